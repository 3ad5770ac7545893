/*
 * Declares accessors for a stored notification entry. It holds an int id, a String date, two
 * boolean flags and five links to NotificationDigest objects, one each for the fields named en,
 * de, it, fr and es.
 */
package io.realm;

import com.lanvitix.lightify.r2.data.db.realm.model.NotificationDigest;

public interface com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$date();
    /**
     * Each digest link can be null independently of the others, so a reader must check the one it
     * uses.
     */
    public NotificationDigest realmGet$en();
    public NotificationDigest realmGet$de();
    public NotificationDigest realmGet$it();
    public NotificationDigest realmGet$fr();
    public NotificationDigest realmGet$es();
    public boolean realmGet$isRead();
    public boolean realmGet$isArchived();
    public void realmSet$id(int value);
    public void realmSet$date(String value);
    public void realmSet$en(NotificationDigest value);
    public void realmSet$de(NotificationDigest value);
    public void realmSet$it(NotificationDigest value);
    public void realmSet$fr(NotificationDigest value);
    public void realmSet$es(NotificationDigest value);
    public void realmSet$isRead(boolean value);
    public void realmSet$isArchived(boolean value);
}
