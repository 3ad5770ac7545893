/*
 * Shows a dialog that asks the user to prepare a switch before an update, then hands the switch's
 * light to the listener through onStartOTA. For two-button switches the continue button is active
 * at once. For other types a poll loop reloads the light every three seconds while the fragment is
 * started and goes ahead as soon as the light is reachable. In every case a delayed task also
 * activates the continue button. onCreateDialog sets the poll flag before onStart runs, and
 * onStart and onStop start and stop the loop.
 */
package com.lanvitix.lightify.switchImpl;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.base.BaseDialogFragment;
import com.lanvitix.lightify.interfaces.UpdateSwitchDialogListener;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.analytics.TrackerFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.visibility.ApplicationVisibility;

import pl.droidsonroids.gif.GifImageView;

public class UpdateSwitchFragment extends BaseDialogFragment {

    private TextView cancelButton;
    private TextView continueButton;
    private Light light;
    private UpdateSwitchDialogListener listener;
    private int switchType = 4;
    /**
     * All delayed work goes through this one handler, so onStop can cancel the pending poll with
     * removeCallbacks.
     */
    protected Handler handler = new Handler();
    protected Logger logger = new Logger(getClass());
    private boolean started = false;
    private boolean pollEnabled = false;
    private static final int POLL_INTERVAL_MS = 3000;

    private Runnable enableContinueRunnable = new Runnable() {
        @Override
        public void run() {
            enableContinue();
        }
    };

    private Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {

            // The loop keeps rescheduling while started, even after polling is switched off; it
            // only ends when onStop clears started and removes the pending post.
            if (pollEnabled) {
                checkDevice();
            }
            if (started) {
                handler.postDelayed(pollRunnable, POLL_INTERVAL_MS);
            }
        }
    };

    public static UpdateSwitchFragment newInstance(UpdateSwitchDialogListener listener, Light selectedLight, int switchType) {
        UpdateSwitchFragment frag = new UpdateSwitchFragment();
        Bundle args = new Bundle();
        args.putInt("switch-type", switchType);
        // The listener travels in the argument bundle, so, like the light, it must be
        // Serializable.
        args.putSerializable("deviceID", selectedLight);
        args.putSerializable("listener", listener);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        light = (Light) getArguments().getSerializable("deviceID");
        // A missing switch type defaults to 4, which takes the final else branch below.
        switchType = getArguments().getInt("switch-type", 4);
        listener = (UpdateSwitchDialogListener) getArguments().getSerializable("listener");
        // Screen name sent to the tracker; types other than 2 and 3 keep this value.
        String osName = "Delete 4 button switch";
        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_delete_switch);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        TextView title = (TextView) dialog.findViewById(R.id.title_text);
        title.setText(R.string.update_switch_dialog_title);
        TextView description = (TextView) dialog.findViewById(R.id.description_text);
        description.setText(R.string.update_switch_dialog_description);
        cancelButton = (TextView) dialog.findViewById(R.id.tv_cancel);
        continueButton = (TextView) dialog.findViewById(R.id.tv_continue);
        // The continue button starts disabled with no click handler, so taps do nothing until
        // enableContinue runs.
        continueButton.setEnabled(false);
        continueButton.setOnClickListener(null);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelPressed();
                dialog.dismiss();
            }
        });
        GifImageView imageView = (GifImageView) dialog.findViewById(R.id.img_switch_onboarding);
        if (switchType == 2) {
            osName = "Delete 2 button switch";
            imageView.setImageResource(R.drawable.configuration_flow_2button);
            enableContinue();
        } else  if (switchType == 3) {
            osName = "Delete 3 button switch";
            imageView.setImageResource(R.drawable.switch_mini_config);
            setPollEnabled(true);
            TextView batteryDrainMsg = (TextView) dialog.findViewById(R.id.switch_mini_battery_drain_msg);
            batteryDrainMsg.setVisibility(View.VISIBLE);
        } else {
            imageView.setImageResource(R.drawable.gif_switch_config);
            setPollEnabled(true);
        }
        dialog.show();
        TrackerFactory.getTracker().trackScreen(osName);
        // enable button click after 15sec timeout
        handler.postDelayed(enableContinueRunnable, 15000);
        return dialog;
    }

    private void enableContinue() {
        // The delayed task can fire after the fragment has been detached, when getResources would
        // fail, so the button is only changed while the fragment is attached.
        if (isAdded()) {
            continueButton.setEnabled(true);
            continueButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.focused_round_corner_rectangle));
            continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onStartOTA(light);
                    dismiss();
                }
            });
        }
    }

    public void setPollEnabled(boolean pollEnabled) {
        this.pollEnabled = pollEnabled;
    }

    @Override
    public void onStop() {
        ApplicationVisibility.getInstance().onActivityStopped(getActivity());
        super.onStop();
        // Both steps are needed: removeCallbacks drops the pending run, and setting started to
        // false stops a later run from posting itself again.
        started = false;
        handler.removeCallbacks(pollRunnable);
    }

    @Override
    public void onStart() {
        ApplicationVisibility.getInstance().onActivityStarted(getActivity());
        super.onStart();
        started = true;
        // onCreateDialog has already set pollEnabled by now; once checkDevice has gone ahead the
        // flag is false, so a restart after that does not poll.
        if (pollEnabled) {
            handler.postDelayed(pollRunnable, POLL_INTERVAL_MS);
        }
    }

    public void checkDevice() {
        try {
            // Looks the light up again by code, so reachability comes from the current device list
            // and not from the copy in the arguments; if the light is missing, the loop tries
            // again on the next tick.
            Light found = Devices.getInstance().findLightByCode(light.getCode());
            if (found == null) {
                return;
            }
            light = found;

            // Once the light is reachable, the fresh light object goes to the listener, and
            // polling is turned off so later ticks skip checkDevice.
            if (light.isReachable()) {
                listener.onStartOTA(light);
                dismiss();
                setPollEnabled(false);
            }

        } catch (Exception ex) {
            // Errors are logged and the loop carries on at its next tick.
            logger.logError(ex);
        }

    }



    @Override
    public String getTrackingName() {
        return "SwitchUpdatePopup";
    }
}
