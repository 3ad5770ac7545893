/*
 * Presenter for picking a static preset as one point of a custom curve. setData must run first: it
 * supplies the shared point map and the key of the point being edited. On each resume the save
 * button is disabled, the loading bar is shown and presets are fetched; PresetsObserver then hands
 * the view the non-CCT presets, newest first. Clicking a preset, or pressing select after one was
 * chosen, writes a CustomCurvePoint under that key and navigates back with the same map and key.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom

import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetPresetListUseCase
import com.lanvitix.lightify.r2.domain.uimodel.CustomCurvePoint
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

class SelectStaticPresetForCustomCurvePointPresenterImpl @Inject constructor(
    private val getPresetListUseCase: GetPresetListUseCase)
    : ISelectStaticPresetCurvePointContract.ISelectStaticPresetCurvePointViewPresenter, BasePresenter<ISelectStaticPresetCurvePointContract.IViewSelectStaticPresetCurvePointMvpView>() {

    // preset zone
    var preset: ImmutablePreset? = null
    /**
     * Duration given to every point this screen creates.
     */
    val DEFAULT_DURATION = 10

    /**
     * Key in curvePointMap that a chosen preset overwrites.
     */
    private var pointNumber = 0
    private var curvePointMap: MutableMap<Int, CustomCurvePoint> = mutableMapOf()

    // presets
    var customStaticPresetList: List<ImmutablePreset> = listOf()
    override fun setData(curvePointMap : MutableMap<Int, CustomCurvePoint>, number: Int) {
        // Keeps the caller's map reference, so the writes below change that caller's map directly.
        this.curvePointMap = curvePointMap
        this.pointNumber = number
    }
    override fun resume() {
        super.resume()
        mvpView!!.disableSaveButton()
        mvpView!!.showLoadingBar()
        // whenever we enter this screen, we reload all presets
        getPresetListUseCase.execute(PresetsObserver(), "any")
    }

    override fun onSelectClicked() {
        preset?.let {
            // With no preset chosen the map is left unchanged, but navigation still happens. The
            // color gets an alpha prefix, for example "#12AB34" becomes "#FF12AB34".
            curvePointMap[pointNumber] = CustomCurvePoint(color = it.color.replace("#","#FF"),dimLevel = it.brightness,DEFAULT_DURATION)
        }
        mvpView!!.navigateToDefineCustomCurvePointScreen(curvePointMap,pointNumber)
    }

    /*
     * Stores the clicked preset as the current curve point and opens the point definition screen
     * @param item: clicked preset
     */
    override fun onPresetClick(item: ImmutablePreset) {
        // get selected preset
        this.preset = item
        // Replaces any point already stored under pointNumber, using the same "#FF" color prefix
        // as onSelectClicked.
        curvePointMap[pointNumber] = CustomCurvePoint(color = preset?.color?.replace("#","#FF") ?: "",dimLevel = preset?.brightness ?: 0,DEFAULT_DURATION)
        mvpView!!.navigateToDefineCustomCurvePointScreen(curvePointMap,pointNumber)

    }

    /**
     * Observer to presets changes
     */
    internal inner class PresetsObserver : DefaultObserver<List<ImmutablePreset>>() {
        override fun onNext(list: List<ImmutablePreset>) {
            super.onNext(list)
            customStaticPresetList = list.filter { !it.isCCTSupported }.sortedByDescending { it.createdTimeStamp } // filter out all CCT presets, newest first
            mvpView!!.setCustomPresetList(customStaticPresetList)
            // The empty message is decided by the full list, not by the filtered one.
            if (list.isEmpty())
                mvpView!!.showNoPresetsCreatedMessage()
            else
                mvpView!!.hideNoPresetsCreatedMessage()

            mvpView!!.hideLoadingBar()
        }

        /**
         * On failure the list shown before is left as it was, and only the loading bar is cleared.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
            mvpView!!.hideLoadingBar()
        }
    }
}
