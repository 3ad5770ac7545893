/*
 * Instruction page for device pairing. When it gets input data while visible and resumed, it
 * starts a task that puts the gateway into device pairing mode and starts periodic updates. Next
 * passes the resolved device id to the device pairing page. On pause the running task is
 * cancelled, and pairing is stopped unless Next was pressed. Back finishes the activity only in
 * the pair-device case.
 */
package com.lanvitix.lightify.module.onboarding;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.os.AsyncTaskCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.periodicupdate.PeriodicUpdateService;

/**
 * Shows the instructions for pairing devices
 */
public class PairDeviceInstructionFragment extends OnboardingBaseFragment implements View.OnClickListener {

    public static final String pageTag = "PAIR_DEVICE_INSTRUCTION_PAGE_TAG";
    /**
     * Zero or less means unresolved; resolveDeviceId then falls back to the gateway id.
     */
    private int deviceId;
    private boolean nextClicked;
    private DevicePairingTask pairingTask;

    public static OnboardingBaseFragment newInstance() {
        return new PairDeviceInstructionFragment();
    }

    @Override
    public int getTitleResId() {
        return R.string.ob_plug_in_device_indicator_text;
    }

    @Override
    public void setInputData(Bundle data) {
        if(null != data) {
            logger.logWarning("set input data called");
            // getInt gives 0 for a missing key, which resolveDeviceId later replaces with the
            // gateway id.
            deviceId = data.getInt(deviceIdKey);
        }else{
            deviceId = resolveDeviceId();
        }

        // Pairing starts only when the page is both visible and resumed; otherwise only the id is
        // kept.
        if(isVisible() && isResumed()){
            startPairing();
            PeriodicUpdateService.startPeriodicUpdate(getClass().getName(),getActivity());
        }

    }

    private int resolveDeviceId() {
        // 0 is replaced by the gateway id and stored, and a positive id is kept, so later calls
        // return the same value.
        if(deviceId <= 0){
            logger.logDebug("picking gateway id from model data because " + deviceId + " is INVALID");
            deviceId = Devices.getInstance().getGatewayId();
        }

        return deviceId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View instructionView = inflater.inflate(R.layout.ob2_pair_devices_instruction, container, false);
        instructionView.findViewById(R.id.next_button).setOnClickListener(this);
        return instructionView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_button:
                // Once set, this stays true for this instance, so onPause leaves pairing mode on
                // for the next page.
                nextClicked = true;
                Bundle data = new Bundle();
                data.putInt(deviceIdKey, resolveDeviceId());
                ((OnBoardingGatewayActivity) getActivity()).onSuccess().moveToPage("DEVICE_PAIR_PAGE_TAG", data);
                break;
        }
    }

    @Override
    public void onPause() {
        // The pairing task is cancelled first, with interruption allowed, and the stop task runs
        // afterwards.
        cancelPairing();
        if(!nextClicked){
            stopPairing();
        }
        super.onPause();
    }

    private void startPairing(){

        logger.logWarning("setting pairing mode");
        pairingTask = new DevicePairingTask(getActivity(), resolveDeviceId()){
            @Override
            public void onSuccess(Boolean result) {
               logger.logWarning("device pairing mode set to gateway : " + result);
            }
        };
        AsyncTaskCompat.executeParallel(pairingTask);

    }

    private void stopPairing(){
        AsyncTaskCompat.executeParallel(new StopDevicePairingTask(getActivity(), resolveDeviceId()){
            @Override
            public void onSuccess(Boolean result) {

            }
        });
    }

    private void cancelPairing(){
        if(pairingTask != null){
            pairingTask.cancel(true);
        }
    }

    @Override
    public boolean handleBackPress() {
        // In the pair-device case the activity is finished and the press counts as handled. In
        // other cases the host sends the user to the device home launcher.
        if (OnBoardingGatewayActivity.currentCase == OnboardingBaseActivity.CASE_PAIR_DEVICE) {
            getActivity().finish();
            return true;
        }else{
            return false;
        }
    }

    @Override
    public String getScreenName() {
        // null screen name for this page.
        return null;
    }

}
