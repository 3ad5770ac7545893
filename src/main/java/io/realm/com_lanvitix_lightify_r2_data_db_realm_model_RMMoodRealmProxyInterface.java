/*
 * Declares the reader and writer pairs for a stored mood, ten fields in all. moodIndex is listed
 * before id, but method order in a Java interface has no effect on callers, who reach each field
 * by name.
 */
package io.realm;

public interface com_lanvitix_lightify_r2_data_db_realm_model_RMMoodRealmProxyInterface {
    public int realmGet$moodIndex();
    public String realmGet$id();
    public String realmGet$name();
    public String realmGet$groupId();
    public long realmGet$createMoodTimeStamp();
    public long realmGet$updateMoodTimeStamp();
    public int realmGet$associatedDeviceId();
    /**
     * configString is held as a plain String, and this interface enforces no structure on its
     * contents.
     */
    public String realmGet$configString();
    public boolean realmGet$isShortcut();
    public String realmGet$moodBackgroundResourceImage();
    public void realmSet$moodIndex(int value);
    public void realmSet$id(String value);
    public void realmSet$name(String value);
    public void realmSet$groupId(String value);
    public void realmSet$createMoodTimeStamp(long value);
    public void realmSet$updateMoodTimeStamp(long value);
    public void realmSet$associatedDeviceId(int value);
    public void realmSet$configString(String value);
    public void realmSet$isShortcut(boolean value);
    public void realmSet$moodBackgroundResourceImage(String value);
}
