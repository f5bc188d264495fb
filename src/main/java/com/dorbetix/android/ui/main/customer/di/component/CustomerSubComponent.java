/*
 * Dagger subcomponent that hands the customer-level bindings from CustomerModule to the customer
 * activity, its fragments, presenters, dialogs and printed reports. Each of these objects passes
 * itself to its matching inject method, which fills its injected members from one shared set of
 * objects for the current customer and location. Two child components extend this graph, one for
 * the delivery flow and one for ice chest details, so they can read the same customer, location
 * and task objects.
 */
package com.dorbetix.android.ui.main.customer.di.component;

import com.dorbetix.android.printer.reports.SalesHistoryReport;
import com.dorbetix.android.printer.reports.TripStopReport;
import com.dorbetix.android.ui.dialogs.MultiplePreordersDialog;
import com.dorbetix.android.ui.dialogs.TaskDialog;
import com.dorbetix.android.ui.main.customer.CustomerActivity;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.module.DeliveryModule;
import com.dorbetix.android.ui.main.customer.details.CustomerDetailsFragment;
import com.dorbetix.android.ui.main.customer.details.CustomerDetailsPresenter;
import com.dorbetix.android.ui.main.customer.di.module.CustomerModule;
import com.dorbetix.android.ui.main.customer.di.scope.CustomerScope;
import com.dorbetix.android.ui.main.customer.history.SalesHistoryFragment;
import com.dorbetix.android.ui.main.customer.history.SalesHistoryPresenter;
import com.dorbetix.android.ui.main.customer.icechest_detail.di.component.IceChestDetailsSubComponent;
import com.dorbetix.android.ui.main.customer.icechests.IceChestsFragment;
import com.dorbetix.android.ui.main.customer.icechests.IceChestsPresenter;
import com.dorbetix.android.ui.main.customer.products.ProductsFragment;
import com.dorbetix.android.ui.main.customer.products.ProductsPresenter;
import com.dorbetix.android.ui.main.customer.receipt.PrintReceiptFragment;
import com.dorbetix.android.ui.main.customer.receipt.PrintReceiptPresenter;
import com.dorbetix.android.ui.main.customer.tasks.TasksFragment;
import com.dorbetix.android.ui.main.customer.tasks.TasksPresenter;

import dagger.Subcomponent;

@CustomerScope
@Subcomponent(modules = CustomerModule.class)
public interface CustomerSubComponent {

    /**
     * Builds a delivery child graph that sees every binding here plus those of the given
     * DeliveryModule. Each call creates a new child component.
     */
    DeliverySubComponent plus(DeliveryModule module);

    /**
     * This child component takes no module argument, so it works only from the bindings it
     * inherits from this component and its own declarations.
     */
    IceChestDetailsSubComponent iceDetailsComponent();

    void inject(CustomerActivity activity);

    void inject(CustomerDetailsPresenter presenter);

    void inject(CustomerDetailsFragment fragment);

    void inject(ProductsPresenter presenter);

    void inject(ProductsFragment fragment);

    void inject(IceChestsPresenter presenter);

    void inject(IceChestsFragment fragment);

    void inject(SalesHistoryPresenter presenter);

    void inject(SalesHistoryFragment fragment);

    void inject(TasksPresenter presenter);

    void inject(TasksFragment fragment);

    void inject(TaskDialog dialog);

    void inject(PrintReceiptPresenter presenter);

    void inject(PrintReceiptFragment fragment);

    void inject(MultiplePreordersDialog dialog);

    void inject(TripStopReport report);

    void inject(SalesHistoryReport salesHistoryReport);
}
