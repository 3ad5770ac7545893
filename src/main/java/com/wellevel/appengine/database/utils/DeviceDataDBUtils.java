/*
 * Reads and writes device data rows through the content resolver at CONTENT_URI_DEVICEDATA; each
 * row holds one attribute value per device, type, attribute name and time. The read methods copy
 * cursor rows into DeviceDataInfo objects and keep NULL columns as null. The insert methods build
 * ContentValues and register the type-attribute pair with DeviceTypeAttributesDBUtils before
 * inserting. Time ranges can be read in three ways: the whole range oldest first, the newest rows
 * up to a limit across several attribute names, or an evenly spread sample that is taken from the
 * whole ascending range.
 */
package com.wellevel.appengine.database.utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.wellevel.appengine.database.DeviceDataInfo;
import com.wellevel.appengine.database.DeviceTypeAttributesInfo;
import com.wellevel.appengine.database.provider.WellevelContentProvider;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Holds only static methods and keeps no state of its own. Every resolver call goes through
 * getContext(), which this class does not define.
 */
public class DeviceDataDBUtils extends DBUtil{

	//************************************************************
	// Methods to retrieve data
	//************************************************************

	public static ArrayList<DeviceDataInfo> getAllDeviceData(){
		// This table's device column is written DeviceId. Every projection, selection and
		// ContentValues key in this class uses that spelling.
		final String[] projection = { "DeviceId", "TypeName", "AttrName",
			"Time", "AttrValue"};

		// With no selection or sort order, this returns every row in the provider's order.
		Cursor result = getContext().getContentResolver().query(
				WellevelContentProvider.CONTENT_URI_DEVICEDATA,
				projection, null, null, null);

		ArrayList<DeviceDataInfo> da = new ArrayList<DeviceDataInfo>();
		// A null cursor leaves the list empty, so this never returns null.
		if (result != null){
			for (int i = 0; i < result.getCount(); i++) {
				result.moveToPosition(i);

				Integer deviceId = null;
				int idx = result.getColumnIndex("DeviceId");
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

				Long time = null;
				idx = result.getColumnIndex("Time");
				if (!result.isNull(idx))
					time = result.getLong(idx);

				String attrValue = null;
				idx = result.getColumnIndex("AttrValue");
				if (!result.isNull(idx))
					attrValue = result.getString(idx);

				// Constructor arguments follow the order device, type, attribute, time, value,
				// which differs from the projection order. That is harmless because the columns
				// were read by name.
				DeviceDataInfo dai = new DeviceDataInfo(deviceId, typeName, attrName, time, attrValue);
				da.add(dai);
			}
			result.close();
		}
		return da;
	}

	//************************************************************
	// Methods to delete all data
	//************************************************************
	public static int deleteAllDeviceData(){
		return getContext().getContentResolver().delete(
				WellevelContentProvider.CONTENT_URI_DEVICEDATA,
				null,
				null);

	}
	//************************************************************
	// Methods to insert data
	//************************************************************
	public static String addDeviceData(DeviceDataInfo dai){
		// Each row is keyed by device, type, attribute and time, so several values of one
		// attribute can be stored at different times.
		ContentValues values = new ContentValues();
		values.put("DeviceId",dai.getDeviceId());
		values.put("TypeName",dai.getTypeName());
		values.put("AttrName",dai.getAttrName());
		values.put("Time", dai.getTime());
		values.put("AttrValue", dai.getAttrValue());
		
		// Registers the type-attribute pair only when the lookup finds none, and does so before
		// the data row is inserted.
		if(DeviceTypeAttributesDBUtils.getDeviceTypeAttribute(dai.getTypeName(), dai.getAttrName()) == null){
			 DeviceTypeAttributesDBUtils.addDeviceTypeAttribute(new DeviceTypeAttributesInfo(dai.getTypeName(), dai.getAttrName()));
		}

		// Insert the new row, will return the row URI.
		Uri newUri = getContext().getContentResolver().insert(
				WellevelContentProvider.CONTENT_URI_DEVICEDATA,
				values);
		// Returns the last path segment of the new row's URI as the id, or null when the provider
		// returns no URI.
		return newUri!=null ? newUri.getLastPathSegment() : null;
	}


	/**
	 * Batch insert that runs the same pair registration for each element, then sends one
	 * bulkInsert and returns the count the provider reports.
	 */
	public static int addDeviceData(ArrayList<DeviceDataInfo> dai){

		ArrayList<ContentValues> values = new ArrayList<ContentValues>();
		for(DeviceDataInfo dai1 : dai){
			ContentValues value = new ContentValues();
			value.put("DeviceId",dai1.getDeviceId());
			value.put("TypeName",dai1.getTypeName());
			value.put("AttrName",dai1.getAttrName());
			value.put("Time", dai1.getTime());
			value.put("AttrValue", dai1.getAttrValue());
			values.add(value);
			
			if(DeviceTypeAttributesDBUtils.getDeviceTypeAttribute(dai1.getTypeName(), dai1.getAttrName()) == null){
				DeviceTypeAttributesDBUtils.addDeviceTypeAttribute(new DeviceTypeAttributesInfo(dai1.getTypeName(), dai1.getAttrName()));
			}
		}

		// The array is presized to the list, so toArray fills it in place for bulkInsert.
		ContentValues valueArray [] = new ContentValues[values.size()];
		valueArray = values.toArray(valueArray);

		return getContext().getContentResolver().bulkInsert(WellevelContentProvider.CONTENT_URI_DEVICEDATA, valueArray);

	}

	//************************************************************
	// Methods to query data
	//************************************************************
	public static ArrayList<DeviceDataInfo> getDeviceDataByDeviceId(int deviceId){
		final String[] projection = { "DeviceId", "TypeName", "AttrName",
			"Time", "AttrValue"};

		// Matches every row of one device, across all types, attributes and times.
		final String selection = "DeviceId = ?";

		final String[] selectionArgs = { String.valueOf(deviceId) };

		final String sortOrder = null;

		Cursor result = getContext().getContentResolver().query(
				WellevelContentProvider.CONTENT_URI_DEVICEDATA,
				projection, selection, selectionArgs, sortOrder);

		ArrayList<DeviceDataInfo> da = new ArrayList<DeviceDataInfo>();
		if (result != null){
			for (int i = 0; i < result.getCount(); i++) {
				result.moveToPosition(i);

				Integer deviceIdR = null;
				int idx = result.getColumnIndex("DeviceId");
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

				Long time = null;
				idx = result.getColumnIndex("Time");
				if (!result.isNull(idx))
					time = result.getLong(idx);

				String attrValue = null;
				idx = result.getColumnIndex("AttrValue");
				if (!result.isNull(idx))
					attrValue = result.getString(idx);

				DeviceDataInfo dai = new DeviceDataInfo(deviceIdR, typeName, attrName, time, attrValue);
				da.add(dai);
			}
			result.close();
		}
		return da;
	}
	
	/**
	 * Rows for one device, type and attribute whose Time lies in the inclusive range from
	 * startTime to endTime. For example, the range 100 to 200 includes rows at 100 and at 200.
	 */
	public static ArrayList<DeviceDataInfo> getDeviceDataByDeviceIdAndTimeRange(int deviceId, String typeName, String attrName, long startTime, long endTime){
		final String[] projection = { "DeviceId", "TypeName", "AttrName",
			"Time", "AttrValue"};
		
		String selection = "DeviceId = ?" + " and ";
    	selection = selection +  "TypeName = ?" + " and ";
    	selection = selection +  "AttrName = ?" + " and ";
    	selection = selection +  "Time" + " BETWEEN ? and ?";

		// Arguments are listed in the same order as the five placeholders; startTime must come
		// before endTime because BETWEEN takes the lower bound first.
		final String[] selectionArgs = { String.valueOf(deviceId),typeName,attrName,String.valueOf(startTime),String.valueOf(endTime)};
		
		// Ascending time order is what getDeviceDataByDeviceIdAndTimeRangeWithDistributedLimit
		// samples from, so its picks run oldest to newest.
		String sortOrder = "Time ASC";

		Cursor result = getContext().getContentResolver().query(
				WellevelContentProvider.CONTENT_URI_DEVICEDATA,
				projection, selection, selectionArgs, sortOrder);
		
		ArrayList<DeviceDataInfo> da = new ArrayList<DeviceDataInfo>();
		if (result != null){
			for (int i = 0; i < result.getCount(); i++) {
				result.moveToPosition(i);

				Integer deviceIdR = null;
				int idx = result.getColumnIndex("DeviceId");
				if (!result.isNull(idx))
					deviceIdR = result.getInt(idx);

				String typeNameR = null;
				idx = result.getColumnIndex("TypeName");
				if (!result.isNull(idx))
					typeNameR = result.getString(idx);

				String attrNameR = null;
				idx = result.getColumnIndex("AttrName");
				if (!result.isNull(idx))
					attrNameR = result.getString(idx);

				Long timeR = null;
				idx = result.getColumnIndex("Time");
				if (!result.isNull(idx))
					timeR = result.getLong(idx);

				String attrValue = null;
				idx = result.getColumnIndex("AttrValue");
				if (!result.isNull(idx))
					attrValue = result.getString(idx);

				DeviceDataInfo dai = new DeviceDataInfo(deviceIdR, typeNameR, attrNameR, timeR, attrValue);
				da.add(dai);
			}
			result.close();
		}
		return da;
	}
	
	/**
	 * Like the plain range query, but it matches any name in attrNames and keeps at most
	 * historyLimit rows, taking them newest first. A historyLimit of zero or less means no limit.
	 */
	public static ArrayList<DeviceDataInfo> getDeviceDataByDeviceIdAndTimeRangeWithLimit(int deviceId, String typeName, HashSet<String> attrNames, long startTime, long endTime, int historyLimit){
		final String[] projection = { "DeviceId", "TypeName", "AttrName",
			"Time", "AttrValue"};
		
		String selection = "DeviceId = ?" + " and ";
    	selection = selection +  "TypeName = ?" + " and ";
    	// any of the requested attribute names matches
    	selection = selection + "(";
    	// Emits one "AttrName = ?" per set element, joined by "or". Because every placeholder is
    	// identical, the set's iteration order below cannot mismatch names and placeholders.
    	for(int i = 0; i < attrNames.size(); i++){
    		if (i > 0)
    			selection = selection + " or ";
    		selection = selection +  "AttrName = ?";
    	}
    	selection = selection + ")";
    	selection = selection + " and ";
    	selection = selection +  "Time" + " BETWEEN ? and ?";
		
		// Sorting newest first makes the limit keep the latest rows rather than the oldest.
		String sortOrder = "Time DESC";
		
		// Bind arguments follow the placeholder order: device, type, each attribute name, then
		// start and end. With three names that is 2 + 3 + 2 = 7 arguments.
		ArrayList<String> args = new ArrayList<String>();
		args.add(String.valueOf(deviceId));
		args.add(typeName);
		for(String attrName : attrNames)
			args.add(attrName);
		args.add(String.valueOf(startTime));
		args.add(String.valueOf(endTime));

		final String[] selectionArgs = args.toArray(new String[args.size()]);

		Cursor result = getContext().getContentResolver().query(
				WellevelContentProvider.CONTENT_URI_DEVICEDATA,
				projection, selection, selectionArgs, sortOrder);
		
		ArrayList<DeviceDataInfo> da = new ArrayList<DeviceDataInfo>();
		if (result != null){
			// Stops when the cursor runs out or when the list reaches historyLimit. For example,
			// with 10 matching rows and a limit of 3, only the 3 newest rows are copied; with a
			// limit of 0, all 10 are copied.
			for (int i = 0; i < result.getCount() && (historyLimit <= 0 || da.size() < historyLimit); i++) {
				result.moveToPosition(i);

				Integer deviceIdR = null;
				int idx = result.getColumnIndex("DeviceId");
				if (!result.isNull(idx))
					deviceIdR = result.getInt(idx);

				String typeNameR = null;
				idx = result.getColumnIndex("TypeName");
				if (!result.isNull(idx))
					typeNameR = result.getString(idx);

				String attrNameR = null;
				idx = result.getColumnIndex("AttrName");
				if (!result.isNull(idx))
					attrNameR = result.getString(idx);

				Long timeR = null;
				idx = result.getColumnIndex("Time");
				if (!result.isNull(idx))
					timeR = result.getLong(idx);

				String attrValue = null;
				idx = result.getColumnIndex("AttrValue");
				if (!result.isNull(idx))
					attrValue = result.getString(idx);

				DeviceDataInfo dai = new DeviceDataInfo(deviceIdR, typeNameR, attrNameR, timeR, attrValue);
				da.add(dai);
			}
			result.close();
		}
		return da;
	}
	
	/**
	 * Thins the ascending range result down to about historyLimit rows by taking rows at even
	 * spacing, so the sample covers the whole period rather than only one end.
	 */
	public static ArrayList<DeviceDataInfo> getDeviceDataByDeviceIdAndTimeRangeWithDistributedLimit(int deviceId, String typeName, String attrName, long startTime, long endTime, int historyLimit){
		ArrayList<DeviceDataInfo> temp = getDeviceDataByDeviceIdAndTimeRange(deviceId,typeName,attrName,startTime,endTime);
		// A limit of zero or less returns the full range unchanged.
		if(historyLimit <= 0) return temp;					// no limit, all data is needed
		// The spacing is the number of rows per kept row. For example, 10 rows with a limit of 4
		// gives 2.5.
		float increment = temp.size()/(float)historyLimit;
		// When there are no more rows than the limit, so that increment is at most 1, every row is
		// already within the limit and all are returned.
		if(1 >= increment) return temp;						// no more rows than limit, so return all
		int j = 0;
		ArrayList<DeviceDataInfo> retValue = new ArrayList<DeviceDataInfo>();
		// Starts at increment-1 so that the last pick lands at the end of the range. With 10 rows
		// and an increment of 2.5, i takes the values 1.5, 4.0, 6.5 and 9.0, which round to
		// indices 2, 4, 7 and 9; the loop then ends because 11.5 is not below 10.
		for(float i = increment-1; i < temp.size() && retValue.size() < historyLimit; i+=increment){
			// Math.round on a float returns an int, which maps the fractional position to the
			// nearest row.
			j = Math.round((i));
			retValue.add(temp.get(j));
		}
		return retValue;
	}


	//************************************************************
	// Methods to delete data
	//************************************************************
	public static int deleteDeviceDataByDeviceId(int deviceId){
		final String selection = "DeviceId = ?";

		final String[] selectionArgs = { String.valueOf(deviceId) };

		return getContext().getContentResolver().delete(
				WellevelContentProvider.CONTENT_URI_DEVICEDATA,
				selection,
				selectionArgs);

	}

	//************************************************************
	// Methods to update data
	//************************************************************
	public static int updateDeviceData(DeviceDataInfo dai){
		// A data row is identified by device, type, attribute and time together, so all four are
		// matched.
		String selection = "DeviceId = ?";
    	selection = selection + " and ";
    	selection = selection +  "TypeName = ?";
    	selection = selection + " and ";
    	selection = selection +  "AttrName = ?";
    	selection = selection + " and ";
    	selection = selection +  "Time = ?";

		// The time is bound as a string in the same order as the placeholders.
		String[] selectionArgs = { String.valueOf(dai.getDeviceId()), dai.getTypeName(), dai.getAttrName(), String.valueOf(dai.getTime()) };
		

		ContentValues values = new ContentValues();
		// Only the value column is set, so the row keeps its key and timestamp.
		values.put("AttrValue",dai.getAttrValue());

		return getContext().getContentResolver().update(
				WellevelContentProvider.CONTENT_URI_DEVICEDATA,
				values,
				selection,
				selectionArgs);

	}
	
	//************************************************************
	// Methods to delete data
	//************************************************************
	public static int deleteDeviceData(DeviceDataInfo dai){
		// Uses the same four-column key as updateDeviceData and returns the count of deleted rows.
		String selection = "DeviceId = ?";
    	selection = selection + " and ";
    	selection = selection +  "TypeName = ?";
    	selection = selection + " and ";
    	selection = selection +  "AttrName = ?";
    	selection = selection + " and ";
    	selection = selection +  "Time = ?";

		String[] selectionArgs = { String.valueOf(dai.getDeviceId()), dai.getTypeName(), dai.getAttrName(), String.valueOf(dai.getTime()) };
		

		return getContext().getContentResolver().delete(
				WellevelContentProvider.CONTENT_URI_DEVICEDATA,
				selection,
				selectionArgs);

	}
	
	// sets the value of an attribute in all DeviceData rows of a device
	public static int updateDeviceByDeviceId(int deviceId, String attrName, String attrValue){
		// Matches on device and attribute name only, so every row of that attribute is changed,
		// across all types and all times.
		String whereClause = "DeviceId = ? and ";
		whereClause = whereClause + "AttrName = ? ";

		String[] selectionArgs = { String.valueOf(deviceId), attrName };
		

		ContentValues values = new ContentValues();
		// Sets the same attribute value on every matched row and returns how many rows the
		// provider changed.
		values.put("AttrValue", attrValue);

		return getContext().getContentResolver().update(
				WellevelContentProvider.CONTENT_URI_DEVICEDATA,
				values,
				whereClause,
				selectionArgs);
	}
}
