/*
 * Scope annotation: a binding carrying it is created once per component annotated with it, here
 * AppComponent.
 */
package com.dorbetix.android.app.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationScope {
}
