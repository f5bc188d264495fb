/*
 * Records one payment taken at a customer stop as a Realm record keyed by the stop GUID. The
 * method id, payment info, receipt number and amount come from JSON, and a local isSynced flag
 * starts false. Because stopGuid is the primary key, a stop holds at most one stored Roa.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorbetix_android_data_entities_RoaRealmProxyInterface;

/** Entity that associates a payment to a customer stop*/
public class Roa extends RealmObject implements com_dorbetix_android_data_entities_RoaRealmProxyInterface
{
    @PrimaryKey
    @Expose
    @SerializedName("StopGuid")
    public String stopGuid;

    @Expose
    @SerializedName("PaymentInfo")
    public String paymentInfo;

    /**
     * This int id is stored as given; this class does not check it against PaymentTerm ids.
     */
    @Expose
    @SerializedName("PaymentMethodID")
    public int paymentMethodId;

    @Expose
    @SerializedName("ReceiptNumber")
    public String receiptNumber;

    /**
     * The amount is stored as a double, and this class does not round it.
     */
    @Expose
    @SerializedName("Amount")
    public double amount;

    public boolean isSynced;

    public Roa()
    {
        isSynced = false;
    }

    @Override
    public String toString()
    {
        // String concatenation prints null for any unset string field and the raw double for
        // amount, for example "amount: 12.5".
        return "ROA: payment method id: " + paymentMethodId + ", paymentInfo: " + paymentInfo + ", amount: " +  amount +
                ", receipt: " + receiptNumber + ", stop guid: " + stopGuid;
    }

    public String getStopGuid()
    {
        return realmGet$stopGuid();
    }

    /**
     * On an unmanaged instance, these accessors just read and write the fields.
     */
    @Override
    public double realmGet$amount()
    {
        return amount;
    }

    @Override
    public boolean realmGet$isSynced()
    {
        return isSynced;
    }

    @Override
    public String realmGet$paymentInfo()
    {
        return paymentInfo;
    }

    @Override
    public int realmGet$paymentMethodId()
    {
        return paymentMethodId;
    }

    @Override
    public String realmGet$receiptNumber()
    {
        return receiptNumber;
    }

    @Override
    public String realmGet$stopGuid()
    {
        return stopGuid;
    }

    @Override
    public void realmSet$amount(double amount)
    {
        this.amount = amount;
    }

    @Override
    public void realmSet$isSynced(boolean isSynced)
    {
        this.isSynced = isSynced;
    }

    @Override
    public void realmSet$paymentInfo(String paymentInfo)
    {
        this.paymentInfo = paymentInfo;
    }

    @Override
    public void realmSet$paymentMethodId(int paymentMethodId)
    {
        this.paymentMethodId = paymentMethodId;
    }

    @Override
    public void realmSet$receiptNumber(String receiptNumber)
    {
        this.receiptNumber = receiptNumber;
    }

    @Override
    public void realmSet$stopGuid(String stopGuid)
    {
        this.stopGuid = stopGuid;
    }
}
