/*
 * Binds the presenter contract to ColorPaletteFragmentPresenter, so Dagger injects that concrete
 * presenter into the fragment's presenter field.
 */
package com.lanvitix.lightify.ui.view.organizer.colorpalette

import dagger.Module
import dagger.Provides

@Module
class ColorPaletteFragmentModule {

    @Provides
    fun providesColorPaletteFragmentPresenter(colorPaletteFragmentPresenter: ColorPaletteFragmentPresenter): IColorPaletteFragmentContract.IColorPaletteFragmentPresenter {
        return colorPaletteFragmentPresenter
    }
}
