/*
 * Maps between AlertsInfo objects and rows at the alerts content URI, reached through the content
 * resolver of the SDK context from DBUtil. Reads build each AlertsInfo from cursor columns by
 * position, and writes build ContentValues from the AlertsInfo getters. Every filter is an
 * equality test on one column, with the value bound as a string argument. Updates and deletes
 * return the number of rows changed, and inserts return the last path segment of the new row's
 * URI.
 */
package com.wellevel.appengine.database.utils;

import android.content.ContentValues;
import android.database.Cursor;

import com.wellevel.appengine.database.AlertsInfo;
import com.wellevel.appengine.database.provider.WellevelContentProvider;

import java.util.ArrayList;

/**
 * Static helpers over the alerts (triggers) table of the content provider.
 */
public class AlertsDBUtils extends DBUtil {

    /**
     * The order matters: query reads these columns by index 0 to 15, so reordering or inserting a
     * name breaks the mapping to the AlertsInfo constructor.
     */
    private static final String[] PROJECTION = {"Id", "DeviceId", "UserId", "Action", "AttrName", "Operation",
            "Threshold", "StringThreshold", "Address", "Msg", "AutoDisarm", "Disarmed", "AutoDelete",
            "AutoDisable", "Enable", "TargetDeviceAttributes"};

    public static ArrayList<AlertsInfo> getAlertsByUserId(int userId) {
        return query("UserId = ?", String.valueOf(userId));
    }

    public static ArrayList<AlertsInfo> getAlertsByDeviceId(int deviceId) {
        return query("DeviceId = ?", String.valueOf(deviceId));
    }

    /**
     * Returns the last segment of the URI the provider hands back, or null when the provider
     * returns no URI.
     */
    public static String addAlert(AlertsInfo alertsInfo) {
        android.net.Uri uri = getContext().getContentResolver().insert(WellevelContentProvider.CONTENT_URI_ALERTS,
                toValues(alertsInfo));
        return uri != null ? uri.getLastPathSegment() : null;
    }

    /**
     * Rewrites the row with the alert's id; no row is created when none has it.
     */
    public static int updateAlertByAlertInfo(AlertsInfo alertsInfo) {
        // Writes every column, Id included, from the object; the return value is the count of rows
        // matched, 0 when the id is not stored.
        return update(toValues(alertsInfo), "Id = ?", String.valueOf(alertsInfo.getId()));
    }

    /**
     * The trigger id is matched against the same Id column that holds an alert's id.
     */
    public static int updateAlertByTriggerId(int triggerId, boolean enable) {
        return update(enableValues(enable), "Id = ?", String.valueOf(triggerId));
    }

    /**
     * Sets Enable on every alert of the user at once and returns how many rows changed.
     */
    public static int updateAlertByUserId(int userId, boolean enable) {
        return update(enableValues(enable), "UserId = ?", String.valueOf(userId));
    }

    public static int updateAlertByDeviceId(int deviceId, boolean enable) {
        return update(enableValues(enable), "DeviceId = ?", String.valueOf(deviceId));
    }

    public static int deleteAlertsById(Integer id) {
        return delete("Id = ?", String.valueOf(id));
    }

    public static int deleteAlertsByUserId(int userId) {
        return delete("UserId = ?", String.valueOf(userId));
    }

    public static int deleteAlertsByDeviceId(int deviceId) {
        return delete("DeviceId = ?", String.valueOf(deviceId));
    }

    /**
     * Holds only the Enable column, so the enable updates leave every other column of a matched
     * row as it was.
     */
    private static ContentValues enableValues(boolean enable) {
        ContentValues values = new ContentValues();
        values.put("Enable", enable);
        return values;
    }

    /**
     * A getter that returns null puts NULL into its column rather than skipping it, so a full
     * update clears any field the object lacks.
     */
    private static ContentValues toValues(AlertsInfo info) {
        ContentValues values = new ContentValues();
        values.put("Id", info.getId());
        values.put("DeviceId", info.getDeviceId());
        values.put("UserId", info.getUserId());
        values.put("Action", info.getAction());
        values.put("AttrName", info.getAttrName());
        values.put("Operation", info.getOperation());
        values.put("Threshold", info.getThreshold());
        values.put("StringThreshold", info.getStringThreshold());
        values.put("Address", info.getAddress());
        values.put("Msg", info.getMsg());
        values.put("AutoDisarm", info.getAutoDisarm());
        values.put("Disarmed", info.getDisarmed());
        values.put("AutoDelete", info.getAutoDelete());
        values.put("AutoDisable", info.getAutoDisable());
        values.put("Enable", info.getEnable());
        values.put("TargetDeviceAttributes", info.getTargetDeviceAttributesStr());
        return values;
    }

    /**
     * Shared by all update methods; each selection has exactly one placeholder, which the single
     * argument fills.
     */
    private static int update(ContentValues values, String selection, String arg) {
        return getContext().getContentResolver().update(WellevelContentProvider.CONTENT_URI_ALERTS, values,
                selection, new String[]{arg});
    }

    private static int delete(String selection, String arg) {
        return getContext().getContentResolver().delete(WellevelContentProvider.CONTENT_URI_ALERTS, selection,
                new String[]{arg});
    }

    /**
     * Rows come back in the provider's default order because no sort order is given; a null cursor
     * gives an empty list, never null.
     */
    private static ArrayList<AlertsInfo> query(String selection, String arg) {
        ArrayList<AlertsInfo> alerts = new ArrayList<>();
        Cursor c = getContext().getContentResolver().query(WellevelContentProvider.CONTENT_URI_ALERTS, PROJECTION,
                selection, new String[]{arg}, null);
        if (c != null) {
            while (c.moveToNext()) {
                // Nullable columns are checked with isNull first, because getInt and getDouble
                // return 0 for NULL and would make a missing value look like 0 or false.
                alerts.add(new AlertsInfo(getInt(c, 0), getInt(c, 1), getInt(c, 2), c.getString(3), c.getString(4),
                        c.getString(5), c.isNull(6) ? null : c.getDouble(6), c.getString(7), c.getString(8),
                        c.getString(9), getBool(c, 10), getBool(c, 11), getBool(c, 12), getBool(c, 13),
                        getBool(c, 14), c.getString(15)));
            }
            c.close();
        }
        return alerts;
    }

    /**
     * Keeps SQL NULL as null instead of the 0 that Cursor.getInt returns for it.
     */
    private static Integer getInt(Cursor c, int column) {
        return c.isNull(column) ? null : c.getInt(column);
    }

    private static Boolean getBool(Cursor c, int column) {
        // Any nonzero integer reads as true: 0 gives false, 1 or 2 gives true, and NULL gives
        // null.
        return c.isNull(column) ? null : c.getInt(column) != 0;
    }
}
