/*
 * Shows a dialog that guides the user through removing a switch and issues the delete through
 * Light.deleteDevice. For a two-button switch the continue button is active at once. For three-
 * and four-button switches, onCreateDialog turns on retry and onStart then posts pollTask every
 * three seconds; each run refreshes the light from Devices and deletes it once it reports
 * configuration mode. The continue button is also enabled 15 seconds after the dialog is built,
 * and pressing it deletes directly. The handler, the started and retryEnabled flags and the held
 * device are shared by these paths, and onStop halts polling.
 */
package com.lanvitix.lightify.switchImpl;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.base.BaseDialogFragment;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.analytics.TrackerFactory;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.visibility.ApplicationVisibility;

import pl.droidsonroids.gif.GifImageView;

public class DeleteSwitchFragment extends BaseDialogFragment {

    /**
     * 3000 ms between polls.
     */
    private static final int POLL_INTERVAL_MS = 3*1000;

    /**
     * Evaluates to 3030 ms: 30 ms plus the poll interval, not 30 times it.
     */
    private static final int SECONDARY_INTERVAL_MS = 30 + POLL_INTERVAL_MS;

    /**
     * Overwritten from the arguments in onCreateDialog, where FOUR_BUTTON is also the fallback.
     */
    private int switchType  = ISwitch.FOUR_BUTTON;

    private Light device;

    private Activity activity;

    protected Handler handler = new Handler();

    protected Logger logger = new Logger(getClass());

    private TextView cancelButton;

    private TextView continueButton;

    /**
     * True between onStart and onStop; pollTask reschedules itself only while it is set.
     */
    private boolean started = false;

    /**
     * Gates whether each poll calls verifyDeletion. It is cleared after a delete is triggered, so
     * a later poll does not delete again.
     */
    private boolean retryEnabled = false;

    /**
     * Posted 15 s after the dialog is built and removed again when a delete succeeds.
     */
    private Runnable enableContinueTask = new Runnable() {
        @Override
        public void run() {
            enableContinueButton();
        }
    };

    /**
     * Keeps rescheduling while started, even after retryEnabled turns false, so it stops only in
     * onStop.
     */
    private Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (retryEnabled) {
                verifyDeletion();
            }

            if (started) {
                handler.postDelayed(this, POLL_INTERVAL_MS);
            }
        }
    };

    /**
     * The keys "switch-type" and "deviceID" must match those read back in onCreateDialog. The
     * light goes in through putSerializable, so Light is Serializable.
     */
    public static DeleteSwitchFragment newInstance(Light device, int switchType) {

        DeleteSwitchFragment f = new DeleteSwitchFragment();

        // Pass the device and switch type as arguments.
        Bundle args = new Bundle();

        args.putInt("switch-type", switchType);
        args.putSerializable("deviceID", device);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        device = (Light)getArguments().getSerializable("deviceID");
        switchType = getArguments().getInt("switch-type",ISwitch.FOUR_BUTTON);

        final Dialog dialog = new Dialog(getActivity());

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);


        dialog.setContentView(R.layout.fragment_delete_switch);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        cancelButton = (TextView) dialog.findViewById(R.id.tv_cancel);
        continueButton = (TextView)dialog.findViewById(R.id.tv_continue);
        // Stays disabled and without a listener until enableContinueButton runs, either at once
        // for a two-button switch or later from enableContinueTask.
        continueButton.setEnabled(false);
        continueButton.setOnClickListener(null);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        String trackValue;

        GifImageView imageView = (GifImageView)dialog.findViewById(R.id.img_switch_onboarding);

        // Any switchType other than 2 or 3 is treated as four-button.
        if (switchType == ISwitch.TWO_BUTTON) {
            imageView.setImageResource(R.drawable.configuration_flow_2button);
            enableContinueButton();
            trackValue = "Delete 2 button switch";
        } else if (switchType == ISwitch.THREE_BUTTON) {
            trackValue = "Delete 3 button switch";
            imageView.setImageResource(R.drawable.switch_mini_config);
            // Only sets the flag; polling itself starts in onStart, which reads it.
            setRetryEnabled(true);
        } else {
            trackValue = "Delete 4 button switch";
            imageView.setImageResource(R.drawable.gif_switch_config);
            setRetryEnabled(true);
        }

        dialog.show();

        TrackerFactory.getTracker().trackEvent(trackValue);

        // Runs for every switch type, including two-button where the button is already enabled;
        // there it just installs the same click listener again.
        handler.postDelayed(enableContinueTask, 15000L);
        return dialog;
    }

    /**
     * After the fragment is detached, getResources would throw IllegalStateException and the
     * dialog views no longer matter, so the isAdded guard makes a late enableContinueTask do
     * nothing.
     */
    private void enableContinueButton() {
        if (isAdded()) {
            continueButton.setEnabled(true);
            continueButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.focused_round_corner_rectangle));
            continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteSwitch();
                }
            });
        }

    }

    public void setRetryEnabled(boolean retryEnabled) {
        this.retryEnabled = retryEnabled;
    }

    @Override
    public void onStop() {
        ApplicationVisibility.getInstance().onActivityStopped(getActivity());
        super.onStop();
        // Clearing started and removing the pending pollTask together ensure no further poll runs.
        // enableContinueTask stays posted and relies on the isAdded check.
        started = false;
        handler.removeCallbacks(pollTask);
    }

    @Override
    public void onStart() {
        ApplicationVisibility.getInstance().onActivityStarted(getActivity());
        super.onStart();
        started = true;
        // Polling begins only if onCreateDialog has already set retryEnabled, which it does for
        // three- and four-button switches; the first poll runs after 3 s.
        if (retryEnabled) {
            handler.postDelayed(pollTask, POLL_INTERVAL_MS);
        }
    }

    /**
     * Also called from pollTask on the handler's thread. Any exception, including one from the
     * device lookup, is logged and swallowed, so the next poll still runs.
     */
    public void verifyDeletion() {
        try {
            // Replaces the held device with a fresh lookup by device code, keeping it when none is found.
            Light refreshed = Devices.getInstance().findLightByCode(device.getDeviceCode());
            if(refreshed != null){
                device = refreshed;
            }

            // When refreshed is non-null, device is now the fresh copy, so the configuration-mode
            // check reads current state. A held device that was not found again is never deleted
            // by this path.
            if(refreshed != null && device.isInConfigMode()){
                deleteSwitch();
                // Cleared right after the asynchronous delete starts, so polls that fire before
                // the callback do not issue a second delete.
                setRetryEnabled(false);
            }
        }
        catch (Exception e) {
            logger.logError(e);
        }
    }

    public void deleteSwitch() {
        // With no device there is nothing to delete, so the dialog just closes.
        if (device == null) {
            this.dismiss();
            return;
        }

        // Show progress dialog while the switch is being deleted
        DialogFactory.showProgressDialogWithResource("Deleting switch",getActivity(),R.string.switch_deleting_dialog,false);

        // Both callbacks close the progress dialog and this dialog. Only success cancels the
        // pending enableContinueTask; after an error it may still fire, and the isAdded guard
        // makes it do nothing once the fragment is removed.
        Light.deleteDevice(device,new AbstractDevice.DeviceSettingUpdateCallback() {
            @Override
            public void onError(WellevelError arg0) {
                logger.logError(arg0);
                DialogFactory.dismissProgressDialog();
                DeleteSwitchFragment.this.dismiss();
            }

            @Override
            public void onSuccess() {
                DialogFactory.dismissProgressDialog();
                DeleteSwitchFragment.this.handler.removeCallbacks(enableContinueTask);
                DeleteSwitchFragment.this.dismiss();
            }
        });
    }

    @Override
    public String getTrackingName() {
        return "SwitchDeletePopup";
    }
}
