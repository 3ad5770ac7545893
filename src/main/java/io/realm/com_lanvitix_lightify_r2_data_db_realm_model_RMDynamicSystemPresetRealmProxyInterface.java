/*
 * Defines the reader and writer pairs for a stored preset with seven fields, each realmSet$ taking
 * the type its realmGet$ returns.
 */
package io.realm;

public interface com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface {
    public String realmGet$presetName();
    public int realmGet$brightness();
    public int realmGet$cctValue();
    public boolean realmGet$isAvgBrightnessCheck();
    public boolean realmGet$isAvgCCTCheck();
    public int realmGet$agility();
    /**
     * All seven fields are primitives or String, so only presetName can read as null.
     */
    public int realmGet$associatedDeviceId();
    public void realmSet$presetName(String value);
    public void realmSet$brightness(int value);
    public void realmSet$cctValue(int value);
    public void realmSet$isAvgBrightnessCheck(boolean value);
    public void realmSet$isAvgCCTCheck(boolean value);
    public void realmSet$agility(int value);
    public void realmSet$associatedDeviceId(int value);
}
