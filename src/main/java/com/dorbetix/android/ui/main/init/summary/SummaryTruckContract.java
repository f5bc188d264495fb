/*
 * Pairs the truck summary screen's presenter and view: the view forwards lifecycle and button
 * events to the presenter, and the presenter answers through the view's callbacks to fill the
 * list, navigate, toggle the preview button and open the preview dialog.
 */
package com.dorbetix.android.ui.main.init.summary;

import android.content.Context;

import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.entities.LoaderPreviewItems;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;
import com.dorbetix.android.ui.dialogs.DialogCallback;

import io.realm.OrderedRealmCollection;

import java.util.List;

class SummaryTruckContract {

  interface Presenter extends BasePresenter {
    void loadTruckSummary();

    void onHandleLoadTruck();

    void prepareSummary();

    void preparePreview();

    void printPreview(Context context);
  }

  interface View extends BaseView<Presenter> {
    void showMessage(int messageTitleId, int messageId, DialogCallback dialogCallback);

    /**
     * Receives the inventory collection to display; the presenter passes null when the session had
     * no vehicle GUID.
     */
    void updateTruckSummaryList(OrderedRealmCollection<InventoryItem> inventoryItems);

    void moveToLoadTruck(String vehicleGuid);

    void enablePreviewButton(boolean enable);

    void showPreview(List<LoaderPreviewItems> items, boolean isPrinterSet);
  }
}
