package com.lanvitix.lightify.r2.data.db.realm

/**
 * The errors that DBServiceRealmImpl's observables report.
 */
object DBServiceExceptions {

    /**
     * The record that a read asked for (such as the active device) isn't stored.
     */
    val NOT_FOUND: Throwable
        get() = NoSuchElementException("The requested record is not in the database")
}
