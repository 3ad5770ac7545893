/*
 * Drives the list of shortcut types a user can pick from. On resume it shows or hides the banner
 * ad for the ADDSHORTCUT screen and starts four use cases that load lights, groups, moods and
 * schedules. Each result arrives in an inner observer, which stores it in its own field and calls
 * setUpList to rebuild the whole view list from all four fields. Because every rebuild reads all
 * four fields, results may arrive in any order and the list still ends up consistent. pause
 * disposes all four use cases.
 */
package com.lanvitix.lightify.ui.view.shortcut

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsListUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleListUseCase
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

class ShortcutTypeListFragmentPresenterImpl @Inject constructor(private val getLightsUseCase: GetLightsUseCase,
                                                                private val getGroupsUseCase: GetGroupsUseCase,
                                                                private val getMoodsUseCase: GetMoodsListUseCase,
                                                                private val getScheduleListUseCase: GetScheduleListUseCase,
                                                                private val appConfig: IAppConfiguration,
                                                                private val adsHelper: AdsHelper) :
        BasePresenter<IShortcutTypeListFragmentContract.IShortcutsTypeListFragmentMvpView>(), IShortcutTypeListFragmentContract.IShortcutTypeListFragmentPresenter {

    /**
     * The four fields start empty and are only replaced by observer callbacks, never cleared, so
     * after pause and resume setUpList works from the previous results until fresh ones arrive.
     */
    private var nodeList: List<ImmutableNode> = arrayListOf()
    private var groupList: List<ImmutableGroup> = arrayListOf()
    private var moodList: List<ImmutableMood> = arrayListOf()
    private var scheduleList: List<ScheduleModel> = arrayListOf()

    /**
     * Disposes exactly the four use cases that resume executes, so each resume is matched by this
     * cleanup.
     */
    override fun pause() {
        super.pause()
        getLightsUseCase.dispose()
        getGroupsUseCase.dispose()
        getMoodsUseCase.dispose()
        getScheduleListUseCase.dispose()
    }

    /**
     * The view must be attached here, because mvpView!! throws otherwise.
     */
    override fun resume() {
        // The ad choice is checked again on every resume, so a configuration change takes effect
        // the next time the screen resumes.
        if (appConfig.isAdToBeShown(ScreenIdEnum.ADDSHORTCUT)) {
            mvpView!!.showBottomBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.ADDSHORTCUT))
        } else {
            mvpView!!.hideBottomBannerAdView()
        }
        // The four requests run independently, and each observer rebuilds the list on its own, so
        // one resume can rebuild the list up to four times.
        getLightsUseCase.execute(LightsObserver(), "any")
        getGroupsUseCase.execute(GroupsObserver(), "any")
        getMoodsUseCase.execute(MoodsObserver(), "any")
        getScheduleListUseCase.execute(SchedulerObserver(), "any")
    }

    /**
     * Clears the view list, then adds or removes one label per category, so the result depends
     * only on the current fields and not on which observer called it. For example, if the nodes
     * hold one plug and no light, the light label is removed, the plug label is added, and the
     * switch and sensor labels are removed.
     */
    private fun setUpList() {
        mvpView!!.removeAllFromList()
        // One node list feeds four labels through type checks, while groups, moods and schedules
        // show a label whenever their list is non-empty.
        if (nodeList.any { it.isLight() }) {
            mvpView!!.addLightLabelInList()
        } else {
            mvpView!!.removeLightLabelFromList()
        }
        if (nodeList.any { it.isPlug() }) {
            mvpView!!.addPlugLabelInList()
        } else {
            mvpView!!.removePlugLabelFromList()
        }
        if (nodeList.any { it.isSwitch() }) {
            mvpView!!.addSwitchLabelInList()
        } else {
            mvpView!!.removeSwitchLabelFromList()
        }
        if (nodeList.any { it.isSensor() }) {
            mvpView!!.addSensorLabelInList()
        } else {
            mvpView!!.removeSensorLabelFromList()
        }
        if (groupList.isNotEmpty()) {
            mvpView!!.addGroupLabelInList()
        } else {
            mvpView!!.removeGroupLabelFromList()
        }
        if (moodList.isNotEmpty()) {
            mvpView!!.addMoodLabelInList()
        } else {
            mvpView!!.removeMoodLabelFromList()
        }
        if (scheduleList.isNotEmpty()) {
            mvpView!!.addScheduleLabelInList()
        } else {
            mvpView!!.removeScheduleLabelFromList()
        }
    }

    /**
     * Only onNext is overridden here, so errors go to DefaultObserver's own onError.
     */
    inner class LightsObserver : DefaultObserver<List<ImmutableNode>>() {

        override fun onNext(lights: List<ImmutableNode>) {
            nodeList = lights
            setUpList()
        }
    }

    inner class GroupsObserver : DefaultObserver<List<ImmutableGroup>>() {

        override fun onNext(groups: List<ImmutableGroup>) {
            groupList = groups
            setUpList()
        }

        /**
         * A failure is logged and leaves groupList as it was, so the group label keeps its last
         * successful state.
         */
        override fun onError(exception: Throwable) {
            logger.error(exception)
        }
    }

    inner class MoodsObserver : DefaultObserver<List<ImmutableMood>>() {

        override fun onNext(moods: List<ImmutableMood>) {
            moodList = moods
            setUpList()
        }

        /**
         * A failure leaves moodList and the list shown unchanged.
         */
        override fun onError(exception: Throwable) {
            // errors are ignored
        }
    }

    inner class SchedulerObserver : DefaultObserver<List<ScheduleModel>>() {

        override fun onNext(schedules: List<ScheduleModel>) {
            scheduleList = schedules
            setUpList()
        }

        override fun onError(exception: Throwable) {
            // errors are ignored
        }
    }
}
