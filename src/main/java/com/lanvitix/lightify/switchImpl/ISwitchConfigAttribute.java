/*
 * Integer codes for switch configuration: attribute types, action ids, short- and long-press
 * operations, and -1 as the no-value sentinel.
 */
package com.lanvitix.lightify.switchImpl;

public interface ISwitchConfigAttribute {

    /**
     * Sent as the single type byte of a SwitchConfigAttributeModel, 0x20 and 0x21.
     */
    interface Type{
         int typeFirst = 32;
         int typeSecond = 33;
    }

    /**
     * Used as attribute ids and SparseArray keys in ConfigurableCommandModel and serialized as two
     * little-endian bytes, so 28 becomes 1c00. Scene ids jump from 30 to 40.
     */
    interface IAction{
        int actionBrightUp = 10;
        int actionBrightDown = 11;
        int actionColorUp = 12;
        int actionColorDown = 13;
        int actionPowerOn = 25;
        int actionPowerOff = 26;
        int actionToggle = 27;
        int actionScene1 = 28;
        int actionScene2 = 29;
        int actionScene3 = 30;
        int actionScene4 = 40;
        int actionScene5 = 41;
        int actionScene6 = 42;
        int actionScene7 = 43;
        int actionScene8 = 44;
        int actionScene9 = 45;
        int actionScene10 = 46;
        int actionScene11 = 47;
        int actionScene12 = 48;
        int actionScene13 = 49;
        int actionScene14 = 50;
        int actionScene15 = 51;
    }

    /**
     * Some names share a code: shortPressNone and shortPressOff are both 0, and shortPressPrimary
     * and shortPressOn are both 1.
     */
    interface IShortPressOperation{
        int shortPressNone = 0;
        int shortPressPrimary = 1;
        int shortPressDefault = 4;
        int shortPressOff = 0;
        int shortPressOn = 1;
        int shortPressDim = 69;
        int shortPressBrighten = 70;
        int shortPressScene = 73;
        int shortPressSceneSave = 74;
    }

    /**
     * longPressBrightUp and longPressBrightDown share the code 6.
     */
    interface ILongPressOperation{
        int longPressNone = 0;
        int longPressPrimary = 1;
        int longPressDefault = 4;
        int longPressBrightUp = 6;
        int longPressBrightDown = 6;
        int longPressScene1 = 64;
        int longPressScene2 = 65;
        int longPressScene3 = 66;
        int longPressScene4 = 67;
        int longPressScene5 = 68;
        int longPressSceneSave = 71;
        int longPressSceneRecall = 72;
    }

    /**
     * SwitchConfigAttributeModel compares both ids and values against this and writes FFFF in its
     * place.
     */
    int NO_VALUE = -1;
}
