/*
 * On any failure in the time zone chain, passes the value to addAttributeToPushOnCloud under
 * CurrentSystemConfig and ignores its result; the error itself still flows on.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Consumer

internal class SetTimeZoneIdErrorConsumer(private val outer: SetTimeZoneIdFunction, private val attrValueToStore: String)
    : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        outer.deviceRepo.db.addAttributeToPushOnCloud("CurrentSystemConfig", attrValueToStore)
    }
}
