/*
 * Runs the settings screen for one light or plug. It looks the device up by the id in the
 * launching intent, builds four tabs whose content is swapped in as fragments, and routes the dim,
 * colour, temperature, power, preset, favourite and colour-wheel callbacks to the Light model
 * through update callbacks. Fragments are created by reflection through a static
 * newInstance(String) and tagged with their Class string, so they can be found again by tab index.
 * A periodic-update broadcast, registered between onResume and onPause, triggers refreshViews,
 * which re-reads the model into the title, icon and current fragment. A set-default dialog shows a
 * dim-level warning first and then simulated progress driven by a Timer, and first-run coachmarks
 * disable the screen until they are dismissed.
 */
package com.lanvitix.lightify;

import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.os.AsyncTaskCompat;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabContentFactory;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.utils.CommonUtils;
import com.lanvitix.lightify.fragment.CameraFragment;
import com.lanvitix.lightify.fragment.FavoritesFragment;
import com.lanvitix.lightify.fragment.LightSettingsFragment;
import com.lanvitix.lightify.fragment.PresetsFragment;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.AbstractDevice.DeviceSettingUpdateCallback;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.analytics.TrackerFactory;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.favorites.FavouriteModel;
import com.lanvitix.lightify.module.favorites.Favourites;
import com.lanvitix.lightify.utils.ImageUtil;
import com.lanvitix.lightify.utils.KeypadUtil;
import com.lanvitix.lightify.utils.LightifyUtility;
import com.lanvitix.lightify.view.ColouredCircularView;
import com.lanvitix.lightify.view.LightSettingsView;
import com.lanvitix.lightify.view.PhotoColorPickerView;
import com.lanvitix.lightify.view.listener.HideKeyboardOnTouchListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is the listener for its own tab host and for the settings view, preset, favourite
 * and photo-picker callbacks. currentLight, currentTabIndex and the set-default dialog widgets are
 * fields shared by the inner classes below.
 */
public class LightSettingsActivity extends LightifyActivity
        implements TextWatcher,
                   OnTabChangeListener,
                   FavoritesFragment.OnFavoriteSelectedListener,
                   PresetsFragment.OnPresetSelectedListener,
                   LightSettingsView.OnLightSettingChangedListener,
                   LightSettingsView.OnLightSettingsChangedRealTime,
                   PhotoColorPickerView.OnPhotoColorSelectedListener {
    /**
     * After a favourite is added, schedules a refresh of the views two seconds later on a new
     * Timer. The task is kept in favoriteResetTask so that a following add can cancel it before it
     * fires.
     */
    protected class AddFavoriteCallback extends LightUpdateCallback {

        protected AddFavoriteCallback() {
            super();
        }

        @Override
        public void onSuccess() {
            // The parent dismisses the progress dialog first. The delayed refresh runs only on
            // success, because onError already refreshes at once.
            super.onSuccess();

            favoriteResetTask = new ResetFavoriteTimerTask();
            Timer timer = new Timer();
            timer.schedule(favoriteResetTask, 2000);
        }
    }

    /**
     * Reacts to the periodic-update broadcast while the activity is between onResume and onPause.
     */
    private class LightSettingsPeriodicUpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED")) {
                // The refresh is skipped when the light can no longer be found, and while
                // AbstractDevice reports a state change in progress; the next broadcast tries
                // again.
                if (loadLight() != null && !AbstractDevice.isStateChanging()) {
                    onPeriodicUpdate();
                }
            }
        }
    }

    /**
     * Each tab gets an empty placeholder view. The visible content is the fragment that
     * showTabFragment places into android.R.id.tabcontent.
     */
    private class LightSettingsTabContent implements TabContentFactory {
        @Override
        public View createTabContent(String s) {
            return new View(LightSettingsActivity.this);
        }
    }

    /**
     * Shared callback for the rename, colour, dim, temperature, colour-wheel and power requests
     * sent from this screen.
     */
    private class LightUpdateCallback implements DeviceSettingUpdateCallback {
        @Override
        public void onError(WellevelError error) {

            // reset
            CommonUtils.runOnMainThread(new Runnable() {
                public void run() {
                    DialogFactory.dismissProgressDialog();
                    refreshViews();
                }
            });
        }

        @Override
        public void onSuccess() {

            // dismiss progress dialog
            DialogFactory.dismissProgressDialog();
        }
    }

    /**
     * Timer tasks run on the Timer's own thread, so the refresh is posted to the main thread
     * before it touches any view.
     */
    private class ResetFavoriteTimerTask extends TimerTask {
        @Override
        public void run() {
            CommonUtils.runOnMainThread(new Runnable() {
                public void run() {
                    refreshViews();
                }
            });
        }
    }

    /**
     * Click handler for the set-default dialog's apply button. The reset subclass reuses the whole
     * flow and changes only applyDefault. The analytics label is sent when the warning is shown.
     */
    private class SetDefaultApplyBtnOnClickListener implements View.OnClickListener {
        private String analyticsLabel;

        SetDefaultApplyBtnOnClickListener(String analyticsLabel) {
            this.analyticsLabel = analyticsLabel;
        }

        @Override
        public void onClick(View view) {

            // Example: at a clamped dim of 25, which is below minDimPercent (30), the warning
            // dialog appears and nothing is sent until OK is pressed. At 30 or more, startApply
            // runs at once.
            if (LightifyUtility.clampPercent(currentLight.getDimLevel(), false) < minDimPercent) {
                //send warning

                Dialog warningDialog =
                        DialogFactory.createGenericDialog(LightSettingsActivity.this,
                                                          R.string.lbl_warning,
                                                          -1,
                                                          R.string.warning_low_dim_default_light,
                                                          -1,
                                                          -1,
                                                          null,
                                                          null,
                                                          null);

                // Set listeners for the dialog
                warningDialog.findViewById(R.id.ok_btn)
                        .setOnClickListener(new WarningOKClickListener(warningDialog));
                warningDialog.findViewById(R.id.cancel_btn)
                        .setOnClickListener(new WarningCancelClickListener(warningDialog));

                warningDialog.show();
                // Tracked only on the warning path; the direct path sends no event from this
                // listener.
                TrackerFactory.getTracker().track(analyticsLabel);
            } else {

                // the "real" behavior
                startApply();
            }
        }

        /**
         * Overridden by SetDefaultResetBtnOnClickListener to reset instead of save. Both variants
         * report to SetDefaultConfigCallback.
         */
        protected void applyDefault() {
            currentLight.saveDefault(new SetDefaultConfigCallback());
        }

        /**
         * Switches the dialog into its progress state at 5% before the request is sent.
         * SetDefaultConfigCallback moves it to 20% on success or restores the buttons on error.
         */
        private void startApply() {
            progressIndicator.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.VISIBLE);

            progressIndicator.setProgress(5);
            progressText.setText("5%");
            applyButton.setVisibility(View.GONE);
            secondaryActionButton.setVisibility(View.GONE);

            // The listeners are removed as well as hidden, so no second request can start while
            // one is pending. The error path attaches new ones.
            applyButton.setOnClickListener(null);
            secondaryActionButton.setOnClickListener(null);
            // Cancel stays active during progress; it closes the dialog and stops the progress
            // timer.
            cancelButton.setOnClickListener(new SetDefaultBackBtnOnClickListener());

            applyDefault();
        }

        /**
         * Dismisses the warning once. The field is nulled, so a repeated click does nothing.
         */
        private class WarningCancelClickListener implements View.OnClickListener {
            private Dialog dialog;

            WarningCancelClickListener(Dialog warningDialog) {
                dialog = warningDialog;
            }

            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        }

        /**
         * OK first dismisses the warning through the parent, then starts the same apply flow as
         * the path without a warning.
         */
        private class WarningOKClickListener extends WarningCancelClickListener {
            public WarningOKClickListener(Dialog warningDialog) {
                super(warningDialog);
            }

            @Override
            public void onClick(View view) {
                super.onClick(view);
                startApply();
            }
        }
    }

    /**
     * Closing the dialog also stops the simulated progress. The task and timer are stopped only
     * while a dialog is still open; a second click finds setDefaultDialog null and does nothing.
     */
    private class SetDefaultBackBtnOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (setDefaultDialog != null) {
                setDefaultDialog.dismiss();
                setDefaultDialog = null;

                if (setDefaultTask != null) {
                    setDefaultTask.cancel();
                }
                if (setDefaultTimer != null) {
                    // Timer.cancel ends the timer and discards its scheduled tasks; purge then
                    // removes cancelled tasks from its queue.
                    setDefaultTimer.cancel();
                    setDefaultTimer.purge();
                }
            }
        }
    }

    /**
     * Receives the result of saveDefault or resetDefault. Both branches post their UI work through
     * handler instead of changing the dialog from the calling thread.
     */
    private class SetDefaultConfigCallback implements DeviceSettingUpdateCallback {
        @Override
        public void onError(WellevelError error) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Hide the progress bar and show initial state
                    progressIndicator.setVisibility(View.GONE);
                    progressText.setVisibility(View.GONE);
                    applyButton.setVisibility(View.VISIBLE);
                    secondaryActionButton.setVisibility(View.VISIBLE);

                    // New listeners are needed here because startApply removed the apply and
                    // secondary ones.
                    applyButton.setOnClickListener(new SetDefaultApplyBtnOnClickListener("Set physical default apply"));
                    secondaryActionButton.setOnClickListener(new SetDefaultResetBtnOnClickListener("Set physical default reset"));
                    cancelButton.setOnClickListener(new SetDefaultBackBtnOnClickListener());

                    // The error message is parsed as HTML before it is shown, so markup in it is
                    // rendered instead of printed.
                    SpannableString spanned = new SpannableString(Html.fromHtml(error.getErrorMessage()));
                    ToastFactory.showShortSpannable(spanned);
                }
            });
        }

        @Override
        public void onSuccess() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // From here on the progress is simulated. The request has already succeeded,
                    // and SetDefaultTimerTask advances the bar every 1.5 s after a first delay of
                    // 1.5 s.
                    progressIndicator.setProgress(20);
                    progressText.setText("20%");
                    setDefaultTimer = new Timer();
                    setDefaultTask = new SetDefaultTimerTask();
                    // A new Timer and task are created for each success. Both are kept in fields
                    // so the cancel button can stop them.
                    setDefaultTimer.schedule(setDefaultTask, 1500, 1500);
                }
            });
        }
    }

    /**
     * Follows the same warning, progress and callback flow as apply; only the device call differs.
     */
    private class SetDefaultResetBtnOnClickListener extends SetDefaultApplyBtnOnClickListener {
        SetDefaultResetBtnOnClickListener(String analyticsLabel) {
            super(analyticsLabel);
        }

        @Override
        protected void applyDefault() {
            currentLight.resetDefault(new SetDefaultConfigCallback());
        }
    }

    /**
     * Attached to the set-default icon only when updateSetDefaultButton enables it.
     */
    private class SetDefaultStateListener implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {
            showSetDefaultDialog("Set physical default");

        }

    }

    /**
     * Steps the bar from 20% to 100% in MAX_TICKS equal steps. tickCount lives in the task, so
     * each new task starts at zero.
     */
    private class SetDefaultTimerTask extends TimerTask {

        private static final int MAX_TICKS = 4;

        private int tickCount = 0;

        @Override
        public void run() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The counter changes inside the posted runnable, so it is read and written
                    // only on the handler's thread.
                    tickCount++;
                    // The multiplication happens before the division. Tick 1 gives 20 + 80/4 = 40,
                    // then 60 and 80, and 100 at tick 4.
                    int progress = 20 + tickCount * (100 - 20) / SetDefaultTimerTask.MAX_TICKS;
                    if (progress > 100) {
                        progress = 100;
                    }
                    progressIndicator.setProgress(progress);
                    // Runnable has no cancel method, so cancel() here resolves to the enclosing
                    // TimerTask and no further ticks are scheduled.
                    if (tickCount == SetDefaultTimerTask.MAX_TICKS || progress == 100) {    // Done
                        cancel();
                        progressText.setText("100% - Done");
                        // The OK label is set only while the progress text is visible, which is
                        // after startApply has run.
                        if (progressText.getVisibility() == View.VISIBLE) {
                            cancelButton.setText(R.string.ok_btn_text);
                        }
                        cancelButton.setOnClickListener(new SetDefaultBackBtnOnClickListener());
                    } else {
                        progressText.setText(progress + "%");
                    }
                }
            });
        }
    }

    /**
     * Holds the last dim level reported by onTimerLevelSelected; onCreate resets it to its
     * starting value.
     */
    public static int dimLevel;
    /**
     * Clamped dim percentage below which setting the physical default asks for confirmation first.
     */
    public static final int minDimPercent = 30;

    private View                     actionBarView;
    private EditText                 titleEditText;
    /**
     * The set-default dialog widgets stay null until showSetDefaultDialog binds them, and the
     * SetDefault inner classes use them. lightTitle is bound by addLightIconView.
     */
    private TextView                 lightTitle, progressText, applyButton, secondaryActionButton,
            cancelButton;
    private ImageView                backButton, setDefaultIcon;
    private Dialog                   setDefaultDialog;
    private ProgressBar              progressIndicator;
    /**
     * Task and timer of the running simulated progress; SetDefaultBackBtnOnClickListener cancels
     * them.
     */
    private SetDefaultTimerTask      setDefaultTask;
    private Timer                    setDefaultTimer;
    /**
     * Tab indicator colours. setupTabs sets them before any indicator is created.
     */
    private int                      inactiveTabColor, selectedTabColor;

    private RelativeLayout        contentLayout;
    private LinearLayout          iconsListContainer;
    private ColouredCircularView  lightIcon;

    /**
     * Name shown when the title was last set. refreshViews rewrites the title only when the
     * model's name differs from it.
     */
    private String cachedLightName = null;

    /**
     * Read from the "deviceId" intent extra and used to look the light up in Devices.
     */
    protected String deviceId;

    /**
     * Index of the shown tab. It is kept equal to the position in fragmentClasses, so the current
     * fragment can be found by its tag.
     */
    protected int currentTabIndex = 0;

    protected Light currentLight;

    /**
     * Pending delayed refresh scheduled after a favourite is added.
     */
    protected TimerTask favoriteResetTask;

    protected TabHost tabHost;

    private LightSettingsPeriodicUpdateReceiver periodicUpdateReceiver;

    /**
     * Static factory that each fragment class must declare; it takes the light id as its only
     * String argument.
     */
    private final String factoryMethodName = "newInstance";

    /**
     * The positions here must match the tab order built in setupTabs: light control, presets,
     * favourites, camera. Each class's toString is also used as its fragment tag.
     */
    List<Class<?>> fragmentClasses = new ArrayList<Class<?>>() {
        // Declared because the anonymous subclass of ArrayList is serializable.
        private static final long serialVersionUID = -5558054327379992325L;

        {
            add(LightSettingsFragment.class);
            add(PresetsFragment.class);
            add(FavoritesFragment.class);
            add(CameraFragment.class);
        }
    };

    public LightSettingsActivity() {}


    /**
     * When the title is emptied, the light's current name is put back into it.
     */
    @Override
    public void afterTextChanged(Editable arg0) {
        String newDeviceName = arg0.toString();

        if (TextUtils.isEmpty(newDeviceName)) {
            titleEditText.setText(getLight().getName());
        } else {
            titleEditText.setText(newDeviceName);
        }
    }


    /**
     * The light must be found before any view is set up. If loadLight finishes the activity,
     * setupViews is skipped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_light_settings);

        Bundle deviceBundle = this.getIntent().getExtras();
        // The launching intent must carry extras with the device id; loadLight searches by this
        // id.
        deviceId = deviceBundle.getString("deviceId");

        if (loadLight() != null) {
            setupViews();
        }

        // Static value shared by every instance. onTimerLevelSelected overwrites it.
        dimLevel = 96;
    }


    protected Light getLight() {
        return currentLight;
    }

    /**
     * Returns the light found for deviceId. When Devices has no instance, or the id is unknown (in
     * which case the activity finishes), it returns currentLight unchanged, which is null on the
     * first call.
     */
    protected Light loadLight() {

        if (Devices.getInstance() != null) {

            Light light = Devices.getInstance().findLightByCode(deviceId);

            if (light == null) {
                finish();
            } else {
                currentLight = light;
                AppLog.debug("Light Settings Activity - Light name: " + currentLight.getName()
                        + ", light type: " + currentLight.getDeviceType());
            }
        }
        return currentLight;
    }


    /**
     * The action bar's home button closes the screen directly and skips the tab handling in
     * onBackPressed.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {

        final int id = menuItem.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }


    /**
     * Back from any tab other than the first returns to tab 0; only from tab 0 does it leave the
     * screen.
     */
    @Override
    public void onBackPressed() {

        if (currentTabIndex > 0) {
            tabHost.setCurrentTab(0);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * The receiver is registered on every resume. onPause unregisters it and drops the instance,
     * so a new receiver is created here each time.
     */
    @Override
    protected void onResume() {
        super.onResume();

        IntentFilter filter = new IntentFilter("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");

        // register receiver for periodic update
        if (periodicUpdateReceiver == null) {
            periodicUpdateReceiver = new LightSettingsPeriodicUpdateReceiver();
        }
        registerReceiver(periodicUpdateReceiver, filter);
    }


    @Override
    protected void onPause() {
        // Must match the registration in onResume, which always comes before a pause.
        unregisterReceiver(periodicUpdateReceiver);
        periodicUpdateReceiver = null;

        super.onPause();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Builds the screen in a fixed order: the icon and tabs must exist before refreshLight reads
     * the tab widget and before a coachmark disables it. It then picks one header: the set-default
     * coachmark, then the preset coachmark, and otherwise the regular action bar. Plugs skip the
     * coachmarks.
     */
    protected void setupViews() {
        RelativeLayout activityRootLayout =
                (RelativeLayout) findViewById(R.id.activity_root_view);

        // Taps on the empty background are passed to onBackgroundTouched.
        activityRootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackgroundTouched();
            }
        });

        // Add specific UI for light
        addLightIconView();

        // Tab setup
        setupTabs();
        showTabFragment(0);

        // Update light color
        int c = ImageUtil.resolveLightColor(currentLight, currentLight.getColor());

        // Overwrites the raw colour painted by addLightIconView with the value resolved by
        // ImageUtil.
        lightIcon.setFillColor(c);

        // Touches anywhere in the content hide the keyboard.
        findViewById(android.R.id.content).setOnTouchListener(new HideKeyboardOnTouchListener());

        // update UI with current light settings
        refreshLight(currentLight);

        if (!currentLight.isPlug()) {
            if (!LightifyUtility.isSetDefaultCoachmark()) {
                // While a coachmark is shown, the layout's built-in header displays the light name
                // in place of the inflated action bar. setupActionBar takes over once the
                // coachmarks are done.
                findViewById(R.id.action_bar_layout).setVisibility(View.VISIBLE);
                setDefaultIcon = (ImageView) findViewById(R.id.set_default_icon);
                cachedLightName = currentLight.getName();
                ((EditText) findViewById(R.id.current_device_title)).setText(cachedLightName);
                showSetDefaultCoachmark();
            } else {
                if (!LightifyUtility.isPresetCoachmark()) {
                    findViewById(R.id.action_bar_layout).setVisibility(View.VISIBLE);
                    setDefaultIcon = (ImageView) findViewById(R.id.set_default_icon);
                    cachedLightName = currentLight.getName();
                    ((EditText) findViewById(R.id.current_device_title)).setText(cachedLightName);
                    updateSetDefaultButton();
                    showPresetCoachmark();
                } else {
                    // Both coachmarks have been seen already, so the built-in header is hidden and
                    // the inflated action bar is used.
                    findViewById(R.id.action_bar_layout).setVisibility(View.GONE);
                    setupActionBar();
                }
            }
        } else {
            // For plugs, the icon bound by setupActionBar is hidden outright.
            setupActionBar();
            setDefaultIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Inserts the light's round icon and name at the front of the icon strip; plugs get the plug
     * image.
     */
    private void addLightIconView() {

        iconsListContainer = (LinearLayout) findViewById(R.id.icons_list_container);

        RelativeLayout baseLayout =
                (RelativeLayout) getLayoutInflater().inflate(R.layout.horizontal_scroll_view_item_light, null);
        lightIcon = (ColouredCircularView) baseLayout.findViewById(R.id.light_circular_icon);
        lightIcon.setInternalImage(currentLight.isPlug() ? R.drawable.plug : R.drawable.readinglamp_icon);
        lightIcon.setFillColor(currentLight.getColor());
        lightTitle = (TextView) baseLayout.findViewById(R.id.light_title);
        lightTitle.setText(currentLight.getName());
        iconsListContainer.addView(baseLayout, 0);
    }

    /**
     * Inflates the regular action bar and rebinds titleEditText, setDefaultIcon and backButton to
     * its views, replacing any the coachmark header set. Renames are committed through the editor
     * action listener.
     */
    protected void setupActionBar() {

        actionBarView = MainApplication.inflateActionBar(this, R.layout.action_bar_light_settings);
        cachedLightName = currentLight.getName();

        titleEditText = (EditText) actionBarView.findViewById(R.id.current_device_title);
        titleEditText.setText(cachedLightName);
        setDefaultIcon = (ImageView) actionBarView.findViewById(R.id.set_default_icon);
        backButton = (ImageView) actionBarView.findViewById(R.id.light_settings_back_btn);

        titleEditText.setOnEditorActionListener(createEditorActionListener());

        backButton.setOnClickListener(createBackClickListener());

        actionBarView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackgroundTouched();
            }
        });

        updateSetDefaultButton();

    }


    /**
     * Disables every leaf view and the tab widget, so only the coachmark's OK button responds. OK
     * stores the seen flag, re-enables the screen, and then either chains into the preset
     * coachmark or finishes with the action bar.
     */
    private void showSetDefaultCoachmark() {
        RelativeLayout activityRootLayout =
                (RelativeLayout) findViewById(R.id.activity_root_view);

        setEnabledRecursive(false, activityRootLayout);
        tabHost.getTabWidget().setEnabled(false);
        ImageView coachmark = (ImageView) findViewById(R.id.set_default_coachmark);
        coachmark.setVisibility(View.VISIBLE);
        coachmark.setImageResource(R.drawable.coachmark_set_default);

        findViewById(R.id.coachmark_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.set_default_coachmark_layout).setVisibility(View.VISIBLE);

        findViewById(R.id.set_default_ok_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                LightifyUtility.setSetDefaultCoachmark(Boolean.valueOf(true));

                findViewById(R.id.coachmark_layout).setVisibility(View.GONE);
                findViewById(R.id.set_default_coachmark_layout).setVisibility(View.GONE);

                RelativeLayout activityRootLayout =
                        (RelativeLayout) findViewById(R.id.activity_root_view);

                setEnabledRecursive(true, activityRootLayout);
                tabHost.getTabWidget().setEnabled(true);

                if (!LightifyUtility.isPresetCoachmark()) {
                    updateSetDefaultButton();
                    // The current tab must hold a LightSettingsFragment, as tab 0 does right after
                    // setupViews. Its view stays disabled while the preset coachmark is shown.
                    LightSettingsFragment fragment =
                            (LightSettingsFragment) getFragmentManager().
                                    findFragmentByTag(fragmentClasses.
                                            get(currentTabIndex).toString());
                    LightSettingsView lightSettingsView = fragment.getLightSettingsView();
                    lightSettingsView.setEnabled(false);
                    showPresetCoachmark();
                } else {
                    LightSettingsFragment fragment =
                            (LightSettingsFragment) getFragmentManager().
                                    findFragmentByTag(fragmentClasses.
                                            get(currentTabIndex).toString());
                    LightSettingsView lightSettingsView = fragment.getLightSettingsView();
                    lightSettingsView.setEnabled(true);
                    setupActionBar();
                }

            }
        });

    }

    /**
     * Works like the set-default coachmark but also hides tab 1's indicator while shown. INVISIBLE
     * keeps the indicator's space in the tab row.
     */
    protected void showPresetCoachmark() {
        RelativeLayout activityRootLayout =
                (RelativeLayout) findViewById(R.id.activity_root_view);

        setEnabledRecursive(false, activityRootLayout);
        tabHost.getTabWidget().setEnabled(false);

        final ViewGroup tabWidget = (ViewGroup) tabHost.getTabWidget().getChildTabViewAt(1);

        tabWidget.setVisibility(View.INVISIBLE);

        findViewById(R.id.coachmark_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.preset_coachmark_layout).setVisibility(View.VISIBLE);

        findViewById(R.id.preset_ok_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                LightifyUtility.setPresetCoachmark(Boolean.valueOf(true));

                findViewById(R.id.action_bar_layout).setVisibility(View.GONE);

                tabWidget.setVisibility(View.VISIBLE);

                findViewById(R.id.coachmark_layout).setVisibility(View.GONE);
                findViewById(R.id.preset_coachmark_layout).setVisibility(View.GONE);

                // Restyles tab 1's indicator against the current tab now that it is visible again.
                updateTabIndicator(1);

                LightSettingsFragment fragment =
                        (LightSettingsFragment) getFragmentManager().
                                findFragmentByTag(fragmentClasses.
                                        get(currentTabIndex).toString());
                LightSettingsView lightSettingsView = fragment.getLightSettingsView();
                lightSettingsView.setEnabled(true);

                RelativeLayout activityRootLayout =
                        (RelativeLayout) findViewById(R.id.activity_root_view);

                setEnabledRecursive(true, activityRootLayout);
                tabHost.getTabWidget().setEnabled(true);

                setupActionBar();
            }
        });

    }

    /**
     * Only leaf views are toggled. Nested ViewGroups are walked, but their own enabled flag is
     * left as it is, and an empty group does nothing.
     */
    protected void setEnabledRecursive(boolean enabled, ViewGroup parent) {
        for (int idx = 0; idx < parent.getChildCount(); idx++) {
            View view = parent.getChildAt(idx);
            if (view instanceof ViewGroup) {
                setEnabledRecursive(enabled, (ViewGroup) view);
            } else {
                view.setEnabled(enabled);
            }
        }
    }

    /**
     * Shows, tints and wires the set-default icon according to the model's dim level. Returns
     * early when no icon has been bound yet.
     */
    private void updateSetDefaultButton() {

        if (setDefaultIcon == null) {
            AppLog.error("cannot update physical default button because status icon is NULL");
            return;
        }

        int dim = currentLight.getDimLevel();

        AppLog.debug("Dim level::"+LightifyUtility.clampPercent(dim, false));
        // Lights that cannot set a default lose the icon. All others show it, either enabled or
        // greyed out.
        if (!currentLight.supportsSetDefault()) {
            setDefaultIcon.setVisibility(View.GONE);
        } else if (currentLight.isColorTempLight() && currentLight.isColorLight()) {
            // Lights with both colour and temperature use Light.DEFAULT_DIM_THRESHOLD; every other
            // supporting light uses 5. Both comparisons are strict, so a clamped dim of exactly 5
            // leaves the icon disabled in the second branch.
            if (LightifyUtility.clampPercent(dim, false) > Light.DEFAULT_DIM_THRESHOLD) {
                setDefaultIcon.setVisibility(View.VISIBLE);
                setDefaultIcon.setEnabled(true);
                setDefaultIcon.setImageResource(R.drawable.set_default);
                // Enabled state: orange tint and a listener that opens the dialog.
                setDefaultIcon.getDrawable().setColorFilter(getResources().getColor(R.color.lanvitix_orange), PorterDuff.Mode.SRC_ATOP);
                setDefaultIcon.setOnClickListener(new SetDefaultStateListener());
            } else {
                setDefaultIcon.setVisibility(View.VISIBLE);
                setDefaultIcon.setEnabled(false);
                setDefaultIcon.setImageResource(R.drawable.set_default);
                setDefaultIcon.getDrawable().setColorFilter(getResources().getColor(R.color.secondary_text_color), PorterDuff.Mode.SRC_ATOP);
                // Disabled state: grey tint and no listener, so taps do nothing.
                setDefaultIcon.setOnClickListener(null);
            }
        } else {
            if (LightifyUtility.clampPercent(dim, false) > 5) {
                setDefaultIcon.setVisibility(View.VISIBLE);
                setDefaultIcon.setEnabled(true);
                setDefaultIcon.setImageResource(R.drawable.set_default);
                setDefaultIcon.getDrawable().setColorFilter(getResources().getColor(R.color.lanvitix_orange), PorterDuff.Mode.SRC_ATOP);
                setDefaultIcon.setOnClickListener(new SetDefaultStateListener());
            } else {
                setDefaultIcon.setVisibility(View.VISIBLE);
                setDefaultIcon.setEnabled(false);
                setDefaultIcon.setImageResource(R.drawable.set_default);
                setDefaultIcon.getDrawable().setColorFilter(getResources().getColor(R.color.secondary_text_color), PorterDuff.Mode.SRC_ATOP);
                setDefaultIcon.setOnClickListener(null);
            }
        }
    }

    /**
     * Handler for background taps. Any exception is logged instead of thrown.
     */
    public void onBackgroundTouched() {

        try {

            // SceneSettingsActivity, a subclass, opts out of this handling.
            if (this instanceof SceneSettingsActivity) {
                // don't do anything in scene settings
                return;
            }

            onTouchedOutsideController();

            if (currentTabIndex == 0) {
                getFragmentManager().findFragmentByTag(fragmentClasses
                        .get(currentTabIndex).toString());
            }
        } catch (Exception e) {
            AppLog.error(e, true);
        }
    }

    /**
     * Creates a new dialog on each click and binds its widgets to the shared fields that the
     * SetDefault inner classes use. Both action buttons start visible and the progress widgets
     * start hidden.
     */
    private void showSetDefaultDialog(String analyticsLabel) {

        setDefaultDialog = DialogFactory.createDefaultLightStateDialog(this);

        applyButton = (TextView) setDefaultDialog.findViewById(R.id.apply_btn);
        applyButton.setOnClickListener(new SetDefaultApplyBtnOnClickListener(
                "Set physical default apply"));

        secondaryActionButton =
                (TextView) setDefaultDialog.findViewById(R.id.secondary_action_button);
        secondaryActionButton.setVisibility(View.VISIBLE);
        secondaryActionButton.setOnClickListener(new SetDefaultResetBtnOnClickListener(
                "Set physical default reset"));


        progressIndicator = (ProgressBar) setDefaultDialog.findViewById(R.id.progressBar);
        progressIndicator.setVisibility(View.GONE);

        cancelButton = (TextView) setDefaultDialog.findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(new SetDefaultBackBtnOnClickListener());

        progressText = (TextView) setDefaultDialog.findViewById(R.id.progress_text);
        progressText.setVisibility(View.GONE);

        setDefaultDialog.show();
        TrackerFactory.getTracker().track(analyticsLabel);
    }


    /**
     * Commits the title on the IME Done action or on a hardware Enter key-down. The keypad is
     * hidden on every editor action, and returning false lets the widget's default handling run as
     * well.
     */
    protected TextView.OnEditorActionListener createEditorActionListener()
    {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                        event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    applyLightName(view.getText().toString());

                }
                KeypadUtil.hideKeypad(LightSettingsActivity.this);
                return false;
            }
        };
    }


    /**
     * An empty name is replaced by the default label plus the light's short id, and that text is
     * written back into the field.
     */
    protected void applyLightName(String name) {

        if (TextUtils.isEmpty(name)) {
            name = getResources().getString(R.string.light_name_default) + currentLight.getShortId();
            titleEditText.setText(name);
        }

        // Turning focusability off clears focus from the field. Enabling focus in touch mode makes
        // the field focusable again, so a later tap can still edit it.
        titleEditText.setFocusable(false);
        titleEditText.setFocusableInTouchMode(true);
        // If the rename fails, LightUpdateCallback refreshes the views from the model.
        currentLight.renameDevice(name, new LightUpdateCallback());
        lightTitle.setText(currentLight.getName());
    }

    protected OnClickListener createBackClickListener()
    {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
    }

    /**
     * Reuses the fragment already registered under the class's tag; otherwise it creates one
     * through the class's static newInstance with the light id. Reflection failures are logged.
     */
    protected void showTabFragment(int position) {
        Class<?> clickedFragmentClass = (Class<?>) getFragmentClasses().get(position);
        Fragment fragment;
        fragment = getFragmentManager().findFragmentByTag(clickedFragmentClass.toString());

        if (fragment == null) {
            try {
                // getMethod finds only public methods, so newInstance must be public; invoke with
                // a null receiver works only because the method is static.
                Method factoryMethod = clickedFragmentClass.getMethod(factoryMethodName, new Class[] {String.class});
                fragment = (Fragment) factoryMethod.invoke(null, new Object[] {getLightId()});
            } catch (Exception exception) {
                AppLog.error(exception);
            }
        }
        replaceFragment(android.R.id.tabcontent, fragment);
    }

    /**
     * Id handed to each fragment factory; protected so a subclass can supply a different one.
     */
    protected String getLightId() {
        AppLog.debug("Id::"+currentLight.getId());
        return currentLight.getId();
    }

    /**
     * The tab order here must match fragmentClasses. Each tab is keyed by its localized title,
     * which onTabChanged compares against to recognise the presets tab. Only the first indicator
     * starts in the selected style.
     */
    protected void setupTabs() {

        final Resources resources = getResources();

        String presetsTabTitle = resources.getString(R.string.presets_tab_txt);
        String lightControlTabTitle = resources.getString(R.string.light_control_tab_txt);
        String cameraTabTitle = resources.getString(R.string.camera_tab_txt);
        String favTabTitle = resources.getString(R.string.fav_tab_txt);

        inactiveTabColor = Color.parseColor("#000000");
        selectedTabColor = resources.getColor(R.color.light_settings_selected);

        TabSpec spec;
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        tabHost.setup();

        spec = tabHost.newTabSpec(lightControlTabTitle);
        spec.setIndicator(createTabIndicator(R.drawable.light_control_normal, lightControlTabTitle, true));
        spec.setContent(new LightSettingsTabContent());
        tabHost.addTab(spec);

        spec = tabHost.newTabSpec(presetsTabTitle);
        spec.setIndicator(createTabIndicator(R.drawable.scenes_normal, presetsTabTitle, false));
        spec.setContent(new LightSettingsTabContent());
        tabHost.addTab(spec);

        spec = tabHost.newTabSpec(favTabTitle);
        spec.setIndicator(createTabIndicator(R.drawable.favorites_normal, favTabTitle, false));
        spec.setContent(new LightSettingsTabContent());
        tabHost.addTab(spec);

        spec = tabHost.newTabSpec(cameraTabTitle);
        spec.setIndicator(createTabIndicator(R.drawable.camera_normal, cameraTabTitle, false));
        spec.setContent(new LightSettingsTabContent());
        tabHost.addTab(spec);

        tabHost.setOnTabChangedListener(this);

        // A touch on the first tab's indicator also counts as a background touch. Returning false
        // lets the tab handle the touch as usual.
        tabHost.getTabWidget().getChildAt(0).setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                onBackgroundTouched();
                return false;
            }
        });

        tabHost.setCurrentTab(currentTabIndex);
    }

    /**
     * The order matters. The new tab is restyled first, then updateTabIndicator(currentTabIndex)
     * restyles the previous tab while the field still holds its index. Example: moving from 0 to 2
     * styles indicator 2 as selected and indicator 0 as inactive, then stores 2.
     */
    @Override
    public void onTabChanged(String tabId) {
        AppLog.debug("TabID::"+tabId);
        int pos = tabHost.getCurrentTab();
        showTabFragment(pos);

        updateTabIndicator(pos);
        updateTabIndicator(currentTabIndex);
        currentTabIndex = pos;

        // enable/disable tabs and tab views
        refreshLight(currentLight);

        // The set-default icon is hidden on the presets tab and shown on all others.
        // updateSetDefaultButton is not rerun here, so a shown icon keeps its earlier enabled
        // state and tint.
        if(setDefaultIcon!=null){
            if(tabId.equals(getResources().getString(R.string.presets_tab_txt))){
                setDefaultIcon.setVisibility(View.GONE);
            }else{
                setDefaultIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Stores the given light and enables the tabs that suit it. For lights and for null, every tab
     * is enabled; for plugs, tab 0 is enabled, plus tab 1 when presets are supported. Example: a
     * plug without presets on tab 2 is moved to tab 0, while a plug with presets support stays on
     * tab 1.
     */
    protected void refreshLight(Light currentLight) {
        try {

            this.currentLight = currentLight;

            boolean isPlug = currentLight != null ? currentLight.isPlug() : false;
            boolean supportsPresets = currentLight != null ? currentLight.supportsPresets() : false;

            int tabCount = tabHost.getTabWidget().getTabCount();

            View currentView = null;

            for (int i = 0; i < tabCount; i++) {
                currentView = tabHost.getTabWidget().getChildTabViewAt(i);

                if (isPlug) {
                    // If a plug is selected disable all tabs except First tab
                    currentView.setEnabled(i == 0 ? true : false);

                    // Check for the presets support. If exists then enable Presets tab.
                    if (supportsPresets && i == 1)
                        currentView.setEnabled(true);

                } else {
                    // Enable all tabs
                    currentView.setEnabled(true);
                }
            }

            // if a plug is currently selected
            if (isPlug && tabHost.getCurrentTab() > 0) {
                if (tabHost.getCurrentTab() == 1 && supportsPresets) {
                    tabHost.setCurrentTab(1);
                } else {
                    tabHost.setCurrentTab(0);
                }
            }
        } catch(Exception e){
            AppLog.error(e);
        }
    }

    /**
     * Reads the colour fields, so setupTabs must set them first. Unselected titles are INVISIBLE,
     * so every indicator keeps the same layout.
     */
    private View createTabIndicator(int id, String labelText, boolean isSelected) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.single_light_settings_tab_view, null);

        TextView tabTextView = (TextView) view.findViewById(R.id.tab_title);
        ImageView tabImageView = (ImageView) view.findViewById(R.id.tab_image);
        tabTextView.setText(labelText);
        tabImageView.setImageResource(id);

        if (isSelected) {
            tabTextView.setVisibility(View.VISIBLE);
            tabTextView.setTextColor(selectedTabColor);

            tabImageView.setColorFilter(selectedTabColor);
        } else {
            tabTextView.setVisibility(View.INVISIBLE);
            tabTextView.setTextColor(inactiveTabColor);

            tabImageView.setColorFilter(inactiveTabColor, android.graphics.PorterDuff.Mode.SRC_ATOP);
        }

        return view;
    }

    /**
     * Chooses the style by comparing with the tab host's current tab. It expects the title at
     * child 0 and the image at child 1, as the layout inflated by createTabIndicator provides.
     */
    private void updateTabIndicator(int tabId) {

        ViewGroup currentTab = (ViewGroup) tabHost.getTabWidget().getChildTabViewAt(tabId);
        if (tabHost.getCurrentTab() == tabId) {
            ((TextView) currentTab.getChildAt(0)).setVisibility(View.VISIBLE);
            ((TextView) currentTab.getChildAt(0)).setTextColor(selectedTabColor);

            ((ImageView) currentTab.getChildAt(1)).setColorFilter(selectedTabColor);
        } else {
            ((TextView) currentTab.getChildAt(0)).setVisibility(View.INVISIBLE);
            ((TextView) currentTab.getChildAt(0)).setTextColor(inactiveTabColor);

            ((ImageView) currentTab.getChildAt(1)).setColorFilter(inactiveTabColor);
        }
    }

    /**
     * Only showTabFragment goes through this getter; the tag lookups elsewhere read
     * fragmentClasses directly.
     */
    protected List<Class<?>> getFragmentClasses() {
        return fragmentClasses;
    }

    /**
     * Tags the fragment with its Class string, the same key that showTabFragment and the tag
     * lookups search by. commit returns the back-stack entry id, which is negative when no
     * back-stack entry is added.
     */
    private int replaceFragment(int containerView, Fragment fragment) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(containerView, fragment, fragment.getClass().toString());

        return fragmentTransaction.commit();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Only device types 10 and 8 respond; other types ignore picked colours. When the light is
     * off, the settings fragment is reset from the model instead.
     */
    @Override
    public void onColorPicked(int color) {
        if (currentLight.getDeviceType() == 10
                || currentLight.getDeviceType() == 8) {
            if (currentLight.isOn()) {
                setColorIfOn(color, currentLight.isOn());
                // The icon is painted before the request is sent. If the request fails,
                // LightUpdateCallback repaints from the model.
                currentLight.setColor(new LightUpdateCallback(), color);
                updateSetDefaultButton();
            } else {
               refreshSettingsFragment();
            }
        }
    }

    /**
     * Pushes the model's colour, dim, temperature, power state and device type into the
     * light-settings view. For a Group, the value of getImageResource is passed as the colour. If
     * the current tab does not hold a LightSettingsFragment, the cast throws and the exception is
     * logged.
     */
    protected void refreshSettingsFragment() {
        try {
            int deviceIconColor;

            if (currentLight instanceof Group) {

                // reset the colors with the ones stored in Group
                deviceIconColor = ((Group) currentLight).getImageResource();
            } else {
                deviceIconColor = ImageUtil.resolveLightColor(currentLight, currentLight.getColor());
            }

            LightSettingsFragment fragment =
                    (LightSettingsFragment) getFragmentManager().
                            findFragmentByTag(fragmentClasses.
                                    get(currentTabIndex).toString());
            LightSettingsView lightSettingsView = fragment.getLightSettingsView();
            lightSettingsView.onDeviceSettingsUpdated(
                    deviceIconColor,
                    currentLight.getDimLevel(),
                    currentLight.getColorTemperature(),
                    currentLight.isOn(),
                    currentLight.getDeviceType());
        } catch (Exception e) {
            AppLog.error(e);
        }
    }

    /**
     * Commits the dim value, unlike the preview sent by onDimLevelMoving. When the light is off,
     * the slider is reset from the model instead.
     */
    @Override
    public void onDimLevelChosen(int dim) {
        AppLog.debug("LightifySettingsActivity-onToggleStateChanged: device dim: " + dim + ", isOn: " + currentLight.isOn());

        if(currentLight.isOn()){
            setColorIfOn(ImageUtil.resolveLightColor(currentLight, currentLight.getColor()), currentLight.isOn());
            currentLight.setBrightness(new LightUpdateCallback(), dim);
            updateSetDefaultButton();
        }else{
            refreshSettingsFragment();
        }
    }

    /**
     * Commits the temperature; the icon takes the colour that LightifyUtility derives from it.
     */
    @Override
    public void onTemperatureChosen(int temperature) {
        if(currentLight.isOn()){
            setColorIfOn(LightifyUtility.colorForTemperature(temperature), currentLight.isOn());
            currentLight.setColorTemperature(new LightUpdateCallback(), temperature);
            updateSetDefaultButton();
        }else{
            refreshSettingsFragment();
        }
    }


    /**
     * When the device is off, the icon keeps its last colour.
     */
    private void setColorIfOn(int color, boolean isDeviceOn) {

        if (isDeviceOn)
            lightIcon.setFillColor(color);
    }




    /**
     * Re-reads the model into the title, icon and current fragment. It runs after periodic
     * updates, failed requests and favourite changes. Fragments are matched by exact class, so
     * subclasses of these fragments are not refreshed here.
     */
    protected void refreshViews() {

        if (!cachedLightName.equals(currentLight.getName())) {
            titleEditText.setText(currentLight.getName());
            AppLog.debug("light name refreshed");
        } else {
            AppLog.debug("not refreshing the light name as it is not changed");
        }
        lightTitle.setText(currentLight.getName());

        int deviceIconColor = ImageUtil.resolveLightColor(currentLight, currentLight.getColor());

        setColorIfOn(deviceIconColor, currentLight.isOn());

        Fragment currentFragment =
                getFragmentManager().findFragmentByTag(fragmentClasses
                        .get(currentTabIndex).toString());

        if (currentFragment != null) {
            if (currentFragment.getClass().equals(LightSettingsFragment.class)) {
                LightSettingsFragment fragment = (LightSettingsFragment) currentFragment;

                fragment.updateFragment();
                // The callback is registered again on every refresh. Device changes reported by
                // the fragment are fed into refreshLight.
                fragment.setDeviceChangedCallback(new LightSettingsFragment.DeviceChangedCallback() {

                    @Override
                    public void onDeviceChanged(Light light) {
                        refreshLight(light);
                    }
                });
            } else if (currentFragment.getClass().equals(CameraFragment.class)) {
                ((CameraFragment) currentFragment).clearFavoriteState();
            } else if (currentFragment.getClass().equals(FavoritesFragment.class)) {
                ((FavoritesFragment) currentFragment).refresh();
            }
        }
    }

    public Light getCurrentLight() {
        return currentLight;
    }

    @Override
    public String getTrackingName() {
        return "LightControlScreen";
    }

    /**
     * Checks in order that a light exists, that the favourites list is not full and that the
     * connection is up. The colour path is tried before the temperature path, so a light that
     * qualifies for both saves a colour favourite. Duplicates are rejected with a toast.
     */
    @Override
    public void onFavouriteSelected(int temperature, int color, int dim)
    {
        Light device = getCurrentLight();
        if (device == null) {
            AppLog.error("device is NULL, cannot set favourite on NULL device");
            return;
        }

        // With MAX_SIZE entries already stored, the request stops here and the views are
        // refreshed.
        if (Devices.getInstance().getFavourites().getModels().size() >= Favourites.MAX_SIZE)
        {
            ToastFactory.showShortToast(R.string.msg_cannot_add_more_favourites);
            refreshViews();
            return;
        }

        if (!LocalCloudSwitchManager.getInstance().isConnected()) {
            ToastFactory.showShortToast(R.string.error_internet_not_avail);
            return;
        }

        if (device.supportsColor() && device.isColorLight())
        {
            boolean contains = Favourites.containsColor(color, dim);
            if (contains) {
                ToastFactory.showShortText(getString(R.string.msg_favorite_already_exists));
            } else {

                DialogFactory.showProgressDialogWithResource("Adding favorite", this, R.string.adding_fav_message, false);

                // Any delayed refresh left from an earlier add is cancelled, so it cannot fire
                // while this add is in progress.
                if (favoriteResetTask != null) {
                    favoriteResetTask.cancel();
                    favoriteResetTask = null;
                }

                device.addFavourite(FavouriteModel.fromColor(color, dim), new AddFavoriteCallback());
            }
        } else if (device.supportsColorTemp() && device.isColorTempLight())
        {
            boolean contains = Favourites.containsTemperature(temperature, dim);
            if (contains) {
                ToastFactory.showShortText(getString(R.string.msg_favorite_already_exists));
            } else {
                DialogFactory.showProgressDialogWithResource("Adding favorite", this, R.string.adding_fav_message, false);

                if (favoriteResetTask != null) {
                    favoriteResetTask.cancel();
                    favoriteResetTask = null;
                }

                device.addFavourite(FavouriteModel.fromColorTemp(temperature, dim), new AddFavoriteCallback());
            }
        } else {
            ToastFactory.showShortToast(R.string.favorites_not_supported);
        }
    }

    /**
     * The preset id is passed on as a colour value.
     */
    @Override
    public void onPresetRemoved(int presetId) {
        onColorPicked(presetId);
    }

    @Override
    public void onTouchedOutsideController() {

    }

    /**
     * The extra button update also runs when onColorPicked skipped the light because of its type
     * or power state.
     */
    @Override
    public void onColorSelected(int lastColor) {
        onColorPicked(lastColor);
        updateSetDefaultButton();
    }

    /**
     * The set-default icon is recomputed only when the current tab holds a LightSettingsFragment
     * or a subclass of it.
     */
    protected void onPeriodicUpdate() {
        refreshViews();
        if (getFragmentManager().findFragmentByTag(fragmentClasses
                .get(currentTabIndex).toString()) instanceof LightSettingsFragment) {
            updateSetDefaultButton();
        }
    }

    /**
     * Only the dim level is kept; hue is ignored.
     */
    @Override
    public void onTimerLevelSelected(int dim, int hue) {
        dimLevel = dim;
    }

    /**
     * Starts the colour wheel on the active light when it is on; otherwise shows a toast on the
     * main thread.
     */
    @Override
    public void onColorWheelStarted(int color) {
        if(getActiveLight().isOn()) {
            getActiveLight().setColorWheel(new LightUpdateCallback(), color);
        }else{
            CommonUtils.runOnMainThread(new Runnable() {
                public void run() {
                    ToastFactory.showShortToast(R.string.device_turn_on_for_color_wheel_message);

                    getFragmentManager().
                            findFragmentByTag(fragmentClasses.
                                    get(currentTabIndex).toString());

                }
            });
        }
    }

    /**
     * Commits the wheel's colour. onPowerChanged also calls this when the light is turned off
     * while the colour loop is active.
     */
    @Override
    public void onColorWheelStopped() {
        getActiveLight().commitColor(new LightUpdateCallback());
    }

    /**
     * Only the temperature is applied; the preset's colour is ignored.
     */
    @Override
    public void onPresetSelected(int temperature, int color) {
        onTemperatureChosen(temperature);
    }

    /**
     * Saves the current temperature and dim, together with lastColor, as a favourite.
     * onFavouriteSelected repeats the full-list check.
     */
    @Override
    public void onIndicatorReset(int lastColor) {

        if (Devices.getInstance().getFavourites().getModels().size() < Favourites.MAX_SIZE) {

            Light device = getCurrentLight();
            onFavouriteSelected(device.getColorTemperature(), lastColor, device.getDimLevel());
        } else {

            ToastFactory.showShortToast(R.string.msg_cannot_add_more_favourites);
            refreshViews();
        }
    }

    /**
     * After the colour loop changes, the screen moves to the presets tab.
     */
    @Override
    public void onColorLoopChanged(boolean isActive) {
        KeypadUtil.hideKeypad(this);
        updateSetDefaultButton();
        switchToPresetsTab();
    }

    /**
     * setCurrentTab can trigger onTabChanged, which already performs these steps. Repeating them
     * leaves tab 1 shown and selected either way.
     */
    protected void switchToPresetsTab() {
        tabHost.setCurrentTab(1);
        showTabFragment(1);

        updateTabIndicator(1);
        updateTabIndicator(currentTabIndex);
        currentTabIndex = 1;
    }

    /**
     * Applies a saved favourite on a background task. Of its hooks, only applyPower acts,
     * repainting the icon when its flag is true; the brightness and temperature hooks do nothing
     * here. On success the views and the set-default icon are refreshed.
     */
    @Override
    public void onFavoriteSelected(FavouriteModel f)
    {
        ApplyFavouriteTask applyFavoriteTask = new ApplyFavouriteTask(getBaseActivity(), f)
        {
            @Override
            public void onSuccess(Boolean aBoolean) {
                refreshViews();
                updateSetDefaultButton();
            }

            @Override
            protected void applyBrightness(int i, boolean animated) {
            }

            @Override
            protected void applyPower(int color, boolean animate) {
                setColorIfOn(color, animate);
            }

            @Override
            protected void applyTemperature(int i, boolean animated) {
            }
        };

        applyFavoriteTask.setLight(currentLight);
        // executeParallel runs the task on the thread-pool executor, so it does not wait behind
        // other AsyncTasks.
        AsyncTaskCompat.executeParallel(applyFavoriteTask);
    }

    /**
     * Live preview while the colour is being dragged, for the same device types as onColorPicked,
     * which commits the final colour.
     */
    @Override
    public void onColorMoving(int color) {
        if (currentLight.getDeviceType() == 10
                || currentLight.getDeviceType() == 8) {
            if (currentLight.isOn()) {
                setColorIfOn(color, currentLight.isOn());
                currentLight.previewColor(new LightUpdateCallback(), color);
            } else {
                refreshSettingsFragment();
            }
        }
    }

    /**
     * The dim preview leaves the icon colour unchanged, unlike the colour and temperature
     * previews.
     */
    @Override
    public void onDimLevelMoving(int dim) {
        AppLog.debug("LightifySettingsActivity-OnDimLevelMoved: device isOn: " + currentLight.isOn() + ", dim: " + dim);
        if(currentLight.isOn()){
            currentLight.previewDimLevel(new LightUpdateCallback(), dim);
        }else{
            refreshSettingsFragment();
        }
    }

    @Override
    public void onTemperatureMoving(int temperature) {
        if(currentLight.isOn()){
            setColorIfOn(LightifyUtility.colorForTemperature(temperature), currentLight.isOn());
            currentLight.previewTemperature(new LightUpdateCallback(), temperature);
        }else{
            refreshSettingsFragment();
        }
    }

    /**
     * The icon is repainted only when the light is turned on. Turning it off with an active,
     * supported colour loop first commits the wheel colour; the model's state is then refreshed
     * from the device.
     */
    @Override
    public void onPowerChanged(boolean isOn) {
        AppLog.debug("LightSettingsActivity-onToggleStateChanged: device isOn: " + isOn + ", dim: " + currentLight.getDimLevel());
        setColorIfOn(ImageUtil.resolveLightColor(currentLight, currentLight.getColor()), isOn);

        if (!isOn && currentLight.isColorLoopActive() && currentLight.supportsColorLoop()) {
            onColorWheelStopped();
        }

        currentLight.refreshState(new LightUpdateCallback());
    }

    /**
     * The light that the colour wheel acts on; protected so a subclass can return a different one.
     */
    protected Light getActiveLight() {
        return currentLight;
    }
}
