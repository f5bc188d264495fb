/*
 * Carries company-wide settings that Gson decodes from the JSON keys named in each
 * @SerializedName. These cover receipt branding (logo, header, footer and four receipt titles) and
 * feature switches such as location service, position tracking, surcharge removal, product
 * returns, proof of delivery and price changes. Every field is marked @Expose, so all of them take
 * part even when Gson is set to honour only exposed fields. A few settings are public fields with
 * no accessor, and callers read those directly.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompanySettings {
    /**
     * The logo arrives as Base64 text under "ReceiptLogoBase64" and is kept as that string;
     * nothing in this class decodes it.
     */
    @Expose
    @SerializedName("ReceiptLogoBase64")
    private String logo;
    @Expose
    @SerializedName("ReceiptHeader")
    private String header;
    @Expose
    @SerializedName("ReceiptFooter")
    private String footer;
    @Expose
    @SerializedName("LocationServiceIsEnabled")
    private boolean isLocationServiceEnabled;
    @Expose
    @SerializedName("AllowSurchargeRemoval")
    private boolean isSurchargeRemovalEnabled;
    @Expose
    @SerializedName("IsLocationTrackingEnabled")
    private boolean isPositionTrackingEnabled;
    /**
     * A plain int with no unit or range check here; if the key is missing it stays 0.
     */
    @Expose
    @SerializedName("LocationUpdateFrequency")
    private int positionTrackingFrequency;
    /**
     * Public with no getter, like the receipt titles and requiresCommentsOnReturns below, so
     * readers use the field itself.
     */
    @Expose
    @SerializedName("AllowProductReturns")
    public boolean allowsProductReturns;
    @Expose
    @SerializedName("Culture")
    private String culture;
    @Expose
    @SerializedName("ProofOfDeliveryEnabled")
    private boolean isPODEnabled;
    @Expose
    @SerializedName("AllowPriceChanges")
    private boolean allowPriceChanges;
    /**
     * The four receipt titles split sales by taxable versus non-taxable and terms versus
     * non-terms; each stays null when its key is absent.
     */
    @Expose
    @SerializedName(value = "ReceiptTitleTaxableTermsSales")
    public String receiptTitleTaxableTermsSales;
    @Expose
    @SerializedName(value = "ReceiptTitleTaxableNonTermsSales")
    public String receiptTitleTaxableNonTermsSales;
    @Expose
    @SerializedName(value = "ReceiptTitleNonTaxableTermsSales")
    public String receiptTitleNonTaxableTermsSales;
    @Expose
    @SerializedName(value = "ReceiptTitleNonTaxableNonTermsSales")
    public String receiptTitleNonTaxableNonTermsSales;
    /**
     * False by default when the JSON omits the key, since it is a primitive boolean.
     */
    @Expose
    @SerializedName(value = "RequireCommentsOnReturns")
    public boolean requiresCommentsOnReturns;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public boolean isLocationServiceEnabled() {
        return isLocationServiceEnabled;
    }

    public void setLocationServiceEnabled(boolean locationServiceEnabled) {
        isLocationServiceEnabled = locationServiceEnabled;
    }

    public boolean isPositionTrackingEnabled() {
        return isPositionTrackingEnabled;
    }

    public void setPositionTrackingEnabled(boolean positionTrackingEnabled) {
        isPositionTrackingEnabled = positionTrackingEnabled;
    }

    public int getPositionTrackingFrequency() {
        return positionTrackingFrequency;
    }

    public void setPositionTrackingFrequency(int positionTrackingFrequency) {
        this.positionTrackingFrequency = positionTrackingFrequency;
    }

    public boolean isSurchargeRemovalEnabled() {
        return isSurchargeRemovalEnabled;
    }

    public void setSurchargeRemovalEnabled(boolean surchargeRemovalEnabled) {
        isSurchargeRemovalEnabled = surchargeRemovalEnabled;
    }

    public String getCulture() {
        return culture;
    }

    public void setCulture(String culture) {
        this.culture = culture;
    }

    public boolean isPODEnabled() {
        return isPODEnabled;
    }

    public void setPODEnabled(boolean PODEnabled) {
        isPODEnabled = PODEnabled;
    }

    public boolean isAllowPriceChanges() {
        return allowPriceChanges;
    }

    public void setAllowPriceChanges(boolean allowPriceChanges) {
        this.allowPriceChanges = allowPriceChanges;
    }

    /**
     * Prints only logo, header and footer, and quotes only the last two, so the whole Base64 logo
     * string appears in any log of this object while the flags do not.
     */
    @Override
    public String toString() {
        return "CompanySettings{" +
                "logo=" + logo +
                ", header='" + header + '\'' +
                ", footer='" + footer + '\'' +
                '}';
    }
}
