/*
 * Handles widget click broadcasts by reading an id and a data type from the intent. For a valid
 * type it builds an ACTION_CLICK intent copying both extras and logs an info message; otherwise it
 * logs a warning.
 */
package com.lanvitix.lightify.r2.device.widget.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanvitix.lightify.r2.device.logger.LoggerImpl;
import com.lanvitix.lightify.r2.domain.device.ILogger;

public class GroupSceneWidgetActionReceiver extends BroadcastReceiver {

    private static final int JOB_ID = 1001;
    public static final String ACTION_CLICK = "LIGHTIFY.WIDGET.ACTION.CLICK";

    @Override
    public void onReceive(Context context, Intent intent) {
        ILogger loggerImpl = new LoggerImpl(context);
        loggerImpl.debug("widget : click action detected");

        String id = intent.getStringExtra("_id");
        // -1 is the default when the extra is absent, so a missing type and an explicit -1 both
        // take the warning branch.
        int type = intent.getIntExtra("_data_type", -1);
        if(type != -1) {
            Intent clickIntent = new Intent(ACTION_CLICK);
            clickIntent.putExtra("_id", id);
            clickIntent.putExtra("_data_type", type);

            loggerImpl.info("widget action job service starting...");
        }

        else {
            loggerImpl.warn("widget: invalid data type received in click event");
        }

    }
}
