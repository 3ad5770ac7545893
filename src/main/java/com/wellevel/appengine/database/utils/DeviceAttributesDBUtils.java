/*
 * Reads and writes rows of the device-attributes table through the content resolver, and every
 * call here targets CONTENT_URI_DEVICEATTRIBUTES. A row is keyed by device ID, type name and
 * attribute name, and it carries a value and an update time. The read methods copy cursor rows
 * into DeviceAttributesInfo objects, and the write methods build ContentValues from those objects.
 * Both insert methods first make sure the matching type-attribute pair is registered through
 * DeviceTypeAttributesDBUtils, and only then insert the attribute rows.
 */
package com.wellevel.appengine.database.utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.wellevel.appengine.database.DeviceAttributesInfo;
import com.wellevel.appengine.database.DeviceTypeAttributesInfo;
import com.wellevel.appengine.database.provider.WellevelContentProvider;

import java.util.ArrayList;

/**
 * Holds only static methods and keeps no state of its own. Every resolver call goes through
 * getContext(), which this class does not define.
 */
public class DeviceAttributesDBUtils extends DBUtil{

	//************************************************************
	// Methods to retrieve data
	//************************************************************

	public static ArrayList<DeviceAttributesInfo> getAllDeviceAttributes(){
		// Lists the five columns that are copied back below. Each column is looked up by name, so
		// the order of this array does not matter.
		final String[] projection = { "DeviceID", "TypeName", "AttrName",
			"AttrValue", "UpdTime"};

		// Null selection, arguments and sort order ask for every row, in whatever order the
		// provider returns them.
		Cursor result = getContext().getContentResolver().query(
				WellevelContentProvider.CONTENT_URI_DEVICEATTRIBUTES,
				projection, null, null, null);
		
		ArrayList<DeviceAttributesInfo> da = new ArrayList<DeviceAttributesInfo>();
		// A null cursor yields an empty list rather than null, so callers can iterate the result
		// without checking it.
		if (result != null){
			for (int i = 0; i < result.getCount(); i++) {
				// Positions by index so that each row from 0 to getCount()-1 is visited exactly
				// once.
				result.moveToPosition(i);

				// Each column is read only when it is not SQL NULL. A NULL therefore stays null in
				// the boxed field instead of taking whatever getInt or getLong would return for
				// it.
				Integer deviceId = null;
				int idx = result.getColumnIndex("DeviceID");
				if (!result.isNull(idx))
					deviceId = result.getInt(idx);

				String typeName = null;
				idx = result.getColumnIndex("TypeName");
				if (!result.isNull(idx))
					typeName = result.getString(idx);

				String attrName = null;
				idx = result.getColumnIndex("AttrName");
				if (!result.isNull(idx))
					attrName = result.getString(idx);

				String attrValue = null;
				idx = result.getColumnIndex("AttrValue");
				if (!result.isNull(idx))
					attrValue = result.getString(idx);

				Long updTime = null;
				idx = result.getColumnIndex("UpdTime");
				if (!result.isNull(idx))
					updTime = result.getLong(idx);

				DeviceAttributesInfo dai = new DeviceAttributesInfo(deviceId, typeName, attrName, attrValue, updTime);
				da.add(dai);
			}
			// The cursor is closed once every row has been copied, because the returned list holds
			// no reference to it.
			result.close();
		}
		return da;
	}

	//************************************************************
	// Methods to delete all data
	//************************************************************
	public static int deleteAllDeviceAttributes(){
		// A null where clause matches every row, so this empties the table and returns the count
		// of deleted rows that the provider reports.
		return getContext().getContentResolver().delete(
				WellevelContentProvider.CONTENT_URI_DEVICEATTRIBUTES,
				null,
				null);

	}
	//************************************************************
	// Methods to insert data
	//************************************************************
	public static String addDeviceAttribute(DeviceAttributesInfo dai){
		// Puts the same five columns that the read methods copy back, so a row written here reads
		// back field for field.
		ContentValues values = new ContentValues();
		values.put("DeviceID",dai.getDeviceId());
		values.put("AttrName",dai.getAttrName());
		values.put("TypeName", dai.getTypeName());
		values.put("AttrValue",dai.getAttrValue());
		values.put("UpdTime", dai.getUpdTime());
		
		// Looks up the type-attribute pair and adds it only when the lookup returns null. This
		// keeps each insert from adding another copy of a pair that is already registered.
		if(DeviceTypeAttributesDBUtils.getDeviceTypeAttribute(dai.getTypeName(), dai.getAttrName()) == null){
			 DeviceTypeAttributesDBUtils.addDeviceTypeAttribute(new DeviceTypeAttributesInfo(dai.getTypeName(), dai.getAttrName()));
		}

		// Insert the new row, will return the row URI.
		 
		Uri newUri = getContext().getContentResolver().insert(
				WellevelContentProvider.CONTENT_URI_DEVICEATTRIBUTES,
				values);
		// The provider returns the new row's URI, and its last path segment is passed back as the
		// row id. For example, a URI ending in /42 gives "42". A null URI gives null.
		return newUri!=null ? newUri.getLastPathSegment() : null;
	}


	/**
	 * Batch form of addDeviceAttribute. It checks the type-attribute pair for each element as it
	 * builds the ContentValues, then sends all rows in a single bulkInsert and returns the count
	 * the provider reports.
	 */
	public static int addDeviceAttributes(ArrayList<DeviceAttributesInfo> dai){

		ArrayList<ContentValues> values = new ArrayList<ContentValues>();
		for(DeviceAttributesInfo dai1 : dai){
			ContentValues value = new ContentValues();
			value.put("DeviceID",dai1.getDeviceId());
			value.put("AttrName",dai1.getAttrName());
			value.put("TypeName", dai1.getTypeName());
			value.put("AttrValue",dai1.getAttrValue());
			value.put("UpdTime", dai1.getUpdTime());
			values.add(value);
			
			if(DeviceTypeAttributesDBUtils.getDeviceTypeAttribute(dai1.getTypeName(), dai1.getAttrName()) == null){
				DeviceTypeAttributesDBUtils.addDeviceTypeAttribute(new DeviceTypeAttributesInfo(dai1.getTypeName(), dai1.getAttrName()));
			}
		}
		// Converts the list to the array type that bulkInsert takes. Because the array is sized to
		// the list, toArray fills it in place.
		ContentValues valueArray [] = new ContentValues[values.size()];
		valueArray = values.toArray(valueArray );
		return getContext().getContentResolver().bulkInsert(WellevelContentProvider.CONTENT_URI_DEVICEATTRIBUTES, valueArray);
	}

	//************************************************************
	// Methods to query data
	//************************************************************
	public static ArrayList<DeviceAttributesInfo> getDeviceAttributesByDeviceId(int deviceId){
		final String[] projection = { "DeviceID", "TypeName", "AttrName",
			"AttrValue", "UpdTime"};

		// The device ID is bound as an argument instead of being spliced into the SQL text.
		final String selection = "DeviceID = ?";

		final String[] selectionArgs = { String.valueOf(deviceId) };

		final String sortOrder = null;

		Cursor result = getContext().getContentResolver().query(
				WellevelContentProvider.CONTENT_URI_DEVICEATTRIBUTES,
				projection, selection, selectionArgs, sortOrder);
		
		ArrayList<DeviceAttributesInfo> da = new ArrayList<DeviceAttributesInfo>();
		if (result != null){
			for (int i = 0; i < result.getCount(); i++) {
				result.moveToPosition(i);

				// Named deviceIdR so that it does not shadow the deviceId parameter used in the
				// selection.
				Integer deviceIdR = null;
				int idx = result.getColumnIndex("DeviceID");
				if (!result.isNull(idx))
					deviceIdR = result.getInt(idx);

				String typeName = null;
				idx = result.getColumnIndex("TypeName");
				if (!result.isNull(idx))
					typeName = result.getString(idx);

				String attrName = null;
				idx = result.getColumnIndex("AttrName");
				if (!result.isNull(idx))
					attrName = result.getString(idx);

				String attrValue = null;
				idx = result.getColumnIndex("AttrValue");
				if (!result.isNull(idx))
					attrValue = result.getString(idx);

				Long updTime = null;
				idx = result.getColumnIndex("UpdTime");
				if (!result.isNull(idx))
					updTime = result.getLong(idx);

				DeviceAttributesInfo dai = new DeviceAttributesInfo(deviceIdR, typeName, attrName, attrValue, updTime);
				da.add(dai);
			}
			result.close();
		}
		return da;
	}

	/**
	 * Returns the rows of one device whose UpdTime is at or after timeStamp, because >= includes
	 * the bound itself. For example, with timeStamp 1000, a row updated at 1000 is returned and a
	 * row updated at 999 is not.
	 */
	public static ArrayList<DeviceAttributesInfo> getDeviceAttributesSinceTimestampByDeviceIdAnd(int deviceId, long timeStamp){
		final String[] projection = { "DeviceID", "TypeName", "AttrName",
			"AttrValue", "UpdTime"};

		String selection = "DeviceID = ?" + " and ";
    	selection = selection +  "UpdTime >= ?";

		// Arguments are given in the same order as the two placeholders, device ID first and then
		// the timestamp.
		final String[] selectionArgs = { String.valueOf(deviceId), String.valueOf(timeStamp) };

		final String sortOrder = null;

		Cursor result = getContext().getContentResolver().query(
				WellevelContentProvider.CONTENT_URI_DEVICEATTRIBUTES,
				projection, selection, selectionArgs, sortOrder);
		
		ArrayList<DeviceAttributesInfo> da = new ArrayList<DeviceAttributesInfo>();
		if (result != null){
			for (int i = 0; i < result.getCount(); i++) {
				result.moveToPosition(i);

				Integer deviceIdR = null;
				int idx = result.getColumnIndex("DeviceID");
				if (!result.isNull(idx))
					deviceIdR = result.getInt(idx);

				String typeName = null;
				idx = result.getColumnIndex("TypeName");
				if (!result.isNull(idx))
					typeName = result.getString(idx);

				String attrName = null;
				idx = result.getColumnIndex("AttrName");
				if (!result.isNull(idx))
					attrName = result.getString(idx);

				String attrValue = null;
				idx = result.getColumnIndex("AttrValue");
				if (!result.isNull(idx))
					attrValue = result.getString(idx);

				Long updTime = null;
				idx = result.getColumnIndex("UpdTime");
				if (!result.isNull(idx))
					updTime = result.getLong(idx);

				DeviceAttributesInfo dai = new DeviceAttributesInfo(deviceIdR, typeName, attrName, attrValue, updTime);
				da.add(dai);
			}
			result.close();
		}
		return da;
	}

	//************************************************************
	// Methods to delete data
	//************************************************************
	public static int deleteDeviceAttributesByDeviceId(int deviceId){
		// Removes every attribute row of the device and returns the count of rows the provider
		// deleted.
		final String selection = "DeviceID = ?";

		final String[] selectionArgs = { String.valueOf(deviceId) };

		return getContext().getContentResolver().delete(
				WellevelContentProvider.CONTENT_URI_DEVICEATTRIBUTES,
				selection,
				selectionArgs);

	}

	//************************************************************
	// Methods to update data
	//************************************************************
	public static int updateDeviceAttribute(DeviceAttributesInfo dai){
		// A row is identified by device ID, type name and attribute name together, so all three
		// are needed to pick out a single attribute.
		String selection = "DeviceID = ?";
    	selection = selection + " and ";
    	selection = selection +  "TypeName = ?";
    	selection = selection + " and ";
    	selection = selection +  "AttrName = ?";

		String[] selectionArgs = { String.valueOf(dai.getDeviceId()), dai.getTypeName(), dai.getAttrName() };

		ContentValues values = new ContentValues();
		// Only the value and the update time are set, so an update can never change which key the
		// row belongs to.
		values.put("AttrValue",dai.getAttrValue());
		values.put("UpdTime", dai.getUpdTime());

		// Returns the count of changed rows that the provider reports. No insert is attempted when
		// nothing matches.
		return getContext().getContentResolver().update(
				WellevelContentProvider.CONTENT_URI_DEVICEATTRIBUTES,
				values,
				selection,
				selectionArgs);

	}
	
	//************************************************************
	// Methods to Delete data
	//************************************************************
	public static int deleteDeviceAttribute(DeviceAttributesInfo dai){
		// Uses the same three-column key as updateDeviceAttribute. The value and time held in dai
		// play no part in the match.
		String selection = "DeviceID = ?";
    	selection = selection + " and ";
    	selection = selection +  "TypeName = ?";
    	selection = selection + " and ";
    	selection = selection +  "AttrName = ?";

		String[] selectionArgs = { String.valueOf(dai.getDeviceId()), dai.getTypeName(), dai.getAttrName() };

		return getContext().getContentResolver().delete(
				WellevelContentProvider.CONTENT_URI_DEVICEATTRIBUTES,
				selection,
				selectionArgs);
	}
}
