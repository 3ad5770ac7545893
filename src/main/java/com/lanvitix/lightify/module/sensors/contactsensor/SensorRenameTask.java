/*
 * Renames a sensor light in the cloud on a background thread behind a progress dialog, and yields
 * whether the cloud accepted the name. doInBackground delegates to rename. rename starts the
 * asynchronous update, applies the name locally at once, then blocks in await until a success or
 * error callback records the outcome and calls notifyWaiters.
 */
package com.lanvitix.lightify.module.sensors.contactsensor;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.widget.EditText;
import android.widget.Toast;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.task.Task;

/**
 * A generic sensor rename Async Task.
 */
public abstract class SensorRenameTask extends Task<Boolean> {
    /**
     * Written by the update callbacks and returned after await; it stays false unless the success
     * callback ran.
     */
    private boolean renamed = false;
    private String newName;
    private Light device;
    private EditText nameField;

    public SensorRenameTask(final Context context, final String newName, final Light device, final EditText nameField) {
        super(context, "Sensor rename");
        this.newName = newName;
        this.device = device;
        this.nameField = nameField;

        // Please-wait progress dialog attached to the task while the rename runs.
        setDialog(DialogFactory.createProgressDialog(context, R.string.string_please_wait, false));
    }

    @Override
    protected Boolean doInBackground(final Object... params) {
        return rename(params);
    }

    /**
     * Background operation of renaming the sensor using the wellevel cloud.
     *
     * @param params for rename task
     * @return true if the sensor rename was successful else false.
     */
    protected Boolean rename(final Object... params) {
        // Flags that a device change is in progress.
        AbstractDevice.setChangingState(SensorRenameTask.class.getName(), true);

        // The device formats the raw name, and that formatted value is both sent to the cloud and
        // stored locally.
        String name = device.formatName(newName);

        LightifyFactory.getPrimaryCommand().updateDevice(device, name, new UpdateDeviceSuccessCallback() {
            @Override
            public void onResponse(final ReturnCodeResponse returnCodeResponse) {
                renamed = true;
                notifyWaiters();
            }
        }, new WellevelErrorCallback() {
            @Override
            public void onResponse(final WellevelError wellevelError) {
                // On failure the cloud's message, which may contain HTML, is logged and shown as a
                // short toast.
                logger.logVerbose(wellevelError.getErrorMessage());
                renamed = false;
                ToastFactory.showSpannableToast(new SpannableString(Html.fromHtml(wellevelError.getErrorMessage()
                )), Toast.LENGTH_SHORT);
                notifyWaiters();
            }
        });

        //Set the local name for the device to serve the UI purpose.
        device.setDeviceName(name, true);

        // Pairs with notifyWaiters in both callbacks, so renamed holds the final outcome when it
        // is returned.
        await();
        return renamed;
    }

}
