/*
 * Wraps a Realm block as a transaction so executeTransaction can run it; execute hands the block
 * the Realm supplied at construction, not the one passed in.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.domain.uimodel.OrganiserStateStatus
import io.realm.Realm

@Suppress("KDocMissingDocumentation")
internal class ScheduleStateLocalTransaction(private val blockToRun: (Realm) -> Unit, private val service: DBServiceRealmImpl, private val organiserStateStatus: OrganiserStateStatus, private val cacheStatus: Boolean, private val realm: Realm) : Realm.Transaction {
    override fun execute(realm: Realm) {
        blockToRun.invoke(this.realm)
    }
}
