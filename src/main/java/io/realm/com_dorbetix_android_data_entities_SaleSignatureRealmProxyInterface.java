/*
 * Declares read and write accessors for a sale signature: a sale key, a signer name, a Base64
 * image string and a sync flag.
 */
package io.realm;

public interface com_dorbetix_android_data_entities_SaleSignatureRealmProxyInterface {
    /**
     * The image is held as Base64 text, so callers must encode and decode it.
     */
    public String realmGet$signatureImageBase64();
    public String realmGet$saleGuid();
    public String realmGet$signatureName();
    public boolean realmGet$isSynced();
    public void realmSet$signatureImageBase64(String value);
    public void realmSet$saleGuid(String value);
    public void realmSet$signatureName(String value);
    public void realmSet$isSynced(boolean value);
}
