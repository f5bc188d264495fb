/*
 * A Dagger scope annotation: a binding marked with it exists once per component that carries it.
 */
package com.dorbetix.android.ui.main.customer.icechest_detail.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface IceChestDetailsScope {
}
