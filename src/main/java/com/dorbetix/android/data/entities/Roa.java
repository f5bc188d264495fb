package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** Entity that associates a payment to a customer stop*/
public class Roa extends RealmObject
{
    /**
     * The stop guid is the primary key, so a stop holds at most one ROA.
     */
    @PrimaryKey
    @Expose
    @SerializedName("StopGuid")
    public String stopGuid;

    @Expose
    @SerializedName("PaymentInfo")
    public String paymentInfo;

    @Expose
    @SerializedName("PaymentMethodID")
    public int paymentMethodId;

    @Expose
    @SerializedName("ReceiptNumber")
    public String receiptNumber;

    @Expose
    @SerializedName("Amount")
    public double amount;

    /**
     * Not exposed, so this sync flag stays local and starts false.
     */
    public boolean isSynced;

    public Roa()
    {
        isSynced = false;
    }

    @Override
    public String toString()
    {
        // Every field is printed, including the payment info, and a null string shows as "null".
        return "ROA: payment method id: " + paymentMethodId + ", paymentInfo: " + paymentInfo + ", amount: " +  amount +
                ", receipt: " + receiptNumber + ", stop guid: " + stopGuid;
    }
}
