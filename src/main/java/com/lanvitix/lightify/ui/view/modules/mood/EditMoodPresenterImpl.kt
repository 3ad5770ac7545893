/*
 * Presenter for editing one mood's name and background image. start loads all moods into moodList
 * for duplicate-name checks, and getMoodDetailsById fetches the mood itself: the first copy
 * becomes initialMood and the live object becomes immutableMood. Each name or image handler
 * rebuilds an UpdateMoodRequest, sets isInEditMode and toggles the done button. onDoneButtonClick
 * settles the final image, checks connectivity and duplicate names, then executeUpdate sends the
 * request. UpdateMoodObserver deletes the replaced image file and navigates to the dashboard on
 * success.
 */
package com.lanvitix.lightify.ui.view.modules.mood

import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetMoodByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsUseCase
import com.lanvitix.lightify.r2.domain.interactor.UpdateMoodUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateMoodRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.ui.util.FileUtils
import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

class EditMoodPresenterImpl @Inject constructor(
        private val getMoodsUseCase: GetMoodsUseCase,
        private val getMoodUseCase: GetMoodByIdUseCase,
        private val updateMoodUseCase: UpdateMoodUseCase
) : BasePresenter<IEditMoodViewContract.IEditMoodView>(),
        IEditMoodViewContract.IEditMoodPresenter {

    /**
     * Set only by MoodDetailObserver.onNext; every handler except onMoodNameTextChanged reads it
     * unchecked, so the detail fetch must finish first.
     */
    lateinit var immutableMood: ImmutableMood
    /**
     * Cloned snapshot from the first detail emission, used to tell whether the image differs from
     * what was loaded.
     */
    var initialMood: ImmutableMood? = null

    private var isInEditMode: Boolean = false
    /**
     * Each handler copies forward the field it does not change from the previous request, so name
     * and image edits accumulate.
     */
    private var request: UpdateMoodRequest? = null
    private var moodList: List<ImmutableMood> = ArrayList()

    var moodId = ""
    /**
     * Image path recorded on the first load that has one; deleted after a successful update that
     * sets a new non-blank image.
     */
    var oldImageURI = ""

    override fun start() {
        super.start()
        // Results land in moodList through MoodsObserver.
        getMoodsUseCase.execute(MoodsObserver(), "any")
    }

    override fun stop() {
        super.stop()
        getMoodsUseCase.dispose()
        getMoodUseCase.dispose()
    }

    override fun getMoodDetailsById(moodId: String) {
        mvpView!!.showLoadingBar()
        this.moodId = moodId
        getMoodUseCase.execute(MoodDetailObserver(), moodId)
    }

    override fun setNewImage(imageUri: String) {

        if (imageUri.isNotBlank())
            run {
                immutableMood.moodBackgroundResourceImage = imageUri
                // Pushes the edited mood back to getMoodUseCase so it holds the new image.
                getMoodUseCase.setUIData(immutableMood)
                mvpView!!.setMoodImage(imageUri)
            }
        else
            mvpView!!.setMoodImageGradient(immutableMood.group.initialRGBColors())

        // A blank imageUri is recorded as the new path while any typed name is kept.
        request = UpdateMoodRequest(immutableMood.id, request?.updatedName, imageUri)
        isInEditMode = true
        mvpView!!.setDoneButtonEnabled()

    }

    override fun onEditImageTextClicked() {
        mvpView!!.showMoodImageConfigOptions(immutableMood.moodBackgroundResourceImage.isNotBlank())
    }

    override fun onOpenCameraClicked() {
        mvpView!!.navigateToOpenCameraScreen()
    }

    override fun onOpenGalleryClicked() {
        mvpView!!.navigateToOpenGalleryScreen()
    }

    override fun onMoodNameTextChanged(newMoodName: String) {
        // Enables done when the trimmed name is non-empty and differs from the current name, or
        // the image differs from the snapshot. Example: name unchanged but image replaced gives
        // enabled. The isInitialized guard covers text events arriving before the details load.
        if (this::immutableMood.isInitialized
                && (newMoodName.trim().isNotEmpty()
                && newMoodName != immutableMood.name
                ||
                immutableMood.moodBackgroundResourceImage != initialMood?.moodBackgroundResourceImage)) {
            mvpView!!.setDoneButtonEnabled()
            isInEditMode = true
            request = UpdateMoodRequest(immutableMood.id, newMoodName, request?.moodImagePath)

        } else {
            mvpView!!.setDoneButtonDisabled()
            isInEditMode = true
            // Uses moodId because immutableMood may not be set yet; a null name leaves only the
            // image change in the request.
            request = UpdateMoodRequest(moodId, null, request?.moodImagePath)

        }
    }

    private fun isDuplicateName(moodName: String): Boolean {
        return moodList.any { it.name == moodName }
    }

    override fun setOnRemoveImageClicked() {
        mvpView!!.removeMoodImage()

        mvpView!!.setMoodImageGradient(immutableMood.group.initialRGBColors())
        immutableMood.moodBackgroundResourceImage = ""
        getMoodUseCase.setUIData(immutableMood)

        mvpView!!.setDoneButtonEnabled()
        isInEditMode = true
        request = UpdateMoodRequest(immutableMood.id, request?.updatedName, "")
    }

    override fun onDoneButtonClick(imagePaths: ArrayList<String>) {

        // The last path is kept and the others are deleted. Example: [a, b, c] deletes a and b and
        // sets c; any other entries equal to c are not deleted.
        if (imagePaths.size > 0) run {

            val lastImage = imagePaths[imagePaths.size - 1]
            val removedPath = imagePaths.filter { it != lastImage }

            for (img in removedPath) {
                FileUtils()
                        .deleteFileIfExists(mvpView!!.getContext(), img)
            }
            immutableMood.moodBackgroundResourceImage = lastImage
        } else if (request?.moodImagePath?.isEmpty() == true) {
            immutableMood.moodBackgroundResourceImage = ""
        }
        // Runs in every case so the use case sees the settled image before the update.
        getMoodUseCase.setUIData(immutableMood)

        if (networkUtils.isConnected()) {
            // A duplicate name only blocks the update when the image is unchanged; renaming to an
            // existing name together with an image change still proceeds.
            val nameAvlble = (request?.updatedName != null && request?.updatedName!!.isNotBlank())
            if (nameAvlble) {
                val name = request?.updatedName!!
                //checks for duplicate name entry in moods list.
                if (isDuplicateName(name)) {
                    //Checks if user attempted to edit name or image is added too.
                    val initialImage = initialMood?.moodBackgroundResourceImage
                    val newImage = immutableMood.moodBackgroundResourceImage
                    if (initialImage == newImage)
                        run {
                            mvpView!!.showDuplicateMoodNameMessage()
                            return@onDoneButtonClick
                        }
                }
                mvpView!!.setDoneButtonDisabled()
                mvpView!!.closeKeyboard()
                executeUpdate()
            } else {
                mvpView!!.setDoneButtonDisabled()
                mvpView!!.closeKeyboard()
                executeUpdate()
            }

        } else {
            mvpView!!.showNetworkErrorMessage()
        }

    }

    private fun executeUpdate() {

        mvpView!!.showLoadingBar()
        // request is null if no edit handler ran before done was pressed.
        updateMoodUseCase.execute(UpdateMoodObserver(), request)
    }

    private inner class UpdateMoodObserver : DefaultObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            // The old file is removed only when the image was replaced, not when it was cleared to
            // an empty path.
            if (oldImageURI.isNotBlank()) run {

                if (request?.moodImagePath?.isNotBlank() == true) {
                    FileUtils()
                            .deleteFileIfExists(mvpView!!.getContext(), oldImageURI)
                }
            }
            mvpView!!.hideLoadingBar()
            mvpView!!.setDoneButtonEnabled()
            mvpView!!.navigateToDashboardScreen()
            // Disposed after either outcome so a later done click starts a fresh execution.
            updateMoodUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            logger.error(exception)
            mvpView!!.hideLoadingBar()
            mvpView!!.showEditMoodError()
            updateMoodUseCase.dispose()
            mvpView!!.setDoneButtonEnabled()
        }
    }


    private inner class MoodDetailObserver : DefaultObserver<ImmutableMood>() {

        override fun onNext(mood: ImmutableMood) {
            mvpView!!.hideLoadingBar()

            // Only the first emission is snapshotted, so later emissions cannot shift the
            // comparison baseline.
            if (initialMood == null)
                initialMood = mood.clone()

            immutableMood = mood
            // Once an edit has happened, later emissions refresh immutableMood but leave the view
            // as the user changed it.
            if (!isInEditMode)
                run {
                    mvpView!!.configureViewForMood(mood)

                    if (mood.moodBackgroundResourceImage.isNotEmpty())
                        run {
                            if (oldImageURI.isBlank())
                                oldImageURI = mood.moodBackgroundResourceImage
                            mvpView!!.setMoodImage(mood.moodBackgroundResourceImage)
                        }
                    else
                        mvpView!!.setMoodImageGradient(mood.group.initialRGBColors())
                }
        }

        override fun onError(exception: Throwable) {
            mvpView!!.hideLoadingBar()
            logger.error(exception)
            mvpView!!.showMoodDetailsFetchingFailedMessage()
        }

    }


    private inner class MoodsObserver : DefaultObserver<List<ImmutableMood>>() {

        override fun onNext(list: List<ImmutableMood>) {
            super.onNext(list)
            // Replaced wholesale on each emission.
            moodList = list
        }
    }
}
