/*
 * Decodes the gateway's stored Wi‑Fi profiles from a byte array. The read order is: an optional
 * header, a status byte, a profile count byte, then one fixed 97‑byte block for each profile. Each
 * block is decoded by an inner model in the order its fields are declared. The outer model reports
 * success and dumps its contents as text, and each profile exposes its SSID, its IP and whether
 * that IP can be used.
 */
package com.lanvitix.lightify.gateway.response.impl;

import android.text.TextUtils;

import com.lanvitix.lightify.module.config.Config;

import java.util.ArrayList;
import java.util.List;

public class WifiConfigurationModel extends BaseCommandResponseModel {

	public List<WifiConfigurationProfileModel> getProfiles() {
		return profiles;
	}

	/**
	 * Status of the requested command. 0 if request was successfully executed.
	 * Any other value indicates an error condition. 
	 */
	byte status = -1;
	
	/**
	 * Number of profiles in payload 
	 */
	byte profileCount;
	
	/**
	 * List of WifiConfigurationProfileModel objects  
	 */
	public List<WifiConfigurationProfileModel> profiles = new ArrayList<WifiConfigurationProfileModel>();

	/**
	 * This inner class is not static, so each profile belongs to an outer model instance.
	 */
	public class WifiConfigurationProfileModel extends BaseCommandResponseModel{

		public String getSsid() {
			return decodeName(ssid, "");
		}

		public String getIp() {
			return toDottedString(ip, "");
		}

		public WifiConfigurationProfileModel(byte[] output) {
			super(output);
		}

		/**
		 * The field initializers run after super(output), so they read the block one after another
		 * in declaration order. That declaration order is the wire layout, and the sizes add up to
		 * 97: 32 + 33 + 6 + 4 + 1 + 1 + 5 * 4.
		 */
		byte[] name = readBytes(32);
		byte[] ssid = readBytes(33);
		byte[] bssid = readBytes(6);
		byte[] channel = readBytes(4);
		byte authType = readByte();
		byte profileFlags = readByte();
		byte[] ip = readBytes(4);
		byte[] gateway = readBytes(4);
		byte[] netmask = readBytes(4);
		byte[] dns1 = readBytes(4);
		byte[] dns2 = readBytes(4);
		
		public String toString(){
			
			StringBuffer sb = new StringBuffer();
			try {
				sb.append("name: " + decodeName(name, "unknown") + "\n");
				sb.append("ssid: " + decodeName(ssid, "unknown") + "\n");
				sb.append("bssid: " + decodeName(bssid, "unknown") + "\n");
				sb.append("channel: " + toReversedIdString(channel, "unknown") + "\n");
				sb.append("ip: " + toDottedString(ip, "unknown") + "\n");
				sb.append("gateway: " + toDottedString(gateway, "unknown") + "\n");
				sb.append("netmask: " + toDottedString(netmask, "unknown") + "\n");
				sb.append("dns1: " + toDottedString(dns1, "unknown") + "\n");
				sb.append("dns2: " + toDottedString(dns2, "unknown") + "\n");

			} catch (Exception e) {
				e.printStackTrace();
			}
			return sb.toString();
		}

		public boolean isIpUsable() {
			return !TextUtils.isEmpty(getIp()) && !getIp().equals("0.0.0.0") && !getIp().equalsIgnoreCase(Config
					.getInstance()
					.getSystemConfig()
					.getGwIp());
		}
	}

	public WifiConfigurationModel(byte[] output, boolean useHeader) {
		super(output);
		// The header must be consumed first so that the status byte is read at the right position.
		if (useHeader) {
			parseHeader();
		}
		status = readByte();
		profileCount = readByte();
		// profileCount is signed, so a count above 127 is negative and no profiles are read. Each
		// iteration takes the next 97 bytes, which must match the block size the inner class
		// consumes.
		for (int i = 0; i < profileCount; i++) {
			profiles.add(new WifiConfigurationProfileModel(readBytes(97)));
		}
	}

	public boolean isSuccess() {
		return status == 0;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("payload size: " + data.length + "\n");
		sb.append("status: " + status + "\n");
		sb.append("profileCount: " + (int)profileCount + "\n");
		for (WifiConfigurationProfileModel model : profiles) {
			sb.append("profile::: \n" + model.toString() + "\n");
		}
		return sb.toString();
	}

}
