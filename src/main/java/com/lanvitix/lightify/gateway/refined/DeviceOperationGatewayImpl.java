/*
 * Carries out each device operation by sending a binary command to the gateway instead of a cloud
 * request. Nearly every method follows the same steps. GatewayCommandFactory builds a command from
 * a numeric code plus the target and values, the command is marked as an OPERATION, and execute
 * receives an anonymous ICommandResponse. That handler wraps the raw reply ByteBuffer in the
 * matching parser, turns the parsed reply into a return-code response for the success callback,
 * and forwards any WellevelError unchanged to the error callback. Lights are addressed by their
 * own address, groups by bytes decoded from their hex address, and scenes by a numeric id.
 */
package com.lanvitix.lightify.gateway.refined;

import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.gateway.command.ICommand;
import com.lanvitix.lightify.gateway.command.impl.GatewayCommandFactory;
import com.lanvitix.lightify.gateway.response.impl.GoToSceneParser;
import com.lanvitix.lightify.gateway.response.impl.NodeZoneSetColorLoopParser;
import com.lanvitix.lightify.gateway.response.impl.NodeZoneSetColorRGBWParser;
import com.lanvitix.lightify.gateway.response.impl.NodeZoneSetColorTempParser;
import com.lanvitix.lightify.gateway.response.impl.NodeZoneSetColorWheelParser;
import com.lanvitix.lightify.gateway.response.impl.NodeZoneSetLevelParser;
import com.lanvitix.lightify.gateway.response.impl.NodeZoneSetOnOffParser;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.module.features.DynamicCurveDeviceActionBuilder;
import com.lanvitix.lightify.switchImpl.HexUtil;

import java.nio.ByteBuffer;

/**
 * Package-private and stateless: each call gets a fresh command from the factory singleton, so
 * nothing carries over between operations. The callbacks are declared final because the anonymous
 * handlers capture them.
 */
class DeviceOperationGatewayImpl implements IDeviceOperation {

    // The trailing byte argument is the send mode: 0 for a single light, 2 for a group.
    @Override
    public void setLightPower(Light light, boolean state, final UpdateDeviceSuccessCallback callback, final WellevelErrorCallback errorCallback) {
        // Code 9 is shared with setGroupPower; the two differ only in target and send mode, and
        // the boolean state goes to the factory as is.
        final ICommand command = GatewayCommandFactory.getInstance().create(9, light.getAddress(), state, (byte) 0);
        // Each command is marked OPERATION before execute is called.
        command.setType(ICommand.CommandType.OPERATION);
        // The handler splits the reply: parse turns the bytes into a NodeZoneSetOnOffParser,
        // handleResponse maps that to a return-code response for callback, and onResponse relays
        // errors to errorCallback.
        command.execute(new ICommandResponse<NodeZoneSetOnOffParser>(){
            @Override
            public NodeZoneSetOnOffParser parse(ByteBuffer byteBuffer) {
                return new NodeZoneSetOnOffParser(byteBuffer);
            }

            @Override
            public void handleResponse(NodeZoneSetOnOffParser response) {
                callback.onResponse(response.toReturnCodeResponse());
            }

            @Override
            public void onResponse(WellevelError wellevelError) {
                errorCallback.onResponse(wellevelError);
            }
        });

    }

    @Override
    public void setLightColor(Light light, int r, int g, int b, int a, final UpdateDeviceSuccessCallback callback, final WellevelErrorCallback errorCallback) {

        // Code 6 takes the four channel values in r, g, b, a order, then send mode 0;
        // setGroupColor uses the same code and order.
        final ICommand command = GatewayCommandFactory.getInstance().create(6, light.getAddress(), r, g, b, a, (byte) 0);
        command.setType(ICommand.CommandType.OPERATION);
        command.execute(new ICommandResponse<NodeZoneSetColorRGBWParser>(){
            @Override
            public NodeZoneSetColorRGBWParser parse(ByteBuffer byteBuffer) {
                return new NodeZoneSetColorRGBWParser(byteBuffer);
            }

            @Override
            public void handleResponse(NodeZoneSetColorRGBWParser response) {
                callback.onResponse(response.toReturnCodeResponse());
            }

            @Override
            public void onResponse(WellevelError wellevelError) {
                errorCallback.onResponse(wellevelError);
            }
        });

    }

    @Override
    public void setLightLevel(Light light, int level, final UpdateDeviceSuccessCallback callback, final WellevelErrorCallback errorCallback) {

        // Code 8 with the level passed through unchanged; no range check is made here.
        final ICommand command = GatewayCommandFactory.getInstance().create(8, light.getAddress(), level, (byte) 0);
        command.setType(ICommand.CommandType.OPERATION);
        command.execute(new ICommandResponse<NodeZoneSetLevelParser>(){
            @Override
            public NodeZoneSetLevelParser parse(ByteBuffer byteBuffer) {
                return new NodeZoneSetLevelParser(byteBuffer);
            }

            @Override
            public void handleResponse(NodeZoneSetLevelParser response) {
                callback.onResponse(response.toReturnCodeResponse());
            }

            @Override
            public void onResponse(WellevelError wellevelError) {
                errorCallback.onResponse(wellevelError);
            }
        });

    }

    @Override
    public void setLightTemperature(Light light, int temperature,final UpdateDeviceSuccessCallback callback, final WellevelErrorCallback errorCallback) {

        // Code 7 with the temperature passed through unchanged, shared with setGroupTemperature.
        final ICommand command = GatewayCommandFactory.getInstance().create(7, light.getAddress(), temperature, (byte) 0);
        command.setType(ICommand.CommandType.OPERATION);
        command.execute(new ICommandResponse<NodeZoneSetColorTempParser>(){
            @Override
            public NodeZoneSetColorTempParser parse(ByteBuffer byteBuffer) {
                return new NodeZoneSetColorTempParser(byteBuffer);
            }

            @Override
            public void handleResponse(NodeZoneSetColorTempParser response) {
                callback.onResponse(response.toReturnCodeResponse());
            }

            @Override
            public void onResponse(WellevelError wellevelError) {
                errorCallback.onResponse(wellevelError);
            }
        });

    }

    @Override
    public void setGroupPower(Group group, boolean state, final UpdateDeviceSuccessCallback callback, final WellevelErrorCallback errorCallback) {

        // The group's hex address string is decoded to bytes by HexUtil and passed where the light
        // methods pass getAddress(), so the group is targeted by these bytes together with send
        // mode 2.
        final byte[] groupIdAndType = HexUtil.hexToBytes(group.getHexAddress());
        final ICommand command = GatewayCommandFactory.getInstance().create(9, groupIdAndType, state, (byte) 2);
        command.setType(ICommand.CommandType.OPERATION);
        command.execute(new ICommandResponse<NodeZoneSetOnOffParser>(){
            @Override
            public NodeZoneSetOnOffParser parse(ByteBuffer byteBuffer) {
                return new NodeZoneSetOnOffParser(byteBuffer);
            }

            @Override
            public void handleResponse(NodeZoneSetOnOffParser response) {
                callback.onResponse(response.toReturnCodeResponse());
            }

            @Override
            public void onResponse(WellevelError wellevelError) {
                errorCallback.onResponse(wellevelError);
            }
        });

    }

    @Override
    public void setGroupColor(Group group, int r, int g, int b, int a, final UpdateDeviceSuccessCallback callback, final WellevelErrorCallback errorCallback) {

        // Same address decoding as setGroupPower; the code and channel order match setLightColor.
        final byte[] groupIdAndType = HexUtil.hexToBytes(group.getHexAddress());
        final ICommand command = GatewayCommandFactory.getInstance().create(6, groupIdAndType, r, g, b, a, (byte) 2);
        command.setType(ICommand.CommandType.OPERATION);
        command.execute(new ICommandResponse<NodeZoneSetColorRGBWParser>(){
            @Override
            public NodeZoneSetColorRGBWParser parse(ByteBuffer byteBuffer) {
                return new NodeZoneSetColorRGBWParser(byteBuffer);
            }

            @Override
            public void handleResponse(NodeZoneSetColorRGBWParser response) {
                callback.onResponse(response.toReturnCodeResponse());
            }

            @Override
            public void onResponse(WellevelError wellevelError) {
                errorCallback.onResponse(wellevelError);
            }
        });

    }

    @Override
    public void setGroupLevel(Group group, int level, final UpdateDeviceSuccessCallback callback, final WellevelErrorCallback errorCallback) {

        // Same decoding and send mode 2 as the other group methods, with the level code used by
        // setLightLevel.
        final byte[] groupIdAndType = HexUtil.hexToBytes(group.getHexAddress());
        final ICommand command = GatewayCommandFactory.getInstance().create(8, groupIdAndType, level, (byte) 2);
        command.setType(ICommand.CommandType.OPERATION);
        command.execute(new ICommandResponse<NodeZoneSetLevelParser>(){
            @Override
            public NodeZoneSetLevelParser parse(ByteBuffer byteBuffer) {
                return new NodeZoneSetLevelParser(byteBuffer);
            }

            @Override
            public void handleResponse(NodeZoneSetLevelParser response) {
                callback.onResponse(response.toReturnCodeResponse());
            }

            @Override
            public void onResponse(WellevelError wellevelError) {
                errorCallback.onResponse(wellevelError);
            }
        });

    }

    @Override
    public void setGroupTemperature(Group group, int temperature, final UpdateDeviceSuccessCallback callback, final WellevelErrorCallback errorCallback) {

        // Same decoding and send mode 2, with the temperature code used by setLightTemperature.
        final byte[] groupIdAndType = HexUtil.hexToBytes(group.getHexAddress());
        final ICommand command = GatewayCommandFactory.getInstance().create(7, groupIdAndType, temperature, (byte) 2);
        command.setType(ICommand.CommandType.OPERATION);
        command.execute(new ICommandResponse<NodeZoneSetColorTempParser>(){
            @Override
            public NodeZoneSetColorTempParser parse(ByteBuffer byteBuffer) {
                return new NodeZoneSetColorTempParser(byteBuffer);
            }

            @Override
            public void handleResponse(NodeZoneSetColorTempParser response) {
                callback.onResponse(response.toReturnCodeResponse());
            }

            @Override
            public void onResponse(WellevelError wellevelError) {
                errorCallback.onResponse(wellevelError);
            }
        });
    }

    @Override
    public void applyScene(Scene scene,final UpdateDeviceSuccessCallback callback, final WellevelErrorCallback errorCallback) {

        // The scene id arrives as a string and is parsed here; for example "12" becomes 12. A
        // non-numeric id throws NumberFormatException before the command is built, so neither
        // callback runs.
        int sceneId = Integer.parseInt(scene.getSceneId());

        // Code 11 takes only the scene id, with no address or send mode.
        final ICommand command = GatewayCommandFactory.getInstance().create(11, sceneId);
        command.setType(ICommand.CommandType.OPERATION);
        command.execute(new ICommandResponse<GoToSceneParser>(){
            @Override
            public GoToSceneParser parse(ByteBuffer byteBuffer) {
                return new GoToSceneParser(byteBuffer);
            }

            @Override
            public void handleResponse(GoToSceneParser response) {
                callback.onResponse(response.toReturnCodeResponse());
            }

            @Override
            public void onResponse(WellevelError wellevelError) {
                errorCallback.onResponse(wellevelError);
            }
        });

    }

    @Override
    public void setLightBrightness(Light light, int secondsAround, final UpdateDeviceSuccessCallback callback, final WellevelErrorCallback errorCallback) {
        // Code 10 with the values 1 and secondsAround. Unlike the other light methods, the send
        // mode comes from light.getPayloadSendMode() rather than a fixed 0.
        final ICommand command = GatewayCommandFactory.getInstance().create(10, light.getAddress(), 1, secondsAround, light.getPayloadSendMode());
        command.setType(ICommand.CommandType.OPERATION);
        command.execute(new ICommandResponse<NodeZoneSetColorWheelParser>(){
            @Override
            public NodeZoneSetColorWheelParser parse(ByteBuffer byteBuffer) {
                return new NodeZoneSetColorWheelParser(byteBuffer);
            }

            @Override
            public void handleResponse(NodeZoneSetColorWheelParser response) {
                callback.onResponse(response.toReturnCodeResponse());
            }

            @Override
            public void onResponse(WellevelError wellevelError) {
                errorCallback.onResponse(wellevelError);
            }
        });
    }

    @Override
    public void refreshLight(Light light, final UpdateDeviceSuccessCallback callback, final WellevelErrorCallback errorCallback) {
        // Same code 10 and send-mode source as setLightBrightness, but with 0 and 0 in place of 1
        // and secondsAround; the reply goes through the same NodeZoneSetColorWheelParser.
        final ICommand command = GatewayCommandFactory.getInstance().create(10, light.getAddress(), 0, 0, light.getPayloadSendMode());
        command.setType(ICommand.CommandType.OPERATION);
        command.execute(new ICommandResponse<NodeZoneSetColorWheelParser>(){
            @Override
            public NodeZoneSetColorWheelParser parse(ByteBuffer byteBuffer) {
                return new NodeZoneSetColorWheelParser(byteBuffer);
            }

            @Override
            public void handleResponse(NodeZoneSetColorWheelParser response) {
                callback.onResponse(response.toReturnCodeResponse());
            }

            @Override
            public void onResponse(WellevelError wellevelError) {
                errorCallback.onResponse(wellevelError);
            }
        });
    }



    @Override
    public void setGatewayPower(Gateway gateway, boolean state, final UpdateDeviceSuccessCallback callback, final WellevelErrorCallback errorCallback) {
        // Code 12 carries only the on/off state and send mode 0, with no device address; its reply
        // is read with NodeZoneSetColorLoopParser.
        final ICommand command = GatewayCommandFactory.getInstance().create(12, state, (byte) 0);
        command.setType(ICommand.CommandType.OPERATION);
        command.execute(new ICommandResponse<NodeZoneSetColorLoopParser>(){
            @Override
            public NodeZoneSetColorLoopParser parse(ByteBuffer byteBuffer) {
                return new NodeZoneSetColorLoopParser(byteBuffer);
            }

            @Override
            public void handleResponse(NodeZoneSetColorLoopParser response) {
                callback.onResponse(response.toReturnCodeResponse());
            }

            @Override
            public void onResponse(WellevelError wellevelError) {
                errorCallback.onResponse(wellevelError);
            }
        });
    }

    @Override
    public void applyDynamicCurve(DynamicCurveDeviceActionBuilder actionBuilder, final UpdateDeviceSuccessCallback callback, final WellevelErrorCallback errorCallback) {

        // The send mode follows the builder: isDevice() true gives 0 and false gives 2, the same
        // values the light and group methods use. The builder itself is handed to the factory
        // under code 16.
        final ICommand command = GatewayCommandFactory.getInstance().create(16, actionBuilder, actionBuilder.isDevice() ? (byte) 0 : (byte) 2);
        command.setType(ICommand.CommandType.OPERATION);
        command.execute(new ICommandResponse<NodeZoneSetColorLoopParser>(){
            @Override
            public NodeZoneSetColorLoopParser parse(ByteBuffer byteBuffer) {
                return new NodeZoneSetColorLoopParser(byteBuffer);
            }

            @Override
            public void handleResponse(NodeZoneSetColorLoopParser response) {
                callback.onResponse(response.toReturnCodeResponse());
            }

            @Override
            public void onResponse(WellevelError wellevelError) {
                errorCallback.onResponse(wellevelError);
            }
        });

    }

    @Override
    public void applyDynamicCurveAlt(DynamicCurveDeviceActionBuilder actionBuilder, UpdateDeviceSuccessCallback callback, WellevelErrorCallback errorCallback) {
        // Sends nothing to the gateway and at once reports error 5001 with the localized
        // error_internet_not_avail string. With a null errorCallback the call simply returns, and
        // callback is not invoked in either case.
        if (errorCallback != null) {
            errorCallback.onResponse(new WellevelError(5001, MainApplication.getStringResource(R.string.error_internet_not_avail)));
        }
    }


}
