/*
 * Stores a user's named string values at the user-attributes content URI through the SDK context's
 * content resolver. A row is identified by the pair of user id and name, so updates and deletes
 * bind both values. Reads return all of one user's attributes.
 */
package com.wellevel.appengine.database.utils;

import android.content.ContentValues;
import android.database.Cursor;

import com.wellevel.appengine.database.UserAttributesInfo;
import com.wellevel.appengine.database.provider.WellevelContentProvider;

import java.util.ArrayList;

/**
 * Static helpers over the user-attributes table of the content provider.
 */
public class UserAttributesDBUtils extends DBUtil {

    private static final String[] PROJECTION = {"UserId", "Name", "Value"};

    /**
     * UserId is read through isNull so a NULL stays null; a null cursor gives an empty list.
     */
    public static ArrayList<UserAttributesInfo> getUserAttributesByUserId(int userId) {
        ArrayList<UserAttributesInfo> attributes = new ArrayList<>();
        Cursor c = getContext().getContentResolver().query(WellevelContentProvider.CONTENT_URI_USERATTRIBUTES,
                PROJECTION, "UserId = ?", new String[]{String.valueOf(userId)}, null);
        if (c != null) {
            while (c.moveToNext()) {
                attributes.add(new UserAttributesInfo(c.isNull(0) ? null : c.getInt(0), c.getString(1), c.getString(2)));
            }
            c.close();
        }
        return attributes;
    }

    /**
     * Returns the last segment of the inserted row's URI, or null when the provider returns no
     * URI.
     */
    public static String addUserAttribute(UserAttributesInfo info) {
        ContentValues values = new ContentValues();
        values.put("UserId", info.getUserId());
        values.put("Name", info.getName());
        values.put("Value", info.getValue());
        android.net.Uri uri = getContext().getContentResolver().insert(
                WellevelContentProvider.CONTENT_URI_USERATTRIBUTES, values);
        return uri != null ? uri.getLastPathSegment() : null;
    }

    /**
     * Delegates to the three-argument form, so only Value changes even if the object carries other
     * data.
     */
    public static int updateUserAttribute(UserAttributesInfo info) {
        return updateUserAttribute(info.getUserId(), info.getName(), info.getValue());
    }

    /**
     * Writes only the Value column of the row that matches both user id and name; returns 0 when
     * no such row exists, without inserting one.
     */
    public static int updateUserAttribute(int userId, String name, String value) {
        ContentValues values = new ContentValues();
        values.put("Value", value);
        return getContext().getContentResolver().update(WellevelContentProvider.CONTENT_URI_USERATTRIBUTES, values,
                "UserId = ? and Name = ?", new String[]{String.valueOf(userId), name});
    }

    /**
     * Removes the row that matches both the user id and the name, and returns the number of rows
     * removed.
     */
    public static int deleteUserAttribute(UserAttributesInfo info) {
        return getContext().getContentResolver().delete(WellevelContentProvider.CONTENT_URI_USERATTRIBUTES,
                "UserId = ? and Name = ?", new String[]{String.valueOf(info.getUserId()), info.getName()});
    }
}
