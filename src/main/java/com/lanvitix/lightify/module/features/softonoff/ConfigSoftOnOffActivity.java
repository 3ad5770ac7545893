/*
 * Screen for setting the fade on/off transition time on chosen lights. A seek bar picks a duration
 * in tenths of a second. The adapter lists the lights and reports selection changes back here, and
 * the select-all label and done button follow that selection. Pressing done runs SetSoftOnOffTask,
 * which sends one configure command per selected light in the background, waits a timeout between
 * lights, and closes the screen on success. Per-light errors from the command layer arrive in
 * PerformSoftOnOffCallBack as toasts, separate from the task's own result.
 */
package com.lanvitix.lightify.module.features.softonoff;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.LightifyActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.task.Task;
import com.lanvitix.lightify.utils.UiUtil;

import java.util.List;

public class ConfigSoftOnOffActivity extends LightifyActivity implements SeekBar.OnSeekBarChangeListener {

    /**
     * Seek bar range in tenths of a second: 80 is 8.0 seconds, and the default of 5 is 0.5
     * seconds.
     */
    public static int MAX_PROGRESS = 80;
    public static int DEFAULT_PROGRESS = 5;


    private SeekBar durationSeekBar;
    private TextView durationValueText;

    private AddSoftOnOffDeviceAdapter deviceAdapter;
    private TextView selectAllView;

    /**
     * Selection captured when the task starts; PerformSoftOnOffCallBack reads it to decide whether
     * to show an error.
     */
    private List<Light> lightsForConfig;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_config_soft_on_off);
        // Builds the whole screen right after the layout is set.
        onSuccess();
    }

    private void onSuccess() {

        initActionBar();

        durationValueText = (TextView) findViewById(R.id.duration_value_text);
        durationSeekBar = (SeekBar) findViewById(R.id.duration_seekbar);
        durationSeekBar.setOnSeekBarChangeListener(this);

        durationSeekBar.setMax(MAX_PROGRESS);
        durationSeekBar.setProgress(DEFAULT_PROGRESS);
        durationSeekBar.setThumbOffset(this.getResources().getDrawable(R.drawable.ic_handle_normal).getIntrinsicWidth() / 2);
        // Shows the default with one decimal; for example, progress 5 gives 0.5 followed by the
        // seconds abbreviation.
        durationValueText.setText(String.format("%.1f %s", progressToSeconds(durationSeekBar.getProgress()), getResources().getString(R.string.seconds_abbreviation)));

        final ListView listView = (ListView) findViewById(R.id.lv_soft_on_off_device);
        // The anonymous subclass supplies onSelectionChanged. The adapter loads its lights inside
        // this constructor, before selectAllView is assigned below, and the hook runs only on
        // later clicks.
        deviceAdapter = new AddSoftOnOffDeviceAdapter(ConfigSoftOnOffActivity.this) {
            @Override
            public void onSelectionChanged(List<Light> selectedLights) {
                UiUtil.setupClickableTextView(ConfigSoftOnOffActivity.this, R.id.soft_on_off_done_btn, !selectedLights.isEmpty(), doneClickListener);
                logger.logInfo("Eligible Lights::"+deviceAdapter.getEligibleCount());
                logger.logInfo("Selected Lights::"+selectedLights.size());
                // The label switches to deselect all only when every eligible light is selected,
                // for example 3 eligible and 3 selected; with no eligible lights it stays select
                // all, even though 0 equals 0.
                if(deviceAdapter.getEligibleCount()!=0 && deviceAdapter.getEligibleCount()==selectedLights.size()) {
                    selectAllView.setText(getResources().getString(R.string.fade_on_off_deselect_all));
                }
                else {
                    selectAllView.setText(getResources().getString(R.string.fade_on_off_select_all));
                }
            }
        };
        listView.setAdapter(deviceAdapter);

        selectAllView = (TextView) findViewById(R.id.fade_on_off_select_all);
        // Enabled when the adapter has any items, even if none of them are eligible.
        if (deviceAdapter.getItems() != null && !deviceAdapter.getItems().isEmpty()) {
            selectAllView.setEnabled(true);
        } else {
            selectAllView.setEnabled(false);
        }

        selectAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deviceAdapter.getItems() != null && !deviceAdapter.getItems().isEmpty()) {


                    // The current label decides the action. Because selectAll and deselectAll do
                    // not call onSelectionChanged, the label is set here directly.
                    if(selectAllView.getText().equals(getResources().getString(R.string.fade_on_off_select_all))){
                        deviceAdapter.selectAll();
                        selectAllView.setText(getResources().getString(R.string.fade_on_off_deselect_all));
                    }
                    else {
                        deviceAdapter.deselectAll();
                        selectAllView.setText(getResources().getString(R.string.fade_on_off_select_all));
                    }
                }

            }
        });

    }

    private void initActionBar() {
        final View actionBar = MainApplication.inflateCustomActionBar(this, R.layout.action_bar_soft_onoff);

        // The done button starts disabled, and onSelectionChanged enables it once any light is
        // selected.
        UiUtil.setupClickableTextView(this, R.id.soft_on_off_done_btn, false, doneClickListener);

        ImageView backBtn = (ImageView) actionBar.findViewById(R.id.soft_on_off_back_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private View.OnClickListener doneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Creates a new task for each click; the task reads the adapter's selection when it
            // runs.
            new SetSoftOnOffTask(ConfigSoftOnOffActivity.this).execute();
        }
    };

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Reads the bar's progress; the default text of k/10.0 has one decimal, so progress 12
        // gives 1.2.
        durationValueText.setText(progressToSeconds(durationSeekBar.getProgress()) + " " + getResources().getString(R.string.seconds_abbreviation));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Progress counts tenths of a second, so 25 becomes 2.5.
     */
    private double progressToSeconds(int progress) {
        return progress / 10.0;
    }

    @Override
    public String getTrackingName() {
        return "FadeOnOffScreen";
    }


    /**
     * Background job that applies the current duration to each selected light and reports one
     * outcome after all lights have been tried.
     */
    private class SetSoftOnOffTask extends Task<Boolean> {

        public SetSoftOnOffTask(Context context) {
            super(context, "Set fade on-off");
            setDialog(DialogFactory.createProgressDialog(context, R.string.msg_enabling_soft_on_off, false));
        }

        @Override
        protected Boolean doInBackground(Object[] params) {
            return applySoftOnOff(params);
        }

        /**
         * Closes the screen only on success; on failure the user stays on the screen and can press
         * done again.
         */
        public void onSetResult(Boolean result) {
            if (result) {
                logger.logInfo("setting soft on off is done");
                showToastResource(R.string.msg_soft_on_off_success);
                finish();

            } else {
                showToastResource(R.string.msg_soft_on_off_failure);
            }
        }

        @Override
        public void onFailure(Exception e) {
            logger.logError(e);
        }

        /**
         * Sends to each selected light in turn. The timeout is chosen per light: 1000 when the
         * local connection is reachable, 3000 otherwise, and the same value goes to the command
         * and to awaitTimeout before the next light. A failure on one light is reported and the
         * loop continues, but the whole result becomes false. Errors delivered through the
         * callback do not change this result.
         */
        protected Boolean applySoftOnOff(final Object... voids) {
            int timeout = 0;
            boolean success = true;
            try {
                // With nothing selected, the loop is skipped and the result stays true.
                if(deviceAdapter !=null && !deviceAdapter.getSelectedItems().isEmpty()) {

                    lightsForConfig = deviceAdapter.getSelectedItems();

                    for (int i = 0; i < lightsForConfig.size(); i++) {


                        if (LocalCloudSwitchManager.getInstance().isLocalReachable()) {
                            timeout = 1000;
                        } else {
                            timeout = 3000;
                        }

                        try {
                            sendSoftOnOff(lightsForConfig.get(i), timeout);
                            awaitTimeout(timeout);

                        } catch (Exception e) {
                            reportError(e);
                            success = false;
                        }
                    }
                }

            } catch (final Exception e) {
                reportError(e);
                success = false;
            }
            return success;
        }


        private void sendSoftOnOff(Light light, int timeout) throws Exception {
            ConfigSoftOnOffCloudBuilder builder = new ConfigSoftOnOffCloudBuilder();
            // Converts the bar to milliseconds: progress 5 is 0.5 seconds, so 500 is set.
            builder.setTransitionTime((int) (progressToSeconds(durationSeekBar.getProgress()) * 1000));
            builder.setLight(light);
            // Each light's command gets its own new callback instance.
            LightifyFactory.getTertiaryCommand().configureSoftOnOff(builder, new PerformSoftOnOffCallBack(), null, null, timeout);
        }

        @Override
        public void onSuccess(Boolean o) {
            onSetResult(o);
        }

    }

    /**
     * Receives the command layer's outcome for each light; errors become toasts, and success is
     * only logged.
     */
    private class PerformSoftOnOffCallBack implements AbstractDevice.DeviceSettingUpdateCallback {

        public PerformSoftOnOffCallBack() {
        }

        @Override
        public void onError(WellevelError arg0) {
            // lightsForConfig is assigned before any command is sent with this callback, so it is
            // set whenever this runs.
            if(lightsForConfig.size() > 0)
                ToastFactory.showShortText(arg0.getErrorMessage());
            }

        @Override
        public void onSuccess() {
            logger.logInfo("Success");

        }

    }
}
