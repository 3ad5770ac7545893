/*
 * Accessor pair for realmDevList; helpers cast both proxies and plain GetDevicesResponse instances
 * to it.
 */
package io.realm;

public interface com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxyInterface {
    public RealmList<com.lanvitix.lightify.r2.data.cloud.response.Device> realmGet$realmDevList();
    public void realmSet$realmDevList(RealmList<com.lanvitix.lightify.r2.data.cloud.response.Device> value);
}
