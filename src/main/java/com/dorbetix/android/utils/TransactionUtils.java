/*
 * Decides whether a delivery transaction with returned goods lacks the comment that company
 * settings demand. A return is any sale line item with a negative quantity; once one is found, the
 * answer depends on the requiresCommentsOnReturns setting and on three helpers that each scan one
 * group of merchandiser records for a non-blank comment.
 */
package com.dorbetix.android.utils;

import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.MerchandiserDropOff;
import com.dorbetix.android.data.entities.MerchandiserPickUp;
import com.dorbetix.android.data.entities.SaleLineItem;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;
import com.dorbetix.android.utils.logging.LogWrapper;

public class TransactionUtils {

    public static boolean areReturnedItemsNotExplainedWhileRequired(DeliveryTransaction transaction,
                                                                    CompanySettingsManager companySettingsManager) {
        for (SaleLineItem saleLineItem : transaction.getSale().getSaleLineItems()) {
            LogWrapper.logDebug("Transaction notes empty check: " + "line item: " + saleLineItem.realmGet$productName() +
                    " quantity: " + saleLineItem.getQuantity());
            // The loop stops at the first negative quantity; later items are not logged, and a
            // sale with no negative item gives false.
            if (saleLineItem.getQuantity() < 0) {
                LogWrapper.logDebug("Negative amount detected for: " + saleLineItem.realmGet$productName() +
                        " quantity: " + saleLineItem.getQuantity());
                // With items of quantity 3 and -1, the setting on, and every note null or blank,
                // the result is true; one non-blank note anywhere makes it false.
                return companySettingsManager.requiresCommentsOnReturns() && commentsEmpty(transaction);
            }
        }
        return false;
    }

    private static boolean commentsEmpty(DeliveryTransaction transaction) {
        // The non-short-circuit & runs all three scans even after one has already found a comment.
        return arePickupNotesEmpty(transaction) & areDropOffsNotesEmpty(transaction) & areCachedMerchendisersNotesEmpty(transaction);
    }

    private static boolean areCachedMerchendisersNotesEmpty(DeliveryTransaction transaction) {
        for (Merchandiser cached : transaction.getCachedMerchandisers()) {
            String cachedComment = cached.realmGet$service().realmGet$comments();
            // A comment made only of whitespace counts as empty, and an empty collection counts as
            // having no comments.
            if (cachedComment != null && !cachedComment.trim().equals("")) {
                return false;
            }
        }
        return true;
    }

    private static boolean areDropOffsNotesEmpty(DeliveryTransaction transaction) {
        for (MerchandiserDropOff merchandiserDropOff : transaction.getDroppedOffMerchandisers()) {
            String dropOffComment = merchandiserDropOff.realmGet$comments();
            if (dropOffComment != null && !dropOffComment.trim().equals("")) {
                return false;
            }
        }
        return true;
    }

    private static boolean arePickupNotesEmpty(DeliveryTransaction transaction) {
        for (MerchandiserPickUp merchandiserPickUp : transaction.getPickedUpMerchandisers()) {
            String pickupComment = merchandiserPickUp.realmGet$comments();
            if (pickupComment != null && !pickupComment.trim().equals("")) {
                return false;
            }
        }
        return true;
    }
}
