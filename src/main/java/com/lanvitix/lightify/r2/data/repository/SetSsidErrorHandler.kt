/*
 * On any error, hands the CurrentSystemConfig value to addAttributeToPushOnCloud in the database;
 * the throwable itself is not read.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Consumer

internal class SetSsidErrorHandler(private val parser: SetSsidFunction, private val attrValueToStore: String) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        parser.repo.db.addAttributeToPushOnCloud(attributeKey = "CurrentSystemConfig", attributeValue = attrValueToStore)
    }
}
