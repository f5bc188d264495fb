/*
 * Runtime-retained scope annotation marking bindings that exist once per delivery-flow component.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface DeliveryScope {
}
