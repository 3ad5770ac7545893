/*
 * Builds dynamic-curve requests for the timer's device in the background, sends each one, and then
 * stores the timer's schedule. doInBackground hands the DynamicSceneModel passed to execute to
 * applyCurve. applyCurve turns it into a list of builders, tags each with device, target slot and
 * curve name, and sends it through LightifyFactory's operation. The response callbacks record the
 * outcome in applySucceeded and call notifyWaiters, which pairs with the awaitTimeout calls in
 * applyCurve. On a recorded success the timer is saved and DynamicTimerCallback reports the
 * result, while onSuccess reads a null scene model as slots being full.
 */
package com.lanvitix.lightify.module.features.vacationmode;

import android.app.Activity;
import android.text.TextUtils;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.EditScheduleCallback;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.DynamicCurveTimer;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Schedule;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dynamicscene.DynamicSceneModel;
import com.lanvitix.lightify.module.features.DynamicCurveDeviceActionBuilder;
import com.lanvitix.lightify.module.features.DynamicCurveFactory;
import com.lanvitix.lightify.module.wakeuplight.AlarmNotificationManager;
import com.lanvitix.lightify.module.wakeuplight.WakeUpLightPreferences;
import com.lanvitix.lightify.task.Task;

import java.util.List;

/**
 * Task that creates new scheduler slot and adds dynamic curve scheduler for it.
 */
public class AddDynamicCurveTimerTask extends Task {

    /**
     * When non-empty, applyCurve parses this as a JSON array and builds the curves from it instead
     * of from the scene model.
     */
    private String customJson;
    private Activity activity;
    /**
     * -1 means unset: applyCurve then leaves the agility in the builder's encoded curve untouched,
     * and any other value overrides it.
     */
    private int agility = -1;
    /**
     * -1 means unset, so the builder's brightness is left untouched; any other value overrides it.
     */
    private int brightness = -1;
    /**
     * True when creating a new schedule, where the target is the timer's first slot id and the
     * save goes through saveToFreeSlot; false when editing, where the target is the stop
     * schedule's id and the save goes through saveSchedule.
     */
    private boolean isCreate = false;
    private DynamicCurveTimer timer;
    /**
     * Written from the apply callbacks and read after the final wait. Each response overwrites it,
     * so only the most recent response decides whether the schedule is saved.
     */
    private boolean applySucceeded = false;


    public AddDynamicCurveTimerTask(Activity activity, DynamicCurveTimer timer, boolean isCreate) {
        super(activity, "Add dynamic curve");
        this.timer = timer;
        this.activity = activity;
        this.isCreate = isCreate;
        setDialog(DialogFactory.createProgressDialog(activity, R.string.string_please_wait, false));
    }

    public void setAgility(int agility) {
        this.agility = agility;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    /**
     * A null model is what applyCurve returns when no builders were produced, when on create the
     * timer has no first slot id, or when the argument could not be read; all of these are
     * reported as full schedule slots.
     */
    public void onSceneAdded(DynamicSceneModel dynamicSceneModel) {
        logger.info("curve added");
        if (dynamicSceneModel == null) {
            showToastResource(R.string.error_all_schedule_slots_full);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        onSceneAdded((DynamicSceneModel) obj);
    }

    @Override
    public void onFailure(Exception e) {
        logger.error(e);
    }

    @Override
    protected Object doInBackground(Object[] objectArr) {
        return applyCurve(objectArr);
    }

    /**
     * Expects the scene model as the first argument. Any exception is logged and the method still
     * returns whatever model was read so far, which is null if the cast itself failed.
     */
    protected DynamicSceneModel applyCurve(Object... data) {
        DynamicSceneModel dynamicSceneModel = null;
        try {
            dynamicSceneModel = (DynamicSceneModel) data[0];
            logger.info("applying dynamic curve scene " + context.getString(dynamicSceneModel.getNameResId()));

            List<DynamicCurveDeviceActionBuilder> builderList;
            if(!TextUtils.isEmpty(customJson)) {
                logger.info("generating curves based on user-provided json");
                JsonArray jsonArray = new JsonParser().parse(customJson).getAsJsonArray();
                builderList = DynamicCurveFactory.getInstance().createBuildersFromJson(jsonArray);
            } else {
                logger.info("generating curves from the in-app curves.json");
                builderList = DynamicCurveFactory.getInstance().createBuilders(dynamicSceneModel);
            }

            // With no builders there is nothing to apply; returning null makes onSceneAdded show
            // the slots-full toast.
            if (builderList == null || builderList.isEmpty()) {
                return null;
            }
            // The device code is looked up both as a light and as a group. A matching light wins;
            // otherwise the group result is used even if it is null.
            Light light = Devices.getInstance().findLightByCode(timer.getDevice().getCode());
            Group group = Devices.getInstance().findGroupByCode(timer.getDevice().getCode());
            for (int i = 0; i < builderList.size(); i++) {
                DynamicCurveDeviceActionBuilder builder = builderList.get(i);
                if (light != null) {
                    builder.setDevice(light);
                } else {
                    builder.setGroup(group);
                }
                builder.setStore(DynamicCurveDeviceActionBuilder.Store.STORE);
                // Position 0 leaves the builder's curve application unset; the naming below uses 1
                // wakeup, 2 vacation, 3 daylight and 4 TV.
                if (timer.getPosition() != 0) {
                    builder.setCurveApplication(timer.getPosition());
                }

                if (isCreate) {
                    // On create the target slot must already be on the timer; without it the whole
                    // task gives up and returns null.
                    if (timer.getFirstSlotId() == null) {
                        return null;
                    }
                    builder.setTarget(timer.getFirstSlotId());
                    timer.setTitle(String.valueOf(timer.getFirstSlotId()));
                } else {
                    builder.setTarget(timer.getStopSchedule().getId());
                    timer.setTitle(timer.getStopSchedule().getId());
                }

                String name;
                if (timer.getPosition() == 1) {
                    name = "wakeup";
                } else if (timer.getPosition() == 2) {
                    name = "vacation";
                } else if(timer.getPosition() == 3){
                    name = "daylight";
                }else if(timer.getPosition() == 4){
                    name = "TV-" + timer.getPalette().getName();
                } else {
                    name = null;
                }
                // The name joins the feature prefix with the title set just above. For example,
                // vacation mode creating into first slot 7 gets title "7" and name "vacation7".
                builder.setCurveName(name+timer.getTitle());

                // Every builder carries the same curve config from the scene model; agility and
                // brightness overrides apply only when their setters were called with something
                // other than -1.
                builder.getBase64Builder().setCurveConfig(dynamicSceneModel.getCurveConfig());
                if (agility != -1) {
                    builder.getBase64Builder().setAgility(agility);
                }
                if (brightness != -1) {
                    builder.getBase64Builder().setBrightness(brightness);
                }

                logger.info("applying curve; brightness=" + brightness + " ; agility=" + agility);

                // The request is asynchronous, and both callbacks overwrite applySucceeded and
                // call notifyWaiters. The failure callback also shows a create or edit failure
                // toast for positions 1, 2 and 4, with none for daylight (3).
                LightifyFactory.getOperation().applyDynamicCurve(builder, new UpdateDeviceSuccessCallback() {
                    @Override
                    public void onResponse(ReturnCodeResponse resultResponse) {
                        logger.info("dynamic scene applied");
                        applySucceeded = true;
                        notifyWaiters();
                    }
                }, new WellevelErrorCallback() {
                    @Override
                    public void onResponse(WellevelError wellevelError) {
                        applySucceeded = false;
                        notifyWaiters();
                        switch (timer.getPosition()) {
                            case 3:
                                break;
                            case 4:
                                showToastResource(isCreate ? R.string.create_tv_simulation_failure : R.string.edit_tv_simulation_failure);
                                break;
                            case 2:
                                showToastResource(isCreate ?
                                        R.string.create_vacation_mode_failure :
                                        R.string.edit_vacation_mode_failure);
                                break;
                            case 1:
                                showToastResource(isCreate ?
                                        R.string.create_wakeup_light_failure :
                                        R.string.edit_wakeup_light_failure);
                                break;
                        }
                        logger.error(wellevelError);
                    }
                });

                // Waits with a one-second timeout after each request before the next builder is
                // handled.
                awaitTimeout(1 * 1000);
            }
            // Final wait, with a ten-second timeout, before applySucceeded is read; a response
            // arriving after it does not affect the save decision.
            awaitTimeout(10 * 1000);
            // Only a successful apply stores the schedule; on failure the error callback has
            // already shown its toast and nothing is saved.
            if (applySucceeded) {
                if (isCreate) {
                    timer.saveToFreeSlot(new DynamicTimerCallback());
                } else {
                    timer.saveSchedule(timer, new DynamicTimerCallback());
                }
            }
        } catch (Exception e) {
            logger.error(e, true);
        }
        return dynamicSceneModel;
    }



    /**
     * Handles the schedule save result. On success it copies the stored schedule id onto the
     * timer, shows a per-position toast and closes the activity; on error it only shows a toast
     * and logs.
     */
    private class DynamicTimerCallback implements EditScheduleCallback {

        @Override
        public void onSuccess() {
            logger.info("Vacation mode Created");
            notifyWaiters();
            // The stored schedule is found by matching its start schedule id with the timer's, and
            // its id is copied back onto the timer.
            for (Schedule schedule : Devices.getInstance().getSchedules()) {
                if (schedule.getStartSchedule().getId().equals(timer.getStartSchedule().getId())) {
                    logger.debug("found::" + schedule.getId());
                    timer.setId(schedule.getId());
                    break;
                }
            }
            switch (timer.getPosition()) {
                case 1:
                    if (isCreate) {
                        showToastResource(R.string.create_wakeup_light_success);
                    } else {
                        showToastResource(R.string.edit_wakeup_light_success);
                    }
                    for (Schedule schedule : Devices.getInstance().getSchedules()) {
                        if (schedule.getStartSchedule().getId().equals(timer.getStartSchedule().getId())) {
                            logger.debug("found::" + schedule.getId());
                            timer.setId(schedule.getId());
                            break;
                        }
                    }
                    // Wake-up preferences and week alarms are written only when a matching
                    // schedule id was found. An alarm scheduling exception is logged and does not
                    // stop the activity from finishing.
                    if (timer.getId() != null) {
                        WakeUpLightPreferences wakeUpLightPreferences = new WakeUpLightPreferences(activity);
                        wakeUpLightPreferences.saveSettings(timer);
                        AlarmNotificationManager alarmNotificationManager = new AlarmNotificationManager(activity);
                        try {
                            alarmNotificationManager.scheduleWeekAlarms(timer);
                        } catch (Exception e) {
                            logger.error(e);
                        }
                    }
                    break;
                case 2:
                    showToastResource(isCreate ? R.string.create_vacation_mode_success :
                            R.string.edit_vacation_mode_success);
                    break;
                case 4:
                    showToastResource(isCreate ? R.string.create_tv_simulation_success :
                            R.string.edit_tv_simulation_success);
                    break;
                case 3:
                    break;

            }
            ((Activity) context).finish();
        }

        @Override
        public void onError(WellevelError wellevelError) {
            // Releases any wait before reporting. Daylight (3) gets no toast here either.
            notifyWaiters();
            switch (timer.getPosition()) {
                case 1:
                    showToastResource(isCreate ? R.string.create_wakeup_light_failure :
                            R.string.edit_wakeup_light_failure);
                    break;
                case 2:
                    showToastResource(isCreate ?
                            R.string.create_vacation_mode_failure :
                            R.string.edit_vacation_mode_failure);
                    break;
                case 4:
                    showToastResource(isCreate ? R.string.create_tv_simulation_failure :
                            R.string.edit_tv_simulation_failure);
                    break;
            }
            logger.error(wellevelError);
        }
    }
}
