/*
 * Exposes the app's SQLite tables through an Android ContentProvider by mapping each content URI
 * to a table and an optional row filter. A static UriMatcher turns a URI into an integer code. The
 * URI's first path segment is used directly as the table name, and CLAUSE_MAPPER gives the column
 * the last path segment must equal, or an empty string for whole-table access. delete, update and
 * query apply that filter together with any caller selection, while insert and bulkInsert ignore
 * it and write straight into the table. Every operation gets its database from
 * WellevelDatabaseHelper, turns SQLite foreign keys on first, and notifies observers of the URI
 * after a write.
 */
package com.wellevel.appengine.database.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.utils.Logger;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * <p>
 * This is the Content Provider for Wellevel App Engine.
 * All the application data will be managed over this Content Provider
 * </p>
 */
public class WellevelContentProvider extends ContentProvider {
	// Wellevel Authority is the identifier used by Android System to identify one Content Provider from another
	private static final String WELLEVEL_AUTHORITY = initAuthority();

	// The following are unique IDs that will be assigned to each URI.
	private static final int URL_USER = 1;
	/**
	 * Each code is returned by S_URI_MATCHER.match and is also a key in CLAUSE_MAPPER and a case
	 * in getType, bulkInsert and insert, so a new code needs an entry in all of them. Unmatched
	 * URIs yield UriMatcher.NO_MATCH (-1), which has no CLAUSE_MAPPER entry.
	 */
	private static final int URL_USER_ID = 2;
	private static final int URL_USER_ATTR = 3;
	private static final int URL_USER_ATTR_USER_ID = 4;
	private static final int URL_DEVICES = 5;
	private static final int URL_DEVICES_ID = 6;
	private static final int URL_DEVICES_USER_ID = 7;
	private static final int URL_DEVICES_TYPE_ID = 8;
	private static final int URL_DEV_TYPE = 9;
	private static final int URL_DEV_TYPE_NAME = 10;
	private static final int URL_DEV_ATTR = 11;
	private static final int URL_DEV_ATTR_DEV_ID = 12;
	private static final int URL_DEV_DATA = 13;
	private static final int URL_DEV_DATA_ID = 14;
	private static final int URL_ALERTS = 15;
	private static final int URL_ALERTS_ID = 16;
	private static final int URL_ALERTS_DEV_ID = 17;
	private static final int URL_DEV_TYPE_ATTR = 18;
	private static final int URL_DEV_TYPE_ATTR_TYPE_NAME = 19;
	private static final int URL_USER_ATTR_DET = 20;
	private static final int URL_USER_ATTR_DET_NAME = 21;

	// Content Type
	// MIME type of Android is made up of the type and the subtype of media that is being returned.
	private static final String CONTENT_USER				= "vnd.android.cursor.dirUsers";
	/**
	 * The "dir" prefix marks results that can hold many rows and "item" marks a single row.
	 * Several filtered URIs, such as the per-user and per-type device lists, reuse their table's
	 * "dir" string, so getType cannot tell them apart from the whole-table URI.
	 */
	private static final String CONTENT_USER_ID				= "vnd.android.cursor.itemUsers";
	private static final String CONTENT_USER_ATTR			= "vnd.android.cursor.dirUserAttributes";
	private static final String CONTENT_USER_ATTR_USER_ID	= "vnd.android.cursor.dirUserAttributes";
	private static final String CONTENT_DEVICES				= "vnd.android.cursor.dirDevices";
	private static final String CONTENT_DEVICES_ID			= "vnd.android.cursor.itemDevices";
	private static final String CONTENT_DEVICES_USER_ID		= "vnd.android.cursor.dirDevices";
	private static final String CONTENT_DEVICES_TYPE_ID		= "vnd.android.cursor.dirDevices";
	private static final String CONTENT_DEV_TYPE			= "vnd.android.cursor.dirDeviceTypes";
	private static final String CONTENT_DEV_TYPE_NAME		= "vnd.android.cursor.itemDeviceTypes";
	private static final String CONTENT_DEV_ATTR			= "vnd.android.cursor.dirDeviceAttributes";
	private static final String CONTENT_DEV_ATTR_DEV_ID		= "vnd.android.cursor.dirDeviceAttributes";
	private static final String CONTENT_DEV_DATA			= "vnd.android.cursor.dirDeviceData";
	private static final String CONTENT_DEV_DATA_ID			= "vnd.android.cursor.dirDeviceData";
	private static final String CONTENT_ALERTS				= "vnd.android.cursor.dirAlerts";
	private static final String CONTENT_ALERTS_ID			= "vnd.android.cursor.itemAlerts";
	private static final String CONTENT_ALERTS_DEV_ID		= "vnd.android.cursor.dirAlerts";
	private static final String CONTENT_DEV_TYPE_ATTR		= "vnd.android.cursor.dirDeviceTypesAttributes";
	private static final String CONTENT_DEV_TYPE_ATTR_TYPE_NAME	= "vnd.android.cursor.dirDeviceTypesAttributes";
	private static final String CONTENT_USER_ATTR_DET		= "vnd.android.cursor.dirUserAttributeDetail";
	private static final String CONTENT_USER_ATTR_DET_NAME	= "vnd.android.cursor.dirUserAttributeDetail";

	// URI paths
	private static final String PATH_USERS				= "Users";
	/**
	 * Each path also serves as the SQLite table name, because getTableName takes the first URI
	 * path segment verbatim. Renaming a path therefore changes which table every operation reads
	 * and writes.
	 */
	private static final String PATH_USERATTRIBUTES		= "UserAttributes";
	private static final String PATH_DEVICES			= "Devices";
	private static final String PATH_DEVICETYPES		= "DeviceTypes";
	private static final String PATH_DEVICEATTRIBUTES	= "DeviceAttributes";
	private static final String PATH_DEVICETYPEATTRIBUTES	= "DeviceTypesAttributes";
	private static final String PATH_DEVICEDATA			= "DeviceData";
	private static final String PATH_USERATTRIBUTEDETAIL	= "UserAttributeDetail";
	private static final String PATH_ALERTS				= "Alerts";

	/**
	 * Will be used to match a URL pattern for one or more entries.
	 * i.e. Users
	 * A content URI pattern matching the authority plus "Users" should match all Users<br/>
	 * content://WELLEVEL_AUTHORITY/Users<br/>
	 * where
	 * PATH_USERS is "Users"
	 */
	private static final UriMatcher S_URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

	/**
	 * Map to store int values for URIs
	 * Key is int used to indentify a URI
	 * Value is the corresponding Primery Columnt for the Table associated with the URI
	 */
	private static final SparseArray<String> CLAUSE_MAPPER;

	// Add URIs to match
	static {
		// Will map a URI for all users
		// The fourth argument is a code that the matcher will return when it finds a match for this pattern.
		// This example returns 1.
		S_URI_MATCHER.addURI(WELLEVEL_AUTHORITY, PATH_USERS, URL_USER);
		// Will map a URI for a particular single user with the id defined by #
		// '#' is a wildcard which matches a string of any valid numeric characters.
		// This example returns 2.
		S_URI_MATCHER.addURI(WELLEVEL_AUTHORITY, PATH_USERS + "/#", URL_USER_ID);

		// Will map a URI for all userAttributes
		S_URI_MATCHER.addURI(WELLEVEL_AUTHORITY, PATH_USERATTRIBUTES, URL_USER_ATTR);
		// Will map a URI for a particular single userAttribute with the userId defined by #
		S_URI_MATCHER.addURI(WELLEVEL_AUTHORITY, PATH_USERATTRIBUTES + "/#", URL_USER_ATTR_USER_ID);

		// Will map a URI for all devices
		S_URI_MATCHER.addURI(WELLEVEL_AUTHORITY, PATH_DEVICES, URL_DEVICES);
		// Will map a URI for a particular single device with the deviceId defined by #
		S_URI_MATCHER.addURI(WELLEVEL_AUTHORITY, PATH_DEVICES + "/#", URL_DEVICES_ID);
		// Will map a URI for all devices of a particular user with the userId defined by #
		S_URI_MATCHER.addURI(WELLEVEL_AUTHORITY, PATH_DEVICES + "/USERID/#", URL_DEVICES_USER_ID);
		// Will map a URI for all devices of a particular device type with the typeName defined by #
		S_URI_MATCHER.addURI(WELLEVEL_AUTHORITY, PATH_DEVICES + "/TYPEID/#", URL_DEVICES_TYPE_ID);

		// Will map a URI for all deviceTypes
		S_URI_MATCHER.addURI(WELLEVEL_AUTHORITY, PATH_DEVICETYPES, URL_DEV_TYPE);
		// Will map a URI for a particular single deviceType with the typeName defined by #
		S_URI_MATCHER.addURI(WELLEVEL_AUTHORITY, PATH_DEVICETYPES + "/#", URL_DEV_TYPE_NAME);

		// Will map a URI for all deviceAttributes
		S_URI_MATCHER.addURI(WELLEVEL_AUTHORITY, PATH_DEVICEATTRIBUTES, URL_DEV_ATTR);
		// Will map a URI for a particular single deviceAttribute with the deviceId defined by #
		S_URI_MATCHER.addURI(WELLEVEL_AUTHORITY, PATH_DEVICEATTRIBUTES + "/#", URL_DEV_ATTR_DEV_ID);

		// Will map a URI for all deviceData
		S_URI_MATCHER.addURI(WELLEVEL_AUTHORITY, PATH_DEVICEDATA, URL_DEV_DATA);
		// Will map a URI for a particular single deviceData with the deviceId defined by #
		S_URI_MATCHER.addURI(WELLEVEL_AUTHORITY, PATH_DEVICEDATA + "/#", URL_DEV_DATA_ID);

		// Will map a URI for all alerts of a current login user
		S_URI_MATCHER.addURI(WELLEVEL_AUTHORITY, PATH_ALERTS, URL_ALERTS);
		// Will map a URI for a particular single alert with the id defined by #
		S_URI_MATCHER.addURI(WELLEVEL_AUTHORITY, PATH_ALERTS + "/#", URL_ALERTS_ID);
		// Will map a URI for all alerts of a particular device with the deviceId defined by #
		S_URI_MATCHER.addURI(WELLEVEL_AUTHORITY, PATH_ALERTS + "/DEVICEID/#", URL_ALERTS_DEV_ID);

		// Will map a URI for all deviceTypesAttributes
		S_URI_MATCHER.addURI(WELLEVEL_AUTHORITY, PATH_DEVICETYPEATTRIBUTES, URL_DEV_TYPE_ATTR);
		// Will map a URI for all deviceTypesAttributes of a particular device type with the typeName defined by #
		S_URI_MATCHER.addURI(WELLEVEL_AUTHORITY, PATH_DEVICETYPEATTRIBUTES + "/TYPENAME/#", URL_DEV_TYPE_ATTR_TYPE_NAME);

		// The "/NAME/#" pattern only matches when the final segment is made of digits, since '#'
		// in UriMatcher matches numeric characters only; a non-numeric name gives NO_MATCH.
		S_URI_MATCHER.addURI(WELLEVEL_AUTHORITY, PATH_USERATTRIBUTEDETAIL, URL_USER_ATTR_DET);
		S_URI_MATCHER.addURI(WELLEVEL_AUTHORITY, PATH_USERATTRIBUTEDETAIL + "/NAME/#", URL_USER_ATTR_DET_NAME);


		// Following mapper is used to find which column in each table should be used for various operations
		CLAUSE_MAPPER = new SparseArray<String>();
		// An empty string marks a whole-table URI, where the caller's selection is used as is. A
		// column name means the last path segment is compared with that column. For example,
		// Devices/USERID/7 maps to URL_DEVICES_USER_ID, so the filter becomes UserId=7 on table
		// Devices.
		CLAUSE_MAPPER.put(URL_USER, "");
		CLAUSE_MAPPER.put(URL_USER_ID, "Id");
		CLAUSE_MAPPER.put(URL_USER_ATTR, "");
		CLAUSE_MAPPER.put(URL_USER_ATTR_USER_ID, "UserId");
		CLAUSE_MAPPER.put(URL_DEVICES, "");
		CLAUSE_MAPPER.put(URL_DEVICES_ID, "Id");
		CLAUSE_MAPPER.put(URL_DEVICES_USER_ID, "UserId");
		// This column is compared with the URI's last segment, which the "/TYPEID/#" pattern
		// restricts to digits, so only numeric TypeName values can be reached through this URI.
		CLAUSE_MAPPER.put(URL_DEVICES_TYPE_ID, "TypeName");
		CLAUSE_MAPPER.put(URL_DEV_TYPE, "");
		CLAUSE_MAPPER.put(URL_DEV_TYPE_NAME, "Name");
		CLAUSE_MAPPER.put(URL_DEV_ATTR, "");
		CLAUSE_MAPPER.put(URL_DEV_ATTR_DEV_ID, "DeviceID");
		CLAUSE_MAPPER.put(URL_DEV_DATA, "");
		CLAUSE_MAPPER.put(URL_DEV_DATA_ID, "DeviceId");
		CLAUSE_MAPPER.put(URL_ALERTS, "");
		CLAUSE_MAPPER.put(URL_ALERTS_ID, "Id");
		CLAUSE_MAPPER.put(URL_ALERTS_DEV_ID, "DeviceId");
		CLAUSE_MAPPER.put(URL_DEV_TYPE_ATTR, "");
		CLAUSE_MAPPER.put(URL_DEV_TYPE_ATTR_TYPE_NAME, "TypeName");
		CLAUSE_MAPPER.put(URL_USER_ATTR_DET, "");
		CLAUSE_MAPPER.put(URL_USER_ATTR_DET_NAME, "Name");
	}

	/**
	 * To get WellevelProvider Authority
	 */
	private static String initAuthority() {
		// Java runs static initializers in textual order, and WELLEVEL_AUTHORITY is declared
		// before the matcher block and the URI constants, so this method runs before any of them
		// read the authority. Everything else in the class depends on the value returned here.
		String sAuthority = null;
		final ClassLoader classLoader = WellevelContentProvider.class.getClassLoader();
		try {
			// The authority is looked up by class name at runtime rather than referenced directly,
			// so this class compiles and loads even when that class is absent. A missing class or
			// field is only logged.
			final Class<?> clazz = classLoader.loadClass("com.wellevel.appengine.data.WellevelContentProviderAuthority");
			final Field field = clazz.getDeclaredField("CONTENT_AUTHORITY");

			// Passing null to Field.get reads a static field, so CONTENT_AUTHORITY must be
			// declared static for this to work.
			sAuthority = field.get(null).toString();
		} catch (ClassNotFoundException e) {
			Logger.e("AppEngineLog", e.getLocalizedMessage(), e);
		} catch (NoSuchFieldException e) {
			Logger.e("AppEngineLog", e.getLocalizedMessage(), e);
		} catch (IllegalArgumentException e) {
			Logger.e("AppEngineLog", e.getLocalizedMessage(), e);
		} catch (IllegalAccessException e) {
			Logger.e("AppEngineLog", e.getLocalizedMessage(), e);
		}

		// If authority at this point is null or empty then use default
		if(TextUtils.isEmpty(sAuthority)) {
			// This fallback is used whenever the reflective lookup fails or yields an empty
			// string. The static URI constants and the matcher then all use this authority, which
			// must match the one the provider is registered under for content resolution to reach
			// it.
			sAuthority = "com.wellevel.appengine.utils.database.arrayentprovider";
		}
		return sAuthority;
	}

	// URI for Users Table
	private static final String URI_ALL_USERS = "content://" + WELLEVEL_AUTHORITY + "/" + PATH_USERS;
	/**
	 * Will be used externally to directly access Users Table
	 */
	public static final Uri CONTENT_URI_USERS = Uri.parse(URI_ALL_USERS);

	// URI for UserAttributes Table
	private static final String URI_ALL_USERATTRIBUTES = "content://" + WELLEVEL_AUTHORITY + "/" + PATH_USERATTRIBUTES;
	/**
	 * Will be used externally to directly access UserAttributes Table
	 */
	public static final Uri CONTENT_URI_USERATTRIBUTES = Uri.parse(URI_ALL_USERATTRIBUTES);

	// URI for Devices Table
	private static final String URI_ALL_DEVICES = "content://" + WELLEVEL_AUTHORITY + "/" + PATH_DEVICES;
	/**
	 * Will be used externally to directly access Devices Table
	 */
	public static final Uri CONTENT_URI_DEVICES = Uri.parse(URI_ALL_DEVICES);

	// URI for DeviceTypes Table
	private static final String URI_ALL_DEVICETYPES = "content://" + WELLEVEL_AUTHORITY + "/" + PATH_DEVICETYPES;
	/**
	 * Will be used externally to directly access DeviceTypes Table
	 */
	public static final Uri CONTENT_URI_DEVICETYPES = Uri.parse(URI_ALL_DEVICETYPES);

	// URI for DeviceAttributes Table
	private static final String URI_ALL_DEVICEATTRIBUTES = "content://" + WELLEVEL_AUTHORITY + "/" + PATH_DEVICEATTRIBUTES;
	/**
	 * Will be used externally to directly access DeviceAttributes Table
	 */
	public static final Uri CONTENT_URI_DEVICEATTRIBUTES = Uri.parse(URI_ALL_DEVICEATTRIBUTES);

	// URI for DeviceData Table
	private static final String URI_ALL_DEVICEDATA = "content://" + WELLEVEL_AUTHORITY + "/" + PATH_DEVICEDATA;
	/**
	 * Will be used externally to directly access DeviceData Table
	 */
	public static final Uri CONTENT_URI_DEVICEDATA = Uri.parse(URI_ALL_DEVICEDATA);

	// URI for Alerts Table
	private static final String URI_ALL_ALERTS = "content://" + WELLEVEL_AUTHORITY + "/" + PATH_ALERTS;
	/**
	 * Will be used externally to directly access Alerts Table
	 */
	public static final Uri CONTENT_URI_ALERTS = Uri.parse(URI_ALL_ALERTS);

	// URI for DeviceTypesAttributes Table
	private static final String URI_ALL_DEVICETYPEATTRIBUTES = "content://" + WELLEVEL_AUTHORITY + "/" + PATH_DEVICETYPEATTRIBUTES;
	/**
	 * Will be used externally to directly access DeviceTypesAttributes Table
	 */
	public static final Uri CONTENT_URI_DEVICETYPEATTRIBUTES = Uri.parse(URI_ALL_DEVICETYPEATTRIBUTES);

	// URI for UserAttributeDetail Table
	private static final String URI_ALL_USERATTRIBUTEDETAIL = "content://" + WELLEVEL_AUTHORITY + "/" + PATH_USERATTRIBUTEDETAIL;
	/**
	 * Will be used externally to directly access UserAttributeDetail Table
	 */
	public static final Uri CONTENT_URI_USERATTRIBUTEDETAIL = Uri.parse(URI_ALL_USERATTRIBUTEDETAIL);

	/**
	 * Method to delete a row in any table or entire table
	 * @param uri Refer {@link ContentProvider#delete(Uri, String, String[])}
	 * @param selection Refer {@link ContentProvider#delete(Uri, String, String[])}
	 * @param selectionArgs Refer {@link ContentProvider#delete(Uri, String, String[])}
	 * @return Number of rows deleted
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// A URI that matches no pattern gives -1. That value is only rejected further down, when
		// CLAUSE_MAPPER has no entry for it.
		int uriType = S_URI_MATCHER.match(uri);
		// getDBHelper returns null after logging when the helper cannot be created, and this line
		// uses the result without a null check.
		SQLiteDatabase sqlDB = getDBHelper().getWritableDatabase();
		int rowsDeleted = 0;

		// Ensure that delete action will cascade
		sqlDB.execSQL("PRAGMA foreign_keys=ON;");

		// Get primary table name
		String tableName = getTableName(uri);
		if(tableName == null) {
			// getTableName only returns null when the URI has no path, in which case nothing is
			// deleted, 0 is returned and no change notification is sent.
			return rowsDeleted;
		}

		String primary_column = CLAUSE_MAPPER.get(uriType);
		if(primary_column == null) {
			// This check comes after getTableName because the table name is derived from the path
			// alone. An unmatched URI such as Users/abc still yields the table "Users", and only
			// this lookup rejects it.
			throw new IllegalArgumentException("Unknown URI: " + uri);
		}

		// If the primary column is empty then the URI is for an entire table
		if(primary_column.equalsIgnoreCase("")) {
			// URI is for entire table so delete entire table
			rowsDeleted = sqlDB.delete(tableName, selection, selectionArgs);
		} else {
			// URI is not for entire table so need ID
			String id = uri.getLastPathSegment();
			// Without a caller selection, the id filter alone picks the rows. For example,
			// Alerts/DEVICEID/3 deletes where DeviceId=3.
			if(TextUtils.isEmpty(selection)) {
				// Delete the row
				rowsDeleted = sqlDB.delete(tableName, primary_column + "=" + id, null);
			} else {
				// Delete the row with with specified selection
				rowsDeleted = sqlDB.delete(tableName, primary_column + "=" + id + " and (" + selection + ")", selectionArgs);
			}
		}

		// Observers of this exact URI, and of URIs beneath it, are told about the change even when
		// no row was deleted. Cursors returned by query register on their own URI, so they refresh
		// through this call.
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsDeleted;
	}

	/**
	 * Method to get the mime type of returned data on a URI
	 * @param uri Refer {@link ContentProvider#getType(Uri)}
	 * @return The mime type of URI
	 */
	@Override
	public String getType(Uri uri) {
		// Returns the mime type by switching on the URI pattern given
		// Unknown URIs are rejected with an exception
		switch (S_URI_MATCHER.match(uri)) {
			// Each case returns a fixed string, and an unmatched URI falls to the default branch
			// and throws. No database access happens here.
			case URL_USER:
				return CONTENT_USER;
			case URL_USER_ID:
				return CONTENT_USER_ID;
			case URL_USER_ATTR:
				return CONTENT_USER_ATTR;
			case URL_USER_ATTR_USER_ID:
				return CONTENT_USER_ATTR_USER_ID;
			case URL_DEVICES:
				return CONTENT_DEVICES;
			case URL_DEVICES_ID:
				return CONTENT_DEVICES_ID;
			case URL_DEVICES_USER_ID:
				return CONTENT_DEVICES_USER_ID;
			case URL_DEVICES_TYPE_ID:
				return CONTENT_DEVICES_TYPE_ID;
			case URL_DEV_TYPE:
				return CONTENT_DEV_TYPE;
			case URL_DEV_TYPE_NAME:
				return CONTENT_DEV_TYPE_NAME;
			case URL_DEV_ATTR:
				return CONTENT_DEV_ATTR;
			case URL_DEV_ATTR_DEV_ID:
				return CONTENT_DEV_ATTR_DEV_ID;
			case URL_DEV_DATA:
				return CONTENT_DEV_DATA;
			case URL_DEV_DATA_ID:
				return CONTENT_DEV_DATA_ID;
			case URL_ALERTS:
				return CONTENT_ALERTS;
			case URL_ALERTS_ID:
				return CONTENT_ALERTS_ID;
			case URL_ALERTS_DEV_ID:
				return CONTENT_ALERTS_DEV_ID;
			case URL_DEV_TYPE_ATTR:
				return CONTENT_DEV_TYPE_ATTR;
			case URL_DEV_TYPE_ATTR_TYPE_NAME:
				return CONTENT_DEV_TYPE_ATTR_TYPE_NAME;
			case URL_USER_ATTR_DET:
				return CONTENT_USER_ATTR_DET;
			case URL_USER_ATTR_DET_NAME:
				return CONTENT_USER_ATTR_DET_NAME;
			default:
				throw new IllegalArgumentException("Unsupported URI: " + uri);
		}
	}

	/**
	 * Derives the table name from the URI path rather than from the matched code, so it returns a
	 * value for any URI that has a path. For example, "/Devices/USERID/7" first becomes
	 * "Devices/USERID/7" by dropping up to the first slash, then "Devices" by cutting at the next
	 * slash. A path with no further slash, such as "/Users", yields "Users".
	 */
	private String getTableName(Uri uri) {
		String path = uri.getPath();
		// Remove first '/'
		if(path != null) {
			// The first character of a URI path is the leading slash, so indexOf returns 0 and the
			// substring starts at 1. If the path has no slash at all, indexOf returns -1 and the
			// substring starts at 0, keeping the whole path.
			path = path.substring(path.indexOf('/') + 1);
			// Handle path string for URI paths which are access directly on a column basis
			if(path.contains("/")) {
				// Remove left over data starting from '/'
				path = (String) path.subSequence(0, path.indexOf('/'));
			}
		}
		// Returns null only when Uri.getPath returned null. An empty path yields an empty string,
		// which callers do not treat specially.
		return path;
	}

	/**
	 * Method to insert list of rows in DB
	 * @param uri Refer {@link ContentProvider#bulkInsert(Uri, ContentValues[])}
	 * @param values Refer {@link ContentProvider#bulkInsert(Uri, ContentValues[])}
	 * @return Number of rows inserted
	 */
	@Override
	public int bulkInsert(Uri uri, ContentValues[] values) {
		// The id segment of a URI plays no part in inserting. For example, Devices/5 and Devices
		// both insert into the Devices table.
		int uriType = S_URI_MATCHER.match(uri);
		int rowsInserted = 0;

		// No specific table name for URIs which specify the column value to search on
		String tableName = getTableName(uri);
		if(tableName == null) {
			// Returns -1 for a URI without a path, which sets it apart from a successful empty
			// batch, which returns 0. This check runs before the URI is validated against the
			// matcher.
			return -1;
		}

		switch (uriType) {
			case URL_USER:
			case URL_USER_ID:
			case URL_USER_ATTR:
			case URL_USER_ATTR_USER_ID:
			case URL_DEVICES:
			case URL_DEVICES_ID:
			case URL_DEVICES_USER_ID:
			case URL_DEVICES_TYPE_ID:
			case URL_DEV_TYPE:
			case URL_DEV_TYPE_NAME:
			case URL_DEV_ATTR:
			case URL_DEV_ATTR_DEV_ID:
			case URL_DEV_DATA:
			case URL_DEV_DATA_ID:
			case URL_ALERTS:
			case URL_ALERTS_ID:
			case URL_ALERTS_DEV_ID:
			case URL_DEV_TYPE_ATTR:
			case URL_DEV_TYPE_ATTR_TYPE_NAME:
			case URL_USER_ATTR_DET:
			case URL_USER_ATTR_DET_NAME:
				// Every known code goes to the same insert, so the switch serves only to reject
				// unknown URIs with an exception. The notification below therefore fires only
				// after a valid batch.
				rowsInserted = insertBulk(tableName, null, values);
				break;
			default:
				throw new IllegalArgumentException("Unknown URI: " + uri);
		}
		// A single notification is sent for the whole batch rather than one per row.
		getContext().getContentResolver().notifyChange(uri, null);

		return rowsInserted;
	}

	/**
	 * Method to insert list of rows in a table
	 * @param table Name of table to update
	 * @param nullColumnHack Refer {@link WellevelContentProvider#bulkInsert(Uri, ContentValues[])}
	 * @param valuesArray Refer {@link WellevelContentProvider#bulkInsert(Uri, ContentValues[])}
	 * @return Number of rows inserted
	 */
	private int insertBulk(String table, String nullColumnHack, ContentValues[] valuesArray) {
		// nullColumnHack is always null when called from bulkInsert. SQLite's insert needs it only
		// when a ContentValues is empty.
		SQLiteDatabase sqlDB = getDBHelper().getWritableDatabase();
		// Ensure that delete action will cascade
		sqlDB.execSQL("PRAGMA foreign_keys=ON;");

		// All rows are written in one transaction, which commits once at the end. If an exception
		// escapes the loop, endTransaction in the finally block runs without the success flag and
		// rolls back every row of the batch.
		sqlDB.beginTransaction();
		try {
			// For each ContentValue set to be added
			for(ContentValues eachValue : valuesArray)
				// Add the values
				sqlDB.insert(table, nullColumnHack, eachValue);
		// The count returned is the array length, and the result of each insert call is not
		// examined. An empty array commits nothing and returns 0.
		sqlDB.setTransactionSuccessful();
		return valuesArray.length;
		} finally {
			// endTransaction must run on every path out of the try block, including the return
			// above, or the database would stay inside an open transaction.
			sqlDB.endTransaction();
		}
	}

	/**
	 * Method to insert a row in any table
	 * @param uri Refer {@link ContentProvider#insert(Uri, ContentValues)}
	 * @param values Refer {@link ContentProvider#insert(Uri, ContentValues)}
	 * @return URI of newly inserted row
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// As in bulkInsert, the matched code only decides whether the URI is accepted. Filtered
		// URIs insert into their base table and ignore the id segment.
		int uriType = S_URI_MATCHER.match(uri);
		long id = 0;

		String tableName = getTableName(uri);
		// If table name not found then this is a URI which can not be used to insert data
		if(tableName == null) {
			// Return a URI with id -1 to signal that nothing was inserted
			return ContentUris.withAppendedId(uri, -1);
		}

		// The database is opened and foreign keys are enabled only after the path check, so a URI
		// without a path never touches the database.
		SQLiteDatabase sqlDB = getDBHelper().getWritableDatabase();
		// Ensure that delete action will cascade
		sqlDB.execSQL("PRAGMA foreign_keys=ON;");

		switch (uriType) {
			case URL_USER:
			case URL_USER_ID:
			case URL_USER_ATTR:
			case URL_USER_ATTR_USER_ID:
			case URL_DEVICES:
			case URL_DEVICES_ID:
			case URL_DEVICES_USER_ID:
			case URL_DEVICES_TYPE_ID:
			case URL_DEV_TYPE:
			case URL_DEV_TYPE_NAME:
			case URL_DEV_ATTR:
			case URL_DEV_ATTR_DEV_ID:
			case URL_DEV_DATA:
			case URL_DEV_DATA_ID:
			case URL_ALERTS:
			case URL_ALERTS_ID:
			case URL_ALERTS_DEV_ID:
			case URL_DEV_TYPE_ATTR:
			case URL_DEV_TYPE_ATTR_TYPE_NAME:
			case URL_USER_ATTR_DET:
			case URL_USER_ATTR_DET_NAME:
				// SQLiteDatabase.insert returns the new rowid, or -1 when the insert fails without
				// throwing. That -1 is passed on in the returned URI.
				id = sqlDB.insert(tableName, null, values);
				break;
			default:
				throw new IllegalArgumentException("Unknown URI: " + uri);
		}
		// Listeners are notified even if the insert returned -1.
		getContext().getContentResolver().notifyChange(uri, null);

		// Return a URI to the caller with the row id of the inserted row appended
		return ContentUris.withAppendedId(uri, id);
	}

	/**
	 * Method to get a cursor to data on a URI
	 * @param uri Refer {@link ContentProvider#query(Uri, String[], String, String[], String)}
	 * @param projection Refer {@link ContentProvider#query(Uri, String[], String, String[], String)}
	 * @param selection Refer {@link ContentProvider#query(Uri, String[], String, String[], String)}
	 * @param selectionArgs Refer {@link ContentProvider#query(Uri, String[], String, String[], String)}
	 * @param sortOrder Refer {@link ContentProvider#query(Uri, String[], String, String[], String)}
	 * @return Refer {@link ContentProvider#query(Uri, String[], String, String[], String)}
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		// A fresh builder is created for each call, because appendWhere accumulates its filter on
		// the instance.
		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

		int uriType = S_URI_MATCHER.match(uri);

		// The table comes from the first path segment, exactly as for writes, so query, delete and
		// update all resolve a URI to the same table.
		String tableName = getTableName(uri);
		if(tableName == null) {
			return null;
		}

		queryBuilder.setTables(tableName);

		String primary_column = CLAUSE_MAPPER.get(uriType);
		if(primary_column == null) {
			// Unknown URIs are rejected here rather than returning an empty cursor.
			throw new IllegalArgumentException("Unknown URI: " + uri);
		}

		// If the primary column is empty then the URI is for an entire table
		if(!primary_column.equalsIgnoreCase("")) {
			// URI is not for entire table so need ID
			// Adding the ID to the original query
			queryBuilder.appendWhere(primary_column + "=" + uri.getLastPathSegment());
		}

		SQLiteDatabase sqlDB = getDBHelper().getWritableDatabase();

		// Ensure that delete action will cascade
		sqlDB.execSQL("PRAGMA foreign_keys=ON;");

		// SQLiteQueryBuilder combines the appendWhere filter with the caller's selection using
		// AND, each wrapped in parentheses. For example, Devices/USERID/7 with selection "Name=?"
		// gives "(UserId=7) AND (Name=?)". An empty groupBy string is treated as no grouping.
		Cursor cursor = queryBuilder.query(sqlDB, projection, selection, selectionArgs, "", null, sortOrder);
		// Make sure that potential listeners are getting notified
		if(cursor != null) {
			// Registering the request URI means that a later notifyChange on this URI, or on a
			// parent such as the table URI, reaches observers of this cursor.
			cursor.setNotificationUri(getContext().getContentResolver(), uri);
		}
		return cursor;
	}

	/**
	 * Method to update a row in any table or entire table
	 * @param uri Refer {@link ContentProvider#update(Uri, ContentValues, String, String[])}
	 * @param values Refer {@link ContentProvider#update(Uri, ContentValues, String, String[])}
	 * @param selection Refer {@link ContentProvider#update(Uri, ContentValues, String, String[])}
	 * @param selectionArgs Refer {@link ContentProvider#update(Uri, ContentValues, String, String[])}
	 * @return Number of rows affected
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		// The shape mirrors delete: resolve the table, look up the filter column, apply it, then
		// notify.
		int uriType = S_URI_MATCHER.match(uri);
		SQLiteDatabase sqlDB = getDBHelper().getWritableDatabase();
		int rowsUpdated = 0;

		// Ensure that delete action will cascade
		sqlDB.execSQL("PRAGMA foreign_keys=ON;");

		String tableName = getTableName(uri);
		if(tableName == null) {
			// A URI without a path returns 0 updated rows, and no notification is sent.
			return rowsUpdated;
		}

		String primary_column = CLAUSE_MAPPER.get(uriType);
		if(primary_column == null) {
			// The null check must come before the equalsIgnoreCase call below, which would
			// otherwise dereference a missing entry for an unmatched URI.
			throw new IllegalArgumentException("Unknown URI: " + uri);
		}
		// If the primary column is empty then the URI is for an entire table
		if(primary_column.equalsIgnoreCase("")) {
			// With a whole-table URI, the caller's selection decides the rows. A null selection
			// updates every row in the table.
			rowsUpdated = sqlDB.update(tableName, values, selection, selectionArgs);
		} else {
			// URI is not for entire table so need ID
			String id = uri.getLastPathSegment();

			// The id filter is placed first, and the caller's selection is wrapped in parentheses,
			// so an OR inside the selection cannot widen the update beyond the id. For example,
			// Users/4 with "Age>?" becomes "Id=4 and (Age>?)".
			if(TextUtils.isEmpty(selection)) {
				// Update the row
				rowsUpdated = sqlDB.update(tableName, values, primary_column + "=" + id, null);
			} else {
				// Update the row with specified selection
				rowsUpdated = sqlDB.update(tableName, values, primary_column + "=" + id + " and (" + selection + ")", selectionArgs);
			}
		}
		// The notification is sent even when rowsUpdated is 0.
		getContext().getContentResolver().notifyChange(uri, null);

		return rowsUpdated;
	}

	/**
	 * To get the instance of {@link WellevelDatabaseHelper}
	 */
	private WellevelDatabaseHelper getDBHelper() {
		// Called at the start of every data operation. Whether it returns the same helper each
		// time depends on WellevelDatabaseHelper.getDbHelper.
		WellevelDatabaseHelper dbHelper = null;
		try {
			// Either checked failure from the helper factory is caught and logged, and the method
			// then returns null instead of propagating the error.
			dbHelper = WellevelDatabaseHelper.getDbHelper(getContext());
		} catch (WellevelError ae) {
			Logger.e("AppEngineLog", ae.toString(), ae);
		} catch (IOException ioe) {
			Logger.e("AppEngineLog", ioe.getLocalizedMessage(), ioe);
		}
		return dbHelper;
	}

	/**
	 * Initializes the Content Provider; the database helper is obtained lazily on first access
	 */
	@Override
	public boolean onCreate() {
		// Returning true reports that the provider loaded successfully. Since no database work
		// happens here, database errors only appear on the first real operation.
		return true;
	}
}
