/*
 * Static access point for the app's device commands, device operation, session manager and
 * real-time operation. The command and operation getters ask the LocalCloudSwitchManager singleton
 * on every call and store nothing, so callers get whatever it returns at that moment; the device,
 * gateway and schedule getters all hand back the primary command. The session manager is built
 * lazily on first request, the real-time operation when the class loads, and an in-background flag
 * is held for other code to set and read. Class-level synchronization guards the flag, the lazy
 * creation and the manager lookups.
 */
package com.lanvitix.lightify.factory;

import com.lanvitix.lightify.gateway.refined.IDeviceCommand;
import com.lanvitix.lightify.gateway.refined.IDeviceOperation;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.model.IDeviceRealTimeOperation;
import com.lanvitix.lightify.model.ISessionManager;
import com.lanvitix.lightify.model.impl.DeviceRealTimeOperationImpl;
import com.lanvitix.lightify.model.impl.SessionManagerImpl;
import com.lanvitix.lightify.module.logger.Logger;

public class LightifyFactory {
    private static Logger logger = new Logger(LightifyFactory.class);
    /**
     * Starts false and changes only through setInBackground; both accessors lock the class, so a
     * value written on one thread is seen by readers on another.
     */
    private static boolean inBackground;
    /**
     * Built when the class loads and never replaced, so getRealTimeOperation needs no lock.
     */
    private static final DeviceRealTimeOperationImpl realTimeOperation = new DeviceRealTimeOperationImpl();
    private static ISessionManager sessionManager;

    public static synchronized boolean isInBackground() {
        logger.logInfo("is App in Background info requested: " + LightifyFactory.inBackground);
        return LightifyFactory.inBackground;
    }

    public static synchronized void setInBackground(boolean inBackground) {
        LightifyFactory.inBackground = inBackground;
    }

    /**
     * Nothing is cached here, so a caller that keeps the result holds the command as it was at the
     * time of the call.
     */
    public static synchronized IDeviceCommand getPrimaryCommand() {
        return LocalCloudSwitchManager.getInstance().getDeviceCommand();
    }

    public static synchronized IDeviceCommand getSecondaryCommand() {
        return LocalCloudSwitchManager.getInstance().getCloudDeviceCommand();
    }

    public static synchronized IDeviceCommand getTertiaryCommand() {
        return LocalCloudSwitchManager.getInstance().getDeviceCommandForStatus();
    }

    public static synchronized IDeviceOperation getOperation() {
        return LocalCloudSwitchManager.getInstance().getDeviceOperation();
    }

    /** The device, gateway and schedule requests all go through the primary command. */
    public static IDeviceCommand getDeviceManager() {
        return getPrimaryCommand();
    }

    public static IDeviceCommand getGatewayManager() {
        return getPrimaryCommand();
    }

    public static IDeviceCommand getScheduleManager() {
        return getPrimaryCommand();
    }

    /** Sign-in and account requests go through the session manager. */
    public static ISessionManager getUserManager() {
        return getSessionManager();
    }

    public static ISessionManager getAccountService() {
        return getSessionManager();
    }

    public static synchronized ISessionManager getSessionManager() {
        // The check and the creation run under the class lock, so callers racing on the first
        // request still share one SessionManagerImpl.
        if (sessionManager == null) {
            sessionManager = new SessionManagerImpl();
        }
        return sessionManager;
    }

    public static IDeviceRealTimeOperation getRealTimeOperation() {
        return realTimeOperation;
    }

}
