/*
 * Scope annotation: a binding and a component that both carry it share one instance per component,
 * and RUNTIME retention keeps the annotation visible to reflection.
 */
package com.dorbetix.android.ui.base.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
