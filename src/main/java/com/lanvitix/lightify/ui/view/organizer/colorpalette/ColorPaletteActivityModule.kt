/*
 * Dagger module that binds the presenter contract interface to ColorPaletteActivityPresenter,
 * which Dagger builds through its @Inject constructor.
 */
package com.lanvitix.lightify.ui.view.organizer.colorpalette

import dagger.Module
import dagger.Provides

@Module
class ColorPaletteActivityModule {

    @Provides
    fun provideColorPaletteActivityPresenter(
        colorPaletteActivityPresenter: ColorPaletteActivityPresenter
    ): IColorPaletteActivityContract.IColorPaletteActivityPresenter {
        return colorPaletteActivityPresenter
    }
}
