/*
 * Reads and writes DeviceTypeAttributesInfo rows at the device-type attributes content URI through
 * the SDK context's content resolver. A row is identified by the pair of type name and attribute
 * name, not by a single id, so lookups and updates bind both values. Reads rebuild each object
 * from cursor columns by position, and writes build ContentValues from the object's getters.
 */
package com.wellevel.appengine.database.utils;

import android.content.ContentValues;
import android.database.Cursor;

import com.wellevel.appengine.database.DeviceTypeAttributesInfo;
import com.wellevel.appengine.database.provider.WellevelContentProvider;

import java.util.ArrayList;

/**
 * Static helpers over the device-type attributes table of the content provider.
 */
public class DeviceTypeAttributesDBUtils extends DBUtil {

    /**
     * Index order used by query: 0 to 2 are strings, 3 to 8 are nullable integers, 9 is a string
     * and 10 is a nullable long.
     */
    private static final String[] PROJECTION = {"TypeName", "AttrName", "DisplayName", "AttrType", "Persistent",
            "TimeSeries", "Global", "TsValueType", "EnumeratedAlias", "AttrValue", "UpdTime"};

    public static ArrayList<DeviceTypeAttributesInfo> getAllDeviceTypeAttributes() {
        // A null selection with null arguments returns every row in the table.
        return query(null, null);
    }

    /**
     * Returns null when the type has no attribute of this name.
     */
    public static DeviceTypeAttributesInfo getDeviceTypeAttribute(String typeName, String attrName) {
        ArrayList<DeviceTypeAttributesInfo> attributes = query("TypeName = ? and AttrName = ?",
                new String[]{typeName, attrName});
        // When several rows share the type and attribute name, only the first one the provider
        // returns is used.
        return attributes.isEmpty() ? null : attributes.get(0);
    }

    /**
     * Returns the last segment of the inserted row's URI, or null when the provider returns no
     * URI.
     */
    public static String addDeviceTypeAttribute(DeviceTypeAttributesInfo info) {
        android.net.Uri uri = getContext().getContentResolver().insert(
                WellevelContentProvider.CONTENT_URI_DEVICETYPEATTRIBUTES, toValues(info));
        return uri != null ? uri.getLastPathSegment() : null;
    }

    /**
     * Matches on TypeName and AttrName and rewrites all columns, so the key columns are written
     * back with the same values; when no row matches it returns 0 and inserts nothing.
     */
    public static int updateDeviceAttribute(DeviceTypeAttributesInfo info) {
        return getContext().getContentResolver().update(WellevelContentProvider.CONTENT_URI_DEVICETYPEATTRIBUTES,
                toValues(info), "TypeName = ? and AttrName = ?", new String[]{info.getTypeName(), info.getAttrName()});
    }

    /**
     * Getter names such as getAttrtype and getTsValuetype are those of DeviceTypeAttributesInfo as
     * they stand.
     */
    private static ContentValues toValues(DeviceTypeAttributesInfo info) {
        ContentValues values = new ContentValues();
        values.put("TypeName", info.getTypeName());
        values.put("AttrName", info.getAttrName());
        values.put("DisplayName", info.getDisplayName());
        values.put("AttrType", info.getAttrtype());
        values.put("Persistent", info.getPersistent());
        values.put("TimeSeries", info.getTimeSeries());
        values.put("Global", info.getGlobal());
        values.put("TsValueType", info.getTsValuetype());
        values.put("EnumeratedAlias", info.getEnumAlias());
        values.put("AttrValue", info.getAttrValue());
        values.put("UpdTime", info.getUpdTime());
        return values;
    }

    /**
     * Selection and arguments are passed through unchanged, so the caller must give one argument
     * for each placeholder; a null cursor yields an empty list.
     */
    private static ArrayList<DeviceTypeAttributesInfo> query(String selection, String[] args) {
        ArrayList<DeviceTypeAttributesInfo> attributes = new ArrayList<>();
        Cursor c = getContext().getContentResolver().query(WellevelContentProvider.CONTENT_URI_DEVICETYPEATTRIBUTES,
                PROJECTION, selection, args, null);
        if (c != null) {
            while (c.moveToNext()) {
                // Columns 3 to 8 go through getInt and UpdTime through isNull, so a NULL stays
                // null instead of turning into 0.
                attributes.add(new DeviceTypeAttributesInfo(c.getString(0), c.getString(1), c.getString(2),
                        getInt(c, 3), getInt(c, 4), getInt(c, 5), getInt(c, 6), getInt(c, 7), getInt(c, 8),
                        c.getString(9), c.isNull(10) ? null : c.getLong(10)));
            }
            c.close();
        }
        return attributes;
    }

    /**
     * Returns null for SQL NULL instead of the 0 that Cursor.getInt would give.
     */
    private static Integer getInt(Cursor c, int column) {
        return c.isNull(column) ? null : c.getInt(column);
    }
}
