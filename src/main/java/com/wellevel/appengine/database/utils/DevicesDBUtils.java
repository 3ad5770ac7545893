/*
 * Reads and writes DevicesInfo rows at the devices content URI through the SDK context's content
 * resolver, keyed by the integer Id column. A private query takes a selection with exactly one
 * placeholder and maps the five projected columns by position. The lookup, state and update
 * helpers all build on it or on a single-row equality filter, and they return null or 0 when
 * nothing matches.
 */
package com.wellevel.appengine.database.utils;

import android.content.ContentValues;
import android.database.Cursor;

import com.wellevel.appengine.database.DevicesInfo;
import com.wellevel.appengine.database.provider.WellevelContentProvider;

import java.util.ArrayList;

/**
 * Static helpers over the devices table of the content provider.
 */
public class DevicesDBUtils extends DBUtil {

    /**
     * Read by index in query, so the order must match the DevicesInfo constructor: Id, UserId,
     * TypeName, Name, State.
     */
    private static final String[] PROJECTION = {"Id", "UserId", "TypeName", "Name", "State"};

    /**
     * Returns null when no row has this id.
     */
    public static DevicesInfo getDeviceById(Integer id) {
        ArrayList<DevicesInfo> devices = query("Id = ?", String.valueOf(id));
        // Only the first row is returned when several share the id.
        return devices.isEmpty() ? null : devices.get(0);
    }

    public static ArrayList<DevicesInfo> getDevicesByUserId(int userId) {
        return query("UserId = ?", String.valueOf(userId));
    }

    /**
     * Returns null both when no device has the id and when its State column is NULL, so callers
     * cannot tell those cases apart.
     */
    public static Integer getDeviceStateById(int id) {
        DevicesInfo devicesInfo = getDeviceById(id);
        return devicesInfo == null ? null : devicesInfo.getState();
    }

    /**
     * Returns the last segment of the inserted row's URI, or null when the provider returns no
     * URI.
     */
    public static String addDevice(DevicesInfo devicesInfo) {
        android.net.Uri uri = getContext().getContentResolver().insert(WellevelContentProvider.CONTENT_URI_DEVICES,
                toValues(devicesInfo));
        return uri != null ? uri.getLastPathSegment() : null;
    }

    /**
     * Rewrites every column, Id included, of the row whose Id matches; when none matches it
     * returns 0 and nothing is added.
     */
    public static int updateDevice(DevicesInfo devicesInfo) {
        return getContext().getContentResolver().update(WellevelContentProvider.CONTENT_URI_DEVICES,
                toValues(devicesInfo), "Id = ?", new String[]{String.valueOf(devicesInfo.getId())});
    }

    /**
     * Writes only State, leaving the other columns as they were; a null state stores NULL.
     */
    public static int updateDeviceState(int id, Integer state) {
        ContentValues values = new ContentValues();
        values.put("State", state);
        return getContext().getContentResolver().update(WellevelContentProvider.CONTENT_URI_DEVICES, values,
                "Id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Returns the number of rows removed, 0 when the id is not stored.
     */
    public static int deleteDeviceById(int id) {
        return getContext().getContentResolver().delete(WellevelContentProvider.CONTENT_URI_DEVICES, "Id = ?",
                new String[]{String.valueOf(id)});
    }

    private static ContentValues toValues(DevicesInfo info) {
        ContentValues values = new ContentValues();
        values.put("Id", info.getId());
        values.put("UserId", info.getUserId());
        values.put("TypeName", info.getTypeName());
        values.put("Name", info.getName());
        values.put("State", info.getState());
        return values;
    }

    /**
     * Always passes exactly one selection argument, so every selection given here must contain
     * exactly one placeholder; a null cursor gives an empty list.
     */
    private static ArrayList<DevicesInfo> query(String selection, String arg) {
        ArrayList<DevicesInfo> devices = new ArrayList<>();
        Cursor c = getContext().getContentResolver().query(WellevelContentProvider.CONTENT_URI_DEVICES, PROJECTION,
                selection, new String[]{arg}, null);
        if (c != null) {
            while (c.moveToNext()) {
                // Id, UserId and State are checked with isNull first, so a NULL comes back as null
                // rather than 0.
                devices.add(new DevicesInfo(c.isNull(0) ? null : c.getInt(0), c.isNull(1) ? null : c.getInt(1),
                        c.getString(2), c.getString(3), c.isNull(4) ? null : c.getInt(4)));
            }
            c.close();
        }
        return devices;
    }
}
