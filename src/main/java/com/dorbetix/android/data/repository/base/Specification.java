/*
 * Empty marker type that bounds the specification parameter of Repository and is extended by
 * RealmSpecification.
 */
package com.dorbetix.android.data.repository.base;

public interface Specification {

}
