/*
 * Declares paired realmGet$ and realmSet$ accessors for a stored group, with readers first and
 * writers after in matching order. Its id is a String, and cachedStatus links to a separate
 * RMNodeStateStatus object rather than holding plain values.
 */
package io.realm;

import com.lanvitix.lightify.r2.data.db.realm.model.RMNodeStateStatus;

public interface com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$name();
    /**
     * nodeCount is stored as its own int; nothing here ties it to an actual number of nodes.
     */
    public int realmGet$nodeCount();
    public long realmGet$createGroupTimeStamp();
    public long realmGet$updateGroupTimeStamp();
    public boolean realmGet$isShortcut();
    public int realmGet$associatedDeviceId();
    public String realmGet$groupResourceName();
    public int realmGet$groupIndex();
    /**
     * Returns a linked RMNodeStateStatus object, which may be null if none is attached.
     */
    public RMNodeStateStatus realmGet$cachedStatus();
    public void realmSet$id(String value);
    public void realmSet$name(String value);
    public void realmSet$nodeCount(int value);
    public void realmSet$createGroupTimeStamp(long value);
    public void realmSet$updateGroupTimeStamp(long value);
    public void realmSet$isShortcut(boolean value);
    public void realmSet$associatedDeviceId(int value);
    public void realmSet$groupResourceName(String value);
    public void realmSet$groupIndex(int value);
    public void realmSet$cachedStatus(RMNodeStateStatus value);
}
