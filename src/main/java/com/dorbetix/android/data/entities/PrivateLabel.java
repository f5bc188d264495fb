package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * This class has no primary key, so rows are not kept unique by privateLabelGuid.
 */
public class PrivateLabel extends RealmObject
{
    @Expose
    @SerializedName("PrivateLabelGuid")
    public String privateLabelGuid;

    @Expose
    @SerializedName("ReceiptNumberPrefix")
    public String receiptNumberPrefix;

    @Expose
    @SerializedName("ReceiptNumberSuffix")
    public String receiptNumberSuffix;

    @Expose
    @SerializedName("ReceiptHeaderLine1")
    private String receiptHeaderLine1;

    @Expose
    @SerializedName("ReceiptHeaderLine2")
    private String receiptHeaderLine2;

    @Expose
    @SerializedName("ReceiptHeaderLine3")
    private String receiptHeaderLine3;

    @Expose
    @SerializedName("ReceiptHeaderLine4")
    private String receiptHeaderLine4;

    @Expose
    @SerializedName("ReceiptHeaderLine5")
    private String receiptHeaderLine5;

    @Expose
    @SerializedName("ReceiptHeaderLine6")
    private String receiptHeaderLine6;

    @Expose
    @SerializedName("ReceiptFooterLine1")
    private String receiptFooterLine1;

    @Expose
    @SerializedName("ReceiptFooterLine2")
    private String receiptFooterLine2;

    @Expose
    @SerializedName("ReceiptFooterLine3")
    private String receiptFooterLine3;

    @Expose
    @SerializedName("ReceiptFooterLine4")
    private String receiptFooterLine4;

    @Expose
    @SerializedName("LogoFileName")
    public String logoName;

    @Expose
    @SerializedName("LogoContents")
    public String logoContents;

    /**
     * The six header lines are joined with newlines and no trailing newline, so the result always
     * has five separators. An empty line stays a blank line, and a null line is written as the
     * text "null". For example, "A", "B" and four empty lines give "A\nB\n\n\n\n".
     */
    public String getAltHeader()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(receiptHeaderLine1).append("\n");
        builder.append(receiptHeaderLine2).append("\n");
        builder.append(receiptHeaderLine3).append("\n");
        builder.append(receiptHeaderLine4).append("\n");
        builder.append(receiptHeaderLine5).append("\n");
        builder.append(receiptHeaderLine6);
        return builder.toString();
    }

    /**
     * The four footer lines are joined the same way, with three newlines and the same empty and
     * null handling.
     */
    public String getAltFooter()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(receiptFooterLine1).append("\n");
        builder.append(receiptFooterLine2).append("\n");
        builder.append(receiptFooterLine3).append("\n");
        builder.append(receiptFooterLine4);
        return builder.toString();
    }
}
