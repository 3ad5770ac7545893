/*
 * Pairs a feature name with its list of schedules.
 */
package com.lanvitix.lightify.module.features;

import com.lanvitix.lightify.model.impl.Schedule;

import java.util.ArrayList;
import java.util.List;

public class FeatureItem {
    private String name;
    private List<Schedule> schedules;

    public FeatureItem(String name, List<Schedule> schedules) {
        // The field ends up holding the caller's list itself, so changes made through either
        // reference are shared, and a null argument leaves it null.
        this.schedules = new ArrayList<>();
        this.name = name;
        this.schedules = schedules;
    }

    public List<Schedule> getSchedules() {
        return schedules;
    }

    public void setSchedules(ArrayList<Schedule> schedules) {
        this.schedules = schedules;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
