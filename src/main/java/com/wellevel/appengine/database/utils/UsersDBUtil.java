/*
 * Static helpers that read and write user rows through the app's content provider at the users
 * content URI, mapping the Id, Name and AppId columns of each row to and from UsersInfo objects.
 * Every method gets its ContentResolver from the context inherited from DBUtil, so that context
 * must be available before any call. Reads turn SQL NULL columns into Java null fields. Writes
 * return the provider's own result: a row count, a bulk-insert count or the last segment of the
 * inserted row's URI.
 */
package com.wellevel.appengine.database.utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.wellevel.appengine.database.UsersInfo;
import com.wellevel.appengine.database.provider.WellevelContentProvider;

import java.util.ArrayList;

public class UsersDBUtil extends DBUtil {

    public UsersDBUtil() {
    }

    /**
     * Walks the cursor by absolute position from 0 to getCount()-1, so a three-row result gives a
     * list of three UsersInfo in cursor order; a null cursor gives an empty list, never null.
     */
    public static ArrayList<UsersInfo> getAllUsers() {
        String projection[] = {"Id", "Name", "AppId"};
        Cursor cursor = getContext().getContentResolver().query(WellevelContentProvider.CONTENT_URI_USERS, projection, null, null, null);
        ArrayList<UsersInfo> allUsers = new ArrayList<>();
        if (null != cursor) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                Integer id;
                int colIndexId = cursor.getColumnIndex("Id");
                // isNull is checked first so that a NULL column becomes a null Integer rather than
                // whatever getInt yields for NULL; the same pattern repeats for Name and AppId.
                if (!cursor.isNull(colIndexId)) {
                    id = cursor.getInt(colIndexId);
                } else {
                    id = null;
                }
                String name;
                int colIndexName = cursor.getColumnIndex("Name");
                if (!cursor.isNull(colIndexName)) {
                    name = cursor.getString(colIndexName);
                } else {
                    name = null;
                }
                Integer appId;
                int colIndexAppId = cursor.getColumnIndex("AppId");
                if (!cursor.isNull(colIndexAppId)) {
                    appId = cursor.getInt(colIndexAppId);
                } else {
                    appId = null;
                }
                UsersInfo usersInfo = new UsersInfo(id, name, appId);
                allUsers.add(usersInfo);
            }
            // Closed inside the null check, after every row has been copied into the list.
            cursor.close();
        }
        return allUsers;
    }

    /**
     * Passes no selection or arguments, so the provider is asked to delete every user row; returns
     * the count it reports.
     */
    public static int deleteAllUsers() {
        return getContext().getContentResolver().delete(WellevelContentProvider.CONTENT_URI_USERS, null, null);
    }

    /**
     * Id is put into the values, so the caller's id is written rather than left out. Returns the
     * last path segment of the URI the provider hands back (for example "5" from a URI ending in
     * /5), or null when insert returns null.
     */
    public static String addUser(UsersInfo usersInfo) {
        ContentValues values = new ContentValues();
        values.put("Id", usersInfo.getId());
        values.put("Name", usersInfo.getName());
        values.put("AppId", usersInfo.getAppId());
        Uri uri = getContext().getContentResolver().insert(WellevelContentProvider.CONTENT_URI_USERS, values);
        String giveBackId = null;
        if (uri != null) {
            giveBackId = uri.getLastPathSegment();
        }
        return giveBackId;
    }

    /**
     * Builds one ContentValues per user in list order and passes them to bulkInsert in a single
     * call; an empty list gives an empty array, and the result is the count the provider reports.
     */
    public static int addUsers(ArrayList<UsersInfo> arrayOfUsers) {
        ArrayList<ContentValues> arrayOfContentValues = new ArrayList<>();
        for (UsersInfo usersInfo : arrayOfUsers) {
            ContentValues values = new ContentValues();
            values.put("Id", usersInfo.getId());
            values.put("Name", usersInfo.getName());
            values.put("AppId", usersInfo.getAppId());
            arrayOfContentValues.add(values);
        }
        ContentValues[] usersContentVal = arrayOfContentValues.toArray(new ContentValues[arrayOfContentValues.size()]);
        return getContext().getContentResolver().bulkInsert(WellevelContentProvider.CONTENT_URI_USERS, usersContentVal);
    }

    /**
     * Reads only the first matching row via moveToFirst; returns null when the cursor is null or
     * has no rows.
     */
    public static UsersInfo getUserById(int id) {
        String projection[] = {"Id", "Name", "AppId"};
        // The id is bound as a selection argument instead of being concatenated into the selection
        // text.
        String selection = "Id = ?";
        String[] selArgs = {String.valueOf(id)};
        Cursor cursor = getContext().getContentResolver().query(WellevelContentProvider.CONTENT_URI_USERS, projection, selection, selArgs, null);
        UsersInfo userInfo = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                Integer _id;
                int colIndex = cursor.getColumnIndex("Id");
                if (!cursor.isNull(colIndex)) {
                    _id = cursor.getInt(colIndex);
                } else {
                    _id = null;
                }
                String name;
                colIndex = cursor.getColumnIndex("Name");
                if (!cursor.isNull(colIndex)) {
                    name = cursor.getString(colIndex);
                } else {
                    name = null;
                }
                Integer appId;
                colIndex = cursor.getColumnIndex("AppId");
                if (!cursor.isNull(colIndex)) {
                    appId = cursor.getInt(colIndex);
                } else {
                    appId = null;
                }
                userInfo = new UsersInfo(_id, name, appId);
            }
            cursor.close();
        }
        return userInfo;
    }

    /**
     * Returns the number of rows whose Id equals the argument, 0 when none match.
     */
    public static int deleteUserById(int id) {
        String selection = "Id = ?";
        String[] selArgs = {String.valueOf(id)};
        return getContext().getContentResolver().delete(WellevelContentProvider.CONTENT_URI_USERS, selection, selArgs);
    }

    /**
     * Id only selects the row and is not among the values, so this never changes a user's Id; Name
     * and AppId are overwritten as given, null included.
     */
    public static int updateUser(UsersInfo usersInfo) {
        int updateRowNum = 0;
        //Specify the row to update
        String selection = "Id = ?";
        String[] selArgs = {String.valueOf(usersInfo.getId())};

        //Put all values into ContentValues
        ContentValues values = new ContentValues();
        values.put("Name", usersInfo.getName());
        values.put("AppId", usersInfo.getAppId());
        updateRowNum = getContext().getContentResolver().update(WellevelContentProvider.CONTENT_URI_USERS, values, selection, selArgs);

        return updateRowNum;
    }

}
