/*
 * Declares read and write accessors for a product record through which Realm reads and writes the
 * entity's fields. It covers a retail price, ten numbered tier prices, naming and code keys, an
 * inventory count, a taxable flag, a sort group and a list of Batch objects. Every getter has a
 * setter of the same name and type, so adding a field means adding both.
 */
package io.realm;

import com.dorbetix.android.data.entities.Batch;

public interface com_dorbetix_android_data_entities_ProductRealmProxyInterface {
    /**
     * The ten tier prices are separate fields rather than a list, so supporting another tier needs
     * a new getter and setter pair.
     */
    public double realmGet$retailPrice();
    public double realmGet$tier1Price();
    public double realmGet$tier2Price();
    public double realmGet$tier3Price();
    public double realmGet$tier4Price();
    public double realmGet$tier5Price();
    public double realmGet$tier6Price();
    public double realmGet$tier7Price();
    public double realmGet$tier8Price();
    public double realmGet$tier9Price();
    public double realmGet$tier10Price();
    public String realmGet$name();
    public String realmGet$parentProductGuid();
    public int realmGet$inventoryUnits();
    /**
     * Batches come back as a RealmList, which Realm ties to the stored object, unlike a plain
     * copied field.
     */
    public RealmList<Batch> realmGet$batch();
    public String realmGet$productGuid();
    public boolean realmGet$isTaxable();
    public String realmGet$productCode();
    public int realmGet$sortGroup();
    public void realmSet$retailPrice(double value);
    public void realmSet$tier1Price(double value);
    public void realmSet$tier2Price(double value);
    public void realmSet$tier3Price(double value);
    public void realmSet$tier4Price(double value);
    public void realmSet$tier5Price(double value);
    public void realmSet$tier6Price(double value);
    public void realmSet$tier7Price(double value);
    public void realmSet$tier8Price(double value);
    public void realmSet$tier9Price(double value);
    public void realmSet$tier10Price(double value);
    public void realmSet$name(String value);
    public void realmSet$parentProductGuid(String value);
    public void realmSet$inventoryUnits(int value);
    /**
     * The setter takes the same RealmList type the getter returns, so both sides of the relation
     * use one list type.
     */
    public void realmSet$batch(RealmList<Batch> value);
    public void realmSet$productGuid(String value);
    public void realmSet$isTaxable(boolean value);
    public void realmSet$productCode(String value);
    public void realmSet$sortGroup(int value);
}
