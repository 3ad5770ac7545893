/*
 * Opens the app's local SQLite database, either by copying a prepackaged database file out of the
 * app assets or by building a fixed schema of users, device types, devices, attributes,
 * time-series data and alerts. getDbHelper is the entry point: it caches one helper per caching
 * type reported by the Wellevel singleton. When a database name is configured, it calls
 * createDataBase, which copies the asset over a freshly created empty file unless a readable
 * database already exists. Otherwise the default name is used, and onCreate builds the tables in
 * dependency order. onUpgrade drops every table and rebuilds the schema.
 */
package com.wellevel.appengine.database.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.wellevel.appengine.Wellevel;
import com.wellevel.appengine.DatabaseCachingType;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.utils.CommonUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

public class WellevelDatabaseHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME="Wellevel";

    /**
     * Table names are concatenated into the DDL below, and foreign-key clauses refer to tables by
     * these same names.
     */
    private static final String TABLE_ALERTS="Alerts";            // Table Names
    private static final String TABLE_DEVICEATTRIBUTES="DeviceAttributes";
    private static final String TABLE_DEVICEDATA="DeviceData";
    private static final String TABLE_DEVICES="Devices";
    private static final String TABLE_DEVICETYPEATTRIBUTES="DeviceTypesAttributes";
    private static final String TABLE_DEVICETYPES="DeviceTypes";
    private static final String TABLE_USERATTRIBUTEDETAIL="UserAttributeDetail";
    private static final String TABLE_USERATTRIBUTES="UserAttributes";
    private static final String TABLE_USERS="Users";

    /**
     * Each prefix ends with a space so that a table or index name can be appended directly.
     */
    private static final String CREATE_TABLE_IF_NOT_EXISTS="CREATE TABLE IF NOT EXISTS ";
    private static final String DROP_TABLE_IF_EXISTS="DROP TABLE IF EXISTS ";
    private static final String DROP_INDEX_IF_EXISTS="DROP INDEX IF EXISTS ";
    private static final String CREATE_INDEX_IF_NOT_EXISTS="CREATE INDEX IF NOT EXISTS ";

    /**
     * Leading spaces let these clauses follow a REFERENCES target directly; deleting or rekeying a
     * parent row propagates to its child rows while foreign keys are enforced.
     */
    private static final String ON_DELETE_CASCADE=" ON DELETE CASCADE";
    private static final String ON_UPDATE_CASCADE=" ON UPDATE CASCADE";

    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade on existing files, which discards
     * all stored rows.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Static cache that lives for the process; it is only touched inside the synchronized
     * getDbHelper, so each caching type gets exactly one helper.
     */
    private static HashMap<DatabaseCachingType, WellevelDatabaseHelper> helperMap = new HashMap<DatabaseCachingType, WellevelDatabaseHelper>();
    private Context mContext;
    private final String databaseName;

    /**
     * Returns the cached helper for the current caching type, or builds and caches one. For
     * example, DBCT_DEMO with an empty configured name throws error 2013, while any other type
     * with an empty name falls back to the default database.
     */
    public static synchronized WellevelDatabaseHelper getDbHelper(Context context) throws WellevelError, IOException {
        DatabaseCachingType databaseCachingType = Wellevel.getInstance().getDatabaseCachingType();
        WellevelDatabaseHelper dbHelper = helperMap.get(databaseCachingType);
        if (dbHelper == null) {
            // A prepackaged database is one whose name is configured; that name serves as both the
            // asset name and the file name.
            if (isPrePackagedDB()) {
                String prePackagedDBName = Wellevel.getInstance().getDatabaseName();
                dbHelper = new WellevelDatabaseHelper(prePackagedDBName, context);
                dbHelper.createDataBase();
            } else {
                // Demo mode has no schema fallback and needs a prepackaged file.
                if (Wellevel.getInstance().getDatabaseCachingType() == DatabaseCachingType.DBCT_DEMO) {
                    throw new WellevelError(2013, "Unable to create database, prepackaged database missing");
                }
                dbHelper = new WellevelDatabaseHelper(DATABASE_NAME, context);
            }
            // Reached only when construction and any copy succeed, so a thrown exception leaves
            // nothing cached and the next call retries.
            helperMap.put(databaseCachingType, dbHelper);
        }
        return dbHelper;
    }

    /**
     * Copies the asset only on first use; an existing, openable file is kept as is.
     */
    public void createDataBase() throws IOException{
        boolean dbExist = checkDataBase();
        if(dbExist) {
            // Do nothing - database already exists
        } else {
            // Creates the empty database file before the prepackaged one is copied over it
            this.getReadableDatabase();
            // getReadableDatabase has created the file, and onCreate has built the schema in it.
            // Closing releases that connection so the copy overwrites the file and a later open
            // reads the copied contents.
            this.close();

            // copy the database from assets
            copyDataBase();
        }
    }

    /**
     * Reports whether the configured database file opens read-only; any exception, such as a
     * missing file, yields false.
     */
    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;

        try {
            // The path is the application database directory plus the configured name, matching
            // the file that copyDataBase writes.
            String myPath = CommonUtils.getApplicationDBPath() + Wellevel.getInstance().getDatabaseName();
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        } catch(Exception e) {
        }

        if(checkDB != null) {
            checkDB.close();
        }

        // True only when the open succeeded; the probe connection is closed above either way.
        return (checkDB == null) ? false : true;
    }

    /**
     * Streams the asset named after this helper's database into the database directory and
     * overwrites the empty file created earlier.
     */
    private void copyDataBase() throws IOException
    {
        // Open your local db as the input stream
        InputStream myInput = mContext.getAssets().open(databaseName);

        // Path to the just created empty db
        String outFileName = CommonUtils.getApplicationDBPath() + databaseName;

        // Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);

        // Transfer bytes from the input file to the output file
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream, which ends the loop. A 2500-byte asset is written as
        // chunks of 1024, 1024 and 452 bytes.
        while ((length = myInput.read(buffer))>0){
            myOutput.write(buffer, 0, length);
        }

        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }

	/**
	 * The null factory gives default cursors; the context is kept for asset access in
	 * copyDataBase.
	 */
	public WellevelDatabaseHelper(String databaseName, Context context) {
		super(context, databaseName, null, DATABASE_VERSION);
		this.mContext = context;
        this.databaseName = databaseName;
	}

	// Method is called during creation of the database	
	@Override
	public void onCreate(SQLiteDatabase database) {
        // Turns on SQLite foreign-key enforcement for this connection so the cascade clauses take
        // effect.
        database.execSQL("PRAGMA " + "foreign_keys=ON;");

		String CREATE_USERS_TABLE = CREATE_TABLE_IF_NOT_EXISTS + TABLE_USERS 
                + " (" 
                 + "Id INTEGER NOT NULL,"
                 + "Name TEXT NOT NULL,"
                 + "AppId INTEGER NOT NULL,"
                 + "PRIMARY KEY(Id)" 
                + ");";

        // Device types are keyed by Name, which child tables reference; the numeric Id is separate
        // and not unique.
        String CREATE_DEVICETYPES_TABLE = CREATE_TABLE_IF_NOT_EXISTS + TABLE_DEVICETYPES
                + " ("
                 + "Name TEXT NOT NULL,"
                 + "Id INTEGER NOT NULL,"
                 + "DisplayName TEXT,"
                 + "PRIMARY KEY(Name)"
                + ");";


        // Index on DeviceTypes.Id for lookups by the numeric id, since the primary key is Name.
        String CREATE_INDEX_TABLE = CREATE_INDEX_IF_NOT_EXISTS + "Index_" + TABLE_DEVICETYPES + "_Id ON " + TABLE_DEVICETYPES + " (Id);";

        String CREATE_USERATTRIBUTEDETAIL_TABLE = CREATE_TABLE_IF_NOT_EXISTS + TABLE_USERATTRIBUTEDETAIL
                + " ("
                 + "Name TEXT NOT NULL,"
                 + "DisplayName TEXT,"
                 + "PRIMARY KEY(Name)"
                + ");";

        // Attribute definitions per device type; the composite key (TypeName, AttrName) is what
        // DeviceAttributes and DeviceData reference as a pair.
        String CREATE_DEVICETYPEATTRIBUTES_TABLE = CREATE_TABLE_IF_NOT_EXISTS + TABLE_DEVICETYPEATTRIBUTES 
                + " (" 
                 + "TypeName TEXT NOT NULL,"
                 + "AttrName TEXT NOT NULL,"
                 + "DisplayName TEXT,"
                 + "AttrType INTEGER,"
                 + "Persistent INTEGER,"
                 + "TimeSeries INTEGER,"
                 + "Global INTEGER,"
                 + "TsValueType INTEGER,"
                 + "EnumeratedAlias INTEGER,"
                 + "AttrValue TEXT,"
                 + "UpdTime INTEGER,"
                 + "PRIMARY KEY(TypeName, AttrName),"
                 + " FOREIGN KEY(TypeName) REFERENCES "+ TABLE_DEVICETYPES + "(Name)" + ON_DELETE_CASCADE + ON_UPDATE_CASCADE 
                + ");";

        // Each device belongs to one user and one type; deleting either parent cascades to the
        // device and then to rows that reference the device.
        String CREATE_DEVICES_TABLE = CREATE_TABLE_IF_NOT_EXISTS + TABLE_DEVICES 
                + " (" 
                 + "Id INTEGER NOT NULL,"
                 + "UserId INTEGER NOT NULL,"
                 + "TypeName TEXT NOT NULL,"
                 + "Name TEXT NOT NULL,"
                 + "State INTEGER,"
                 + "PRIMARY KEY(Id),"
                 + " FOREIGN KEY(UserId) REFERENCES " + TABLE_USERS + "(Id)" + ON_DELETE_CASCADE + ON_UPDATE_CASCADE + "," 
                 + " FOREIGN KEY(TypeName) REFERENCES " + TABLE_DEVICETYPES + "(Name)" + ON_DELETE_CASCADE + ON_UPDATE_CASCADE 
                + ");";

        String CREATE_USERATTRIBUTES_TABLE = CREATE_TABLE_IF_NOT_EXISTS + TABLE_USERATTRIBUTES 
                + " (" 
                 + "UserId INTEGER NOT NULL,"
                 + "Name TEXT NOT NULL,"
                 + "Value TEXT,"
                 + "PRIMARY KEY(UserId, Name),"
                 + " FOREIGN KEY(UserId) REFERENCES " + TABLE_USERS + "(Id)" + ON_DELETE_CASCADE + ON_UPDATE_CASCADE 
                + ");";

        // Current attribute values, one row per device and attribute; the pair must match a row in
        // DeviceTypesAttributes.
        String CREATE_DEVICEATTRIBUTES_TABLE = CREATE_TABLE_IF_NOT_EXISTS + TABLE_DEVICEATTRIBUTES 
                + " (" 
                 + "DeviceID INTEGER NOT NULL,"
                 + "TypeName TEXT NOT NULL,"
                 + "AttrName TEXT NOT NULL,"
                 + "AttrValue TEXT,"
                 + "UpdTime INTEGER,"
                 + "PRIMARY KEY(DeviceID, TypeName, AttrName),"
                 + " FOREIGN KEY(DeviceID) REFERENCES " + TABLE_DEVICES + "(Id)" + ON_DELETE_CASCADE + ON_UPDATE_CASCADE + "," 
                 + " FOREIGN KEY(TypeName, AttrName) REFERENCES " + TABLE_DEVICETYPEATTRIBUTES + "(TypeName, AttrName)" + ON_DELETE_CASCADE + ON_UPDATE_CASCADE 
                + ");";

        // Time is part of the key, so each device attribute holds one value per timestamp; a
        // second insert with the same four key values violates the primary key.
        String CREATE_DEVICEDATA_TABLE = CREATE_TABLE_IF_NOT_EXISTS + TABLE_DEVICEDATA 
                + " (" 
                 + "DeviceId INTEGER NOT NULL,"
                 + "TypeName TEXT NOT NULL,"
                 + "AttrName TEXT NOT NULL,"
                 + "Time INTEGER NOT NULL,"
                 + "AttrValue TEXT,"
                 + "PRIMARY KEY(DeviceId, TypeName, AttrName, Time),"
                 + " FOREIGN KEY(DeviceId) REFERENCES " + TABLE_DEVICES + "(Id)" + ON_DELETE_CASCADE + ON_UPDATE_CASCADE + "," 
                 + " FOREIGN KEY(TypeName, AttrName) REFERENCES " + TABLE_DEVICETYPEATTRIBUTES + "(TypeName, AttrName)" + ON_DELETE_CASCADE + ON_UPDATE_CASCADE 
                + ");";

        // Alerts reference both a device and a user, and are removed when either parent is
        // deleted.
        String CREATE_ALERTS_TABLE = CREATE_TABLE_IF_NOT_EXISTS + TABLE_ALERTS 
                + " (" 
                 + "Id INTEGER NOT NULL,"
                 + "DeviceId INTEGER NOT NULL,"
                 + "UserId INTEGER NOT NULL,"
                 + "Action TEXT NOT NULL,"
                 + "AttrName TEXT NOT NULL,"
                 + "Operation TEXT NOT NULL,"
                 + "Threshold INTEGER,"
                 + "StringThreshold TEXT,"
                 + "Address TEXT NOT NULL,"
                 + "Msg TEXT NOT NULL,"
                 + "AutoDisarm INTEGER,"
                 + "Disarmed INTEGER,"
                 + "AutoDelete INTEGER,"
                 + "AutoDisable INTEGER,"
                 + "Enable INTEGER,"
                 + "TargetDeviceAttributes TEXT,"
                 + "PRIMARY KEY(Id),"
                 + " FOREIGN KEY(DeviceId) REFERENCES " + TABLE_DEVICES + "(Id)" + ON_DELETE_CASCADE + ON_UPDATE_CASCADE + "," 
                 + " FOREIGN KEY(UserId) REFERENCES " + TABLE_USERS + "(Id)" + ON_DELETE_CASCADE + ON_UPDATE_CASCADE 
                + ");";


		// Invoke SQL statements to create tables
		database.execSQL(CREATE_USERS_TABLE);
        // Tables are created after the tables they reference, ending with those that depend on
        // Devices and DeviceTypesAttributes.
        database.execSQL(CREATE_DEVICETYPES_TABLE);
        database.execSQL(CREATE_INDEX_TABLE);
        database.execSQL(CREATE_USERATTRIBUTEDETAIL_TABLE);
        database.execSQL(CREATE_DEVICETYPEATTRIBUTES_TABLE);
        database.execSQL(CREATE_DEVICES_TABLE);
        database.execSQL(CREATE_USERATTRIBUTES_TABLE);
        database.execSQL(CREATE_DEVICEATTRIBUTES_TABLE);
        database.execSQL(CREATE_DEVICEDATA_TABLE);
        database.execSQL(CREATE_ALERTS_TABLE);
	}

    /**
     * Null or empty configured names both count as not prepackaged.
     */
    private static boolean isPrePackagedDB() {
        return !TextUtils.isEmpty(Wellevel.getInstance().getDatabaseName());
    }

	// Method is called during an upgrade of the database, e.g. if you increase the database version 
	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Ignores oldVersion and newVersion; every upgrade drops all tables and their data, then
        // recreates an empty schema.
        String DROP_USERATTRIBUTES_TABLE = DROP_TABLE_IF_EXISTS + TABLE_USERATTRIBUTES;
        String DROP_DEVICETYPES_TABLE = DROP_TABLE_IF_EXISTS + TABLE_DEVICETYPES;
        String DROP_INDEX_TABLE = DROP_INDEX_IF_EXISTS + "Index_" + TABLE_DEVICETYPES + "_Id";
        String DROP_USERATTRIBUTEDETAIL_TABLE = DROP_TABLE_IF_EXISTS + TABLE_USERATTRIBUTEDETAIL;
        String DROP_DEVICETYPEATTRIBUTES_TABLE = DROP_TABLE_IF_EXISTS + TABLE_DEVICETYPEATTRIBUTES;
        String DROP_DEVICES_TABLE = DROP_TABLE_IF_EXISTS + TABLE_DEVICES;
        String DROP_DEVICEATTRIBUTES_TABLE = DROP_TABLE_IF_EXISTS + TABLE_DEVICEATTRIBUTES;
        String DROP_DEVICEDATA_TABLE = DROP_TABLE_IF_EXISTS + TABLE_DEVICEDATA;
        String DROP_ALERTS_TABLE = DROP_TABLE_IF_EXISTS + TABLE_ALERTS;
        String DROP_USERS_TABLE = DROP_TABLE_IF_EXISTS + TABLE_USERS;


        // Drop tables if they exist
        database.execSQL(DROP_ALERTS_TABLE);
        database.execSQL(DROP_DEVICEATTRIBUTES_TABLE);
        database.execSQL(DROP_DEVICEDATA_TABLE);
        database.execSQL(DROP_DEVICES_TABLE);
        database.execSQL(DROP_DEVICETYPEATTRIBUTES_TABLE);
        // The DeviceTypes index is dropped by name before its table, matching the name used when
        // it was created.
        database.execSQL(DROP_INDEX_TABLE);
        database.execSQL(DROP_DEVICETYPES_TABLE);
        database.execSQL(DROP_USERATTRIBUTES_TABLE);
        database.execSQL(DROP_USERATTRIBUTEDETAIL_TABLE);
        // Users goes last because Devices, UserAttributes and Alerts reference it; onCreate then
        // rebuilds every table.
        database.execSQL(DROP_USERS_TABLE);

        // Create tables again
        onCreate(database);
    }
}
