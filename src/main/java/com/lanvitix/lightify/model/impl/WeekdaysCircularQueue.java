/*
 * Stores one int flag per day, with 1 meaning selected, and reads the flags circularly from
 * startIndex. setDay and getWeekdaysBinaryMap both count positions from startIndex, so logical
 * position i is array slot (startIndex + i) mod size and also bit i of the mask. moveDaysAhead and
 * the shift methods only move startIndex; the array itself is never reordered. Cloning uses
 * serialization to make a deep copy.
 */
package com.lanvitix.lightify.model.impl;

import com.lanvitix.lightify.module.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;

/**
 * Circular Queue implementation for Weekdays.
 * The days are stored in the order of the standard java Calendar; the
 * <tt>offset</tt> field moves the start index so the days can be read
 * starting from another first day of week.
 */
public class WeekdaysCircularQueue implements Serializable, Cloneable {

    private Logger logger = new Logger(WeekdaysCircularQueue.class);

    private int[] days;
    private int size;
    private int startIndex = 0;
    /**
     * Only recorded by moveDaysAhead and setOffset. Reading and writing use startIndex, and equals
     * and hashCode ignore this field.
     */
    private int offset;

    public WeekdaysCircularQueue(int pSize) {
        days = new int[pSize];
        size = pSize;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + size;
        result = prime * result + startIndex;
        result = prime * result + Arrays.hashCode(days);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        WeekdaysCircularQueue other = (WeekdaysCircularQueue) obj;
        if (size != other.size) {
            return false;
        }
        if (startIndex != other.startIndex) {
            return false;
        }
        if (!Arrays.equals(days, other.days)) {
            logger.logInfo("WeekdaysCircularQueue: equals() - weekdaysArrays are NOT Equal.");
            return false;
        }
        return this.getWeekdaysBinaryMap() == other.getWeekdaysBinaryMap();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(this);
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bais);
            return ois.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Walks size slots starting at startIndex, wrapping past the end, and sets bit i for the i-th
     * slot read. Example: size 7, startIndex 6, and days[6] and days[0] equal to 1. For i 0 it
     * reads slot 6 and for i 1 it reads slot 0, giving 3. Only the value 1 counts as selected.
     */
    public int getWeekdaysBinaryMap() {
        int binaryWeekDays = 0;
        int weekdayIdx = startIndex;

        for (int i = 0; i < size; i++) {
            if (weekdayIdx >= size) {
                weekdayIdx -= size;
            }
            logger.logInfo("WeekdaysCircularQueue: getWeekdaysBinaryMap: current weekday index in loop: " + weekdayIdx);
            if (days[weekdayIdx++] == 1) {
                // Math.pow returns a double, and the compound += narrows the sum back to int. This
                // is exact for small sizes such as 7, whose largest mask is 127.
                binaryWeekDays += Math.pow(2d, i);
                logger.logInfo("WeekdaysCircularQueue: week day is selected. weekday index: " + weekdayIdx + ", i: " + i);
            }
        }
        return binaryWeekDays;
    }

    public void shiftLeft() {
        // Wraps from 0 to size - 1; for a week, 0 becomes 6.
        startIndex--;
        if (startIndex < 0) {
            startIndex = this.size - 1;
        }
        logger.logInfo("WeekdaysCircularQueue: Weekdays shifted left. New first is " + startIndex);
    }

    public void shiftRight() {
        startIndex++;
        if (startIndex >= this.size) {
            startIndex = 0;
        }
        logger.logInfo("WeekdaysCircularQueue: Weekdays shifted right. New first is " + startIndex);
    }

    /**
     * pPos is a logical position from 0 to size - 1. Example: startIndex 5 and pPos 3 give 8,
     * which wraps to slot 1.
     */
    public void setDay(int pPos, int pValue) {
        if (startIndex == 0) {
            days[pPos] = pValue;
        } else {
            int position = startIndex + pPos;
            if (position >= this.size) {
                position = position - this.size;
            }
            days[position] = pValue;
        }
    }

    public int getSize() {
        return this.size;
    }

    public void setDays(int[] pDays) {
        // The array is kept as given and size is not updated, so the array's length must equal
        // size for the index arithmetic to stay in bounds.
        days = pDays;
    }

    /**
     * The internal array itself is returned, so writes through it change this queue.
     */
    public int[] getDays() {
        return days;
    }

    public void setMask(int[] flags) {
        setDays(flags);
    }

    public void setFlags(int[] flags) {
        setDays(flags);
    }

    public void setWeekDays(int[] weekDays) {
        setDays(weekDays);
    }

    public int getBitmask() {
        return getWeekdaysBinaryMap();
    }

    public int getMask() {
        return getWeekdaysBinaryMap();
    }

    public int toBitmask() {
        return getWeekdaysBinaryMap();
    }

    /** The selected days as a bit mask; 0 when no day is selected. */
    public int getCount() {
        return getWeekdaysBinaryMap();
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Resets startIndex to 0, then steps it back once per unit of offset with wraparound. For
     * non-negative offsets the result is (size - offset) mod size. Example: size 7 and offset 1
     * give 6, making slot 6 logical day 0. A zero or negative offset leaves startIndex at 0.
     */
    public void moveDaysAhead(int offset) {
        this.offset = offset;
        this.startIndex = 0;
        for (int i = 0; i < offset; i++) {
            this.startIndex--;
            if (this.startIndex < 0) {
                this.startIndex = this.size - 1;
            }
        }
        logger.logInfo("WeekdaysCircularQueue: move days ahead by " + offset);
    }
}
