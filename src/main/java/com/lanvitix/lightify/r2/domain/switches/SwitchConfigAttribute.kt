/*
 * Builds one attribute record for the switch configuration cluster. The record holds an id, a
 * data-type code looked up from that id, and a value that is either passed in or a default looked
 * up from the id. toHex joins id, type and value as little-endian hex. Ids missing from the type
 * table throw at construction. The init block runs before the secondary constructor body, so an
 * explicit value always replaces the default.
 */
package com.lanvitix.lightify.r2.domain.switches

import com.lanvitix.lightify.r2.domain.utils.ByteUtil
import com.lanvitix.lightify.r2.domain.utils.HexUtil

/**
 * The utility class to handle the typed attributes in ZigBee switch Cluster
 *
 */
class SwitchConfigAttribute(private var attrId: Int) {
    // Attribute type
    private var attrType: Int
    /**
     * Holds the table default, or the caller's value when the two-argument constructor is used.
     */
    private var attrValue: Int

    init {
        // getTypeForId throws IllegalArgumentException for unlisted ids, so no instance can exist
        // with an unknown id.
        attrType = SwitchConfigAttribute.getTypeForId(attrId)
        attrValue = getDefaultValueForId(attrId)
    }

    constructor(attrId: Int, value: Int) : this(attrId) {
        // Runs after init, so this overwrites the default that getDefaultValueForId set.
        this.attrValue = value
    }

    // Attribute ids and helpers for their types and default values
    companion object {

        /**
         * The other ids are offsets from 0x000a. For example, SHORTPRESS1_CMD is 0x000b,
         * LONGPRESS1_START_CMD is 10+15 = 0x0019, and SHORTPRESS1_CMD_PAR3 is 10+34 = 0x002c.
         */
        val BUTTON_CONFIGURATION_MASK = 0x000a
        val BUTTON_SHORTPRESS1_CMD = BUTTON_CONFIGURATION_MASK + 1
        val BUTTON_SHORTPRESS1_CMD_PAR1 = BUTTON_CONFIGURATION_MASK + 2
        val BUTTON_SHORTPRESS1_CMD_PAR2 = BUTTON_CONFIGURATION_MASK + 3

        val BUTTON_LONGPRESS1_START_CMD = BUTTON_CONFIGURATION_MASK + 15
        val BUTTON_LONGPRESS1_START_CMD_PAR1 = BUTTON_CONFIGURATION_MASK + 16
        val BUTTON_LONGPRESS1_START_CMD_PAR2 = BUTTON_CONFIGURATION_MASK + 17

        val BUTTON_LONGPRESS1_STOP_CMD = BUTTON_CONFIGURATION_MASK + 18
        val BUTTON_LONGPRESS1_STOP_CMD_PAR1 = BUTTON_CONFIGURATION_MASK + 19
        val BUTTON_LONGPRESS1_STOP_CMD_PAR2 = BUTTON_CONFIGURATION_MASK + 20

        val BUTTON_SHORTPRESS1_CMD_PAR3 = BUTTON_CONFIGURATION_MASK + 34
        val BUTTON_SHORTPRESS1_CMD_PAR4 = BUTTON_CONFIGURATION_MASK + 35

        val BUTTON_LONGPRESS1_START_CMD_PAR3 = BUTTON_CONFIGURATION_MASK + 36
        val BUTTON_LONGPRESS1_START_CMD_PAR4 = BUTTON_CONFIGURATION_MASK + 37

        /**
         * Determines the ZigBee data type (0x20 uint8, 0x21 uint16) of the given attribute id
         *
         * @param id the attribute id
         * @return the data type code
         */
        private fun getTypeForId(id: Int): Int {
            // The mask and the three command ids map to 0x20, and every parameter id maps to 0x21.
            // An id that matches no branch falls through to the throw below.
            when (id) {
                BUTTON_CONFIGURATION_MASK -> return 0x20
                BUTTON_SHORTPRESS1_CMD -> return 0x20
                BUTTON_SHORTPRESS1_CMD_PAR1 -> return 0x21
                BUTTON_SHORTPRESS1_CMD_PAR2 -> return 0x21
                BUTTON_LONGPRESS1_START_CMD -> return 0x20
                BUTTON_LONGPRESS1_START_CMD_PAR1 -> return 0x21
                BUTTON_LONGPRESS1_START_CMD_PAR2 -> return 0x21
                BUTTON_LONGPRESS1_STOP_CMD -> return 0x20
                BUTTON_LONGPRESS1_STOP_CMD_PAR1 -> return 0x21
                BUTTON_LONGPRESS1_STOP_CMD_PAR2 -> return 0x21
                BUTTON_SHORTPRESS1_CMD_PAR3 -> return 0x21
                BUTTON_SHORTPRESS1_CMD_PAR4 -> return 0x21
                BUTTON_LONGPRESS1_START_CMD_PAR3 -> return 0x21
                BUTTON_LONGPRESS1_START_CMD_PAR4 -> return 0x21
            }
            throw IllegalArgumentException("invalid command id(int)=$id")
        }


        /**
         * Never throws. Ids with no entry here, such as the PAR3 and PAR4 ids, get 0xFFFF, as the
         * two long-press stop parameters do.
         */
        private fun getDefaultValueForId(id: Int): Int {
            when (id) {
                BUTTON_CONFIGURATION_MASK -> return 0x01
                BUTTON_SHORTPRESS1_CMD -> return 0x05
                BUTTON_SHORTPRESS1_CMD_PAR1 -> return 0xFE
                BUTTON_SHORTPRESS1_CMD_PAR2 -> return 0x0A
                BUTTON_LONGPRESS1_START_CMD -> return 0x06
                BUTTON_LONGPRESS1_START_CMD_PAR1 -> return 0x01
                BUTTON_LONGPRESS1_START_CMD_PAR2 -> return 0x32
                BUTTON_LONGPRESS1_STOP_CMD -> return 0x07
                BUTTON_LONGPRESS1_STOP_CMD_PAR1 -> return 0xFFFF
                BUTTON_LONGPRESS1_STOP_CMD_PAR2 -> return 0xFFFF
            }
            return 0xFFFF
        }
    }

    /**
     * @return The attribute expressed in hex in the form: attr id + attr type + attr value
     */
    fun toHex(): String {
        val payloadAsString = StringBuffer()

        // Width 4 is passed for the id and the value, and 2 for the type. Each piece is
        // byte-swapped on its own before appending, so the field order stays id, type, value.
        payloadAsString.append(
                ByteUtil.toLittleEndian(
                        HexUtil.intToHexString(attrId, 4)
                )
        )
        payloadAsString.append(
                ByteUtil.toLittleEndian(
                        HexUtil.intToHexString(attrType, 2)
                )
        )
        payloadAsString.append(
                ByteUtil.toLittleEndian(
                        HexUtil.intToHexString(attrValue, 4)
                )
        )
        // Only the printed copy is upper-cased. The returned string keeps whatever case HexUtil
        // produced.
        print("\nAttribute: ${payloadAsString.toString().toUpperCase()}")

        return payloadAsString.toString()
    }
}
