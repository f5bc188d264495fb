/*
 * Holds the receipt branding for a private label, all read from JSON by Gson: a receipt number
 * prefix and suffix, six header lines, four footer lines and a logo. getAltHeader and getAltFooter
 * each join the stored lines into one newline-separated block. They read through the realmGet$
 * accessors, so a Realm proxy subclass can supply the stored values. The class declares no primary
 * key, so the storage layer does not enforce one record per privateLabelGuid.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dorbetix_android_data_entities_PrivateLabelRealmProxyInterface;

public class PrivateLabel extends RealmObject implements com_dorbetix_android_data_entities_PrivateLabelRealmProxyInterface
{
    @Expose
    @SerializedName("PrivateLabelGuid")
    public String privateLabelGuid;

    /**
     * The prefix and suffix are public fields; nothing in this class combines them with a receipt
     * number.
     */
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

    /**
     * Kept as a String; getLogoContents returns it through the accessor, and logoName holds the
     * matching file name.
     */
    @Expose
    @SerializedName("LogoContents")
    public String logoContents;

    /**
     * Builds a new String on every call and caches nothing, so edits to any header line show up on
     * the next call.
     */
    public String getAltHeader()
    {
        // Lines are joined in order 1 to 6 with a newline after each of the first five. For
        // example, headers "Shop" and "Main St" followed by four empty lines give "Shop\nMain
        // St\n\n\n\n": five separators and no trailing newline.
        StringBuilder builder = new StringBuilder();
        builder.append(realmGet$receiptHeaderLine1()).append("\n");
        builder.append(realmGet$receiptHeaderLine2()).append("\n");
        builder.append(realmGet$receiptHeaderLine3()).append("\n");
        builder.append(realmGet$receiptHeaderLine4()).append("\n");
        builder.append(realmGet$receiptHeaderLine5()).append("\n");
        // The sixth line is appended without a separator, so the block ends on that line's text
        // rather than on a line break.
        builder.append(realmGet$receiptHeaderLine6());
        return builder.toString();
    }

    /**
     * Like getAltHeader, this is rebuilt on each call from the current footer lines.
     */
    public String getAltFooter()
    {
        // It uses the same scheme with four lines and three separators: "Thanks", "Call us", "",
        // "" gives "Thanks\nCall us\n\n".
        StringBuilder builder = new StringBuilder();
        builder.append(realmGet$receiptFooterLine1()).append("\n");
        builder.append(realmGet$receiptFooterLine2()).append("\n");
        builder.append(realmGet$receiptFooterLine3()).append("\n");
        builder.append(realmGet$receiptFooterLine4());
        return builder.toString();
    }

    public String getLogoContents()
    {
        // Uses the accessor rather than the field, like the header and footer getters.
        return realmGet$logoContents();
    }

    /**
     * On an unmanaged instance, these accessors just read and write the fields.
     */
    @Override
    public String realmGet$logoContents()
    {
        return logoContents;
    }

    @Override
    public String realmGet$logoName()
    {
        return logoName;
    }

    @Override
    public String realmGet$privateLabelGuid()
    {
        return privateLabelGuid;
    }

    @Override
    public String realmGet$receiptFooterLine1()
    {
        return receiptFooterLine1;
    }

    @Override
    public String realmGet$receiptFooterLine2()
    {
        return receiptFooterLine2;
    }

    @Override
    public String realmGet$receiptFooterLine3()
    {
        return receiptFooterLine3;
    }

    @Override
    public String realmGet$receiptFooterLine4()
    {
        return receiptFooterLine4;
    }

    @Override
    public String realmGet$receiptHeaderLine1()
    {
        return receiptHeaderLine1;
    }

    @Override
    public String realmGet$receiptHeaderLine2()
    {
        return receiptHeaderLine2;
    }

    @Override
    public String realmGet$receiptHeaderLine3()
    {
        return receiptHeaderLine3;
    }

    @Override
    public String realmGet$receiptHeaderLine4()
    {
        return receiptHeaderLine4;
    }

    @Override
    public String realmGet$receiptHeaderLine5()
    {
        return receiptHeaderLine5;
    }

    @Override
    public String realmGet$receiptHeaderLine6()
    {
        return receiptHeaderLine6;
    }

    @Override
    public String realmGet$receiptNumberPrefix()
    {
        return receiptNumberPrefix;
    }

    @Override
    public String realmGet$receiptNumberSuffix()
    {
        return receiptNumberSuffix;
    }

    @Override
    public void realmSet$logoContents(String logoContents)
    {
        this.logoContents = logoContents;
    }

    @Override
    public void realmSet$logoName(String logoName)
    {
        this.logoName = logoName;
    }

    @Override
    public void realmSet$privateLabelGuid(String privateLabelGuid)
    {
        this.privateLabelGuid = privateLabelGuid;
    }

    @Override
    public void realmSet$receiptFooterLine1(String receiptFooterLine1)
    {
        this.receiptFooterLine1 = receiptFooterLine1;
    }

    @Override
    public void realmSet$receiptFooterLine2(String receiptFooterLine2)
    {
        this.receiptFooterLine2 = receiptFooterLine2;
    }

    @Override
    public void realmSet$receiptFooterLine3(String receiptFooterLine3)
    {
        this.receiptFooterLine3 = receiptFooterLine3;
    }

    @Override
    public void realmSet$receiptFooterLine4(String receiptFooterLine4)
    {
        this.receiptFooterLine4 = receiptFooterLine4;
    }

    @Override
    public void realmSet$receiptHeaderLine1(String receiptHeaderLine1)
    {
        this.receiptHeaderLine1 = receiptHeaderLine1;
    }

    @Override
    public void realmSet$receiptHeaderLine2(String receiptHeaderLine2)
    {
        this.receiptHeaderLine2 = receiptHeaderLine2;
    }

    @Override
    public void realmSet$receiptHeaderLine3(String receiptHeaderLine3)
    {
        this.receiptHeaderLine3 = receiptHeaderLine3;
    }

    @Override
    public void realmSet$receiptHeaderLine4(String receiptHeaderLine4)
    {
        this.receiptHeaderLine4 = receiptHeaderLine4;
    }

    @Override
    public void realmSet$receiptHeaderLine5(String receiptHeaderLine5)
    {
        this.receiptHeaderLine5 = receiptHeaderLine5;
    }

    @Override
    public void realmSet$receiptHeaderLine6(String receiptHeaderLine6)
    {
        this.receiptHeaderLine6 = receiptHeaderLine6;
    }

    @Override
    public void realmSet$receiptNumberPrefix(String receiptNumberPrefix)
    {
        this.receiptNumberPrefix = receiptNumberPrefix;
    }

    @Override
    public void realmSet$receiptNumberSuffix(String receiptNumberSuffix)
    {
        this.receiptNumberSuffix = receiptNumberSuffix;
    }
}
