package com.lanvitix.lightify.r2.data.gateway.gen1device.parser.util

// Node report types of local Gen 1 devices
enum class NodeReportType(val type: Int) {
    /**
     * type is the raw numeric report code each member stands for.
     */
    REPORT_TYPE_FOUR(4),
    REPORT_TYPE_FIVE(5)
}
