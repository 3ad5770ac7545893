/*
 * Edits the rule a contact sensor applies when its window opens or closes: which light acts on
 * each event, an optional delay, the active time window and weekdays, and push alerts. onCreate
 * loads the stored configuration or builds defaults, clones it into a snapshot, builds the views
 * and asks the server which alert triggers already exist. onResume fills the views and wires
 * listeners; every edit changes the working copy, and the Done button is enabled only while that
 * copy differs from the snapshot. Saving checks the input, sends two copies of the configuration
 * if non-alert fields changed, then adds or updates the open alert before the close alert and
 * finishes. Deleting removes this sensor's server triggers first and only then the configuration.
 */
package com.lanvitix.lightify.module.sensors.contactsensor;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.wellevel.appengine.database.AlertsInfo;
import com.wellevel.appengine.utils.ConfigurationUtils;
import com.lanvitix.lightify.LightifyActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.notifications.AddORUpdateTriggerByFetchTask;
import com.lanvitix.lightify.module.notifications.DeleteTriggerTask;
import com.lanvitix.lightify.module.notifications.FetchTriggersTask;
import com.lanvitix.lightify.module.notifications.IPushNotificationSubscriptionListener;
import com.lanvitix.lightify.module.sensors.SensorUtils;
import com.lanvitix.lightify.task.Task;
import com.lanvitix.lightify.utils.NotificationUtils;
import com.lanvitix.lightify.utils.NumberFormatUtil;
import com.lanvitix.lightify.view.CustomTimePickerDialog;
import com.lanvitix.lightify.view.RangeTimePickerFragment;
import com.lanvitix.lightify.view.TimePickerFragment;
import com.lanvitix.lightify.view.fontableview.FontableTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Activity allowing to configure Contact Sensor
 */
public class ContactSensorConfigurationActivity extends LightifyActivity
		implements View.OnClickListener, IPushNotificationSubscriptionListener
{

	/**
	 * Request code for choosing the open-event target. onActivityResult uses it and
	 * REQUEST_CODE_CLOSE_DEVICE to tell which side the chosen device belongs to.
	 */
	private static final int REQUEST_CODE_OPEN_DEVICE = 100;
	private final Logger log = new Logger(ContactSensorConfigurationActivity.class);
	private static final int REQUEST_CODE_CLOSE_DEVICE = 101;
	/**
	 * Action type set on the first of the two configuration copies built by
	 * buildConfigurationList; the second copy gets type 2.
	 */
	private static final int MODE_TIMED = 1;
	private static final int DEFAULT_END_TIME_SECONDS = 61200;
	/**
	 * 900 seconds, shown as the delay when no delay is set, so ticking a delay box starts from
	 * fifteen minutes.
	 */
	private static final int DEFAULT_DELAY_SECONDS = 15 * 60;
	/**
	 * Alert triggers for this sensor are found by this prefix joined with the device's hex
	 * address, both when reading alert states and when deleting.
	 */
	private final String attrNamePrefix = "DeviceStatus";
	private TextView windowOpenDelayText;
	private TextView windowCloseDelayText;
	/**
	 * Snapshot cloned at the end of loadConfiguration. It is the baseline for change detection and
	 * the discard prompt, and the source of values restored when an action is set back to none.
	 */
	private ContactSensorConfiguration savedConfiguration;
	private CheckBox openDelayCheckBox;
	private CheckBox closeDelayCheckBox;
	private CheckBox openAlertCheckBox;
	private CheckBox closeAlertCheckBox;
	private TextView openDeviceNameText;
	private TextView closeDeviceNameText;
	private RadioGroup openWindowStateGroup;
	private RadioGroup closeWindowStateGroup;
	private Light device;
	private LinearLayout openLayout;
	private LinearLayout closeLayout;
	private TextView doneButton;
	private TextView openDelayTitleText;
	private TextView closeDelayTitleText;
	private Dialog discardDialog;
	private FontableTextView deleteButton;
	/**
	 * pendingOpenAlert and pendingCloseAlert keep the two saveAlerts arguments while push
	 * subscription runs, so onSubscribed can resume. pendingCloseAlert holds the enable flag, not
	 * a close-side flag.
	 */
	private boolean pendingOpenAlert;
	private boolean pendingCloseAlert;
	private android.app.Dialog deleteDialog;
	/**
	 * Working copy that every edit writes to. It is compared with savedConfiguration and sent to
	 * the device on save.
	 */
	private ContactSensorConfiguration configuration = null;
	/**
	 * True only when a stored configuration with at least one action was loaded; it decides
	 * whether the delete button is shown.
	 */
	private boolean isEditMode = false;
	private TextView fromTimeText;
	private TextView toTimeText;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_sensor_configuration);
		// The light is looked up by the code passed in the "device" extra. If it is not found the
		// activity finishes before anything else runs, because every later step dereferences
		// device.
		device = Devices.getInstance().findLightByCode(getIntent().getExtras().getString("device"));
		if(device == null)
		{
			finish();
			return;
		}
		// Order matters: initViews reads the configuration's weekdays and isEditMode, and
		// loadAlertStates writes to checkboxes that initViews creates.
		loadConfiguration();
		initViews();
		loadAlertStates();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Views are filled before onSuccess attaches listeners, so on the first resume the values
		// set here do not trigger the edit handlers. On later resumes the listeners from the
		// previous call are still attached.
		updateViews();
		onSuccess();
	}

	@Override
	protected void setViewEnabled(View viewToAnimate, boolean enabled)
	{
		// Any view asked to become enabled stays disabled while both actions are none. This covers
		// the Done button and the section rows passed through setChildrenEnabled.
		if (enabled && configuration.getOpenAction() == 0 && configuration.getCloseAction() == 0)
		{
			super.setViewEnabled(viewToAnimate, false);
		}
		else
		{
			super.setViewEnabled(viewToAnimate, enabled);
		}
	}

	private void initViews()
	{
		setupActionBar();
		initWeekdays();
		((TextView) findViewById(R.id.header_set_activation_time).findViewById(R.id.tv_contact_sensor_activity_title)).setText(getString(R.string.contact_sensor_header_set_time));
		((TextView) findViewById(R.id.header_window_open).findViewById(R.id.tv_contact_sensor_activity_title)).setText(getString(R.string.contact_sensor_header_window_open));
		((TextView) findViewById(R.id.header_window_close).findViewById(R.id.tv_contact_sensor_activity_title)).setText(getString(R.string.contact_sensor_header_window_close));
		fromTimeText = (TextView) findViewById(R.id.tv_from);
		toTimeText = (TextView) findViewById(R.id.tv_to);
		// The open and close sections reuse the same child ids, so each lookup is made inside its
		// own section container.
		windowOpenDelayText = (TextView) findViewById(R.id.layout_window_open).findViewById(R.id.tv_delayed_time);
		windowCloseDelayText = (TextView) findViewById(R.id.layout_window_close).findViewById(R.id.tv_delayed_time);
		closeDelayCheckBox = (CheckBox) findViewById(R.id.layout_window_close).findViewById(R.id.toggle_delayed_time);
		openDelayCheckBox = (CheckBox) findViewById(R.id.layout_window_open).findViewById(R.id.toggle_delayed_time);
		openAlertCheckBox = (CheckBox) findViewById(R.id.layout_window_open).findViewById(R.id.toggle_alert_door_open_close);
		closeAlertCheckBox = (CheckBox) findViewById(R.id.layout_window_close).findViewById(R.id.toggle_alert_door_open_close);
		closeDeviceNameText = (TextView) findViewById(R.id.layout_window_close).findViewById(R.id.tv_device_name);
		openDeviceNameText = (TextView) findViewById(R.id.layout_window_open).findViewById(R.id.tv_device_name);
		openWindowStateGroup = (RadioGroup) findViewById(R.id.layout_window_open).findViewById(R.id.rl_device_window_state);
		closeWindowStateGroup = (RadioGroup) findViewById(R.id.layout_window_close).findViewById(R.id.rl_device_window_state);
		closeLayout = (LinearLayout) findViewById(R.id.layout_window_close);
		openLayout = (LinearLayout) findViewById(R.id.layout_window_open);
		openDelayTitleText = (TextView) findViewById(R.id.layout_window_open).findViewById(R.id.txt_delayed_time_title);
		closeDelayTitleText = (TextView) findViewById(R.id.layout_window_close).findViewById(R.id.txt_delayed_time_title);
		deleteButton = (FontableTextView) findViewById(R.id.delete_activity);
		// Delete is offered only when an existing configuration is being edited.
		deleteButton.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
	}

	private void showDeleteConfirmDialog()
	{
		// Confirming dismisses the dialog and starts deleting alerts and configuration; cancelling
		// only dismisses it.
		deleteDialog = DialogFactory.showConfirmationDialog("Contact sensor config remove", this, R.string.dialog_message_delete_activity, R.string.dialog_title_delete_activity, R.string.ok_btn_text, R.string.cancel_btn_text, new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				deleteDialog.dismiss();
				deleteAlertsForDevice(device);
			}
		}, new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				deleteDialog.dismiss();
			}
		}, true);
	}

	private void deleteAlertsForDevice(final Light light)
	{
		// Fetches all alert triggers for the gateway. An empty or null list goes straight to
		// removing the configuration. A fetch failure shows a toast and leaves everything in
		// place.
		Task<List<AlertsInfo>> fetchTask = new FetchTriggersTask(this, Devices.getInstance().getGatewayId())
		{
			@Override
			public void onSuccess(List<AlertsInfo> alertsInfoList)
			{
				if (alertsInfoList == null || alertsInfoList.isEmpty())
				{
					DialogFactory.dismissProgressDialog();
					removeConfiguration();
					return;
				}

				deleteMatchingAlerts(light, alertsInfoList);
			}

			@Override
			public void onFailure(Exception exception)
			{
				logger.logError(exception);
				DialogFactory.dismissProgressDialog();
				ToastFactory.showShortToast(R.string.delete_activity_rule_failure);
			}
		};
		// The progress dialog is attached before execute; every path that ends the delete flow
		// dismisses it through DialogFactory.dismissProgressDialog.
		fetchTask.setDialog(DialogFactory.showProgressDialog(this, R.string.string_progress_updating_alerts, false));
		fetchTask.execute();
	}

	private void deleteMatchingAlerts(Light light, List<AlertsInfo> alertsInfoList)
	{
		List<AlertsInfo> deviceAlerts = new ArrayList<>();
		for (AlertsInfo alertsInfo : alertsInfoList)
		{
			// Only the attribute name is compared here, with no check of gateway, operation or
			// threshold, so both open and close triggers for this sensor are selected.
			if (alertsInfo.getAttrName().equals(attrNamePrefix + light.getHexAddress()))
				deviceAlerts.add(alertsInfo);
		}

		// With no triggers for this sensor there is nothing to delete on the server, so the
		// configuration is removed directly.
		if (deviceAlerts.isEmpty())
		{
			DialogFactory.dismissProgressDialog();
			removeConfiguration();
			return;
		}

		deleteTriggers(deviceAlerts);
	}

	private void deleteTriggers(List<AlertsInfo> deviceAlertsInfoList)
	{
		new DeleteTriggerTask(this, deviceAlertsInfoList)
		{
			@Override
			public void onSuccess(Boolean success)
			{
				// The configuration is removed only when the task reports true; false or an
				// exception shows the failure toast, and the configuration stays.
				if (success)
				{
					DialogFactory.dismissProgressDialog();
					removeConfiguration();
				}
				else
				{
					DialogFactory.dismissProgressDialog();
					ToastFactory.showShortToast(R.string.delete_activity_rule_failure);
				}
			}

			@Override
			public void onFailure(Exception exception)
			{
				logger.logError(exception);
				DialogFactory.dismissProgressDialog();
				ToastFactory.showShortToast(R.string.delete_activity_rule_failure);
			}
		}.execute();
	}

	private void removeConfiguration()
	{
		// Sends both mode copies from buildConfigurationList, the same pair that saving sends, to
		// the remove task.
		new ContactSensorConfigurationRemoveTask(this, device, buildConfigurationList()).execute();

	}

	private void updateViews()
	{
		try
		{
			// The device name appears only when the action is not none and the stored target still
			// resolves to a device; otherwise the select prompt is shown.
			openDeviceNameText.setText((configuration.getOpenAction() == 0 || ContactSensorConfigUtils.findDeviceByTypedId(configuration.getOpenTarget()) == null) ? getString(R.string.contact_sensor_txt_select_device) : ContactSensorConfigUtils.findDeviceByTypedId(configuration.getOpenTarget()).getDisplayName());
			closeDeviceNameText.setText(configuration.getCloseAction() == 0 || ContactSensorConfigUtils.findDeviceByTypedId(configuration.getCloseTarget()) == null ? getString(R.string.contact_sensor_txt_select_device) : ContactSensorConfigUtils.findDeviceByTypedId(configuration.getCloseTarget()).getDisplayName());

			fromTimeText.setText(configuration.formatStartTime());
			toTimeText.setText(configuration.formatEndTime());

			// The stored delay is shown only when both the device action and the action are
			// non-zero; otherwise the fifteen-minute default is shown, ready to be read back if
			// the delay box is ticked.
			windowCloseDelayText.setText(configuration.getCloseDeviceAction() != 0 && configuration.getCloseAction() != 0 ? configuration.formatCloseDelay() : ContactSensorConfigUtils.formatDuration(15 * 60));
			windowOpenDelayText.setText(configuration.getOpenDeviceAction() != 0 && configuration.getOpenAction() != 0 ? configuration.formatOpenDelay() : ContactSensorConfigUtils.formatDuration(15 * 60));

			((RadioButton) openWindowStateGroup.getChildAt(configuration.getOpenAction() == 0 ? 0 : configuration.getOpenAction())).setChecked(true);
			((RadioButton) closeWindowStateGroup.getChildAt(configuration.getCloseAction() == 0 ? 0 : configuration.getCloseAction())).setChecked(true);

			// A delay box is ticked only when its side has an action and a device action; each
			// section's rows are enabled only when its action is not none.
			openDelayCheckBox.setChecked(configuration.getOpenAction() != 0 && configuration.hasOpenDeviceAction());
			closeDelayCheckBox.setChecked(configuration.getCloseAction() != 0 && configuration.hasCloseDeviceAction());
			setDelayLayoutEnabled(openLayout, configuration.getOpenAction() != 0);
			setDelayLayoutEnabled(closeLayout, configuration.getCloseAction() != 0);

			// Action 2 shows the delayed-on title; any other value, including none, shows
			// delayed-off.
			openDelayTitleText.setText(configuration.getOpenAction() == 2 ? getString(R.string.contact_sensor_txt_delayed_on) : getString(R.string.contact_sensor_txt_delayed_off));
			closeDelayTitleText.setText(configuration.getCloseAction() == 2 ? getString(R.string.contact_sensor_txt_delayed_on) : getString(R.string.contact_sensor_txt_delayed_off));
		}
		catch (Exception e)
		{
			log.logError(e);
		}
	}

	private void loadAlertStates()
	{
		new FetchTriggersTask(this, Devices.getInstance().getGatewayId())
		{
			@Override
			public void onSuccess(List<AlertsInfo> alertsInfoList)
			{
				// A trigger counts only if it belongs to the gateway, targets this sensor's
				// attribute, uses the "regex" operation, is enabled, and its address contains the
				// stored phone id. The open and close threshold patterns differ only in their
				// third field.
				if (alertsInfoList != null && !alertsInfoList.isEmpty())
				{
					boolean openEnabled = false;
					boolean closeEnabled = false;
					for (AlertsInfo alertsInfo : alertsInfoList)
					{
						if(alertsInfo.getDeviceId() == Devices.getInstance().getGatewayId() && alertsInfo.getAttrName().equals(attrNamePrefix + device.getHexAddress()) && alertsInfo.getOperation().equals("regex"))
						{
							// The !openEnabled guard stops processing once open is marked on. If
							// the open action is none, openEnabled stays false and later matches
							// repeat the same step with the same result.
							if (!openEnabled && alertsInfo.getStringThreshold().equals("[0-9][0-9],(online|connecting|offline),1,(.*)") && alertsInfo.getEnable() && alertsInfo.getAddress().contains("" + ConfigurationUtils.getInstance().getInt("phone_id", -1)))
							{
								// The box is ticked only if the open action is not none, even when
								// a trigger exists. Clearing the listener first keeps setChecked
								// from writing to the configuration.
								openEnabled = configuration.getOpenAction() != 0;
								openAlertCheckBox.setOnCheckedChangeListener(null);
								openAlertCheckBox.setChecked(openEnabled);
								// to prevent sending alert to backend if state does not change
								configuration.setPushOpenEnabled(openEnabled);
								// Setting the same flag on the snapshot keeps an existing trigger
								// from counting as a change; the two configurations stay equal.
								savedConfiguration.setPushOpenEnabled(openEnabled);
								refreshSaveButton();
							}
							else if (!closeEnabled && alertsInfo.getStringThreshold().equals("[0-9][0-9],(online|connecting|offline),0,(.*)") && alertsInfo.getEnable() && alertsInfo.getAddress().contains("" + ConfigurationUtils.getInstance().getInt("phone_id", -1)))
							{
								closeEnabled = configuration.getCloseAction() != 0;
								closeAlertCheckBox.setOnCheckedChangeListener(null);
								closeAlertCheckBox.setChecked(closeEnabled);
								// to prevent sending alert to backend if state does not change
								configuration.setPushCloseEnabled(closeEnabled);
								savedConfiguration.setPushCloseEnabled(closeEnabled);
								refreshSaveButton();
							}
						}
					}
				}
				// Listeners are attached after seeding on both success and failure, so only user
				// toggles made after the fetch update the push flags.
				bindAlertToggles(true);
				bindAlertToggles(false);
			}

			@Override
			public void onFailure(Exception exception)
			{
				logger.logError(exception);
				bindAlertToggles(true);
				bindAlertToggles(false);
			}
		}.execute();
	}

	/**
	 * true attaches the open alert listener and false the close one; each call replaces the box's
	 * previous listener.
	 */
	private void bindAlertToggles(boolean isOpen)
	{
		if (isOpen)
		{
			openAlertCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
			{
				@Override
				public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
				{
					configuration.setPushOpenEnabled(isChecked);
					refreshSaveButton();
				}
			});
		}
		else
		{
			closeAlertCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
			{
				@Override
				public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
				{
					configuration.setPushCloseEnabled(isChecked);
					refreshSaveButton();
				}
			});
		}
	}

	/**
	 * Attaches every edit listener; it runs on each onResume and replaces the listeners set on
	 * earlier calls.
	 */
	void onSuccess()
	{
		fromTimeText.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// The "From" and "To" tags tell showTimePicker's callback whether to write the
				// start or the end time.
				showTimePicker(view, R.string.scheduler_start_time_dialog_title, configuration.getStartHour(), configuration.getStartMinute(), "From");
			}
		});
		toTimeText.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				showTimePicker(view, R.string.scheduler_end_time_dialog_title, configuration.getEndHour(), configuration.getEndMinute(), "To");
			}
		});

		// The delay text is highlighted and clickable only when a device action exists; otherwise
		// it gets the secondary color and no click listener.
		windowOpenDelayText.setTextColor(getResources().getColor(configuration.hasOpenDeviceAction() ? R.color.lanvitix_orange : R.color.secondary_text_color));
		windowOpenDelayText.setOnClickListener(configuration.hasOpenDeviceAction() ? new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// The picker is seeded by parsing the displayed delay text back into hours,
				// minutes and seconds. Action 1 picks the time-out title and any other action the
				// switch-on-delay title.
				showRangeTimePicker(view, configuration.getOpenAction() == 1 ? R.string.lbl_picker_time_out_sensor_time : R.string.contact_sensor_switch_on_delay, ContactSensorConfigUtils.parseRawHour(windowOpenDelayText.getText().toString()), ContactSensorConfigUtils.parseMinute(windowOpenDelayText.getText().toString()), ContactSensorConfigUtils.parseSecond(windowOpenDelayText.getText().toString()), "Open");
			}
		} : null);
		windowCloseDelayText.setTextColor(getResources().getColor(configuration.hasCloseDeviceAction() ? R.color.lanvitix_orange : R.color.secondary_text_color));
		windowCloseDelayText.setOnClickListener(configuration.hasCloseDeviceAction() ? new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				showRangeTimePicker(view, configuration.getCloseAction() == 1 ? R.string.lbl_picker_time_out_sensor_time : R.string.contact_sensor_switch_on_delay, ContactSensorConfigUtils.parseRawHour(windowCloseDelayText.getText().toString()), ContactSensorConfigUtils.parseMinute(windowCloseDelayText.getText().toString()), ContactSensorConfigUtils.parseSecond(windowCloseDelayText.getText().toString()), "Close");
			}
		} : null);

		openDelayCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean show)
			{
				// Ticking copies the duration currently shown into the configuration, e.g. the
				// fifteen-minute default becomes 900 seconds; unticking sets the delay to 0.
				configuration.setOpenDelay(show ? (int) ContactSensorConfigUtils.parseDurationSeconds(windowOpenDelayText.getText().toString()) : 0);

				if (show)
				{
					// The device action is derived from the open action: 0 gives 0, 1 gives 2, any
					// other value gives 1. For example, open action 2 gives device action 1.
					configuration.setOpenDeviceAction(configuration.getOpenAction() == 0 ? 0 : configuration.getOpenAction() == 1 ? 2 : 1);
				}
				else
				{
					configuration.setOpenDeviceAction(0);
				}
				// Color and click handling follow the box state, as in the setup above.
				windowOpenDelayText.setTextColor(getResources().getColor(show ? R.color.lanvitix_orange : R.color.secondary_text_color));
				windowOpenDelayText.setOnClickListener(show ? new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						showRangeTimePicker(view, configuration.getOpenAction() == 1 ? R.string.lbl_picker_time_out_sensor_time : R.string.contact_sensor_switch_on_delay, ContactSensorConfigUtils.parseRawHour(windowOpenDelayText.getText().toString()), ContactSensorConfigUtils.parseMinute(windowOpenDelayText.getText().toString()), ContactSensorConfigUtils.parseSecond(windowOpenDelayText.getText().toString()), "Open");
					}
				} : null);

				refreshSaveButton();
			}
		});

		// Mirror of the open delay handler, for the close side.
		closeDelayCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean show)
			{
				// Ticking stores the shown duration in seconds; unticking stores 0.
				configuration.setCloseDelay(show ? (int) ContactSensorConfigUtils.parseDurationSeconds(windowCloseDelayText.getText().toString()) : 0);
				if (show)
				{
					// Same mapping as the open side: close action 1 gives device action 2, and any
					// other non-zero action gives 1.
					configuration.setCloseDeviceAction(configuration.getCloseAction() == 0 ? 0 : configuration.getCloseAction() == 1 ? 2 : 1);
				}
				else
				{
					configuration.setCloseDeviceAction(0);
				}
				windowCloseDelayText.setTextColor(getResources().getColor(show ? R.color.lanvitix_orange : R.color.secondary_text_color));
				windowCloseDelayText.setOnClickListener(show ? new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						showRangeTimePicker(view, configuration.getCloseAction() == 1 ? R.string.lbl_picker_time_out_sensor_time : R.string.contact_sensor_switch_on_delay, ContactSensorConfigUtils.parseRawHour(windowCloseDelayText.getText().toString()), ContactSensorConfigUtils.parseMinute(windowCloseDelayText.getText().toString()), ContactSensorConfigUtils.parseSecond(windowCloseDelayText.getText().toString()), "Close");
					}
				} : null);

				refreshSaveButton();
			}
		});

		// Both device name fields open the selection screen, seeded with the side's current
		// target, which may resolve to null.
		closeDeviceNameText.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				openDeviceSelection(REQUEST_CODE_CLOSE_DEVICE, ContactSensorConfigUtils.findDeviceByTypedId(configuration.getCloseTarget()));
			}
		});

		openDeviceNameText.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				openDeviceSelection(REQUEST_CODE_OPEN_DEVICE, ContactSensorConfigUtils.findDeviceByTypedId(configuration.getOpenTarget()));
			}
		});

		// The new action is the index of the checked child, so the order of the radio buttons
		// defines the action codes.
		openWindowStateGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int checkId)
			{
				int newState = radioGroup.indexOfChild(radioGroup.findViewById(checkId));
				configuration.setOpenAction(newState);

				// The device action follows the same 0/1→2/other→1 mapping, but only while the
				// delay box is ticked.
				if (openDelayCheckBox.isChecked())
				{
					configuration.setOpenDeviceAction(newState == 0 ? 0 : newState == 1 ? 2 : 1);
				}
				else
				{
					configuration.setOpenDeviceAction(0);
				}

				// Choosing none restores this side's target, delay, device action and push flag
				// from the snapshot, so trying an action and returning to none does not count as a
				// change. The setChecked calls below fire any listener already attached to those
				// boxes.
				if (newState == 0)
				{
					setDelayLayoutEnabled(openLayout, false);
					configuration.setOpenTarget(savedConfiguration.getOpenTarget());
					configuration.setOpenDelay(savedConfiguration.getOpenDelay());
					configuration.setOpenDeviceAction(savedConfiguration.getOpenDeviceAction());
					configuration.setPushOpenEnabled(savedConfiguration.isPushOpenEnabled());
					openDeviceNameText.setText((ContactSensorConfigUtils.findDeviceByTypedId(configuration.getOpenTarget()) == null) ? getString(R.string.contact_sensor_txt_select_device) : ContactSensorConfigUtils.findDeviceByTypedId(configuration.getOpenTarget()).getDisplayName());
					windowOpenDelayText.setText((configuration.getOpenDeviceAction() != 0 && configuration.getOpenAction() != 0) ? configuration.formatOpenDelay() : ContactSensorConfigUtils.formatDuration(DEFAULT_DELAY_SECONDS));
					openDelayCheckBox.setChecked(configuration.getOpenAction() != 0 && configuration.hasOpenDeviceAction());
					openAlertCheckBox.setChecked(configuration.isPushOpenEnabled());
				}
				else
				{
					// Any non-zero action re-enables the section rows.
					setDelayLayoutEnabled(openLayout, true);
				}

				refreshSaveButton();
				// The title is updated after the action is stored, so it reflects the new
				// selection.
				openDelayTitleText.setText(configuration.getOpenAction() == 2 ? getString(R.string.contact_sensor_txt_delayed_on) : getString(R.string.contact_sensor_txt_delayed_off));

			}
		});
		// Mirror of the open handler, for the close side; none likewise restores the close fields
		// from the snapshot.
		closeWindowStateGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int checkId)
			{
				int newState = radioGroup.indexOfChild(radioGroup.findViewById(checkId));
				configuration.setCloseAction(newState);
				if (closeDelayCheckBox.isChecked())
				{
					configuration.setCloseDeviceAction(newState == 0 ? 0 : newState == 1 ? 2 : 1);
				}
				else
				{
					configuration.setCloseDeviceAction(0);
				}
				if (newState == 0)
				{
					setDelayLayoutEnabled(closeLayout, false);
					configuration.setCloseTarget(savedConfiguration.getCloseTarget());
					configuration.setCloseDelay(savedConfiguration.getCloseDelay());
					configuration.setCloseDeviceAction(savedConfiguration.getCloseDeviceAction());
					configuration.setPushCloseEnabled(savedConfiguration.isPushCloseEnabled());
					closeDeviceNameText.setText((ContactSensorConfigUtils.findDeviceByTypedId(configuration.getCloseTarget()) == null) ? getString(R.string.contact_sensor_txt_select_device) : ContactSensorConfigUtils.findDeviceByTypedId(configuration.getCloseTarget()).getDisplayName());
					windowCloseDelayText.setText((configuration.getCloseDeviceAction() != 0 && configuration.getCloseAction() != 0) ? configuration.formatCloseDelay() : ContactSensorConfigUtils.formatDuration(DEFAULT_DELAY_SECONDS));
					closeDelayCheckBox.setChecked(configuration.getCloseAction() != 0 && configuration.hasCloseDeviceAction());
					closeAlertCheckBox.setChecked(configuration.isPushCloseEnabled());

				}
				else
				{
					setDelayLayoutEnabled(closeLayout, true);
				}
				refreshSaveButton();
				closeDelayTitleText.setText(configuration.getCloseAction() == 2 ? getString(R.string.contact_sensor_txt_delayed_on) : getString(R.string.contact_sensor_txt_delayed_off));
			}
		});
		// Delete always asks for confirmation first.
		deleteButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				showDeleteConfirmDialog();
			}
		});
	}

	/**
	 * With no stored phone id (-1) the app first subscribes to push, with this activity as
	 * listener, and resumes in onSubscribed. Otherwise the trigger is pushed at once.
	 */
	private void saveAlerts(boolean isOpen, boolean isActionEnabled)
	{
		pendingOpenAlert = isOpen;
		pendingCloseAlert = isActionEnabled;
		if (ConfigurationUtils.getInstance().getInt("phone_id", -1) == -1)
		{
			// If Push notification is not enabled
			NotificationUtils.subscribeToPushNotifications(this, this);
		}
		else
		{
			// If Push notification is subscribed, trigger alert
			pushAlertTriggers(isOpen, isActionEnabled);
		}
	}

	/**
	 * Resumes the alert step that saveAlerts deferred, using the stored arguments.
	 */
	@Override
	public void onSubscribed()
	{
		pushAlertTriggers(pendingOpenAlert, pendingCloseAlert);
	}

	@Override
	public void onUnsubscribed()
	{
		// A failed subscription ends the screen with a toast; the sensor configuration may already
		// have been saved by then.
		showProcessingFailed();
	}

	/**
	 * Adds or updates one trigger for this sensor. After the open trigger succeeds, the close
	 * trigger is chained only if its flag differs from the snapshot. This gives at most two
	 * trigger tasks per save, after which the activity finishes.
	 */
	private void pushAlertTriggers(final boolean isOpen, final boolean isActionEnabled)
	{
		AddORUpdateTriggerByFetchTask alertTask = new AddORUpdateTriggerByFetchTask(this, Devices.getInstance().getGatewayId(), device, isOpen, isActionEnabled)
		{
			@Override
			public void onSuccess(Boolean success)
			{
				if(success)
				{
					logger.logInfo((isActionEnabled ? "2131559461 " + (isOpen ? R.string.string_open : R.string.string_close) : 2131559459 + (isOpen ? R.string.string_open : R.string.string_close)) + "  Done.");
					if(isOpen)
					{
						if (configuration.isPushCloseEnabled() != savedConfiguration.isPushCloseEnabled())
						{
							//Proceed with close action
							saveAlerts(false, configuration.isPushCloseEnabled());
						}
						else
						{
							logger.logInfo("Alert Processing done.");
							finish();
						}
					}
					else
					{
						logger.logInfo("Alert Processing done.");
						finish();
					}
				}
				else
				{
					logger.logInfo((isActionEnabled ? "2131559461 " + (isOpen ? R.string.string_open : R.string.string_close) : 2131559459 + (isOpen ? R.string.string_open : R.string.string_close)) + "  failed.");
					// A false result, like an exception below, shows the failure toast and
					// finishes; the flow does not retry.
					showProcessingFailed();
				}
			}

			@Override
			public void onFailure(Exception exception)
			{
				logger.logInfo((isActionEnabled ? "2131559461 " + (isOpen ? R.string.string_open : R.string.string_close) : 2131559459 + (isOpen ? R.string.string_open : R.string.string_close)) + "  failed.");
				showProcessingFailed();
				logger.logError(exception);
			}
		};
		// The progress message combines enabling or disabling with open or close, matching the
		// trigger being sent.
		executeTaskWithMessage(
				alertTask, isActionEnabled ? getString(R.string.string_progress_enabling_alert) + " " + getString(isOpen ? R.string.string_open : R.string.string_close) : getString(R.string.string_progress_disabing_alert) + " " + getString(isOpen ? R.string.string_open : R.string.string_close));
	}

	/**
	 * Always finishes the activity after the toast.
	 */
	private void showProcessingFailed()
	{
		ToastFactory.showShortToast(R.string.alert_processing_failed);
		finish();
	}

	/**
	 * Same as executeTaskWithMessage but takes a string resource for the progress dialog.
	 */
	private void executeTaskWithDialog(Task task, int resourceId)
	{
		task.setDialog(DialogFactory.showProgressDialog(this, resourceId, false));
		task.execute();
	}

	private void executeTaskWithMessage(Task task, String message)
	{
		task.setDialog(DialogFactory.showProgressDialog(this, message, false));
		task.execute();
	}

	/**
	 * The current target goes under "windowConfig" and scenes are allowed. The result comes back
	 * to onActivityResult under requestCode.
	 */
	public void openDeviceSelection(int requestCode, AbstractDevice currentDevice)
	{
		Intent intent = new Intent(this, ContactSensorDeviceSelectionActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("windowConfig", currentDevice);
		bundle.putSerializable(ContactSensorDeviceSelectionActivity.SCENE_SELECTION_ALLOWED_EXTRA, true);
		intent.putExtras(bundle);
		startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// The target is assigned from the returned "device_id" before the null check; the name and
		// color change only when a code was returned.
		if (requestCode == REQUEST_CODE_OPEN_DEVICE && data != null)
		{
			if (resultCode == RESULT_OK)
			{
				String deviceCode = data.getStringExtra("device_id");
				configuration.setOpenTarget(ContactSensorConfigUtils.getTypedId(Devices.getInstance().findLightByCode(deviceCode)));
				if (deviceCode != null)
				{
					openDeviceNameText.setText(Devices.getInstance().findLightByCode(deviceCode).getDisplayName());
					openDeviceNameText.setTextColor(ContextCompat.getColor(this, R.color.lanvitix_orange));
					log.logInfo("selected device id: " + deviceCode);
				}
			}
		}

		if (requestCode == REQUEST_CODE_CLOSE_DEVICE && data != null)
		{
			if (resultCode == RESULT_OK)
			{
				String deviceCode = data.getStringExtra("device_id");
				configuration.setCloseTarget(ContactSensorConfigUtils.getTypedId(Devices.getInstance().findLightByCode(deviceCode)));
				if (deviceCode != null)
				{
					closeDeviceNameText.setText(Devices.getInstance().findLightByCode(deviceCode).getDisplayName());
					closeDeviceNameText.setTextColor(ContextCompat.getColor(this, R.color.lanvitix_orange));
					log.logInfo("selected device id: " + deviceCode);
				}
			}
		}
		// Runs for every result, cancelled ones included, so the Done state always matches the
		// configuration.
		refreshSaveButton();
	}

	@Override
	public String getScreenName()
	{
		return "ContactSensorConfigScreen";
	}

	private void setupActionBar()
	{
		// refreshSaveButton runs here during setup, so configuration and savedConfiguration must
		// already be loaded.
		View view = MainApplication.inflateView(this, R.layout.action_bar_scheduler);
		((TextView) view.findViewById(R.id.scheduler_title)).setText(getString(R.string.contact_sensor_screen_title));

		doneButton = (TextView) view.findViewById(R.id.scheduler_done_btn);
		doneButton.setOnClickListener(this);
		refreshSaveButton();

		ImageView backButton = (ImageView) view.findViewById(R.id.scheduler_back_btn);
		backButton.setOnClickListener(this);
	}

	protected void toggleWeekday(View view, int day)
	{
		// Flips the selection. The day numbers come from onClick: Sunday is 0 and Monday to
		// Saturday are 1 to 6.
		boolean selected = !view.isSelected();
		log.logInfo("new selected state for weekday: " + selected);
		view.setSelected(selected);

		int state;
		if (selected)
		{
			state = 1;
			((TextView) view).setTextColor(getResources().getColor(R.color.weekday_selected_color));
		}
		else
		{
			state = 0;
			((TextView) view).setTextColor(getResources().getColor(R.color.weekday_unselected_color));
		}
		// The day is set in both queues; the end queue is then finished by the overnight or copy
		// step below.
		configuration.getStartWeekdayQueue().setDay(day, state);
		configuration.getEndWeekdayQueue().setDay(day, state);
		if (configuration.isOvernight())
		{
			configuration.markEndWeekday(1);
		}
		else
		{
			configuration.copyStartToEnd();
		}
		// The stored weekday values are recomputed from the queues after each toggle, so equality
		// checks see the change.
		configuration.setStartWeekday(configuration.getStartWeekdayQueue().getCount());
		configuration.setEndWeekday(configuration.getEndWeekdayQueue().getCount());

		refreshSaveButton();
	}

	private void setDelayLayoutEnabled(ViewGroup layout, boolean isEnabled)
	{
		// Each row's children go through the setViewEnabled override, so a row stays disabled
		// while both actions are none.
		setChildrenEnabled((RelativeLayout) layout.findViewById(R.id.ll_device), isEnabled);
		setChildrenEnabled((RelativeLayout) layout.findViewById(R.id.rl_device_window_delay_config), isEnabled);
		setChildrenEnabled((RelativeLayout) layout.findViewById(R.id.rl_alert_door_open_close), isEnabled);

		// Each of the two checks reattaches one alert listener. For example, open action 1 with
		// the layout enabled and close action 0 binds the open listener and then the close one.
		if (configuration.getOpenAction() != 0 && isEnabled)
		{
			bindAlertToggles(true);
		}
		else
		{
			bindAlertToggles(false);
		}
		if (configuration.getCloseAction() != 0 && isEnabled)
		{
			bindAlertToggles(true);
		}
		else
		{
			bindAlertToggles(false);
		}
	}

	/**
	 * Applies enabled state to direct children only, through the overridden setViewEnabled.
	 */
	void setChildrenEnabled(ViewGroup view, boolean enabled)
	{
		for (int i = 0; i < view.getChildCount(); i++)
		{
			setViewEnabled(view.getChildAt(i), enabled);
		}
	}

	private void initWeekdays()
	{
		int[] weekdays = configuration.getStartWeekdays();
		LinearLayout weekdaysLayout = (LinearLayout) findViewById(R.id.rl_weekdays);
		for (int i = 0; i < weekdaysLayout.getChildCount(); i++)
		{
			weekdaysLayout.getChildAt(i).setOnClickListener(this);
			// Child i reads weekdays[i + 1] and the last child reads weekdays[0]; with 7 children,
			// child 0 reads index 1 and child 6 reads index 0, the index toggleWeekday uses for
			// Sunday.
			int childIndex = i == weekdaysLayout.getChildCount() - 1 ? 0 : i + 1;
			if (weekdays[childIndex] == 1)
			{
				weekdaysLayout.getChildAt(i).setSelected(true);
				((TextView) weekdaysLayout.getChildAt(i)).setTextColor(getResources().getColor(R.color.weekday_selected_color));
			}
		}
	}

	/**
	 * Opens a standard time picker; on confirmation it shows the chosen time and stores it on the
	 * side named by the tag.
	 */
	private void showTimePicker(final View view, int titleId, int hour, int minute, final String timePickerTag)
	{
		TimePickerFragment timePicker = new TimePickerFragment();
		timePicker.init(new TimePickerDialog.OnTimeSetListener()
		{
			@Override
			public void onTimeSet(TimePicker timePicker, int hour, int minute)
			{
				((TextView) view).setText(SensorUtils.formatTime(hour, minute));
				switch (timePickerTag)
				{
					case "From":
						// The time is stored as the formatted hour followed by the formatted
						// minute, with no separator.
						configuration.setStartTime(NumberFormatUtil.INSTANCE.formatToTwoDigits(hour) + NumberFormatUtil.INSTANCE.formatToTwoDigits(minute));
						break;
					case "To":
						configuration.setEndTime(NumberFormatUtil.INSTANCE.formatToTwoDigits(hour) + NumberFormatUtil.INSTANCE.formatToTwoDigits(minute));
						break;
				}
				// Runs after either branch so the Done state follows the new time.
				refreshSaveButton();
			}
		}, hour, Integer.parseInt(NumberFormatUtil.INSTANCE.formatToTwoDigits(minute)), DateFormat.is24HourFormat(this), titleId);
		timePicker.show(getFragmentManager(), timePickerTag);
	}

	/**
	 * Opens the custom picker with hours, minutes and seconds for a delay, always in 24-hour mode.
	 */
	private void showRangeTimePicker(final View view, int titleId, int hour, int minute, int second, final String timePickerTag)
	{
		RangeTimePickerFragment timePicker = new RangeTimePickerFragment();
		timePicker.init(new CustomTimePickerDialog.OnTimeSetListener()
		{
			@Override
			public void onTimeSet(com.lanvitix.lightify.view.TimePicker timePicker, int hour, int minute, int second)
			{
				switch (timePickerTag)
				{
					case "Open":
						// A picked value is applied only while the delay box is ticked; otherwise
						// it is dropped, though the Done state is still refreshed.
						if (openDelayCheckBox.isChecked())
						{
							configuration.setOpenDelay((int) ContactSensorConfigUtils.timeToSeconds(hour, minute, second));
							((TextView) view).setText(configuration.formatOpenDelay());
						}
						break;
					case "Close":
						if (closeDelayCheckBox.isChecked())
						{
							configuration.setCloseDelay((int) ContactSensorConfigUtils.timeToSeconds(hour, minute, second));
							((TextView) view).setText(configuration.formatCloseDelay());
						}
						break;
				}
				refreshSaveButton();
			}
		}, hour, minute, second, true, titleId, 17, 1);
		timePicker.show(getFragmentManager(), timePickerTag);
	}

	private void loadConfiguration()
	{
		// Stored data is parsed only when the device reports a sensor configuration.
		if (device.hasSensorConfiguration())
		{
			configuration = loadSavedConfiguration();
		}
		// A stored configuration with both actions none is treated as absent, so defaults are used
		// and edit mode stays off.
		if (configuration != null && configuration.getOpenAction() == 0 && configuration.getCloseAction() == 0)
		{
			configuration = null;
		}
		if (configuration == null)
		{
			configuration = new ContactSensorConfiguration();
			isEditMode = false;
			setDefaultConfiguration();
		}
		else
		{
			// The weekday queues are rebuilt from the stored numeric weekday values.
			configuration.getStartWeekdayQueue().setDays(SensorUtils.parseDaysBitmask(String.valueOf(configuration.getStartWeekday())));
			configuration.getEndWeekdayQueue().setDays(SensorUtils.parseDaysBitmask(String.valueOf(configuration.getEndWeekday())));
			// Targets of inactive sides are cleared. A side whose target no longer resolves to a
			// device then has its action and device action reset to none.
			if (configuration.getOpenAction() == 0)
			{
				configuration.setOpenTarget((String) null);
			}
			if (configuration.getCloseAction() == 0)
			{
				configuration.setCloseTarget((String) null);
			}
			if (ContactSensorConfigUtils.findDeviceByTypedId(configuration.getOpenTarget()) == null)
			{
				configuration.setOpenAction(0);
				configuration.setOpenDeviceAction(0);
			}
			if (ContactSensorConfigUtils.findDeviceByTypedId(configuration.getCloseTarget()) == null)
			{
				configuration.setCloseAction(0);
				configuration.setCloseDeviceAction(0);
			}
			isEditMode = true;
		}
		// Push flags always start false; loadAlertStates sets them from the server's triggers
		// later.
		configuration.setPushOpenEnabled(false);
		configuration.setPushCloseEnabled(false);
		configuration.setLight(device);
		configuration.setStartTime(configuration.getStartTime());
		configuration.setEndTime(configuration.getEndTime());

		try
		{
			// The snapshot is taken after all normalisation, so the working copy starts equal to
			// it and Done starts disabled. A failed clone is only logged.
			savedConfiguration = (ContactSensorConfiguration) configuration.clone();
		}
		catch (CloneNotSupportedException e)
		{
			log.logError(e);
		}
	}

	/**
	 * Parses the device's raw configuration data with the device's own parser.
	 */
	ContactSensorConfiguration loadSavedConfiguration()
	{
		return (ContactSensorConfiguration) device.getConfigurationParser().parse(device.getConfigurationData());
	}

	private void setDefaultConfiguration()
	{
		// The default window starts at the current time and ends one hour later at the same
		// minute, wrapping 23 to 0; a start at 23:40 gives an end at 00:40.
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		int minute = Calendar.getInstance().get(Calendar.MINUTE);
		configuration.setStartTime(NumberFormatUtil.INSTANCE.formatToTwoDigits(hour) + NumberFormatUtil.INSTANCE.formatToTwoDigits(minute));
		hour = hour + 1 > 23 ? 0 : hour +1;
		configuration.setEndTime(NumberFormatUtil.INSTANCE.formatToTwoDigits(hour) + NumberFormatUtil.INSTANCE.formatToTwoDigits(minute));
		configuration.setOpenAction(0);
		configuration.setOpenDeviceAction(0);
		configuration.setCloseAction(0);
		configuration.setCloseDeviceAction(0);
		configuration.setCloseTarget((String) null);
		configuration.setOpenTarget((String) null);
		// Weekday values come from the new configuration's queues; every action, target, delay and
		// push flag is cleared.
		configuration.setStartWeekday(configuration.getStartWeekdayQueue().getCount());
		configuration.setEndWeekday(configuration.getEndWeekdayQueue().getCount());
		configuration.setOpenDelay(0);
		configuration.setCloseDelay(0);
		configuration.setPushOpenEnabled(false);
		configuration.setPushCloseEnabled(false);
	}


	@Override
	public void onClick(View v)
	{
		// Routes action bar buttons to back or save, and weekday labels to toggleWeekday with
		// their day number.
		switch (v.getId())
		{
			default:
				break;
			case R.id.scheduler_back_btn:
				onBackPressed();
				break;
			case R.id.scheduler_done_btn:
				saveConfiguration();
				break;
			case R.id.text_Monday:
				toggleWeekday(v, 1);
				break;
			case R.id.text_Tuesday:
				toggleWeekday(v, 2);
				break;
			case R.id.text_Wednesday:
				toggleWeekday(v, 3);
				break;
			case R.id.text_Thursday:
				toggleWeekday(v, 4);
				break;
			case R.id.text_Friday:
				toggleWeekday(v, 5);
				break;
			case R.id.text_Saturday:
				toggleWeekday(v, 6);
				break;
			case R.id.text_Sunday:
				toggleWeekday(v, 0);
				break;
		}
	}

	public void refreshSaveButton()
	{
		// Done is enabled only when the working copy differs from the snapshot; the setViewEnabled
		// override still keeps it disabled while both actions are none.
		setViewEnabled(doneButton, !configuration.equals(savedConfiguration));
	}

	@Override
	public void onBackPressed()
	{
		// Unsaved edits trigger the discard prompt instead of leaving at once.
		if (!configuration.equals(savedConfiguration))
		{
			showDiscardDialog();
		}
		else
		{
			super.onBackPressed();
		}
	}

	void showDiscardDialog()
	{
		// Continue drops the edits and finishes; cancel keeps the user on the screen.
		discardDialog = DialogFactory.showConfirmationDialog("dialog for save or discard changes in contact sensor", this, R.string.contact_sensor_warning_discard_changes, -1, R.string.dialog_text_continue, android.R.string.cancel, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				discardDialog.dismiss();
				finish();
			}
		}, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				discardDialog.dismiss();
			}
		}, true);
	}

	private void saveConfiguration()
	{
		configuration.logConfiguration();

		// Checks run in order: connectivity, any change, an open target when an open action is
		// set, a close target when a close action is set, then at least one weekday. The first
		// failure shows a toast and nothing is sent.
		if (!InternetConnectionChecker.isInternetAvailable())
		{
			ToastFactory.showShortToast(R.string.error_internet_not_avail);
		}
		else if (savedConfiguration != null && configuration.equals(savedConfiguration))
		{
			ToastFactory.showShortToast(R.string.no_change_in_contact_sensor_configuration);
		}
		else if (configuration.getOpenAction() != 0 && ContactSensorConfigUtils.findDeviceByTypedId(configuration.getOpenTarget()) == null)
		{
			ToastFactory.showShortToast(R.string.err_no_device_window_open);
		}
		else if (configuration.getCloseAction() != 0 && ContactSensorConfigUtils.findDeviceByTypedId(configuration.getCloseTarget()) == null)
		{
			ToastFactory.showShortToast(R.string.err_no_device_window_close);
		}
		else if (configuration.getStartWeekdayQueue().getCount() == 0)
		{
			ToastFactory.showShortToast(R.string.error_schedule_no_weekday);
		}
		else
		{
			// Repeats the end-weekday step of toggleWeekday against the final configuration before
			// it is sent.
			if (configuration.isOvernight())
			{
				configuration.markEndWeekday(1);
			}
			else
			{
				configuration.copyStartToEnd();
			}
			configuration.setStartWeekday(configuration.getStartWeekdayQueue().getCount());
			configuration.setEndWeekday(configuration.getEndWeekdayQueue().getCount());

			// The device task runs only if fields other than the push flags changed; a push-only
			// change goes straight to the alert step.
			if (hasConfigurationChanged())
			{
				new ContactSensorConfigureTask(this, false, device, buildConfigurationList())
				{
					@Override
					public void onSuccess(Boolean success)
					{
						if (success)
						{
							ToastFactory.showLongToast(R.string.contact_sensor_configuration_successful);
							// On success the device keeps the working configuration and the alert
							// step follows. A false result shows a toast and the screen stays
							// open.
							device.setSensorConfiguration(configuration);
							continueAfterSave();
						}
						else
						{
							ToastFactory.showLongToast(R.string.sensor_configuration_failed);
						}
					}
				}.execute();
			}
			else
			{
				continueAfterSave();
			}
		}
	}

	private void continueAfterSave()
	{
		/*
         * Notification enable steps will proceed, only on successful configuration
         */

		if (configuration.isPushOpenEnabled() != savedConfiguration.isPushOpenEnabled())
		{
			// Open push will be processed first
			saveAlerts(true, configuration.isPushOpenEnabled());
		}
		else if (configuration.isPushCloseEnabled() != savedConfiguration.isPushCloseEnabled())
		{
			// Close push will be processed after open push
			saveAlerts(false, configuration.isPushCloseEnabled());
		}
		else
		{
			// No push flag changed, so there is no alert work left.
			finish();
		}
	}

	private boolean hasConfigurationChanged()
	{
		// Temporarily copies the snapshot's push flags into the working copy, compares, then
		// restores them. For example, toggling only the open alert gives false.
		boolean originalOpenEnabled = configuration.isPushOpenEnabled();
		boolean originalClosedEnabled = configuration.isPushCloseEnabled();
		configuration.setPushOpenEnabled(savedConfiguration.isPushOpenEnabled());
		configuration.setPushCloseEnabled(savedConfiguration.isPushCloseEnabled());
		boolean hasChanged = !configuration.equals(savedConfiguration);
		configuration.setPushOpenEnabled(originalOpenEnabled);
		configuration.setPushCloseEnabled(originalClosedEnabled);
		return hasChanged;
	}

	/**
	 * Builds two clones of the working configuration: MODE_TIMED first, then type 2. A failed
	 * clone is logged and that entry is skipped, so the list can hold fewer than two.
	 */
	List<ContactSensorConfiguration> buildConfigurationList()
	{
		List<ContactSensorConfiguration> configurations = new ArrayList<>();

		try
		{
			configurations.add(((ContactSensorConfiguration) configuration.clone()).setActionType(MODE_TIMED));
		}
		catch (CloneNotSupportedException e)
		{
			log.logError(e);
		}

		try
		{
			configurations.add(((ContactSensorConfiguration) configuration.clone()).setActionType(2));
		}
		catch (CloneNotSupportedException e)
		{
			log.logError(e);
		}

		return configurations;
	}

}
