package com.dorbetix.android.ui.main.di.component;

import com.dorbetix.android.app.di.AbstactActivityComponent;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.printer.reports.ReceiptNumberReport;
import com.dorbetix.android.printer.reports.TestReport;
import com.dorbetix.android.ui.dialogs.AboutDialog;
import com.dorbetix.android.ui.main.BaseLoggedInActivity;
import com.dorbetix.android.ui.main.customer.di.component.CustomerSubComponent;
import com.dorbetix.android.ui.main.customer.di.module.CustomerModule;
import com.dorbetix.android.ui.main.di.module.UserDetailsModule;
import com.dorbetix.android.ui.main.di.scope.LoggedInScope;
import com.dorbetix.android.ui.main.driver.DriverActivity;
import com.dorbetix.android.ui.main.driver.customers.CustomersFragment;
import com.dorbetix.android.ui.main.driver.customers.CustomersPresenter;
import com.dorbetix.android.ui.main.driver.truck.DriverTruckFragment;
import com.dorbetix.android.ui.main.driver.truck.DriverTruckPresenter;
import com.dorbetix.android.ui.main.init.InitActivity;
import com.dorbetix.android.ui.main.init.printer.PrinterPresenter;
import com.dorbetix.android.ui.main.init.printer.TestPrinterFragment;
import com.dorbetix.android.ui.main.init.routes.RoutesFragment;
import com.dorbetix.android.ui.main.init.routes.RoutesPresenter;
import com.dorbetix.android.ui.main.init.summary.SummaryTruckFragment;
import com.dorbetix.android.ui.main.init.summary.SummaryTruckPresenter;
import com.dorbetix.android.ui.sync.reconcile_report.ReconcileReportFragment;
import com.dorbetix.android.ui.sync.reconcile_report.ReconcileReportPresenter;
import com.dorbetix.android.ui.sync.sync_method.SyncMethodFragment;
import com.dorbetix.android.ui.sync.sync_method.SyncMethodPresenter;
import com.dorbetix.android.ui.sync.sync_options.SyncOptionsPresenter;

import dagger.Subcomponent;

/**
 * The component interface for users that already  passed Login process.
 * <br>
 * This component encapsulates all methods required for injection of dependencies into
 * Activities, Views, and Fragments that are available only for logged in users.
 */
@LoggedInScope
@Subcomponent(modules = {
        UserDetailsModule.class
})
public interface LoggedInComponent extends AbstactActivityComponent {

    //region ====== Injections into InitActivity ======
    void inject(InitActivity activity);

    //region ====== Injections into Printer Fragment ======
    void inject(TestPrinterFragment fragment);
    // Presenters are not built by constructor injection here. Each presenter type needs its own
    // inject overload so its @Inject fields are filled from the logged-in graph.
    void inject(PrinterPresenter presenter);
    //endregion

    //region ====== Injections into Routes Fragment ======
    void inject(RoutesFragment fragment);
    // Fragment and presenter are injected separately, so both receive the same component-scoped
    // objects only when they are injected through the same component instance.
    void inject(RoutesPresenter presenter);
    //endregion

    //region =========== Injections into Summary Fragment ===========
    void inject(SummaryTruckFragment fragment);
    void inject(SummaryTruckPresenter presenter);
    //endregion

    //region ====== Injections into Driver Activity ======
    void inject(DriverActivity activity);

    //endregion

    //region =========== Injection into Customers Fragment ===========
    void inject(CustomersFragment fragment);

    void inject(CustomersPresenter presenter);

    // The child component inherits every binding of this one, including the logged-in driver,
    // vehicle and session. Each call with a new CustomerModule yields a separate child.
    CustomerSubComponent plus(CustomerModule module);
    //endregion

    //region =========== Injections into Driver Info Fragment ===========
    void inject(DriverTruckFragment fragment);
    void inject(DriverTruckPresenter presenter);
    //endregion

    //region =========== Injection into Sync Method Fragment ===========
    void inject(SyncMethodFragment fragment);
    void inject(SyncMethodPresenter presenter);
    //endregion

    //region =========== Injection into Sync Options Dialog ===========
    void inject(SyncOptionsPresenter presenter);
    //endregion

    //region =========== Injection into Reconcile Report Fragment ===========
    void inject(ReconcileReportFragment fragment);
    // As with the other screens, the fragment and its presenter each need their own overload.
    void inject(ReconcileReportPresenter presenter);
    //endregion

    //region =========== Injection into About Dialog =======================
    void inject(AboutDialog dialog);
    //endregion

    //region Base Activity
    void inject(BaseLoggedInActivity activity);
    //endregion

    //region =============== Data Layer ================================
    void inject(OrderRepository orderRepository);
    //endregion

    //region =============== Other ================================
    void inject(ReceiptNumberReport receiptNumberReport);
    // Report classes are injected through this component as well. They can only get their
    // dependencies while a logged-in component exists.
    void inject(TestReport testReport);
    //endregion

}
