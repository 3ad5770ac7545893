/*
 * Declares accessors for a stored key and value pair of Strings, with a boolean flag and an int
 * device id; each realmGet$ has a realmSet$ of the same type.
 */
package io.realm;

public interface com_lanvitix_lightify_r2_data_db_realm_model_RMLocalAttributeRealmProxyInterface {
    public String realmGet$attrKey();
    public String realmGet$attrValue();
    public boolean realmGet$isFetchFirstRequired();
    public int realmGet$currentDeviceId();
    public void realmSet$attrKey(String value);
    public void realmSet$attrValue(String value);
    public void realmSet$isFetchFirstRequired(boolean value);
    public void realmSet$currentDeviceId(int value);
}
