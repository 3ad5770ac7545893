/*
 * Builds the app's dialogs: AlertDialogs from text or string ids, ProgressDialogs, and dialogs
 * from custom layouts whose title and message views are made visible and filled only for a string
 * id other than -1 or for non-null text. Most show-methods build through createContentDialog, fill
 * views, then call showAndTrack, which shows on the main thread and reports the screen name to the
 * tracker. Two dialogs live in static fields: progressDialog, replaced on each showProgressDialog,
 * and the gateway update dialog, built once, refreshed with OTA2 percentages and cleared by
 * dismissGatewayUpdateProgress. The aliases near the end delegate unchanged.
 */
package com.lanvitix.lightify.module.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.annotation.AttrRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wellevel.appengine.utils.CommonUtils;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.UpdateLightNames;
import com.lanvitix.lightify.module.analytics.TrackerFactory;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.Locale;

public class DialogFactory {
    /**
     * The progress dialog shared by showProgressDialogNow and dismissProgressDialog. The first
     * stores a new one after asking the second to close the old one; the second dismisses and
     * nulls it. Dialogs from createProgressDialog and its aliases are never stored here.
     */
    public static ProgressDialog progressDialog;
    /**
     * Non-null from the first showGatewayUpdateProgress until dismissGatewayUpdateProgress. While
     * it is set, later calls reuse this dialog instead of building another.
     */
    private static Dialog gatewayUpdateDialog;

    /**
     * Guards only the building and dismissing of gatewayUpdateDialog; progressDialog is handled
     * under class locks instead.
     */
    private static final Object lock = new Object();

    private static Logger logger = new Logger("DialogFactory");

    /**
     * Returns null for a null context. Otherwise returns an indeterminate ProgressDialog, with the
     * message resolved through that context, which the caller must show.
     */
    public static Dialog createProgressDialog(Context context, @StringRes int message, boolean cancellable) {
        if (context == null) {
            return null;
        }
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(context.getString(message));
        progressDialog.setCancelable(cancellable);
        return progressDialog;
    }

    /**
     * Like createProgressDialog, but takes ready text and has no null-context check.
     */
    public static Dialog createProgressDialogWithText(Context context, String message, boolean cancellable) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancellable);
        return progressDialog;
    }


    /**
     * The OK button's listener just dismisses, so this is a message the user can only close.
     */
    public static Dialog createMessageDialog(Context context, @StringRes int message) {
        return createResourceDialog(context, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * context.getString runs first, so a null context fails here rather than returning null.
     */
    public static Dialog createResourceDialog(Context context, @StringRes int message, DialogInterface.OnClickListener listener) {

        return createTextDialog(context, context.getString(message), listener);
    }

    /**
     * Back and outside touches are ignored, so the OK button is the only way to close it. That
     * button sits in the negative slot and is labelled from ok_btn_text. AlertDialog dismisses
     * itself after a button click, so listener need not.
     */
    public static Dialog createTextDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message)
                .setCancelable(false)
                .setNegativeButton(context.getString(R.string.ok_btn_text), listener);

        return builder.create();
    }

    /**
     * Same as createTextDialog, except that the message keeps its Spanned styling.
     */
    public static Dialog createSpannedDialog(Context context, Spanned message,
                                             DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message)
                .setCancelable(false)
                .setNegativeButton(context.getString(R.string.ok_btn_text), listener);

        return builder.create();
    }


    /**
     * Checks device kinds in the order plug, switch, sensor, then light, so a device reporting two
     * kinds takes the first match. Plugs, switches and lights pick an offline message when not
     * online; sensors use one message either way. For example, an offline switch gets
     * delete_switch_title with device_offline_delete_msg.
     */
    public static Dialog createDeleteLightDialog(String screenName, Activity activity, Light light, View.OnClickListener listener) {
        int message;
        int title;
        if (light.isPlug()) {
            title = R.string.delete_plug_title;
            message = light.isOnline() ? R.string.delete_plug_message : R.string.plug_offline_delete_msg;
        } else if (light.isSwitch()) {
            title = R.string.delete_switch_title;
            message = light.isOnline() ? R.string.delete_switch_message : R.string.device_offline_delete_msg;
        } else if (light.isSensor()){
            title = R.string.delete_sensor_title;
            message = R.string.delete_sensor_message;
        } else {
            title = R.string.light_delete_title;
            message = light.isOnline() ? R.string.light_delete_msg : R.string.light_offline_delete_msg;
        }
        // The -1 values leave subtitle, secondary message and secondary button untouched. listener
        // is wired to both OK and cancel, so it must tell them apart by the clicked view. It must
        // also dismiss the dialog itself, as generic dialogs are not cancelable.
        Dialog dlg = createGenericDialog(activity, title, -1, message, -1, -1, null, listener, listener);
        // Shown and tracked directly on the calling thread rather than through showAndTrack, so
        // callers must already be on the main thread.
        if (dlg != null) {
            dlg.show();
        }
        TrackerFactory.getTracker().trackScreen(screenName);
        return dlg;
    }

    /**
     * With no title, FEATURE_NO_TITLE is requested before setContentView, the order Android
     * requires for window features. Back and outside touch close the dialog unless the caller
     * changes that afterwards, as most callers here do with setCancelable. The dialog is returned
     * unshown.
     */
    public static Dialog createContentDialog(Context context, @LayoutRes int contentLayoutId, String title) {
        Dialog dialog = new Dialog(context);
        if (title != null) {
            dialog.setTitle(title);
        } else {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        dialog.setContentView(contentLayoutId);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * The input box is fixed at ten lines with a 200-pixel minimum height and starts typing at the
     * top left. OK hands the current text to callback, which is called without a null check;
     * cancel never calls it.
     */
    public static Dialog createInputDialog(Context activity, String inputText, String title,
                                           String okText, String cancelText,
                                           final InputCallback callback) {
        // Set an EditText view to get user input
        final EditText input = new EditText(activity);
        input.setText(inputText);
        input.setLines(10);
        input.setMinLines(10);
        input.setMinHeight(200);
        // Combining the text class with the multi-line flag lets Enter insert line breaks instead
        // of ending input.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        input.setGravity(Gravity.TOP | Gravity.LEFT);

        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle(title);
        alert.setView(input);
        alert.setPositiveButton(okText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String text = input.getText().toString();
                callback.onInput(text);
            }
        });
        alert.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Canceled.
                dialog.cancel();
            }
        });
        return alert.create();
    }

    /**
     * Receives the box's text when OK is pressed; it is empty if the user cleared it.
     */
    public interface InputCallback {
        void onInput(String inputText);
    }

    /**
     * The dialog ignores back presses. Its cancel button only runs callback, when non-null,
     * without dismissing, so the callback owner must close the dialog.
     */
    public static Dialog createApplyingSceneDialog(Context context, final EventCallback callback) {
        Dialog dialog = createContentDialog(context, R.layout.dialog_applying_dynamic_scene, null);
        dialog.setCancelable(false);
        // The layout must hold btn_cancel as a Button, or this cast or the listener call fails.
        Button cancelButton = (Button) dialog.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onEvent();
                }
            }
        });
        return dialog;
    }

    /**
     * Each string parameter set to -1 leaves its view as the layout has it; any other id makes the
     * view visible with that text. OK and cancel appear only when given a listener, which fully
     * replaces dismissal. The secondary button can appear without a listener. The dialog is
     * returned unshown.
     */
    public static Dialog createGenericDialog(Context context, @StringRes int title,
                                             @StringRes int subTitle, @StringRes int primaryMessage,
                                             @StringRes int secondaryMessage, @StringRes int secondaryButton,
                                             View.OnClickListener secondaryBtnListener,
                                             View.OnClickListener okOnClick, View.OnClickListener cancelOnClick) {
        Dialog dialog = createContentDialog(context, R.layout.layout_genric_dialog, null);

        if (-1 != title) {
            TextView titleText = (TextView) dialog.findViewById(R.id.title);
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        }

        if (-1 != subTitle) {
            TextView subTitleText = (TextView) dialog.findViewById(R.id.sub_title);
            subTitleText.setVisibility(View.VISIBLE);
            subTitleText.setText(subTitle);
        }

        if (-1 != primaryMessage) {
            TextView primaryText = (TextView) dialog.findViewById(R.id.primary_message);
            primaryText.setVisibility(View.VISIBLE);
            primaryText.setText(primaryMessage);
        }

        if (-1 != secondaryMessage) {
            TextView secondaryText = (TextView) dialog.findViewById(R.id.secondary_message);
            secondaryText.setVisibility(View.VISIBLE);
            secondaryText.setText(secondaryMessage);
        }

        if (-1 != secondaryButton) {
            TextView secondaryBtn = (TextView) dialog.findViewById(R.id.secondary_action_button);
            secondaryBtn.setVisibility(View.VISIBLE);
            secondaryBtn.setText(secondaryButton);
            // Without a listener, the secondary button is shown but gets no click handler from
            // here.
            if (secondaryBtnListener != null) {
                secondaryBtn.setOnClickListener(secondaryBtnListener);
            }
        }

        if (okOnClick != null) {
            // ok_btn is made visible only when okOnClick is given, so a generic dialog with
            // neither listener gets no closing button from this method.
            TextView okBtn = (TextView) dialog.findViewById(R.id.ok_btn);
            okBtn.setVisibility(View.VISIBLE);
            okBtn.setOnClickListener(okOnClick);
        }

        if (cancelOnClick != null) {
            TextView cancelBtn = (TextView) dialog.findViewById(R.id.cancel_btn);
            cancelBtn.setVisibility(View.VISIBLE);
            cancelBtn.setOnClickListener(cancelOnClick);
        }

        // Overrides the cancelable true from createContentDialog, so back press and outside touch
        // do nothing and only the listeners can close it.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Text version of the single-button dialog. A null title skips header and title, a null
     * message skips the message, and a -1 button id leaves the OK button untouched. With no
     * listener, OK dismisses; a given listener replaces that and must dismiss the dialog itself if
     * needed. Returns null for a null context.
     */
    public static Dialog showSingleButtonDialogWithTitle(final String screeName, Context context, String message, String title,
                                                         @StringRes int buttonText, View.OnClickListener listener,
                                                         boolean cancellable) {
        if (context != null) {
            final Dialog dialog = createContentDialog(context, R.layout.layout_single_button_dialog, null);
            dialog.setCancelable(cancellable);

            // The title sits inside dialog_header, so both are made visible together.
            if (title != null) {
                View header = dialog.findViewById(R.id.dialog_header);
                header.setVisibility(View.VISIBLE);
                TextView titleText = (TextView) dialog.findViewById(R.id.title);
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(title);
            }

            if (message != null) {
                TextView primaryText = (TextView) dialog.findViewById(R.id.primary_message);
                primaryText.setVisibility(View.VISIBLE);
                primaryText.setText(message);
            }

            // A -1 button id also skips the dismissing fallback, so the layout's OK button gets no
            // handler from here.
            if (-1 != buttonText) {
                TextView okButton = (TextView) dialog.findViewById(R.id.ok_btn);
                okButton.setVisibility(View.VISIBLE);
                okButton.setText(buttonText);
                if (listener != null) {
                    okButton.setOnClickListener(listener);
                } else {
                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            }

            showAndTrack(screeName, dialog);

            return dialog;
        }
        return null;
    }

    /**
     * Resource version of showSingleButtonDialogWithTitle, where -1 plays the role of null for
     * title and message; the rest runs the same.
     */
    public static Dialog showSingleButtonDialogWithHeader(final String screenName, Context context, @StringRes int message, @StringRes int title,
                                                         @StringRes int buttonText, View.OnClickListener listener,
                                                         boolean cancellable) {
        if (context != null) {
            final Dialog dialog = createContentDialog(context, R.layout.layout_single_button_dialog, null);
            dialog.setCancelable(cancellable);

            if (-1 != title) {
                View header = dialog.findViewById(R.id.dialog_header);
                header.setVisibility(View.VISIBLE);
                TextView titleText = (TextView) dialog.findViewById(R.id.title);
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(title);
            }

            if (-1 != message) {
                TextView primaryText = (TextView) dialog.findViewById(R.id.primary_message);
                primaryText.setVisibility(View.VISIBLE);
                primaryText.setText(message);
            }

            if (-1 != buttonText) {
                TextView okButton = (TextView) dialog.findViewById(R.id.ok_btn);
                okButton.setVisibility(View.VISIBLE);
                okButton.setText(buttonText);
                if (listener != null) {
                    okButton.setOnClickListener(listener);
                } else {
                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            }

            showAndTrack(screenName, dialog);
            return dialog;
        }
        return null;
    }

    /**
     * Returns nothing, so the caller cannot hold or close the dialog; its OK button only
     * dismisses. imageRes only decides whether the icon is tinted.
     */
    public static void showConnectionDialog(final String screenName, Context context,
                                           @DrawableRes int imageRes,
                                           @StringRes int title, @StringRes int message,
                                           @StringRes int buttonText, boolean cancellable) {
        if (context != null) {
            final Dialog dialog = createContentDialog(context, R.layout.layout_connection_dialog, null);
            dialog.setCancelable(cancellable);

            if (-1 != title) {
                TextView titleText = (TextView) dialog.findViewById(R.id.title);
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(title);
            }

            if (-1 != imageRes) {
                ImageView imageView = (ImageView) dialog.findViewById(R.id.icon);
                // Applies a fixed color filter to the icon view from the layout; the drawable
                // imageRes itself is never set.
                imageView.setColorFilter(Color.parseColor("#ff6600"));
            }

            if (-1 != message) {
                TextView primaryText = (TextView) dialog.findViewById(R.id.primary_message);
                primaryText.setVisibility(View.VISIBLE);
                primaryText.setText(message);
            }

            if (-1 != buttonText) {
                TextView okButton = (TextView) dialog.findViewById(R.id.ok_btn);
                okButton.setVisibility(View.VISIBLE);
                okButton.setText(buttonText);
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }

            showAndTrack(screenName, dialog);
        }
    }

    /**
     * Same steps as showSingleButtonDialogWithHeader; showInfoDialog and showMessageDialog both
     * route here.
     */
    public static Dialog showSingleButtonDialogWithAction(final String screenName, Context context,
                                                         @StringRes int message, @StringRes int title,
                                                         @StringRes int buttonText, View.OnClickListener listener,
                                                         boolean cancellable) {
        if (context != null) {
            final Dialog dialog = createContentDialog(context, R.layout.layout_single_button_dialog, null);
            dialog.setCancelable(cancellable);

            if (-1 != title) {
                View header = dialog.findViewById(R.id.dialog_header);
                header.setVisibility(View.VISIBLE);
                TextView titleText = (TextView) dialog.findViewById(R.id.title);
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(title);
            }

            if (-1 != message) {
                TextView primaryText = (TextView) dialog.findViewById(R.id.primary_message);
                primaryText.setVisibility(View.VISIBLE);
                primaryText.setText(message);
            }

            if (-1 != buttonText) {
                TextView okButton = (TextView) dialog.findViewById(R.id.ok_btn);
                okButton.setVisibility(View.VISIBLE);
                okButton.setText(buttonText);
                if (listener != null) {
                    okButton.setOnClickListener(listener);
                } else {
                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            }

            showAndTrack(screenName, dialog);
            return dialog;
        }
        return null;
    }

    /**
     * Builds on the two-button layout. A button with a -1 text id is set GONE; otherwise it shows
     * with its listener assigned as given, so a null listener leaves a visible button that does
     * nothing. Returns null for a null context, else the dialog handed to showAndTrack.
     */
    public static Dialog showTwoButtonDialog(final String screeName, Context context, @StringRes int message, @StringRes int title,
                                             @StringRes int okButtonText, @StringRes int cancelButtonText,
                                             View.OnClickListener okOnClick, View.OnClickListener cancelOnClick,
                                             boolean cancellable) {
        Dialog dialog = null;

        if (context != null) {
            dialog = createContentDialog(context, R.layout.layout_two_button_dialog, null);
            dialog.setCancelable(cancellable);

            if (-1 != title) {
                // Cast to LinearLayout, so this layout's dialog_header must be one; the other
                // variants use it as a plain View.
                LinearLayout header = (LinearLayout) dialog.findViewById(R.id.dialog_header);
                header.setVisibility(View.VISIBLE);
                TextView titleText = (TextView) dialog.findViewById(R.id.title);
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(title);
            }

            if (-1 != message) {
                TextView primaryText = (TextView) dialog.findViewById(R.id.primary_message);
                primaryText.setVisibility(View.VISIBLE);
                primaryText.setText(message);
            }

            TextView okBtn = (TextView) dialog.findViewById(R.id.ok_btn);
            if (-1 != okButtonText) {
                okBtn.setVisibility(View.VISIBLE);
                okBtn.setText(okButtonText);
                okBtn.setOnClickListener(okOnClick);
            } else {
                okBtn.setVisibility(View.GONE);
            }

            TextView cancelBtn = (TextView) dialog.findViewById(R.id.cancel_btn);
            if (-1 != cancelButtonText) {
                cancelBtn.setVisibility(View.VISIBLE);
                cancelBtn.setText(cancelButtonText);
                cancelBtn.setOnClickListener(cancelOnClick);
            } else {
                cancelBtn.setVisibility(View.GONE);
            }

            showAndTrack(screeName, dialog);
        }

        return dialog;
    }

    /**
     * Same as showTwoButtonDialog, except that the message is text and is skipped when null; -1
     * buttons are still set GONE.
     */
    public static Dialog showTwoButtonDialogWithTitleResource(final String screenName, Context context, String message, @StringRes int title,
                                                              @StringRes int okButtonText, @StringRes int cancelButtonText,
                                                              View.OnClickListener okOnClick, View.OnClickListener cancelOnClick,
                                                              boolean cancellable) {
        Dialog dialog = null;

        if (context != null) {
            dialog = createContentDialog(context, R.layout.layout_two_button_dialog, null);
            dialog.setCancelable(cancellable);

            if (-1 != title) {
                View header = dialog.findViewById(R.id.dialog_header);
                header.setVisibility(View.VISIBLE);
                TextView titleText = (TextView) dialog.findViewById(R.id.title);
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(title);
            }

            if (message != null) {
                TextView primaryText = (TextView) dialog.findViewById(R.id.primary_message);
                primaryText.setVisibility(View.VISIBLE);
                primaryText.setText(message);
            }

            if (-1 != okButtonText) {
                TextView okBtn = (TextView) dialog.findViewById(R.id.ok_btn);
                okBtn.setVisibility(View.VISIBLE);
                okBtn.setText(okButtonText);
                okBtn.setOnClickListener(okOnClick);
            } else {
                TextView okBtn = (TextView) dialog.findViewById(R.id.ok_btn);
                okBtn.setVisibility(View.GONE);
            }

            if (-1 != cancelButtonText) {
                TextView cancelBtn = (TextView) dialog.findViewById(R.id.cancel_btn);
                cancelBtn.setVisibility(View.VISIBLE);
                cancelBtn.setText(cancelButtonText);
                cancelBtn.setOnClickListener(cancelOnClick);
            } else {
                TextView cancelBtn = (TextView) dialog.findViewById(R.id.cancel_btn);
                cancelBtn.setVisibility(View.GONE);
            }

            showAndTrack(screenName, dialog);
        }

        return dialog;
    }

    /**
     * All-text variant: a null title or message is skipped. A -1 button id leaves that button as
     * the layout defines it instead of setting it GONE.
     */
    public static Dialog showTwoButtonDialogWithText(final String screenName, Context context, String message, String title,
                                                     @StringRes int okButtonText, @StringRes int cancelButtonText,
                                                     View.OnClickListener okOnClick, View.OnClickListener cancelOnClick,
                                                     boolean cancellable) {
        Dialog dialog = null;

        if (context != null) {
            dialog = createContentDialog(context, R.layout.layout_two_button_dialog, null);
            dialog.setCancelable(cancellable);

            if (title != null) {
                View header = dialog.findViewById(R.id.dialog_header);
                header.setVisibility(View.VISIBLE);
                TextView titleText = (TextView) dialog.findViewById(R.id.title);
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(title);
            }

            if (message != null) {
                TextView primaryText = (TextView) dialog.findViewById(R.id.primary_message);
                primaryText.setVisibility(View.VISIBLE);
                primaryText.setText(message);
            }

            if (-1 != okButtonText) {
                TextView okBtn = (TextView) dialog.findViewById(R.id.ok_btn);
                okBtn.setVisibility(View.VISIBLE);
                okBtn.setText(okButtonText);
                okBtn.setOnClickListener(okOnClick);
            }

            if (-1 != cancelButtonText) {
                TextView cancelBtn = (TextView) dialog.findViewById(R.id.cancel_btn);
                cancelBtn.setVisibility(View.VISIBLE);
                cancelBtn.setText(cancelButtonText);
                cancelBtn.setOnClickListener(cancelOnClick);
            }

            showAndTrack(screenName, dialog);
        }

        return dialog;
    }

    /**
     * Unlike the other single-button variants, no dismissing fallback is installed, so a null
     * listener leaves OK visible but doing nothing. Returns the dialog, or null for a null
     * context.
     */
    public static Dialog showSingleButtonDialogWithTitleResource(final String screeName, Context context, String message, @StringRes int title,
                                                                 @StringRes int buttonText, View.OnClickListener listener,
                                                                 boolean cancellable) {
        Dialog dialog = null;

        if (context != null) {
            dialog = createContentDialog(context, R.layout.layout_single_button_dialog, null);
            dialog.setCancelable(cancellable);

            if (-1 != title) {
                View header = dialog.findViewById(R.id.dialog_header);
                header.setVisibility(View.VISIBLE);
                TextView titleText = (TextView) dialog.findViewById(R.id.title);
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(title);
            }

            if (message != null) {
                TextView primaryText = (TextView) dialog.findViewById(R.id.primary_message);
                primaryText.setVisibility(View.VISIBLE);
                primaryText.setText(message);
            }

            // Here the listener is assigned even when null, which clears any click handling for
            // OK.
            if (-1 != buttonText) {
                TextView okButton = (TextView) dialog.findViewById(R.id.ok_btn);
                okButton.setVisibility(View.VISIBLE);
                okButton.setText(buttonText);
                okButton.setOnClickListener(listener);
            }

            showAndTrack(screeName, dialog);
        }
        return dialog;
    }

    /**
     * On the main thread, the dialog is shown and tracked at once. Elsewhere both steps go to
     * CommonUtils.runOnMainThread, so the caller may get the dialog back before it appears.
     * Tracking follows show, so a show that throws skips tracking.
     */
    private static void showAndTrack(final String screeName, final Dialog dialog) {
        if (CommonUtils.isMainThread()) {
            dialog.show();
            TrackerFactory.getTracker().trackScreen(screeName);
        } else {
            CommonUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    dialog.show();
                    TrackerFactory.getTracker().trackScreen(screeName);
                }
            });
        }
    }


    /**
     * Does not check context for null and returns nothing. The OK button always just dismisses;
     * its visibility comes from the layout, unlike title and messages, which need an id other than
     * -1.
     */
    public static void showVacationInfoDialog(final String screenName, Context context, @StringRes int title, @StringRes int primaryMessage, @StringRes int secondaryMessage) {
        final Dialog dialog = createContentDialog(context, R.layout.vacation_mode_info_dialog, null);

        if (-1 != title) {
            TextView titleText = (TextView) dialog.findViewById(R.id.title);
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        }

        if (-1 != primaryMessage) {
            TextView primaryText = (TextView) dialog.findViewById(R.id.primary_message);
            primaryText.setVisibility(View.VISIBLE);
            primaryText.setText(primaryMessage);
        }

        if (-1 != secondaryMessage) {
            TextView secondaryText = (TextView) dialog.findViewById(R.id.secondary_message);
            secondaryText.setVisibility(View.VISIBLE);
            secondaryText.setText(secondaryMessage);
        }

        View okButton = dialog.findViewById(R.id.ok_btn);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        showAndTrack(screenName, dialog);
    }

    /**
     * Same as showVacationInfoDialog plus an optional cancel button. The cancel listener is set as
     * given, so it must dismiss the dialog itself if that is wanted; OK still only dismisses.
     */
    public static Dialog showVacationInfoDialogWithCancel(final String screenName, Context context, @StringRes int title, @StringRes int primaryMessage,
                                                          @StringRes int secondaryMessage, @StringRes int cancelMessage,
                                                          View.OnClickListener listner) {
        final Dialog dialog = createContentDialog(context, R.layout.vacation_mode_info_dialog, null);

        if (-1 != title) {
            TextView titleText = (TextView) dialog.findViewById(R.id.title);
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        }

        if (-1 != primaryMessage) {
            TextView primaryText = (TextView) dialog.findViewById(R.id.primary_message);
            primaryText.setVisibility(View.VISIBLE);
            primaryText.setText(primaryMessage);
        }

        if (-1 != secondaryMessage) {
            TextView secondaryText = (TextView) dialog.findViewById(R.id.secondary_message);
            secondaryText.setVisibility(View.VISIBLE);
            secondaryText.setText(secondaryMessage);
        }

        View okButton = dialog.findViewById(R.id.ok_btn);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (-1 != cancelMessage) {
            TextView cancelButton = (TextView) dialog.findViewById(R.id.cancel_btn);
            cancelButton.setText(cancelMessage);
            cancelButton.setVisibility(View.VISIBLE);

            View cancel = dialog.findViewById(R.id.cancel_btn);
            cancel.setOnClickListener(listner);
        }

        showAndTrack(screenName, dialog);
        return dialog;
    }

    /**
     * Not cancelable and returned unshown; the caller shows it, wires the layout's controls and
     * dismisses it.
     */
    public static Dialog createDefaultLightStateDialog(Context context) {
        Dialog dialog = createContentDialog(context, R.layout.layout_set_default_light_state_view, null);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Unlike createContentDialog, this shows the dialog before returning. styleRes is passed as
     * the ProgressBar's default style attribute, which picks its look; for example,
     * progressBarStyleHorizontal gives a bar and progressBarStyle a spinner.
     */
    public static Dialog createProgressBarDialog(Context context, @LayoutRes int contentLayoutId, @AttrRes int styleRes, String title) {
        Dialog dialog = new Dialog(context);
        if (title != null) {
            dialog.setTitle(title);
        } else {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        dialog.setContentView(contentLayoutId);
        // dialog_header must be a LinearLayout in contentLayoutId; the bar is appended after its
        // existing children.
        LinearLayout contentLayout = (LinearLayout) dialog.findViewById(R.id.dialog_header);
        ProgressBar progress = new ProgressBar(context, null, styleRes);
        // This id is how showGatewayUpdateProgress finds the bar again later.
        progress.setId(R.id.progress);
        progress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.orange_progress));
        // Full width and natural height inside the header.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progress.setLayoutParams(layoutParams);
        contentLayout.addView(progress);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * The first call, or the first after dismissGatewayUpdateProgress, builds and shows the
     * dialog. Later calls reshow it if hidden or, during an OTA2 upgrade, update the bar and
     * label. The bar style is fixed at build time, so a gateway that enters OTA2 after the dialog
     * exists keeps its original style.
     */
    public static Dialog showGatewayUpdateProgress(final String screenName, Context context, Gateway gateway) {
        boolean created = false;
        if (gatewayUpdateDialog == null) {
            created = true;
            synchronized (lock) {
                gatewayUpdateDialog = createProgressBarDialog(context, R.layout.dialog_gateway_update_progress, gateway.isOta2UpgradeInProgress() ?
                        android.R.attr.progressBarStyleHorizontal : android.R.attr.progressBarStyle, null);
                // createProgressBarDialog made it cancelable; this makes
                // dismissGatewayUpdateProgress the only way to close it.
                gatewayUpdateDialog.setCancelable(false);
                ProgressBar progressBar = (ProgressBar) gatewayUpdateDialog.findViewById(R.id.progress);
                if (gateway.isOta2UpgradeInProgress()) {
                    // A maximum of 100 lets getUpgradePercent be set directly as the progress
                    // value.
                    progressBar.setMax(100);
                }
            }
        }
        // If the dialog was just created or is not visible, it is shown and UpdateLightNames is
        // paused. While it is visible, only the OTA2 bar and label are refreshed.
        TextView titleText = (TextView) gatewayUpdateDialog.findViewById(R.id.primary_message);
        if (created || !gatewayUpdateDialog.isShowing()) {
            // Set back to true only by dismissGatewayUpdateProgress.
            UpdateLightNames.enabled = false;
            gatewayUpdateDialog.show();
            // Each show resets the label to the plain upgrading text, without a percentage.
            titleText.setText(R.string.lbl_upgrading_gateway);
            logger.logWarning("show gateway update progress dialog");
            TrackerFactory.getTracker().trackScreen(screenName);
        } else {
            // Outside OTA2, nothing changes while the dialog is visible.
            if (gateway.isOta2UpgradeInProgress()) {
                ProgressBar progress = (ProgressBar) gatewayUpdateDialog.findViewById(R.id.progress);
                progress.setProgress(gateway.getUpgradePercent());
                // For example, at 42 percent the bar is set to 42 of 100 and the label becomes the
                // upgrading text followed by " (42%)"; %% prints a literal percent sign.
                titleText.setText(String.format(Locale.getDefault(), "%s (%d%%)", MainApplication.getInstance().getString(R.string.lbl_upgrading_gateway),
                        gateway.getUpgradePercent()));
            }
        }
        return gatewayUpdateDialog;
    }

    /**
     * Does nothing when no gateway dialog exists. Clearing the field makes the next
     * showGatewayUpdateProgress build a fresh dialog. Any exception is logged and swallowed; if
     * dismiss throws, the field stays set and UpdateLightNames stays disabled.
     */
    public static void dismissGatewayUpdateProgress() {
        try {
            if (gatewayUpdateDialog != null) {
                synchronized (lock) {
                    gatewayUpdateDialog.dismiss();
                    logger.logWarning("dismiss gateway update progress dialog");
                    gatewayUpdateDialog = null;
                    UpdateLightNames.enabled = true;
                }
            }
        } catch (Exception ex) {
            logger.logError(ex);
        }
    }

    /**
     * Ignores a null context. The rest goes to CommonUtils.runOnMainThread so the dialog is built
     * and shown there; the synchronized modifier covers only scheduling that work.
     */
    public static synchronized void showProgressDialog(final String screenName,
                                                       final Context context, final String message, final boolean cancellable) {
        if (context != null) {
            CommonUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    showProgressDialogNow(screenName, context, message, cancellable);
                }
            });
        }
    }

    /**
     * Resolves the id through MainApplication rather than the given context, then ends in the text
     * overload.
     */
    public static void showProgressDialog(String screenName, Context context, @StringRes int message, boolean cancellable) {
        showProgressDialogWithResource(screenName, context, message, cancellable);
    }

    public static synchronized void showProgressDialogWithResource(final String screenName,
                                                                   final Context context, final @StringRes int message, final boolean cancellable) {
        showProgressDialog(screenName, context, MainApplication.getStringResource(message), cancellable);
    }

    /**
     * Runs on the main thread. It asks dismissProgressDialog to close the previous dialog, then
     * stores a new ProgressDialog in the shared field. A fresh dialog is not yet showing, so it
     * gets its cancelability, is shown and has its screen tracked. Any exception is logged and
     * swallowed.
     */
    private static void showProgressDialogNow(String screenName, Context context, String message, boolean cancellable) {
        try {
            logger.logInfo("MainApplication: Progress Dialog Init.");
            dismissProgressDialog();
            synchronized (MainApplication.class) {
                logger.logInfo("MainApplication: Creating new progress dialog.");
                progressDialog = new ProgressDialog(context);
            }
            progressDialog.setMessage(message);
            if (!progressDialog.isShowing()) {
                progressDialog.setCancelable(cancellable);
                progressDialog.show();
                TrackerFactory.getTracker().trackScreen(screenName);
            }
        } catch (Exception ex) {
            logger.logError(ex);
        }
    }

    /**
     * Does nothing when no dialog is set. The field is checked again under the lock because it can
     * change between the outer check and the dismissal. Both dismiss and cancel run, so a cancel
     * listener set on the dialog also fires.
     */
    // ----- the forms the screens call -----

    public static Dialog createAlertDialog(Context context, @StringRes int message, DialogInterface.OnClickListener listener) {
        // Same as createResourceDialog, so the context must be non-null to resolve the message.
        return createResourceDialog(context, message, listener);
    }

    public static Dialog createInfoDialog(Context context, @StringRes int message) {
        // Same as createMessageDialog: an OK-only dialog returned unshown.
        return createMessageDialog(context, message);
    }

    public static Dialog createConfirmationDialog(final String screenName, Context context, @StringRes int message, @StringRes int title,
                                                  @StringRes int okButtonText, @StringRes int cancelButtonText,
                                                  View.OnClickListener okOnClick, View.OnClickListener cancelOnClick,
                                                  boolean cancellable) {
        // Despite the create prefix, this returns an already shown dialog, because
        // showTwoButtonDialog shows it.
        return showTwoButtonDialog(screenName, context, message, title, okButtonText, cancelButtonText, okOnClick, cancelOnClick, cancellable);
    }

    public static Dialog showConfirmationDialog(final String screenName, Context context, @StringRes int message, @StringRes int title,
                                                @StringRes int okButtonText, @StringRes int cancelButtonText,
                                                View.OnClickListener okOnClick, View.OnClickListener cancelOnClick,
                                                boolean cancellable) {
        // Same call as createConfirmationDialog.
        return showTwoButtonDialog(screenName, context, message, title, okButtonText, cancelButtonText, okOnClick, cancelOnClick, cancellable);
    }

    public static Dialog showChoiceDialog(final String screenName, Context context, String message, @StringRes int title,
                                          @StringRes int okButtonText, @StringRes int cancelButtonText,
                                          View.OnClickListener okOnClick, View.OnClickListener cancelOnClick,
                                          boolean cancellable) {
        // Text-message form, routed to showTwoButtonDialogWithTitleResource, which sets -1 buttons
        // GONE.
        return showTwoButtonDialogWithTitleResource(screenName, context, message, title, okButtonText, cancelButtonText, okOnClick, cancelOnClick, cancellable);
    }

    public static Dialog showInfoDialog(final String screenName, Context context, @StringRes int message, @StringRes int title,
                                        @StringRes int buttonText, View.OnClickListener listener, boolean cancellable) {
        // showInfoDialog and showMessageDialog are identical; both fall back to dismissing when
        // listener is null.
        return showSingleButtonDialogWithAction(screenName, context, message, title, buttonText, listener, cancellable);
    }

    public static Dialog showMessageDialog(final String screenName, Context context, @StringRes int message, @StringRes int title,
                                           @StringRes int buttonText, View.OnClickListener listener, boolean cancellable) {
        return showSingleButtonDialogWithAction(screenName, context, message, title, buttonText, listener, cancellable);
    }

    public static Dialog showSingleButtonDialog(final String screenName, Context context, @StringRes int message, @StringRes int title,
                                                @StringRes int buttonText, View.OnClickListener listener, boolean cancellable) {
        // Routes to showSingleButtonDialogWithHeader, whose body matches the WithAction version.
        return showSingleButtonDialogWithHeader(screenName, context, message, title, buttonText, listener, cancellable);
    }

    public static void showConnectionStatusDialog(final String screenName, Context context, @DrawableRes int imageRes,
                                                  @StringRes int title, @StringRes int message,
                                                  @StringRes int buttonText, boolean cancellable) {
        // Returns nothing, like showConnectionDialog, so the caller cannot close this dialog.
        showConnectionDialog(screenName, context, imageRes, title, message, buttonText, cancellable);
    }

    public static void showProgressMessage(final String screenName, Context context, String message, boolean cancellable) {
        // Goes through the shared progressDialog, so dismissProgressDialog closes it.
        showProgressDialog(screenName, context, message, cancellable);
    }

    /** A progress dialog for a task to show while it runs (Task.setDialog). */
    public static Dialog showProgressDialog(Context context, @StringRes int message, boolean cancellable) {
        // Despite the name, this only builds the dialog and returns null for a null context. It is
        // not stored in progressDialog, so dismissProgressDialog does not close it.
        return createProgressDialog(context, message, cancellable);
    }

    public static Dialog createProgressDialog(Context context, String message, boolean cancellable) {
        // Builds without showing, with no null-context check.
        return createProgressDialogWithText(context, message, cancellable);
    }

    public static Dialog showProgressDialog(Context context, String message, boolean cancellable) {
        // Same as the text overload of createProgressDialog: built, not shown, and not kept in
        // progressDialog.
        return createProgressDialogWithText(context, message, cancellable);
    }

    /**
     * The synchronized modifier covers only handing work to CommonUtils.runOnMainThread; the
     * dismissal itself runs inside the runnable on the main thread.
     */
    public static synchronized void dismissProgressDialog() {
        CommonUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    try {
                        synchronized (DialogFactory.class) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                                progressDialog.cancel();
                                progressDialog = null;
                            }
                        }
                    } catch (Exception ex) {
                        logger.logError(ex);
                    }
                }
            }
        });
    }

    /**
     * Fired by the cancel button of the applying-scene dialog.
     */
    public interface EventCallback {
        void onEvent();
    }

}
