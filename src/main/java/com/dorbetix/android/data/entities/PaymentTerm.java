/*
 * Holds one payment term as a Realm record filled from JSON and keyed by PaymentTermID, and maps
 * its free-text name onto a coarse cash, check or terms category. The realmGet$/realmSet$ pairs
 * implement the Realm proxy interface. getMethodType reads through that accessor rather than the
 * field.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface;

/** Entity representing a payment method, cash, check, terms, etc*/
public class PaymentTerm extends RealmObject implements com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface
{
    /**
     * As the primary key, paymentTermId must be unique among stored PaymentTerm records; Gson
     * fills it from PaymentTermID.
     */
    @PrimaryKey
    @Expose
    @SerializedName("PaymentTermID")
    public int paymentTermId;

    @Expose
    @SerializedName("PaymentTermCode")
    public String termCode;

    @Expose
    @SerializedName("PaymentTermName")
    public String termName;

    @Expose
    @SerializedName("PaymentMethodType")
    public int methodType;

    // derives the general payment type from the term name, defaulting to cash
    public PaymentGeneralType getGeneralType()
    {
        if (termName != null)
        {
            // The checks are case-insensitive substring tests run in the order cash, check, terms,
            // so "Cash or Check" yields CASH and "Net 30 Terms" yields TERMS.
            if (termName.toLowerCase().contains("cash"))
            {
                return PaymentGeneralType.CASH;
            }
            else if (termName.toLowerCase().contains("check"))
            {
                return PaymentGeneralType.CHECK;
            }
            else if (termName.toLowerCase().contains("terms"))
            {
                return PaymentGeneralType.TERMS;
            }
        }
        // Reached for a null name or for one containing none of the three words, for example
        // "Credit Card".
        return PaymentGeneralType.CASH;
    }

    @Override
    public String toString()
    {
        return termName;
    }

    /**
     * Only three categories exist, so getGeneralType collapses any name outside them to CASH.
     */
    public enum PaymentGeneralType { CASH, CHECK, TERMS }

    public int getMethodType()
    {
        return realmGet$methodType();
    }

    /**
     * On an unmanaged instance, these accessors just read and write the fields.
     */
    @Override
    public int realmGet$methodType()
    {
        return methodType;
    }

    @Override
    public int realmGet$paymentTermId()
    {
        return paymentTermId;
    }

    @Override
    public String realmGet$termCode()
    {
        return termCode;
    }

    @Override
    public String realmGet$termName()
    {
        return termName;
    }

    @Override
    public void realmSet$methodType(int methodType)
    {
        this.methodType = methodType;
    }

    @Override
    public void realmSet$paymentTermId(int paymentTermId)
    {
        this.paymentTermId = paymentTermId;
    }

    @Override
    public void realmSet$termCode(String termCode)
    {
        this.termCode = termCode;
    }

    @Override
    public void realmSet$termName(String termName)
    {
        this.termName = termName;
    }
}
