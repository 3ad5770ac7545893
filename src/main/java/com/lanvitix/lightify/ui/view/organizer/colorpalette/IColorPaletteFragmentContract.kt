/*
 * MVP pair for the colour palette list. The presenter takes palette clicks, the target device, a
 * palette type with its agility, preview taps and seekbar progress. The view shows the list,
 * selects or scrolls to a palette and reports a failed preview.
 */
package com.lanvitix.lightify.ui.view.organizer.colorpalette

import com.lanvitix.lightify.ui.models.ColorPaletteUIModel
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IColorPaletteFragmentContract {
    interface IColorPaletteFragmentPresenter : IPresenter<IColorPaletteFragmentMvpView> {
        fun onColorPaletteClick(item: ColorPaletteUIModel)
        fun setSelectedDevice(deviceId: String?, deviceType: String?)
        fun onBackPressed()
        fun setColorPalette(colorPaletteType: String?, agility : Int)
        /**
         * Receives only the seekbar progress; the palette to preview is not passed here.
         */
        fun onPreviewClick(progress: Int)
        fun onProgressChange(progress: Int, item: ColorPaletteUIModel?)

    }

    interface IColorPaletteFragmentMvpView : IMvpView {
        fun scrollToColorPalette(item: ColorPaletteUIModel?)
        fun setColorPaletteList(allColorPaletteList: List<ColorPaletteUIModel>)
        fun selectColorPalette(selectedColorPaletteType: String)
        fun setSelectedColorPalette(colorPalette: ColorPaletteUIModel?)
        fun colorPalettePreviewFailed()
    }
}
