/*
 * Declares the get and set accessor pairs for a private label: its guid, a receipt number prefix
 * and suffix, six receipt header lines, four footer lines, and a logo name and contents.
 */
package io.realm;

/**
 * One realmGet$/realmSet$ pair per private label field. All of them are Strings.
 */
public interface com_dorbetix_android_data_entities_PrivateLabelRealmProxyInterface {
    /**
     * BitmapUtils names the logo file "private_label_logo_" followed by this guid, so a null guid
     * gives the file name ending in "null".
     */
    public String realmGet$privateLabelGuid();
    public void realmSet$privateLabelGuid(String value);
    public String realmGet$receiptNumberPrefix();
    public void realmSet$receiptNumberPrefix(String value);
    public String realmGet$receiptNumberSuffix();
    public void realmSet$receiptNumberSuffix(String value);
    /**
     * Header lines are six numbered String pairs and footer lines four, with no list type.
     */
    public String realmGet$receiptHeaderLine1();
    public void realmSet$receiptHeaderLine1(String value);
    public String realmGet$receiptHeaderLine2();
    public void realmSet$receiptHeaderLine2(String value);
    public String realmGet$receiptHeaderLine3();
    public void realmSet$receiptHeaderLine3(String value);
    public String realmGet$receiptHeaderLine4();
    public void realmSet$receiptHeaderLine4(String value);
    public String realmGet$receiptHeaderLine5();
    public void realmSet$receiptHeaderLine5(String value);
    public String realmGet$receiptHeaderLine6();
    public void realmSet$receiptHeaderLine6(String value);
    public String realmGet$receiptFooterLine1();
    public void realmSet$receiptFooterLine1(String value);
    public String realmGet$receiptFooterLine2();
    public void realmSet$receiptFooterLine2(String value);
    public String realmGet$receiptFooterLine3();
    public void realmSet$receiptFooterLine3(String value);
    public String realmGet$receiptFooterLine4();
    public void realmSet$receiptFooterLine4(String value);
    public String realmGet$logoName();
    public void realmSet$logoName(String value);
    /**
     * Base64 text that BitmapUtils decodes into the logo file; a null value makes it delete that
     * file.
     */
    public String realmGet$logoContents();
    public void realmSet$logoContents(String value);
}
