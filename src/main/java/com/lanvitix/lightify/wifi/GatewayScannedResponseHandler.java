/*
 * Turns an HTTP response listing scanned Wi-Fi networks into SoftAPInfo objects for a
 * ScannedAPsCallback. The body must be a JSON object whose "networks" array holds one positional
 * array per network. Parsing failures and HTTP-layer errors both go to the callback's onError.
 */
package com.lanvitix.lightify.wifi;

import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.http.IHttpResponseHandler;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GatewayScannedResponseHandler implements IHttpResponseHandler 
{
	public static final String NETWORKS_KEY = "networks";
	
	private GatewayConfigurationManager.ScannedAPsCallback callback;
	
	public GatewayScannedResponseHandler(GatewayConfigurationManager.ScannedAPsCallback callback) 
	{
		this.callback = callback;
	}
	
	@Override
	public void handleResponse(String responseData) 
	{
		try {
			JSONObject json = new JSONObject(responseData);
			parseNetworks(json);
			
		} catch (JSONException e) 
		{
			// A non-JSON body, a missing key or a bad field in any entry ends up here with code
			// 1111, and no partial list is delivered.
			callback.onError(new WellevelError(1111, "errro whil;e parsing json 2"));
		}
	}

	@Override
	public void handleError(WellevelError error) 
	{
		error.setErrorMessage("http response issue 1");
		callback.onError(error);
	}

	private void parseNetworks(JSONObject json) throws JSONException
	{
		JSONArray networks = json.getJSONArray(NETWORKS_KEY);
		ArrayList<SoftAPInfo> aps = new ArrayList<SoftAPInfo>();
		
		for(int i=0; i<networks.length(); i++)
		{
			SoftAPInfo sap = new SoftAPInfo();
			
			// Each entry is positional: SSID, MAC address, security, channel and signal strength,
			// at indexes 0 to 4.
			JSONArray network = networks.getJSONArray(i);
			
			sap.setSsid(network.getString(0));
			sap.setMacAddress(network.getString(1));
			sap.setSecurity(network.getInt(2));
			sap.setChannel(network.getInt(3));
			sap.setSignalStrength(network.getInt(4));
			
			aps.add(sap);
		}
		
		callback.onScanComplete(aps);
	}

}
