/*
 * Encodes one target as hex: the group id at width 4, then a 16-character MAC, each passed through
 * ByteUtil.toLittleEndian.
 */
package com.lanvitix.lightify.r2.domain.switches

import com.lanvitix.lightify.r2.domain.utils.ByteUtil
import com.lanvitix.lightify.r2.domain.utils.HexUtil

class SwitchConfigTarget(var groupId: Int?, var mac: String?) {
    fun toHex(): String {
        // Null or 0 group ids become 0xFFFF and null or blank MACs sixteen F's, and these values
        // are stored back into the fields.
        groupId = groupId ?: 0xFFFF
        if (groupId == 0) groupId = 0xFFFF
        mac = mac ?: "FFFFFFFFFFFFFFFF"
        if (mac?.isBlank() == true) mac = "FFFFFFFFFFFFFFFF"

        if (mac?.length != 16) {
            throw IllegalArgumentException("Mac address must be exact 8 bytes [" + mac + "].")
        }
        val target = StringBuffer()
        target.append(ByteUtil.toLittleEndian(HexUtil.intToHexString(groupId!!, 4)))
        target.append(ByteUtil.toLittleEndian(mac!!))

        print("\nTarget=${target.toString().toUpperCase()}")
        // The result is not uppercased here; the builder uppercases the whole command.
        return target.toString()
    }
}
