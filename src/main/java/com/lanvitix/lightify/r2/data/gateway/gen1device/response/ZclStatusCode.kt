/*
 * Maps ZCL status bytes to named statuses: each constant holds its numeric code, and forCode finds
 * the constant by a linear scan over values().
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.response

enum class ZclStatusCode(val value: Int) {
  SUCCESSFUL(0x00),
  FAILED(0x01),
  NO_AUTHORISED(0x7e),
  RESERVED_FIELD_CONTAINS_NON_ZERO_VALUE(0x7f),
  MALFORMED_COMMAND(0x80),
  UNSUPPORTED_CLUSTER_SPECIFIC_COMMAND(0x81),
  UNSUPPORTED_PROFILE_WIDE_COMMAND(0x82),
  UNSUPPORTED_MANUF_SPECIFIC_CLUST_COMMAND(0x83),
  UNSUPPORTED_MANUF_SPECIFIC_GENERAL_COMMAND(0x84),
  INVALID_FIELD(0x85),
  UNSUPPORTED_ATTRIBUTE(0x86),
  INVALID_VALUE(0x87),
  READ_ONLY(0x88),
  INSUFFICIENT_SPACE(0x89),
  DUPLICATE_EXISTS(0x8a),
  NOT_FOUND(0x8b),
  UNREPORTABLE_ATTRIBUTE(0x8c),
  INVALID_TYPE(0x8d),
  INVALID_SELECTOR(0x8e),
  WRITE_ONLY(0x8f),
  INCONSISTENT_STARTUP_STATE(0x90),
  DEFINED_OUT_OF_BAND(0x91),
  HARDWARE_FAILURE(0xc0),
  SOFTWARE_FAILURE(0xc1),
  CALIBRATION_ERROR(0xc2);

  companion object {

    @Suppress("unused")
    fun forCode(code: Byte): ZclStatusCode? {
      for (value in values()) {
        // status codes are unsigned bytes
        if (value.value == (code.toInt() and 0xFF)) {
          return value
        }
      }
      return null
    }
  }

}
