/*
 * Pairs a config with a version number that the setter keeps in step with the config's type.
 */
package com.lanvitix.lightify.r2.domain.updates.currentsystemconfig

/**
 * The gateway's system config as the cloud keeps it: {"v": version, "data": config}, the form
 * that CurrentSystemConfigFactory.fromCloudJson reads.
 */
class CurrentSystemConfigData {

    private var v: Int = 2

    private var data: ICurrentSystemConfig? = null

    var config: ICurrentSystemConfig?
        get() = data
        set(value) {
            data = value
            // A CurrentSystemConfigV1 sets 1; any other config, null included, sets 2.
            v = if (value is CurrentSystemConfigV1) 1 else 2
        }
}
