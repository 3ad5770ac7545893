/*
 * Screen-side callbacks that the presenter drives: showing times, labels, device, mode and
 * messages, opening the overlap dialog, toggling Save, and receiving the finished rule via
 * submitRule.
 */
package com.lanvitix.lightify.module.sensors.motiondaylightsensor;

import android.view.View;

import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Light;

public interface MotionDaylightSensorConfigView {
    void showEndTime(int hoursAfterSunset, int minutesAfterSunset);

    void showStartTime(int hoursAfterSunset, int minutesAfterSunset);

    void showMessage(int messageResId);

    void showDevice(AbstractDevice tempDevice);

    /**
     * Receives the light, the rule and the forceSend flag once validation and overlap checks pass;
     * the presenter itself sends nothing.
     */
    void submitRule(Light light, MotionDaylightSensorRule rule,
                    boolean forceSend);

    void showOverlapDialog();

    void showDeviceAt(int requestCode, AbstractDevice device);

    void setSaveEnabled(boolean enabled);

    void setChangedFlag(boolean forceSend);

    void hideLoading();

    void setEnabledState(boolean enabled);

    void showDaylightTime(boolean isTimerEnabled, int hours, int minutes, int seconds);

    void showMode(int brightnessLevel);

    void showEndLabel(String endTime);

    void showStartLabel(String startTime);

    void showTimePicker(View view, int title, int hour, int minute, String key);

    void showDurationPicker(View dayObserver, int title, int hours, int minutes, int seconds, String key);

    void showBrightness(int colorTemperature);

    void showSecondaryBrightness(int transitionTime);

    void showSavePrompt();

    void showDuration(int duration);
}
