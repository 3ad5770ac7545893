/*
 * Sends an on command and, after delayMs, an off command, both built by GatewayCommandFactory from
 * the same ConfigSoftOnOffCloudBuilder. Construction starts this sequence at once and blocks the
 * constructing thread for the whole delay. Each response is parsed into a
 * ConfigSoftOnOffResponseParser. A success status posts onSuccess to the main thread, while
 * execution errors and failed statuses call onError directly on the delivering thread. Both
 * commands report to the same callback, so it can hear from each of them.
 */
package com.lanvitix.lightify.gateway.impl;

import android.os.Handler;
import android.os.Looper;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.gateway.command.ICommand;
import com.lanvitix.lightify.gateway.command.impl.GatewayCommandFactory;
import com.lanvitix.lightify.gateway.refined.ICommandResponse;
import com.lanvitix.lightify.gateway.response.ConfigSoftOnOffResponseParser;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.module.features.softonoff.ConfigSoftOnOffCloudBuilder;
import com.lanvitix.lightify.module.logger.Logger;

import java.nio.ByteBuffer;

public class ConfigOnOffGatewayCallback {

    private Logger logger = new Logger(getClass());
    /**
     * Shared by the on and off commands; only the on flag differs between the two factory calls.
     */
    private ConfigSoftOnOffCloudBuilder builder;
    private AbstractDevice.DeviceSettingUpdateCallback callback;
    private int delayMs = 3000;

    public ConfigOnOffGatewayCallback( ConfigSoftOnOffCloudBuilder builder, AbstractDevice.DeviceSettingUpdateCallback callback, int delayMs) {
        this.builder = builder;
        this.callback = callback;
        this.delayMs = delayMs;
        // The whole on–wait–off sequence runs inside the constructor. The object is returned only
        // after delayMs has passed and both commands have been handed to execute.
        pulseSoftOnOff();
    }

    private void sendSoftOnOff(boolean on) {
        logger.logInfo( "sending SOFT " + (on ? "ON" : "OFF") + " command to gateway");
        ICommand command = GatewayCommandFactory.getInstance().create( 5, on, builder );
        command.setType(ICommand.CommandType.OPERATION);
        command.execute(new ICommandResponse() {
            @Override
            public void handleResponse(Object o) {
                // The cast selects the typed overload below, so this call does not recurse. o is
                // whatever parse returned for this response.
                handleResponse( (ConfigSoftOnOffResponseParser)o);
            }

            @Override
            public Object parse(ByteBuffer byteBuffer) {
                return toParser( byteBuffer );
            }

            @Override
            public void onResponse(WellevelError error) {
                logger.logError(error);
                // Errors from execution bypass the parser and reach the callback on the thread
                // that reports them, not through the main-thread handler.
                ConfigOnOffGatewayCallback.this.callback.onError(error);
            }

            public void handleResponse( final ConfigSoftOnOffResponseParser parser) {
                // The handler is bound to the main looper, so onSuccess runs on the Android main
                // thread whichever thread delivered the response.
                Handler handler = new Handler(Looper.getMainLooper());
                // A failed status byte is logged and reported to the callback through onError.
                if (parser.getStatusByte().isSuccess()) {
                    handler.post( new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess();
                        }
                    });
                } else {
                    logger.logError(parser.toError());
                    callback.onError(parser.toError());
                }
            }

            public ConfigSoftOnOffResponseParser toParser(ByteBuffer buffer) {
                return new ConfigSoftOnOffResponseParser( buffer );
            }
        });
    }

    private void pulseSoftOnOff() {
        // The off command is not created until delayMs after the on command was handed to execute.
        sendSoftOnOff( true );
        try {
            Thread.sleep( delayMs );
        } catch (InterruptedException e) {
            // An interrupt ends the wait early: the exception is logged and the off command is
            // sent at once. Catching InterruptedException clears the thread's interrupt status.
            logger.logError(e);
        }
        sendSoftOnOff( false );
    }

}
