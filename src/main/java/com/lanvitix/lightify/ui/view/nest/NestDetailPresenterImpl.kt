/*
 * Drives a Nest detail screen where the user picks a structure (location), assigns it a home mood
 * and an away mood, saves the assignment or unlinks the Nest account. resume() starts three loads:
 * moods, structures and devices. Each result arrives in an inner observer that updates the view.
 * Picking a structure makes it currentStructureInfo and stores a clone in clonedStructureInfo as
 * the baseline. Mood taps then change the current object, and Save is enabled only while it
 * differs from the baseline. A successful save re-clones the baseline, and pause() disposes the
 * pending unlink, structure, save and device requests.
 */
package com.lanvitix.lightify.ui.view.nest

import android.os.Handler

import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetDeviceListUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetNestStructureUseCase
import com.lanvitix.lightify.r2.domain.interactor.SaveNestStructureUseCase
import com.lanvitix.lightify.r2.domain.interactor.UnLinkNestDeviceUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.NestStructureRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.StructureInfoModel
import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

class NestDetailPresenterImpl @Inject constructor(private val unLinkNestDeviceUseCase: UnLinkNestDeviceUseCase,
                                                  private val getMoodUseCase: GetMoodsUseCase,
                                                  private val getDeviceListUseCase: GetDeviceListUseCase,
                                                  private val getNestStructureUseCase: GetNestStructureUseCase,
                                                  private val saveNestStructureUseCase: SaveNestStructureUseCase) : BasePresenter<INestDetailContract.INestDetailMvpView>(), INestDetailContract.INestDetailPresenter {

    /**
     * Baseline copy taken when a structure is selected and again after a successful save;
     * isScheduleUpdated compares against it, and its mood ids are passed as the second argument to
     * setMoodItemSelected.
     */
    private var clonedStructureInfo: StructureInfoModel? = null
    /**
     * Holds the same instance that came from the structure list, not a copy, so mood edits mutate
     * that list item directly.
     */
    private var currentStructureInfo: StructureInfoModel? = null
    /**
     * Set to true only when the first structure result auto-selects a structure that already has a
     * mood; nothing in this class sets it back to false.
     */
    private var isEditMode: Boolean = false
    /**
     * Chooses which slot, home or away, that mood taps and deselect act on.
     */
    private var isHomeSelected: Boolean = true

    /**
     * Ignored while the progress bar is visible. The device-list observer is disposed first so a
     * device result arriving during the unlink cannot raise the removal alert;
     * UnLinkNestObserver.onError restarts that query.
     */
    override fun onUnLinkClick(accessToken: String) {
        if (!mvpView!!.isProgressBarVisible()) {
            if (networkUtils.isConnected()) {
                mvpView!!.showLoadingBar()
                getDeviceListUseCase.dispose()
                unLinkNestDeviceUseCase.execute(UnLinkNestObserver(), accessToken)
            } else
                mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun resume() {
        super.resume()
        mvpView!!.hideLoadingBar()
        // Hiding before showing resets the bar. It is hidden again by the mood result or by a mood
        // or structure error; a successful structure result does not hide it.
        mvpView!!.showLoadingBar()

        getMoodUseCase.execute(MoodListObserver(), "any")
        getNestStructureUseCase.execute(NestStructureListObserver(), "any")
        getDeviceListUseCase.execute(DeviceListObserver(), "")
    }

    private fun enableDisableSaveButton() {
        mvpView!!.updateSaveButton(currentStructureInfo?.id != null && isScheduleUpdated())
    }

    /**
     * True only when a baseline exists and the current structure differs from it by equalsTo.
     * Outside edit mode, at least one mood must also be set. Example: a structure with no moods
     * gets a home mood that is then deselected, leaving both null, so it returns false. In edit
     * mode, clearing both moods still counts as a change.
     */
    private fun isScheduleUpdated(): Boolean {
        val homeMood = currentStructureInfo?.homeMood
        val awayMood = currentStructureInfo?.awayMood
        clonedStructureInfo?.let { clonedStructureInfo ->
            if (isEditMode) {
                currentStructureInfo?.let { currentStructureInfo ->
                    if (!currentStructureInfo.equalsTo(clonedStructureInfo)) {
                        return true
                    }

                }

            } else if (homeMood != null || awayMood != null) {
                currentStructureInfo?.let { currentStructureInfo ->
                    if (!currentStructureInfo.equalsTo(clonedStructureInfo)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Does nothing while progress is shown; with unsaved changes it asks before leaving.
     */
    override fun onBackPressed() {
        if (!mvpView!!.isProgressVisible()) {
            if (!isScheduleUpdated()) {
                mvpView!!.navigateToPreviousScreen()
            } else {
                mvpView!!.showDiscardChangesDialog()
            }
        }
    }

    override fun onDiscardChangesClick() {
        mvpView!!.navigateToPreviousScreen()
    }

    /**
     * Case-insensitive sort by name; structures with a null name compare lowest and come first.
     */
    private fun getSortedListByName(inputList: List<StructureInfoModel>): List<StructureInfoModel> {
        return inputList.sortedBy {
            it.name?.toLowerCase()
        }

    }

    override fun pause() {
        super.pause()
        unLinkNestDeviceUseCase.dispose()
        getNestStructureUseCase.dispose()
        saveNestStructureUseCase.dispose()
        getDeviceListUseCase.dispose()
    }

    /**
     * If the baseline slot is empty, id.toString() passes the text "null", while updateMoodList
     * passes "" for the same case.
     */
    override fun onMoodItemSelect(item: ImmutableMood, position: Int) {
        if (isHomeSelected) {
            currentStructureInfo?.homeMood = item
            mvpView!!.setMoodItemSelected(item.id, clonedStructureInfo?.homeMood?.id.toString())
        } else {
            currentStructureInfo?.awayMood = item
            mvpView!!.setMoodItemSelected(item.id, clonedStructureInfo?.awayMood?.id.toString())
        }
        enableDisableSaveButton()
    }

    override fun onDeselectClick() {
        mvpView!!.resetList()
        if (isHomeSelected) {
            currentStructureInfo?.homeMood = null
        } else {
            currentStructureInfo?.awayMood = null
        }
        enableDisableSaveButton()
    }

    /**
     * Replacing the baseline with a clone of the tapped structure restarts change detection from
     * that structure's current state.
     */
    override fun onLocationClick(item: StructureInfoModel) {
        currentStructureInfo = item
        clonedStructureInfo = item.clone()
        mvpView!!.setLocationItemSelected(item.id.toString())
        updateMoodList(isHomeSelected)
        enableDisableSaveButton()
    }


    override fun onSaveButtonClick() {
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            // The !! relies on Save being enabled only when currentStructureInfo has an id.
            val request = NestStructureRequest(currentStructureInfo!!)
            saveNestStructureUseCase.execute(SaveNestStructureObserver(), request)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * Records the active slot and highlights both the current and baseline mood ids for it, using
     * "" when a slot is empty.
     */
    override fun updateMoodList(isHomeSelected: Boolean) {
        mvpView!!.resetList()
        this.isHomeSelected = isHomeSelected
        if (isHomeSelected) {
            val currentHomeMoodId = currentStructureInfo?.homeMood?.id ?: ""
            val clonedHomeMoodId = clonedStructureInfo?.homeMood?.id ?: ""
            mvpView!!.setMoodItemSelected(currentHomeMoodId, clonedHomeMoodId)
        } else {
            val currentAwayMoodId = currentStructureInfo?.awayMood?.id ?: ""
            val clonedAwayMoodId = clonedStructureInfo?.awayMood?.id ?: ""
            mvpView!!.setMoodItemSelected(currentAwayMoodId, clonedAwayMoodId)
        }
    }

    inner class MoodListObserver : DefaultObserver<List<ImmutableMood>>() {
        override fun onNext(t: List<ImmutableMood>) {
            mvpView!!.hideLoadingBar()
            if (t.isEmpty()) {
                mvpView!!.hideMoods()
            } else {
                mvpView!!.showMood()
                val list = t.sortedBy {
                    // Every mood must have a non-null name, or the !! throws inside the sort.
                    it.name!!.toLowerCase()
                }
                mvpView!!.setMoodList(list)
            }
        }

        override fun onError(exception: Throwable) {
            mvpView!!.hideLoadingBar()
            logger.error(exception)
        }
    }

    /**
     * Only onNext is overridden. When no device has typeName "Nest", it stops listening and shows
     * the removal alert.
     */
    private inner class DeviceListObserver : DefaultObserver<List<ImmutableDevice>>() {
        override fun onNext(deviceList: List<ImmutableDevice>) {

            val list = deviceList.filter {
                it.typeName == "Nest"
            }

            if (list.isEmpty()) {
                getDeviceListUseCase.dispose()
                mvpView!!.showNestDeviceRemovalAlert()
            }
        }
    }

    /**
     * Auto-selects only on the first result, while currentStructureInfo is still null. Example:
     * unsorted list [B (no moods), A (home mood)] selects A and enters edit mode. With [C, A] and
     * no moods, it selects A, the first after sorting.
     */
    private inner class NestStructureListObserver : DefaultObserver<List<StructureInfoModel>>() {
        override fun onNext(list: List<StructureInfoModel>) {
            if (list.isNotEmpty()) {
                mvpView!!.showLocation()
                mvpView!!.setLocationList(getSortedListByName(list))
                if (currentStructureInfo == null) {
                    val item = list.firstOrNull {
                        it.homeMood != null || it.awayMood != null
                    }
                    if (item != null) {
                        onLocationClick(item)
                        // Set after onLocationClick, which is harmless because current and
                        // baseline are equal at that moment.
                        isEditMode = true
                    } else {
                        onLocationClick(getSortedListByName(list)[0])
                    }
                }
            } else {
                mvpView!!.hideLocation()
            }

        }

        override fun onError(exception: Throwable) {
            mvpView!!.hideLoadingBar()
            logger.error(exception)
        }
    }

    private inner class SaveNestStructureObserver : DefaultObserver<Boolean>() {

        override fun onNext(isAdded: Boolean) {
            super.onNext(isAdded)
            mvpView!!.hideLoadingBar()
            saveNestStructureUseCase.dispose()
            if (isAdded) {
                // Re-cloning makes the saved state the new baseline, so Save disables and the
                // highlights refresh.
                clonedStructureInfo = currentStructureInfo?.clone()
                updateMoodList(isHomeSelected)
                mvpView!!.showNestSuccessfullyMessage()
                enableDisableSaveButton()
            } else {
                mvpView!!.showNestSaveErrorMessage()
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(exception)
            mvpView!!.showNestSaveErrorMessage()
        }
    }

    inner class UnLinkNestObserver : DefaultObserver<Boolean>() {
        override fun onNext(isLinked: Boolean) {
            super.onNext(isLinked)
            mvpView!!.hideLoadingBar()
            mvpView!!.showUnlinkSuccessfullyMessage()

            // Handler() binds to the calling thread's Looper; the screen closes 2500 ms after the
            // success message.
            Handler().postDelayed({
                mvpView!!.navigateToPreviousScreen()
            }, 2500)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(exception)
            mvpView!!.showErrorMessage()
            getDeviceListUseCase.execute(DeviceListObserver(), "")
        }
    }
}
