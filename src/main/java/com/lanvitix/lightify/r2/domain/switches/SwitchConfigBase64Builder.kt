/*
 * Builds a switch configuration command as an uppercase hex string and returns it Base64-encoded.
 * Callers set fields through the setters or fill button presses with setShortPress and
 * setLongPress, then call toCommandInBase64. The hex is laid out as endpoint, attribute count,
 * each attribute, target count, then each target, with a shorter layout without attributes for
 * two-button switches.
 */
package com.lanvitix.lightify.r2.domain.switches

import com.lanvitix.lightify.r2.device.config.switchconfig.ConfigCommand
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.utils.HexUtil

class SwitchConfigBase64Builder {
    private var endpoint: Int = 0
    /**
     * The default of 14 equals the number of entries toCommandInHex copies out of attributeMap, so
     * a builder filled only through the press setters passes the count check unchanged.
     */
    private var numberOfAttributes: Int = 14
    private var attributes = mutableListOf<SwitchConfigAttribute>()
    private var numberOfTargets = 1
    private var targets = mutableListOf<SwitchConfigTarget>()
    private var type = NodeTypeEnum.FOUR_BUTTON_SWITCH

    /**
     * Keyed by the SwitchConfigAttribute id constants, so both press setters writing the mask key
     * still leave a single mask entry.
     */
    private val attributeMap = mutableMapOf<Int, SwitchConfigAttribute>()

    //region other properties...
    fun getEndpoint(): Int {
        return endpoint
    }

    fun setEndpoint(endpoint: Int) {
        this.endpoint = endpoint
    }

    fun getNumberOfAttributes(): Int {
        return numberOfAttributes
    }

    fun setNumberOfAttributes(numberOfAttributes: Int) {
        this.numberOfAttributes = numberOfAttributes
    }

    fun getAttributes(): List<SwitchConfigAttribute> {
        return attributes
    }

    fun setAttributes(attributes: MutableList<SwitchConfigAttribute>) {
        this.attributes = attributes
    }

    fun getNumberOfTargets(): Int {
        return numberOfTargets
    }

    fun setNumberOfTargets(numberOfTargets: Int) {
        this.numberOfTargets = numberOfTargets
    }

    fun getTargets(): List<SwitchConfigTarget> {
        return targets
    }

    fun setTargets(targets: MutableList<SwitchConfigTarget>) {
        this.targets = targets
    }

    fun getType(): NodeTypeEnum {
        return type
    }

    fun setType(type: NodeTypeEnum) {
        this.type = type
    }
    //endregion

    private fun toCommandInHex(): String {
        // Two-button switches ignore attributeMap, the attributes list and both count checks.
        if (type == NodeTypeEnum.TWO_BUTTON_SWITCH) return toCommandInHexForDimmingSwitch()

        // Each of the 14 lookups uses !!, so a missing key throws NullPointerException;
        // setShortPress fills 6 keys and setLongPress 9, sharing the mask, so only calling both
        // yields all 14. The entries are appended to the attributes list itself, after anything
        // already there, and a second encode on the same builder appends them again.
        if (attributeMap.isNotEmpty()) {
            attributes.add(attributeMap[SwitchConfigAttribute.BUTTON_CONFIGURATION_MASK]!!)
            attributes.add(attributeMap[SwitchConfigAttribute.BUTTON_SHORTPRESS1_CMD]!!)
            attributes.add(attributeMap[SwitchConfigAttribute.BUTTON_SHORTPRESS1_CMD_PAR1]!!)
            attributes.add(attributeMap[SwitchConfigAttribute.BUTTON_SHORTPRESS1_CMD_PAR2]!!)
            attributes.add(attributeMap[SwitchConfigAttribute.BUTTON_LONGPRESS1_START_CMD]!!)
            attributes.add(attributeMap[SwitchConfigAttribute.BUTTON_LONGPRESS1_START_CMD_PAR1]!!)
            attributes.add(attributeMap[SwitchConfigAttribute.BUTTON_LONGPRESS1_START_CMD_PAR2]!!)
            attributes.add(attributeMap[SwitchConfigAttribute.BUTTON_LONGPRESS1_STOP_CMD]!!)
            attributes.add(attributeMap[SwitchConfigAttribute.BUTTON_LONGPRESS1_STOP_CMD_PAR1]!!)
            attributes.add(attributeMap[SwitchConfigAttribute.BUTTON_LONGPRESS1_STOP_CMD_PAR2]!!)
            attributes.add(attributeMap[SwitchConfigAttribute.BUTTON_SHORTPRESS1_CMD_PAR3]!!)
            attributes.add(attributeMap[SwitchConfigAttribute.BUTTON_SHORTPRESS1_CMD_PAR4]!!)
            attributes.add(attributeMap[SwitchConfigAttribute.BUTTON_LONGPRESS1_START_CMD_PAR3]!!)
            attributes.add(attributeMap[SwitchConfigAttribute.BUTTON_LONGPRESS1_START_CMD_PAR4]!!)
        }


        // For example, 14 map entries plus one attribute set earlier gives a size of 15 and throws
        // "Was expecting 14 attributes, but found 15."
        if (numberOfAttributes != attributes.size) {
            throw IllegalArgumentException("Was expecting " + numberOfAttributes + " attributes, but found " + attributes.size + ".")
        }
        // A target count of zero or less skips this check, so every listed target is written
        // whatever the header says; a count of 2 with one target throws.
        if (numberOfTargets > 0 && numberOfTargets != targets.size) {
            throw IllegalArgumentException("Was expecting " + numberOfTargets + " targets, but found " + targets.size + ".")
        }
        // The order of appends below is the order of fields in the result.
        val command = StringBuffer()
        command.append(HexUtil.intToHexString(endpoint, 2))
        command.append(HexUtil.intToHexString(numberOfAttributes, 2))
        for (attribute in attributes) {
            command.append(attribute.toHex())
        }
        command.append(HexUtil.intToHexString(numberOfTargets, 2))
        for (target in targets) {
            command.append(target.toHex())
        }
        // Also echoes the hex to standard output.
        print("\nHEX=${command.toString().toUpperCase()}")
        return command.toString().toUpperCase()
    }

    /**
     * Writes a literal attribute count of 0 and does not compare numberOfTargets with
     * targets.size.
     */
    private fun toCommandInHexForDimmingSwitch(): String {
        val command = StringBuffer()
        command.append(HexUtil.intToHexString(endpoint, 2))
        command.append(HexUtil.intToHexString(0, 2))
        command.append(HexUtil.intToHexString(numberOfTargets, 2))
        for (target in targets) {
            command.append(target.toHex())
        }
        return command.toString().toUpperCase()
    }

    fun toCommandInBase64(): String {
        return HexUtil.encodeBase64(toCommandInHex())
    }

    /**
     * Only records entries, with the mask built from its id alone; nothing is encoded until
     * toCommandInBase64 runs.
     */
    fun setShortPress(cmd: ConfigCommand) {
        attributeMap[SwitchConfigAttribute.BUTTON_CONFIGURATION_MASK] = SwitchConfigAttribute(SwitchConfigAttribute.BUTTON_CONFIGURATION_MASK)
        attributeMap[SwitchConfigAttribute.BUTTON_SHORTPRESS1_CMD] = SwitchConfigAttribute(SwitchConfigAttribute.BUTTON_SHORTPRESS1_CMD, cmd.getCommand())
        attributeMap[SwitchConfigAttribute.BUTTON_SHORTPRESS1_CMD_PAR1] = SwitchConfigAttribute(SwitchConfigAttribute.BUTTON_SHORTPRESS1_CMD_PAR1, cmd.getParam1())
        attributeMap[SwitchConfigAttribute.BUTTON_SHORTPRESS1_CMD_PAR2] = SwitchConfigAttribute(SwitchConfigAttribute.BUTTON_SHORTPRESS1_CMD_PAR2, cmd.getParam2())
        attributeMap[SwitchConfigAttribute.BUTTON_SHORTPRESS1_CMD_PAR3] = SwitchConfigAttribute(SwitchConfigAttribute.BUTTON_SHORTPRESS1_CMD_PAR3, cmd.getParam3())
        attributeMap[SwitchConfigAttribute.BUTTON_SHORTPRESS1_CMD_PAR4] = SwitchConfigAttribute(SwitchConfigAttribute.BUTTON_SHORTPRESS1_CMD_PAR4, cmd.getParam4())
    }

    /**
     * The stop command and its two parameters are built from their ids alone and take no values
     * from cmd.
     */
    fun setLongPress(cmd: ConfigCommand) {
        attributeMap[SwitchConfigAttribute.BUTTON_CONFIGURATION_MASK] = SwitchConfigAttribute(SwitchConfigAttribute.BUTTON_CONFIGURATION_MASK)
        attributeMap[SwitchConfigAttribute.BUTTON_LONGPRESS1_START_CMD] = SwitchConfigAttribute(SwitchConfigAttribute.BUTTON_LONGPRESS1_START_CMD, cmd.getCommand())
        attributeMap[SwitchConfigAttribute.BUTTON_LONGPRESS1_START_CMD_PAR1] = SwitchConfigAttribute(SwitchConfigAttribute.BUTTON_LONGPRESS1_START_CMD_PAR1, cmd.getParam1())
        attributeMap[SwitchConfigAttribute.BUTTON_LONGPRESS1_START_CMD_PAR2] = SwitchConfigAttribute(SwitchConfigAttribute.BUTTON_LONGPRESS1_START_CMD_PAR2, cmd.getParam2())
        attributeMap[SwitchConfigAttribute.BUTTON_LONGPRESS1_START_CMD_PAR3] = SwitchConfigAttribute(SwitchConfigAttribute.BUTTON_LONGPRESS1_START_CMD_PAR3, cmd.getParam3())
        attributeMap[SwitchConfigAttribute.BUTTON_LONGPRESS1_START_CMD_PAR4] = SwitchConfigAttribute(SwitchConfigAttribute.BUTTON_LONGPRESS1_START_CMD_PAR4, cmd.getParam4())
        attributeMap[SwitchConfigAttribute.BUTTON_LONGPRESS1_STOP_CMD] = SwitchConfigAttribute(SwitchConfigAttribute.BUTTON_LONGPRESS1_STOP_CMD)
        attributeMap[SwitchConfigAttribute.BUTTON_LONGPRESS1_STOP_CMD_PAR1] = SwitchConfigAttribute(SwitchConfigAttribute.BUTTON_LONGPRESS1_STOP_CMD_PAR1)
        attributeMap[SwitchConfigAttribute.BUTTON_LONGPRESS1_STOP_CMD_PAR2] = SwitchConfigAttribute(SwitchConfigAttribute.BUTTON_LONGPRESS1_STOP_CMD_PAR2)
    }

}
