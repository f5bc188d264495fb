/*
 * Declares paired realmGet$ and realmSet$ accessors for five String fields; the two combined-name
 * fields have their own pairs, so nothing here derives them from firstName and lastName.
 */
package io.realm;

public interface com_dorbetix_android_data_entities_DriverRealmProxyInterface {
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$lastNameFirstName();
    public void realmSet$lastNameFirstName(String value);
    public String realmGet$firstNameLastName();
    public void realmSet$firstNameLastName(String value);
    public String realmGet$userGuid();
    public void realmSet$userGuid(String value);
}
