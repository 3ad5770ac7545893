package com.lanvitix.lightify.module.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanvitix.lightify.module.logger.Logger;

/**
 * This will receive either scene apply or toggle group switch command from widget and also will
 * start an intent service by passing same command data to perform operation in background.
 */
public class GroupSceneWidgetActionReceiver extends BroadcastReceiver {

    public static final String ACTION_CLICK = "LIGHTIFY.WIDGET.ACTION.CLICK";

    private Logger logger = new Logger(GroupSceneWidgetActionReceiver.class);

    /**
     * One fixed id for all widget clicks. enqueueWork expects the same id each time for a given
     * service class.
     */
    private static final int JOB_ID = 1001;

    @Override
    public void onReceive(Context context, Intent intent) {

        logger.logInfo("widget : click action detected");

        final String id = intent.getStringExtra(GroupRemoteViewsService.EXTRA_ID);
        // Defaults to -1 when absent. Only -1 is dropped. Other unknown values are forwarded, and
        // the service ignores them.
        final int dataType = intent.getIntExtra(GroupRemoteViewsService.EXTRA_DATA_TYPE, -1);

        if (dataType != -1) {

            // The id and type are copied into a new intent with ACTION_CLICK.
            final Intent serviceIntent = new Intent(ACTION_CLICK);
            serviceIntent.putExtra(GroupRemoteViewsService.EXTRA_ID, id);
            serviceIntent.putExtra(GroupRemoteViewsService.EXTRA_DATA_TYPE, dataType);

            logger.logVerbose("widget action job service starting...");

            // JobIntentService runs the work off the main thread, outliving this receiver's short
            // onReceive.
            GroupSceneWidgetActionService.enqueueWork(
                    context, GroupSceneWidgetActionService.class, JOB_ID, serviceIntent
            );

        } else {
            logger.logDebug("widget: invalid data type received in click event");
        }
    }
}
