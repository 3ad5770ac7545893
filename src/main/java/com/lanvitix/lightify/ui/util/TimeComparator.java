/*
 * Orders TimeZoneConfigModel objects by time of day, earliest first, by converting hours plus
 * minutes to milliseconds.
 */
package com.lanvitix.lightify.ui.util;

import com.lanvitix.lightify.ui.models.TimeZoneConfigModel;

import java.util.Comparator;
import java.util.concurrent.TimeUnit;

/**
 * Orders TimeZoneConfigModels by their time of day (hours and minutes).
 */
public class TimeComparator implements Comparator<TimeZoneConfigModel> {

    @Override
    public int compare(TimeZoneConfigModel model1, TimeZoneConfigModel model2) {


        // For example, 1 h 30 min gives 3,600,000 + 1,800,000 = 5,400,000 ms. Minutes are not
        // capped, so 0 h 90 min compares equal to it.
        long model1Time = TimeUnit.HOURS.toMillis(model1.getTimeHours()) + TimeUnit.MINUTES.toMillis(model1.getTimeMinutes());
        long model2Time = TimeUnit.HOURS.toMillis(model2.getTimeHours()) + TimeUnit.MINUTES.toMillis(model2.getTimeMinutes());
        if (model1Time == model2Time) {
            return 0;
        } else if (model1Time > model2Time) {
            return 1;
        } else {
            return -1;
        }
    }
}
