/*
 * Builds the soft on/off configuration command for one light. The enabled state picks the command
 * code, and the payload carries the light's address and a transition time scaled down by 100.
 * setArguments must run first, taking the flag from arguments[0] and the light and time from the
 * feature builder in arguments[1]; the frame flag is always 0.
 */
package com.lanvitix.lightify.gateway.command.impl;

import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.features.softonoff.ConfigSoftOnOffCloudBuilder;
import com.lanvitix.lightify.module.logger.Logger;

import java.nio.ByteBuffer;

class ConfigSoftOnOffCommandBuilder extends GatewayCommand {

    private boolean enabled;
    private Light light;
    private int duration;
    private Logger logger8=new Logger(getClass());

    public ConfigSoftOnOffCommandBuilder() {
    }

    @Override
    public void setArguments(Object... arguments) {
        setEnabled((boolean)arguments[0]);

        ConfigSoftOnOffCloudBuilder featureBuilder = (ConfigSoftOnOffCloudBuilder)arguments[1] ;
        setLight(featureBuilder.getLight());
        setDuration(featureBuilder.getTransitionTime());
    }

    public int getDuration() {
        return this.duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public Light getLight() {
        return this.light;
    }

    public void setLight(Light light) {
        this.light = light;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public byte getCommandCode() {
        // 0xdb when enabled and 0xdc when disabled; both codes use the same payload layout.
        return this.enabled ? (byte)0xdb : (byte)0xdc;
    }

    @Override
    public byte[] getPayload() {
        // Integer division: a duration of 2500 becomes 25, and anything under 100 becomes 0.
        int value = duration / 100;
        // Ten bytes: eight address bytes, zero-padded if shorter, then the value as two
        // little-endian bytes, so 25 gives 19 00.
        ByteBuffer bb = ByteBuffer.allocate(10);
        bb.put(bytesToBuffer(light.getDeviceAddress()));
        // Only logs; this builds a second copy of the address buffer.
        dumpBuffer(bytesToBuffer(light.getDeviceAddress()),"NodeID");
        logger8.logVerbose("duration value in the command::"+value);
        bb.put(charToBuffer((char)value));
        dumpBuffer(bb,"payload::");
        return  bb.array();
    }

    @Override
    protected byte getFlag() {
        return 0;
    }
}
