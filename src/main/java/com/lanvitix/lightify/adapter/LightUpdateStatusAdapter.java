/*
 * Shows each light's firmware update state in a list and lets switches be updated or an update
 * cancelled. Rows depend on each light's update status and progress and on the static
 * updateInProgress flag, which setLights derives from the list and which the update task and the
 * cancel callback also change. Tapping Update on an idle switch opens a dialog with this adapter
 * as its listener; onStartOTA then marks the light as waiting and runs UpdateSwitchTask in the
 * background. That task asks the primary command for a firmware update and waits for its callback.
 * Cancel calls the gateway and, on success, reloads the lights from the upgrade model.
 */
package com.lanvitix.lightify.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.os.AsyncTaskCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.interfaces.UpdateSwitchDialogListener;
import com.lanvitix.lightify.model.callbacks.CancelLightsOTACallback;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.LightUpgradeModel;
import com.lanvitix.lightify.model.impl.SystemUpgradeModel;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.navigation.ScreenRouter;
import com.lanvitix.lightify.task.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Class represents in Update Status List.
 */
public class LightUpdateStatusAdapter extends BaseAdapter implements UpdateSwitchDialogListener {
    private final int statusIdle = 0;
    private final int statusUpdating = 1;
    private final int statusWaiting = 4;
    private List<Light> lights;
    private Logger logger = new Logger(LightUpdateStatusAdapter.class);
    Activity activity;
    private LightUpgradeModel upgradeModel;
    /**
     * Static, so every instance of this adapter shares it; while it is true, idle online switches
     * are greyed out and get no Update button.
     */
    static boolean updateInProgress;

    public LightUpdateStatusAdapter(Activity activity, List<Light> lights, LightUpgradeModel upgradeModel) {
        super();
        logger.logInfo("LightUpdateStatusAdapter: initialization.");
        this.activity = activity;
        this.upgradeModel = upgradeModel;
        setLights(lights);
    }

    /**
     * A null list becomes an empty one, so getCount and getView need no null check. The flag is
     * set when any light has status 1 or 4: for statuses 0, 4, 0 the loop stops at the second
     * light with the flag true. Calls to this method are serialised on the adapter.
     */
    public synchronized void setLights(List<Light> lights) {
        this.lights = lights;
        if (this.lights == null) {
            this.lights = new ArrayList<>();
        }
        updateInProgress = false;
        for (Light light : this.lights) {
            if (light.getUpdateStatus() == 1 || light.getUpdateStatus() == 4) {
                updateInProgress = true;
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        logger.logInfo("LightUpdateStatusAdapter: data set has changed.");
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lights.size();
    }

    @Override
    public Object getItem(int position) {
        return lights.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public void onStartOTA(final Light light) {
        // Records the start time and model name on the gateway and sets status 4 on the light
        // before the task runs, so the next redraw shows the light as waiting while the request is
        // still pending.
        Gateway gateway = Devices.getInstance().getGateway();
        gateway.setLightUpdateStartTime(System.currentTimeMillis());
        gateway.setZigbeeModelName(light.getModelName());
        light.setUpdateStatus(4);
        Task task = new UpdateSwitchTask(activity, "Updating switch", light, upgradeModel) {
            @Override
            public void onSuccess(Boolean param) {
                // Success clears the changing-state mark keyed by the activity's class name and
                // raises the shared flag; failure clears the same mark but leaves the flag
                // unchanged.
                AbstractDevice.setChangingState(LightUpdateStatusAdapter.this.activity.getClass().getName(), false);
                updateInProgress = true;
                LightUpdateStatusAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Exception error) {
                this.logger.logError(error);
                AbstractDevice.setChangingState(LightUpdateStatusAdapter.this.activity.getClass().getName(), false);
                LightUpdateStatusAdapter.this.notifyDataSetChanged();
            }
        };
        task.setDialog(DialogFactory.createProgressDialog(activity, R.string.string_please_wait, false));
        // Runs on AsyncTask's parallel pool behind the please-wait dialog set just before.
        AsyncTaskCompat.executeParallel(task);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        OTAViewHolder holder;
        try {
            if (view != null) {
                // Recycled rows reuse their holder, so each branch below resets visibility and
                // click listeners instead of relying on what the previous light left behind.
                holder = (OTAViewHolder) convertView.getTag();
            } else {
                LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = vi.inflate(R.layout.list_item_light_update_status, parent, false);
                holder = new OTAViewHolder();
                holder.heading = (TextView) view.findViewById(R.id.heading);
                holder.statusPercentage = (TextView) view.findViewById(R.id.status_percentage);
                holder.dash = (TextView) view.findViewById(R.id.dash);
                holder.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
                holder.upgradeButton = (TextView) view.findViewById(R.id.upgrade_btn);
                holder.row = (RelativeLayout) view.findViewById(R.id.row);
                view.setTag(holder);
            }

            final Light light = lights.get(position);
            holder.heading.setText(light.getName());

            if (light.isOnline()) {
                // While another update runs, an idle online switch is greyed with every control
                // hidden, and the early return skips the progress-bar update below.
                if (light.isSwitch() && updateInProgress && light.getUpdateStatus() == 0) {
                    holder.statusPercentage.setVisibility(View.INVISIBLE);
                    holder.dash.setVisibility(View.INVISIBLE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.upgradeButton.setVisibility(View.INVISIBLE);
                    holder.upgradeButton.setOnClickListener(null);
                    holder.row.setBackgroundColor(activity.getResources().getColor(R.color.offline_view_background));
                    return view;
                }
                int updateProgress = light.getUpdateProgress();

                // Idle lights show no progress; only switches get an Update button.
                if (light.getUpdateStatus() == 0) {
                    holder.statusPercentage.setVisibility(View.GONE);
                    holder.dash.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);

                    if (light.isSwitch()) {
                        holder.upgradeButton.setText(R.string.lbl_update);
                        holder.upgradeButton.setVisibility(View.VISIBLE);
                        holder.upgradeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openUpdateScreen(light);
                            }
                        });
                    } else {
                        holder.upgradeButton.setVisibility(View.INVISIBLE);
                        holder.upgradeButton.setOnClickListener(null);
                    }

                } else if (light.getUpdateStatus() == 4) {
                    // Status 4 shows the waiting text with the progress bar and no button.
                    holder.statusPercentage.setText(R.string.ota_waiting);
                    holder.statusPercentage.setVisibility(View.VISIBLE);
                    holder.dash.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.upgradeButton.setVisibility(View.INVISIBLE);
                    holder.upgradeButton.setOnClickListener(null);
                } else {
                    // Any other status is shown as progress: exactly 100 shows the done text with
                    // no button; otherwise the value is formatted as a percentage, so 42 becomes
                    // "42%", next to a Cancel button.
                    holder.statusPercentage.setVisibility(View.VISIBLE);
                    holder.dash.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.VISIBLE);

                    if (updateProgress == 100) {
                        holder.statusPercentage.setText(MainApplication.getInstance().getString(R.string.add_room_done));
                        holder.upgradeButton.setVisibility(View.INVISIBLE);
                        holder.upgradeButton.setOnClickListener(null);
                    } else {
                        holder.statusPercentage.setText(String.format("%d%%", updateProgress));
                        holder.upgradeButton.setVisibility(View.VISIBLE);
                        holder.upgradeButton.setText(R.string.cancel_btn_text);
                        holder.upgradeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogFactory.showProgressDialogWithResource("Canceling light upgrade", activity,
                                        R.string.ota_lights_cancelling_update, false);
                                // Cancel targets this light's address on the gateway;
                                // CancelOTACallback closes the progress dialog on both outcomes.
                                Devices.getInstance().getGateway().cancelLightsOta(new CancelOTACallback(), light.getAddress());
                            }
                        });
                    }

                }

                // Reached by every online row except the greyed idle switch, including rows whose
                // bar is hidden.
                holder.progressBar.setProgress(light.getUpdateProgress());
                holder.row.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
            } else {
                // Offline lights show the offline text with no bar or button, whatever their
                // update status.
                holder.statusPercentage.setVisibility(View.VISIBLE);
                holder.statusPercentage.setText(R.string.text_offline);

                holder.dash.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.GONE);

                holder.upgradeButton.setVisibility(View.INVISIBLE);
                holder.upgradeButton.setOnClickListener(null);

                holder.row.setBackgroundColor(activity.getResources().getColor(R.color.offline_view_background));
            }
        } catch (Exception e) {
            // Any exception while binding is reported, and the view is still returned, possibly
            // only partly filled.
            logger.reportError(e, true);
        }
        return view;
    }

    private void openUpdateScreen(Light light) {
        // Passes this adapter as the dialog's UpdateSwitchDialogListener, which declares
        // onStartOTA and onCancelPressed.
        ScreenRouter.showUpdateSwitchDialog(this, activity, light);
    }

    @Override
    public void onCancelPressed() {

    }

    private class OTAViewHolder {
        TextView heading;
        TextView statusPercentage;
        ProgressBar progressBar;
        TextView dash;
        TextView upgradeButton;
        RelativeLayout row;
    }

    /**
     * Requests a firmware update for the light's model and blocks the background thread until a
     * callback answers or the wait times out. Subclasses supply onSuccess and onFailure.
     */
    abstract class UpdateSwitchTask extends Task<Boolean> {

        private SystemUpgradeModel model;
        /**
         * Written from the command callbacks and read after the wait, so it holds whichever answer
         * arrived last.
         */
        private Boolean success = false;
        private Light light;

        public UpdateSwitchTask(Context context, String errorMessageHeading, Light light, SystemUpgradeModel model) {
            super(context, errorMessageHeading);
            this.light = light;
            this.model = model;
        }

        protected Boolean runUpdate(Object... params) {
            // Starts false and stays false unless the success callback fires before the waits end.
            success = false;
            // Sends the gateway id, the upgrade model's version and the light's model name; each
            // callback stores its result and then wakes the waiting thread.
            LightifyFactory.getPrimaryCommand().updateDeviceFirmware(Devices.getInstance().getGatewayId(), model.getVersion(), light.getModelName(), new UpdateDeviceSuccessCallback() {

                @Override
                public void onResponse(ReturnCodeResponse response) {
                    success = true;
                    notifyWaiters();
                }
            }, new WellevelErrorCallback() {
                @Override
                public void onResponse(WellevelError error) {
                    UpdateSwitchTask.this.logger.logError(error);
                    success = false;
                    notifyWaiters();
                }

            });
            // Wait for one of the callbacks to report the result
            awaitTimeout(10000);
            awaitTimeout(10000);
            return success;
        }

        @Override
        protected Boolean doInBackground(Object[] params) {
            // Runs on the AsyncTask worker thread, so the blocking wait in runUpdate does not hold
            // the UI thread.
            return runUpdate(params);
        }
    }


    /**
     * On success the flag is cleared and the lights reloaded from upgradeModel, where setLights
     * works the flag out again from the fresh statuses; an error only closes the dialog and leaves
     * the rows unchanged.
     */
    private class CancelOTACallback implements CancelLightsOTACallback {
        @Override
        public void onSuccess() {
            DialogFactory.dismissProgressDialog();
            updateInProgress = false;
            setLights(upgradeModel.getLights());
        }

        @Override
        public void onError(WellevelError error) {
            DialogFactory.dismissProgressDialog();
        }
    }
}
