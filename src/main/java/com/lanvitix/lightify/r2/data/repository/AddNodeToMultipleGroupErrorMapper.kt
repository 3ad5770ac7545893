/*
 * Maps every Throwable to true, whatever the error's type or content.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Function

object AddNodeToMultipleGroupErrorMapper : Function<Throwable, Boolean> {

    override fun apply(t: Throwable): Boolean {

        return true
    }
}
