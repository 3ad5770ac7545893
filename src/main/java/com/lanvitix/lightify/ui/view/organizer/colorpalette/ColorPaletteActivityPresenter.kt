/*
 * Sends the activity's back press on to the fragment and turns the fragment's selection into a
 * result: null cancels, and any palette is returned as OK. attachView must run first, since
 * mvpView is dereferenced with !!.
 */
package com.lanvitix.lightify.ui.view.organizer.colorpalette

import com.lanvitix.lightify.ui.models.ColorPaletteUIModel
import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

class ColorPaletteActivityPresenter @Inject constructor(): BasePresenter<IColorPaletteActivityContract.IColorPaletteActivityMvpView>(),
    IColorPaletteActivityContract.IColorPaletteActivityPresenter {

    override fun onBackPressed() {
        mvpView!!.callFragmentOnBackPressed()
    }

    override fun onSelectedColorPalette(colorPalette: ColorPaletteUIModel?) {
        if(null == colorPalette) {
            mvpView!!.processBackPressedWithCancelResult()
        } else {
            mvpView!!.processBackPressedWithOKResult(colorPalette)
        }
    }
}
