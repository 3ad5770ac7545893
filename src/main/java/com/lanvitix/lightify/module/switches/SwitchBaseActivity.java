/*
 * Base screen for a switch device. It reads the Light from the launching intent, builds an action
 * bar with an editable name and a Done button, and polls the device list every 5000 ms to refresh
 * the battery display, or closes the screen once the switch is gone. Done checks the internet, the
 * gateway and any running update, then opens the config-mode check screen with the switch's button
 * count; an OK result disables Done and calls refreshContent, a hook for subclasses. Back
 * navigation compares initialConfig with currentConfig and asks before dropping edits.
 * SwitchButtonConfig is a shared singleton map of per-endpoint action builders: the dialogs read
 * it, and the configuration tasks remove each entry once its endpoint is done.
 */
package com.lanvitix.lightify.module.switches;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.utils.CommonUtils;
import com.lanvitix.lightify.LightifyActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.analytics.TrackerFactory;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.switchImpl.SwitchConfigModeCheckActivity;
import com.lanvitix.lightify.switchImpl.SwitchDeviceActionBuilder;
import com.lanvitix.lightify.utils.KeypadUtil;
import com.lanvitix.lightify.view.listener.HideKeyboardOnTouchListener;

import java.util.List;

public abstract class SwitchBaseActivity extends LightifyActivity {

    /**
     * Request code for the config-mode check screen. The per-button screens use their endpoint
     * number as the request code instead, and onActivityResult here acts only on this value.
     */
    private static final int REQUEST_SWITCH_CONFIG = 1000;
    protected final int configMode = 0;
    protected Light light;
    protected TextView cancelButton;
    protected EditText nameEditText;
    private ImageView batteryInfoIcon;
    /**
     * Left null means there is nothing to protect, so back navigation goes straight through;
     * otherwise it is compared with currentConfig and written back to the light when edits are
     * discarded.
     */
    protected CloudSwitchConfig initialConfig = null;
    protected CloudSwitchConfig currentConfig = null;
    /**
     * Built with getClass(), so log entries name the concrete subclass rather than this base
     * class.
     */
    protected final Logger errorLogger = new Logger(getClass());
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    private Dialog discardDialog;

    @Override
    public void onBackPressed() {
        // Three outcomes: with no snapshot, plain back; with a snapshot that differs from
        // currentConfig, the discard prompt and no navigation; with an unchanged config, back plus
        // the slide-right animation.
        if (initialConfig == null) {
            super.onBackPressed();
        } else if (!initialConfig.equals(currentConfig)) {
            showDiscardChangesDialog();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onSuccess, which reads light.getName() to fill the name field.
        loadDeviceFromIntent();
        onSuccess();
        refreshContent();
        findViewById(android.R.id.content).setOnTouchListener(new HideKeyboardOnTouchListener());

        // Starts the refresh loop; refreshRunnable posts itself again after each pass.
        handler.postDelayed(refreshRunnable, 5000);
    }

    protected void openFourButtonConfig(Light m, int actiontype) throws Exception {
        if (m == null) throw new Exception("light object is null");
        Intent intent = new Intent(this, FourButtonConfigurationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The endpoint is sent as an extra and also used as the request code, so the result
        // returns with requestCode equal to that endpoint.
        intent.putExtra("endpoint", actiontype);
        intent.putExtra("deviceID", m);
        startActivityForResult(intent, actiontype);
        overridePendingTransition(R.anim.slide_in_from_right,R.anim.slide_out_to_left);
    }

    protected void openSwitchConfigModeCheck(Light m, int buttonCount) {
        if (m == null) throw new IllegalArgumentException("light object is null");
        Intent intent = new Intent(this, SwitchConfigModeCheckActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The screen receives the button count, 2, 3 or 4, chosen by the Done handler in
        // onSuccess.
        intent.putExtra("switch-type", buttonCount);
        intent.putExtra("deviceID", m);
        startActivityForResult(intent, REQUEST_SWITCH_CONFIG);
        overridePendingTransition(R.anim.slide_in_from_right,R.anim.slide_out_to_left);
    }


    /** Opens the configuration of one button: the three-button screen for a switch mini, the four-button one otherwise. */
    protected void openConfigureScreen(Light m, int endpoint) throws Exception {
        // A null light is sent to the four-button branch, where openFourButtonConfig throws.
        if (m != null && m.isThreeButtonSwitch()) {
            openThreeButtonConfig(m, endpoint);
        } else {
            openFourButtonConfig(m, endpoint);
        }
    }

    protected void openThreeButtonConfig(Light m, int actiontype) throws Exception {
        if (m == null) throw new Exception("light object is null");
        Intent intent = new Intent(this, ThreeButtonConfigurationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("endpoint", actiontype);
        intent.putExtra("deviceID", m);
        startActivityForResult(intent, actiontype);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    protected void showFourButtonDialog(Light m) throws Exception {
        // The dialog gets every builder held in the shared SwitchButtonConfig, added in ascending
        // endpoint-key order because valueAt walks the SparseArray by index.
        SwitchConfigDialogFragment td = SwitchConfigDialogFragment.newInstance(m, 4);
        SwitchButtonConfig config = SwitchButtonConfig.getInstance();
        SparseArray<SwitchDeviceActionBuilder> builders = config.getBuilders();
        for (int i = 0; i < builders.size(); i++) {
            td.addActionBuilder(builders.valueAt(i));
        }
        td.show(getFragmentManager(), "config-fragment");
    }

    protected void showThreeButtonDialog(Light m) throws Exception {
        // Same as the four-button dialog, with 3 passed as the button count.
        SwitchConfigDialogFragment td = SwitchConfigDialogFragment.newInstance(m, 3);
        SwitchButtonConfig config = SwitchButtonConfig.getInstance();
        SparseArray<SwitchDeviceActionBuilder> builders = config.getBuilders();
        for (int i = 0; i < builders.size(); i++) {
            td.addActionBuilder(builders.valueAt(i));
        }
        td.show(getFragmentManager(), "config-fragment");
    }

    protected void showTwoButtonDialog(Light m, SwitchDeviceActionBuilder builder) throws Exception {
        SwitchConfigDialogFragment td = SwitchConfigDialogFragment.newInstance(m, 2);
        // Unlike the three- and four-button dialogs, only the single builder passed in is given to
        // the dialog.
        td.addActionBuilder(builder);
        td.show(getFragmentManager(), "config-fragment");
    }

    /**
     * Update the battery icon and status message based on the switch's battery level
     */
    protected void updateBatteryInfo() {
        // Views are looked up on every call because refreshRunnable calls this again every 5000
        // ms.
        final ImageView batteryIcon = (ImageView) findViewById(R.id.battery_icon);
        final TextView batteryText = (TextView) findViewById(R.id.tv_battery_text);
        // Stored in a field so refreshRunnable can detach the click listener when the switch is
        // deleted.
        batteryInfoIcon = (ImageView) findViewById(R.id.battery_info_icon);
        batteryInfoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (light != null) {
                    // Two-button switches get an in-app message and a tracking event. Other
                    // switches open BatteryInfoActivity with SWITCH_TYPE 3 for a three-button
                    // switch and 4 otherwise.
                    if (light.isTwoButtonSwitch()) {
                        DialogFactory.createMessageDialog(SwitchBaseActivity.this, R.string.battery_two_button_switch_info_txt).show();
                        TrackerFactory.getTracker().trackEvent("See manual for switch battery replace");
                    } else {
                        Intent intent = new Intent(SwitchBaseActivity.this, BatteryInfoActivity.class);
                        intent.putExtra("SWITCH_NAME", light.getName());
                        if (light.isThreeButtonSwitch()) {
                            intent.putExtra("SWITCH_TYPE", 3);
                        } else {
                            intent.putExtra("SWITCH_TYPE", 4);
                        }
                        startActivity(intent);
                    }
                }
            }
        });
        // Maps the reported level to an icon and message. For example, level 0 shows
        // battery_status_05 with the best message, and level 1 shows battery_status_01 with the
        // worst.
        if (light.isOnline()) {
            int percent = light.getBatteryStatus().getLevel();
            batteryText.setVisibility(View.VISIBLE);
            switch (percent) {
                case 2:
                    batteryIcon.setImageDrawable(getResources().getDrawable(R.drawable.battery_status_02));
                    batteryText.setText(R.string.battery_msg_bad);
                    break;
                case 4:
                    batteryIcon.setImageDrawable(getResources().getDrawable(R.drawable.battery_status_03));
                    batteryText.setText(R.string.battery_msg_ok);
                    break;
                case 8:
                    batteryIcon.setImageDrawable(getResources().getDrawable(R.drawable.battery_status_04));
                    batteryText.setText(R.string.battery_msg_good);
                    break;
                case 0:
                    batteryIcon.setImageDrawable(getResources().getDrawable(R.drawable.battery_status_05));
                    batteryText.setText(R.string.battery_msg_best);
                    break;
                case 1:
                    batteryIcon.setImageDrawable(getResources().getDrawable(R.drawable.battery_status_01));
                    batteryText.setText(R.string.battery_msg_worst);
                    break;
                // Any level not listed above, and an offline switch, clear the icon and hide the
                // text.
                default:
                    batteryIcon.setImageDrawable(null);
                    batteryText.setVisibility(View.INVISIBLE);
            }
        } else {
            batteryIcon.setImageDrawable(null);
            batteryText.setVisibility(View.INVISIBLE);
        }
    }

    public void refreshContent() {
    }

    /**
     * Polling step. It reloads the light from Devices by its code so the battery display follows
     * the latest data, and it reposts itself only while the switch still exists.
     */
    protected Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Replaces the field with the current instance from the device list; null means
                // the switch is no longer known.
                light = Devices.getInstance().findLightByCode(light.getCode());
                if (light == null) {
                    errorLogger.logError("switch is deleted, closing screen");
                    // Drops the click listener before finishing, and skips the repost, so the
                    // polling stops here.
                    batteryInfoIcon.setOnClickListener(null);
                    finish();
                } else {
                    updateBatteryInfo();
                    handler.postDelayed(refreshRunnable, 5000);
                }
            } catch (Exception e) {
                // If anything in this pass throws, the repost is skipped, so the polling ends with
                // the logged exception.
                errorLogger.logException(e);
            }
        }
    };

    protected void loadDeviceFromIntent() {
        // Expects the extras to hold the serialized Light under "deviceID"; gatewayId falls back
        // to 0 when the extra is absent.
        Bundle b = getIntent().getExtras();
        light = (Light) b.getSerializable("deviceID");
        light.setGatewayId(b.getInt("gatewayId", 0));
        errorLogger.logDebug(light.getDeviceType() + " " + light.getModelName() + " " + light.getFirmwareVersion());
    }

    /**
     * customizing action bar
     */
    protected void onSuccess() {
        // Action bar set-up, run from onCreate after the light is loaded.
        View mActionBarView = MainApplication.setCustomActionBar(this, R.layout.action_bar_add_switches);
        mActionBarView.setBackgroundColor(Color.WHITE);
        final ImageView mBackBtn = (ImageView) mActionBarView.findViewById(R.id.back_btn);
        nameEditText = (EditText) mActionBarView.findViewById(R.id.heading);
        cancelButton = (TextView) mActionBarView.findViewById(R.id.tv_cancel);
        nameEditText.setText(light.getName());
        nameEditText.setTextColor(Color.BLACK);
        nameEditText.setOnEditorActionListener(createEditorActionListener());
        // Makes the name field focusable again on touch after renameSwitch turned that off.
        // Returning false lets the normal touch handling still place the cursor.
        nameEditText.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                return false;
            }
        });

        cancelButton.setText(R.string.lbl_done);
        // Done starts disabled; onActivityResult disables it again after a successful
        // configuration.
        setViewEnabled(cancelButton, false);
        cancelButton.setTextColor(getResources().getColor(R.color.edit_text_border_focused));
        mBackBtn.setImageDrawable(getResources().getDrawable(R.drawable.back_icon));
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: internet, gateway connection, then whether a config update
                // is running (a non-zero start time). Only then is the config-mode check opened,
                // with 2, 3 or 4 taken from the switch type.
                boolean isConnected = InternetConnectionChecker.isInternetAvailable();
                if (!isConnected) {
                    ToastFactory.showShortToast(R.string.error_internet_not_avail);
                } else {
                    if (Devices.getInstance().getGateway() != null && Devices.getInstance().getGateway().isConnected()) {
                        if (light.getConfigUpdateStartTime() != 0) {
                            // we're updating switch config. avoid concurrent changes
                            ToastFactory.showShortToast(R.string.switch_update_in_progress);
                        } else if (light.isTwoButtonSwitch()) {
                            openSwitchConfigModeCheck(light, 2);
                        } else if (light.isThreeButtonSwitch()) {
                            openSwitchConfigModeCheck(light, 3);
                        } else {
                            openSwitchConfigModeCheck(light, 4);
                        }
                    } else {
                        ToastFactory.showShortToast(R.string.gateway_is_offline);
                    }
                }
            }
        });

    }

    protected TextView.OnEditorActionListener createEditorActionListener() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the keyboard's Done action or on an Enter key-down from a hardware key;
                // event is null for plain editor actions, hence the guard.
                if ((actionId == EditorInfo.IME_ACTION_DONE) || ((event != null) && (event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    KeypadUtil.hideKeypad(SwitchBaseActivity.this);
                    renameSwitch(v.getText().toString());
                }
                // Returning false leaves the editor's default handling in place after the rename.
                return false;
            }
        };
    }

    private class LightUpdateCallback implements AbstractDevice.DeviceSettingUpdateCallback {
        @Override
        public void onSuccess() {
            // Both outcomes only close the progress dialog; the error path posts the dismiss to
            // the main thread first.
            DialogFactory.dismissProgressDialog();
        }

        @Override
        public void onError(WellevelError wellevelError) {
            CommonUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    DialogFactory.dismissProgressDialog();
                }
            });
        }
    }

    protected void renameSwitch(String newName) {
        if (light.isOnline()) {
            // An empty name is replaced by the default light name with the light's suffix
            // appended, and the field is updated to show it.
            if (TextUtils.isEmpty(newName)) {
                newName = getResources().getString(R.string.light_name_default) + light.getNameSuffix();
                nameEditText.setText(newName);
            }
            light.updateName(newName, new LightUpdateCallback());
        } else {
            // Offline switches are not renamed; the field goes back to the stored name.
            ToastFactory.makeShortToast(R.string.msg_light_is_offline).show();
            nameEditText.setText(light.getName());
        }

        // Clears focus and sets focusable to false so the field leaves edit mode until the touch
        // listener from onSuccess enables it again.
        nameEditText.clearFocus();
        nameEditText.setFocusable(false);
        nameEditText.setFocusableInTouchMode(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the config-mode check result is handled here; results coming back under endpoint
        // request codes are passed to super only.
        if (requestCode == REQUEST_SWITCH_CONFIG) {
            if (resultCode == RESULT_OK) {
                setViewEnabled(cancelButton, false);
                refreshContent();
            }
        }
    }

    /**
     * Class for holding switch button configuration. Configuration shared
     * between activities and dialog fragment.
     */
    public static class SwitchButtonConfig {

        /**
         * Created lazily by getInstance and then kept for the whole process, so builders stay
         * available across activities until removed.
         */
        private static SwitchButtonConfig instance = null;
        /**
         * Keyed by endpoint id; the configuration tasks remove an entry once that endpoint has
         * been configured.
         */
        private SparseArray<SwitchDeviceActionBuilder> builders = new SparseArray<>();

        private SwitchButtonConfig() {
        }

        public static SwitchButtonConfig getInstance() {
            if (instance == null) {
                instance = new SwitchButtonConfig();
            }
            return instance;
        }

        public void clear() {
            builders.clear();
        }

        public void setBuilder(int id, SwitchDeviceActionBuilder builder) {
            // Passing null removes the entry, which is how the tasks clear a finished endpoint.
            if (builder == null) {
                builders.remove(id);
            } else {
                builders.put(id, builder);
            }
        }

        public SwitchDeviceActionBuilder getBuilder(int id) {
            SwitchDeviceActionBuilder result = builders.get(id);
            // A missing id yields a new, unstored builder, so edits to it are lost unless passed
            // back through setBuilder; use hasBuilder to tell the cases apart.
            if (result == null) {
                result = new SwitchDeviceActionBuilder();
            }
            return result;
        }

        /**
         * getActionBuilder, putActionBuilder, getButtonActions and getConfiguredBuilders only
         * delegate to the methods beside them.
         */
        public SwitchDeviceActionBuilder getActionBuilder(int id) {
            return getBuilder(id);
        }

        public void putActionBuilder(int id, SwitchDeviceActionBuilder builder) {
            setBuilder(id, builder);
        }

        public SparseArray<SwitchDeviceActionBuilder> getButtonActions() {
            return getBuilders();
        }

        public SparseArray<SwitchDeviceActionBuilder> getConfiguredBuilders() {
            return getBuilders();
        }

        public boolean hasBuilder(int id) {
            return builders.get(id) != null;
        }

        /**
         * Returns the live array itself, so changes made through it alter the shared
         * configuration.
         */
        public SparseArray<SwitchDeviceActionBuilder> getBuilders() {
            return builders;
        }
    }

    /**
     * Prompts whether the user really wants to discard the changes he's made.
     */
    void showDiscardChangesDialog() {
        // Continue restores initialConfig on the light and calls the framework's back handling
        // directly. Going through this class's onBackPressed would show the dialog again.
        discardDialog = DialogFactory.showTwoButtonDialog("dialog for save or discard changes in switches", this,
                R.string.contact_sensor_warning_discard_changes, -1,
                R.string.dialog_text_continue, android.R.string.cancel,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Continue closes the prompt, writes initialConfig back onto the light,
                        // then leaves the screen.
                        discardDialog.dismiss();
                        light.setSwitchConfig(initialConfig);
                        SwitchBaseActivity.super.onBackPressed();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel only closes the prompt; the screen stays open with the edits
                        // kept.
                        discardDialog.dismiss();
                    }
                }, true);
    }

    /**
     * Matches on getId() alone, so a different object with the same id counts. For example, ops
     * with ids 3 and 5 and toCheck with id 5 gives true; a null list or null toCheck gives false.
     */
    protected boolean containsOperation(List<SwitchOperation> ops, SwitchOperation toCheck) {
        boolean result = false;
        if (ops != null && toCheck != null) {

            for (SwitchOperation op : ops) {
                if (toCheck.getId() == op.getId()) {
                    result = true;
                }
            }
        }
        return result;
    }


}
