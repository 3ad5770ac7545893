/*
 * Drives the screen for creating or editing a custom dynamic lighting curve as a passive view.
 * Each user action on the curve points, switches, name field, preview area and dialogs is
 * forwarded to the injected presenter. The presenter calls back through the view methods to update
 * widgets, animations and durations. Navigation, loading dialogs and messages go to the host
 * activity through CustomDynamicPresetFragmentListener. The presenter must be injected and
 * attached in onAttach before onViewCreated hands it the ids from the arguments. Two
 * ObjectAnimators are kept so they can be cancelled: one fills the apply progress ring and one
 * moves the slider over the preview gradient.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentCreateEditCustomDynamicCurveBinding
import com.lanvitix.lightify.r2.domain.uimodel.CustomCurvePoint
import com.lanvitix.lightify.ui.customviews.EnterNameLayout
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.IFragmentCallback
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class CreateEditCustomDynamicCurveFragment : BaseFragment(), ICustomDynamicPresetContract.IViewCustomDynamicPresetViewMvpView {
    /**
     * Filled by Dagger in onAttach. Every forwarding method dereferences it, so nothing may reach
     * the presenter before injection.
     */
    @Inject
    lateinit var customDynamicPresetPresenter: ICustomDynamicPresetContract.ICustomDynamicPresetViewPresenter
    /**
     * Holds the host activity cast to the listener type. The cast in onAttach throws
     * ClassCastException if the activity does not implement the interface.
     */
    lateinit var customDynamicPresetFragmentListener: CustomDynamicPresetFragmentListener
    /**
     * Slider animation over the preview gradient. It is kept so that stopAnimation can cancel it
     * before a new one starts.
     */
    private var objectAnimator: ObjectAnimator? = null
    /**
     * Progress-ring animation created by applySceneAnimationOnImage and cancelled in onPause.
     */
    private var animation:ObjectAnimator? = null
    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private var _binding : FragmentCreateEditCustomDynamicCurveBinding? = null
    /**
     * Throws NullPointerException when read outside that window, so any method touching views must
     * run while the view exists.
     */
    protected val binding : FragmentCreateEditCustomDynamicCurveBinding get() = _binding!!

    /**
     * Requests the fragment hands to the host activity instead of showing messages or navigating
     * itself. The loading, cloud error, network error and previous-screen calls used below come
     * from IFragmentCallback, which this interface extends.
     */
    interface CustomDynamicPresetFragmentListener : IFragmentCallback {
        fun navigateBackWithDelay()
        fun showPresetNameChangedMessage()
        fun showCustomPresetRenameFailedMessage()
        fun showSamePresetNameAlreadyExist()
        fun navigateToDefineCurvePointScreen(pointMap: MutableMap<Int, CustomCurvePoint>, pointNumber: Int)
        fun showCoachMarkForEditName(imageEditName: View, title:String, desc:String, coachMarkViewId:CoachMarkView)
        fun showCustomDynamicPresetCreationSuccess()
        fun showDeviceOfflineMessage()
        fun showGroupOfflineMessage()
        fun showIncompleteCurveConfigMessage()
        fun showNoEmptySlotAvailableToInsertMessage()
        fun showMaxCustomDynamicCurveReachedMessage(maxCurveCount:Int)
        fun showErrorSameCurveNameExist()
        fun showCustomDynamicPresetCreationFailed()
        fun showCustomDynamicPresetEditionSuccess()
        fun updateSaveButton(state:Boolean)
    }

    /**
     * Ignores the bundle. The screen gets its data only from the fragment arguments read in
     * onViewCreated.
     */
    override fun refresh(data: Bundle?) {

    }

    override fun onAttach(context: Context) {
        // Injection must come first, because attachView and every later call dereference the
        // lateinit presenter.
        AndroidSupportInjection.inject(this)
        customDynamicPresetPresenter.attachView(this)
        customDynamicPresetFragmentListener = activity as CustomDynamicPresetFragmentListener
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?  {
        // Passing false means the inflated root is not attached to the container here; it is
        // returned for the fragment manager to add.
        _binding = FragmentCreateEditCustomDynamicCurveBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment from newInstanceForNode has no GROUP_ID and one from newInstanceForGroup has
        // no NODE_ID, so one of the two ids arrives as null. arguments!! throws if the fragment
        // was built with no arguments at all.
        val nodeId = arguments!!.getString("NODE_ID")
        val groupId = arguments!!.getString("GROUP_ID")
        val curveId = arguments!!.getString("KEY_CUSTOM_DYNAMIC_CURVE_ID")
        // The presenter gets the ids before any listener is registered, so no user callback can
        // reach it without them.
        customDynamicPresetPresenter.setData(nodeId, groupId, curveId)
        attachListeners()
        initKeyBoardDoneButtonListener()
    }


    override fun getPresenter(): ICustomDynamicPresetContract.ICustomDynamicPresetViewPresenter {
        return customDynamicPresetPresenter
    }

    private fun attachListeners() {
        // The four curve view callbacks pass the point number straight to the matching presenter
        // handler. No range check happens here.
        binding.customCurvePointsView.setClickCallback { pointNumber: Int ->
            customDynamicPresetPresenter.onCurvePointClicked(pointNumber)
        }
        binding.customCurvePointsView.setLongClickCallback { pointNumber: Int ->
            customDynamicPresetPresenter.onCurvePointLongClicked(pointNumber)
        }
        binding.customCurvePointsView.setInsertCallback { pointNumber: Int ->
            customDynamicPresetPresenter.onInsertButtonClick(
                pointNumber
            )
        }
        binding.customCurvePointsView.setDeleteCallback { pointNumber: Int ->
            customDynamicPresetPresenter.onDeleteButtonClick(
                pointNumber
            )
        }
        // Asks the presenter for a preview. While the progress ring from
        // applySceneAnimationOnImage runs, this area is made unclickable.
        binding.relativeLayoutApplyMood.setOnClickListener(ClickListenerWithAnalytics {
            customDynamicPresetPresenter.onApplyPreviewForCustomCurve()
        })
        // Switch changes are reported with the new checked value. Switch state coming from the
        // presenter is set through showLoopCurveEnabled and the related methods, which use
        // silentlySetChecked.
        binding.toggleLoopCurve.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            customDynamicPresetPresenter.onToggleLoopCurveState(
                isChecked
            )
        }
        binding.toggleSynchronousCurve.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            customDynamicPresetPresenter.onToggleSynchronousCurveState(
                isChecked
            )
        }
        binding.ivCustomDynamicMoodInfo.setOnClickListener(ClickListenerWithAnalytics {
            customDynamicPresetPresenter.onInfoIconClick()
        })
    }

    /**
     * The curve view takes the list of point colours through setColor.
     */
    override fun setCurvePoints(list: List<Int>) {
        binding.customCurvePointsView.setColor(list)
    }

    override fun setPreviewGradient(colorList: List<Int>) {
        // Colours run left to right in list order. For example, [red, blue] fades from red at the
        // left edge to blue at the right.
        val drawable =
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, (colorList).toIntArray())
        binding.ivSceneImage.setImageDrawable(drawable)
    }

    override fun showColorDefinitionPopup(pointNumber: Int) {
        // Does not open a popup itself; it hands the point number back to the presenter's
        // onDefineClicked.
        customDynamicPresetPresenter.onDefineClicked(pointNumber)
    }

    override fun showInfoDialog() {
        // Needs the fragment attached, since activity!! throws otherwise. The dialog shows the
        // info layout titled with the mood label and offers only an OK button.
        val context = this.activity!!
        val alert = DialogFactory.getDialogFromLayout(
            context, R.layout.custom_dynamic_moods_info_layout, context.getString(R.string.lbl_custom_dynamic_mood),
            context.getString(R.string.lbl_ok),
            null,
            null,
            null,
            false
        )
        alert.show()
    }

    override fun showSynchronousEnabled() {
        binding.toggleSynchronousCurve.silentlySetChecked(true)
    }

    override fun showSynchronousDisabled() {
        binding.toggleSynchronousCurve.silentlySetChecked(false)
    }

    override fun onBackPressed() {
        customDynamicPresetPresenter.onBackPressed()
    }

    override fun showLoadingBar() {
        // Loading and error display are handed to the host through methods the listener inherits.
        customDynamicPresetFragmentListener.showLoadingProgressDialog()
    }

    override fun hideLoadingBar() {
        customDynamicPresetFragmentListener.hideLoadingProgressDialog()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        customDynamicPresetFragmentListener.showCloudError(errorFactory)
    }

    override fun showNetworkErrorMessage() {
        customDynamicPresetFragmentListener.showNetworkErrorMessage()
    }

    override fun navigateToPreviousScreen() {
        customDynamicPresetFragmentListener.navigateToPreviousScreen()
    }

    override fun hidePreviewCurveOption() {
        // Hides or shows the preview device list as the presenter asks.
        binding.rvPreviewDevice.visibility = View.GONE
    }

    override fun showPreviewCurveOption() {
        binding.rvPreviewDevice.visibility = View.VISIBLE
    }

    /**
     * Public entry point for a save button the host owns. updateSaveButton tells the host which
     * state that button should have.
     */
    fun onSaveClicked() {
        customDynamicPresetPresenter.onSaveClicked()
    }

    override fun showCustomDynamicPresetCreationSuccess() {
        customDynamicPresetFragmentListener.showCustomDynamicPresetCreationSuccess()
    }

    override fun showCustomDynamicPresetCreationFailed() {
        customDynamicPresetFragmentListener.showCustomDynamicPresetCreationFailed()
    }

    override fun navigateBackWithDelay() {
        customDynamicPresetFragmentListener.navigateBackWithDelay()
    }

    /**
     * The result of the define screen comes back through setDefineResult.
     */
    override fun navigateToDefineCurvePointScreen(pointMap: MutableMap<Int, CustomCurvePoint>, pointNumber: Int) {
        customDynamicPresetFragmentListener.navigateToDefineCurvePointScreen(pointMap, pointNumber)
    }

    override fun showLoopCurveEnabled() {
        binding.toggleLoopCurve.silentlySetChecked(true)
    }

    override fun showLoopCurveDisabled() {
        binding.toggleLoopCurve.silentlySetChecked(false)
    }

    override fun showLoopCurveView() {
        // setLooped changes how the curve view is drawn. It is separate from the loop switch state
        // set by showLoopCurveEnabled and showLoopCurveDisabled.
        binding.customCurvePointsView.setLooped(true)
    }

    override fun showUnloopCurveView() {
        binding.customCurvePointsView.setLooped(false)
    }

    override fun updateSaveButton(state: Boolean) {
        customDynamicPresetFragmentListener.updateSaveButton(state)
    }

    override fun showDiscardChangesDialog() {
        // The positive "keep" button leads to onSaveChangesClick and the "discard" button to
        // onDiscardChangesClick. Each handler dismisses the dialog before calling the presenter.
        val title = getString(R.string.lbl_save_change)
        val message = getString(R.string.msg_save_changes_alert)
        val positiveButtonText = getString(R.string.lbl_keep)
        DialogFactory.getCustomConfirmationDialog(
            context!!,
            title,
            message,
            positiveButtonText,
            object : DialogFactory.DialogButtonClickListener {
                override fun onDialogButtonClickListener(
                    dialog: Dialog,
                    view: View
                ) {
                    dialog.dismiss()
                    customDynamicPresetPresenter.onSaveChangesClick()
                }
            },
            getString(R.string.lbl_discard),
            object : DialogFactory.DialogButtonClickListener {
                override fun onDialogButtonClickListener(
                    dialog: Dialog,
                    view: View
                ) {
                    dialog.dismiss()
                    customDynamicPresetPresenter.onDiscardChangesClick()
                }
            }).show()
    }


    /**
     * Called from outside when the define-point screen returns. The fragment only relays the map
     * to the presenter.
     */
    fun setDefineResult(curvePointData: Map<Int, CustomCurvePoint>) {
        customDynamicPresetPresenter.setDefineResult(curvePointData)
    }

    override fun getSecondsQuantityString(seconds: Int): String {
        // getQuantityString picks the plural form for the count, then String.format inserts the
        // number. For example, 1 selects the singular form and 30 the plural one. The minute and
        // hour methods below work the same way.
        val unitString = resources.getQuantityString(R.plurals.lbl_qty_sec, seconds)
        return String.format(unitString, seconds)
    }

    override fun getMinutesQuantityString(minutes: Int): String {
        val unitString = resources.getQuantityString(R.plurals.lbl_qty_min, minutes)
        return String.format(unitString, minutes)
    }

    override fun getHoursQuantityString(hours: Int): String {
        val unitString = resources.getQuantityString(R.plurals.lbl_qty_hour, hours)
        return String.format(unitString, hours)
    }

    override fun setDuration(durationString: String) {
        // durationString is inserted into the total-curve-time template string.
        binding.tvTotalCurve.text = String.format(getString(R.string.lbl_total_curve_time_android), durationString)
    }

    override fun showErrorSameCurveNameExist() {
        customDynamicPresetFragmentListener.showErrorSameCurveNameExist()
    }

    override fun showMaxCustomDynamicCurveReachedMessage(maxCurveCount: Int) {
        customDynamicPresetFragmentListener.showMaxCustomDynamicCurveReachedMessage(maxCurveCount)
    }

    override fun showCustomDynamicPresetEditionSuccess() {
        customDynamicPresetFragmentListener.showCustomDynamicPresetEditionSuccess()
    }

    override fun applySceneAnimationOnImage() {
        // Fills the circular progress bar from 0 to 100 over 5000 ms. With DecelerateInterpolator,
        // most of the ring fills early and the rest fills slowly.
        animation = ObjectAnimator.ofInt(binding.circularProgressbar, "progress", 0, 100)
        animation!!.duration = 5000 // in milliseconds
        animation!!.interpolator = DecelerateInterpolator()
        // Start disables both apply targets and shows the orange icon; end restores clickability
        // and the gray icon. ValueAnimator.cancel calls onAnimationEnd after onAnimationCancel, so
        // even a cancelled run leaves the controls enabled while the cancel handler stays empty.
        animation!!.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animator: Animator) {
                // activity?. skips the UI update when the fragment is no longer attached to an
                // activity.
                activity?.runOnUiThread() {
                    binding.circularProgressbar.visibility = View.VISIBLE
                    binding.relativeLayoutApplyMood.isClickable = false
                    binding.imageApplyScene.isClickable = false
                    binding.imageApplyScene.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_play_orange_updated))
                }
            }

            override fun onAnimationEnd(animator: Animator) {
                activity?.runOnUiThread() {
                    binding.circularProgressbar.visibility = View.GONE
                    binding.relativeLayoutApplyMood.isClickable = true
                    binding.imageApplyScene.isClickable = true
                    binding.imageApplyScene.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_play_gray_updated))
                }
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

        })
        animation?.start()
    }

    override fun showDeviceOfflineMessage() {
        customDynamicPresetFragmentListener.showDeviceOfflineMessage()
    }

    override fun showGroupOfflineMessage() {
        customDynamicPresetFragmentListener.showGroupOfflineMessage()
    }

    override fun showIncompleteCurveConfigMessage() {
        customDynamicPresetFragmentListener.showIncompleteCurveConfigMessage()
    }

    override fun showNoEmptySlotAvailableToInsertMessage() {
        customDynamicPresetFragmentListener.showNoEmptySlotAvailableToInsertMessage()
    }

    override fun restartLineAnimationOnGradient(isInfiniteAnimation: Boolean) {
        // size.x is the display width in pixels. The presenter derives the slider's end offset
        // from it and the screen density.
        val display = activity!!.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val metrics = resources.displayMetrics
        val endSliderValue = customDynamicPresetPresenter.getEndSliderValue(metrics.density, size.x)
        val duration = customDynamicPresetPresenter.getDuration()
        // Cancels any running slider animation so that two animators never drive translationX at
        // the same time.
        stopAnimation()
        val objectAnimator =
            ObjectAnimator.ofFloat(binding.slider, "translationX", 0f, endSliderValue.toFloat())
        this.objectAnimator = objectAnimator
        objectAnimator.duration = duration.toLong()
        // Plays once when the flag is false. When it is true, the animation restarts from 0
        // forever. For example, with a 4000 ms duration the slider sweeps to endSliderValue, jumps
        // back to 0 and repeats until stopAnimation is called.
        objectAnimator.repeatCount = if (isInfiniteAnimation) ObjectAnimator.INFINITE else 0
        objectAnimator.repeatMode = ObjectAnimator.RESTART
        objectAnimator.interpolator = DecelerateInterpolator()
        objectAnimator.start()
    }

    /**
     * Only the slider animator is cancelled here. The progress-ring animation is cancelled
     * separately in onPause.
     */
    override fun stopAnimation() {
        if (objectAnimator != null) {
            objectAnimator!!.cancel()
        }
    }

    override fun showLongPressOptionsForCurvePoint(index: Int) {
        binding.customCurvePointsView.showLongPressOptions(index)
    }

    override fun showDeletePointConfirmationDialog(pointNumber: Int) {
        DialogFactory.getCustomConfirmationDialog(
            context!!,
            getString(R.string.lbl_custom_dynamic_mood),
            getString(R.string.lbl_delete_curve_point_confirmation_message),
            getString(R.string.lbl_delete),
            DeleteButtonClickListener(pointNumber),
            getString(R.string.lbl_cancel),
            null,
            false
        ).show()
    }

    /**
     * An inner class, so it can reach the fragment's presenter. pointNumber is captured when the
     * dialog is built, so the confirmed delete targets the point the dialog was opened for.
     */
    private inner class DeleteButtonClickListener(val pointNumber: Int) :
        DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            // The presenter is told first, then the dialog closes. The cancel button gets a null
            // listener, so cancelling never reaches the presenter.
            customDynamicPresetPresenter.onDeleteCurvePointClicked(pointNumber)
            dialog.dismiss()
        }
    }


    private fun initKeyBoardDoneButtonListener() {
        // Edit, save and text-change events from the name field all go to the presenter. The text
        // and start index are passed on unchanged.
        binding.layoutEnterName.setNameActionListener(object : EnterNameLayout.IEnterNameActionListener{
            override fun onEditNameClick() {
                customDynamicPresetPresenter.onEditCustomMoodNameClick()
            }

            override fun onSaveNameClick() {
                customDynamicPresetPresenter.onSaveCustomMoodNameClick()
            }

            override fun enableNameSaveIcon(name: CharSequence, start: Int) {
                customDynamicPresetPresenter.enableCustomMoodNameSaveIcon(name,start)
            }
        })
    }

    override fun setMaxLimitForCurveName(maxNameLengthForPreset: Int) {
        binding.layoutEnterName.setMaxLimitForName(maxNameLengthForPreset)
    }

    override fun setCustomMoodName(name: String) {
        // Every name set through this method also forces black text.
        binding.layoutEnterName.setTextColor(Color.BLACK)
        binding.layoutEnterName.setName(name)
    }

    override fun getCustomMoodName(): String {
        return binding.layoutEnterName.getName()
    }

    override fun disableSaveCustomNameClick() {
        binding.layoutEnterName.disableSaveNameClick()
    }

    override fun enableSaveCustomMoodNameClick() {
        binding.layoutEnterName.enableSaveNameClick()
    }

    override fun disableCustomMoodNameView() {
        binding.layoutEnterName.disableEditNameView()
    }

    override fun enableEditCustomMoodName() {
        binding.layoutEnterName.enableEditMode()
    }

    /**
     * The presenter receives this string as the default name prefix; how it is combined into a
     * name is up to the presenter.
     */
    override fun getCustomMoodDefaultNamePrefix(): String {
        return  resources.getString(R.string.lbl_mood)
    }

    override fun showCustomPresetNameChangedMessage() {
        customDynamicPresetFragmentListener.showPresetNameChangedMessage()
    }

    override fun showCustomPresetRenameFailedMessage() {
        customDynamicPresetFragmentListener.showCustomDynamicPresetCreationFailed()
    }

    override fun showSamePresetNameAlreadyExist() {
        customDynamicPresetFragmentListener.showSamePresetNameAlreadyExist()
    }

    override fun showCoachMarkForEditName() {
        // The edit icon inside the name layout is passed as the anchor view, together with the
        // title, description and EDIT_NAME_VIEW.
        val imageEditName: View = binding.layoutEnterName.imageEditName
        val title = getString(R.string.lbl_coachmark_edit_name)
        val desc = getString(R.string.lbl_coachmark_desc_edit_name)
        customDynamicPresetFragmentListener.showCoachMarkForEditName(imageEditName,title,desc, CoachMarkView.EDIT_NAME_VIEW)
    }

    companion object {
        val TAG: String = CreateEditCustomDynamicCurveFragment::class.java.simpleName

        /**
         * Node variant. GROUP_ID is left out, so onViewCreated passes a null group id to the
         * presenter.
         */
        fun newInstanceForNode(nodeId: String, curveId: String): CreateEditCustomDynamicCurveFragment {
            val fragment = CreateEditCustomDynamicCurveFragment()
            val arguments = Bundle()
            arguments.putString("NODE_ID", nodeId)
            arguments.putString("KEY_CUSTOM_DYNAMIC_CURVE_ID", curveId)
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Group variant. NODE_ID is left out, so onViewCreated passes a null node id to the
         * presenter.
         */
        fun newInstanceForGroup(groupId: String, curveId: String): CreateEditCustomDynamicCurveFragment {
            val fragment = CreateEditCustomDynamicCurveFragment()
            val arguments = Bundle()
            arguments.putString("GROUP_ID", groupId)
            arguments.putString("KEY_CUSTOM_DYNAMIC_CURVE_ID", curveId)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling triggers onAnimationEnd, which re-enables the apply controls. The slider
        // animator is not touched here.
        if(animation != null){
            animation?.cancel()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references. binding throws after this until the next onCreateView.
        _binding = null
    }
}
