/*
 * Declares readers and writers for six stored values: three ints, two booleans and a long
 * timestamp, all primitives, so none can read as null.
 */
package io.realm;

public interface com_lanvitix_lightify_r2_data_db_realm_model_RMNodeStateStatusRealmProxyInterface {
    public int realmGet$color();
    public int realmGet$cct();
    public int realmGet$dim();
    public boolean realmGet$isNodeOn();
    public long realmGet$lastUpdatedTimestamp();
    public boolean realmGet$isLastOperationCCT();
    public void realmSet$color(int value);
    public void realmSet$cct(int value);
    public void realmSet$dim(int value);
    public void realmSet$isNodeOn(boolean value);
    public void realmSet$lastUpdatedTimestamp(long value);
    public void realmSet$isLastOperationCCT(boolean value);
}
