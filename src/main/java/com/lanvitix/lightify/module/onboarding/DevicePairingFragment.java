/*
 * Drives the onboarding step that keeps a gateway in device-pairing mode, lists the lights that
 * join, and leaves the flow once the user confirms. Pairing starts when setInputData runs while
 * the fragment is on screen, and is sent again 30 seconds later; each start runs a
 * DevicePairingTask with up to three attempts. While the fragment is resumed, the list redraws
 * every 5 seconds and a one-shot hint toast fires after 30 seconds. Pressing next, or pausing
 * without finishing, stops pairing through StopDevicePairingTask; on the next-button path the
 * unchecked lights are removed before finishOnboarding routes on or closes the activity.
 */
package com.lanvitix.lightify.module.onboarding;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.os.AsyncTaskCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.adapter.PairedDevicesListAdapter;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.module.analytics.TrackerFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.periodicupdate.PeriodicUpdateService;

import java.util.Timer;
import java.util.TimerTask;

public class DevicePairingFragment
        extends OnboardingBaseFragment
        implements View.OnClickListener {

    public static final String PAGE_TAG = "DEVICE_PAIR_PAGE_TAG";

    private PairedDevicesListAdapter pairedDevicesAdapter;
    private ListView pairedDevicesList;
    private ProgressBar progressBar;
    private ImageView nextButton;
    /**
     * Set by finishOnboarding so that onPause does not send a second stop-pairing request when the
     * screen is left through the normal finish.
     */
    private boolean finishing;
    /**
     * Holds the latest pairing task; each retry replaces it, so cancelPairingTask reaches only the
     * attempt now running.
     */
    private DevicePairingTask pairingTask;
    /**
     * Non-null only between startToastTimer and stopToastTimer, which keeps at most one pending
     * hint per resume.
     */
    private ToastTimerTask toastTimerTask;

    /**
     * A value of 0 or less means unknown; getGatewayId then falls back to the model's gateway id.
     */
    private int gatewayId = -1;

    private Handler handler = new Handler();
    /**
     * setInputData posts this twice; stopPairing removes every pending copy at once.
     */
    private Runnable pairingModeRunnable = new Runnable() {
        @Override
        public void run() {
            setPairingMode(1);
        }
    };
    /**
     * Reposts itself, so it runs every 5000 ms from onResume until onPause removes it.
     */
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            pairedDevicesAdapter.notifyDataSetChanged();
            handler.postDelayed(refreshRunnable, 5000);
        }
    };

    public static OnboardingBaseFragment newInstance() {
        return new DevicePairingFragment();
    }

    @Override
    public void setInputData(Bundle data) {
        if (data != null) {
            logger.logWarning("set input data called");
            gatewayId = data.getInt("_device_id");
            if (isVisible() && !isRemoving()) {
                handler.postDelayed(pairingModeRunnable, 0);
                handler.postDelayed(pairingModeRunnable, 30000);
            }
        } else {
            gatewayId = Devices.getInstance().getGatewayId();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ob2_fragment_device_pairing  , container, false);

        this.nextButton = (ImageView) view.findViewById(R.id.next_button);
        this.nextButton.setOnClickListener(this);

        pairedDevicesList = (ListView) view.findViewById(R.id.list_paired_devices);
        progressBar = (ProgressBar) view.findViewById(R.id.in_progress);
        setProgressVisible(true);
        pairedDevicesAdapter = new PairedDevicesListAdapter(getActivity());
        pairedDevicesList.setAdapter(pairedDevicesAdapter);

        return view;
    }

    private void setProgressVisible(boolean visible){
        if(visible){
            progressBar.setVisibility(View.VISIBLE);
        }
        else{
            progressBar.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.next_button) {
            nextButton.setOnClickListener(null);
            if (pairedDevicesAdapter.getUncheckedLights().isEmpty()) {
                stopPairing(false);
                finishOnboarding();
            } else {
                stopPairing(true);
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(refreshRunnable);
        if (!finishing) {
            stopPairing(false);
        }
        stopToastTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        PeriodicUpdateService.startPeriodicUpdate("DevicePairingFragment", getActivity());
        handler.postDelayed(refreshRunnable, 5000);
        startToastTimer();
    }

    /**
     * The model's id is cached in the field, so the model is read again only while it also yields
     * 0 or less.
     */
    private int getGatewayId() {
        if (gatewayId <= 0) {
            logger.logDebug("picking gateway id from model data because " + gatewayId + " is INVALID");
            gatewayId = Devices.getInstance().getGatewayId();
        }
        return gatewayId;
    }

    /**
     * attempt counts from 1, and a false result starts the next attempt only while attempt is
     * below 3; so false, false, false ends after the third request with no further call.
     */
    private void setPairingMode(final int attempt) {
        logger.logWarning("setting pairing mode on gatewayId: " + getGatewayId() + ", attempt =" + attempt);
        setProgressVisible(true);
        pairingTask = new DevicePairingTask(getActivity(), getGatewayId()) {
            @Override
            public void onSuccess(Boolean success) {
                logger.logWarning("device pairing mode set to gateway : " + success);
                if (!success && attempt < 3) {
                    setPairingMode(attempt + 1);
                }
            }
        };
        AsyncTaskCompat.executeParallel(pairingTask);
    }

    /**
     * Pending starts are removed and the running task cancelled before the stop request is sent,
     * so no queued start follows it. finishAfter is true only from the next button; when it is
     * false, the stop result is ignored.
     */
    private synchronized void stopPairing(final boolean finishAfter) {
        handler.removeCallbacks(pairingModeRunnable);
        setProgressVisible(false);
        cancelPairingTask();
        AsyncTaskCompat.executeParallel(new StopDevicePairingTask(getActivity(), getGatewayId()) {
            @Override
            public void onSuccess(Boolean result) {
                if (!finishAfter) {
                    return;
                }
                if (result) {
                    removePairedDevices();
                } else {
                    ToastFactory.showShortToast(R.string.ob_paired_error_stop_device_pairing);
                    nextButton.setOnClickListener(DevicePairingFragment.this);
                }
            }
        });
    }

    private void cancelPairingTask() {
        if (pairingTask != null) {
            pairingTask.cancel(true);
        }
    }

    /**
     * Both outcomes end onboarding: success finishes at once, and failure shows a dialog whose
     * only button also finishes.
     */
    private void removePairedDevices(){
        setProgressVisible(false);
        AsyncTaskCompat.executeParallel(new RemoveDeviceTask(getActivity(), "Removing paired lights", pairedDevicesAdapter.getUncheckedLights()) {
            @Override
            public void onRemovalComplete(boolean success) {
                if (success) {
                    finishOnboarding();
                } else {
                    showErrorDialog("Remote lights failed for unselect paired lights",
                            R.string.ob_paired_error_removing_lights_title,
                            R.string.ob_paired_error_removing_lights_msg,
                            createDismissListener());
                }
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so the listener's button is the only way to close it; the
     * tracking string is sent as an analytics event when the dialog is shown.
     */
    private void showErrorDialog(String tracking, int title, int message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNeutralButton(R.string.ok_btn_text, listener);
        builder.create().show();
        TrackerFactory.getTracker().trackEvent(tracking);
    }


    private DialogInterface.OnClickListener createDismissListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finishOnboarding();
            }
        };
    }

    /**
     * Flow mode 104 closes the activity; any other mode hands the activity to OnboardingRouter.
     */
    private void finishOnboarding() {
        finishing = true;
        if (OnBoardingGatewayActivity.flowMode == 104) {
            getActivity().finish();
        } else {
            OnboardingRouter.route(getActivity(), OnBoardingGatewayActivity.flowMode);
        }
    }


    // Shows a hint toast 30 seconds after the screen is resumed
    private void startToastTimer() {
        if(toastTimerTask == null) {
            toastTimerTask = new ToastTimerTask();

            new Timer().schedule(toastTimerTask, 30 * 1000);
            logger.logInfo("PairedDevicesFragment: ToastTimerTask STARTED");
        }
    }

    /**
     * Clearing the field lets the next onResume schedule a fresh hint.
     */
    private void stopToastTimer() {
        if(toastTimerTask != null) {
            toastTimerTask.cancel();
            toastTimerTask = null;
            logger.logInfo("DEvicePairing: ToastTimerTask STOPPED");
        }
    }

    /**
     * Runs on the Timer's own thread, so it checks the pending lights there and hands only the
     * toast to the UI thread.
     */
    private class ToastTimerTask extends TimerTask{
        @Override
        public void run() {
            final int messageRes;
            if(Devices.getInstance().getPendingLights().isEmpty()){
                messageRes = R.string.ob_paired_dev_no_lights_after_30;
            } else {
                messageRes = R.string.ob_paired_dev_some_lights_after_30;
            }

            //pass the message to the UI thead to be toasted
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastFactory.showShortToast(messageRes);
                }
            });
        }
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public boolean handleBackPress() {
        if (OnBoardingGatewayActivity.flowMode == 104) {
            if(getActivity() != null) {
                getActivity().finish();
            }
            return true;
        }
        return false;
    }

    @Override
    public int getTitleResId() {
        return R.string.ob_paired_dev_indicator_text;
    }
}
