/*
 * Runs the switch configuration dialog: it builds a 2-, 3- or 4-button config task from the button
 * count set before showing, starts it with the collected action builders, and adds to its
 * container the status rows the task passes to addStatusView. Each task variant is an anonymous
 * subclass that enables the done button on success and, on retry, replaces configTask with a new
 * task run for a single status model. The done button sends the stop command and cancels the
 * current task on a background thread, then dismisses and finishes the activity with RESULT_OK.
 */
package com.lanvitix.lightify.module.switches;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.base.BaseDialogFragment;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.switchImpl.SwitchDeviceActionBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog fragment for switches configuration.
 * 
 */
public class SwitchConfigDialogFragment extends BaseDialogFragment {

    /**
     * The task currently driving the dialog; each retry replaces it, so the done button always
     * stops and cancels the task started last.
     */
    private SwitchConfigBaseTask configTask;
    private Light light;
    /**
     * Only 2, 3 and 4 produce a task in onActivityCreated; any other value, including the default
     * 0, makes the dialog dismiss itself.
     */
    private int buttonCount;
    private Logger logger = new Logger(SwitchConfigDialogFragment.class);
    /**
     * Filled through addActionBuilder before onActivityCreated, then handed to the task as its
     * execute arguments.
     */
    private List<SwitchDeviceActionBuilder> actionBuilders = new ArrayList<SwitchDeviceActionBuilder>();

    /**
     * Light and count go through setters, not fragment arguments, so they are lost if the fragment
     * is recreated by the system.
     */
    public static SwitchConfigDialogFragment newInstance(Light light, int buttonCount) {
        SwitchConfigDialogFragment f = new SwitchConfigDialogFragment();
        f.setLight(light);
        f.setButtonCount(buttonCount);
        return f;
    }

    public void setButtonCount(int buttonCount) {
        this.buttonCount = buttonCount;
    }

    public void setLight(Light light) {
        this.light = light;
    }

    public void addActionBuilder(SwitchDeviceActionBuilder builder) {
        if (this.actionBuilders == null) {
            this.actionBuilders = new ArrayList<SwitchDeviceActionBuilder>();
        }
        // Null builders are dropped, so the task never receives a null entry from this list.
        if (builder != null) {
            this.actionBuilders.add(builder);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getTheme());
        // Back presses and outside touches do nothing, so the dialog ends only through the done
        // button or the missing-task dismiss below.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_configuring_switch, container, false);
        // Done starts disabled; a task's onSuccess enables it and a retry disables it again.
        updateDoneButton(view, false);
        return view;
    }

    /**
     * Updates the done button of the dialog according to the current config
     * state of the switch.
     * 
     * @param view
     *            the view that contains the job ("done") button.
     * @param enable
     *            when true the button is active, and when false it is not.
     */
    private void updateDoneButton(View view, boolean enable) {
        // Task callbacks pass getView(), which can be null once the view is gone, so this guard
        // keeps them from failing.
        if (view == null) {
            return;
        }
        Button button = (Button) view.findViewById(R.id.btn_done);
        button.setEnabled(enable);

        button.setBackgroundResource(enable ? R.drawable.orange_corner_button_default
                : R.drawable.gray_corner_button_default);
        button.setTextColor(getResources().getColor(
                enable ? R.color.lanvitix_orange : R.color.gray_text_switch));

        // A disabled button gets a null listener, which also removes any listener set while it was
        // enabled.
        View.OnClickListener ocl = null;
        if (enable) {
            ocl = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    (new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                configTask.stopConfig();
                                configTask.cancel(true);
                            } catch (Exception e) {
                                logger.logError(e);
                            }
                        }
                    }).start();
                    // These run at once on the UI thread without waiting for the stop thread to
                    // finish.
                    dismiss();
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            };
        }
        button.setOnClickListener(ocl);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (buttonCount == 4) {
            configTask = createFourButtonTask();
        } else if (buttonCount == 3) {
            configTask = createThreeButtonTask();
        } else if (buttonCount == 2) {
            configTask = createTwoButtonTask();
        }
        // After recreation the setter-passed count and light are gone, so no task exists; close.
        if (configTask == null) {
            dismiss();
            return;
        }
        if (actionBuilders == null) {
            actionBuilders = new ArrayList<SwitchDeviceActionBuilder>();
        }

        // An empty list still starts the task, just with no builders.
        configTask.execute(actionBuilders.toArray());

    }

    private SwitchConfig2ButtonTask createTwoButtonTask() {
        return new SwitchConfig2ButtonTask(getActivity(), light) {

            @Override
            public void onSuccess(Boolean result) {
                super.onSuccess(result);
                updateDoneButton(getView(), true);
            }

            // isConfiguring reads the running flag of the task whose status row showed Retry,
            // which may differ from configTask; the new task gets only that row's model, so only
            // that button is configured again.
            @Override
            public void retryConfig(final ConfigStatusModel model) {
                // check if there is any other task in progress (to prevent
                // parallel
                // task
                // configuring on one device and results in irresponsive
                // behaviour)
                if (!isConfiguring()) {
                    configTask = createTwoButtonTask();
                    configTask.execute(new ConfigStatusModel[] { model });
                    // Retry disables done again until the new task reports success.
                    updateDoneButton(getView(), false);
                } else {
                    logger.logDebug("switch config cannot retry while other endpoint is being configured");
                }
            }

            @Override
            public void addStatusView(final ConfigStatusModel model) {
                // Posted to the handler because the view is changed on the UI thread; the tag
                // links the row back to its model, and a failure such as a null getView() is
                // logged and the row is dropped.
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        try {

                            model.view.setTag(model);
                            ((LinearLayout) getView().findViewById(R.id.container))
                                    .addView(model.view);
                        } catch (Exception e) {
                            logger.logError(e);
                        }
                    }
                });
            }
        };
    }

    private SwitchConfig3ButtonTask createThreeButtonTask() {
        // Same wiring as the two-button variant, but retries create another three-button task.
        return new SwitchConfig3ButtonTask(getActivity(), light) {

            @Override
            public void onSuccess(Boolean result) {
                super.onSuccess(result);
                updateDoneButton(getView(), true);
            }

            @Override
            public void retryConfig(final ConfigStatusModel model) {

                // check if there is any other task in progress (to prevent
                // parallel
                // task
                // configuring on one device and results in irresponsive
                // behaviour)
                if (!isConfiguring()) {
                    configTask = createThreeButtonTask();
                    configTask.execute(new ConfigStatusModel[] { model });
                    updateDoneButton(getView(), false);
                } else {
                    logger.logDebug("switch config cannot retry while other endpoint is being configured");
                }
            }

            @Override
            public void addStatusView(final ConfigStatusModel model) {

                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        try {

                            model.view.setTag(model);
                            ((LinearLayout) getView().findViewById(R.id.container))
                                    .addView(model.view);
                        } catch (Exception e) {
                            logger.logError(e);
                        }
                    }
                });
            }
        };
    }

    private SwitchConfig4ButtonTask createFourButtonTask() {
        // Same wiring as the two-button variant, but retries create another four-button task.
        return new SwitchConfig4ButtonTask(getActivity(), light) {

            @Override
            public void onSuccess(Boolean result) {
                super.onSuccess(result);
                updateDoneButton(getView(), true);
            }

            @Override
            public void retryConfig(final ConfigStatusModel model) {
                // check if there is any other task in progress (to prevent
                // parallel
                // task
                // configuring on one device and results in irresponsive
                // behaviour
                if (!isConfiguring()) {
                    configTask = createFourButtonTask();
                    configTask.execute(new ConfigStatusModel[] { model });
                    updateDoneButton(getView(), false);
                } else {
                    logger.logDebug("switch config cannot retry while other endpoint is being configured");
                }
            }

            @Override
            public void addStatusView(final ConfigStatusModel model) {
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        try {

                            model.view.setTag(model);
                            ((LinearLayout) getView().findViewById(R.id.container))
                                    .addView(model.view);
                        } catch (Exception e) {
                            logger.logError(e);
                        }
                    }
                });
            }
        };
    }

    @Override
    public String getTrackingName() {
        // Fixed name under which this dialog is reported for tracking.
        return "SwitchConfigPopup";
    }

}
