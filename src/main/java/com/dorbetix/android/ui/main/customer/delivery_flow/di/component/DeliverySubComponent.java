/*
 * Declares the Dagger subcomponent for the delivery flow, with one member-injection method for
 * each class that takes dependencies from DeliveryModule. The activity, its fragments and
 * presenters, an adapter, two printer reports and two dialogs are all injected through this one
 * interface. As a result, any DeliveryScope binding is shared among everything injected by the
 * same subcomponent instance.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.di.component;

import com.dorbetix.android.printer.reports.PreOrderReport;
import com.dorbetix.android.printer.reports.TripStopReport;
import com.dorbetix.android.ui.adapters.MaintenanceIceChestAdapter;
import com.dorbetix.android.ui.dialogs.RoaDialog;
import com.dorbetix.android.ui.dialogs.SurchargeDialog;
import com.dorbetix.android.ui.main.customer.delivery_flow.DeliveryActivity;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.module.DeliveryModule;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.scope.DeliveryScope;
import com.dorbetix.android.ui.main.customer.delivery_flow.icechest.dropoff.DropOffFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.icechest.dropoff.DropOffPresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.icechest.pickup.PickUpFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.icechest.pickup.PickupPresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.details.MaintenanceDetailsFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.details.MaintenanceDetailsPresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.list.MaintenanceListFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.list.MaintenanceListPresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.common.PaymentTerminator;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.info.PaymentInfoFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.info.PaymentInfoPresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.signature.PaymentSignaturePresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.preorders.PreOrderFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.preorders.PreOrderPresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.product_details.ProductAttributeFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.product_details.ProductAttributePresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.product_summary.ProductsSummaryFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.product_summary.ProductsSummaryPresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.products.AddProductsFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.products.AddProductsPresenter;

import dagger.Subcomponent;

/**
 * Dagger accepts only unscoped bindings or bindings with DeliveryScope inside this subcomponent.
 * Each new subcomponent instance starts its own set of scoped objects.
 */
@Subcomponent(modules = { DeliveryModule.class })
@DeliveryScope
public interface DeliverySubComponent {

    // Dagger picks an overload by the argument's static type and fills only the fields of that
    // type and its supertypes. A subclass passed through a supertype reference keeps its own
    // fields unset.
    void inject(DeliveryActivity deliveryActivity);

    // Member injection only fills fields, so each fragment must call its inject method before it
    // reads any injected field, or those fields stay null.
    void inject(AddProductsFragment addProductsFragment);

    void inject(ProductAttributeFragment productAttributeFragment);

    void inject(ProductsSummaryFragment productsSummaryFragment);

    void inject(PaymentInfoFragment paymentInfoFragment);

    void inject(PreOrderFragment preOrderFragment);

    void inject(MaintenanceDetailsFragment maintenanceDetailsFragment);

    void inject(MaintenanceListFragment maintenanceListFragment);

    void inject(PickUpFragment pickUpFragment);

    void inject(DropOffFragment dropOffFragment);

    // Presenters are injected through the same subcomponent as the fragments, so they share any
    // scoped objects with those fragments.
    void inject(AddProductsPresenter addProductsPresenter);

    void inject(ProductAttributePresenter addProductsPresenter);

    void inject(ProductsSummaryPresenter productsSummaryPresenter);

    void inject(PaymentInfoPresenter paymentInfoPresenter);

    void inject(PreOrderPresenter preOrderPresenter);

    void inject(MaintenanceDetailsPresenter maintenanceDetailsPresenter);

    void inject(MaintenanceListPresenter maintenanceListPresenter);

    // PaymentTerminator takes its dependencies from this subcomponent like the presenters do, so
    // it must be handed the instance used by the running delivery flow.
    void inject(PaymentTerminator paymentTerminator);

    void inject(PaymentSignaturePresenter paymentSignaturePresenter);

    void inject(PickupPresenter paymentSignaturePresenter);

    void inject(DropOffPresenter paymentSignaturePresenter);

    // An adapter is injected here too, so it reaches the same delivery-scoped objects as the
    // screens that show it.
    void inject(MaintenanceIceChestAdapter maintenanceIceChestAdapter);

    // Printer reports draw on this subcomponent as well, so report code runs with the same
    // delivery-scoped state as the rest of the flow.
    void inject(PreOrderReport report);

    // Dialog overloads follow the same rule: inject must run before the dialog reads any injected
    // field.
    void inject(SurchargeDialog surchargeDialog);

    void inject(TripStopReport report);

    void inject(RoaDialog roaDialog);

}
