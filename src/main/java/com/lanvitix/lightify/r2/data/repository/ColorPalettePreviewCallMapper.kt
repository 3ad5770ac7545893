/*
 * Maps each tick number from the palette preview stream to the repository action call at that
 * index, rebuilding the call list on every tick.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class ColorPalettePreviewCallMapper(private val outer: ColorPalettePreviewSubscriber) :
    Function<Long, ObservableSource<out Boolean>> {

    override fun apply(t: Long) = outer.repo.getActionCallsForColorPalette(outer.request)[t.toInt()]

}
