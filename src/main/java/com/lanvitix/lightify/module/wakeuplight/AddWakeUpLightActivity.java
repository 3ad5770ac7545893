/*
 * Lets the user create or edit a wake-up light: a dynamic curve timer with a start time, a wake-up
 * time, a lights-off time, weekdays, a light, a ringtone and a vibrate flag. onCreate loads the
 * stored schedule by id, or builds a new timer, and snapshots it as originalTimer before any view
 * is bound, because every view reads currentTimer. Time pickers, weekday toggles, the vibrate
 * switch and the device and ringtone sub-screens all edit currentTimer, and each edit is followed
 * by refreshWeekdayState with the done button and both timers. The screen keeps the wake-up time
 * equal to the start time plus wakeUpDuration. onSuccess validates the edits and hands the timer
 * to AddDynamicCurveTimerTask, while a broadcast receiver closes the screen if the edited schedule
 * disappears.
 */
package com.lanvitix.lightify.module.wakeuplight;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.DynamicCurveTimer;
import com.lanvitix.lightify.model.impl.Schedule;
import com.lanvitix.lightify.model.impl.StartSchedule;
import com.lanvitix.lightify.module.analytics.TrackerFactory;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.dynamicscene.CurveConfig;
import com.lanvitix.lightify.module.dynamicscene.DynamicSceneModel;
import com.lanvitix.lightify.module.features.DynamicCurveBaseActivity;
import com.lanvitix.lightify.module.features.DynamicCurveDevicesActivity;
import com.lanvitix.lightify.module.features.vacationmode.AddDynamicCurveTimerTask;
import com.lanvitix.lightify.utils.DateAndTimeUtils;
import com.lanvitix.lightify.utils.NumberFormatUtil;
import com.lanvitix.lightify.utils.StringUtil;
import com.lanvitix.lightify.view.TimePickerFragment;

import java.util.Calendar;

/**
 * Implements OnCheckedChangeListener only for the vibrate switch; every other click arrives
 * through onClick.
 */
public class AddWakeUpLightActivity extends DynamicCurveBaseActivity implements
		CompoundButton.OnCheckedChangeListener {

	/**
	 * Read from the device picker's result in onActivityResult to look up the chosen light.
	 */
	public static final String DEVICE_ID_EXTRA = "device_id";
	/**
	 * Id of an existing schedule; when the extra is absent the screen creates a new wake-up light.
	 */
	public static final String WAKEUP_LIGHT_ID_EXTRA = "wakeup_light_id";
	/**
	 * Result extra from the ringtone picker holding a raw resource name, which is stored as the
	 * timer's curve id.
	 */
	public static final String RINGTONE_ID_EXTRA = "ringtone_id";
	/**
	 * Sent to the ringtone picker with the current curve id, but only when one is set.
	 */
	public static final String EXISTING_RINGTONE_FILE_NAME_EXTRA = "exsiting_ringtone_file_name";
	public static final int REQUEST_CODE_DEVICE = 10;
	public static final int REQUEST_CODE_RINGTONE = 11;

	/**
	 * Null for a new wake-up light; it also decides isCreate in onSuccess and whether the
	 * periodic-update receiver checks for deletion.
	 */
	private String wakeupLightId;
	

	private TextView wakeUpTimeText;
	private TextView endTimeText;
	private TextView soundNameText;
	private TextView deviceNameText;
	private ImageView soundIcon;
	private CheckBox vibrateSwitch;
	private RelativeLayout deviceLayout;
	private RelativeLayout soundLayout;
	private TextView minStartTimeText;
	private TextView doneButton;
	private ImageView backButton;
	/**
	 * Minutes from the curve start to the wake-up time. It stays 0 until loadSchedule sets it, to
	 * 20 for a new timer or to the stored value; the start-time picker can then change it.
	 */
	private int wakeUpDuration = 0;
	/**
	 * Wake-up time as minutes of the day, set in loadSchedule and by the wake-up picker, and
	 * compared in the start-time listener to choose the direction flag for getMinutesBetween.
	 */
	private int wakeUpMinutes;
	private WakeupLightPeriodicUpdateReceiver periodicUpdateReceiver;

    /**
     * Built during construction, before onCreate; its default agility of 20 seeds the first slot
     * of timers without a device index, and it travels with the scene model in onSuccess.
     */
    private CurveConfig curveConfig = createDefaultCurveConfig();
    private TextView amPmText;

    private WakeUpLightPreferences preferences;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_wake_up_light);

		hideActionBar();

		wakeupLightId = getIntent().getStringExtra(WAKEUP_LIGHT_ID_EXTRA);
		// Must exist before loadSchedule, since the settings lookup and applySavedSettings read
		// it.
		preferences = new WakeUpLightPreferences(getApplicationContext());

		// When no schedule is found, loadSchedule has already called finish and the views are left
		// unbound.
		boolean scheduleFound = loadSchedule();
		if (scheduleFound) {
			initViews();
		}
	}

    private void initViews() {
        initDoneAndBackButtons();

        initTimeViews();

        bindCurveListeners();

        initDeviceAndSoundViews();
    }

    private CurveConfig createDefaultCurveConfig() {
        CurveConfig curveConfig = new CurveConfig();
        curveConfig.timeUnit = 1;
        curveConfig.colorMode = 1;
        // Agility range 1 to 60 with default 20, the same 20 minutes used as the default
        // wakeUpDuration.
        curveConfig.setAgilityRange(1, 60, 20);
        curveConfig.formula = CurveConfig.AgilityFormula.EXT_WAKEUP;
        return curveConfig;
    }

    private void initDoneAndBackButtons() {

        doneButton = (TextView) findViewById(R.id.wake_up_light_done_btn);
        doneButton.setOnClickListener(this);
        // The same call follows every edit on this screen, always with the done button and both
        // timers.
        refreshWeekdayState(doneButton, currentTimer, originalTimer);

        backButton = (ImageView) findViewById(R.id.wake_up_light_back_btn);
        backButton.setOnClickListener(this);
    }

	private void bindCurveListeners() {
		// Weekday views get this activity as their click listener, so their clicks reach onClick.
		super.bindWeekdayViews(currentTimer, this);
	}

	private void onDayToggled(View weekdayView, int weekdayIndex) {
		super.toggleWeekday(weekdayView, weekdayIndex, currentTimer);
		refreshWeekdayState(doneButton, currentTimer, originalTimer);
	}

	private void initDeviceAndSoundViews() {
		deviceLayout = (RelativeLayout) findViewById(R.id.ll_device);
		deviceNameText = (TextView) findViewById(R.id.device_name);
		deviceLayout.setOnClickListener(this);

		soundLayout = (RelativeLayout) findViewById(R.id.rl_sound);
		soundNameText = (TextView) findViewById(R.id.tv_sound_name);
		soundIcon = (ImageView) findViewById(R.id.iv_sound);
		soundLayout.setOnClickListener(this);
		soundNameText.setOnClickListener(this);

        // The curve id holds the ringtone resource name, shown with underscores as spaces, e.g.
        // "soft_chime" becomes "soft chime"; without one the layout's own text and icon stay.
        if(currentTimer.getCurveId() != null) {
            soundNameText.setText(StringUtil.replaceAll(currentTimer.getCurveId(), "_", " "));
            soundIcon.setImageResource(R.drawable.ic_sound_on);
        }

		vibrateSwitch = (CheckBox) findViewById(R.id.vibrate_switch);
		// The listener is attached after setChecked, so setup does not fire onCheckedChanged.
		vibrateSwitch.setChecked(currentTimer.getEnabled());
		vibrateSwitch.setOnCheckedChangeListener(this);

		// A new timer has no device yet, so the name is left as laid out.
		if(currentTimer.getDevice() != null) {
			deviceNameText.setText(currentTimer.getDevice().getName());
		}
	}

	private void initTimeViews() {
		minStartTimeText = (TextView) findViewById(R.id.min_start_time);
		endTimeText = (TextView) findViewById(R.id.end_time);
		wakeUpTimeText = (TextView)findViewById(R.id.wake_up_time);
	    amPmText = (TextView)findViewById(R.id.tv_am_pm);
		
		ImageView infoImageView = (ImageView) findViewById(R.id.iv_info);
		
		minStartTimeText.setOnClickListener(this);
		wakeUpTimeText.setOnClickListener(this);
		endTimeText.setOnClickListener(this);
		infoImageView.setOnClickListener(this);
        // Offset 0 shows the stored start time unchanged.
        minStartTimeText.setText(DateAndTimeUtils.formatTime(currentTimer.getStartSchedule().getHour(), currentTimer.getStartSchedule().getMinute(), ":", 0));
		
		// Passing true adds wakeUpDuration, so the field shows the wake-up time, e.g. start 6:40
		// with 20 minutes shows 7:00.
		updateWakeUpTimeText(currentTimer.getStartSchedule().getHour(), currentTimer.getStartSchedule().getMinute(), true);
		setEndTimeText(DateAndTimeUtils.formatTime(currentTimer.getEndSchedule().getHour(), currentTimer.getEndSchedule().getMinute(), ":", 0));
	}

    private boolean loadSchedule() {

        if (wakeupLightId == null) {

            // A new timer goes to the first gateway and gets the 20-minute default.
            currentTimer = new DynamicCurveTimer(1);
            currentTimer.setGatewayId(Devices.getInstance().getGatewayIds().get(0));
            wakeUpDuration = 20;
        } else {
            Schedule schedule = Devices.getInstance().findSchedule(wakeupLightId);

            if(schedule != null) {
                currentTimer = new DynamicCurveTimer(1, schedule);
                WakeUpLightSettings settings = preferences.getSettings(schedule.getId());
                // The stored duration is read from the schedule's timezone offset field; -1 means
                // none was stored and the 20-minute default applies.
                wakeUpDuration = (schedule.getTimezoneOffset() != (-1)) ? schedule.getTimezoneOffset() : 20;
                if(settings != null) {
                    settings.setWakeupDuration(wakeUpDuration);
                }

                // Curve steps and the first slot both take the duration, and saved settings are
                // applied after them.
                currentTimer.setCurveSteps(wakeUpDuration);
                currentTimer.setFirstSlotId(wakeUpDuration);
                applySavedSettings();

            } else {
                // Closes the screen when the id names no known schedule; the false return stops
                // onCreate from binding views.
                finish();
                return false;
            }
        }

        // The minute is passed as minute plus duration without carrying into the hour, e.g. start
        // 6:50 with 20 minutes passes hour 6 and minute 70.
        wakeUpMinutes = DateAndTimeUtils.toMinutesOfDay(currentTimer.getStartSchedule().getHour(), currentTimer.getStartSchedule().getMinute() + wakeUpDuration);

        // A timer without a device index gets the curve config's default agility, 20, as its first
        // slot.
        if (currentTimer.getDeviceIndex() == -1) {
            currentTimer.setFirstSlotId(curveConfig.agilityDefault);
        }
        currentTimer.getStartSchedule().setMode(currentTimer.getStartSchedule().getMode());
        currentTimer.getEndSchedule().setMode(currentTimer.getEndSchedule().getMode());
        // The clone is the baseline: onSuccess refuses to save while currentTimer still equals it.
        // If cloning fails the error is only logged and originalTimer keeps its previous value.
        try {
                originalTimer = (DynamicCurveTimer) currentTimer.clone();
        } catch (CloneNotSupportedException e) {
            logger.error(e);
        }
        return true;
    }

    private void applySavedSettings() {
        if(wakeupLightId != null) {

            // Settings are looked up by the schedule id; a stored ringtone replaces the curve id,
            // and the stored vibrate flag goes through applyColorLoop, the same call the vibrate
            // switch makes.
            WakeUpLightSettings wakeupLightSettings = preferences.getSettings(wakeupLightId);
            if(wakeupLightSettings != null) {
                if(wakeupLightSettings.getRingtoneUri() != null) {
                    currentTimer.setCurveId(wakeupLightSettings.getRingtoneUri());
                }
                currentTimer.applyColorLoop(wakeupLightSettings.isVibrate());
            }
        }
    }

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.wake_up_light_done_btn:
			onSuccess();
			break;
		
		case R.id.wake_up_light_back_btn:
			onBackPressed();
			break;
		
		case R.id.ll_device:
			// The device picker gets the whole timer as the serializable extra "dynamic_curve" and
			// answers under REQUEST_CODE_DEVICE.
			Intent intent = new Intent(this, DynamicCurveDevicesActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("dynamic_curve", currentTimer);
			intent.putExtras(bundle);
			startActivityForResult(intent, REQUEST_CODE_DEVICE);
			break;
		
		case R.id.rl_sound:
		case R.id.tv_sound_name:
			Intent intent1 = new Intent(this, CustomRingtoneSelectionActivity.class);
	  		if(currentTimer.getCurveId() != null) {
				intent1.putExtra(EXISTING_RINGTONE_FILE_NAME_EXTRA, currentTimer.getCurveId());
			}
			startActivityForResult(intent1, REQUEST_CODE_RINGTONE);
			break;
		
		case R.id.iv_info:
			// The info dialog repeats the three times exactly as displayed; the AM/PM label is
			// appended only when it is visible, that is on a 12-hour clock.
			final Dialog dialog = DialogFactory.createContentDialog((Context) this,R.layout.wakeup_light_info_dialog,(String) null);
			TextView minStartTimeDescriptionTextView = (TextView) dialog.findViewById(R.id.min_start_time);
			minStartTimeDescriptionTextView.setText(minStartTimeText.getText().toString());
			TextView startTimeDescriptionTextView = (TextView) dialog.findViewById(R.id.start_time);
			if(amPmText.getVisibility() == View.VISIBLE) {
				startTimeDescriptionTextView.setText(""+wakeUpTimeText.getText() + amPmText.getText());
			} else {
				startTimeDescriptionTextView.setText(wakeUpTimeText.getText());
			}
			TextView endTimeDescriptionTextView = (TextView) dialog.findViewById(R.id.end_time);
			endTimeDescriptionTextView.setText(endTimeText.getText().toString());
			TextView descriptionTextView = (TextView) dialog.findViewById(R.id.graph_description);
			descriptionTextView.setText(Html.fromHtml(getResources().getString(R.string.wake_up_info_dialog_description)));

			TextView okButton = (TextView) dialog.findViewById(R.id.ok_btn);
			okButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
					
				});
			dialog.show();
			TrackerFactory.getTracker().trackEvent( "Info for wake-up light");
			break;
		
		case R.id.min_start_time:
			TimePickerFragment minStartTimePicker = new TimePickerFragment();
			// The picker opens at the current start; formatting the minute to two digits and
			// parsing it back yields the same int.
			minStartTimePicker.init(new OnStartTimeSetListener(), currentTimer.getStartSchedule().getHour(), Integer.parseInt(NumberFormatUtil.INSTANCE.formatToTwoDigits(currentTimer.getStartSchedule().getMinute())),DateFormat.is24HourFormat(this), R.string.sunrise_text);
	
			// The constraint handed to the picker is the wake-up time, start plus duration, e.g.
			// start 6:40 with 20 minutes gives 7:00.
			int startTimeHour = DateAndTimeUtils.getHourWithOffset(currentTimer.getStartSchedule().getHour(), currentTimer.getStartSchedule().getMinute(), wakeUpDuration);
			int startTimeMinute = DateAndTimeUtils.getMinuteWithOffset(currentTimer.getStartSchedule().getHour(), currentTimer.getStartSchedule().getMinute(), wakeUpDuration);

			minStartTimePicker.setTimeSelectionConstraint(startTimeHour, startTimeMinute);
			minStartTimePicker.show(getFragmentManager(), OnStartTimeSetListener.class.toString());
			break;
		
		case R.id.wake_up_time:
			TimePickerFragment wakeupTimePicker = new TimePickerFragment();
			// Opens at the wake-up time, with the lights-off time passed as the constraint.
			wakeupTimePicker.init(new OnWakeUpTimeSetListener(), DateAndTimeUtils.getHourWithOffset(currentTimer.getStartSchedule().getHour(), currentTimer.getStartSchedule().getMinute(), wakeUpDuration),
					DateAndTimeUtils.getMinuteWithOffset(currentTimer.getStartSchedule().getHour(), currentTimer.getStartSchedule().getMinute(), wakeUpDuration),DateFormat.is24HourFormat(this),R.string.time_to_wakeup_text);
			int startHour = currentTimer.getEndSchedule().getHour();
			int startMinute = currentTimer.getEndSchedule().getMinute();

			wakeupTimePicker.setTimeSelectionConstraint(startHour, startMinute);
			wakeupTimePicker.show(getFragmentManager(), OnWakeUpTimeSetListener.class.toString());
			break;
		
		case R.id.end_time:
			TimePickerFragment endTimePicker = new TimePickerFragment();
			// Offset 0 yields the stored end hour and minute; the constraint is again the wake-up
			// time.
			endTimePicker.init(new OnEndTimeSetListener(), DateAndTimeUtils.getHourWithOffset(currentTimer.getEndSchedule().getHour(), currentTimer.getEndSchedule().getMinute(), 0),
					DateAndTimeUtils.getMinuteWithOffset(currentTimer.getEndSchedule().getHour(), currentTimer.getEndSchedule().getMinute(), 0),DateFormat.is24HourFormat(this),R.string.lights_off_text);
			
			int endTimeHour = DateAndTimeUtils.getHourWithOffset(currentTimer.getStartSchedule().getHour(), currentTimer.getStartSchedule().getMinute(), wakeUpDuration);
			int endTimeMinute = DateAndTimeUtils.getMinuteWithOffset(currentTimer.getStartSchedule().getHour(), currentTimer.getStartSchedule().getMinute(), wakeUpDuration);
			
			endTimePicker.setTimeSelectionConstraint(endTimeHour, endTimeMinute);
			endTimePicker.show(getFragmentManager(), OnWakeUpTimeSetListener.class.toString());
			break;

		// Weekday indexes run from 0 for Sunday to 6 for Saturday and go to toggleWeekday together
		// with currentTimer.
		case R.id.text_Sunday:
			onDayToggled(view, 0);
			break;
		case R.id.text_Monday:
			onDayToggled(view, 1);
			break;
		case R.id.text_Tuesday:
			onDayToggled(view, 2);
			break;
		case R.id.text_Wednesday:
			onDayToggled(view, 3);
			break;
		case R.id.text_Thursday:
			onDayToggled(view, 4);
			break;
		case R.id.text_Friday:
			onDayToggled(view, 5);
			break;
		case R.id.text_Saturday:
			onDayToggled(view, 6);
			break;
		default:
            break;
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		if (buttonView.getId() == R.id.vibrate_switch) {
			// A one-second vibration is given only when the switch turns on; both states still
			// reach the timer through applyColorLoop.
			if(isChecked) { 
	    		Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
	    		v.vibrate(1000);
			}
			
			currentTimer.applyColorLoop(isChecked);
			refreshWeekdayState(doneButton, currentTimer, originalTimer);
		}		
	}

	private class OnStartTimeSetListener implements TimePickerDialog.OnTimeSetListener {

		@Override
		public void onTimeSet(TimePicker view, int selectedHour,
				int selectedMinute) {
			
			// Only a start 1 to 59 minutes from the current wake-up time is accepted; otherwise a
			// toast is shown and nothing changes.
			if (isValidStartTime(selectedHour, selectedMinute)) {
				int newWakeUpMinutes = DateAndTimeUtils.toMinutesOfDay(selectedHour, selectedMinute);
				StartSchedule startSchedule = currentTimer.getStartSchedule();
				// The new duration is the minute count getMinutesBetween reports between the
				// unchanged wake-up time and the chosen start; the flag says whether the selection
				// lies later in the day than wakeUpMinutes. The wake-up time itself stays where it
				// was.
				wakeUpDuration = DateAndTimeUtils.getMinutesBetween(startSchedule.getHour(), startSchedule.getMinute() + wakeUpDuration, selectedHour, selectedMinute, wakeUpMinutes < newWakeUpMinutes);
				String minutes = NumberFormatUtil.INSTANCE.formatToTwoDigits(selectedMinute);
				// Stored as a compact "HHmm" string, e.g. 6:05 becomes "0605".
				currentTimer.getStartSchedule().setTime(NumberFormatUtil.INSTANCE.formatToTwoDigits(selectedHour) + minutes);
				// Offset 0 makes the start fields exactly the selected time; the wake-up field is
				// not redrawn because the wake-up time did not move.
				updateStartTime(selectedHour, selectedMinute, 0);
				refreshWeekdayState(doneButton, currentTimer, originalTimer);
			} else {
				ToastFactory.showLongToast(R.string.start_time_reasonable_message);
			}
		}
	}

	
	/**
	 * The parameter shadows the field. Callers pass 0 to store the time unchanged, or the field's
	 * value to store the time minus the duration; the text, compact string, hour and minute all
	 * get the same shift.
	 */
	private void updateStartTime(int newStartHour, int newStartMinute, int wakeUpDuration) {
		minStartTimeText.setText(DateAndTimeUtils.formatTime(newStartHour, newStartMinute, ":", -wakeUpDuration));
		currentTimer.getStartSchedule().setTime(DateAndTimeUtils.formatTimeCompact(newStartHour, newStartMinute, "", -wakeUpDuration));
		currentTimer.getStartSchedule().setHour(DateAndTimeUtils.getHourWithOffset(newStartHour, newStartMinute, -wakeUpDuration));
		currentTimer.getStartSchedule().setMinute(DateAndTimeUtils.getMinuteWithOffset(newStartHour, newStartMinute, -wakeUpDuration));
	}
	
	private class OnWakeUpTimeSetListener implements TimePickerDialog.OnTimeSetListener {

		@Override
		public void onTimeSet(TimePicker view, int newWakeupTimeHour,int newWakeupTimeMinute) {
			// False shows the chosen time as it is, because it already is the wake-up time.
			updateWakeUpTimeText(newWakeupTimeHour, newWakeupTimeMinute, false);
			wakeUpMinutes = DateAndTimeUtils.toMinutesOfDay(newWakeupTimeHour, newWakeupTimeMinute);
			// The lights-off time is always reset to 40 minutes after the new wake-up time, e.g.
			// 7:00 gives 7:40, replacing any earlier end time.
			int tempDuration = 40;
			
			// The duration is kept and the start moves back by it, e.g. wake-up 7:00 with 20
			// minutes gives start 6:40.
			updateStartTime(newWakeupTimeHour, newWakeupTimeMinute, wakeUpDuration);
			
			setEndTimeText(DateAndTimeUtils.formatTime(newWakeupTimeHour, newWakeupTimeMinute, ":", tempDuration));
			currentTimer.getEndSchedule().setTime(DateAndTimeUtils.formatTimeCompact(newWakeupTimeHour, newWakeupTimeMinute, "", tempDuration));
			
			refreshWeekdayState(doneButton, currentTimer, originalTimer);
		}
	}	
	
	private class OnEndTimeSetListener implements TimePickerDialog.OnTimeSetListener {

		@Override
		public void onTimeSet(TimePicker view, int selectedHour,
				int selectedMinute) {
			// Only an end time outside the wake-up window is accepted; a time inside it shows a
			// toast and changes nothing.
			if (isOutsideWakeUpWindow(selectedHour, selectedMinute)) {
				String hour = NumberFormatUtil.INSTANCE.formatToTwoDigits(selectedHour);
				String minutes = NumberFormatUtil.INSTANCE.formatToTwoDigits(selectedMinute);
				// Stored as "HHmm", e.g. 7:45 becomes "0745"; the displayed text is then rebuilt
				// from the schedule's hour and minute.
				currentTimer.getEndSchedule().setTime(hour + minutes);
				setEndTimeText(DateAndTimeUtils.formatTime(currentTimer.getEndSchedule().getHour(),currentTimer.getEndSchedule().getMinute(), ":", 0));
				refreshWeekdayState(doneButton, currentTimer, originalTimer);
			} else {
				ToastFactory.showLongToast(R.string.end_time_cannot_be_during_wakeup);
			}
		}
	}
	
	/**
	 * True means the arguments are the start time and wakeUpDuration is added; false means they
	 * already are the wake-up time.
	 */
	private void updateWakeUpTimeText(int wakeupTimeHour, int wakeupTimeMin,boolean showWithSubtractedDuration) {
		
		String wakeupTimeText = null;
		if(showWithSubtractedDuration) {
			wakeupTimeText = DateAndTimeUtils.formatTime(wakeupTimeHour, wakeupTimeMin, ":", wakeUpDuration);
		} else {
			wakeupTimeText = DateAndTimeUtils.formatTime(wakeupTimeHour, wakeupTimeMin, ":", 0);
		}
		
		// Uses the application context's 24-hour setting. In 12-hour mode the separate label shows
		// am_text when the formatted string contains it and pm_text otherwise; the loop body runs
		// exactly once.
		if (!DateFormat.is24HourFormat(MainApplication.getAppContext())) {
			this.amPmText.setVisibility(View.VISIBLE);
			while (true) {
			    if (wakeupTimeText.contains(getString(R.string.am_text))) {
					this.amPmText.setText(getString(R.string.am_text));
					break;
				}
			    this.amPmText.setText(getString(R.string.pm_text));;
			    break;
			}
		} else {
			this.amPmText.setVisibility(View.INVISIBLE);
		}
		// The literal "am" and "pm" are removed so the suffix appears only in the separate label.
		wakeupTimeText = wakeupTimeText.replace("am", "").replace("pm", "");
		wakeUpTimeText.setText(wakeupTimeText);
	}

	private void setEndTimeText(String endTimeStr) {
		endTimeText.setText(endTimeStr);
	}

	/**
	 * The window runs from the start to start plus duration, with both ends counted as inside,
	 * e.g. start 6:40 with 20 minutes rejects 6:40 and 7:00 but accepts 6:39 and 7:01. All three
	 * times are placed on today's date by toMillis.
	 */
	private boolean isOutsideWakeUpWindow(int endTimeHour, int endTimeMinute) {
		StartSchedule startSchedule = currentTimer.getStartSchedule();
		long startTimeInMillies = toMillis(startSchedule.getHour(), startSchedule.getMinute(), 0, false);
		long endTimeInMillies = toMillis(startSchedule.getHour(), startSchedule.getMinute(), wakeUpDuration, false);
		long selectedTimeInMillies = toMillis(endTimeHour, endTimeMinute, 0, false);
		boolean beforeWakeup = (selectedTimeInMillies < startTimeInMillies);
		boolean afterWakeup = (selectedTimeInMillies > endTimeInMillies);
		return (beforeWakeup || afterWakeup);
	}

	/**
	 * With wake-up at 7:00, a selection 0 minutes or 60 or more minutes away by getMinutesBetween
	 * is rejected; anything between is accepted.
	 */
	private boolean isValidStartTime(int selectedHour, int selectedMinute) {
		StartSchedule startSchedule = currentTimer.getStartSchedule();
		int oldEndTime = DateAndTimeUtils.toMinutesOfDay(startSchedule.getHour(), startSchedule.getMinute() + wakeUpDuration);
		int newEndTime = DateAndTimeUtils.toMinutesOfDay(selectedHour,selectedMinute);
		int difference = DateAndTimeUtils.getMinutesBetween(startSchedule.getHour(), startSchedule.getMinute() + wakeUpDuration, selectedHour, selectedMinute, oldEndTime < newEndTime);
		return difference >= 1 && difference <= 59;
	}

	/**
	 * Gives today's date at the hour and minute, plus wakeuptime minutes; Calendar.add rolls into
	 * the next day, e.g. 23:50 plus 20 gives 00:10 tomorrow. Seconds and milliseconds keep the
	 * current values from getInstance.
	 */
	private long toMillis(int hour, int minute, int wakeuptime, boolean addDays) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
		calendar.add(Calendar.MINUTE, wakeuptime);
		if (addDays) {
			calendar.add(Calendar.DATE, 1);
		}
		return calendar.getTimeInMillis();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Registered in onResume and unregistered in onPause, so the receiver listens only while
		// the screen is in the foreground; it is created once and reused.
		IntentFilter periodicUpdateFilter = new IntentFilter("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");
		if (periodicUpdateReceiver == null) {
			periodicUpdateReceiver = new WakeupLightPeriodicUpdateReceiver();
		}
		registerReceiver(periodicUpdateReceiver, periodicUpdateFilter);
	}

	@Override
	protected void onPause() {

		if (null != periodicUpdateReceiver) {
			unregisterReceiver(periodicUpdateReceiver);
		}
		super.onPause();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (requestCode == REQUEST_CODE_DEVICE) {
			if (resultCode == RESULT_OK && data != null) {
				String deviceId = data.getStringExtra(AddWakeUpLightActivity.DEVICE_ID_EXTRA);
				// The lookup result is set even when deviceId is null, but the name only updates
				// for a non-null id; a cancelled result leaves the device unchanged.
				currentTimer.setDevice(Devices.getInstance().findLightByCode(deviceId));

				if(deviceId != null) {
					deviceNameText.setText(Devices.getInstance().findLightByCode(deviceId).getName());
					logger.info("AddWakeUpLightActivity: selected device id: " + deviceId);
				}
			}
		} else if(requestCode == REQUEST_CODE_RINGTONE) {

			if(resultCode == RESULT_OK) {
				if (data != null && data.getStringExtra(RINGTONE_ID_EXTRA) != null) {
					// Builds an android.resource URI from the raw resource name; getIdentifier
					// returns 0 when no raw resource has that name.
					Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + getResources().getIdentifier(data.getStringExtra(RINGTONE_ID_EXTRA), "raw", getPackageName()));

					if(uri != null) {
						currentTimer.setCurveId(data.getStringExtra(RINGTONE_ID_EXTRA));
						soundNameText.setText(StringUtil.replaceAll(currentTimer.getCurveId(), "_", " "));
						soundIcon.setImageResource(R.drawable.ic_sound_on);
					} else {
						currentTimer.setCurveId(null);
						soundNameText.setText("");
						soundIcon.setImageResource(R.drawable.ic_sound_off);
					}
				} else {
					// An OK result without a ringtone extra clears the sound: no curve id, empty
					// text and the sound-off icon. A cancelled result leaves the sound as it was.
					currentTimer.setCurveId(null);
					soundNameText.setText("");
					soundIcon.setImageResource(R.drawable.ic_sound_off);
				}
			}
		}

		// Runs after every result, cancelled ones included.
		refreshWeekdayState(doneButton, currentTimer, originalTimer);
	}

    @Override
    protected void onSuccess() {
        // Checks run in order and the first failure shows a toast and stops: internet, device, at
        // least one weekday bit, end time outside the window, then a change against originalTimer.
        if (!InternetConnectionChecker.isInternetAvailable()) {
            ToastFactory.showShortToast(R.string.error_internet_not_avail);
            return;
        }
        if(currentTimer.getDevice() == null) {
            ToastFactory.showShortToast(R.string.error_wakeup_light_no_device);
            return;
        }
        if(currentTimer.getStartSchedule().getWeekdayBitmap() == 0) {
            ToastFactory.showShortToast(R.string.error_wakeup_light_no_weekday);
            return;
        }
        final int endTimeHour = DateAndTimeUtils.getHourWithOffset(currentTimer.getEndSchedule().getHour(), currentTimer.getEndSchedule().getMinute(), 0);
        final int endTimeMinute = DateAndTimeUtils.getMinuteWithOffset(currentTimer.getEndSchedule().getHour(), currentTimer.getEndSchedule().getMinute(), 0);
        if (!isOutsideWakeUpWindow(endTimeHour, endTimeMinute)) {
            ToastFactory.showShortToast(R.string.end_time_cannot_be_during_wakeup);
        } else {

            if (originalTimer != null && currentTimer.equals(originalTimer)) {
                ToastFactory.showShortToast(R.string.no_change_in_wakeup_light_text);
                return;
            }

            // The curve is saved before the start time string is rewritten.
            saveCurve(currentTimer);

            String hour = NumberFormatUtil.INSTANCE.formatToTwoDigits(currentTimer.getStartSchedule().getHour());
            String minute = NumberFormatUtil.INSTANCE.formatToTwoDigits(currentTimer.getStartSchedule().getMinute());

            // The start string is rebuilt from hour and minute so all three agree, e.g. 6:40
            // becomes "0640".
            currentTimer.getStartSchedule().setTime(hour + minute);

            // No id means a new schedule is created; otherwise the existing one is updated.
            boolean isCreate = (wakeupLightId == null);
            try {
                AddDynamicCurveTimerTask addScheduleTask = new AddDynamicCurveTimerTask(AddWakeUpLightActivity.this, currentTimer, isCreate);
                // The duration goes into curve steps, first slot and task agility just before
                // execution; any exception is only logged and the screen stays open.
                currentTimer.setCurveSteps(wakeUpDuration);
                currentTimer.setFirstSlotId(wakeUpDuration);
                addScheduleTask.setAgility(wakeUpDuration);
                addScheduleTask.execute(new DynamicSceneModel(R.string.wake_up_light_title, R.string.time_to_wakeup_text, R.drawable.features_wake_up_light, R.color.black, "Wakeup", curveConfig));
            } catch (Exception e) {
                logger.error(e);
            }

        }
    }

    @Override
	public String getTrackingName() {
		return "WakeupCreateScreen";
	}
	
	private class WakeupLightPeriodicUpdateReceiver extends BroadcastReceiver  {
        @Override
		public void onReceive(Context context, Intent intent) {
        	// For an existing wake-up light, the screen finishes when its schedule is no longer
        	// found after a periodic update; a new light ignores the broadcast.
        	if (intent.getAction().equals("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED")) {
        		logger.debug("WakeupLightPeriodicUpdateReceiver Actions::"+intent.getAction());
        		
        		if(wakeupLightId != null) {
		        	Schedule sch = Devices.getInstance().findSchedule(wakeupLightId);
		            if(sch == null) {
		            	finish();
		            }
        		}
        	}
		}
    }
}
