package com.lanvitix.lightify.r2.domain.exception

/**
 * Throwables passed to print are discarded and reach no log or console.
 */
object ExceptionPrinter {

    // Intentionally prints nothing.
    fun print(ex: Throwable) {
    }
}
