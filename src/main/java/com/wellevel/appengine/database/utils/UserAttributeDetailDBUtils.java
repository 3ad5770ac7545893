/*
 * Keeps attribute names with their display names at the user-attribute descriptions content URI,
 * through the SDK context's content resolver. Reads take every row with no filter, inserts write
 * both columns, and deletes match on the name alone.
 */
package com.wellevel.appengine.database.utils;

import android.content.ContentValues;
import android.database.Cursor;

import com.wellevel.appengine.database.UserAttributeDetailInfo;
import com.wellevel.appengine.database.provider.WellevelContentProvider;

import java.util.ArrayList;

/**
 * Static helpers over the user-attribute descriptions table of the content provider.
 */
public class UserAttributeDetailDBUtils extends DBUtil {

    private static final String[] PROJECTION = {"Name", "DisplayName"};

    /**
     * Reads every row in the provider's default order, mapping Name and DisplayName by position; a
     * null cursor gives an empty list.
     */
    public static ArrayList<UserAttributeDetailInfo> getAllUserAttributeDetail() {
        ArrayList<UserAttributeDetailInfo> details = new ArrayList<>();
        Cursor c = getContext().getContentResolver().query(WellevelContentProvider.CONTENT_URI_USERATTRIBUTEDETAIL,
                PROJECTION, null, null, null);
        if (c != null) {
            while (c.moveToNext()) {
                details.add(new UserAttributeDetailInfo(c.getString(0), c.getString(1)));
            }
            c.close();
        }
        return details;
    }

    /**
     * Returns the last segment of the inserted row's URI, or null when the provider returns no
     * URI.
     */
    public static String addUserAttributeDetail(UserAttributeDetailInfo info) {
        ContentValues values = new ContentValues();
        values.put("Name", info.getName());
        values.put("DisplayName", info.getDisplayName());
        android.net.Uri uri = getContext().getContentResolver().insert(
                WellevelContentProvider.CONTENT_URI_USERATTRIBUTEDETAIL, values);
        return uri != null ? uri.getLastPathSegment() : null;
    }

    /**
     * Matches on Name only, so the display name is ignored and every row with that name is
     * removed; returns the count.
     */
    public static int deleteUserAttribute(UserAttributeDetailInfo info) {
        return getContext().getContentResolver().delete(WellevelContentProvider.CONTENT_URI_USERATTRIBUTEDETAIL,
                "Name = ?", new String[]{info.getName()});
    }
}
