package com.lanvitix.lightify.model.impl;

import android.os.Handler;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.factory.ObjectFactory;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.FetchLightBulbsCallback;
import com.lanvitix.lightify.model.callbacks.LightifyErrorCallback;
import com.lanvitix.lightify.model.data.CloudDeviceData;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The action string must be "enable", "disable" or "remove". Any other value matches no case in
 * restoreSession, so polling stops without notifying settingCallback.
 */
public class EnableSchedule extends LightifyErrorCallback
    implements UpdateDeviceSuccessCallback, FetchLightBulbsCallback {

  /**
   Enables, disables or removes a schedule by sending two device updates,
   then polls the device data until the schedule shows the requested state
   or the poll limit is reached.
   */

  private String action;

  protected Schedule schedule;
  protected AbstractDevice.DeviceSettingUpdateCallback settingCallback;
  private Handler handler;
  private int attemptCount;
  private boolean secondCommandSent;
  private final int retryLimit = 2;

  private int pollCount;
  public static final int pollDelayMs = 1000;
  public static final int maxPollCount = 5;
  private Logger logger = new Logger(EnableSchedule.class);

  public EnableSchedule(AbstractDevice.DeviceSettingUpdateCallback cb, Schedule schedule, String action) {
    super(cb, false, true);
    attemptCount = 0;
    secondCommandSent = false;
    this.settingCallback = cb;
    this.schedule = schedule;
    // Created before handleNoGateway runs, because the first response posts its delayed step
    // through it. It binds to the constructing thread's Looper.
    handler = new Handler();
    this.action = action;
    // The first update is sent from the constructor, so building the object starts the whole
    // sequence.
    handleNoGateway();
  }

  /**
   Starts the sequence by sending the first device update.
   */
  protected void handleNoGateway() {
    issueFirstCommand();
  }

  private void issueFirstCommand() {
    logger.logInfo("ScheduleTimer: issueCommand1");
    // Cleared here so a retried sequence sends the second update again after the first response.
    secondCommandSent = false;
    ObjectFactory.getInstance().getDeviceMgmtInstance().updateDevice(schedule.getDeviceId(), schedule.getFirstCommandAttributes(action), this, this);
  }

  private void issueSecondCommand() {
    logger.logInfo("ScheduleTimer: issueCommand2");
    secondCommandSent = true;
    ObjectFactory.getInstance().getDeviceMgmtInstance().updateDevice(schedule.getDeviceId(), schedule.getSecondCommandAttributes(action), this, this);
  }

  /**
   * After the first update the second one is sent, after the second one polling starts,
   * each with a delay of 3000 ms.
   */
  @Override
  public void onResponse(ReturnCodeResponse response) {
    logger.logInfo("ScheduleTimer: onResponse");
    // The flag decides which update this response belongs to.
    if(secondCommandSent) {
      handler.postDelayed(new Runnable() {
        public void run() {
          issueNextPoll();
        }
      }, 3000);
    } else {
      handler.postDelayed(new Runnable() {
        public void run() {
          issueSecondCommand();
        }
      }, 3000);
    }

  }



  @Override
  public void onError(WellevelError error) {
    logger.logInfo("ScheduleTimer: onVerificationAttemptFailed");
    // attemptCount is raised on every failed update. A retry restarts from the first
    // update.
    if (++attemptCount > retryLimit) {
      attemptCount = 0;
      settingCallback.onError(error);
    } else {
      handleNoGateway();
    }
  }

  /**
   Schedules another refresh of the device data, or reports an error once the poll limit is reached.
   */
  protected void issueNextPoll() {
    logger.logInfo("ScheduleTimer: issueNextPoll");
    // The post-increment compares the old value. With maxPollCount 5, values 0 to 4 schedule a
    // refresh and the sixth call reports the error. pollCount is never reset.
    if (pollCount++ >= maxPollCount) {
      String errorMessage;
      // type 1 is a wake-up light schedule
      if (schedule.getScheduleType() != 1) {
        errorMessage = MainApplication.getLocalizedString(R.string.error_schedule_editing);
      } else {
        errorMessage = MainApplication.getLocalizedString(R.string.error_wakeup_light_editing);
      }
      settingCallback.onError(
          new WellevelError(201, errorMessage));
    } else {
      // Each poll gets its own Timer, so the fetch runs on the timer thread rather than the
      // handler's thread.
      new Timer().schedule(new PollScheduleAttribute(this), pollDelayMs);
    }
  }

  /**
   Checks the refreshed schedule against the requested action.
   */
  @Override
  public void restoreSession() {
    logger.logInfo("ScheduleTimer: onDevicesDataRefreshed");
    Schedule scheduleResult =
        Devices.getInstance().findSchedule(schedule.getScheduleId());
    // Determine success for our find operation
    switch (action) {
      case "enable":
        // A missing schedule counts as not yet applied, so polling continues.
        if (scheduleResult == null || ((scheduleResult != null) && (!(scheduleResult.isEnabled())))) {
          issueNextPoll();
        } else {
          logger.logInfo("ScheduleTimer: onSuccess ENABLE_STR");
          this.settingCallback.onSuccess();
        }
        break;
      case "remove":
        // For removal, absence of the schedule is the success condition.
        if (scheduleResult == null) {
          logger.logInfo("ScheduleTimer: onSuccess REMOVE");
          this.settingCallback.onSuccess();
        } else {
          issueNextPoll();
        }
        break;
      case "disable":
        if (scheduleResult == null || ((scheduleResult != null) && (scheduleResult.isEnabled()))) {
          issueNextPoll();
        } else {
          logger.logInfo("ScheduleTimer: onSuccess DISABLE_STR");
          this.settingCallback.onSuccess();
        }
        break;
    }
  }

  private class PollScheduleAttribute extends TimerTask {
    private FetchLightBulbsCallback callback;

    public PollScheduleAttribute(FetchLightBulbsCallback cb) {
      this.callback = cb;
    }

    public void run() {
      LightifyFactory.getPrimaryCommand().fetchLightBulbs(callback, CloudDeviceData.getInstance().getLastUpdate());
    }

  }

}
