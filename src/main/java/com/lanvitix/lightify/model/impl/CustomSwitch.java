/*
 * Holds a switch id and two integer values on top of the shared device base; its own three fields
 * are set only in the constructor and read through getters.
 */
package com.lanvitix.lightify.model.impl;

public class CustomSwitch extends AbstractDevice {

    private int firstValue;
    private int secondValue;
    private int switchId;

    public CustomSwitch(int switchId,int firstValue, int secondValue){
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.switchId = switchId;
    }

    public int getFirstValue() {
        return firstValue;
    }

    public int getSecondValue() {
        return secondValue;
    }

    public int getSwitchId() {
        return switchId;
    }
}
