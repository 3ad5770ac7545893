/*
 * Builds a dynamic curve command whose code depends on the curve type and whose payload is
 * assembled as a hex string. The target id comes first, then the hex from the builder's
 * getBase64Builder(). For a device the target is the light's MAC; for a group it is the group's
 * name parsed as an integer and padded by HexUtil. setArguments must supply the builder and the
 * frame flag first.
 */
package com.lanvitix.lightify.gateway.command.impl;

import android.text.TextUtils;

import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.module.features.DynamicCurveDeviceActionBuilder;
import com.lanvitix.lightify.switchImpl.ByteUtil;
import com.lanvitix.lightify.switchImpl.HexUtil;

class DynamicCurveCommand extends GatewayCommand {

	private DynamicCurveDeviceActionBuilder curveBuilder;

	private byte flag;

	public DynamicCurveCommand() {
	}

	@Override
	public void setArguments(Object... arguments) {
		curveBuilder = (DynamicCurveDeviceActionBuilder) arguments[0];
		flag = toByte(arguments[1]);
	}

	@Override
	protected byte getFlag() {
		return flag;
	}

	@Override
	public byte getCommandCode() {
		// 0xd9 for CCT curves and 0xd8 for every other type.
		if (curveBuilder.getCurveType() == DynamicCurveDeviceActionBuilder.CurveType.CCT) {
			return (byte) 0xd9;
		} else {
			return (byte) 0xd8;
		}
	}

	@Override
	public byte[] getPayload() {

		String payloadString = "";

		try {
			if (curveBuilder.isDevice()) {
				payloadString = curveBuilder.getLight().getMacAddress();
			} else {
				// The group's name must parse as an integer; the exception is caught below and
				// leaves payloadString empty.
				int groupId = Integer.parseInt(((Group) curveBuilder.getLight()).getName());
				payloadString = HexUtil.toPaddedHex(groupId, 16);
			}

		} catch (Exception e) {
			logger.logError(e);
		}
		// An empty target is only logged, so the payload then holds just the curve bytes.
		if (TextUtils.isEmpty(payloadString)) {
			logger.logDebug("device MAC or group id is null, dynamic curve will NOT work");
		}

		payloadString = ByteUtil.reverseHexPairs(payloadString);

		payloadString += curveBuilder.getBase64Builder().toHexString();

		return HexUtil.hexToBytes(payloadString);
	}
}
