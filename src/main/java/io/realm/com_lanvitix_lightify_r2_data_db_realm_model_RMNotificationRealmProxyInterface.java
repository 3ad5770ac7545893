/*
 * Declares accessors for a boxed Integer version, which may be null, and a RealmList of
 * RMNotificationModel entries that the setter replaces as a whole.
 */
package io.realm;

import com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel;

public interface com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface {
    public Integer realmGet$version();
    public RealmList<RMNotificationModel> realmGet$notification();
    public void realmSet$version(Integer value);
    public void realmSet$notification(RealmList<RMNotificationModel> value);
}
