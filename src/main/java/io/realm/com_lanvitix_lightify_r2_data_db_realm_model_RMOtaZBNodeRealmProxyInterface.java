/*
 * Declares reader and writer pairs for three stored fields: two int ids and a String data value.
 */
package io.realm;

public interface com_lanvitix_lightify_r2_data_db_realm_model_RMOtaZBNodeRealmProxyInterface {
    public int realmGet$id();
    public int realmGet$associatedDeviceId();
    public String realmGet$data();
    public void realmSet$id(int value);
    public void realmSet$associatedDeviceId(int value);
    public void realmSet$data(String value);
}
