/*
 * Builds the switch attribute models for a long-press operation from its action code; isShortPress
 * reports false.
 */
package com.lanvitix.lightify.module.switches.model;

import com.lanvitix.lightify.switchImpl.SwitchConfigAttributeModel;

import java.util.ArrayList;
import java.util.List;

class LongPressOperation extends BaseOperation {

    public LongPressOperation(int actionID, String name, int targetEntityID, int endpointID) {
        super(actionID, name, targetEntityID, endpointID);
    }

    /**
     * Action codes for this operation; the switch in buildAttributes matches only ACTION_67,
     * ACTION_68 and ACTION_SIX_ALT.
     */
    private interface Operation {
        int ACTION_SIX_ALT = 6;
        int ACTION_SIX = 0x06;

        int ACTION_NONE = 0;
        int ACTION_FOUR = 4;
        int ACTION_ONE = 1;

        int ACTION_71 = 0x47;
        int ACTION_72 = 0x48;
        int ACTION_66 = 0x42;
        int ACTION_67 = 0x43;
        int ACTION_68 = 0x44;
        int ACTION_64 = 0x40;
        int ACTION_65 = 0x41;
    }

    /**
     * Action 0x43 or 0x44 adds (12, 33, 0x19), then falls through to action 6's two models, giving
     * four in all. Action 6 alone gives three. Any other action gets only the trailing (28, 32,
     * 0x07).
     */
    public List<SwitchConfigAttributeModel> buildAttributes() {
        List<SwitchConfigAttributeModel> models = new ArrayList<>();

        switch (getAction()) {
            case Operation.ACTION_67:
            case Operation.ACTION_68:
                models.add(new SwitchConfigAttributeModel(12, 33, 0x19));
                // fall through
            case Operation.ACTION_SIX_ALT: {
                models.add(new SwitchConfigAttributeModel(12, 33, 0x00));
                models.add(new SwitchConfigAttributeModel(13, 33, 0x19));
                break;
            }
        }
        models.add(new SwitchConfigAttributeModel(28, 32, 0x07));
        return models;
    }

    @Override
    public boolean isShortPress() {
        return false;
    }


}
