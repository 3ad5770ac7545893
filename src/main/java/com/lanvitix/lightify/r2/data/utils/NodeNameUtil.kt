/*
 * Generates a default name for a newly added node. The name combines a prefix with the lowest
 * positive two-digit suffix that no existing name with that prefix already uses.
 */
package com.lanvitix.lightify.r2.data.utils

import com.lanvitix.lightify.r2.device.config.ProductConfig
import java.util.Collections

object NodeNameUtil {

    const val defaultDeviceNamePrefix = "Device"

    /**
     * Max length of the device name prefix
     */
    private const val nodeNamePrefixLength = 13

    fun setNameForNewNode(
        nodeNameList: Map<String, String>,
        productConfig: ProductConfig?
    ): String {
        // The product's prefix is used only when zigbeeName is non-blank and not "default". Even
        // then a null prefix falls back to "Device".
        val namePrefix =
            if (productConfig?.zigbeeName != null
                && !productConfig?.zigbeeName.isNullOrBlank()
                && productConfig?.zigbeeName != "default"
            ) {
                productConfig?.prefix ?: defaultDeviceNamePrefix

            } else {
                defaultDeviceNamePrefix
            }

        val suffixList = ArrayList<Int>()
        // Only names starting with the prefix count. Text after the prefix is trimmed and parsed,
        // and names whose remainder is not an integer are skipped.
        for ((_, value) in nodeNameList) {
            if (value.startsWith(namePrefix)) {
                try {
                    val suffix = value.substring(namePrefix.length).trim().toInt()
                    suffixList.add(suffix)
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        }
        Collections.sort(suffixList)
        var nameSuffix = 0
        while (suffixList.contains(++nameSuffix));
        return StringBuilder().apply {
            // A prefix shorter than 13 characters gets a separating space, while a longer one is
            // cut to 13 characters with no space. So "Device" with suffix 2 becomes "Device 02".
            append(
                if (namePrefix.length < nodeNamePrefixLength) {
                    "$namePrefix "
                } else {
                    namePrefix.substring(0, nodeNamePrefixLength)
                }
            )
            // %02d pads to at least two digits, so 7 becomes "07" and 100 stays "100".
            append("%02d".format(nameSuffix))
        }.toString()
    }

    fun getDefaultPrefix() = defaultDeviceNamePrefix
}
