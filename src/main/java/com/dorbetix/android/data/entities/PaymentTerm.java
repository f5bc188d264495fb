package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** Entity representing a payment method, cash, check, terms, etc*/
public class PaymentTerm extends RealmObject
{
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
            // The checks run in this order, so a name holding both "cash" and "terms" maps to
            // CASH; reordering them changes which type wins.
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
        // A null name, or one matching none of the three words, is also treated as cash.
        return PaymentGeneralType.CASH;
    }

    @Override
    public String toString()
    {
        // Returns null when the term name is unset.
        return termName;
    }

    public enum PaymentGeneralType { CASH, CHECK, TERMS }
}
