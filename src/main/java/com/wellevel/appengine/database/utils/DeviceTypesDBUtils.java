/*
 * Reads and writes DeviceTypesInfo rows at the device-types content URI through the SDK context's
 * content resolver, keyed by the type name. Queries map the Name, Id and DisplayName columns by
 * position into new objects, and updates and deletes match on Name and return the number of rows
 * affected.
 */
package com.wellevel.appengine.database.utils;

import android.content.ContentValues;
import android.database.Cursor;

import com.wellevel.appengine.database.DeviceTypesInfo;
import com.wellevel.appengine.database.provider.WellevelContentProvider;

import java.util.ArrayList;

/**
 * Static helpers over the device-types table of the content provider.
 */
public class DeviceTypesDBUtils extends DBUtil {

    /**
     * The query loop reads these by index, so the order must stay Name, Id, DisplayName.
     */
    private static final String[] PROJECTION = {"Name", "Id", "DisplayName"};

    public static ArrayList<DeviceTypesInfo> getAllDeviceTypes() {
        // Null selection and arguments return every stored type.
        return query(null, null);
    }

    /**
     * Returns null when no type has this name.
     */
    public static DeviceTypesInfo getDeviceTypeByName(String name) {
        ArrayList<DeviceTypesInfo> types = query("Name = ?", new String[]{name});
        // Only the first row is used when more than one type has this name.
        return types.isEmpty() ? null : types.get(0);
    }

    /**
     * Returns the last segment of the inserted row's URI, or null when the provider returns no
     * URI.
     */
    public static String addDeviceType(DeviceTypesInfo deviceTypesInfo) {
        android.net.Uri uri = getContext().getContentResolver().insert(WellevelContentProvider.CONTENT_URI_DEVICETYPES,
                toValues(deviceTypesInfo));
        return uri != null ? uri.getLastPathSegment() : null;
    }

    /**
     * Matches on Name only; with no matching row it returns 0 and inserts nothing, so callers add
     * a type with addDeviceType instead.
     */
    public static int updateDeviceTypes(DeviceTypesInfo deviceTypesInfo) {
        return getContext().getContentResolver().update(WellevelContentProvider.CONTENT_URI_DEVICETYPES,
                toValues(deviceTypesInfo), "Name = ?", new String[]{deviceTypesInfo.getName()});
    }

    /**
     * Returns how many rows were removed, 0 when no type has the name.
     */
    public static int deleteDeviceTypesByName(String name) {
        return getContext().getContentResolver().delete(WellevelContentProvider.CONTENT_URI_DEVICETYPES, "Name = ?",
                new String[]{name});
    }

    private static ContentValues toValues(DeviceTypesInfo info) {
        ContentValues values = new ContentValues();
        values.put("Name", info.getName());
        values.put("Id", info.getId());
        values.put("DisplayName", info.getDisplayName());
        return values;
    }

    private static ArrayList<DeviceTypesInfo> query(String selection, String[] args) {
        ArrayList<DeviceTypesInfo> types = new ArrayList<>();
        Cursor c = getContext().getContentResolver().query(WellevelContentProvider.CONTENT_URI_DEVICETYPES, PROJECTION,
                selection, args, null);
        if (c != null) {
            while (c.moveToNext()) {
                // Id is read through isNull so a missing id stays null rather than becoming 0.
                types.add(new DeviceTypesInfo(c.getString(0), c.isNull(1) ? null : c.getInt(1), c.getString(2)));
            }
            c.close();
        }
        return types;
    }
}
