/*
 * Holds a static preset's name, color, CCT value and dim level behind read-only getters, plus a
 * flag marking whether the last operation was CCT.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

class CreateStaticPresetRequest(
    private val name: String,
    private val isLastOperationCCT: Boolean,
    private val color: Int,
    private val cctValue: Int,
    private val dimlevel: Int
) {

    fun getName(): String {
        return name
    }

    fun isLastOperationCCT(): Boolean {
        return isLastOperationCCT
    }

    fun getColor(): Int {
        return color
    }

    fun getCctValue(): Int {
        return cctValue
    }

    fun getDimLevel(): Int {
        return dimlevel
    }
}
