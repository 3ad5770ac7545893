/*
 * Gson-mapped holder for two integer dim levels, MIN_SUPPORTED_DIM_LEVEL and WARNING_DIM_LEVEL,
 * each 0 when absent.
 */
package com.lanvitix.lightify.r2.device.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PhysicalDefaultConfig : Serializable {
    @SerializedName("MIN_SUPPORTED_DIM_LEVEL")
    var minSupportedDimLevel: Int = 0
    @SerializedName("WARNING_DIM_LEVEL")
    var warningDimLevel: Int = 0
}
