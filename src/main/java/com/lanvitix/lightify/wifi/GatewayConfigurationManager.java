/*
 * Asks the gateway for the Wi-Fi access points it can see and hands the result to a
 * ScannedAPsCallback. scanAccessPoints sends one command whose response object first builds a
 * ScanWifiConfigurationsParser from the raw bytes, then reads its status. A success status
 * delivers the soft AP list, a failed status reports error 4369, and a command error reports 4370
 * on the main thread.
 */
package com.lanvitix.lightify.wifi;

import android.os.Handler;
import android.os.Looper;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.gateway.command.ICommand;
import com.lanvitix.lightify.gateway.command.impl.GatewayCommandFactory;
import com.lanvitix.lightify.gateway.refined.ICommandResponse;
import com.lanvitix.lightify.gateway.response.impl.ScanWifiConfigurationsParser;
import com.lanvitix.lightify.gateway.response.impl.ScanWifiConfigurationsResponse;
import com.lanvitix.lightify.model.callbacks.LightifyCallback;
import com.lanvitix.lightify.module.logger.Logger;

import java.nio.ByteBuffer;
import java.util.List;

public class GatewayConfigurationManager {

    private Logger logger = new Logger(getClass());

    public GatewayConfigurationManager() {
        super();
    }

    /**
     * Passes the list of access points visible to the gateway to the callback
     *
     * @param callback
     */
    public void scanAccessPoints(final ScannedAPsCallback callback) {
        // command 2 scans the wifi configurations seen by the gateway
        ICommand cmd = GatewayCommandFactory.getInstance().createCommand(2);
        cmd.setType(ICommand.CommandType.MUST);

        cmd.execute(new ICommandResponse() {
            @Override
            public ScanWifiConfigurationsParser parse(ByteBuffer buffer) {
                return createParser(buffer);
            }

            @Override
            public void handleResponse(Object obj) {
                // The object received here is the parser built in parse, so this cast depends on
                // those two methods staying paired for this command.
                ScanWifiConfigurationsParser response = (ScanWifiConfigurationsParser) obj;
                handleParser(response);
            }

            @Override
            public void onResponse(final WellevelError error) {
                // The gateway's error message is only logged; the callback gets a fixed resource
                // message with code 4370.
                final String errorStr = MainApplication.getInstance().getString(R.string.error_gateway_command);
                logger.logInfo("DeviceCommandGatewayImpl: Error during fetch: " + error.getMessage());
                // Posting to the main looper makes onError run on the UI thread, whatever thread
                // reported the failure.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(new WellevelError(4370, errorStr));
                    }
                });
            }

            public ScanWifiConfigurationsParser createParser(ByteBuffer buffer) {
                return new ScanWifiConfigurationsParser(buffer);
            }

            public void handleParser(ScanWifiConfigurationsParser response) {
                ScanWifiConfigurationsResponse scanWifiConfigurationsResponse = response.getStatusByte();
                if (scanWifiConfigurationsResponse.isSuccess()) {
                    // Unlike the command-error path, these callbacks run on whatever thread calls
                    // handleResponse, with no hop to the main looper.
                    callback.onScanComplete(scanWifiConfigurationsResponse.getSoftApList());
                } else {
                    // Error
                    final String errorStr = MainApplication.getInstance().getString(R.string.error_gateway_command);
                    callback.onError(new WellevelError(4369, errorStr));
                }
            }
        });
    }

    /**
     * Callers receive either onScanComplete with the list or onError, which this interface
     * inherits from LightifyCallback.
     */
    public interface ScannedAPsCallback extends LightifyCallback {
        public void onScanComplete(List<SoftAPInfo> softAccessPoints);
    }
}
