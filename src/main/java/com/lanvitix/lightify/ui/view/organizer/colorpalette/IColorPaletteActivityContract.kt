/*
 * MVP pair for the colour palette screen. The presenter takes back presses and the chosen palette,
 * which may be null. The view either returns a cancel result, hands the back press to its
 * fragment, or returns an OK result with a non-null palette.
 */
package com.lanvitix.lightify.ui.view.organizer.colorpalette

import com.lanvitix.lightify.ui.models.ColorPaletteUIModel
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IColorPaletteActivityContract {
    interface IColorPaletteActivityPresenter : IPresenter<IColorPaletteActivityMvpView> {
        fun onBackPressed()
        fun onSelectedColorPalette(selectedColorPalette: ColorPaletteUIModel?)

    }

    interface IColorPaletteActivityMvpView : IMvpView {
        fun processBackPressedWithCancelResult()
        fun callFragmentOnBackPressed()
        fun processBackPressedWithOKResult(selectedColorPalette: ColorPaletteUIModel)
    }
}
