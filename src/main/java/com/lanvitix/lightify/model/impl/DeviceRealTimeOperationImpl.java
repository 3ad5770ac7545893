/*
 * Sends real-time light commands straight to the gateway: RGBW colour, brightness and colour
 * temperature. Each method builds a command from the factory with the light's node address and
 * values, marks it as an operation and executes it. An anonymous response handler parses the reply
 * buffer into the matching parser type and turns it into a return code for the success callback,
 * and errors go to the error callback.
 */
package com.lanvitix.lightify.model.impl;

import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.gateway.command.ICommand;
import com.lanvitix.lightify.gateway.command.impl.GatewayCommandFactory;
import com.lanvitix.lightify.gateway.refined.ICommandResponse;
import com.lanvitix.lightify.gateway.response.impl.NodeZoneSetColorRGBWParser;
import com.lanvitix.lightify.gateway.response.impl.NodeZoneSetColorTempParser;
import com.lanvitix.lightify.gateway.response.impl.NodeZoneSetLevelParser;
import com.lanvitix.lightify.model.IDeviceRealTimeOperation;

import java.nio.ByteBuffer;

public class DeviceRealTimeOperationImpl implements IDeviceRealTimeOperation {
    @Override
    public void setRgbw(Light device, int r, int g, int b, int w,
                        final UpdateDeviceSuccessCallback successCallback,
                        final WellevelErrorCallback errorCallback) {

        // The response type given to execute has to be the parser type the command builds in parseBuffer.
        ICommand command = GatewayCommandFactory.getInstance().create(
                6, device.getNodeAddress(), r, g, b, w, (byte) 0);

        // The type is set before execute, so this send goes out as an operation.
        command.setType(ICommand.CommandType.OPERATION);

        command.execute(new ICommandResponse<NodeZoneSetColorRGBWParser>() {

            @Override
            public void onResponse(WellevelError error) {
                // errorCallback is used without a null check, so callers have to supply one, while
                // successCallback may be null.
                errorCallback.onResponse(error);
            }

            @Override
            public NodeZoneSetColorRGBWParser parse(ByteBuffer buffer) {
                // The parser built here has the handler's type parameter, the same type
                // handleResponse accepts.
                return new NodeZoneSetColorRGBWParser(buffer);
            }

            @Override
            public void handleResponse(NodeZoneSetColorRGBWParser result) {
                if(successCallback != null) {
                    // With a null success callback the reply is parsed but not reported.
                    successCallback.onResponse(result.toReturnCodeResponse());
                }
            }
        });
    }

    @Override
    public void setBrightness(Light device, int level, final
    UpdateDeviceSuccessCallback successCallback,
                              final WellevelErrorCallback errorCallback) {

        // The level is handed to the factory unchanged, with no range check here, together with
        // the node address and a trailing zero byte.
        ICommand command = GatewayCommandFactory.getInstance().create
                (8, device.getNodeAddress(), level, (byte) 0);

        command.setType(ICommand.CommandType.OPERATION);

        command.execute(new ICommandResponse<NodeZoneSetLevelParser>() {

            @Override
            public void onResponse(WellevelError error) {
                // As with setRgbw, the error callback is required here.
                errorCallback.onResponse(error);
            }

            @Override
            public NodeZoneSetLevelParser parse(ByteBuffer buffer) {

                return new NodeZoneSetLevelParser(buffer);
            }

            @Override
            public void handleResponse(NodeZoneSetLevelParser result) {

                if(successCallback != null) {
                    // The reply is converted to the same return-code response type the other two
                    // operations report.
                    successCallback.onResponse(result.toReturnCodeResponse());
                }
            }

        });
    }

    @Override
    public void setColorTemperature(Light device, int ct,
                                    final UpdateDeviceSuccessCallback successCallback,
                                    final WellevelErrorCallback errorCallback) {
        // The colour temperature is passed through unchanged, followed by a zero byte, as in the
        // brightness command.
        ICommand command = GatewayCommandFactory.getInstance().create(
                7, device.getNodeAddress(), ct, (byte) 0);

        command.setType(ICommand.CommandType.OPERATION);

        command.execute(new ICommandResponse<NodeZoneSetColorTempParser>() {

            @Override
            public void onResponse(WellevelError error) {
                // A null error callback is not guarded here either.
                errorCallback.onResponse(error);
            }

            @Override
            public NodeZoneSetColorTempParser parse(ByteBuffer buffer) {
                return new NodeZoneSetColorTempParser(buffer);
            }

            @Override
            public void handleResponse(NodeZoneSetColorTempParser result) {
                if(successCallback != null) {
                    // The success callback stays optional; without one the parsed result is
                    // dropped.
                    successCallback.onResponse(result.toReturnCodeResponse());
                }
            }

        });
    }
}
