/*
 * Declares realmGet$ and realmSet$ pairs for a stored schedule, twelve fields in all. Two of them
 * link to RMScheduleStateStatus objects, one actual and one cached. These are kept as separate
 * fields, so each can be read or replaced without touching the other.
 */
package io.realm;

import com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus;

public interface com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface {
    public String realmGet$id();
    /**
     * stopSchedule and startSchedule are plain Strings, and this interface enforces no time format
     * on them.
     */
    public String realmGet$stopSchedule();
    public String realmGet$startSchedule();
    public int realmGet$startScheduleSlotNumber();
    public int realmGet$scheduleIndex();
    public String realmGet$scheduleName();
    public int realmGet$associatedDeviceId();
    public int realmGet$associatedCurveIndex();
    public boolean realmGet$isShortcut();
    public String realmGet$scheduleConfig();
    /**
     * Either state link may be null on its own when no object has been attached to it.
     */
    public RMScheduleStateStatus realmGet$scheduleStateStatusActual();
    /**
     * The cached link is a distinct field, so writing the actual state through
     * realmSet$scheduleStateStatusActual leaves this one unchanged.
     */
    public RMScheduleStateStatus realmGet$scheduleStateStatusCached();
    public void realmSet$id(String value);
    public void realmSet$stopSchedule(String value);
    public void realmSet$startSchedule(String value);
    public void realmSet$startScheduleSlotNumber(int value);
    public void realmSet$scheduleIndex(int value);
    public void realmSet$scheduleName(String value);
    public void realmSet$associatedDeviceId(int value);
    public void realmSet$associatedCurveIndex(int value);
    public void realmSet$isShortcut(boolean value);
    public void realmSet$scheduleConfig(String value);
    public void realmSet$scheduleStateStatusActual(RMScheduleStateStatus value);
    public void realmSet$scheduleStateStatusCached(RMScheduleStateStatus value);
}
