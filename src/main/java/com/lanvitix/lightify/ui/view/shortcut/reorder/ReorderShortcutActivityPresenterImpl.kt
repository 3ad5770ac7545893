/*
 * Drives the shortcut reorder screen. On resume it loads the shortcut list, caches it and tells
 * the view which category labels to show. It also shows or hides the bottom banner ad for this
 * screen. When the view hands back the categories in a chosen order, sortByCategory rebuilds the
 * cached shortcuts in that order and passes them to the save use case. Pause disposes both use
 * cases.
 */
package com.lanvitix.lightify.ui.view.shortcut.reorder

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetShortcutsUseCase
import com.lanvitix.lightify.r2.domain.interactor.SetShortcutsInOrderUseCase
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.models.CategoryModel
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

/**
 * Presenter for reordering shortcuts by category
 */
class ReorderShortcutActivityPresenterImpl @Inject constructor(
    private val getShortcutsUseCase: GetShortcutsUseCase,
    private val setShortcutsInOrderUseCase: SetShortcutsInOrderUseCase,
    private val appConfig: IAppConfiguration,
    private val adsHelper:AdsHelper
) : BasePresenter<IReorderShortcutActivityContract.IReorderShortcutActivityMvpView>(), IReorderShortcutActivityContract.IReorderShortcutActivityPresenter {
    /**
     * Set only by ShortcutObserver.onNext and read by sortByCategory, so sortShortcutList must run
     * after the first load has delivered a list, or the lateinit access throws.
     */
    private lateinit var shortcutList: List<IControllableItem>

    override fun resume() {
        super.resume()
        // The load is asynchronous: labels arrive later through ShortcutObserver, while the ad
        // decision below runs right away.
        getShortcutsUseCase.execute(ShortcutObserver(), "any")
        //Ad screen check
        if (appConfig.isAdToBeShown(ScreenIdEnum.REODER_BY_CATEGORY)) {
            mvpView!!.showBottomBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.REODER_BY_CATEGORY))
        } else
        {
            mvpView!!.hideBottomBannerAdView()
        }
    }

    override fun pause() {
        // Both use cases are disposed so that a load or save still running is not left subscribed
        // while the screen is paused.
        getShortcutsUseCase.dispose()
        setShortcutsInOrderUseCase.dispose()
        super.pause()
    }

    override fun sortShortcutList(itemList: List<CategoryModel>) {
        val list = sortByCategory(itemList)
        // The result observer ignores the Boolean and only logs errors, so the view gets no
        // feedback on the save.
        setShortcutsInOrderUseCase.execute(SetShortcutInOrderObserver(), list)
    }

    /**
     * Update coachmark status
     * @param viewId: coach mark view
     */
    override fun updateCoachMarkStatus(viewId: CoachMarkView) {
        super.updateCoachMarkView(viewId)
    }

    override fun getCoachMarkStatus(): Boolean {
        // The !! applies to the safe-call result, so this throws if coachConfig or the flag is
        // null.
        return coachConfig?.isShortCutViewDragDropCoachMarkDisplayed!!
    }

    inner class ShortcutObserver : DefaultObserver<List<IControllableItem>>() {
        override fun onNext(list: List<IControllableItem>) {
            // Disposing on the first value means only one list is handled per resume.
            getShortcutsUseCase.dispose()
            shortcutList = list
            val lights = list.filterIsInstance(ImmutableNode::class.java)
            //Clear the labels
            mvpView!!.clearLabelsFromList()
            //Adding respective labels
            if (lights.isNotEmpty()) {
                if (lights.any { it.isLight() }) {
                    mvpView!!.addLightLabelInList()
                }
                if (lights.any { it.isPlug() }) {
                    mvpView!!.addPlugLabelInList()
                }
                if (lights.any { it.isSwitch() }) {
                    mvpView!!.addSwitchLabelInList()
                }
                if (lights.any { it.isSensor() }) {
                    mvpView!!.addSensorLabelInList()
                }
            }
            if (list.any { it is ImmutableGroup }) {
                mvpView!!.addGroupLabelInList()
            }
            if (list.any { it is ImmutableMood }) {
                mvpView!!.addMoodLabelInList()
            }
            if (list.any { it is ScheduleModel }) {
                mvpView!!.addOrganiserLabelInList()
            }
        }

        override fun onError(exception: Throwable) {
            logger.error(exception)
        }
    }

    inner class SetShortcutInOrderObserver : DefaultObserver<Boolean>() {
        override fun onNext(result: Boolean) {
        }

        override fun onError(exception: Throwable) {
            logger.error(exception)
        }
    }

    /**
     * Walks the categories in the given order, and each index appends every cached shortcut of
     * that kind. For example, indices [6, 5, 1] give moods, then groups, then light, unknown and
     * third-party nodes. Shortcuts matching no listed index are left out, and a repeated index
     * appends its items again.
     */
    private fun sortByCategory(items: List<CategoryModel>): List<IControllableItem> {
        val tempList = mutableListOf<IControllableItem>()
        items.forEach {
            when (it.index) {
                5L -> tempList.addAll(shortcutList.filter { it is ImmutableGroup })
                2L -> tempList.addAll(shortcutList.filter { it is ImmutableNode && it.isPlug() })
                3L -> tempList.addAll(shortcutList.filter { it is ImmutableNode && it.isSwitch() })
                4L -> tempList.addAll(shortcutList.filter { it is ImmutableNode && it.isSensor() })
                6L -> tempList.addAll(shortcutList.filter { it is ImmutableMood })
                7L -> tempList.addAll(shortcutList.filter { it is ScheduleModel })
                else -> tempList.addAll(shortcutList.filter { it is ImmutableNode && (it.isLight() || it.isUnknown()||it.nodeType== NodeTypeEnum.THIRD_PARTY) })
            }
        }
        return tempList
    }
}
