package com.lanvitix.lightify.ui.models;

/**
 * Setters return this so calls can be chained. No value is validated, and a field never set
 * reaches the model as null, 0 or false.
 */
public class TimeZoneModelBuilder {

    private String timeZoneId;
    private long timeHours;
    private long timeMinutes;
    private boolean isUsesDaylightSavingTime;
    private int timeZoneOffset;
    private boolean isChecked;


    /**
     * Sets the "timeZoneId" field of the TimeZoneModelBuilder
     *
     * @param timeZoneId time zone id
     * @return this builder
     */
    public TimeZoneModelBuilder setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
        return this;
    }

    /**
     * Sets the "timeZoneOffset" field of the TimeZoneModelBuilder
     *
     * @param timeZoneOffset time zone offset
     * @return this builder
     */
    public TimeZoneModelBuilder setTimeZoneOffset(int timeZoneOffset) {
        this.timeZoneOffset = timeZoneOffset;
        return this;
    }

    /**
     * Sets the "timeHours" field of the TimeZoneModelBuilder
     *
     * @param timeHours time in hours
     * @return this builder
     */
    public TimeZoneModelBuilder setTimeHours(long timeHours) {
        this.timeHours = timeHours;
        return this;
    }

    /**
     * Sets the "timeMinutes" field of the TimeZoneModelBuilder
     *
     * @param timeMinutes time in minutes
     * @return this builder
     */
    public TimeZoneModelBuilder setTimeMinutes(long timeMinutes) {
        this.timeMinutes = timeMinutes;
        return this;
    }

    /**
     * Sets the "isUsesDaylightSavingTime" field of the TimeZoneModelBuilder
     *
     * @param isUsesDaylightSavingTime Uses Daylight saving or not
     * @return this builder
     */
    public TimeZoneModelBuilder setIsUsesDaylightSavingTime(boolean isUsesDaylightSavingTime) {
        this.isUsesDaylightSavingTime = isUsesDaylightSavingTime;
        return this;
    }

    /**
     * Sets the "isChecked" field of the TimeZoneModelBuilder
     *
     * @param isChecked checked or unchecked
     * @return this builder
     */
    public TimeZoneModelBuilder setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
        return this;
    }


    /**
     * Builds the TimeZoneModel
     *
     * @return TimeZonemodel
     */
    public TimeZoneModel createTimeZoneModel() {
        // Arguments go in the constructor's positional order. timeHours and timeMinutes are both
        // long, so swapping them would still compile and silently exchange hours with minutes.
        return new TimeZoneModel(timeZoneId, timeHours, timeMinutes, isUsesDaylightSavingTime, timeZoneOffset, isChecked);
    }
}
