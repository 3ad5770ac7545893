/*
 * Builds the switch attribute models for a short-press operation from its action code;
 * isShortPress reports true.
 */
package com.lanvitix.lightify.module.switches.model;

import com.lanvitix.lightify.switchImpl.SwitchConfigAttributeModel;

import java.util.ArrayList;
import java.util.List;

class ShortPressOperation extends BaseOperation {

    public ShortPressOperation(int actionID, String name, int targetEntityID, int endpointID) {
        super(actionID, name, targetEntityID, endpointID);
    }

    private interface Operation {
        int ACTION_NONE = 0;
        int ACTION_FOUR = 4;
        int ACTION_ONE = 1;
        int ACTION_ONE_ALT = 1;
        int ACTION_ZERO = 0;

        int ACTION_69 = 0x45;
        int ACTION_70 = 0x46;
    }

    /**
     * Actions 0x45 and 0x46 yield two models, (12, 33, 0x19) and (13, 33, 0x0A); every other
     * action yields an empty list, since no model is added after the switch.
     */
    public List<SwitchConfigAttributeModel> buildAttributes() {
        List<SwitchConfigAttributeModel> models = new ArrayList<>();
        switch (getAction()) {
            case Operation.ACTION_69:
            case Operation.ACTION_70:
                models.add(new SwitchConfigAttributeModel(12, 33, 0x19));
                models.add(new SwitchConfigAttributeModel(13, 33, 0x0A));
                break;
        }
        return models;
    }

    @Override
    public boolean isShortPress() {
        return true;
    }
}
