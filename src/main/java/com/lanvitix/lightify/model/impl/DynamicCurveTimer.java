/*
 * Models a schedule whose start action carries the "schedulecurve" type, with preset times chosen
 * by position: position 1 runs in the morning from 07:00 to 08:00 with 20 curve steps, and
 * positions 2 and 4 run in the evening from 17:00 to 23:00. Times are held as hour and minute plus
 * a four-character HHMM string rebuilt after each change. saveToFreeSlot takes the first free slot
 * pair for the gateway from the shared Devices pool, gives its two ids to the start and stop parts
 * and sends the schedule through the primary command. The start and stop params then build
 * "DeviceAction" strings from those slot ids. Many accessors are aliases onto Schedule fields.
 */
package com.lanvitix.lightify.model.impl;

import android.util.Pair;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.EditScheduleCallback;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.utils.NumberFormatUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.List;

public class DynamicCurveTimer extends Schedule {
    public static final String SCHEDULE_CURVE_TYPE = "schedulecurve";
    public static final int DEFAULT_CURVE_STEPS = 20;
    public static final int MORNING_START_HOUR = 7;
    public static final int MORNING_START_MINUTE = 0;
    public static final int MORNING_END_HOUR = 8;
    public static final int MORNING_END_MINUTE = 0;
    public static final int EVENING_START_HOUR = 17;
    public static final int EVENING_START_MINUTE = 0;
    public static final int EVENING_END_HOUR = 23;
    public static final int EVENING_END_MINUTE = 0;
    private static Logger LOG = new Logger(DynamicCurveTimer.class);
    private String curveId;
    private boolean enabled;
    private int curveSteps;

    public DynamicCurveTimer(int position) {
        this.position = position;

        // Other positions, such as 0 or 3, keep whatever times Schedule sets up.
        if (position == 1) {
            curveId = null;
            curveSteps = DEFAULT_CURVE_STEPS;
            hasActiveLight();
            setMorningEndTime();
        } else if (position == 2 || position == 4) {
            setEveningStartTime();
            setEveningEndTime();
        }
    }

    public DynamicCurveTimer(int position, Schedule schedule) {
        this(position);

        // The start and stop schedule objects are assigned by reference, so this timer shares them
        // with the source and overrides the preset times from this(position).
        this.setDevice(schedule.getDevice());
        super.startSchedule = schedule.startSchedule;
        super.stopSchedule = schedule.stopSchedule;
        setGatewayId(schedule.getGatewayId());

        if (getPosition() >= 1) {
            this.setTitle(schedule.getTitle());
            // Slot and device indexes are copied only when the source sets them (not -1), so this
            // timer's own values stay otherwise.
            if (schedule.getSlotIndex() != -1) this.setSlotIndex(schedule.getSlotIndex());
            if (schedule.getDeviceIndex() != -1) this.setDeviceIndex(schedule.getDeviceIndex());
            if (position == 4) this.setPalette(schedule.getPalette());
        }
        // Rebuilds both HHMM strings from the copied hour and minute values, and so writes into
        // the shared start and stop objects as well.
        copyLights();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Deep copies through Java serialization, so every object the timer reaches must be
        // Serializable. On IOException or ClassNotFoundException the trace is printed and null is
        // returned instead of throwing.
        ByteArrayOutputStream containerArrayOutputStream = new ByteArrayOutputStream();

        try {
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(containerArrayOutputStream);
            objectOutputStream.writeObject(DynamicCurveTimer.this);

            ByteArrayInputStream containerArrayInputStream = new ByteArrayInputStream(containerArrayOutputStream.toByteArray());
            ObjectInputStream objectInputStream = new ObjectInputStream(containerArrayInputStream);
            return objectInputStream.readObject();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /*
     * Rebuilds the start and stop time strings from their two-digit hour and minute values.
     * */
    public void copyLights() {


        // For example, hour 7 and minute 5 give "07" and "05", so the stored time is "0705".
        String startHour = NumberFormatUtil.INSTANCE.formatToTwoDigits(this.startSchedule.getHour());
        String startMinute = NumberFormatUtil.INSTANCE.formatToTwoDigits(this.startSchedule.getMinute());
        this.startSchedule.setTime(startHour + startMinute);



        String stopHour = NumberFormatUtil.INSTANCE.formatToTwoDigits(this.stopSchedule.getHour());
        String stopMinute = NumberFormatUtil.INSTANCE.formatToTwoDigits(this.stopSchedule.getMinute());
        this.stopSchedule.setTime(stopHour + stopMinute);

    }


    /**
     * Sets the morning start of 07:00, stored as "0700".
     */
    protected void hasActiveLight() {
        this.startSchedule.setHour(MORNING_START_HOUR);
        this.startSchedule.setMinute(MORNING_START_MINUTE);

        String hour = NumberFormatUtil.INSTANCE.formatToTwoDigits(this.startSchedule.hour);
        String minutes = NumberFormatUtil.INSTANCE.formatToTwoDigits(this.startSchedule.minute);
        this.startSchedule.setTime(hour + minutes);
    }

    protected void setMorningEndTime() {
        this.stopSchedule.setHour(MORNING_END_HOUR);
        this.stopSchedule.setMinute(MORNING_END_MINUTE);

        String hour = NumberFormatUtil.INSTANCE.formatToTwoDigits(this.stopSchedule.hour);
        String minute = NumberFormatUtil.INSTANCE.formatToTwoDigits(this.stopSchedule.minute);
        this.stopSchedule.setTime(hour + minute);
    }

    protected void setEveningStartTime() {
        this.startSchedule.setHour(EVENING_START_HOUR);
        this.startSchedule.setMinute(EVENING_START_MINUTE);

        String hour = NumberFormatUtil.INSTANCE.formatToTwoDigits(this.startSchedule.hour);
        String minutes = NumberFormatUtil.INSTANCE.formatToTwoDigits(this.startSchedule.minute);
        this.startSchedule.setTime(hour + minutes);
    }

    protected void setEveningEndTime() {
        this.stopSchedule.setHour(EVENING_END_HOUR);
        this.stopSchedule.setMinute(EVENING_END_MINUTE);
        String hour = NumberFormatUtil.INSTANCE.formatToTwoDigits(this.stopSchedule.hour);
        String minute = NumberFormatUtil.INSTANCE.formatToTwoDigits(this.stopSchedule.minute);
        this.stopSchedule.setTime(hour + minute);
    }

    public String getFirstSlotId() {
        List<Pair<String, String>> gatewayPairs = Devices.getInstance().getPairsByGateway().get(getGatewayId());
        // The second entry of the first pair, the id a stop slot would take, is returned without
        // removing the pair; null means no free pair for this gateway.
        if (gatewayPairs == null || gatewayPairs.isEmpty()) {
            return null;
        } else {
            return gatewayPairs.get(0).second;
        }
    }


    /**
     * Save to a free slot.
     *
     * @return true in case of successful save. false if no free slot is available.
     */
    public boolean saveToFreeSlot(final EditScheduleCallback scheduleCallback) {

        List<Pair<String, String>> gatewayPairs = Devices.getInstance().getPairsByGateway().get(getGatewayId());

        if (gatewayPairs == null || gatewayPairs.isEmpty()) {
            String errorMessage = MainApplication.getLocalizedString(com.lanvitix.lightify.R.string.error_all_schedule_slots_full);
            scheduleCallback.onError(new WellevelError(8737, errorMessage));
            return false;
        } else {
            // The pair is removed from the shared pool before sending, so it is consumed even if
            // adding the schedule later fails.
            Pair<String, String> pair = gatewayPairs.remove(0);
            startSchedule.setSlotId(pair.first);
            stopSchedule.setSlotId(pair.second);
            LightifyFactory.getPrimaryCommand().addSchedule(DynamicCurveTimer.this, new AddScheduleCallback(DynamicCurveTimer.this, scheduleCallback));

            return true;
        }
    }

    /**
     * Builds the start parameters holding the start action of the schedule.
     */

    public HashMap<String, String> getStartParams() {
        HashMap<String, String> startParams = new HashMap<>();
        startParams.put("DeviceAction", buildStartAction(startSchedule.getSlotId()));
        return startParams;
    }

    /**
     * Builds the stop parameters holding the stop action of the schedule.
     */
    public HashMap<String, String> getStopParams() {
        HashMap<String, String> stopParams = new HashMap<>();
        stopParams.put("DeviceAction", buildStopAction(stopSchedule.getSlotId()));

        return stopParams;
    }


    public String buildStopAction(String mAction) {
        // With slot id "5", the action reads "scheduled,schedule5,add," followed by recurrence,
        // HHMM stop time and the device type key.
        String stopSchedule = "scheduled,schedule" + mAction + ",add," +

                this.stopSchedule.getRecurrence() + "," +

                (this.stopSchedule.getTime()) + "," +

                getDevice().getTypeKey();

        LOG.logInfo("WakeupLight: Stop WakeupLight Device IAction: " + stopSchedule);

        return stopSchedule;
    }

    /**
     * Builds the start action of the schedule.
     *
     * @return String containing Start Action
     */
    public String buildStartAction(final String mAction) {
        String on = getDevice().getStatusKey();

        // Every ",on" in the device status key is removed, so a key "A,on" becomes "A" before it
        // goes into the start action.
        String val = on.replace(",on", "");

        String startAction = "scheduled,schedule" + mAction + ",add," +

                startSchedule.getRecurrence() + "," +

                (startSchedule.getTime()) + "," +

                val + "," +

                SCHEDULE_CURVE_TYPE + ","

                + getTitle();




        LOG.logInfo("WakeupLight: Start WakeupLight Device IAction: " + startAction);

        return startAction;

    }

    public void saveSchedule(DynamicCurveTimer mLastWakeupTimer, EditScheduleCallback scheduleCallback) {
        LightifyFactory.getPrimaryCommand().addSchedule(mLastWakeupTimer, scheduleCallback);
    }

    public String getCurveId() {
        return curveId;
    }

    public void setCurveId(String mCurveId) {
        curveId = mCurveId;
    }

    public boolean getEnabled() {
        return enabled;
    }

    /**
     * Sets this class's own enabled flag, which equals compares at position 1; it is separate from
     * isEnabled and setEnabled used by the timer-state accessors.
     */
    public void applyColorLoop(boolean enabled) {
        this.enabled = enabled;
    }

    public int getCurveSteps() {
        return curveSteps;
    }

    public int getSteps() {
        return getCurveSteps();
    }

    public StopSchedule getEndSchedule() {
        return getStopSchedule();
    }

    public HashMap<String, String> getFirstCommandParams() {
        return getStartParams();
    }

    public HashMap<String, String> getSecondCommandParams() {
        return getStopParams();
    }

    /** The wake-up duration or agility that the curve's first slot takes (held as the device index). */
    public void setFirstSlotId(int value) {
        setDeviceIndex(value);
    }

    public int getStartOffset() {
        return getTimezoneOffset();
    }

    public void setStartOffset(int offset) {
        setTimezoneOffset(offset);
    }

    public int getStopOffset() {
        // The stop offset is stored in the slot index, and the start offset in the timezone
        // offset.
        return getSlotIndex();
    }

    public void setStopOffset(int offset) {
        setSlotIndex(offset);
    }

    public boolean getTimerState() {
        return isEnabled();
    }

    public void setTimerState(boolean state) {
        setEnabled(state);
    }

    public int getTimerType() {
        return getPosition();
    }

    public void setTimerType(int type) {
        setPosition(type);
    }

    public void setCurveSteps(int steps) {
        this.curveSteps = steps;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Extra checks run only when Schedule's equals already holds. Position 1 compares curve
        // id, when this timer has one, and the enabled flag; positions 2 and 4 compare the device
        // index, and position 4 also compares the palette. Only this timer's position is tested.
        // If the other object is not a DynamicCurveTimer, the cast exception is logged and
        // Schedule's result is returned.
        boolean superEquals = super.equals(o);
        if (superEquals)
            try {
                final DynamicCurveTimer curveTimer = (DynamicCurveTimer) o;
                if (this.position == 1) {
                    if (this.getCurveId() != null && !this.getCurveId().equals(curveTimer.getCurveId())) {
                        return false;
                    }
                    if (this.getEnabled() != curveTimer.getEnabled()) {
                        return false;
                    }
                } else if (this.position == 2 || this.position == 4) {
                    if (this.getDeviceIndex() != curveTimer.getDeviceIndex()) {
                        return false;
                    }
                    if (this.position == 4 && this.getPalette() != null) {
                        if (!this.getPalette().equals(curveTimer.getPalette())) {
                            return false;
                        }
                    }
                }
            } catch (Exception e) {
                LOG.logError(e);
            }
        return superEquals;
    }
}
