package io.realm;

/**
 * Accessors shared by the model class and its proxy.
 */
public interface com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxyInterface {
    /**
     * On a proxy, these read and write the persisted list in the underlying row.
     */
    public RealmList<com.lanvitix.lightify.r2.data.cloud.response.DeviceType> realmGet$realmTypeNameList();
    public void realmSet$realmTypeNameList(RealmList<com.lanvitix.lightify.r2.data.cloud.response.DeviceType> value);
}
