/*
 * Holds the accepted terms version, which Gson reads and writes under "version" and which defaults
 * to 1.
 */
package com.lanvitix.lightify.r2.domain.updates.userconfig

import com.google.gson.annotations.SerializedName

class CurrentTermsAndConditionConfig {

    @SerializedName("version")
    var version: Int = 1

}
