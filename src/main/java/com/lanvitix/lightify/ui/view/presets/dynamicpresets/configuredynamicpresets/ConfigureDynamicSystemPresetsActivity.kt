package com.lanvitix.lightify.ui.view.presets.dynamicpresets.configuredynamicpresets

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.CompoundButton
import android.widget.SeekBar

import androidx.core.content.ContextCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityDynamicPresetBinding
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.CurveConfigModel
import com.lanvitix.lightify.ui.factory.PresetIconFactory
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule.CreateEditScheduleActivity

import javax.inject.Inject

/**
 * Activity class for dynamic preset.
 */
class ConfigureDynamicSystemPresetsActivity : BaseActivity(),
        IConfigureDynamicSystemPresetsContract.IViewConfigureDynamicPresetsViewMvpView {

    private lateinit var binding: ActivityDynamicPresetBinding
    /* Use for dialog. */
    lateinit var dialog: Dialog

    /* Use for animation of agility slider. */
    private var objectAnimator: ObjectAnimator? = null

    /* Inject presenter. */
    @Inject
    lateinit var configureDynamicSystemPresetPresenter:
            IConfigureDynamicSystemPresetsContract.IViewConfigureDynamicPresetsPresenter

    /**
     * Called when dynamic preset activity is created.
     *
     *
     *  *savedInstanceState* If the activity is being re-initialized after
     * previously being shut down then this Bundle contains the data it most
     * recently supplied in onSaveInstanceState(Bundle). Note: Otherwise it is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDynamicPresetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableActionBarLayout(true, "", true, ClickListenerWithAnalytics { onBackPressed() })

        // The presenter is attached before the listeners are set and the extras are forwarded, so
        // it already holds this view when getDefaultValues feeds it.
        configureDynamicSystemPresetPresenter.attachView(this)
        // The button starts as "save" and is relabeled in getDefaultValues when the screen was
        // opened from schedule creation.
        actionBarBinding.rightButtonView.visibility = View.VISIBLE
        actionBarBinding.rightButtonView.text = resources
                .getString(R.string.lbl_save)
        actionBarBinding.rightButtonView.isEnabled = true
        setListener()

        getDefaultValues()

        // This runs after setContentView, when the progress binding is available.
        UIUtils.setMargins(customProgressBinding.simpleProgressBar, 0,
                UIUtils.LOADER_MARGIN_TOP, 0, 0)
    }

    /*
     * Get default values from bundle.
     */
    private fun getDefaultValues() {
        if (intent.extras != null) {
            var dynamicSceneName: String? = ""
            // A missing scene name is forwarded as an empty string, so the `!!` below never
            // throws.
            if (intent.extras?.getString("SCENE_NAME") != null) {
                dynamicSceneName = intent.extras?.getString("SCENE_NAME")
            }
            //Setting Dynamic scene Model
            configureDynamicSystemPresetPresenter.onGetDynamicScene(dynamicSceneName!!)

            //Setting Node id if available or group id if available
            if (intent.extras?.get("NODE_ID") != null) {
                var nodeId: String? = ""
                if (intent.extras?.getString("NODE_ID") != null) {
                    nodeId = intent.extras?.getString("NODE_ID")
                }
                configureDynamicSystemPresetPresenter.onGetNodeId(nodeId!!)
            } else if (intent.extras?.get("Group Id") != null) {
                var groupId: String? = ""
                if (intent.extras?.getString("Group Id") != null) {
                    groupId = intent.extras?.getString("Group Id")
                }
                configureDynamicSystemPresetPresenter.onGetGroupId(groupId!!)
            }

            //Set IS_FROM_CREATE_SCHEDULE and use case to return data accordingly
            if (intent.hasExtra("IS_FROM_CREATE_SCHEDULE")) {
                // hasExtra only proves the key exists. The curve extras below are applied only
                // when the flag is also true.
                if (intent.extras!= null && intent.extras!!.getBoolean("IS_FROM_CREATE_SCHEDULE")) {
                    configureDynamicSystemPresetPresenter.setScheduleRequest(true)
                    // Besides the title, this text switches the right button's click handler into
                    // return mode.
                    actionBarBinding.rightButtonView.text = resources
                            .getString(R.string.lbl_select_text)

                    //Setting curve color temperature value (CCT)
                    if (intent.hasExtra("KEY_CURVE_CCT")) {
                        // hasExtra guards the read, but getInt still yields 0 if the value is not
                        // an Int.
                        val cctValue = intent.extras?.getInt("KEY_CURVE_CCT")
                        configureDynamicSystemPresetPresenter.setCurveCCT(cctValue!!)
                    }

                    //Setting curve Dimming value (DIM).
                    if (intent.hasExtra("KEY_CURVE_DIM")) {
                        val dimValue = intent.extras?.getInt("KEY_CURVE_DIM")
                        configureDynamicSystemPresetPresenter.setCurveDim(dimValue!!)
                    }

                    //Setting CCT keep set value.
                    if (intent.hasExtra("KEY_IS_AVG_CCT")) {
                        // getBoolean yields false if the stored value is not a Boolean.
                        val isCCTValueSetToKeep = intent.extras?.getBoolean("KEY_IS_AVG_CCT")
                        configureDynamicSystemPresetPresenter.setAvgCCT(isCCTValueSetToKeep!!)
                    }

                    //Setting brightness keep set value.
                    if (intent.hasExtra("KEY_IS_AVG_DIM")) {
                        val isAverageDimValueSetToKeep = intent.extras?.getBoolean("KEY_IS_AVG_DIM")
                        configureDynamicSystemPresetPresenter.setAvgDim(isAverageDimValueSetToKeep!!)
                    }
                }
            }
        }
    }

    /**
     * Called to retrieve presenter.
     */
    override fun getPresenter(): IConfigureDynamicSystemPresetsContract.IViewConfigureDynamicPresetsPresenter {
        return configureDynamicSystemPresetPresenter
    }

    /**
     * Cancel object animator for animation.
     */
    private fun cancelAnimation(objectAnimator: ObjectAnimator?) {
        if (objectAnimator != null) {
            objectAnimator.cancel()
        }
    }

    /**
     * Called when the activity is destroyed. Stops the agility slider animation.
     */
    override fun onDestroy() {
        cancelAnimation(objectAnimator)
        objectAnimator = null
        super.onDestroy()
    }

    /*
    * Set Listener to view
    */
    private fun setListener() {
        binding.tvResetDefault.setOnClickListener(ClickListenerWithAnalytics {configureDynamicSystemPresetPresenter.onResetDefaultClick()})

        binding.agilitySeekBar
                .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onStartTrackingTouch(
                            seekBar: SeekBar) {

                    }

                    override fun onProgressChanged(seekBar: SeekBar,
                                                   progress: Int, fromUser: Boolean) {
                        //Agility progress change listener
                    }

                    override fun onStopTrackingTouch(
                            seekBar: SeekBar) {
                        // Both progress and max are passed, so the presenter can scale against the
                        // current range.
                        configureDynamicSystemPresetPresenter.onDurationSeekbarStop(seekBar.progress,seekBar.max)
                    }
                })

        binding.brightnessSeekBar
                .setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
                    override fun onStartTrackingTouch(seekBar: SeekBar) {

                    }

                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        //Brightness progress change listener
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        configureDynamicSystemPresetPresenter.onBrightnessStop()
                    }
                })

        binding.cctSeekbar
                .setOnSeekBarChangeListener(object :
                        SeekBar.OnSeekBarChangeListener {
                    override fun onStartTrackingTouch(
                            seekBar: SeekBar) {

                    }

                    override fun onProgressChanged(seekBar: SeekBar,
                                                   progress: Int, fromUser: Boolean) {
                        //CCT progress change listener
                    }

                    override fun onStopTrackingTouch(
                            seekBar: SeekBar) {
                        configureDynamicSystemPresetPresenter.onCCTStop(seekBar.progress)
                    }
                })

        binding.relativeLayoutApplyMood.setOnClickListener(ClickListenerWithAnalytics {
            // All three values are read at click time, so the preview uses the current positions
            // even while the checkboxes have disabled a seekbar.
            val durationProgress = binding.agilitySeekBar.progress
            val brightnessProgress = binding.brightnessSeekBar.progress
            val cctProgress = binding.cctSeekbar.progress
            configureDynamicSystemPresetPresenter.onPreviewApplyDynamicPreset(durationProgress,
                    brightnessProgress,cctProgress)})

        //Listener to save the preset or return the selected preset
        actionBarBinding.rightButtonView.setOnClickListener(ClickListenerWithAnalytics {
            // The button label doubles as the mode flag: it reads "select" only when the screen
            // was opened from schedule creation, and then the positions are handed back instead of
            // saved. Changing either label string changes which branch runs.
            if (actionBarBinding.rightButtonView.text != resources.getString(R.string.lbl_select_text)) {
                val durationProgress = binding.agilitySeekBar.progress
                val brightnessProgress = binding.brightnessSeekBar.progress
                val cctProgress = binding.cctSeekbar.progress
                configureDynamicSystemPresetPresenter.onSaveDynamicPresetClick(durationProgress,
                        brightnessProgress,cctProgress)
            } else {
                //Handling the data change.
                val durationProgress = binding.agilitySeekBar.progress
                val brightnessProgress = binding.brightnessSeekBar.progress
                val cctProgress = binding.cctSeekbar.progress
                configureDynamicSystemPresetPresenter.onSelectDynamicPresetClick(durationProgress,
                        brightnessProgress,cctProgress)
            }
        })

        // This also fires when checkCCTCheckBox or unCheckCCTCheckBox set isChecked, so those
        // report to the presenter. The silent variants do not.
        binding.keepCCTCheckbox.setOnCheckedChangeListener(object :
                CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
                configureDynamicSystemPresetPresenter.updateCCTCheckBoxStatus(isChecked)
            }
        })

        binding.keepBrightnessCheckbox.setOnCheckedChangeListener(object :
                CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
                configureDynamicSystemPresetPresenter.updateBrightnessCheckBoxStatus(isChecked)
            }
        })
    }

    /*
    * Called to change duration of agility in case user has change seekbar to progress.
    */
    override fun changeDurationViewOnSeekbarStop(progress: Int, maximumValue: Int, isSceneGoodNight: Boolean, isGroup: Boolean, isPlugSelected: Boolean) {
        slideAgilityView(progress, maximumValue, isSceneGoodNight, isGroup, isPlugSelected)
    }


    /*
   * Method to slide agility view
   */
    private fun slideAgilityView(progress: Int, maximumValue: Int, isSceneGoodNight: Boolean, isGroup: Boolean, isPlugSelected: Boolean) {
        //To fetch device information
        val displaymetrics = resources.displayMetrics

        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)

        // The end position is derived from the screen size in pixels and the display density, so
        // the sweep distance follows the device.
        val endPosition = configureDynamicSystemPresetPresenter
                .getEndSliderValue(displaymetrics.density, size)

        val durationSelected = configureDynamicSystemPresetPresenter
                .getAgilitySlideValue(maximumValue, progress)

        // The start position depends on the end position, so it must be computed after it.
        val startPosition = configureDynamicSystemPresetPresenter
                .getAgilitySliderStartValue(endPosition, progress, maximumValue)

        // Each call builds a new infinite animator, so the previous one must be cancelled first.
        // Otherwise two animators would keep writing translationX on the same slider.
        cancelAnimation(objectAnimator)
        objectAnimator = ObjectAnimator.ofFloat(binding.slider,
                "translationX", startPosition.toFloat(), endPosition.toFloat())
        // The duration comes from the presenter for the chosen progress. With INFINITE and
        // RESTART, the slider jumps back to startPosition after each pass, so a shorter duration
        // shows as a faster sweep.
        objectAnimator?.duration = durationSelected.toLong()
        objectAnimator?.repeatCount = ObjectAnimator.INFINITE
        objectAnimator?.repeatMode = ObjectAnimator.RESTART
        objectAnimator?.interpolator = DecelerateInterpolator()
        objectAnimator?.start()

        // The description is only set for the good night scene. For other scenes its visibility
        // and text are left as they were.
        if (isSceneGoodNight) {
            val tempProgressForGoodNight =
                    configureDynamicSystemPresetPresenter.getProgressMinuteValueForGoodNightLight(progress)
            binding.tvAgilityDescription.visibility = View.VISIBLE
            // A group is checked before a plug, so a group never gets the plug wording.
            if (isGroup) {
                // getQuantityString picks the plural form for the count, and String.format then
                // inserts the count. For example, 1 picks the singular form, and "%d" becomes "1".
                val value = resources.getQuantityString(R.plurals
                        .lbl_group_fade_away_formated, tempProgressForGoodNight)
                val string = String.format(value,
                        tempProgressForGoodNight)
                binding.tvAgilityDescription.text = string
            } else if (isPlugSelected) {
                val value = resources.getQuantityString(R.plurals
                        .lbl_plug_fade_away_formated, tempProgressForGoodNight)
                val string = String.format(value,
                        tempProgressForGoodNight)
                binding.tvAgilityDescription.text = string
            } else {
                val value = resources.getQuantityString(R.plurals
                        .lbl_light_fade_away_formated, tempProgressForGoodNight)
                val string = String.format(value,
                        tempProgressForGoodNight)
                binding.tvAgilityDescription.text = string
            }
        }

    }
    /**
     * Set dynamic sets values to the ui to highlight current selected mood.
     *
     * @param dynamicPreset Current dynamic preset model.
     */
    override fun setDynamicPresetValues(dynamicPreset: DynamicCurveModel) {
        //Update background image.
        binding.ivSceneImage.setImageResource(PresetIconFactory
                .getPresetBackgroundImage(dynamicPreset.backgroundResLable)!!)

        //Reseting brightness,agility controls and checkbox.
        resetDefaults()

        /*
        * Update UI based on data
        */
        if (dynamicPreset.agilityLabelResId != -1) {
            binding.imageAgility.setImageResource(
                    PresetIconFactory.getAgilityDrawable(dynamicPreset.agilityLabelResId))
            binding.tvAgilityLabel.setText(dynamicPreset.agilityLabelResId)
        }
        binding.agilityLow.setText(dynamicPreset.agilityLabelLeft)
        binding.agilityMedium.setText(dynamicPreset.agilityLabelCenter)
        binding.agilityHigh.setText(dynamicPreset.agilityLabelRight)

        /* Update action bar title. */
        actionBarBinding.actionBarTitle.text = getString(dynamicPreset.titleResId)
        //Setting selected values of agility
        showUpdatedAgilityValue()
    }

    /*
    * Reset brightness and agility seekbar progress and silently check brightness and CCT checkbox
    */
    private fun resetDefaults() {
        // Both values are clamped to the current max of their seekbar. For example, 55 on a
        // brightness max of 50 becomes 50.
        binding.agilitySeekBar.progress = 50
        /* Reset for brightness slider and checkbox. */
        binding.brightnessSeekBar.progress = 55
        // The silent setters keep the presenter's checkbox listeners from firing during a reset,
        // which is not a user choice.
        checkSilentlyBrightnessCheckBox()
        checkSilentlyCCTCheckBox()
        configureDynamicSystemPresetPresenter.onGetAgilityValues()
    }

    /*
    * Show updated values of agility
    */
    private fun showUpdatedAgilityValue() {
        configureDynamicSystemPresetPresenter.onUpdateAgilityValue()
    }

    /**
     * Display dynamic presets changes saved successfully.
     */
    override fun saveDynamicPresetSuccess() {
        /* Update message in global navigation bar. */
        showNotificationMsg(MessageType.TYPE_SUCCESS,
                getString(R.string.msg_changes_saved_successfully))
    }

    /**
     * Apply scene animation on image .
     */
    override fun applySceneAnimationOnImage() {
        /* Image animation call action plan. */
        val animation = ObjectAnimator.ofInt(binding.circularProgressbar,
                "progress", 0, 100)
        // The ring goes from 0 to 100 over 5000 ms, an average of 20 per second. It is faster at
        // first because of the decelerate interpolator.
        animation.duration = 5000 //in milliseconds
        animation.interpolator = DecelerateInterpolator()
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                binding.circularProgressbar.visibility = View.VISIBLE
                // Both apply targets stay unclickable while the progress ring runs, so a second
                // preview cannot start over the first. Cancelling an animator also calls
                // onAnimationEnd, so they are re-enabled then too.
                binding.relativeLayoutApplyMood.isClickable = false
                binding.imageApplyScene.isClickable = false
                binding.imageApplyScene.setImageDrawable(
                        ContextCompat.getDrawable(baseContext, R.drawable.ic_play_orange_updated))
            }

            override fun onAnimationEnd(animator: Animator) {
                binding.circularProgressbar.visibility = View.GONE
                binding.relativeLayoutApplyMood.isClickable = true
                binding.imageApplyScene.isClickable = true
                binding.imageApplyScene.setImageDrawable(
                        ContextCompat.getDrawable(baseContext, R.drawable.ic_play_gray_updated))
            }

            override fun onAnimationCancel(animator: Animator) {
                //Do nothing
            }

            override fun onAnimationRepeat(animator: Animator) {
                //Do nothing
            }
        })
        animation.start()
    }

    /**
     * Called to show device offline message.
     */
    override fun showDeviceOfflineMessage() {
        /* Update message in global navigation bar. */
        showNotificationMsg(MessageType.TYPE_ALERT,
                getString(R.string.msg_preset_cant_applied_device_offline))
    }

    /**
     * Called to Showing group offline message
     */
    override fun showGroupOfflineMessage() {
        /* Update message in global navigation bar. */
        showNotificationMsg(MessageType.TYPE_ALERT,
                getString(R.string.msg_preset_cant_applied_group_offline))
    }

    /**
     * Called on back pressed.
     */
    override fun onBackPressed() {
        // Back is routed to the presenter, which decides between leaving and asking to save. The
        // actual exit happens in setBackNavigate.
        configureDynamicSystemPresetPresenter.onBackPressed()
    }

    /**
     * Move back to previous screen.
     */
    override fun setBackNavigate() {
        // This calls super rather than onBackPressed, which is overridden to go back to the
        // presenter and would never leave the screen.
        super.onBackPressed()
    }

    /**
     * Display not saved alert dialog.
     */
    override fun showDynamicPresetNotSavedMessage() {
        // Keep saves the current positions, and discard closes the screen.
        DialogFactory.getCustomConfirmationDialog(this,
                getString(R.string.lbl_save_change),
                getString(R.string.msg_save_changes_alert),
                getString(R.string.lbl_keep), SaveSystemPresetListener(),
                getString(R.string.lbl_discard), DiscardSystemPresetListener()).show()
    }

    /**
     * Return data to create edit controller.
     *
     * @param curveConfigModel data curve config model which has to be returned.
     */
    override fun returnCurveData(curveConfigModel: CurveConfigModel) {
        val bundle = Bundle()
        // CurveConfigModel must be Serializable to compile here. The receiver reads it under the
        // same key.
        bundle.putSerializable("CURVE_CONFIG_MODEL", curveConfigModel)
        navigator.navigateScreenWithSingleTop(this, CreateEditScheduleActivity::class.java, bundle)
    }

    /**
     * Called to set max value of agility.
     * @param maxValue maximum value to be set
     */
    override fun setAgilityMaxValue(maxValue: Int) {
        // This must run before any progress above the previous max is set, or that progress is
        // clamped.
        binding.agilitySeekBar.max = maxValue
    }

    /**
     * Called to set progress value of agility.
     * @param progressAgility progress value to be set
     * @param isGoodNightScene is good night scene
     */
    override fun setAgilityProgressValue(progressAgility: Int, isGoodNightScene: Boolean, isGroup: Boolean, isPlugSelected: Boolean) {
        // SeekBar clamps progress to its max, so the value is read back before animating. For
        // example, with max 10, setting 15 animates with 10.
        binding.agilitySeekBar.progress = progressAgility
        val dynamicPresetProgress = binding.agilitySeekBar.progress
        slideAgilityView(dynamicPresetProgress, binding.agilitySeekBar.max, isGoodNightScene, isGroup, isPlugSelected)
    }

    /**
     * Called to display if brightness values is not available
     */
    override fun loadViewEnableAgility() {
        binding.brightnessSeekBar.visibility = View.GONE
        binding.relativeLayoutBrightness.visibility = View.GONE
        binding.tvBrightnessNoAvilable.visibility = View.VISIBLE
    }

    /**
     * Called to display if brightness values is available
     */
    override fun loadViewForShowAgility() {
        binding.brightnessSeekBar.visibility = View.VISIBLE
        binding.relativeLayoutBrightness.visibility = View.VISIBLE
        binding.tvBrightnessNoAvilable.visibility = View.GONE
    }

    /**
     * Called when brightness is supported
     */
    override fun loadBrightnessSupportedView() {
        binding.brightnessSeekBar.visibility = View.VISIBLE
        binding.relativeLayoutBrightness.visibility = View.VISIBLE
        binding.tvBrightnessNoAvilable.visibility = View.GONE
    }

    /**
     * Set brightness seekbar max and progress value
     */
    override fun loadBrightnessSeekbarValues(maxBrightnessValue: Int, defaultBrightnessValue: Int) {
        // Max must be set before progress. If the old max is 100 and the new max 200, a default of
        // 150 set first would be clamped to 100.
        binding.brightnessSeekBar.max = maxBrightnessValue
        binding.brightnessSeekBar.progress = defaultBrightnessValue
    }

    /**
     * Load brightness not supported view
     * @param nameId string resource id of the name shown in the message
     */
    override fun loadBrightnessNotSupportedView(nameId: Int) {
        binding.brightnessSeekBar.visibility = View.GONE
        binding.relativeLayoutBrightness.visibility = View.GONE
        binding.keepBrightnessCheckboxLayout.visibility = View.GONE
        binding.tvBrightnessNoAvilable.visibility = View.VISIBLE
        // The name is looked up from its resource id and inserted into the not-applicable message.
        binding.tvBrightnessNoAvilable.text = getString(R.string.msg_brightness_not_applicable, getString(nameId))
    }

    /**
     * Set group preview instead of device preview
     */
    override fun setViewForPreviewPresetGroup() {
        binding.tvPreview.text = getString(R.string.lbl_preview_preset_on_devices)
    }

    /**
     * Set device preview instead of group preview
     */
    override fun setViewForPreviewPresetNode() {
        binding.tvPreview.text = getString(R.string.lbl_preview_preset_on_device)
    }

    /**
     * To get the current progress value of agility seekbar.
     */
    override fun getProgress(): Int {
        return binding.agilitySeekBar.progress
    }

    /**
     * Method to call set brightness value.
     *
     * @param minimumBrightness String value for the minimum brightness
     * @param maxBrightnessValue String value for the maximum brightness.
     */
    override fun setBrightnessValue(minimumBrightness: String, maxBrightnessValue: String) {
        binding.brightnessLow.text = minimumBrightness
        binding.brightnessHigh.text = maxBrightnessValue
        // Only the two end labels are given, so the middle label is hidden.
        binding.brightnessMedium.visibility=View.GONE
    }

    /*
    * Set minimum and maximum CCT labels of seekbar
    */
    override fun setCCTValue(minimumCCT: Int, maxCCT: Int) {
        binding.cctLow.text = getString(R.string.lbl_temperature_string, minimumCCT)
        binding.cctHigh.text = getString(R.string.lbl_temperature_string, maxCCT)
    }

    /*
    * Set CCT value of seekbar
    */
    override fun setCCTProgressValue(cctValue: Int) {
        binding.cctSeekbar.progress = cctValue
    }


    /*
    * Set given brightness
    */
    override fun setBrightnessProgressValue(brightness: Int) {
        binding.brightnessSeekBar.progress = brightness
    }

    /*
    * Display CCT view
    */
    override fun displayCCTView() {
        binding.cctLayout.visibility = View.VISIBLE
    }

    /*
   * Set text for Brightness and CCT for node.
   */
    override fun setBrightnessAndCctTextForNode() {
        binding.tvBrightness.text = resources.getString(R.string.lbl_keep_brightness)
        binding.tvCctLightColor.text = resources.getString(R.string.lbl_keep_lightcolor)
    }

    /*
    * Set text for Brightness and CCT for group.
    */
    override fun setBrightnessAndCctTextForGroup() {
        binding.tvBrightness.text = resources.getString(R.string.lbl_keep_average_brightness)
        binding.tvCctLightColor.text = resources.getString(R.string.lbl_keep_average_lightcolor)
    }

    /*
    * Display brightness and CCT checkbox view
    */
    override fun showBrightnessAndCCTCheckBox() {
        binding.keepCCTCheckboxLayout.visibility = View.VISIBLE
        binding.keepBrightnessCheckboxLayout.visibility=View.VISIBLE
    }

    /*
   * Hide brightness and CCT checkbox view
   */
    override fun hideBrightnessCheckBox() {
        binding.keepCCTCheckboxLayout.visibility = View.GONE
        binding.keepBrightnessCheckboxLayout.visibility=View.GONE
    }

    /*
    * Check brightness checkbox
    */
    override fun checkBrightnessCheckBox() {
        binding.keepBrightnessCheckbox.isChecked = true
    }

    /*
    * Check CCT checkbox
    */
    override fun checkCCTCheckBox() {
        binding.keepCCTCheckbox.isChecked = true
    }

    /*
    * Uncheck brightness checkbox
    */
    override fun unCheckBrightnessCheckBox() {
        binding.keepBrightnessCheckbox.isChecked = false
    }

    /*
    * Uncheck CCT checkbox
    */
    override fun unCheckCCTCheckBox() {
        binding.keepCCTCheckbox.isChecked = false
    }

    /*
    * Disable Brightness seekbar
    */
    override fun disableBrightnessSeekBar() {
        binding.brightnessSeekBar.isEnabled = false
    }

    /*
    * Disable CCT seekbar
    */
    override fun disableCCTSeekBar() {
        binding.cctSeekbar.isEnabled = false
    }

    /*
   * Enable Brightness seekbar
   */
    override fun enableBrightnessSeekBar() {
        binding.brightnessSeekBar.isEnabled = true
    }

    /*
    * Enable CCT seekbar
    */
    override fun enableCCTSeekBar() {
        binding.cctSeekbar.isEnabled = true
    }

    /*
    * Hide Brightness option
    */
    override fun hideBrightnessSettings() {
        binding.brightnessLayout.visibility = View.GONE
    }

    /*
    * Hide CCT option
    */
    override fun hideCCTSettings() {
        binding.cctLayout.visibility = View.GONE
    }

    /*
    * Uncheck brightness checkbox without calling listener.
    */
    override fun unCheckSilentlyBrightnessCheckBox() {
        binding.keepBrightnessCheckbox.silentlySetChecked(false)
    }
    /*
    * Check brightness checkbox without calling listener.
    */
    override fun checkSilentlyBrightnessCheckBox() {
        binding.keepBrightnessCheckbox.silentlySetChecked(true)
    }

    /*
   * Uncheck CCT checkbox without calling listener.
   */
    override fun unCheckSilentlyCCTCheckBox() {
        binding.keepCCTCheckbox.silentlySetChecked(false)
    }
    /*
    * Check CCT checkbox without calling listener.
    */
    override fun checkSilentlyCCTCheckBox() {
        binding.keepCCTCheckbox.silentlySetChecked(true)
    }

    /**
     * On click keep button of save alert dialog.
     */
    private inner class SaveSystemPresetListener : DialogFactory.DialogButtonClickListener {

        /**
         * Called on click keep button of alert dialog.
         * {@inheritDoc}
         */
        override fun onDialogButtonClickListener(customGenericDialog: Dialog, view: View) {
            // This is the same call as the save button, so "keep" stores the positions currently
            // shown.
            val durationProgress = binding.agilitySeekBar.progress
            val brightnessProgress = binding.brightnessSeekBar.progress
            val cctProgress = binding.cctSeekbar.progress
            configureDynamicSystemPresetPresenter.onSaveDynamicPresetClick(durationProgress,
                    brightnessProgress,cctProgress)
        }
    }

    /**
     * On click discard button of save alert dialog.
     */
    private inner class DiscardSystemPresetListener : DialogFactory.DialogButtonClickListener {

        /**
         * Called on click discard button of alert dialog.
         * {@inheritDoc}
         */
        override fun onDialogButtonClickListener(customGenericDialog: Dialog, view: View) {
            // This finishes the screen without saving and without going back through the
            // presenter.
            finish()
        }
    }

    /**
     * Show preset success dialog.
     */
    override fun showDynamicPresetSuccessDialog() {

    }

}
