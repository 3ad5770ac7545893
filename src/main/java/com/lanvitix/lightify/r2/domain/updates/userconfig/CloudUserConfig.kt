/*
 * Pairs a user config with a version number that the setter derives from its type.
 */
package com.lanvitix.lightify.r2.domain.updates.userconfig

/**
 * The user config as the cloud and the gateway keep it: {"v": version, "data": config}, the form
 * that UserConfigFactory.fromCloudJson reads.
 */
class CloudUserConfig {

    private var v: Int = 2

    private var data: IUserConfig? = null

    var config: IUserConfig?
        get() = data
        set(value) {
            data = value
            // A UserConfigV1 gives 1; anything else, null included, gives 2.
            v = if (value is UserConfigV1) 1 else 2
        }
}
