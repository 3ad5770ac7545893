/*
 * Drives a screen where the user picks which kinds of stored preferences to delete, and reports
 * whether the delete succeeded. The view gets a fixed list of five choices. After confirmation,
 * onDeletePreference starts the delete use case. When the group-mood-organizer choice is selected,
 * it also starts the group, mood and schedule fetches. Each list observer sets its own flag once
 * its list comes back empty, and success is shown only after all three flags are set. pause
 * disposes all four use cases, and resume decides again whether the banner ad is shown.
 */
package com.lanvitix.lightify.ui.view.systemsettings.deletepreferences

import android.os.Handler
import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.DeletePreferenceUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleListUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.DeletePreferenceRequest
import com.lanvitix.lightify.r2.domain.uimodel.DeletePreferenceTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.DeletePreferencesItemModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

class DeletePreferencesPresenterImpl @Inject constructor(private val deletePreferenceUseCase: DeletePreferenceUseCase,
                                                         private val getGroupsUseCase: GetGroupsUseCase,
                                                         private val getMoodsUseCase: GetMoodsUseCase,
                                                         private val appConfiguration: IAppConfiguration,
                                                         private val getScheduleListUseCase: GetScheduleListUseCase,
                                                         private val adsHelper: AdsHelper) : BasePresenter<IDeletePreferencesContract.IDeletePreferencesMvpView>(),
        IDeletePreferencesContract.IDeletePreferencesPresenter {

    /**
     * Five fixed entries, each using the enum's value as its id next to the enum itself.
     * onDeletePreference takes its own list parameter, which shadows this field inside that
     * method.
     */
    private var preferenceList = mutableListOf<DeletePreferencesItemModel>(
            DeletePreferencesItemModel(DeletePreferenceTypeEnum.ID_GROUP_MOOD_ORGANIZER.value, DeletePreferenceTypeEnum.ID_GROUP_MOOD_ORGANIZER),
            DeletePreferencesItemModel(DeletePreferenceTypeEnum.ID_CUSTOM_DYNAMIC_MOODS.value, DeletePreferenceTypeEnum.ID_CUSTOM_DYNAMIC_MOODS),
            DeletePreferencesItemModel(DeletePreferenceTypeEnum.ID_STATIC_PRESET.value, DeletePreferenceTypeEnum.ID_STATIC_PRESET),
            DeletePreferencesItemModel(DeletePreferenceTypeEnum.ID_SHORTCUTS.value, DeletePreferenceTypeEnum.ID_SHORTCUTS),
            DeletePreferencesItemModel(DeletePreferenceTypeEnum.ID_FREQUENTLY_USED.value, DeletePreferenceTypeEnum.ID_FREQUENTLY_USED))

    /**
     * Set to true only by the matching list observer, once its list comes back empty;
     * navigateToPreviousScreen acts only when all three are true.
     */
    private var isGroupDeleted = false
    private var isMoodDeleted = false
    private var isSchedulerDeleted = false
    override fun resume() {
        super.resume()
        // Checked on every resume, so the banner follows the current configuration, using the unit
        // id for this screen.
        if (appConfiguration.isAdToBeShown(ScreenIdEnum.DELETEPREFERENCES)) {
            mvpView!!.showBottomBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.DELETEPREFERENCES))
        } else {
            mvpView!!.hideBottomBannerAdView()
        }
    }

    override fun loadPreferencesList() {
        // The safe call makes this a no-op when no view is attached.
        mvpView?.apply {
            setPreferencesList(preferenceList)
        }
    }

    override fun pause() {
        super.pause()
        // All four use cases are disposed here, including any delete or list fetch started by
        // onDeletePreference that is still running.
        deletePreferenceUseCase.dispose()
        getGroupsUseCase.dispose()
        getScheduleListUseCase.dispose()
        getMoodsUseCase.dispose()
    }

    override fun onDoneClick() {
        // Done only asks for confirmation; the delete itself runs through onDeletePreference.
        mvpView!!.openPreferenceDeleteConfirmationDialog()
    }

    private fun navigateToPreviousScreen() {
        // Called after each flag is set. For example, if groups come back empty first, the flags
        // are true, false, false and nothing happens; success appears only once moods and
        // schedules are empty too.
        if (isGroupDeleted && isMoodDeleted && isSchedulerDeleted) {
            mvpView!!.showPreferencesDeleteSuccess()
            // The no-argument Handler posts to the current thread's looper; navigation follows 2.5
            // seconds after the success message.
            Handler().postDelayed({
                mvpView!!.navigateToPreviousScreen()
            }, 2500)
        }
    }



    override fun enableDoneButton() {
        mvpView!!.enableDoneButton()
    }

    override fun disableDoneButton() {
        mvpView!!.disableDoneButton()
    }

    override fun onBackButtonPress() {
        // Back is ignored while progress is visible, so the screen can't be left during a delete.
        if (!mvpView!!.isProgressVisible()) {
            mvpView!!.navigateToPreviousScreen()
        }
    }

    override fun onDeletePreference(preferenceList:MutableList<DeletePreferencesItemModel>) {
        // When offline, only the network error is shown and no use case starts.
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            disableDoneButton()
            deletePreferenceUseCase.execute(DeletePrefObserver(preferenceList), DeletePreferenceRequest(preferenceList))

            // Only the organizer choice triggers the three fetches. Selecting just ID_SHORTCUTS
            // runs the delete alone, and DeletePrefObserver then reports success itself.
            if (preferenceList.any { it.id == DeletePreferenceTypeEnum.ID_GROUP_MOOD_ORGANIZER.value }) {
                getGroupsUseCase.execute(GroupsObserver(), "any")
                getMoodsUseCase.execute(MoodObserver(), "any")
                getScheduleListUseCase.execute(SchedulerListObserver(),"any")
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * Keeps the selected list so onNext can tell whether the list observers own the success path.
     */
    internal inner class DeletePrefObserver(val preferenceList: MutableList<DeletePreferencesItemModel>) : DefaultObserver<Boolean>() {

        override fun onNext(response: Boolean) {
            super.onNext(response)
            mvpView!!.hideLoadingBar()
            // With the organizer selected, success is left to the three list observers. This
            // callback then only hides the loading bar, unless the delete failed.
            if (preferenceList.any { it.id == DeletePreferenceTypeEnum.ID_GROUP_MOOD_ORGANIZER.value }.not() || !response) {
                if (response) {
                    mvpView!!.showPreferencesDeleteSuccess()
                    Handler().postDelayed({
                        mvpView!!.navigateToPreviousScreen()
                    }, 2500)
                } else {
                    mvpView!!.showNetworkErrorMessage()
                    enableDoneButton()
                }
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            // The exception is handed to errorFactory before the failure message, and Done is
            // re-enabled so the user can try again.
            errorFactory.setErrorMessage(exception)
            mvpView!!.showPreferencesDeleteFailed()
            enableDoneButton()
        }
    }

    /**
     * Marks the groups as deleted once the group list comes back empty
     */
    private inner class GroupsObserver : DefaultObserver<List<ImmutableGroup>>() {

        override fun onNext(list: List<ImmutableGroup>) {
            // A non-empty list leaves the flag unset; only an empty one marks groups as deleted
            // and ends the fetch.
            if (list.isEmpty()) {
                getGroupsUseCase.dispose()
                isGroupDeleted = true
                navigateToPreviousScreen()
            }
        }

        override fun onError(exception: Throwable) {
            // On error only the loading bar is hidden. The flag stays false, so no success is
            // shown and nothing here re-enables Done.
            super.onError(exception)
            mvpView!!.hideLoadingBar()
        }

    }

    /**
     * Same pattern as GroupsObserver, applied to moods and isMoodDeleted.
     */
    private inner class MoodObserver : DefaultObserver<List<ImmutableMood>>() {

        override fun onNext(list: List<ImmutableMood>) {
            if (list.isEmpty()) {
                getMoodsUseCase.dispose()
                isMoodDeleted = true
                navigateToPreviousScreen()
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
        }
    }

    /**
     * Same pattern for schedules, except that an error is only logged and the loading bar is left
     * as it is.
     */
    private inner class SchedulerListObserver : DefaultObserver<List<ScheduleModel>>() {

        override fun onNext(list: List<ScheduleModel>) {
            if (list.isEmpty()) {
                getScheduleListUseCase.dispose()
                isSchedulerDeleted = true
                navigateToPreviousScreen()
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }
    }
}
