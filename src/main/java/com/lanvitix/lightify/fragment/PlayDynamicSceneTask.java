/*
 * Runs a dynamic curve scene on a light or group in the background, showing progress in a
 * cancellable dialog. execute passes a DynamicSceneModel, which doInBackground hands to
 * applyCurves. That method builds curve builders from user JSON or from the preset, then sends
 * either one group-wide command or one command per light. applyCurve sends each command and blocks
 * in awaitTimeout until a response callback calls notifyWaiters or the timeout ends. Progress is
 * published as (model, total, unsupported, done) and drawn by onProgressUpdate. Agility,
 * brightness and JSON setters must be called before execute, because the background work reads
 * them.
 */
package com.lanvitix.lightify.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dynamicscene.DynamicSceneModel;
import com.lanvitix.lightify.module.features.DynamicCurveDeviceActionBuilder;
import com.lanvitix.lightify.module.features.DynamicCurveFactory;
import com.lanvitix.lightify.task.Task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PlayDynamicSceneTask extends Task {

    /**
     * Built by DialogFactory; its cancel event both cancels this task and dismisses the dialog.
     */
    private Dialog progressDialog;
    private String lightId;
    /**
     * -1 means unset, in which case applyCurve leaves the builder's own agility; brightness below
     * follows the same rule.
     */
    private int agility = -1;
    private int brightness = -1;
    /**
     * When non-empty, its curves replace those the preset would generate.
     */
    private String curveJson;

    @Override
    protected Object doInBackground(Object[] params) {
        return applyCurves(params);
    }

    @Override
    public void onSuccess(Object o) {
        onDynamicSceneApplied((DynamicSceneModel) o);
    }

    /**
     * Constructor. Provide the Activity context here. The context is used to display
     * the progress Dialog and the Toast message.
     */
    public PlayDynamicSceneTask(Activity context, Light light) {
        // Only the code is kept; applyCurves looks the device up again in the background, so it
        // uses the current Devices state. light must not be null here.
        super(context, "Apply dynamic curve");
        this.lightId = light.getCode();
        this.progressDialog = DialogFactory.createApplyingSceneDialog(context, new DialogFactory.EventCallback() {
            @Override
            public void onEvent() {
                // The loops in applyCurves check isCancelled between lights, so no further
                // commands are sent after cancelling, and the method ends with the cancelled
                // toast.
                PlayDynamicSceneTask.this.cancel(true);
                PlayDynamicSceneTask.this.progressDialog.dismiss();
            }
        });
        setDialog(progressDialog);
    }

    @Override
    protected void onProgressUpdate(Object... progress) {
        super.onProgressUpdate(progress);
        try {
            // Indices must match the order of every publishProgress call in applyCurves: model,
            // total, unsupported, done.
            DynamicSceneModel model = (DynamicSceneModel) progress[0];
            Integer total = (Integer) progress[1];
            Integer unsupported = (Integer) progress[2];
            Integer done = (Integer) progress[3];
            ((TextView) progressDialog.findViewById(R.id.scene_title)).setText(model.getNameResId());
            TextView notSupported = (TextView) progressDialog.findViewById(R.id.tv_xx_not_supported);
            // The not-supported line appears only when at least one device cannot run the curve.
            if (unsupported > 0) {
                notSupported.setVisibility(View.VISIBLE);
                notSupported.setText(String.format(context.getResources().getQuantityString(R.plurals.msg_curve_xx_devices_not_supported, unsupported), unsupported));
            } else {
                notSupported.setVisibility(View.GONE);
            }
            ((TextView) progressDialog.findViewById(R.id.tv_xx_done)).setText(String.format(context.getResources().getQuantityString(R.plurals.msg_curve_xx_devices_done, done), done, (total-unsupported)));
            int percent = 0;
            // Percent is based on supported devices only, and a supported count of zero is guarded
            // so nothing is divided by zero. For example, total 5, unsupported 1 and done 2 give
            // 100*2/4 = 50, and integer division turns 1 of 3 into 33.
            if ((total-unsupported) <= 0)
                percent = 0;
            else
                percent = 100 * done / (total-unsupported);
            ((TextView) progressDialog.findViewById(R.id.tv_progress_percent)).setText(String.format("%d%%", percent));
            ((ProgressBar) progressDialog.findViewById(R.id.progress)).setProgress(percent);
        } catch (Exception e) {
            // A display error is reported without stopping the background work.
            reportError(e);
        }
    }

    public void setAgility(int agility) {
        this.agility = agility;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public void setCurveJson(String json) {
        curveJson = json;
    }

    /**
     * Apply the dynamic preset to the given light or group.
     * @param args a single argument with the following type: DynamicSceneModel.
     * @return the applied model, or null when no curves could be generated.
     */
    protected DynamicSceneModel applyCurves(Object... args) {
        // The preset is declared outside the try so it can still be returned after the catch.
        DynamicSceneModel preset = null;
        try {
            preset = (DynamicSceneModel) args[0];
            // The thrown exception lands in the outer catch, so an unsupported preset is reported
            // and the method still runs its final wait and returns the preset.
            if (!preset.getCurveConfig().isSupported()) {
                logger.logError("unsupported preset, cannot apply dynamic scene");
                throw new Exception("Cannot apply unsupported dynamic preset");
            }
            // prepare is called on the curve config before any builders are created from the
            // preset.
            preset.getCurveConfig().prepare();
            logger.logInfo("applying dynamic curve scene " + context.getString(preset.getNameResId()));
            List<DynamicCurveDeviceActionBuilder> builders;
            // The user JSON must parse to a JSON array; a parse failure goes to the outer catch.
            if (!TextUtils.isEmpty(curveJson)) {
                logger.logInfo("generating curves based on user-provided json");
                JsonParser parser = new JsonParser();
                JsonArray curvesArray = parser.parse(curveJson).getAsJsonArray();
                builders = DynamicCurveFactory.getInstance().createBuildersFromJson(curvesArray);
            } else {
                logger.logInfo("generating curves from the in-app curves.json");
                builders = DynamicCurveFactory.getInstance().createBuilders(preset);
            }
            // With no builders the method returns null at once, skipping the final wait and the
            // cancelled toast.
            if (builders == null || builders.isEmpty()) {
                return null;
            }

            // The same code is looked up both as a light and as a group, since the task may target
            // either.
            Light light = Devices.getInstance().findLightByCode(lightId);
            Group group = Devices.getInstance().findGroupByCode(lightId);
            // A group with exactly one builder gets a single group-addressed command; with several
            // builders, or with no group, one command goes to each light.
            if (group != null && builders.size() == 1) {
                // Counts as zero when the group has no light list.
                int allDevices = group.getLights() == null ? 0 : group.getLights().size();
                // When the group cannot take the curve, every device is reported as unsupported
                // and no command is sent.
                if (preset.canApplyToGroup(group)) {
                    // Count the number of devices that are not supporting this curve.
                    int unsupportedDevices = 0;
                    for (int i = 0; i < group.getLights().size(); i++) {
                        if (!preset.canApplyToLight(group.getLights().get(i))) {
                            unsupportedDevices++;
                        }
                    }

                    publishProgress(preset, allDevices, unsupportedDevices, 0);
                    DynamicCurveDeviceActionBuilder builder = builders.get(0);
                    builder.setGroup(group);
                    applyCurve(builder, preset);
                    // After the single command, done equals the supported count; for example, 6
                    // lights with 2 unsupported give 4, which is 100 percent.
                    publishProgress(preset, allDevices, unsupportedDevices, allDevices - unsupportedDevices);
                } else {
                    publishProgress(preset, allDevices, allDevices, 0);
                    logger.logVerbose(group.getName() + " does not support this dynamic curve, skipping");
                }
            } else { // Send one message per light.
                // Holds the group's lights, or just the looked-up light, which may be null if the
                // code matched none.
                List<Light> allLights = new ArrayList<>();
                if (group != null) {
                    allLights.addAll(group.getLights());
                } else {
                    allLights.add(light);
                }

                // Count the number of devices that are not supporting this curve.
                int unsupportedDevices = 0;
                int allDevices = allLights.size();
                for (Light currentLight : allLights) {
                    if (!preset.canApplyToLight(currentLight)) {
                        unsupportedDevices ++;
                    }
                }
                logger.logInfo("unsupported device::" + unsupportedDevices);
                publishProgress(preset, allDevices, unsupportedDevices, 0);

                int processed = 0;
                Iterator<Light> iterator = allLights.iterator();
                // Builders are assigned round-robin: the inner loop restarts at index 0 on each
                // outer pass. With two builders and lights A, B and C, A gets 0, B gets 1 and C
                // gets 0. An unsupported light still uses up its index.
                while (!isCancelled() && iterator.hasNext()) {
                    for (int index = 0; !isCancelled() && index < builders.size() && iterator.hasNext(); index++) {
                        light = iterator.next();
                        if (preset.canApplyToLight(light)) {
                            DynamicCurveDeviceActionBuilder builder = builders.get(index);
                            // One builder object is reused for several lights, and setDevice
                            // retargets it before each send.
                            builder.setDevice(light);
                            if (!isCancelled()) {
                                applyCurve(builder, preset);
                            }
                            // Only supported lights are counted, so processed ends at total minus
                            // unsupported, which is 100 percent.
                            processed++;
                            publishProgress(preset, allDevices, unsupportedDevices, processed);
                        } else {
                            if (light != null) {
                                logger.logVerbose(light.getName() + " does not support this dynamic curve, skipping");
                            } else {
                                logger.logVerbose("Invalid device.");
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including bad JSON or an unsupported preset, is reported and execution
            // continues to the final wait or toast.
            logger.reportError(e, true);
        }
        // When not cancelled, waits once more for up to a second before returning; when cancelled,
        // shows the cancelled toast instead.
        if (!isCancelled()) {
            awaitTimeout(1000);
        } else {
            showToastResource(R.string.msg_curve_cancelled);
        }
        return preset;
    }

    /**
     * Apply the given curve to the light.
     * @param builder the curve to run, with the device/group encoded in it.
     * @throws Exception
     */
    private void applyCurve(DynamicCurveDeviceActionBuilder builder, DynamicSceneModel preset) throws Exception {
        // The preset's curve config is always set, and agility and brightness are set only when
        // they are not -1.
        builder.getBase64Builder().setCurveConfig(preset.getCurveConfig());
        if (agility != -1) {
            builder.getBase64Builder().setAgility(agility);
        }
        if (brightness != -1) {
            builder.getBase64Builder().setBrightness(brightness);
        }

        logger.logInfo("applying curve; brightness=" + brightness + " ; agility=" + agility);

        // Both the success and the error callback call notifyWaiters, so the wait below ends early
        // either way.
        LightifyFactory.getOperation().applyDynamicCurve(builder,
        new UpdateDeviceSuccessCallback() {

                        @Override
                        public void onResponse(ReturnCodeResponse response) {
                            logger.logInfo("dynamic scene applied");
                            notifyWaiters();
                        }
                    },
                    new WellevelErrorCallback() {

                        @Override
                        public void onResponse(WellevelError error) {
                            logger.logError(error);
                            notifyWaiters();
                        }
                    });
        // One second is allowed when the gateway is reachable locally and five seconds otherwise.
        int timeout = 1000;
        if (!LocalCloudSwitchManager.getInstance().isLocalReachable()) {
            timeout = 5000;
        }
        // Wait for the command to take effect before sending the next one.
        awaitTimeout(timeout);
    }

    /**
     * Receives what applyCurves returned, which can be null, and shows the success toast either
     * way.
     */
    public void onDynamicSceneApplied(DynamicSceneModel scene) {
        logger.logInfo("dynamic scene applied");
        showToastResource(R.string.dynamic_scene_success);
    }

    @Override
    public void onFailure(Exception e) {
        logger.logError(e);
    }
}
