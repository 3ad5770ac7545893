/*
 * Drives push-notification subscription from an activity and reports the outcome through
 * IPushNotificationSubscriptionListener. Google Play Services is checked first, and a
 * user-resolvable problem shows the platform error dialog instead of subscribing. Without a stored
 * registration id, an initialization task runs before device registration; with one, registration
 * starts directly. Each background step goes through runTaskWithDialog, so a progress dialog is
 * attached before the task executes, and results return through the tasks' onSuccess and onFailure
 * callbacks.
 */
package com.lanvitix.lightify.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.wellevel.appengine.utils.ConfigurationUtils;
import com.wellevel.appengine.utils.PushNotificationUtil;
import com.google.android.gms.common.GoogleApiAvailability;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.notifications.IPushNotificationSubscriptionListener;
import com.lanvitix.lightify.module.notifications.InitPushNotificationsTask;
import com.lanvitix.lightify.module.notifications.RegisterDeviceTask;
import com.lanvitix.lightify.task.Task;
import com.lanvitix.lightify.module.logger.ErrorReporter;

/**
 * An util class to notifications routine
 */
public class NotificationUtils {

    /**
     * Subscribes to Push Notifications service, return listener results
     *
     * @param activity
     * @param listener
     */
    public static void subscribeToPushNotifications(final Activity activity,
           final  IPushNotificationSubscriptionListener listener) {

        // The status picks the branch below; a status that is not user-resolvable falls through to
        // the registration checks rather than stopping here.
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
        if (GoogleApiAvailability.getInstance().isUserResolvableError(status)) {
            // 9000 is the request code the error dialog hands back to the activity when the user
            // acts on it; only cancelling reaches the listener, as onUnsubscribed.
            Dialog dialog = GoogleApiAvailability
                    .getInstance().getErrorDialog(activity, status, 9000,
                            new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    dialog.cancel();
                                    listener.onUnsubscribed();
                                }
                            });
            // Back press and outside touch both cancel the dialog, so the onCancel path above
            // fires either way.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();
        } else if (TextUtils.isEmpty(PushNotificationUtil.getRegistrationId())) {
            InitPushNotificationsTask initPushNotificationsTask = new InitPushNotificationsTask(activity) {
                @Override
                public void onSuccess(Boolean result) {
                    if (result) {
                        // Registration runs only when no phone_id is configured; the -1 default
                        // marks that absence.
                        int phoneId = ConfigurationUtils.getInstance().getInt("phone_id", -1);
                        if (phoneId == -1) {
                            registerDevice(activity, listener);
                        }
                    } else {
                        // A false result from initialization counts as not subscribed, just like a
                        // failure.
                        listener.onUnsubscribed();
                    }
                }

                @Override
                public void onFailure(Exception exception) {
                    ErrorReporter.report(exception);
                    listener.onUnsubscribed();
                }
            };
            // The initialization task must finish before registerDevice can be reached from its
            // onSuccess callback.
            runTaskWithDialog(activity, initPushNotificationsTask, R.string.string_progress_initiate_alert);
        } else {
            // A registration id already exists, so initialization is skipped.
            registerDevice(activity, listener);
        }
    }

    /**
     * Registers current device for push notifications, returns subscription results
     *
     * @param context
     * @param listener
     */
    private static void registerDevice(Context context, final  IPushNotificationSubscriptionListener listener)  {
        // Maps the task outcome onto the listener: true gives onSubscribed, while false or an
        // exception gives onUnsubscribed, and an exception is also reported.
        RegisterDeviceTask registerDeviceTask = new RegisterDeviceTask(context) {
            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    listener.onSubscribed();
                } else {
                    listener.onUnsubscribed();
                }
            }

            @Override
            public void onFailure(Exception exception) {
                listener.onUnsubscribed();
                ErrorReporter.report(exception);
            }
        };

        runTaskWithDialog(context, registerDeviceTask, R.string.string_progress_register_device);

    }

    /**
     * Executes provided task with progress dialog
     *
     * @param context
     * @param task
     * @param messageId
     */
    private static void runTaskWithDialog(Context context, Task task, int messageId) {
        // The dialog is attached before execute() so the task already has it when it starts.
        task.setDialog(DialogFactory.createProgressDialog(context, messageId, false));
        task.execute();
    }

}
