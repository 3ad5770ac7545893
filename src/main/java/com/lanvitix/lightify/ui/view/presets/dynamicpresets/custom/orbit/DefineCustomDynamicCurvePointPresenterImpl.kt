/*
 * Edits the colour, dim level and duration of one point in a custom dynamic curve, and lets the
 * user move between points with arrows or list taps. All edits go into curvePointMap, keyed by
 * zero-based point index, and the view is refreshed after each one. setData must run before any
 * handler, because the handlers use the map and index it stores. Points missing from the map are
 * shown as light-grey placeholders, and onBackPressed turns any stored point still in that grey
 * into white before returning the map. Choosing a preset first loads the preset list
 * asynchronously, then hands off to another screen.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit

import android.graphics.Color
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetPresetListUseCase
import com.lanvitix.lightify.r2.domain.uimodel.CustomCurvePoint
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.r2.domain.utils.HexUtil
import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

class DefineCustomDynamicCurvePointPresenterImpl @Inject constructor(private val appConfig: IAppConfiguration, private val getPresetListUseCase: GetPresetListUseCase) : BasePresenter<IDefineCustomDynamicCurvePointContract.IDefineCustomDynamicCurvePointView>(), IDefineCustomDynamicCurvePointContract.IDefineCustomDynamicCurvePointPresenter {

    /**
     * Zero-based index of the point being edited; the view is shown pointNumber + 1, so index 0
     * appears as point 1.
     */
    private var pointNumber = 0
    /**
     * Sparse map: a missing key means that point has not been defined yet. setData stores the
     * caller's map reference, so edits made here change that same map object.
     */
    private var curvePointMap: MutableMap<Int, CustomCurvePoint> = mutableMapOf()
    /**
     * These three limits are only passed to the time picker in onDurationTap; onNewTimeSet does
     * not check them again.
     */
    private val maxTimeMinutes = 4
    private val maxTimeSeconds = 15
    private val minTimeSeconds = 1
    /**
     * Filled by PresetsObserver with the non-CCT presets, newest first.
     */
    var customStaticPresetList : List<ImmutablePreset> = ArrayList()

    /**
     * Must be called before resume or any handler. If the index has no entry, the view starts from
     * a grey placeholder.
     */
    override fun setData(curvePointMap: MutableMap<Int, CustomCurvePoint>, number: Int) {
        this.curvePointMap = curvePointMap
        this.pointNumber = number
        mvpView!!.initLightView(curvePointMap[number] ?: getNewCurvePoint())
    }

    override fun resume() {
        super.resume()
        updateList()
        mvpView!!.updateSelectedPositionOnList(pointNumber)
        mvpView!!.updatePointNumber(pointNumber + 1)
        mvpView!!.scrollListTo(pointNumber)
        updateArrows()
    }

    /**
     * Builds a full-length list, for example count 3 with only key 1 gives [placeholder, point 1,
     * placeholder]. Placeholders are not put into the map.
     */
    private fun updateList() {
        val list = mutableListOf<CustomCurvePoint>()
        for(index in 0 until appConfig.maxCustomCurvePointCount){
            val currentCurvePoint = curvePointMap[index] ?: getNewCurvePoint()
            list.add(currentCurvePoint)
        }
        mvpView!!.setCurvePointsList(list)

    }

    override fun onBackPressed() {
        // Points still holding the placeholder colour are saved as white
        curvePointMap.keys.sorted().forEach {
            if(curvePointMap[it]?.color == "#" + HexUtil.intToHexString(Color.LTGRAY))
                curvePointMap[it]?.color = "#" + HexUtil.intToHexString(Color.WHITE)
        }
        // The result is set before navigating away, so the caller gets the map with the
        // grey-to-white change applied.
        mvpView!!.setResult(curvePointMap)
        mvpView!!.navigateToPreviousScreen()
    }

    /**
     * Light grey marks a point as undefined, which onBackPressed relies on. Display placeholders
     * keep duration 0; the edit handlers pass defaultCurvePointDuration instead.
     */
    private fun getNewCurvePoint(duration : Int = 0) = CustomCurvePoint(
            color = "#" + HexUtil.intToHexString(Color.LTGRAY),
            dimLevel = appConfig.defaultCurvePointDim,
            durationInSeconds = duration)


    /**
     * Each edit handler follows the same order: fetch or create the point, change it, store it
     * under pointNumber, then refresh the orbit view and the list.
     */
    override fun onColorChanged(color: Int) {
        val currentCurvePoint = curvePointMap[pointNumber] ?: getNewCurvePoint(appConfig.defaultCurvePointDuration)
        currentCurvePoint.color = "#" + HexUtil.intToHexString(color)
        curvePointMap[pointNumber] = currentCurvePoint
        mvpView!!.updateOrbitValues(currentCurvePoint)
        updateList()
    }

    override fun onDimChanged(dimLevel: Int) {
        val currentCurvePoint = curvePointMap[pointNumber] ?: getNewCurvePoint(appConfig.defaultCurvePointDuration)
        currentCurvePoint.dimLevel = dimLevel
        curvePointMap[pointNumber] = currentCurvePoint
        mvpView!!.updateOrbitValues(currentCurvePoint)
        updateList()
    }

    override fun onDurationTap() {
        val currentCurvePoint = curvePointMap[pointNumber] ?: getNewCurvePoint(appConfig.defaultCurvePointDuration)
        // For example, 75 seconds splits into minute 1 and seconds 15 for the picker.
        val currentMinute = currentCurvePoint.durationInSeconds / 60
        val currentSeconds = currentCurvePoint.durationInSeconds % 60
        mvpView!!.showCustomCurvePointTimePicker(currentMinute, currentSeconds, maxTimeMinutes, maxTimeSeconds, minTimeSeconds)
    }

    /**
     * For example, minute 2 and seconds 30 store 150 seconds. A point created here starts at
     * duration 0 before it is overwritten.
     */
    override fun onNewTimeSet(minute: Int, seconds: Int) {
        val currentCurvePoint = curvePointMap[pointNumber] ?: getNewCurvePoint()
        currentCurvePoint.durationInSeconds = minute * 60 + seconds
        curvePointMap[pointNumber] = currentCurvePoint
        mvpView!!.updateOrbitValues(currentCurvePoint)
        updateList()
    }

    /**
     * Stops at index 0, so the index never goes negative. The next handler stops at the last index
     * in the same way.
     */
    override fun onPreviousArrowClicked() {
        if (pointNumber == 0) return
        --pointNumber
        mvpView!!.updateOrbitValues(curvePointMap[pointNumber] ?: getNewCurvePoint())
        mvpView!!.updatePointNumber(pointNumber + 1)
        mvpView!!.updateSelectedPositionOnList(pointNumber)
        mvpView!!.scrollListTo(pointNumber)
        updateArrows()

    }

    override fun onNextArrowClicked() {
        if (pointNumber == appConfig.maxCustomCurvePointCount - 1) return
        ++pointNumber
        mvpView!!.updateOrbitValues(curvePointMap[pointNumber] ?: getNewCurvePoint())
        mvpView!!.updatePointNumber(pointNumber + 1)
        mvpView!!.updateSelectedPositionOnList(pointNumber)
        mvpView!!.scrollListTo(pointNumber)
        updateArrows()
    }

    /**
     * Positions past the last valid index are clamped to it. Unlike the arrow handlers, this does
     * not scroll the list.
     */
    override fun onCurvePointClick(item: CustomCurvePoint, position: Int) {
        pointNumber = position
        if (pointNumber >= appConfig.maxCustomCurvePointCount) pointNumber = appConfig.maxCustomCurvePointCount - 1
        mvpView!!.updateOrbitValues(curvePointMap[pointNumber] ?: getNewCurvePoint())
        mvpView!!.updatePointNumber(pointNumber + 1)
        mvpView!!.updateSelectedPositionOnList(pointNumber)
        updateArrows()
    }

    override fun onSelectPresetClick() {
        mvpView!!.showLoadingBar()
        // The observer captures the current index, so a later change to pointNumber does not
        // affect which point the preset screen opens for.
        getPresetListUseCase.execute(PresetsObserver(pointNumber),"any")
    }

    /**
     * Replaces the map with a copy of the incoming data. The current point's fields are then
     * rewritten from its entry: the colour gets a "#" prefix, and a missing dim level or duration
     * becomes 0.
     */
    override fun setDefineResult(curvePointData: Map<Int, CustomCurvePoint>) {
        curvePointMap = curvePointData.toMutableMap()
        val keyList = curvePointData.keys.sorted()
        val dataList = mutableListOf<CustomCurvePoint>()
        keyList.forEach {
            if (curvePointData[it] != null)
                dataList.add(checkNotNull(curvePointData[it]) { "Value cannot be null" })
        }

        val currentCurvePoint = curvePointMap[pointNumber] ?: getNewCurvePoint(appConfig.defaultCurvePointDuration)
        currentCurvePoint.color = "#"+curvePointData[pointNumber]?.color
        currentCurvePoint.dimLevel = curvePointData[pointNumber]?.dimLevel ?: 0
        currentCurvePoint.durationInSeconds = curvePointData[pointNumber]?.durationInSeconds ?: 0
        curvePointMap[pointNumber] = currentCurvePoint

        mvpView!!.updateOrbitValues(currentCurvePoint)
        updateList()
    }

    /**
     * This inner class uses the presenter's map and view. Its own pointNumber shadows the
     * presenter's field.
     */
    inner class PresetsObserver(val pointNumber : Int) : DefaultObserver<List<ImmutablePreset>>() {

        override fun onNext(list: List<ImmutablePreset>) {
            super.onNext(list)
            mvpView!!.hideLoadingBar()
            // CCT-capable presets are left out, and the rest are sorted newest first. If none
            // remain, a message is shown instead of navigating.
            customStaticPresetList = list.filterNot { it.isCCTSupported }.sortedByDescending { it.createdTimeStamp }
            if (customStaticPresetList.isEmpty())
                mvpView!!.showNoPresetsCreatedMessage()
            else
                mvpView!!.navigateToCurvePointConfigUsingPresetScreen(curvePointMap, pointNumber)
        }

        /**
         * After a failed load, the preset screen still opens, using the current map.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
            mvpView!!.hideLoadingBar()
            mvpView!!.navigateToCurvePointConfigUsingPresetScreen(curvePointMap, pointNumber)
        }
    }

    /**
     * If maxCustomCurvePointCount is 1, the first branch matches, so the next arrow stays visible
     * even though onNextArrowClicked returns at once.
     */
    private fun updateArrows() {
        /*
         * First point: previous arrow hidden, next arrow shown.
         * Last point: next arrow hidden, previous arrow shown.
         * Any other point: both arrows shown.
         */
        if (pointNumber == 0) {
            mvpView!!.hidePreviousArrow()
            mvpView!!.showNextArrow()
        } else if (pointNumber == appConfig.maxCustomCurvePointCount - 1) {
            mvpView!!.hideNextArrow()
            mvpView!!.showPreviousArrow()
        } else {
            mvpView!!.showPreviousArrow()
            mvpView!!.showNextArrow()
        }
    }
}
