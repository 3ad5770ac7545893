/*
 * A light schedule, kept as a Scene subclass, made of a start entry and a stop entry, each
 * carrying a slot id, a time and action data. assignNextSlot takes the first free slot pair for
 * the device from the shared pool in Devices and hands the schedule to the schedule manager.
 * AddScheduleCallback puts that pair back into the pool if the save fails. The build methods turn
 * the entries into comma-separated device command strings, stored in maps under the key
 * "DeviceAction". Equality, hashing and sorting rest on the device code and the two entries.
 * Helper methods work out the duration text and the next start time.
 */
package com.lanvitix.lightify.model.impl;

import android.app.Activity;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.Pair;

import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.utils.MultiMap;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.EditScheduleCallback;
import com.lanvitix.lightify.module.features.tvsimulation.ColorPalette;
import com.lanvitix.lightify.module.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class Schedule extends Scene implements Cloneable {

    public static final int ACTION_NONE = 0;
    public static final int ACTION_ENABLE = 1;
    public static final int ACTION_ADD_ITEM = 2;
    public static final int ACTION_SET_DAYS = 3;
    public static final int ACTION_SET_TIME = 4;
    public static final int ACTION_SET_MODE = 5;
    public static final int ACTION_SET_LEVEL = 6;
    
    /**
     * SCHEDULED_PREFIX, SCHEDULE_PREFIX and ADD_ACTION are the pieces the build...Action methods
     * join with commas. For slot "3", a state command reads "scheduled,schedule3,<index>".
     */
    public static final String SCHEDULED_PREFIX = "scheduled";
    public static final String SCHEDULE_PREFIX = "schedule";
    public static final String ENABLE_ACTION = "enable";
    public static final String DISABLE_ACTION = "disable";
    public static final String ADD_ACTION = "add";
    public static final String REMOVE_ACTION = "remove";

    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;

    public static final int MODE_ONCE = 2;
    public static final int MODE_DAILY = 3;
    public static final int MODE_WEEKLY = 4;

    public static final int TYPE_START = 0;
    public static final int TYPE_STOP = 1;
    
    private static Logger LOGGER = new Logger(Schedule.class);
    
    /**
     * Also serves as the schedule type: getScheduleType and setScheduleType read and write this
     * same field.
     */
    protected int position;

    /**
     * Both indexes start at -1 until a setter is called.
     */
    private int deviceIndex = -1;
    private int slotIndex = -1;
    /**
     * nextOccurrenceMillis adds this value to the start minute, so it is counted in minutes. It
     * starts at -1 until set.
     */
    public int timezoneOffset = -1;
    private String title;

    private ColorPalette palette;
    private AbstractDevice device;
    /**
     * Only stored and returned here; no other method of this class reads it.
     */
    private int targetType;

    /**
     * Both entries are created empty so a new schedule can be filled in. equals and hashCode allow
     * them to be null, but every other method here uses them directly.
     */
    protected StartSchedule startSchedule = new StartSchedule();
    protected StopSchedule stopSchedule = new StopSchedule();

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ColorPalette getPalette() {
        return palette;
    }

    public void setPalette(ColorPalette palette) {
        this.palette = palette;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Makes a deep copy by a Java serialization round trip: it writes the whole object graph to
     * bytes and reads back fresh objects, so the device, palette and entries are copied too. Every
     * object in the graph must be serializable. If not, the IOException is caught, its stack trace
     * is printed and null is returned; CloneNotSupportedException is never thrown here.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out;
        try {
            out = new ObjectOutputStream(byteOut);
            out.writeObject(this);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(
                    byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            return in.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException ce) {
            ce.printStackTrace();
        }
        // Callers must check for null, since this is the result whenever serialization fails.
        return null;
    }

    public int getSlotIndex() {
        return slotIndex;
    }

    public void setSlotIndex(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    public int getDeviceIndex() {
        return deviceIndex;
    }

    public void setDeviceIndex(int deviceIndex) {
        this.deviceIndex = deviceIndex;
    }

    public AbstractDevice getDevice() {
        return device;
    }

    public void setDevice(AbstractDevice device) {
        this.device = device;
    }

    public int getTimezoneOffset() {
        return timezoneOffset;
    }

    public void setTimezoneOffset(int timezoneOffset) {
        this.timezoneOffset = timezoneOffset;
    }

    /**
     * Returns only the start display time when the stop entry has none, and otherwise "start -
     * stop", for example "07:00 - 08:30". The text is built as plain text, so the result carries
     * no spans.
     */
    public SpannableString getDisplayText() {

        String stopTime = stopSchedule.getDisplayTime();
        String startTime = startSchedule.getDisplayTime();

        if(stopTime == null)
        {
            return new SpannableString(startTime);
        }

        SpannableStringBuilder resultText = new SpannableStringBuilder();

        StringBuilder buffer = new StringBuilder();
        buffer.append(startTime);
        buffer.append(" - ");
        buffer.append(stopTime);

        resultText.append(buffer.toString());

        return new SpannableString(resultText);
    }

    /**
     * Looks up the free slot pairs for this device id. If there are none, the callback gets error
     * 8737 with the "slots full" message, false is returned and nothing is saved. Otherwise it
     * takes the first pair: its first id goes to the start entry and its second id to the stop
     * entry. It then starts the save through AddScheduleCallback. A return of true means the save
     * was started, not that it has finished.
     */
    public boolean assignNextSlot(Activity activity, EditScheduleCallback callback) {
        List<Pair<String, String>> availableSchedules = Devices.getInstance().getScheduleSlots().get(
                getDeviceId());
        if (availableSchedules == null || availableSchedules.isEmpty()) {
            String errorMsg = MainApplication.getAppString(R.string.error_all_schedule_slots_full);
            callback.onError(new WellevelError(8737,
                                                            errorMsg));
            return false;
        }

        // Removes the pair from the shared list so no other schedule can take it while this save
        // is in progress.
        Pair<String, String> slot = availableSchedules.remove(0);

        startSchedule.setSlotId(slot.first);
        stopSchedule.setSlotId(slot.second);

        LightifyFactory.getScheduleManager().saveSchedule(this, new AddScheduleCallback(this, callback), activity);
        return true;
    }

    /**
     * Saves with the slot ids the entries already have. No slot is taken from the pool, and none
     * is put back if the save fails.
     */
    public void saveToDevice(Activity activity, EditScheduleCallback addScheduleCallback) {
        LightifyFactory.getScheduleManager().saveSchedule(this, addScheduleCallback, activity);
    }

    /**
     * True when any schedule in the list has the same start and stop slot ids and the same start
     * and stop times, compared without regard to case. This schedule itself counts if it is in the
     * list. A null list gives false. The slot ids and times of the listed schedules must not be
     * null, because equalsIgnoreCase is called on them.
     */
    public boolean isDuplicate(List<Schedule> allSchedules) {
        StartSchedule currentStartSchedule = getStartSchedule();
        StopSchedule currentStopSchedule = getStopSchedule();

        if (allSchedules != null) {
            for (Schedule schedule : allSchedules) {
                if (schedule.getStartSchedule().getSlotId().equalsIgnoreCase(currentStartSchedule.getSlotId())
                        && schedule.getStopSchedule().getSlotId().equalsIgnoreCase(currentStopSchedule.getSlotId())
                        && schedule.getStartSchedule().getTime().equalsIgnoreCase(currentStartSchedule.getTime())
                        && schedule.getStopSchedule().getTime().equalsIgnoreCase(currentStopSchedule.getTime()))
                    return true;
            }
        }

        return false;
    }
    /**
     * Enable schedule
     */
    public void enableOnDevice(AbstractDevice.DeviceSettingUpdateCallback deviceUpdateCallback) {
        LightifyFactory.getScheduleManager().setScheduleEnabled(true, this, deviceUpdateCallback);
    }

    /**
     * Disable schedule
     *
     * @param deviceUpdateCallback wellevel callback
     */
    public void disableOnDevice(AbstractDevice.DeviceSettingUpdateCallback deviceUpdateCallback) {
        LightifyFactory.getScheduleManager().setScheduleEnabled(false, this, deviceUpdateCallback);
    }

    /**
     * Passes this whole schedule to the schedule manager's syncSchedule along with the device
     * update callback.
     */
    public void syncToDevice(AbstractDevice.DeviceSettingUpdateCallback deviceUpdateCallback) {
        LightifyFactory.getScheduleManager().syncSchedule(this, deviceUpdateCallback);
    }

    /**
     * Create IAction(MultiMap) for start and stop state change
     * Format: "scheduled,schedule<slot id>,<index>"
     */
    public MultiMap<String, String> buildActionMultiMap(String index) {
        // The MultiMap keeps both values under the single key "DeviceAction", the start entry's
        // command first and the stop entry's second.
        MultiMap<String, String> actionMap = new MultiMap<String,String>();
        actionMap.put("DeviceAction", buildStateChangeAction(startSchedule.getSlotId(), index));
        actionMap.put("DeviceAction", buildStateChangeAction(stopSchedule.getSlotId(), index));
        return actionMap;
    }

    /**
     * Create IAction(MAP) for start state change
     * Format: "scheduled,schedule<slot id>,<index>"
     */
    public HashMap<String, String> buildStartStateMap(String index) {
        // A HashMap holds one value per key, so the start and stop commands each need their own
        // map when sent as separate updates.
        HashMap<String, String> actionMap = new HashMap<String, String>();
        actionMap.put("DeviceAction", buildStateChangeAction(startSchedule.getSlotId(), index));
        return actionMap;
    }

    /**
     * Create IAction(MAP) for stop state change
     * Format: "scheduled,schedule<slot id>,<index>"
     */
    public HashMap<String, String> buildStopStateMap(String index) {
        // The stop-entry counterpart of buildStartStateMap. It is used as the second of the two
        // updates.
        HashMap<String, String> actionMap = new HashMap<String, String>();
        actionMap.put("DeviceAction", buildStateChangeAction(stopSchedule.getSlotId(), index));
        return actionMap;
    }

    /**
     * Gets state change device action for device update
     *
     * @param slnid slot id
     * @param index state index appended to the action
     *
     * @return coded string for device action
     */
    public String buildStateChangeAction(String slnid, String index) {
        StringBuilder result = new StringBuilder();
        result.append(SCHEDULED_PREFIX);    // scheduled change
        result.append(",");
        result.append(SCHEDULE_PREFIX);     // to schedule
        result.append(slnid);               // slot
        result.append(",");
        result.append(index);
        String iactionString  = result.toString();

        LOGGER.logInfo("Schedule: Change Schedule State Device IAction: " + iactionString + ", index: " + slnid);

        return iactionString;
    }

    /**
     * Creates device actions for both start and stop states saved in {@link Schedule#startSchedule} and {@link Schedule#stopSchedule}
     *
     * @return map of coded device actions
     */
    public MultiMap<String, String> buildAddActionMultiMap() {
        // Holds both add commands under one key, start first, so one request can carry both
        // entries.
        MultiMap<String, String> actionMap = new MultiMap<String,String>();
        actionMap.put("DeviceAction", buildStartAddAction(startSchedule.getSlotId()));
        actionMap.put("DeviceAction", buildStopAddAction(stopSchedule.getSlotId()));
        return actionMap;
    }

    /**
     * Create IAction(MAP) for adding the start state
     */
    public HashMap<String, String> buildStartAddMap() {
        HashMap<String, String> actionMap = new HashMap<String, String>();
        actionMap.put("DeviceAction", buildStartAddAction(startSchedule.getSlotId()));
        return actionMap;
    }

    /**
     * Create IAction(MAP) for adding the stop state
     */
    public HashMap<String, String> buildStopAddMap() {
        HashMap<String, String> actionMap = new HashMap<String, String>();
        actionMap.put("DeviceAction", buildStopAddAction(stopSchedule.getSlotId()));
        return actionMap;
    }

    /**
     * Gets state add device action for device update
     * @param slnid slot id
     */
    public String buildStopAddAction(String slnid) {
        // Builds "scheduled,schedule<slnid>,add,<stop action data>,<stop time>,<device stop action
        // data>". The slot comes from the parameter, but the action data and time always come from
        // this schedule's stop entry. A device must be set, since getDevice() is dereferenced.
        StringBuilder result = new StringBuilder();
        result.append(SCHEDULED_PREFIX);
        result.append(",");
        result.append(SCHEDULE_PREFIX);
        result.append(slnid);
        result.append(",");
        result.append(ADD_ACTION);
        result.append(",");
        result.append(stopSchedule.getActionData());
        result.append(",");
        result.append(stopSchedule.getTime());
        result.append(",");
        result.append(getDevice().getStopActionData());

        String iactionString = result.toString();

        LOGGER.logInfo("Schedule: Stop Schedule Device IAction: " + iactionString);
        return iactionString;
    }

    /**
     * Gets state add device action for device update
     * @param slnid slot id
     */
    public String buildStartAddAction(String slnid) {
        // Same layout as buildStopAddAction, but filled from the start entry and the device's
        // start action data. It too needs a device to be set.
        StringBuilder result = new StringBuilder();
        result.append(SCHEDULED_PREFIX);
        result.append(",");
        result.append(SCHEDULE_PREFIX);
        result.append(slnid);
        result.append(",");
        result.append(ADD_ACTION);
        result.append(",");
        result.append(startSchedule.getActionData());
        result.append(",");
        result.append(startSchedule.getTime());
        result.append(",");
        result.append(getDevice().getStartActionData());

        String iactionString  = result.toString();
        LOGGER.logInfo("Schedule: Start Schedule Device IAction: " + iactionString);

        return iactionString;
    }

    // ----- the forms the screens and tasks call -----

    /** A schedule is known by its identifier ("gateway,name,start slot", ScheduleParser). */
    @Override
    public String getCode() {
        return getIdentifier();
    }

    @Override
    public String getId() {
        return getCode();
    }

    /**
     * Writes the same identifier that getCode, getId and getScheduleId read back.
     */
    @Override
    public void setId(String id) {
        setIdentifier(id);
    }

    public String getScheduleId() {
        return getCode();
    }

    /**
     * The status is stored in the base class's device type field.
     */
    public void setStatus(int status) {
        setDeviceType(status);
    }

    public void assignGateway(Integer gatewayId) {
        setGatewayId(gatewayId);
    }

    public int getAssignedGateway() {
        return getGatewayId();
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setGroupId2(String groupId) {
        setGroupId(groupId);
    }

    /** 1 for a wake-up light; the position of the curve otherwise. */
    public int getScheduleType() {
        return getPosition();
    }

    /**
     * Overwrites position, so setPosition and setScheduleType replace each other's value.
     */
    public void setScheduleType(int scheduleType) {
        setPosition(scheduleType);
    }

    public StartSchedule getStartEvent() {
        return getStartSchedule();
    }

    public StopSchedule getEndEvent() {
        return getStopSchedule();
    }

    /**
     * Returns the start entry object itself, like getStartSchedule, not a copy of the time.
     * Changes made to it change this schedule.
     */
    public StartSchedule getStartTime() {
        return getStartSchedule();
    }

    /**
     * Returns the stop entry object itself, as getStopSchedule and getEndEvent do.
     */
    public StopSchedule getEndTime() {
        return getStopSchedule();
    }

    public StartSchedule getTimeSettings() {
        return getStartSchedule();
    }

    /** The next time the schedule starts on a day (Calendar.DAY_OF_WEEK). */
    public long getAlarmTime(int day) {
        return nextOccurrenceMillis(day);
    }

    /** The short names of the selected days, in week order ("Mon, Wed"). */
    public String getWeekdaysText() {
        // Short weekday names are indexed by Calendar constants 1 to 7, so weekdays[0] maps to
        // Sunday. For example, {0,1,0,1,0,0,0} picks names[2] and names[4], which in English gives
        // "Mon, Wed". No selected day gives an empty string. The array must not be longer than
        // seven.
        String[] names = new java.text.DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        int[] days = startSchedule.getWeekdays();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < days.length; i++) {
            if (days[i] == 1) {
                text.append(text.length() > 0 ? ", " : "").append(names[Calendar.SUNDAY + i]);
            }
        }
        return text.toString();
    }

    /** The first update of an enable, disable or remove: the start entry's state. */
    public HashMap<String, String> getFirstCommandAttributes(String action) {
        return buildStartStateMap(action);
    }

    /**
     * The second update of the pair: the state map for the stop entry.
     */
    public HashMap<String, String> getSecondCommandAttributes(String action) {
        return buildStopStateMap(action);
    }

    public boolean isPresentIn(List<Schedule> schedules) {
        return isDuplicate(schedules);
    }

    public StartSchedule getStartSchedule() {
        return startSchedule;
    }

    public void setStartSchedule(StartSchedule startSchedule) {
        this.startSchedule = startSchedule;
    }

    public StopSchedule getStopSchedule() {
        return stopSchedule;
    }

    public void setStopSchedule(StopSchedule stopSchedule) {
        this.stopSchedule = stopSchedule;
    }

    /**
     * Casts to AbstractDevice, so any other type throws ClassCastException. compareByStartTime
     * returns 1 for null or for a device that is not a Schedule, which places those after every
     * schedule.
     */
    @Override
    public int compareTo(Object item) {
        return compareByStartTime((AbstractDevice) item);
    }

    /**
     * Compares the raw start time strings. String order matches clock order only when all times
     * share the same fixed-width format.
     */
    public int compareByStartTime(AbstractDevice abstractDevice) {
        if (abstractDevice != null && abstractDevice instanceof Schedule) {
            return getStartSchedule().getTime().compareToIgnoreCase(
                    ((Schedule) abstractDevice).getStartSchedule().getTime());
        }
        return 1;
    }
    
    /**
     * Uses the same three parts as equals: the device code and both entries. This keeps equal
     * schedules at equal hashes. A non-null device must have a non-null code.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((device == null) ? 0 : device.getCode().hashCode());
        result = prime * result
                + ((startSchedule == null) ? 0 : startSchedule.hashCode());
        result = prime * result
                + ((stopSchedule == null) ? 0 : stopSchedule.hashCode());
        return result;
    }

    /**
     * Two schedules are equal when their device codes match, or both devices are null, and their
     * start and stop entries are equal. Position, title, palette and the indexes are ignored.
     * Because instanceof is used, subclasses can equal a plain Schedule.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Schedule))
            return false;
        Schedule other = (Schedule) obj;
        if (device == null) {
            if (other.device != null)
                return false;
        } else if (other.device == null){
            return false;
        } else if (!device.getCode().equals(other.device.getCode())) {
            return false;
        }

        if (startSchedule == null) {
            if (other.startSchedule != null)
                return false;
        } else if (other.startSchedule == null) {
            return false;
        } else if (!startSchedule.equals(other.startSchedule)) {
            return false;
        }

        if (stopSchedule == null) {
            if (other.stopSchedule != null)
                return false;
        } else if (other.stopSchedule == null){
            return false;
        } else if (!stopSchedule.equals(other.stopSchedule)) {
            return false;
        }

        return true;
    }

    /**
     * Checks whether the stop time is not after the start time, i.e. the schedule ends on the next day
     */
    public boolean endsNextDay(){
        // Examples: 22:00 to 06:00 gives true. 08:00 to 08:00 also gives true, so equal times mean
        // a full day. 08:00 to 09:15 gives false.
        if(stopSchedule.getHour() < startSchedule.getHour()){
            return true;
        }else if(startSchedule.getHour() == stopSchedule.getHour()){
            return stopSchedule.getMinute() <= startSchedule.getMinute();
        }else{
            return false;
        }
    }
    /**
     * Both times are parsed as HH:mm onto the same base day. The stop time is moved one day ahead
     * when endsNextDay is true, and the difference is split into hours and minutes. For example,
     * 22:30 to 06:15 becomes 7 h 45 min, and equal times give 24 h 0 min. A parse failure is
     * logged and returns an empty string.
     */
    public String getDurationText() {
        SimpleDateFormat fmt = new SimpleDateFormat("HH:mm");
        Date startDate = null;
        Date stopDate = null;
        try {
            startDate = fmt.parse(getStartSchedule().getFormattedTime());
            stopDate = fmt.parse(getStopSchedule().getFormattedTime());
        } catch (ParseException e) {
            LOGGER.logError(e);
            return "";
        }
        Calendar startDateCal = Calendar.getInstance();
        startDateCal.setTime(startDate);
        Calendar stopDateCal = Calendar.getInstance();
        stopDateCal.setTime(stopDate);

        if(endsNextDay()){
            stopDateCal.add(Calendar.DATE, 1);
        }

        long diff = stopDateCal.getTimeInMillis() - startDateCal.getTimeInMillis();

        int hours = (int) TimeUnit.MILLISECONDS.toHours(diff);
        // Total minutes less the whole hours in minutes, so the result stays in 0 to 59. For
        // example, 465 minutes is 7 hours, and 465 - 420 = 45.
        int minutes = (int) (TimeUnit.MILLISECONDS.toMinutes(diff) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diff)));

        Resources res = MainApplication.getContext().getResources();
        return res.getQuantityString(R.plurals.time_hour, hours, hours)
                + " " + res.getQuantityString(R.plurals.time_minute, minutes, minutes);
    }

    /**
     * Sets the start hour and minute (plus timezoneOffset) on the requested Calendar.DAY_OF_WEEK
     * in the current Sunday-first week. Calendar is lenient, so a minute of 60 or more rolls into
     * the next hour. Seconds are cleared, but milliseconds keep their current value.
     */
    public long nextOccurrenceMillis(int scheduleDay){
        Calendar now = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
        long nowMillis = now.getTimeInMillis();
        int today = now.get(Calendar.DAY_OF_WEEK);
        // This is the same object as now. nowMillis is read first so the past check still compares
        // against the original instant.
        Calendar nextSchedule = now;
        nextSchedule.setFirstDayOfWeek(Calendar.SUNDAY);
        nextSchedule.set(Calendar.HOUR_OF_DAY, startSchedule.getHour());
        nextSchedule.set(Calendar.MINUTE, startSchedule.getMinute() + timezoneOffset);
        nextSchedule.set(Calendar.DAY_OF_WEEK, scheduleDay);
        nextSchedule.set(Calendar.SECOND, 0);

        // If the target is already past, it moves forward from today by 7 - (today - scheduleDay)
        // days. For example, today Wednesday (4) and Monday (2): 4 - 2 = 2, then 7 - 2 = 5, which
        // lands on next Monday. On the same day with the time passed, the shift is 7 days.
        if(nextSchedule.getTimeInMillis() < nowMillis){
            nextSchedule.set(Calendar.DAY_OF_WEEK, today);
            int diffDays = today - scheduleDay;
            diffDays = 7 - diffDays;
            nextSchedule.add(Calendar.DAY_OF_WEEK, diffDays);
        }

        return nextSchedule.getTimeInMillis();
    }

    /**
     * Add callback
     * Add schedule to list of slots from the device if add schedule callback fails
     */
    protected class AddScheduleCallback implements EditScheduleCallback {

        private EditScheduleCallback cb;
        private Schedule mSchedule;

    	/**
    	 * Keeps the schedule whose slot pair was taken and the caller's callback, which may be
    	 * null.
    	 */
    	public AddScheduleCallback(Schedule schedule, EditScheduleCallback cb) {
    		super();
    		this.mSchedule = schedule;
    		this.cb = cb;
    	}

		/**
		 * Appends the pair to the end of the device's slot list, not back at its old front
		 * position. That list must still be in the map, or the add fails with a null dereference.
		 */
		@Override
		public void onError(WellevelError msg) {
			// re-add the time slot on error in this session
			List<Pair<String,String>> timeSlots = Devices.getInstance().getScheduleSlots().get(mSchedule.getDeviceId());
			Pair<String, String> timeSlot = new Pair<String, String>(mSchedule.getStartSchedule().getSlotId(), mSchedule.getStopSchedule().getSlotId());
			timeSlots.add(timeSlot);
			if(cb != null) {
				cb.onError(msg);
			}
		}

		/**
		 * On success the slot stays taken from the pool, and only the caller is told.
		 */
		@Override
		public void onSuccess() {
			if(cb != null) {
				cb.onSuccess();
			}
		}
    }
}
