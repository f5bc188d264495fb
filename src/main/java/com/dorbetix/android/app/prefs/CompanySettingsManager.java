/*
 * Stores company-wide settings in SharedPreferences and reads them back with fixed defaults:
 * receipt header and footers, location and position-tracking options, surcharge removal, culture,
 * proof-of-delivery, price-change, returns flags and four receipt titles. Each setter and getter
 * works on its own key, and every write is a separate synchronous commit. saveCompanySettings
 * copies a whole CompanySettings object into storage field by field. getCompanySettings rebuilds
 * one from the stored values. getReceiptTitle chooses one of the four stored titles from the
 * customer's taxability and the payment type.
 */
package com.dorbetix.android.app.prefs;

import android.content.SharedPreferences;

import com.dorbetix.android.data.entities.CompanySettings;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.PaymentMethod;

public class CompanySettingsManager {
    /**
     * Holds every value this class manages, one entry per key below.
     */
    private final SharedPreferences prefs;

    /**
     * These key strings identify the stored entries. If one is renamed, previously saved values
     * can no longer be found and reads fall back to the defaults in the getters.
     */
    private static final String KEY_HEADER = "header:";
    private static final String KEY_FOOTER = "footer:";
    private static final String KEY_ALT_FOOTER = "alt_footer:";
    private static final String KEY_LOCATION_SERVICE = "location_service:";
    private static final String KEY_POSITION_TRACKING = "position_tracking:";
    private static final String KEY_POSITION_TRACKING_FREQUENCY = "position_tracking_frequency:";
    private static final String KEY_SURCHARGE_REMOVAL = "surcharge_removal:";
    private static final String KEY_CULTURE = "culture:";
    private static final String KEY_POD_ENABLED = "proof_of_delivery_enabled:";
    private static final String KEY_ALLOW_PRICE_CHANGES = "allow_price_changes_enabled:";
    private static final String KEY_REQUIRE_COMMENTS_ON_RETURNS = "require_comments_on_returns";
    private static final String KEY_ALLOW_PRODUCTS_RETURNS = "allow_products_returns";

    private static final String RECEIPT_TITLE_TAXABLE_TERMS_SALES = "receipt_title_taxable_terms_sales:";
    private static final String RECEIPT_TITLE_TAXABLE_NON_TERMS_SALES = "receipt_title_taxable_non_terms_sales";
    private static final String RECEIPT_TITLE_NON_TAXABLE_TERMS_SALES = "receipt_title_non_taxable_terms_sales";
    private static final String RECEIPT_TITLE_NON_TAXABLE_NON_TERMS_SALES = "receipt_title_non_taxable_non_terms_sales";

    /**
     * These are the fallback titles that getReceiptTitle uses when no title is stored for a
     * combination. Terms sales fall back to the first and all other sales to the second.
     */
    private static final String RECEIPT_TITLE_DEFAULT_TERMS = "Invoice";
    private static final String RECEIPT_TITLE_DEFAULT_NON_TERMS = "Receipt";

    public CompanySettingsManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Each call opens a new editor, so writes in this class are never batched together.
     */
    private SharedPreferences.Editor getEditor() {
        return prefs.edit();
    }

    //region Header
    public void saveHeader(String header) {
        // commit() writes synchronously on the calling thread, so this call blocks until the value
        // is persisted.
        getEditor().putString(KEY_HEADER, header).commit();
    }

    public String getHeader() {
        // Returns an empty string rather than null when no header has been saved.
        return prefs.getString(KEY_HEADER, "");
    }
    //endregion

    //region Footer
    public void saveFooter(String header) {
        getEditor().putString(KEY_FOOTER, header).commit();
    }

    public String getFooter() {
        return prefs.getString(KEY_FOOTER, "");
    }
    //endregion

    //region AltFooter
    public void saveAltFooter(String header) {
        // The alternate footer is written only through this method, because saveCompanySettings
        // does not include it.
        getEditor().putString(KEY_ALT_FOOTER, header).commit();
    }

    public String getAltFooter() {
        return prefs.getString(KEY_ALT_FOOTER, "");
    }
    //endregion

    //region LocationService
    public void setLocationServiceEnabled(boolean enabled) {
        getEditor().putBoolean(KEY_LOCATION_SERVICE, enabled).commit();
    }

    public boolean isLocationServiceEnabled() {
        return prefs.getBoolean(KEY_LOCATION_SERVICE, false);
    }
    //endregion

    //region PositionTracking
    public void setPositionTrackingEnabled(boolean enabled) {
        getEditor().putBoolean(KEY_POSITION_TRACKING, enabled).commit();
    }

    public boolean isPositionTrackingEnabled() {
        return prefs.getBoolean(KEY_POSITION_TRACKING, false);
    }
    //endregion

    //region PositionTrackingFrequency
    public void setPositionTrackingFrequency(int frequency) {
        getEditor().putInt(KEY_POSITION_TRACKING_FREQUENCY, frequency).commit();
    }

    public int getPositionTrackingFrequency() {
        // Returns 0 when no frequency has ever been saved.
        return prefs.getInt(KEY_POSITION_TRACKING_FREQUENCY, 0);
    }
    //endregion

    //region SurchargeRemoval
    public void setSurchargeRemovalEnabled(boolean enabled) {
        getEditor().putBoolean(KEY_SURCHARGE_REMOVAL, enabled).commit();
    }

    public boolean isSurchargeRemovalEnabled() {
        // Defaults to enabled when nothing is stored. Location service and position tracking
        // default to disabled instead.
        return prefs.getBoolean(KEY_SURCHARGE_REMOVAL, true);
    }
    //endregion

    //region Culture
    public void setCulture(String culture) {
        getEditor().putString(KEY_CULTURE, culture).commit();
    }

    public String getCulture() {
        // Falls back to "en-US" when no culture has been stored.
        return prefs.getString(KEY_CULTURE, "en-US");
    }
    //endregion

    //region PODEnabled
    public void setPODEnabled(boolean enabled) {
        getEditor().putBoolean(KEY_POD_ENABLED, enabled).commit();
    }

    public boolean isPODEnabled() {
        return prefs.getBoolean(KEY_POD_ENABLED, false);
    }
    //endregion

    //region IsAllowPriceChanges
    public void setPriceChangesEnabled(boolean enabled) {
        getEditor().putBoolean(KEY_ALLOW_PRICE_CHANGES, enabled).commit();
    }

    public boolean isPriceChangesEnabled() {
        // Price changes count as allowed until a false value is saved.
        return prefs.getBoolean(KEY_ALLOW_PRICE_CHANGES, true);
    }
    //endregion

    private void saveReceiptTitles(CompanySettings settings) {
        // Each of the four titles comes straight from a public field of settings and is committed
        // on its own, so a partial failure can leave a mix of old and new titles.
        getEditor().putString(RECEIPT_TITLE_TAXABLE_TERMS_SALES, settings.receiptTitleTaxableTermsSales).commit();
        getEditor().putString(RECEIPT_TITLE_TAXABLE_NON_TERMS_SALES, settings.receiptTitleTaxableNonTermsSales).commit();
        getEditor().putString(RECEIPT_TITLE_NON_TAXABLE_TERMS_SALES, settings.receiptTitleNonTaxableTermsSales).commit();
        getEditor().putString(RECEIPT_TITLE_NON_TAXABLE_NON_TERMS_SALES, settings.receiptTitleNonTaxableNonTermsSales).commit();
    }

    /**
     * Picks one of four titles. location.isTaxable(customer) selects the taxable or non-taxable
     * pair, and paymentMethod.isTypeTerms() selects within that pair. For example, a taxable sale
     * on terms with nothing stored returns "Invoice", and a non-taxable non-terms sale returns
     * "Receipt". All three arguments are dereferenced, so none may be null.
     */
    public String getReceiptTitle(Customer customer, Location location, PaymentMethod paymentMethod) {
        final boolean isTaxable = location.isTaxable(customer);
        if (isTaxable) {
            return paymentMethod.isTypeTerms()
                    ? prefs.getString(RECEIPT_TITLE_TAXABLE_TERMS_SALES, RECEIPT_TITLE_DEFAULT_TERMS)
                    : prefs.getString(RECEIPT_TITLE_TAXABLE_NON_TERMS_SALES, RECEIPT_TITLE_DEFAULT_NON_TERMS);

        } else {
            return paymentMethod.isTypeTerms()
                    ? prefs.getString(RECEIPT_TITLE_NON_TAXABLE_TERMS_SALES, RECEIPT_TITLE_DEFAULT_TERMS)
                    : prefs.getString(RECEIPT_TITLE_NON_TAXABLE_NON_TERMS_SALES, RECEIPT_TITLE_DEFAULT_NON_TERMS);

        }
    }

    public boolean requiresCommentsOnReturns() {
        // Returns false when the flag has never been saved.
        return prefs.getBoolean(KEY_REQUIRE_COMMENTS_ON_RETURNS, false);
    }

    public boolean getAllowsProductReturns() {
        // Returns true when the flag has never been saved, so product returns are allowed by
        // default.
        return prefs.getBoolean(KEY_ALLOW_PRODUCTS_RETURNS, true);
    }

    public void saveCompanySettings(final CompanySettings settings) {
        // Each call below performs its own commit in this order. If one throws, the values before
        // it stay written and the rest keep their old values.
        saveHeader(settings.getHeader());
        saveFooter(settings.getFooter());
        setLocationServiceEnabled(settings.isLocationServiceEnabled());
        setPositionTrackingEnabled(settings.isPositionTrackingEnabled());
        setPositionTrackingFrequency(settings.getPositionTrackingFrequency());
        setSurchargeRemovalEnabled(settings.isSurchargeRemovalEnabled());
        setCulture(settings.getCulture());
        setPODEnabled(settings.isPODEnabled());
        setPriceChangesEnabled(settings.isAllowPriceChanges());
        saveReceiptTitles(settings);
        saveRequireCommentsOnReturns(settings);
        saveAllowProductsReturn(settings);
    }

    private void saveRequireCommentsOnReturns(CompanySettings settings) {
        getEditor().putBoolean(KEY_REQUIRE_COMMENTS_ON_RETURNS, settings.requiresCommentsOnReturns).commit();
    }

    private void saveAllowProductsReturn(CompanySettings settings) {
        getEditor().putBoolean(KEY_ALLOW_PRODUCTS_RETURNS, settings.allowsProductReturns).commit();
    }

    /**
     * The receipt titles, the two returns flags and the alternate footer are not set on the
     * returned object. Those values are read only through getReceiptTitle,
     * requiresCommentsOnReturns, getAllowsProductReturns and getAltFooter.
     */
    public CompanySettings getCompanySettings() {
        CompanySettings settings = new CompanySettings();
        settings.setHeader(getHeader());
        settings.setFooter(getFooter());
        settings.setLocationServiceEnabled(isLocationServiceEnabled());
        settings.setPositionTrackingEnabled(isPositionTrackingEnabled());
        settings.setPositionTrackingFrequency(getPositionTrackingFrequency());
        settings.setSurchargeRemovalEnabled(isSurchargeRemovalEnabled());
        settings.setCulture(getCulture());
        settings.setPODEnabled(isPODEnabled());
        settings.setAllowPriceChanges(isPriceChangesEnabled());
        return settings;
    }
}
