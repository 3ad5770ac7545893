/*
 * Rebuilds the device model from a cloud device-detail response on its own thread. run first
 * records gateway ids from the response, or fails when the data did not come from the cloud and
 * there is no network. It then parses the gateway, lights, groups, scenes and schedules from the
 * shared cloud data into a per-thread Devices instance and merges that into the shared one. The
 * listener hears completion or failure at the end. run and both static registration methods lock
 * the same class monitor, so none of them runs at the same time as another on different threads.
 */
package com.lanvitix.lightify.model.impl;

import com.wellevel.appengine.constants.APIDataSource;
import com.wellevel.appengine.database.DevicesDetailInfo;
import com.wellevel.appengine.device.response.GetDevicesDetailResponse;
import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.gateway.refined.OnDevicesRefreshCompletedListener;
import com.lanvitix.lightify.model.data.CloudDeviceData;
import com.lanvitix.lightify.model.parser.GatewayParser;
import com.lanvitix.lightify.model.parser.GroupParser;
import com.lanvitix.lightify.model.parser.LightParser;
import com.lanvitix.lightify.model.parser.SceneParser;
import com.lanvitix.lightify.model.parser.ScheduleParser;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.nest.NestModel;
import com.lanvitix.lightify.module.nsd.NSDManager;
import com.lanvitix.lightify.utils.DeviceNameUtil;
import com.lanvitix.lightify.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CreateUserDevices extends Thread {

    private OnDevicesRefreshCompletedListener listener;
    private GetDevicesDetailResponse response;
    /**
     * Taken from the thread that constructs this object, not from the thread run executes on; the
     * parsers write into it, and it is merged by its thread id at the end.
     */
    private final Devices devices;

    private static Logger logger = new Logger(CreateUserDevices.class);

    public CreateUserDevices(OnDevicesRefreshCompletedListener listener,
                             GetDevicesDetailResponse response) {

        this.listener = listener;
        this.response = response;
        devices = Devices.getInstanceForCurrentThread();
    }

    /**
     * Leaves response null, while the base checkDataSource reads it.
     */
    CreateUserDevices(OnDevicesRefreshCompletedListener listener) {
        this.listener = listener;
        devices = Devices.getInstanceForCurrentThread();
    }

    @Override
    public void run() {
        synchronized (CreateUserDevices.class) {
            long startTime = System.currentTimeMillis();
            WellevelError error = checkDataSource();
            logger.logWarning("one shot periodic update CreateUserDevices.updateCloudData() took (millis): "
                    + (System.currentTimeMillis() - startTime));

            // A null result proceeds to parsing; error 9003 skips parsing but is still reported as
            // completed; any other error goes to onRefreshFailed.
            if (error == null) {
                startTime = System.currentTimeMillis();
                refreshUserDevices();
                logger.logWarning("one shot periodic update CreateUserDevices.refreshUserDevices() took (millis): "
                        + (System.currentTimeMillis() - startTime));
                // Completion is reported only after the per-thread devices have been merged.
                listener.onRefreshCompleted();
            } else if (error.getErrorCode() == 9003) {

                listener.onRefreshCompleted();
            } else {

                listener.onRefreshFailed(error);
            }
        }
    }

    protected WellevelError checkDataSource() {

        logger.logInfo("CreateUserDevice: Data received from " + response.getApiDataSource().toString());

        // Only cloud-sourced responses register devices. For other sources the result is null
        // while the network is connected, so run still parses the current cloud data without
        // adding new ids.
        if (response.getApiDataSource() == APIDataSource.WELLEVEL_CLOUD) {

            registerDevicesFromResponse(response, devices);
        } else {
            if (!NetworkUtil.isNetworkConnected()) {
                String errorMessage = MainApplication.getStringResource(R.string.error_network_issue);

                // Code 9002 with the localized network-issue text is what makes run report
                // failure.
                return new WellevelError(9002, errorMessage);
            }
        }
        return null;
    }

    private void refreshUserDevices() {

        final CloudDeviceData data = CloudDeviceData.getInstance();

        // When the cloud data is off, nothing is parsed or merged, yet run still reports
        // completion.
        if (!data.isOff()) {
            Gateway gateway = parseGateway(data);

            if (gateway != null) {
                NSDManager.getInstance().resolveGateway(gateway.getType());
            }

            // Only one task is submitted, so the four fetches run in this order on a single pool
            // thread. DeviceNameUtil is reset before any of them.
            ExecutorService threadplanner = Executors.newFixedThreadPool(5);
            threadplanner.execute(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    DeviceNameUtil.reset();
                    fetchLights(data);
                    logger.logWarning("one shot periodic update: fetch lights: took (millis): "
                            + (System.currentTimeMillis() - startTime));

                    startTime = System.currentTimeMillis();
                    fetchGroups(data);
                    logger.logWarning("one shot periodic update: fetch groups: took (millis): "
                            + (System.currentTimeMillis() - startTime));

                    startTime = System.currentTimeMillis();
                    fetchScenes(data);
                    logger.logWarning("one shot periodic update: fetch scenes: took (millis): "
                            + (System.currentTimeMillis() - startTime));

                    startTime = System.currentTimeMillis();
                    fetchSchedules(data);
                    logger.logWarning("one shot periodic update: fetch schedules: took (millis): "
                            + (System.currentTimeMillis() - startTime));
                }
            });
            // The following loop returns only after the task has ended, which keeps the upgrade
            // calculation and the merge after all fetches.
            threadplanner.shutdown();

            while (!threadplanner.isTerminated()) {
                // wait for other threads to finish
            }

            if(gateway != null) {
                // Upgrade requirements are worked out only once lights, groups, scenes and
                // schedules are in place.
                gateway.calculateSystemUpgradeRequirements();
            }
            
            // Folds this thread's Devices into the shared instance, found by the thread id
            // captured at construction.
            Devices.mergeThreadDevices(devices.getThreadId());
        }
    }

    private Gateway parseGateway(CloudDeviceData data) {

        Gateway gateway = GatewayParser.getInstance().parse(data);

        if (gateway != null) {

            logger.logInfo("Current gateway: " + gateway);
            Gateway oldGW = null;
            oldGW = Devices.getInstance().getGateway();
            if (oldGW != null) {
                // Carries the deferral flag and time over from the previously known gateway, so a
                // refresh does not drop them.
                gateway.setUpgradeDeferred(oldGW.isUpgradeDeferred());
                gateway.setDeferredTime(oldGW.getDeferredTime());
            }
            // Added to both the per-thread and the shared Devices, so the gateway is visible
            // before the merge.
            devices.addGateway(gateway);
            Devices.getInstance().addGateway(gateway);
        }
        return gateway;
    }

    private void fetchLights(CloudDeviceData data) {

        List<Light> pendingLights = LightParser.getInstance().parseLights(data, devices);

        // Lights, groups, scenes and schedules all go into the same getLights list; the lights are
        // also kept as the pending list.
        devices.getLights().addAll(pendingLights);
        devices.setPendingLights(pendingLights);

        logger.logInfo("Number of Lights: " + pendingLights.size());
    }

    private void fetchGroups(CloudDeviceData data) {

        List<Group> pendingGroups = GroupParser.getInstance().parse(data, devices);
        devices.setGroups(pendingGroups);
        devices.getLights().addAll(pendingGroups);

        logger.logInfo("Number of Groups: " + pendingGroups.size());
    }

    private void fetchScenes(CloudDeviceData data) {

        List<Scene> pendingScenes = SceneParser.getInstance().parseScenes(data, devices);
        devices.setScenes(pendingScenes);
        devices.getLights().addAll(pendingScenes);

        logger.logInfo("Number of Scenes: " + pendingScenes.size());
    }

    private void fetchSchedules(CloudDeviceData data) {

        List<Schedule> pendingSchedules =
                ScheduleParser.getInstance().parseSchedules(data, devices);
        devices.setSchedules(pendingSchedules);
        devices.getLights().addAll(pendingSchedules);

        logger.logInfo("Number of Schedules: " + pendingSchedules.size());
    }

    /**
     * Public entry that registers into the calling thread's Devices instance.
     */
    public static synchronized void registerDevicesFromResponse(GetDevicesDetailResponse response) {
        registerDevicesFromResponse(response, Devices.getInstanceForCurrentThread());
    }

    private static synchronized void registerDevicesFromResponse(GetDevicesDetailResponse response,
                                                                 Devices devices) {

        CloudDeviceData data = CloudDeviceData.getInstance();

        if (!data.isOff()) {
            // The current cloud data's device id is recorded first, even when the response list
            // turns out to be empty.
            devices.getGatewayIds().add(data.getDeviceId());
        }

        ArrayList<DevicesDetailInfo> list = response.getDevicesDetailInfoList();
        if (list == null || list.isEmpty()) {
            logger.logInfo("CreateUserDevices: Devices Detail Info List is EMPTY. Thus, no gateway in Account.");
            return;
        }

        for (DevicesDetailInfo devicesDetailInfo : list) {
            // Matching uses the configured nest and gateway type names, ignoring case, and the
            // nest check wins when both apply. A device also counts as a gateway when its name
            // starts with osr in any case and is exactly 11 characters long, for example
            // OSR12345678 (3 + 8 characters).
            if (devicesDetailInfo.getTypeName().equalsIgnoreCase(Config.getInstance().getNestName())) {
                logger.logInfo("CreateUserDevices: found nest device");
                NestModel.getInstance().addDevice(devicesDetailInfo);
            } else if (devicesDetailInfo.getTypeName().equalsIgnoreCase(Config.getInstance().getGatewayName())
                    || (devicesDetailInfo.getName().toLowerCase().startsWith("osr") &&
                    devicesDetailInfo.getName().length() == 11)) {
                logger.logInfo("CreateUserDevices: found gateway device");
                devices.getGatewayIds().add(devicesDetailInfo.getId());
                // The shared cloud data takes this gateway's details, so with several gateways the
                // last one in the list is what remains.
                data.updateFromDetails(devicesDetailInfo);
            } else {
                logger.logDebug("unknown device type found: " + devicesDetailInfo.getTypeName());
            }
        }
    }
}
