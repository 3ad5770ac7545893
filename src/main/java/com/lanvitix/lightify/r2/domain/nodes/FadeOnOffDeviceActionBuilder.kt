/*
 * Formats a soft-on or soft-off transition action for a node as its id, a keyword and a duration.
 */
package com.lanvitix.lightify.r2.domain.nodes

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

/**
 * Creates a light actionsList string with the input parameters data
 */
class FadeOnOffDeviceActionBuilder(private val durationInMilliSeconds : Int,
                                   private val node: ImmutableNode,
                                   private val isSoftOnConfig: Boolean) {
    private val softOnStub = "transitiontimeon"
    private val softOffStub = "transitiontimeoff"

    fun build() : String {
        val onOrOff = if(isSoftOnConfig) softOnStub else softOffStub
        // Integer division into 100 ms units, so 1500 ms gives 15 and 1599 ms also gives 15.
        val duration = durationInMilliSeconds/100
        return "${node.id},$onOrOff,$duration"
    }
}
