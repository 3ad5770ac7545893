/*
 * Holds a switch's configuration in a compact form that Gson converts to and from JSON, using
 * short field names such as "v", "ends", "sp" and "lp". Each Endpoint ties one button code to
 * either a device name or a numeric group id. It also carries one TargetAction for a short press
 * and one for a long press, each a command id plus an optional scene. updateEndpoint and
 * Endpoint.readFromBuilder turn a SwitchDeviceActionBuilder into an endpoint. buildCommand goes
 * the other way, rebuilding a builder from the stored values and returning its command string.
 * matchesLight and getLightName resolve the stored ids against the Devices singleton, so their
 * results depend on what it currently holds.
 */
package com.lanvitix.lightify.module.switches;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.switchImpl.SwitchConfigAttributeModel;
import com.lanvitix.lightify.switchImpl.SwitchConfigTargetModel;
import com.lanvitix.lightify.switchImpl.SwitchDeviceActionBuilder;
import com.lanvitix.lightify.switchImpl.TwoSwitchDeviceActionBuilder;
import com.lanvitix.lightify.utils.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CloudSwitchConfig implements Serializable, Cloneable {

    private static Logger LOG = new Logger(CloudSwitchConfig.class);

    /**
     * Starts as "1" on new instances; isVersionEmpty reports when it is null or empty.
     */
    @SerializedName("v")
    private String version = "1";

    @SerializedName("type")
    private int type;

    @SerializedName("ends")
    private List<Endpoint> endpoints;

    /**
     * Returns an empty list if no endpoints are set
     */
    public List<Endpoint> getEndpoints() {
        // The empty list is new on each call and is not stored, so adding to it leaves this config
        // unchanged; updateEndpoint is what creates the stored list.
        if (endpoints == null) {
            return new ArrayList<Endpoint>();
        }
        return endpoints;
    }

    @Override
    public boolean equals(Object obj) {
        // Fields are compared only where this side is non-null, so a null version or endpoint list
        // on this instance matches any value on the other.
        CloudSwitchConfig other = (CloudSwitchConfig) obj;
        if (version != null && !version.equals(other.version))
            return false;

        if (type != other.type)
            return false;

        if (endpoints != null && other.endpoints != null && endpoints.size() != other.endpoints.size())
            return false;

        // Sizes must match, and each pair of endpoints that share an id must be equal. An endpoint
        // whose id has no counterpart is never compared, so lists with ids 1,2 and 1,3 are equal
        // when the two endpoint 1 entries are equal.
        if (endpoints != null && other.endpoints != null) {
            // endpoints with the same id must be equal
            for (Endpoint endpoint : endpoints) {
                for (Endpoint otherEndpoint : other.endpoints) {
                    if (endpoint != null && otherEndpoint != null && endpoint.getId() == otherEndpoint.getId()
                            && !endpoint.equals(otherEndpoint)) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    public static CloudSwitchConfig fromJson(String jsonString) {
        // Null or blank input yields null without logging; a parse failure is reported through LOG
        // and also yields null.
        if(StringUtils.isBlank(jsonString))
            return null;

        try {
            return new Gson().fromJson(jsonString, CloudSwitchConfig.class);
        } catch (Exception e) {
            LOG.reportError(e, true);
        }
        return null;
    }

    public String toJson() {
        try {
            // Returns null after reporting the error if serialization throws.
            return new Gson().toJson(this);
        } catch (Exception e) {
            LOG.reportError(e, true);
        }
        return null;
    }

    public boolean isVersionEmpty() {
        return TextUtils.isEmpty(version);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void applyActionBuilder(SwitchDeviceActionBuilder actionBuilder) throws Exception {
        updateEndpoint(actionBuilder);
    }

    /**
     * Finds the endpoint whose id equals the builder's action code. A match is removed, rewritten
     * and appended, so an updated endpoint moves to the end of the list. A new endpoint is simply
     * appended, and the list is created here when none exists yet.
     */
    public void updateEndpoint(SwitchDeviceActionBuilder deviceActionModel) throws Exception {
        Endpoint endpoint = null;
        if (endpoints != null) {
            for(Endpoint el : this.endpoints)
            {
                if (el.endpointId == deviceActionModel.getActionModel().getCode()) {
                    endpoint = el;
                    break;
                }
            }
        } else {
            endpoints = new ArrayList<Endpoint>();
        }

        if (endpoint == null) {
            endpoint = new Endpoint();
        } else {
            endpoints.remove(endpoint);
        }

        // Overwrites every field of the endpoint from the builder, so none of its old values
        // survive.
        endpoint.readFromBuilder(deviceActionModel);

        endpoints.add(endpoint);
    }

    /**
     * Checks whether the given light, group or scene is
     * targeted by one of the endpoints of this switch
     */
    public boolean matchesLight(Light lightDevice) {

        List<Endpoint> endpoints0 = this.getEndpoints();
        if (endpoints0 == null || endpoints0.isEmpty()) {
            return false;
        }

        // Scene ids are compared as integers, so "05" and "5" match; a non-numeric scene or light
        // id throws NumberFormatException.
        if (lightDevice instanceof Scene) {
            // check attached scenes
            for (Endpoint endpoint : endpoints0) {
                if (endpoint.getShortPress() != null &&
                        endpoint.getShortPress().getScene() != null &&
                        !endpoint.getShortPress().getScene().isEmpty()) {

                    // matched
                    if (Integer.parseInt(endpoint.getShortPress().getScene()) == Integer.parseInt(lightDevice.getId())) {
                        return true;
                    }
                }

                if (endpoint.getLongPress() != null &&
                        endpoint.getLongPress().getScene() != null &&
                        !endpoint.getLongPress().getScene().isEmpty()) {

                    // matched
                    if (Integer.parseInt(endpoint.getLongPress().getScene()) == Integer.parseInt(lightDevice.getId())) {
                        return true;
                    }
                }
            }

            return false;
        } else if (lightDevice instanceof Group)

        {
            // match the group id
            for (Endpoint endpoint : endpoints0) {
                // A group matches when some endpoint's group id equals the group's name parsed as
                // an integer. The value -1 marks a device endpoint and is skipped.
                if (endpoint.getGroupId() != null &&
                        endpoint.getGroupId() != -1 &&
                        endpoint.getGroupId() == Integer.parseInt(((Group) lightDevice).getName())) {
                    return true;
                }
            }

            return false;
        } else {
            // check devices and groups contains this device
            for (Endpoint n : endpoints0) {

                // A plain light matches when an endpoint's device name resolves to an equal light.
                // It also matches when the endpoint's group (not -1) is a group in Devices whose
                // name parses to that id and whose lights include this one.
                if (n.getDevice() != null &&
                        n.getDevice().equals(lightDevice)) {
                    return true;
                }

                if (n.getGroupId() != null && n.getGroupId() != -1) {
                    List<Group> groupsList = Devices.getInstance().getGroups();
                    if (groupsList != null && !groupsList.isEmpty()) {
                        for (Group group : groupsList) {
                            // check the group has this lightDevice
                            // and id is the same
                            if (n.getGroupId() == Integer.parseInt(group.getName()) &&
                                    group.getLights().contains(lightDevice)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Copy current instance of CloudSwitchConfig to the new Object
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Deep copy: writes this object to a byte array with Java serialization and reads it back,
        // so endpoints and actions are copied too. An IOException or ClassNotFoundException is
        // printed and null is returned.
        CloudSwitchConfig pprofile = null;

        //serialize and pass the object
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(this);
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bais);
            pprofile = (CloudSwitchConfig) ois.readObject();
        } catch (IOException ioex) { ioex.printStackTrace(); }
        catch (ClassNotFoundException cnfex) { cnfex.printStackTrace(); }

        return pprofile;
    }

    private void setEndpoints(List<Endpoint> endpoints) {
        this.endpoints = endpoints;
    }

    /**
     * Linear search by button id; returns null when there is no list or no match.
     */
    public Endpoint getEndpoint(int endpointId) {
        if (endpoints != null) {
            for(Endpoint el : endpoints)
            {
                if (el.getId() == endpointId) {
                    return el;
                }
            }
        }

        return null;
    }

    /**
     * Inner, non-static class, so each instance holds a reference to its CloudSwitchConfig.
     * Serializing an endpoint, as its clone does, therefore also serializes that enclosing config.
     */
    public class Endpoint implements Serializable, Cloneable {

        /**
         * Button code of this endpoint; buildCommand narrows it to a byte.
         */
        @SerializedName("end")
        private int endpointId;

        /**
         * null if it isn't tied to a device
         */
        @SerializedName("d")
        private String deviceId = null;

        /**
         * -1 if the endpoint is tied to a device
         */
        @SerializedName("g")
        private Integer groupId;

        @SerializedName("sp")
        private TargetAction shortPress;

        @SerializedName("lp")
        private TargetAction longPress;

        /**
         * "1" if disabled, null otherwise
         */
        @SerializedName("disable")
        private String disable;

        @Override
        public boolean equals(Object obj) {
            // endpointId is always compared. Every other field is compared only when it is
            // non-null here, so a null field on this side matches any value on the other.
            Endpoint endpoint2 = (Endpoint) obj;
            if (endpoint2 == null) {
                return false;
            }

            if (endpointId != endpoint2.endpointId)
                return false;

            if (deviceId != null && !deviceId.equals(endpoint2.deviceId))
                return false;

            if (groupId != null && !groupId.equals(endpoint2.groupId))
                return false;

            if (shortPress != null && !shortPress.equals(endpoint2.shortPress))
                return false;

            if (longPress != null && !longPress.equals(endpoint2.longPress))
                return false;

            if (disable != null && !disable.equals(endpoint2.disable))
                return false;

            return true;
        }

        public int getId() {
            return endpointId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public Light getDevice() {
            // Looked up again on each call, so the result follows changes in Devices.
            return Devices.getInstance().findLightByName(deviceId);
        }

        public Integer getGroupId() {
            return groupId;
        }

        /** The endpoint switches a group (it has no device). */
        public boolean isGroupTarget() {
            return !hasDeviceId();
        }

        public String getTargetDeviceId() {
            return getDeviceId();
        }

        public Integer getTargetGroupId() {
            return getGroupId();
        }

        public TargetAction getShortPress() {
            return shortPress;
        }

        public TargetAction getLongPress() {
            return longPress;
        }

        public boolean isDisabled() {
            // Only the exact string "1" counts as disabled; null or any other value means enabled.
            return disable != null && disable.equalsIgnoreCase("1");
        }

        public boolean hasDeviceId() {
            // A null or empty device name counts as no device, so such an endpoint reports
            // isGroupTarget as true.
            return !TextUtils.isEmpty(this.deviceId);
        }

        public String getLightName() {
            Light targetLight = null;
            // Checks deviceId only for null, so an empty name is still looked up as a device here,
            // unlike in hasDeviceId.
            if (deviceId != null) {
                targetLight = Devices.getInstance().findLightByName(deviceId);
            } else {
                if (groupId != null && groupId != -1) {
                    targetLight = Devices.getInstance().findGroupByNumericId(groupId);
                }
            }

            return targetLight != null ? targetLight.getDisplayName() : null;
        }

        /**
         * Rebuilds a SwitchDeviceActionBuilder from the stored fields and returns its command
         * string. When twoButtonGensw is true, it uses TwoSwitchDeviceActionBuilder and sets no
         * press operations. Otherwise shortPress and longPress must be non-null.
         */
        public String buildCommand(boolean twoButtonGensw, String deviceActionName) throws Exception {
            SwitchDeviceActionBuilder builder;
            if (twoButtonGensw) {
                builder = new TwoSwitchDeviceActionBuilder();
            } else {
                builder = new SwitchDeviceActionBuilder();
            }
            builder.setName(deviceActionName);
            builder.setCode((byte) endpointId);

            Group targetGroup = null;
            Light targetLight = null;
            if (deviceId != null) {
                builder.addTargetByName(deviceId);
                targetLight = Devices.getInstance().findLightByName(deviceId);
            } else {
                // With no device name, the numeric group id becomes the target. A group that
                // cannot be found is only logged, and the command is still built with a null
                // targetGroup.
                builder.addTargetById(groupId);
                targetGroup = Devices.getInstance().findGroupByNumericId(groupId);

                if (targetGroup == null) {
                    LOG.logDebug("something went wrong while identifying group by groupId");
                }
            }

            // findOperation picks the default operations from the stored command and scene. The
            // loops below then replace them with a main or dimmer operation whose id equals the
            // stored command, when one exists, and the last match wins.
            if (!twoButtonGensw) {
                // set defaults
                SwitchOperation spType = SwitchOperation.findOperation(
                        shortPress.getCmd(), true, deviceId != null, targetGroup, targetLight, shortPress.getScene());
                builder.setOperation(true, deviceId != null, spType, targetLight);

                SwitchOperation lpType = SwitchOperation.findOperation(
                        longPress.getCmd(), false, deviceId != null, targetGroup, targetLight, longPress.getScene());
                builder.setOperation(false, deviceId != null, lpType, targetLight);

                for (SwitchOperation op : SwitchOperation.getMainOperations(targetGroup, targetLight)) {
                    if (op.getId() == shortPress.getCmd()) {
                        builder.setOperation(true, deviceId != null, op, targetLight);
                    }
                }
                for (SwitchOperation op : SwitchOperation.getDimmerOperations(targetGroup, targetLight)) {
                    if (op.getId() == longPress.getCmd()) {
                        builder.setOperation(false, deviceId != null, op, targetLight);
                    }
                }
            }

            // readFromBuilder stores disable as "1" when builder.isEnabled() is true, and this
            // passes isDisabled() back to setEnabled, so the flag keeps its value across a round
            // trip.
            builder.setEnabled(isDisabled());
            return builder.getActionModel().toCommandString();
        }

        public void readFromBuilder(SwitchDeviceActionBuilder builder) throws Exception {
            // Reads only the first target, so the builder's target list must hold at least one
            // entry or get(0) throws.
            this.endpointId = builder.getActionModel().getCode();

            // A named target stores the device name with group -1; otherwise the device is null
            // and the numeric target id becomes the group.
            if (builder.getActionModel().getConfig().getTargets().get(0).isNamed()) {
                deviceId = builder.getActionModel().getConfig().getTargets().get(0).getValue();
                groupId = -1;
            } else {
                deviceId = null;
                groupId = builder.getActionModel().getConfig().getTargets().get(0).getId();
            }

            // New actions are created each time, so a press whose attribute is absent keeps cmd 0
            // and a null scene.
            shortPress = new TargetAction();
            longPress = new TargetAction();
            disable = builder.isEnabled() ? "1" : null;

            for (SwitchConfigAttributeModel attr : builder.getActionModel().getConfig().getAttributes()) {
                // Only first-type attributes are read: attribute 11 fills the short press and
                // attribute 25 the long press.
                if (!attr.isFirstType())
                    continue;

                if (attr.getAttributeId() == 11) {
                    if (builder.getShortPressOperation() != null) {
                        // When builder.isEnabled() is true, the command is forced to 1 here, and
                        // to 16 for the long press, instead of the chosen operation's id.
                        shortPress.cmd = builder.isEnabled() ? 1 : builder.getShortPressOperation().getId();
                    }

                    // A value of 4 also takes the scene from attribute 12, passed through
                    // StringUtil.padWithZeros with width 2; for the long press, attribute 26 plays
                    // that part.
                    if (attr.getValue() == 4) {
                        shortPress.scene = StringUtil.padWithZeros("" + builder.getActionModel().getConfig().getAttribute(12).getValue(), 2);
                    }
                } else if (attr.getAttributeId() == 25) {
                    if (builder.getLongPressOperation() != null) {
                        longPress.cmd = builder.isEnabled() ? 16 : builder.getLongPressOperation().getId();
                    }
                    if (attr.getValue() == 4) {
                        longPress.scene = StringUtil.padWithZeros("" + builder.getActionModel().getConfig().getAttribute(26).getValue(), 2);
                    }
                }
            }
        }

        public Group getGroup() {
            // Null and -1 both mean there is no group.
            if (groupId != null && groupId != -1) {
                return Devices.getInstance().findGroupByNumericId(groupId);
            }
            return null;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            Endpoint pprofile = null;

            //serialize and pass the object
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(this);
                ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
                ObjectInputStream ois = new ObjectInputStream(bais);
                pprofile = (Endpoint) ois.readObject();
            } catch (IOException ioex) { ioex.printStackTrace(); }
            catch (ClassNotFoundException cnfex) { cnfex.printStackTrace(); }

            return pprofile;
        }
    }

    /**
     * Also an inner, non-static class, so serializing an action carries its enclosing config along
     * with it.
     */
    public class TargetAction implements Serializable, Cloneable {

        @SerializedName("cmd")
        private int cmd;

        @SerializedName("scene")
        private String scene;

        public int getCmd () {
            return cmd;
        }

        public int getCommand() {
            return getCmd();
        }

        /** The scene a command recalls, its only parameter. */
        public String getParameter() {
            return getScene();
        }

        public String getScene() {
            return scene;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            TargetAction pprofile = null;

            //serialize and pass the object
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(this);
                ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
                ObjectInputStream ois = new ObjectInputStream(bais);
                pprofile = (TargetAction) ois.readObject();
            } catch (IOException ioex) { ioex.printStackTrace(); }
            catch (ClassNotFoundException cnfex) { cnfex.printStackTrace(); }

            return pprofile;
        }

        @Override
        public boolean equals(Object obj) {
            // cmd must match; scene is compared only when set here, so a null scene on this side
            // matches any scene on the other.
            TargetAction tequal = (TargetAction) obj;
            if (this.cmd != tequal.cmd)
                return false;

            if (this.scene != null && !this.scene.equals(tequal.scene))
                return false;

            return true;
        }
    }
}
