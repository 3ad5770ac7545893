package com.lanvitix.lightify.v2.systemupdate

/**
 * Chipset keys passed to getOTAInfoFor. Any other value yields null.
 */
internal const val CHIPSET_MC200 = "mc200"

internal const val CHIPSET_MZ100 = "mz100"
