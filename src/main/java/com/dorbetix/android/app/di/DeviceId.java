/*
 * Qualifier that marks the device identifier String so Dagger keeps it apart from other String
 * bindings.
 */
package com.dorbetix.android.app.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface DeviceId {
}
