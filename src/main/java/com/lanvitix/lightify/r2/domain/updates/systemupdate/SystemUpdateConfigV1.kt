package com.lanvitix.lightify.r2.domain.updates.systemupdate

/**
 * Match the JSON keys used for the per-chipset fields.
 */
const val CHIPSET_MC200 = "mc200"

const val CHIPSET_MZ100 = "mz100"
