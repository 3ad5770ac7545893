/*
 * Reads the gateway's reply to a Wi‑Fi scan into a list of access points for the app to offer. The
 * constructor walks a count byte and fixed-size entries in the raw buffer array, decodes each
 * entry's name and one more byte, drops duplicates and sorts the list. It then always appends one
 * extra default entry. A parse failure is logged rather than thrown, so callers get whatever was
 * parsed plus that default entry.
 */
package com.lanvitix.lightify.gateway.response.impl;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.gateway.refined.BaseResponse;
import com.lanvitix.lightify.wifi.SoftAPInfo;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ScanWifiConfigurationsResponse extends BaseResponse {

	/**
	 * The entry count is one signed byte, so a value above 127 reads as negative and the loop
	 * below adds no entries.
	 */
	private final static int COUNT_OFFSET = 9;
	private final static int ENTRIES_OFFSET = 10;

	private List<SoftAPInfo> softApList;
    /**
     * <p>Creates a new instance of a Refined response for the specified byte
     * buffer.</p>
     * @param buffer The byte buffer with the response content.
     */
    ScanWifiConfigurationsResponse(ByteBuffer buffer) {
        super(buffer);

        // Any exception from here on is caught and logged. The finally block still runs, so the
        // default entry is appended even after a partial parse.
        try {
        	byte[] byteArray = buffer.array();
        	softApList = new ArrayList<>();
        	parseEntries(byteArray);
		} catch (Exception e) {
			logger.logError(e);
		} finally {
			// This runs after parseEntries has sorted the list, so the default entry always comes
			// last.
			softApList.add(createDefaultSoftApInfo());
		}
    }

    public List<SoftAPInfo> getSoftApList() {
        return softApList;
    }

	private void parseEntries(byte[] data) throws Exception {

		int entryCount = data[COUNT_OFFSET];

		for (int entryIdx = 0; entryIdx < entryCount; entryIdx++) {

			// Each entry is 52 bytes long. For example, entry 2 spans bytes 114 to 165, because 10
			// + 2 * 52 = 114. If the buffer is short, copyOfRange pads the missing bytes with
			// zeros, but it throws once the start offset lies past the end.
			int entryOffset = ENTRIES_OFFSET + entryIdx * 52;
			byte[] entryData = Arrays.copyOfRange(data, entryOffset,
					entryOffset + 52);

			SoftAPInfo softAp = parseSoftApInfo(entryData);
			logger.logInfo("WIFI Found : "+softAp.getSsid());
			// Duplicates are skipped according to SoftAPInfo equality.
			if (!softApList.contains(softAp)) {
				softApList.add(softAp);
			}
		}

		Collections.sort(softApList);
	}

	public static SoftAPInfo createDefaultSoftApInfo() {
		SoftAPInfo otherNetwork = new SoftAPInfo();
		otherNetwork.setSelected(true);
		otherNetwork.setSecurity(7);
		return otherNetwork;
	}
	
	private SoftAPInfo parseSoftApInfo(byte[] data) throws Exception {

		SoftAPInfo softAP = new SoftAPInfo();
		// The name comes from the first 33 bytes of the entry. The localized default name is
		// passed to decodeName as its fallback.
		softAP.setSsid(parseSsid(data));
		softAP.setSecurity(parseChannel(data));

		return softAP;
	}

	private String parseSsid(byte[] data) throws Exception {

		String deviceDefaultName = MainApplication.getLocalizedString(R.string.gateway_wifi_soft_ap_default_name);
		byte[] nameRaw = Arrays.copyOf(data, 33);
		return decodeName(nameRaw, deviceDefaultName);
	}

	private int parseChannel(byte[] data) throws Exception {
		// The byte at offset 39 of the entry is what parseSoftApInfo stores as the security value.
		return data[39];
	}
}
