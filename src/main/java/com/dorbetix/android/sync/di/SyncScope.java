/*
 * Dagger scope annotation, kept at runtime, that marks single-instance bindings per SyncComponent.
 */
package com.dorbetix.android.sync.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
@interface SyncScope {
}
