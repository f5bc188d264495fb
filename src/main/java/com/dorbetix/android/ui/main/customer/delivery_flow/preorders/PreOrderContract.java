/*
 * Declares the two sides of the pre-order screen, which split display from logic. The presenter
 * loads the notes, products and merchandisers, handles selection, printing and the proceed step,
 * and sends results back through View callbacks. The view fills its lists from ordered Realm
 * collections, marks line items as selected, shows dialogs and moves on to the summary or the
 * add-products screen. The fragment and the presenter are joined through setPresenter, which
 * BaseView provides.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.preorders;

import com.dorbetix.android.data.entities.OrderLineItem;
import com.dorbetix.android.data.entities.OrderMerchandiser;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;
import com.dorbetix.android.ui.dialogs.DialogCallback;

import io.realm.OrderedRealmCollection;

import java.util.List;

class PreOrderContract {

    /**
     * Everything the presenter may ask the screen to show or to navigate to; the implementation is
     * expected to hold no business rules of its own.
     */
    interface View extends BaseView<Presenter> {
        void updatePreOrderNotes(String notes);

        void updatePreOrderProducts(OrderedRealmCollection<OrderLineItem> data);

        void updatePreOrderMerchandisers(OrderedRealmCollection<OrderMerchandiser> data);

        void updateProductAdded(OrderLineItem item);

        void proceedToSummary();

        void setOrderLineItemSelected(OrderLineItem item, boolean selected);

        void showProceedDialog();

        void proceedToAddProducts();

        /**
         * The callback variant lets the presenter react to the user's choice in the dialog; the
         * two-argument variant only informs.
         */
        void showMessage(int titleResId, int messageResId, DialogCallback callback);

        void showMessage(int titleResId, int messageResId);

        void showErrorMessage(int messageResId);

        void showErrorMessage(String message);
    }

    /**
     * The screen's entry points: three loads, selection changes, printing and the proceed
     * decision.
     */
    interface Presenter extends BasePresenter {
        void loadPreOrderNotes();

        void loadPreOrderProducts();

        void loadPreOrderMerchandisers();

        void addPreOrderProductsToDelivery(List<OrderLineItem> data);

        void printPreOrder();

        /**
         * Takes the products and merchandisers that are selected at the moment the user asks to
         * proceed.
         */
        void onProceed(List<OrderLineItem> orderLineItemList, List<OrderMerchandiser> merchandiserList);

        void onPreOrderProductSelection(OrderLineItem orderLineItem, boolean toBeSelected);

        /**
         * Applies one selection state to the whole given collection, which serves both select-all
         * and uncheck-all.
         */
        void setPreOrderProductsSelected(OrderedRealmCollection<OrderLineItem> data, boolean selected);
    }
}
