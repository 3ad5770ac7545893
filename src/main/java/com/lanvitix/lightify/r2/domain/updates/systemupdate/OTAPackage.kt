/*
 * Result of getOTAPackage, pairing the chosen MC200 and MZ100 firmware; either one may be null.
 */
package com.lanvitix.lightify.r2.domain.updates.systemupdate

class OTAPackage
    (
    mc200: IOTAInfo?,
    mz100: IOTAInfo?
)

{
    val mc200 = mc200
    val mz100 = mz100
    override fun toString(): String {
        return "OTAPackage [mc200=" + mc200 + ", mz100=" + mz100 + "]"
    }
}
