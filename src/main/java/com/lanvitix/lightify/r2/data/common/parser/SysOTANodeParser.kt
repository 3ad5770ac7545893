/*
 * Packs its three constructor values into a map under the keys id, associatedDeviceId and
 * sys_zb_node_data.
 */
package com.lanvitix.lightify.r2.data.common.parser

class SysOTANodeParser(private val associatedDeviceId: Int, private val data: String,
					   private val sysOtaZbNodeID: Int) {
	
	fun makeFieldMap(): Map<String, Any> {
		return mutableMapOf("id" to sysOtaZbNodeID,
						 "associatedDeviceId" to associatedDeviceId,
						 "sys_zb_node_data" to data)
	}
}
