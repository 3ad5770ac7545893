/*
 * Builds the list of actions that a custom switch button can be given for a group or light, and
 * looks one up again by id. getMainOperations and getDimmerOperations each return a fresh list.
 * Each list starts with the on/off pair, adds further pairs only when the group or light reports
 * the matching capability, and ends with one entry per group scene. findOperation picks one of
 * these two lists by isOnOffState and scans it, while findLightOperation maps a button index of a
 * three- or four-button switch straight to a fixed operation.
 */
package com.lanvitix.lightify.module.switches;

import android.content.Context;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Both constructors are private and there are no setters, so instances come only from the static
 * methods below.
 */
public class SwitchOperation {

    /**
     * Operation ids stored in id and matched by findOperation; the main set uses 1 to 7 and the
     * dimmer set 15 to 25, so ids from the two lists never overlap.
     */
    public interface ID {
        int TURN_ON = 1;
        int TURN_OFF = 2;
        int SATURATION_UP = 3;
        int SATURATION_DOWN = 4;
        int WARMER = 5;
        int COLDER = 6;
        int SCENE = 7;

        int TURN_ON_DIMMER = 15;
        int TURN_OFF_DIMMER = 16;
        int DIM_UP = 17;
        int DIM_DOWN = 18;
        int COLOR_FORWARD = 19;
        int COLOR_BACKWARD = 20;
        int SATURATION_UP_DIMMER = 21;
        int SATURATION_DOWN_DIMMER = 22;
        int WARMER_DIMMER = 23;
        int COLDER_DIMMER = 24;
        int SCENE_DIMMER = 25;
    }

    private Logger logger = new Logger(getClass());

    private int id;
    private String labelText;
    private int labelResId;
    private int iconResId;
    /**
     * Every operation built in this class uses the same number for onValue and offValue, so
     * getValue returns the same result for either state.
     */
    private int onValue;
    private int offValue;
    private String[] params;    // first value comes from the scene, second from its parent group

    /**
     * Used for fixed operations whose label is a string resource; params stays null, so
     * getIntParam returns -1 for these.
     */
    private SwitchOperation(int id, int labelResId, int iconResId, int onValue, int offValue) {
        this.id = id;
        this.labelText = null;
        this.labelResId = labelResId;
        this.iconResId = iconResId;
        this.onValue = onValue;
        this.offValue = offValue;
    }

    /**
     * Used for scene entries, whose label is the scene's plain name; labelResId stays 0 and is
     * never read because labelText is set.
     */
    private SwitchOperation(int id, String labelText, int iconResId, int onValue, int offValue, String[] params) {
        this.id = id;
        this.labelText = labelText;
        this.iconResId = iconResId;
        this.onValue = onValue;
        this.offValue = offValue;
        this.params = params;
    }

    public int getId() {
        return id;
    }

    /**
     * Reads the resource only when no literal label was set; with a null context it returns
     * labelText as is, which is null for resource-labelled operations.
     */
    public String getLabel(Context context) {
        if (labelText == null && context != null) {
            return context.getResources().getString(labelResId);
        } else {
            return labelText;
        }
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getValue(boolean on) {
        return on ? onValue : offValue;
    }

    /**
     * Returns -1 when params is null, paramIndex is past the end, or the entry is not a decimal
     * integer, and logs the parse exception. For example, params {"12", "3"} gives 3 for index 1
     * and -1 for index 2. A negative index passes the length check, throws inside the try and also
     * yields -1.
     */
    public int getIntParam(int paramIndex) {
        try {
            if (params != null && params.length > paramIndex) {
                return Integer.parseInt(params[paramIndex]);
            }
        } catch (Exception e) {

            logger.logError(e);

        }

        return -1;
    }

    /**
     * Returns the first entry in the chosen list whose id equals operationId, or null if none
     * matches. When paramHex is non-null the entry must also pass matchesFirstParam, which tells
     * apart the SCENE entries that all share one id. The list is rebuilt on each call, so the
     * result is always a new instance.
     */
    public static SwitchOperation findOperation(int operationId, boolean isOnOffState, boolean isDimmerState, Group group, Light light, String paramHex) {
        List<SwitchOperation> operations = isOnOffState ? getMainOperations(group, light) : getDimmerOperations(group, light);

        for (SwitchOperation operation : operations) {
            if (operation.getId() == operationId) {
                if (paramHex != null) {
                    if (operation.matchesFirstParam(paramHex)) {
                        return operation;
                    }
                } else {
                    return operation;
                }
            }
        }

        return null;
    }

    private boolean matchesFirstParam(String paramHex) {
        // Compares case-insensitively with params[0] after StringUtil.padWithZeros to width 2; it
        // reads params[0] directly, so params must be set.
        return paramHex.equalsIgnoreCase(StringUtil.padWithZeros(params[0], 2));
    }

    public static List<SwitchOperation> getMainOperations(Group group, Light light) {

        List<SwitchOperation> operations = new ArrayList<SwitchOperation>();
        // On and off are always the first two entries, whatever group and light are; either
        // argument may be null.
        operations.add(new SwitchOperation(ID.TURN_ON, R.string.lbl_turn_on, R.drawable.turn_on, 0, 0));
        operations.add(new SwitchOperation(ID.TURN_OFF, R.string.lbl_turn_off, R.drawable.turn_off, 1, 1));

        // Each capability pair is added when either the group or the light reports it, so passing
        // both combines their capabilities.
        if ((group != null && group.hasAnyColorTemp()) || (light != null && light.hasAnyColorTemp())) {
            operations.add(new SwitchOperation(ID.SATURATION_UP, R.string.lbl_saturation_up, R.drawable.saturation_up, 69, 69));
            operations.add(new SwitchOperation(ID.SATURATION_DOWN, R.string.lbl_saturation_down, R.drawable.saturation_down, 70, 70));
        }

        if ((group != null && group.hasAnyColorLight()) || (light != null && light.hasAnyColorLight())) {
            operations.add(new SwitchOperation(ID.WARMER, R.string.lbl_warmer, R.drawable.tunable_white_backward, 74, 74));
            operations.add(new SwitchOperation(ID.COLDER, R.string.lbl_colder, R.drawable.tunable_white_forward, 73, 73));
        }


        // Scene entries come only from the group, one per scene, with params holding the scene
        // name and then the group name.
        if (group != null && group.getScenes() != null) {
            for (Scene scene : group.getScenes()) {
                operations.add(new SwitchOperation(ID.SCENE, scene.getPlainName(), R.drawable.scene, 4, 4, new String[]{scene.getName(), group.getName()}));
            }
        }

        return operations;
    }

    /**
     * Follows the same order as getMainOperations with the dimmer ids, and adds a dim pair for
     * dimmable targets. Under hasAnyColorTemp it adds both the colour-cycle and the saturation
     * pairs.
     */
    public static List<SwitchOperation> getDimmerOperations(Group group, Light light) {
        List<SwitchOperation> operations = new ArrayList<SwitchOperation>();
        operations.add(new SwitchOperation(ID.TURN_ON_DIMMER, R.string.lbl_turn_on, R.drawable.turn_on, 0, 0));
        operations.add(new SwitchOperation(ID.TURN_OFF_DIMMER, R.string.lbl_turn_off, R.drawable.turn_off, 1, 1));

        if ((group != null && group.isDimmable()) || (light != null && light.isDimmable())) {
            operations.add(new SwitchOperation(ID.DIM_UP, R.string.lbl_dim_up, R.drawable.dim_up, 6, 6));
            // DIM_UP and DIM_DOWN carry the same value 6, so only getId tells them apart.
            operations.add(new SwitchOperation(ID.DIM_DOWN, R.string.lbl_dim_down, R.drawable.dim_down, 6, 6));
        }

        if ((group != null && group.hasAnyColorTemp()) || (light != null && light.hasAnyColorTemp())) {
            operations.add(new SwitchOperation(ID.COLOR_FORWARD, R.string.lbl_color_forward, R.drawable.colour_forward, 65, 65));
            operations.add(new SwitchOperation(ID.COLOR_BACKWARD, R.string.lbl_color_backward, R.drawable.colour_backward, 66, 66));

            operations.add(new SwitchOperation(ID.SATURATION_UP_DIMMER, R.string.lbl_saturation_up, R.drawable.saturation_up, 67, 67));
            operations.add(new SwitchOperation(ID.SATURATION_DOWN_DIMMER, R.string.lbl_saturation_down, R.drawable.saturation_down, 68, 68));
        }

        if ((group != null && group.hasAnyColorLight()) || (light != null && light.hasAnyColorLight())) {
            operations.add(new SwitchOperation(ID.WARMER_DIMMER, R.string.lbl_warmer, R.drawable.tunable_white_backward, 72, 72));
            operations.add(new SwitchOperation(ID.COLDER_DIMMER, R.string.lbl_colder, R.drawable.tunable_white_forward, 71, 71));
        }

        if (group != null && group.getScenes() != null) {
            for (Scene scene : group.getScenes()) {
                operations.add(new SwitchOperation(ID.SCENE_DIMMER, scene.getPlainName(), R.drawable.scene, 4, 4, new String[]{scene.getName(), group.getName()}));
            }
        }
        return operations;
    }

    /**
     * Maps a button index straight to an operation without checking capabilities; light is
     * dereferenced first, so it must be non-null. Returns null for indexes outside 1 to 4 on a
     * four-button switch or 1 to 3 on a three-button switch, and for any other light type. For
     * example, a three-button switch with operationId 3 and isOnOffState false gives COLOR_FORWARD
     * with value 65.
     */
    public static SwitchOperation findLightOperation(int operationId, boolean isOnOffState, Light light) {

        if (light.isFourButtonSwitch()) {

            if (operationId == 1) {
                if (isOnOffState) {
                    return new SwitchOperation(ID.TURN_ON, R.string.lbl_turn_on, R.drawable.turn_on, 0, 0);
                } else {
                    return new SwitchOperation(ID.DIM_UP, R.string.lbl_dim_up, R.drawable.dim_up, 6, 6);
                }
            } else if (operationId == 2) {
                if (isOnOffState) {
                    return new SwitchOperation(ID.WARMER, R.string.lbl_warmer, R.drawable.tunable_white_backward, 74, 74);
                } else {
                    return new SwitchOperation(ID.COLOR_FORWARD, R.string.lbl_color_forward, R.drawable.colour_forward, 65, 65);
                }
            } else if (operationId == 3) {
                if (isOnOffState) {
                    return new SwitchOperation(ID.TURN_OFF, R.string.lbl_turn_off, R.drawable.turn_off, 1, 1);
                } else {
                    return new SwitchOperation(ID.DIM_DOWN, R.string.lbl_dim_down, R.drawable.dim_down, 6, 6);
                }
            } else if (operationId == 4) {
                if (isOnOffState) {
                    return new SwitchOperation(ID.COLDER, R.string.lbl_colder, R.drawable.tunable_white_forward, 73, 73);
                } else {
                    return new SwitchOperation(ID.COLOR_BACKWARD, R.string.lbl_color_backward, R.drawable.colour_backward, 66, 66);
                }
            }

        } else if (light.isThreeButtonSwitch()) {
            if (operationId == 1) {
                if (isOnOffState) {
                    return new SwitchOperation(ID.TURN_ON, R.string.lbl_turn_on, R.drawable.turn_on, 0, 0);
                } else {
                    return new SwitchOperation(ID.DIM_UP, R.string.lbl_dim_up, R.drawable.dim_up, 6, 6);
                }
            } else if (operationId == 2) {

                if (isOnOffState) {
                    return new SwitchOperation(ID.TURN_OFF, R.string.lbl_turn_off, R.drawable.turn_off, 1, 1);
                } else {
                    return new SwitchOperation(ID.DIM_DOWN, R.string.lbl_dim_down, R.drawable.dim_down, 6, 6);
                }
            } else if (operationId == 3) {

                if (isOnOffState) {
                    // Same WARMER id and value as the four-button case, but with a different label
                    // resource.
                    return new SwitchOperation(ID.WARMER, R.string.lbl_3_btn_default_warmer, R.drawable.tunable_white_backward, 74, 74);
                } else {
                    return new SwitchOperation(ID.COLOR_FORWARD, R.string.lbl_color_forward, R.drawable.colour_forward, 65, 65);
                }
            }
        }
        return null;
    }
}
