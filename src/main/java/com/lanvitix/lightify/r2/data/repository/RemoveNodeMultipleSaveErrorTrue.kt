package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Function

object RemoveNodeMultipleSaveErrorTrue : Function<Throwable, Boolean> {

    /**
     * A failed local node save is still reported as success.
     */
    override fun apply(t: Throwable): Boolean {

        //Set return value as True

        return true
    }
}
