/*
 * Getter and setter pairs for retCode and phoneId, implemented and cast to by the Realm proxy.
 */
package io.realm;

public interface com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxyInterface {
    int realmGet$phoneId();

    int realmGet$retCode();

    void realmSet$phoneId(int value);

    void realmSet$retCode(int value);
}
