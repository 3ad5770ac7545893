/*
 * Loads the user's shortcuts each time the screen resumes, shows them behind a fixed add-shortcut
 * entry, and turns view clicks into coach marks, navigation or use-case calls. The
 * GetShortcutsUseCase observer fills the shortcutsList cache with the shortcuts only, sends the
 * view a list with the add entry in front, and turns the reorder button on or off. Add clicks
 * check that cache against appConfig.maxShortcutLimit, and a confirmed delete removes its item
 * from the cache. Coach-mark flags come from coachConfig, which is inherited from BasePresenter.
 * pause disposes all three use cases, and the next resume fetches the shortcuts again.
 */
package com.lanvitix.lightify.ui.view.shortcut

import android.util.Log
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetShortcutsUseCase
import com.lanvitix.lightify.r2.domain.interactor.RemoveShortcutUseCase
import com.lanvitix.lightify.r2.domain.interactor.SetShortcutsInOrderUseCase
import com.lanvitix.lightify.r2.domain.uimodel.AddShortcutModel
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.shortcut.IShortcutsFragmentContract.IShortcutsFragmentMvpView
import com.lanvitix.lightify.ui.view.shortcut.IShortcutsFragmentContract.IShortcutsFragmentPresenter
import javax.inject.Inject

class ShortcutsFragmentPresenterImpl @Inject
constructor(private val getShortcutsUseCase: GetShortcutsUseCase,
            private  val setShortcutsInOrderUseCase: SetShortcutsInOrderUseCase,
            private  val removeShortcutUseCase: RemoveShortcutUseCase,
            private val appConfig: IAppConfiguration) : BasePresenter<IShortcutsFragmentMvpView>(), IShortcutsFragmentPresenter {
    // Holds the last loaded shortcuts without the AddShortcutModel entry, so its size is the real
    // shortcut count that the add-limit check uses.
    private var shortcutsList = arrayListOf<IControllableItem>()
    override fun resume() {
        super.resume()
        // Shortcuts are fetched on every resume because pause disposes this use case.
        getShortcutsUseCase.execute(ShortcutsObserver(), "any")
    }

    override fun pause() {
        super.pause()
        getShortcutsUseCase.dispose()
        setShortcutsInOrderUseCase.dispose()
        removeShortcutUseCase.dispose()
    }

    override fun onReorderShortcutsClick() {
        // The `!!` throws a NullPointerException when coachConfig is null. The flag is only read
        // here, so the view decides when the coach mark counts as shown.
        if(!coachConfig?.isShortCutViewReOrderCoachMarkDisplayed!!){
            mvpView!!.showCoachMarkForReorderText()
        }else{
            mvpView!!.navigateToReorderShortcutsView()
        }
    }

    override fun onAddShortcutViewClick() {
        // The add coach mark needs both an unseen flag and a new user. Otherwise the limit
        // applies: with maxShortcutLimit 10, a cached size of 10 shows the message and a size of 9
        // opens the type list.
        if (!coachConfig?.isShortCutViewAddCoachMarkDisplayed!! && isNewUser()) {
            mvpView!!.showCoachMarkForAddShortcut()
        } else {
            if (shortcutsList.size >= appConfig.maxShortcutLimit) {
                mvpView!!.showMaxLimitReachedMessage(appConfig.maxShortcutLimit)
            } else {
                mvpView!!.navigateToShortcutTypeList()
            }
        }
    }

    override fun onDeleteShortcut(deleteItem: IControllableItem, id: String) {
        // The item itself goes to the observer so the cache can drop it on success, while only the
        // id goes to the use case.
        removeShortcutUseCase.execute(RemoveShortcutUseCaseObserver(deleteItem), id)
    }


    /**
     * Reloads the active user info when the app state changes.
     */
    override fun onAppStateChanged() {
        super.onAppStateChanged()
        getActiveUserInfo()
    }

    /**
     * Shows the drag-and-drop coach mark if it hasn't been displayed yet.
     *
     * @param controlableItem Item on which user performed click action.
     */

    override fun onItemClick(controlableItem: IControllableItem) {
        // Once the drag-drop coach mark has been shown, item clicks do nothing here.
        if (!coachConfig!!.isShortCutViewDragDropCoachMarkDisplayed) {
            mvpView!!.showCoachMark(controlableItem)
        }
    }


    override fun sortShortcutList(listSortedShortcuts: List<IControllableItem>) {
        try {
            // If the view passes a List that is not an ArrayList, the cast throws
            // ClassCastException, which is logged, and no order is saved.
            setShortcutsInOrderUseCase.execute(SetShortcutInOrderObserver(),
                    // Because we set add shortcut view as first item and it can't be rearraged.
                    (listSortedShortcuts as ArrayList<IControllableItem>).filterNot { it is AddShortcutModel } as ArrayList<IControllableItem>)
        } catch (e: ClassCastException) {
            logger.error(e)
        }

    }

    private inner class ShortcutsObserver : DefaultObserver<List<IControllableItem>>() {
        override fun onNext(shortcuts: List<IControllableItem>) {
            // Disposing on the first emission means later emissions are not received until the
            // next resume.
            getShortcutsUseCase.dispose()
            val list = arrayListOf<IControllableItem>()
            // The add entry sits at index 0, so 3 loaded shortcuts give the view 4 items while the
            // cache keeps 3.
            list.add(0, AddShortcutModel("NO_ID", true))
            list.addAll(shortcuts)
            shortcutsList = ArrayList(shortcuts)
            mvpView!!.setShortcutList(list)
            // The add entry matches none of the categories, so it does not change the count.
            setReorderButtonViewVisibility(list)
        }

        // Reordering is enabled only when the shortcuts span at least two categories.
        private fun setReorderButtonViewVisibility(shortcutsList: List<IControllableItem>) {
            // Example: two lights and one mood give 2 categories, which enables reordering, while
            // five lights alone give 1 and disable it. A node that matches several predicates
            // counts in each of them.
            var countOfCategories = 0
            val lights = shortcutsList.filterIsInstance(ImmutableNode::class.java).filter { (it).isLight() }
            val plugs = shortcutsList.filterIsInstance(ImmutableNode::class.java).filter { (it).isPlug() }
            val switches = shortcutsList.filterIsInstance(ImmutableNode::class.java).filter { (it).isSwitch() }
            val sensor = shortcutsList.filterIsInstance(ImmutableNode::class.java).filter { (it).isSensor() }

            val groups = shortcutsList.filterIsInstance(ImmutableGroup::class.java)
            val moods = shortcutsList.filterIsInstance(ImmutableMood::class.java)
            val schedules = shortcutsList.filterIsInstance(ScheduleModel::class.java)

            if (lights.isNotEmpty()) {
                countOfCategories++
            }
            if (plugs.isNotEmpty()) {
                countOfCategories++
            }
            if (switches.isNotEmpty()) {
                countOfCategories++
            }
            if (sensor.isNotEmpty()) {
                countOfCategories++
            }
            if (groups.isNotEmpty()) {
                countOfCategories++
            }
            if (moods.isNotEmpty()) {
                countOfCategories++
            }
            if (schedules.isNotEmpty()) {
                countOfCategories++
            }
            if (countOfCategories >= 2) {
                mvpView!!.enableReorderShortcutView()
            } else {
                mvpView!!.disableReorderShortcutView()
            }
        }

        /**
         * A failed load is only logged, so the view keeps whatever list it showed before.
         */
        override fun onError(exception: Throwable) {
            logger.error(exception)
        }
    }

    inner class SetShortcutInOrderObserver : DefaultObserver<Boolean>() {
        override fun onNext(result: Boolean) {
            // The save result is only logged and does not reach the view.
            Log.i("result", result.toString())
        }

        override fun onError(exception: Throwable) {
            logger.error(exception)
        }
    }

    private inner class RemoveShortcutUseCaseObserver(val deletingItem: IControllableItem) : DefaultObserver<Boolean>() {
        override fun onNext(isShortcutRemoved: Boolean) {
            // On false the cache stays unchanged. On success only the cache is trimmed, and the
            // view's list is not refreshed here.
            if (!isShortcutRemoved) {
                mvpView!!.showShortcutDeletingFailedMessage()
            } else {
                shortcutsList.remove(deletingItem)
            }
        }

        override fun onError(exception: Throwable) {
            // An error shows the same failure message as a false result.
            mvpView!!.showShortcutDeletingFailedMessage()
        }
    }

}
