/*
 * Sends device commands and fetches device time-series events from a cloud REST API. It uses the
 * session security token as the Authorization header and the configured application name as the
 * first URL segment. performOperation validates its inputs, rewrites structure attribute keys for
 * Nest devices, and POSTs the parameters as a JSON body under .../users/me/devices/<id>/dom, with
 * action passed to HttpRequest. getDeviceTimeSeriesData looks up the device locally, builds a
 * name-and-timestamp query, GETs device_events under datamart/dimensions, and hands filtered
 * results to sendResponseAndSyncDBForGetTimeSeriesData. Both methods return early through the
 * error callback at the first failed check, before any request is built.
 */
package com.wellevel.appengine.device.impl;

import android.text.TextUtils;

import com.android.volley.Request;
import com.wellevel.appengine.WellevelResponse;
import com.wellevel.appengine.R;
import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.callback.WellevelResponseCallback;
import com.wellevel.appengine.constants.APIDataSource;
import com.wellevel.appengine.database.DeviceDataInfo;
import com.wellevel.appengine.database.DevicesInfo;
import com.wellevel.appengine.database.utils.DevicesDBUtils;
import com.wellevel.appengine.device.callback.GetDeviceTS2SuccessCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.device.impl.transformer.NestPathTransformer;
import com.wellevel.appengine.device.internal.AttributePathTransformerFactory;
import com.wellevel.appengine.device.internal.DeviceTimeSeriesConfig;
import com.wellevel.appengine.device.internal.IDeviceMgmtV2;
import com.wellevel.appengine.device.response.json.DeviceEvent;
import com.wellevel.appengine.device.response.json.DeviceEventsResponse;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.http.HttpRequest;
import com.wellevel.appengine.http.HttpRequestManagerFactory;
import com.wellevel.appengine.http.impl.HttpResponseHandler;
import com.wellevel.appengine.utils.CommonUtils;
import com.wellevel.appengine.utils.ConfigurationUtils;
import com.wellevel.appengine.utils.SessionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class DeviceMgmtV2 extends AbstractDeviceMgmt implements IDeviceMgmtV2 {
	/**
	 * Checks run in a fixed order: token (2003), application name (2009), action (2001). With both
	 * a missing token and an empty action, the caller sees only 2003. On success the response
	 * content is ignored and the caller gets a ReturnCodeResponse with code 0.
	 */
	@Override
	public void performOperation(final int DeviceID, final String action, HashMap<String, String> parameters, final UpdateDeviceSuccessCallback successCallback, final WellevelErrorCallback errorCallback) {
        String secToken = SessionUtils.getInstance().getString("customer_security_token", null);
        //Validation
        if (TextUtils.isEmpty(secToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }

        final String appName = ConfigurationUtils.getInstance().getString("application_name", null);
        if (TextUtils.isEmpty(appName)) {
            errorCallback.onResponse(new WellevelError(2009, CommonUtils.getString(R.string.invalid_application_name)));
            return;
        }
        // Check for invalid inputs
        if (action == null || action.equals("")) {
            errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.invalid_input)));
            return;
        }

        WellevelResponseCallback wellevelResponseCallback = new WellevelResponseCallback() {
            @Override
            public void onData(WellevelResponse wellevelResponse) {
                successCallback.onResponse(new ReturnCodeResponse(0, CommonUtils.getString(R.string.operation_success)));
            }

            @Override
            public void onError(WellevelError error) {
                errorCallback.onResponse(error);
            }
        };


        //Preparing segments for constant part of API URL e.g. .../appname/users/me/devices/123/dom
        ArrayList<String> segments = new ArrayList<>();
        segments.add(appName);
        segments.add("users");
        segments.add("me");
        segments.add("devices");
        segments.add(String.valueOf(DeviceID));
        segments.add("dom");


        //Preparing header hashmap
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", secToken);

        // A null map is replaced, so an operation with no parameters still sends an empty JSON
        // object "{}".
        if (parameters == null){
            parameters = new HashMap<String, String>();
        }
        // Transform structure attribute paths for Nest devices
        Set<Map.Entry<String, String>> entrys = parameters.entrySet();
        HashMap<String, String> outputparams = new HashMap<>();
        for (Map.Entry<String, String> entry : entrys) {
           String keyEntry = entry.getKey();
           // Only keys beginning with d.structure are candidates for rewriting. The device is
           // looked up once for each such key, and a key whose device is missing or not of type
           // Nest passes through unchanged.
           if(keyEntry.startsWith("d.structure")){
               DevicesInfo devicesInfo = DevicesDBUtils.getDeviceById(DeviceID);
               if((devicesInfo != null) && (devicesInfo.getTypeName().equalsIgnoreCase("Nest"))) {
                   NestPathTransformer nestPathtransformer = null;
                   AttributePathTransformerFactory.EcoDeviceType deviceTypeName = AttributePathTransformerFactory.EcoDeviceType.stringToEnum(devicesInfo.getTypeName());
                   // The cast relies on the factory returning a NestPathTransformer for the Nest
                   // type; the null check below handles the factory returning none.
                   nestPathtransformer = (NestPathTransformer)AttributePathTransformerFactory.getAttributePathTransformer(deviceTypeName);

                   if (nestPathtransformer != null) {
                       keyEntry = nestPathtransformer.transformOutput(DeviceID, keyEntry);
                   }
               }
           }

            String valueEntry = entry.getValue();
            // If two input keys transform to the same output key, they collapse into one entry,
            // keeping whichever value is put last.
            outputparams.put(keyEntry, valueEntry);
        }

        // All values are Strings, so every field in the JSON body is a JSON string.
        JSONObject object = new JSONObject(outputparams);

        HttpRequest request = new HttpRequest(Request.Method.POST, segments, action, null, headers, object.toString(), "application/json");

        // Success or failure is delivered to wellevelResponseCallback, which maps it onto the
        // caller's two callbacks.
        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(request, new HttpResponseHandler("nullResponse", wellevelResponseCallback));
    }

    /**
     * Input must have a device id of 1 or more, a non-negative start, an end not before the start,
     * non-negative points and at least one property name. For example, start 100 with end 50 fails
     * with 2001, while end equal to start is accepted.
     */
    @Override
    public void getDeviceTimeSeriesData(final DeviceTimeSeriesConfig deviceTimeSeriesConfig,
                                        final GetDeviceTS2SuccessCallback successCallback, final WellevelErrorCallback errorCallback) {
        String secToken = SessionUtils.getInstance().getString("customer_security_token", null);
        final String appName = ConfigurationUtils.getInstance().getString("application_name", null);

        //Validation

        if (TextUtils.isEmpty(secToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }
        if (TextUtils.isEmpty(appName)) {
            errorCallback.onResponse(new WellevelError(2009, CommonUtils.getString(R.string.invalid_application_name)));
            return;
        }

        // Check for invalid input
        if (deviceTimeSeriesConfig.getDeviceId() < 1 || deviceTimeSeriesConfig.getStartTime() < 0 ||
                deviceTimeSeriesConfig.getEndTime() < deviceTimeSeriesConfig.getStartTime() ||
                deviceTimeSeriesConfig.getPoints() < 0 ||
                deviceTimeSeriesConfig.getPropNameSet() == null || deviceTimeSeriesConfig.getPropNameSet().size() == 0) {
            errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.invalid_input)));
            return;
        }

        //Preparing segments for constant part of API URL e.g. .../appname/datamart/dimensions/device_events
        ArrayList<String> segments = new ArrayList<>();
        segments.add(appName);
        segments.add("datamart");
        segments.add("dimensions");


        //Preparing header hashmap
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", secToken);

        // Looked up only after the input checks pass; a device absent from the local table yields
        // error 2201 and no request is sent.
        final DevicesInfo devicesInfo = DevicesDBUtils.getDeviceById(deviceTimeSeriesConfig.getDeviceId());

        if (devicesInfo == null) {
            errorCallback.onResponse(new WellevelError(2201,
                    CommonUtils.getString(R.string.need_data_refresh_device_list)));
            return;
        }
        //Preparing query parameters
        //q=device_name: Temp Sensor&event_ts:[1406503849 TO 1409195849]

        // Transform the device name for Nest devices
        String deviceName = devicesInfo.getName();

        // For Nest devices, the name placed in the query is replaced by the result of
        // transformInput.
        if (devicesInfo.getTypeName().equalsIgnoreCase("Nest")) {
            NestPathTransformer nestPathtransformer = null;
            AttributePathTransformerFactory.EcoDeviceType deviceTypeName = AttributePathTransformerFactory.EcoDeviceType.stringToEnum(devicesInfo.getTypeName());
            nestPathtransformer = (NestPathTransformer) AttributePathTransformerFactory.getAttributePathTransformer(deviceTypeName);

            if (nestPathtransformer != null) {
                deviceName = nestPathtransformer.transformInput(deviceTimeSeriesConfig.getDeviceId(), deviceName);
            }
        }

        HashMap<String, String> queryParams = new HashMap<>();

        // For example, name Temp Sensor, start 1406503849 and end 1409195849 give
        // device_name:*Temp Sensor* AND event_ts:[1406503849 TO 1409195849].
        String paramQ = "device_name:*" + deviceName +
                "* AND event_ts:[" + deviceTimeSeriesConfig.getStartTime() +
                " TO " +
                deviceTimeSeriesConfig.getEndTime() + "]";
        queryParams.put("q", paramQ);
        // page is fixed at 0 and rpp takes the configured points value, so this call fetches a
        // single page.
        queryParams.put("page", "0");
        String paramPoints = String.valueOf(deviceTimeSeriesConfig.getPoints());
        queryParams.put("rpp", paramPoints);


        final WellevelResponseCallback wellevelResponseCallback = new WellevelResponseCallback() {

            @Override
            public void onData(WellevelResponse wellevelResponse) {
                List<DeviceEvent> eventList = ((DeviceEventsResponse) wellevelResponse).getDeviceEventList();
                LinkedList<DeviceDataInfo> dataList = new LinkedList<>();
                HashMap<String, DeviceDataInfo> dataMap = new HashMap<>();
                // For each event, payload properties are scanned until the first one in the
                // requested name set. The break statements mean each event adds at most one data
                // point, even when it carries several requested properties.
                for (DeviceEvent event : eventList) {
                    for (Map.Entry<String, Object> entry : event.getPayload().getAdditionalProperties().entrySet()) {
                        if (deviceTimeSeriesConfig.getPropNameSet().contains(entry.getKey())) {
                            // Nest property names pass through transformOutput before going into
                            // DeviceDataInfo, but the map key keeps the raw name. If no
                            // transformer exists, the event adds nothing, because the break is
                            // reached without storing.
                            if (devicesInfo.getTypeName().equalsIgnoreCase(("Nest"))) {

                                NestPathTransformer nestPathtransformer = null;
                                AttributePathTransformerFactory.EcoDeviceType deviceTypeName = AttributePathTransformerFactory.EcoDeviceType.stringToEnum(devicesInfo.getTypeName());
                                nestPathtransformer = (NestPathTransformer)AttributePathTransformerFactory.getAttributePathTransformer(deviceTypeName);
                                String attrStruct = entry.getKey();
                                if (nestPathtransformer != null) {
                                    attrStruct = nestPathtransformer.transformOutput(deviceTimeSeriesConfig.getDeviceId(), attrStruct);
                                    DeviceDataInfo dataInfo = new DeviceDataInfo(deviceTimeSeriesConfig.getDeviceId(), devicesInfo.getTypeName(),
                                            attrStruct,
                                            event.getTimestamp(), (String) entry.getValue());
                                    dataList.add(dataInfo);
                                    // Keys have the form time;property, e.g. "1406503849;temp". A
                                    // later event with the same time and property replaces the
                                    // earlier map entry, while the list keeps both.
                                    dataMap.put("" + dataInfo.getTime() + ";" + entry.getKey(), dataInfo);
                                }
                                break;
                            }
                            DeviceDataInfo dataInfo = new DeviceDataInfo(deviceTimeSeriesConfig.getDeviceId(), devicesInfo.getTypeName(), entry.getKey(),
                                    event.getTimestamp(), (String) entry.getValue());
                            dataList.add(dataInfo);
                            dataMap.put("" + dataInfo.getTime() + ";" + entry.getKey(), dataInfo);
                            break;
                        }

                    }

                }

                // dataList keeps entries in response order, and dataMap gives lookup by time and
                // property. Both are passed on with WELLEVEL_CLOUD as the data source.
                sendResponseAndSyncDBForGetTimeSeriesData(deviceTimeSeriesConfig,
                        devicesInfo,
                        dataMap, dataList,
                        APIDataSource.WELLEVEL_CLOUD, successCallback,
                        errorCallback);
            }

            @Override
            public void onError(WellevelError error) {
                errorCallback.onResponse(error);
            }
        };

        // No body or content type is sent; the search travels entirely in the query parameters.
        HttpRequest request = new HttpRequest(com.android.volley.Request.Method.GET, segments, "device_events", queryParams, headers, (String) null, null);

        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(request, new HttpResponseHandler("device_events", wellevelResponseCallback));
    }



}
