/*
 * Turns a gateway's socket reply to a device command into Wellevel success or error callbacks, and
 * every outcome is posted to the main looper. The injected parser decides whether a byte reply
 * succeeded. Success reports a ReturnCodeResponse of 0. Failure builds a WellevelError whose code
 * is the byte at index 8, with the byte at index 19 added to the message when present. A string
 * reply is always treated as an error with code 4370 and the string as its message.
 */
package com.lanvitix.lightify.model.callbacks;

import android.os.Handler;
import android.os.Looper;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.gateway.ITCPResponseCallback;
import com.lanvitix.lightify.gateway.response.ISocketResponseParser;
import com.lanvitix.lightify.module.logger.Logger;

import java.nio.ByteBuffer;

public class CommandCallbackManager implements ITCPResponseCallback {

    private UpdateDeviceSuccessCallback successCallback;
    private WellevelErrorCallback errorCallback;
    private ISocketResponseParser parser;
    private Logger logger = new Logger(getClass());


    public CommandCallbackManager(UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback, ISocketResponseParser parser) {
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
        this.parser = parser;
    }

    @Override
    public void onBufferResponse(final ByteBuffer buffer) {
        // run all the operations on main thread.
        final Handler uiHandler = new Handler(Looper.getMainLooper());
        // A failed buffer is logged here and passed to errorCallback.
        if (parser.isSuccess(buffer)) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    successCallback.onResponse(new ReturnCodeResponse(0));
                }
            });
        } else {
            // The message and code are built on the calling thread, so the posted Runnable only
            // delivers the finished error.
            final String errorMsg = buildErrorMessage(buffer);
            final WellevelError error = new WellevelError(getErrorCode(buffer), errorMsg);
            logger.logError(error);
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    errorCallback.onResponse(error);
                }
            });
        }
    }

    @Override
    public void onStringResponse(final String message) {
        logger.logDebug(message);
        // run it on main thread
        final Handler uiHandler = new Handler(Looper.getMainLooper());
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                errorCallback.onResponse(new WellevelError(4370, message));
            }
        });
    }

    /**
     * Starts from the localized gateway-command error text and prefixes the ZCL status when byte
     * 19 exists. Example: a 20-byte buffer with 5 at index 19 gives "zclstatus: 5:- " followed by
     * that text. Byte values of 0x80 and above read as negative and get no prefix.
     * LightifyErrorCallback looks for this "zclstatus" text and only logs such errors.
     */
    private String buildErrorMessage(ByteBuffer buffer) {
        String errorMsg = MainApplication.getStringResource(R.string.error_gateway_command);
        int zclStatus = getZclStatus(buffer);
        if (zclStatus > -1) {
            // overwrite the errorMsg
            errorMsg = new StringBuilder().append("zclstatus: ").append(zclStatus).append(":- ").append(errorMsg).toString();
        }
        return errorMsg;
    }

    /**
     * The absolute get at index 8 ignores the buffer position. A buffer with a limit of 8 or less
     * throws, which is logged, and the method returns -1. The byte is signed, so values of 0x80
     * and above come back negative.
     */
    private int getErrorCode(ByteBuffer buffer) {
        try {
            return buffer.get(8);
        } catch (Exception e) {
            logger.logError(e);
            return -1;
        }
    }

    /**
     * The check uses the limit rather than the position to confirm that index 19 exists.
     */
    private int getZclStatus(ByteBuffer buffer) {
        if (buffer.limit() >= 20) {
            return buffer.get(19);
        }
        return -1;
    }
}
