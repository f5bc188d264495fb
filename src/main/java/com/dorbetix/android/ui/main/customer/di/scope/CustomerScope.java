/*
 * A Dagger scope annotation kept at runtime; each component that carries it shares one instance
 * per scoped binding.
 */
package com.dorbetix.android.ui.main.customer.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CustomerScope {
}
