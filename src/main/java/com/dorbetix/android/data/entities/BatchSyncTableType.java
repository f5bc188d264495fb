package com.dorbetix.android.data.entities;

public enum BatchSyncTableType {
    /**
     * No corresponding table to sync
     */
    None,
    /**
     * Synced through the handheldSalesAmount details
     */
    Sales;

    /**
     * Every value but Sales yields "none"; a null tableType throws NullPointerException in the
     * switch.
     */
    public static String getSyncDetails(BatchSyncTableType tableType) {
        switch (tableType) {
            case Sales:
                return "handheldSalesAmount";
            case None:
            default:
                return "none";
        }
    }
}
