/*
 * Saves the trigger for each location (home or away) through the alert-management service, one
 * queued entry at a time on the task's background thread. Callers queue entries with addModel
 * before the task runs. syncNestTriggers walks them in order, and for each selected entry it
 * removes the existing trigger (scene cleared), adds a new one or updates the existing one. Each
 * service call answers through a callback, so the worker blocks on a shared lock until that
 * callback sets answered or 60 seconds pass, then reports any recorded error and goes on.
 * Subclasses get onSyncComplete after the loop, even when an exception cut it short.
 */
package com.lanvitix.lightify.module.nest;

import android.content.Context;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.alert.IAlertMgmt;
import com.wellevel.appengine.alert.TargetDeviceAttribute;
import com.wellevel.appengine.alert.TriggerConfig;
import com.wellevel.appengine.alert.callback.AddTriggerSuccessCallback;
import com.wellevel.appengine.alert.callback.RemoveTriggerSuccessCallback;
import com.wellevel.appengine.alert.callback.UpdateTriggerSuccessCallback;
import com.wellevel.appengine.alert.response.AddTriggerResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.database.AlertsInfo;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.factory.ObjectFactory;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.adapter.NestSceneAdapter;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.task.Task;

import java.util.ArrayList;
import java.util.List;

abstract class SaveNestScenesTask extends Task {


    ///////////////////////////////////////////////////////////////////
    //// CONSTRUCTOR, FIELDS, ETC

    /** lock to wait for completion */
    private final Object lock = new Object();

    /**
     * Filled by addModel and read in insertion order by syncNestTriggers. The list is not guarded,
     * so it is filled before the task runs.
     */
    private List<Model> models = new ArrayList<>();

    /**
     * Written by the error callbacks and read by the worker after each wait; a non-null value is
     * passed to reportError.
     */
    private WellevelError lastError;

    /** set under lock by the callback of the current model's request */
    private boolean answered;

    private boolean sceneDeselected=false;

    SaveNestScenesTask(Context context){
        super(context,"Save Nest scenes");
    }

    /**
     * The attribute string becomes the model's deviceId and is later passed to TriggerConfig. If
     * selected is false, the entry is skipped entirely. A null scene with a non-null existing
     * trigger means that trigger gets removed.
     */
    public void addModel(final String location, Scene scene, String attribute, AlertsInfo existingTrigger, boolean selected){

        Model model = new Model();
        model.location = location;
        model.scene = scene;
        model.deviceId = attribute;
        model.existingTrigger = existingTrigger;
        model.selected = selected;

        models.add(model);
    }


    //////////////////////////////////////////////
    // TASK METHODS

    @Override
    public void onSuccess(Object result) {
        logTriggersAdded((AddTriggerSuccessCallback) result);
    }


    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return syncNestTriggers(params);
    }



/////////////////////////////////////////////
/// HANDLING TRIGGERS

    private class Model{

        String location;
        Scene scene;
        String deviceId;
        AlertsInfo existingTrigger;
        boolean selected;

        /**
         * Location matching ignores case, so "HOME" and "Home" both count. A null location is
         * neither home nor away, and showSaveResult then shows no toast.
         */
        boolean isHome(){
            return location!=null && location.equalsIgnoreCase("home");
        }

        boolean isAway(){
            return location!=null && location.equalsIgnoreCase("away");
        }
    }



    public  void logTriggersAdded(AddTriggerSuccessCallback result){
        logger.logInfo("trigger(s) added successfully");
    }





    protected AddTriggerSuccessCallback syncNestTriggers(Object... params) {

        try {

            IAlertMgmt alertMgr = ObjectFactory.getInstance().getAlertMgmtInstance();

            // Entries are handled strictly one after another: the wait at the end of each pass
            // holds the next request back until this one has answered or timed out.
            for(final Model model : models){

                if(!model.selected){
                    logger.logDebug(model.location+": skipping, as user has performed no selection");
                    continue;
                }

                // Reset before each request so that the wait below ends only on this entry's
                // callback and not on an earlier one.
                answered = false;

                // log warning if scene not selected
                if(model.scene==null){

                    logger.logDebug("you might have NOT selected scene for "+model.location);

                    // if old trigger exist, remove it, this should happen only if user has selected none
                    if(model.existingTrigger==null) {
                        // No scene and no existing trigger means there is nothing to remove.
                        logger.logInfo("user has NOT selected the scene, so skipping ...");
                        continue;
                    }

                    logger.logInfo("user has de-selected the scene, so removing the trigger");

                    // Both success and failure set answered under the lock and wake the worker;
                    // only failure records lastError. No toast is shown for a removal.
                    alertMgr.removeTrigger(model.existingTrigger.getId(), new RemoveTriggerSuccessCallback() {
                        @Override
                        public void onResponse(ReturnCodeResponse response) {

                            logger.logInfo("trigger removed, msg= "+ response.getRetMsg());

                            //notify back
                            synchronized (lock) {
                                answered = true;
                                lock.notifyAll();
                            }
                        }
                    }, new WellevelErrorCallback() {
                        @Override
                        public void onResponse(WellevelError error) {
                            lastError = error;
                            logger.logError(error);

                            //notify back
                            synchronized (lock) {
                                answered = true;
                                lock.notifyAll();
                            }
                        }
                    });

                } else {

                // The scene's device is the target that receives the scene command. The device id
                // held by NestModel is passed as the trigger's own device.
                int targetDeviceId = model.scene.getDeviceId();
                int triggerDeviceId = NestModel.getInstance().getDeviceId();

                String targetDeviceAttr = model.deviceId;
                String sceneCommand = NestSceneAdapter.sceneCommand(model.scene);

                TargetDeviceAttribute targetDeviceAttribute = new TargetDeviceAttribute(
                        targetDeviceId,
                        "DeviceAction",
                        sceneCommand

                );
                logger.logInfo("target device attr : " + targetDeviceAttribute.getTargetDeviceAttrString());

                // Built from the trigger device, the attribute named by model.deviceId and the
                // location string. The remaining literal and boolean arguments are the same for
                // every entry.
                TriggerConfig triggerConfig = new TriggerConfig(
                        triggerDeviceId,
                        "attribute",
                        targetDeviceAttr,
                        "equals",
                        0.0,
                        model.location,
                        "",
                        "test",
                        true,
                        false,
                        false,
                        true,
                        targetDeviceAttribute
                );




                //if trigger exist, update, else create new
                if(model.existingTrigger==null){

                    logger.logInfo("creating new trigger");

                    alertMgr.addTrigger(triggerConfig, new AddTriggerSuccessCallback() {
                        @Override
                        public void onResponse(AddTriggerResponse response) {

                            // Runs on whatever thread the service uses for callbacks, and the
                            // toast comes before answered is set.
                            showSaveResult(model, true);
                            logger.logInfo("added trigger, id = " + response.getTriggerId());

                            //notify back
                            synchronized (lock) {
                                answered = true;
                                lock.notifyAll();
                            }
                        }
                    }, new WellevelErrorCallback() {
                        @Override
                        public void onResponse(WellevelError error) {

                            showSaveResult(model, false);
                            lastError = error;

                            logger.logDebug("add trigger failed");

                            logger.logError(error);

                            //notify back
                            synchronized (lock) {
                                answered = true;
                                lock.notifyAll();
                            }
                        }
                    });

                }else {

                    logger.logInfo("updating existing trigger, id= " + model.existingTrigger.getId());

                    // updateTrigger finds the trigger to replace through this id; the add path
                    // leaves it unset.
                    triggerConfig.setTriggerId(model.existingTrigger.getId());

                    alertMgr.updateTrigger(triggerConfig, new UpdateTriggerSuccessCallback() {
                        @Override
                        public void onResponse(ReturnCodeResponse response) {

                            showSaveResult(model, true);
                            logger.logInfo("updated trigger, msg = " + response.getRetMsg());

                            //notify back
                            synchronized (lock) {
                                answered = true;
                                lock.notifyAll();
                            }
                        }
                    }, new WellevelErrorCallback() {
                        @Override
                        public void onResponse(WellevelError error) {

                            showSaveResult(model, false);
                            lastError = error;

                            logger.logDebug("add trigger failed");
                            logger.logError(error);

                            //notify back
                            synchronized (lock) {
                                answered = true;
                                lock.notifyAll();
                            }
                        }
                    });

                }
                }

                // waiting for the trigger to update before moving on to save next scene
                synchronized (lock) {
                    // answered is checked and set under the same lock, so a callback that fires
                    // before wait starts is not lost. The deadline is fixed once and each wake-up
                    // waits only for the time left: a wake at 20 s waits at most 40 s more. After
                    // 60 s without an answer, the loop goes on to the next entry anyway.
                    try {
                        long deadline = System.currentTimeMillis() + 60 * 1000;
                        long left;
                        while (!answered && (left = deadline - System.currentTimeMillis()) > 0) {
                            lock.wait(left);
                        }
                    } catch (InterruptedException e) {
                        logger.logError(e);
                    }
                }

                // Checked after every wait, timed out or not, so an error from this entry's
                // callback is reported before the next entry starts.
                if(lastError!=null){
                    reportError(lastError);
                }


            }


        } catch (Exception e) {
            logger.logError(e);
        }

        onSyncComplete();
        return null;
    }

    /**
     * Entries whose location is neither home nor away get no toast.
     */
    private void showSaveResult(Model model, boolean result){

        if(model.isHome()){
            showToastResource(result ? R.string.nest_save_scene_success_home : R.string.nest_save_scene_fail_home);
        }
        else if(model.isAway()){
            showToastResource(result ? R.string.nest_save_scene_success_away : R.string.nest_save_scene_fail_away);
        }
    }

    public void setSceneDeselected(boolean sceneDeselected) {
        this.sceneDeselected = sceneDeselected;
    }

    /**
     * Called from syncNestTriggers once after the loop, on the same thread, whether the loop
     * finished or an exception cut it short.
     */
    public abstract void onSyncComplete();


}
