/*
 * Keeps the app's choice of local gateway and that gateway's address. A single instance, created
 * by init and read through getInstance, stores the chosen service name and a selection-changed
 * flag in preferences. The address itself lives in the GatewayIP singleton, which most methods
 * here read or write, whether they are static or not. A new valid name clears the address and
 * restarts the command executor. The lookup methods then run a LocalMode scan, whose callback
 * saves the IP it finds and refreshes LocalCloudSwitchManager, and the reachability checks ping
 * the stored address.
 */
package com.lanvitix.lightify.module.nsd;

import android.content.Context;
import android.text.TextUtils;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.gateway.impl.GatewayIP;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.gateway.refined.CommandExecutor;
import com.lanvitix.lightify.gateway.refined.GatewayConfig;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.module.connectivity.IMode;
import com.lanvitix.lightify.module.connectivity.IModeCallback;
import com.lanvitix.lightify.module.connectivity.LocalMode;
import com.lanvitix.lightify.module.connectivity.LocalModeScanResult;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.storage.PrefManager;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.jmdns.ServiceInfo;

import org.apache.commons.lang3.StringUtils;

public class NSDManager {

    /**
     * Null until init runs, so getInstance returns null and reset fails if init has not been
     * called first.
     */
    private static NSDManager instance;
    private static Logger logger = new Logger(NSDManager.class);
    private PrefManager prefManager;
    /**
     * Created lazily by getServiceModels or replaced wholesale by setServices; callers get this
     * live list, not a copy.
     */
    private List<NSDServiceModel> services;

    private NSDManager(Context context) {
        prefManager = new PrefManager(context, "_user_gateway_selection_info");
    }

    public static NSDManager getInstance() {
        return instance;
    }

    public static void init(Context context) {
        instance = new NSDManager(context);
    }

    /**
     * Clears the stored gateway IP.
     */
    public void releaseGateway() {
        logger.logWarning("NSD service releasing, gateway IP is being set to null");
        GatewayIP.getInstance().setAddress(null);
    }

    /**
     * Gateway selection of recently selected item.
     *
     * @return NSDManager
     */
    public NSDManager applyRecentFilter() {
        String recent = prefManager.getString("_user_gateway_selection_service_name");
        saveServiceName(recent);
        logger.logWarning("NSD service: applied recent filter: " + recent);
        return this;
    }

    public String getSavedServiceName() {
        return prefManager.getString("_user_gateway_selection_service_name");
    }

    /**
     * store the new filter.
     */
    public void saveServiceName(String serviceName) {
        // Accepts only names that start with "lightify" in any case and are exactly 17 characters
        // long, e.g. "Lightify" plus nine more characters; null or any other name is logged and
        // dropped without touching stored state.
        if (serviceName == null || !serviceName.toLowerCase(Locale.ENGLISH).startsWith("lightify") || serviceName.toLowerCase(Locale.ENGLISH).length() != 17) {
            logger.logDebug("NSD service: name is invalid? " + serviceName);
            return;
        }
        boolean canUpdate = !StringUtils.isBlank(serviceName)
                && !serviceName.equals(getSavedServiceName());
        // A name equal to the stored one does nothing, so reselecting the current gateway keeps
        // the connection. On a change, the name and flag are stored and the address is cleared
        // before the socket is closed and the executor is restarted with an empty config.
        if (canUpdate) {
            prefManager.setString("_user_gateway_selection_service_name", serviceName);
            logger.logWarning("NSD service: stored filter: " + serviceName);
            setSelectionChanged(true);
            saveGatewayIp("NSDManagerNwSelectionChange", null);
            CommandExecutor.getInstance().closeSocket();
            CommandExecutor.start(new GatewayConfig(null));
        }
    }

    /**
     * Stores whether the user changed the gateway selection.
     */
    public void setSelectionChanged(boolean changed) {
        prefManager.setBoolean("_user_gateway_selection_changed", changed);
    }

    /**
     * Checks if the user changed the gateway selection.
     *
     * @return changed
     */
    public boolean isSelectionChanged() {
        return prefManager.getBoolean("_user_gateway_selection_changed", false);
    }

    /**
     * clear saved service name / filter
     */
    public void clearServiceName() {
        prefManager.setString("_user_gateway_selection_service_name", "");
    }

    public boolean hasServiceName() {
        // True only for a non-empty stored name, so the empty string written by clearServiceName
        // counts as no selection.
        return !TextUtils.isEmpty(getSavedServiceName());
    }

    public List<NSDServiceModel> getServiceModels() {
        if (services == null) {
            services = new ArrayList<>();
        }
        return services;
    }

    public void setServices(ServiceInfo[] servicesToSet) {
        // A null array leaves an empty list rather than null; each ServiceInfo is wrapped in its
        // own model.
        services = new ArrayList<>();
        if (servicesToSet != null) {
            for (ServiceInfo s : servicesToSet) {
                services.add(new NSDServiceModel(s));
            }
        }
    }

    /**
     * Resolves the selected gateway service and stores its name.
     */
    public void selectService(NSDServiceModel model) {
        // Models that wrap no service are ignored. Saving the name first matters: a new name
        // clears the gateway address, and resolveGateway then sets it from this service, so the
        // reverse order would wipe the fresh address.
        if (model.getService() != null) {
            saveServiceName(model.getService().getName());
            resolveGateway(model.getService());
            LocalCloudSwitchManager.getInstance().refreshStatus();
        }
    }

    public static void reset() {
        // Clears the address through the current instance, then replaces the singleton with a
        // fresh one built on the application context; the stored service name and flag are not
        // cleared here.
        NSDManager.getInstance().releaseGateway();
        NSDManager.init(MainApplication.getAppContext());
        LocalCloudSwitchManager.getInstance().refreshStatus();
    }

    public static void setGatewayIp(String caller, String address) {
        saveGatewayIp(caller, address);
    }

    /** Looks the gateway up on the local network by its NSD name while its address is unknown. */
    public void startDiscovery(String gatewayDeviceCode) {
        // Passes 10 * 1000 = 10000 as the timeout and false for the SSID flag; the device code is
        // turned into the name to search for by Gateway.getNsdServiceName.
        if (!GatewayIP.getInstance().hasAddress() && gatewayDeviceCode != null) {
            lookupGateway(10 * 1000, Gateway.getNsdServiceName(gatewayDeviceCode), false);
        }
    }

    /** Looks the gateway up on the local network by its service name ("Lightify-...") while its address is unknown. */
    public void resolveGateway(String serviceName) {
        if (!GatewayIP.getInstance().hasAddress() && serviceName != null) {
            lookupGateway(10 * 1000, serviceName, false);
        }
    }

    /** Each lookup ends by itself (after its timeout), so there is nothing left running to stop. */
    public void stopDiscovery() {
        logger.logInfo("NSD discovery halted");
    }

    public static void saveGatewayIp(String caller, String address) {
        logger.logInfo(caller + ": Gateway IP saving, IP: " + address);
        GatewayIP.getInstance().setAddress(address);
    }

    static String resolveGateway(ServiceInfo service) {
        String name = service.getName();
        String[] addresses = service.getHostAddresses();
        // A service qualifies when its name contains "lightify", ignoring case, and it has at
        // least one host address; only the first address is kept. An empty address list or any
        // other name leaves GatewayIP untouched and returns null.
        if (name.toLowerCase(Locale.getDefault()).contains("lightify") && addresses.length > 0) {
            final String firstAddress = addresses[0];
            logger.logInfo("Gateway IP saving, Name: " + name + ", IP: " + firstAddress);
            GatewayIP.getInstance().setAddress(firstAddress);
            return firstAddress;
        } else {
            logger.logInfo("NSDManager: NOT A GW Service, ignoring");
        }
        return null;
    }

    /**
     * Starts a LocalMode scan and returns at once; the result arrives later on the callback, and
     * the timeout value is handed to LocalMode unchanged.
     */
    public static void lookupGateway(int timeoutIn10ms, String serviceName, boolean isSSIDEntered) {
        IMode mode = new LocalMode(serviceName, timeoutIn10ms, isSSIDEntered);

        mode.setCallback(new IModeCallback<LocalModeScanResult>() {
            @Override
            public void onResult(LocalModeScanResult result) {
                // A result without an IP is ignored and leaves the address as it was; a found IP
                // is stored before both refreshes run.
                if (result.getIp() != null) {
                    NSDManager.logger.logWarning("gateway service resolved");
                    NSDManager.saveGatewayIp("NSDManagerLookup", result.getIp());
                    LocalCloudSwitchManager.getInstance().refreshAll();
                    LocalCloudSwitchManager.getInstance().refreshStatus();
                }

            }
        });

        mode.scan();
    }

    public boolean isGatewayReachable() {
        try {
            String address = GatewayIP.getInstance().getAddress();
            // A null or empty address returns false without a lookup or ping.
            if (TextUtils.isEmpty(address)) {
                return false;
            }
            InetAddress ipAddress = InetAddress.getByName(address);
            // Waits at most 600 ms; any exception from resolving or pinging is logged and counts
            // as unreachable.
            return ipAddress.isReachable(600);
        } catch (Exception e) {
            logger.logError(e);
        }
        return false;
    }

    public static void checkGatewayReachable() {
        try {
            InetAddress ipAddress =
                InetAddress.getByName(GatewayIP.getInstance().getAddress());
            // Waits up to 2000 ms, longer than isGatewayReachable, and clears the stored address
            // only when the ping fails; an exception is logged and leaves the address as it was.
            if (!ipAddress.isReachable(2000)) {
                saveGatewayIp("NSDManager", null);
            }
        } catch (Exception e) {
            logger.logError(e);
        }
    }
}
