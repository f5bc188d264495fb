/*
 * Counts, finds and logs orders. An order counts as unfinished when its stopGuid is null or equals
 * the fixed GUID literal compared below; DeliveryUtils.updateOrder sets that field when a stop is
 * saved.
 */
package com.dorbetix.android.utils;

import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.RealmResults;

import java.util.List;

public class OrderUtils {

    public static int countUnfinishedOrders(List<Order> orders) {
        int nOrdersNotFinished = 0;
        for(Order order : orders) {
            if( order.realmGet$stopGuid() == null || order.realmGet$stopGuid().equals("00000000-0000-0000-0000-000000000000")) nOrdersNotFinished++;
        }
        return nOrdersNotFinished;
    }

    /**
     * Returns the first unfinished order in list order, or null when every order has a stop.
     */
    public static Order getFirstUnfinishedOrder(List<Order> orders) {
        for(Order order : orders) {
            if( order.realmGet$stopGuid() == null || order.realmGet$stopGuid().equals("00000000-0000-0000-0000-000000000000") ) return order;
        }
        return null;
    }

    public static void logOrders(RealmResults<Order> orders, String logMessage) {
        LogWrapper.logDebug(logMessage);
        for (Order order : orders) {
            LogWrapper.logDebug("orderId: " + order.realmGet$orderId());
        }
    }

}
