/*
 * Plain data object holding one schedule's wake-up settings, written and read with Gson by
 * WakeUpLightPreferences. Each getter and setter pair maps one readable property onto its
 * one-letter field.
 */
package com.lanvitix.lightify.module.wakeuplight;

import java.util.Arrays;
import java.util.Locale;

public class WakeUpLightSettings {
    // Field names are the JSON keys of the settings stored with Gson.
    private String a;
    private String b;
    private int[] c;
    private int d;
    private int e;
    private int f;
    private String g;
    private boolean h;

    @Override
    public String toString() {
        // Used for logging: prints every field, with the weekday array expanded by
        // Arrays.toString.
        return String.format(Locale.ENGLISH,"id=%s, startIndex=%s, weekDayArray=%s," +
                                "startHour=%d, startMinute=%d, wakeupDuration=%d," +
                                "ringtoneUri=%s, vibrate=%s",a,b,
                                Arrays.toString(c),d,e,
                                f,g,String.valueOf(h));
    }

    public boolean isVibrate() {
        return h;
    }

    public void setVibrate(boolean vibrate) {
        this.h = vibrate;
    }

    public String getRingtoneUri() {
        return g;
    }

    public void setRingtoneUri(String ringtoneUri) {
        this.g = ringtoneUri;
    }

    public int getStartHour() {
        return d;
    }

    public void setStartHour(int startHour) {
        this.d = startHour;
    }

    public int getStartMinute() {
        return e;
    }

    public void setStartMinute(int startMinute) {
        this.e = startMinute;
    }

    public int getWakeupDuration() {
        return f;
    }

    public void setWakeupDuration(int wakeupDuration) {
        this.f = wakeupDuration;
    }

    /**
     * Returns the stored array itself, so changes made by the caller alter these settings.
     */
    public int[] getWeekDays() {
        return c;
    }

    public void setWeekDays(int[] weekDays) {
        this.c = weekDays;
    }

    public String getStartIndex() {
        return b;
    }

    public void setStartIndex(String startIndex) {
        this.b = startIndex;
    }

    public String getId() {
        return a;
    }

    public void setId(String id) {
        this.a = id;
    }
}
