/*
 * Declares readers and writers for a stored record of eight fields: three int ids and five
 * Strings.
 */
package io.realm;

public interface com_lanvitix_lightify_r2_data_db_realm_model_RMNestRealmProxyInterface {
    public int realmGet$id();
    /**
     * structureId is a String while id is an int, so the two are not interchangeable.
     */
    public String realmGet$structureId();
    public String realmGet$structureName();
    public String realmGet$structureStatus();
    public String realmGet$structureAwayMood();
    public String realmGet$structureHomeMood();
    /**
     * nestDeviceId and associatedDeviceId are separate int fields; setting one leaves the other
     * unchanged.
     */
    public int realmGet$nestDeviceId();
    public int realmGet$associatedDeviceId();
    public void realmSet$id(int value);
    public void realmSet$structureId(String value);
    public void realmSet$structureName(String value);
    public void realmSet$structureStatus(String value);
    public void realmSet$structureAwayMood(String value);
    public void realmSet$structureHomeMood(String value);
    public void realmSet$nestDeviceId(int value);
    public void realmSet$associatedDeviceId(int value);
}
