package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Function

object RemoveNodeMultipleErrorTrue : Function<Throwable, Boolean> {

    /**
     * A failed mood-config update still counts as success for the removal.
     */
    override fun apply(t: Throwable): Boolean {

        //Set return value as True

        return true
    }
}
