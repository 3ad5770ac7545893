/*
 * Lets the user tune and start a dynamic scene on one light. The scene and the light come from the
 * intent extras, and the duration and brightness sliders are sized from the scene's CurveConfig. A
 * looping slider animation runs faster as the duration slider rises. onCreate must set scene and
 * device before setupActionBar and initViews, which read them directly. The reset label reapplies
 * the config defaults, and the done button starts a PlayDynamicSceneTask with the chosen agility
 * and brightness. The animation runs between onStart and onStop.
 */
package com.lanvitix.lightify.module.dynamicscene;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.fragment.PlayDynamicSceneTask;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.features.DynamicCurveBaseActivity;

public class DynamicSceneConfigActivity extends DynamicCurveBaseActivity implements SeekBar.OnSeekBarChangeListener {

    /**
     * Set only when the intent has extras. Nearly every method dereferences it, so the screen
     * needs a selected_scene extra.
     */
    private DynamicSceneModel scene;
    private SeekBar durationSeekBar;
    private SeekBar brightnessSeekBar;
    /**
     * The single looping animation. animateSlider cancels the old one before replacing it, and
     * onStop cancels it.
     */
    private ObjectAnimator animator;
    private View slider;
    private Light device;
    /**
     * Cleared by applyCurveConfig, and handed to the task as its curve JSON in onSuccess.
     */
    private String playbackTag = null;

    @Override
    public String getTrackingName() {
        return "DynamicSceneConfigScreen";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.lanvitix.lightify.R.layout.activity_dynamic_scene);
        if (getIntent().getExtras() != null) {
            scene = getIntent().getExtras().getParcelable("selected_scene");
            device = (Light) getIntent().getExtras().getSerializable("device");
        }
        // setupActionBar reads device and initViews reads scene, so both calls must follow the
        // extras read above.
        setupActionBar();
        initViews();
        ((TextView) findViewById(com.lanvitix.lightify.R.id.tv_input_json)).setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts the animation each time the screen becomes visible, since onStop cancels it.
        // This also replaces the animation that applyCurveConfig started during onCreate.
        animateSlider(durationSeekBar.getProgress(), durationSeekBar.getMax());
    }

    @Override
    protected void onStop() {
        super.onStop();
        cancelAnimator(animator);
    }

    private void initViews() {
        slider = findViewById(com.lanvitix.lightify.R.id.slider);
        ((ImageView) findViewById(com.lanvitix.lightify.R.id.iv_scene_image)).setBackgroundResource(scene.getImageResId());
        durationSeekBar = (SeekBar) findViewById(com.lanvitix.lightify.R.id.duration_seekbar);
        // Fallback slider setup, used as is when the scene has no CurveConfig. applyCurveConfig
        // resets to these values before applying the config.
        durationSeekBar.setMax(100);
        durationSeekBar.setProgress(50);
        durationSeekBar.setThumbOffset(getResources().getDrawable(com.lanvitix.lightify.R.drawable.ic_handle_normal).getIntrinsicWidth() / 2);
        brightnessSeekBar = (SeekBar) findViewById(com.lanvitix.lightify.R.id.brightness_seekbar);
        brightnessSeekBar.setMax(245);
        brightnessSeekBar.setProgress(55);
        applyCurveConfig();

        // A value of -1 means no agility label, which leaves the layout's own text.
        if (scene.getAgilityLabelRes() != -1) {
            ((TextView) findViewById(com.lanvitix.lightify.R.id.tv_agility_label)).setText(scene.getAgilityLabelRes());
        }
        ((TextView) findViewById(com.lanvitix.lightify.R.id.agility_low)).setText(scene.getSlowLabelRes());
        ((TextView) findViewById(com.lanvitix.lightify.R.id.agility_medium)).setText(scene.getMediumLabelRes());
        ((TextView) findViewById(com.lanvitix.lightify.R.id.agility_high)).setText(scene.getFastLabelRes());
        // Called directly because the seek bar listeners are attached only at the end of this
        // method, so the setup changes above do not reach onProgressChanged.
        updateAgilityText();
        ((TextView) findViewById(R.id.tv_dynamic_scene_name)).setText(scene.getNameResId());

        ((TextView) findViewById(com.lanvitix.lightify.R.id.tv_reset_default)).setOnClickListener(this);
        durationSeekBar.setOnSeekBarChangeListener(this);
        brightnessSeekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * Also runs on reset. It first restores the fallback positions, then applies the config's
     * ranges and defaults, greys out whatever the config leaves unset, and restarts the animation
     * for the new position.
     */
    private void applyCurveConfig() {
        durationSeekBar.setProgress(50);
        brightnessSeekBar.setProgress(55);
        playbackTag = null;
        CurveConfig curveConfig = scene.getCurveConfig();
        if (curveConfig != null) {
            // Must run before agilityDefault is read below, so a DAYLIGHT default reflects the
            // current time.
            curveConfig.updateDefaultAgility();
            findViewById(com.lanvitix.lightify.R.id.panel_agility).setBackgroundColor(scene.getCurveConfig().isAgilityConfigured() ? getResources().getColor(com.lanvitix.lightify.R.color.bg_white) : getResources().getColor(com.lanvitix.lightify.R.color.offline_view_background));
            findViewById(com.lanvitix.lightify.R.id.panel_brightness).setBackgroundColor(scene.getCurveConfig().isBrightnessConfigured() ? getResources().getColor(com.lanvitix.lightify.R.color.bg_white) : getResources().getColor(com.lanvitix.lightify.R.color.offline_view_background));
            if (curveConfig.isAgilityConfigured()) {
                durationSeekBar.setMax(curveConfig.agilityMax - curveConfig.agilityMin);
                // Slider positions count from zero, so the default is offset by agilityMin.
                // GOOD_NIGHT places it mirrored: for example, range 1 to 60 and default 30 give
                // max 59 and progress 30.
                durationSeekBar.setProgress(curveConfig.formula == CurveConfig.AgilityFormula.GOOD_NIGHT ? (curveConfig.agilityMax + curveConfig.agilityMin - curveConfig.agilityDefault - 1) : curveConfig.agilityDefault - curveConfig.agilityMin);
            } else {
                ((TextView) findViewById(com.lanvitix.lightify.R.id.tv_agility_label)).setTextColor(getResources().getColor(com.lanvitix.lightify.R.color.disabled_text));
                ((TextView) findViewById(com.lanvitix.lightify.R.id.agility_low)).setTextColor(getResources().getColor(com.lanvitix.lightify.R.color.disabled_text));
                ((TextView) findViewById(com.lanvitix.lightify.R.id.agility_medium)).setTextColor(getResources().getColor(com.lanvitix.lightify.R.color.disabled_text));
                ((TextView) findViewById(com.lanvitix.lightify.R.id.agility_high)).setTextColor(getResources().getColor(com.lanvitix.lightify.R.color.disabled_text));
            }
            if (curveConfig.isBrightnessConfigured()) {
                brightnessSeekBar.setMax(curveConfig.brightnessMax - curveConfig.brightnessMin);
                brightnessSeekBar.setProgress(curveConfig.brightnessDefault - curveConfig.brightnessMin);
            } else {
                ((TextView) findViewById(com.lanvitix.lightify.R.id.tv_brightness_label)).setTextColor(getResources().getColor(com.lanvitix.lightify.R.color.disabled_text));
                ((TextView) findViewById(com.lanvitix.lightify.R.id.brightness_low)).setTextColor(getResources().getColor(com.lanvitix.lightify.R.color.disabled_text));
                ((TextView) findViewById(com.lanvitix.lightify.R.id.brightness_medium)).setTextColor(getResources().getColor(com.lanvitix.lightify.R.color.disabled_text));
                ((TextView) findViewById(com.lanvitix.lightify.R.id.brightness_high)).setTextColor(getResources().getColor(com.lanvitix.lightify.R.color.disabled_text));
            }
            // A bar is disabled when the config leaves its range unset. Without a config, both
            // bars stay enabled at the fallback values.
            durationSeekBar.setEnabled(curveConfig.isAgilityConfigured());
            brightnessSeekBar.setEnabled(curveConfig.isBrightnessConfigured());
        }
        animateSlider(durationSeekBar.getProgress(), durationSeekBar.getMax());
    }

    private void setupActionBar() {
        // Uses the device's name, so device must be non-null here.
        View actionBar = MainApplication.inflateActionBar(this, R.layout.layout_actionbar_dynamic_scene);
        ((TextView) actionBar.findViewById(R.id.tv_device_title)).setText(device.getName());

        actionBar.findViewById(com.lanvitix.lightify.R.id.dynamic_scene_done_btn).setOnClickListener(this);
        actionBar.findViewById(com.lanvitix.lightify.R.id.dynamic_scene_back_btn).setOnClickListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Only the duration bar has text to refresh; brightness changes are read later, in
        // onSuccess.
        if (seekBar.getId() == com.lanvitix.lightify.R.id.duration_seekbar) {
            logger16.logWarning("Seekbar position :" + seekBar.getProgress());
            updateAgilityText();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == com.lanvitix.lightify.R.id.duration_seekbar) {
            // The animation restarts only when the thumb is released, not on each progress step.
            animateSlider(seekBar.getProgress(), seekBar.getMax());
        }
    }

    private void updateAgilityText() {
        try {
            int agility = agilityFromSeekBar(durationSeekBar, scene.getCurveConfig());
            logger16.logWarning("user chosen curve agility = " + agility);
            TextView agilityText = (TextView) findViewById(com.lanvitix.lightify.R.id.tv_agility_value);

            if (scene.isShowAgilityValue()) {
                agilityText.setVisibility(View.VISIBLE);
                // Shows agilityMax + agilityMin - agility, which is the agility reflected within
                // its range, in the good-night description.
                agilityText.setText(getString(com.lanvitix.lightify.R.string.good_night_agility_description,
                        scene.getCurveConfig().agilityMax + scene.getCurveConfig().agilityMin - agility));
            } else {
                agilityText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any failure here is logged, so the screen keeps running.
            logger16.logError(e);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dynamic_scene_back_btn:
                onBackPressed();
                break;
            case R.id.dynamic_scene_done_btn:
                onSuccess();
                break;
            case R.id.tv_reset_default:
                applyCurveConfig();
                break;
        }
    }

    private void animateSlider(int progress, int max) {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;

        // The duration shrinks as progress grows. With max 100, progress 50 gives ceil(51 / 2) =
        // 26 seconds, and progress 100 gives one second.
        int milliSeconds = (int) (Math.ceil((max + 1 - progress) / 2f)) * 1000;
        int startPosition = 0;
        if (scene.getCurveConfig() != null && scene.getCurveConfig().formula == CurveConfig.AgilityFormula.DAYLIGHT) {
            // DAYLIGHT starts part way across the screen and uses its own timing. For example,
            // width 1080, max 1380 and progress 600 give start 450 and 6000 ms.
            startPosition = screenWidth * progress / (max + 60);
            milliSeconds = 12000 - progress * 10;
        }
        logger16.logWarning(String.format("slider animation start: %d; end: %d; progress: %d; milliseconds: %d", startPosition, screenWidth, progress, milliSeconds));
        cancelAnimator(animator);
        animator = ObjectAnimator.ofFloat(slider, "translationX", startPosition, screenWidth);
        animator.setDuration(milliSeconds);
        // Loops from the start position to the screen's right edge until cancelled.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        // Lets a newly started animator cancel any other animator running on the same target and
        // property.
        enableAutoCancel(animator);
        animator.start();
    }

    private void cancelAnimator(ObjectAnimator animator) {
        if (animator != null) {
            animator.cancel();
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void enableAutoCancel(ObjectAnimator animator) {
        // setAutoCancel exists only from API level 18, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            animator.setAutoCancel(true);
        }
    }

    /**
     * Builds the playback task from the sliders and runs it for the scene. Agility and brightness
     * are set only when the config defines their ranges.
     */
    @Override
    protected void onSuccess() {
        try {
            PlayDynamicSceneTask task = new PlayDynamicSceneTask(this, device);
            if (scene.getCurveConfig() != null && scene.getCurveConfig().isAgilityConfigured()) {
                task.setAgility(agilityFromSeekBar(durationSeekBar, scene.getCurveConfig()));
            } else {
                logger16.logInfo("brightness not supported by this curve");
            }
            if (scene.getCurveConfig() != null && scene.getCurveConfig().isBrightnessConfigured()) {
                task.setBrightness(levelFromSeekBar(brightnessSeekBar, scene.getCurveConfig()));
            } else {
                logger16.logInfo("brightness not supported by this curve");
            }
            // Passes playbackTag, which applyCurveConfig sets to null.
            task.setCurveJson(playbackTag);
            task.execute(scene);
        } catch (Exception e) {
            // Errors while building or starting the task are logged, not shown to the user.
            logger16.logError(e);
        }
    }

}
