/*
 * Pairs the printer-setup view and presenter interfaces: the presenter drives discovery,
 * selection, test printing and proceeding, and calls back into the view for list updates, dialogs,
 * unpairing and navigation. Both interfaces are package-private, so only types in this package can
 * implement them.
 */
package com.dorbetix.android.ui.main.init.printer;

import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.main.init.printer.model.DeviceNode;

public class PrinterContract {

    interface View extends BaseView<Presenter> {

        /**
         * PrinterPresenter starts Bluetooth discovery only when this returns true.
         */
        boolean checkBluetoothConditions();

        boolean containsPrinterItem(DeviceNode printer);

        void addPrinterItem(DeviceNode printer);

        void updatePrinter(DeviceNode printer);

        void showMessage(int titleId, int messageId);

        void showMessage(int titleId, String message);

        void setPrinterAddress(String address);

        void showPrinterError(int titleId, int messageId, DialogCallback callback);

        void showPrinterProducerDialog(String address);

        void unPairDevice(String address);

        void proceedToNextScreen();
    }

    interface Presenter extends BasePresenter {

        void onViewCreated();

        void startSearching();

        void stopSearching();

        void makeTestPrint();

        void savePrinterTest(boolean isSuccess);

        void onPrinterSelected(PrinterManager.PrinterProducer producer, String address);

        void clearPrinter();

        void handleProceed();
    }
}
