package com.lanvitix.lightify;

import android.app.Activity;
import android.content.Intent;

import static org.robolectric.Shadows.shadowOf;

import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitService;
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitXmlClient;
import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.data.gateway.SocketChannelFactory;
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus;
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel;

import com.lanvitix.lightify.r2.device.datasync.DataSyncService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import standin.cloud.CloudStandIn;
import standin.gateway.GatewayStandIn;
import standin.gateway.GatewayState;

/**
 * Shared steps of the update, system settings, Nest and shortcut tests: an account that owns a
 * gateway on the cloud stand-in, the gateway stand-in on this machine, and the app signed in to
 * its dashboard. end() in an @After closes the gateway and takes the app off the process lifecycle.
 */
public final class GatewayOwnerSteps {
    public static GatewayStandIn gateway;
    public static int deviceId;
    private static int accounts;
    private static String serial;
    private static ServiceController<DataSyncService> sync;

    /** Signs a new owner of a new gateway in through the app and returns the dashboard. */
    public static Activity signedInWithGateway() throws Exception {
        CloudStandIn cloud = CloudStandIn.shared();
        GatewayState state = new GatewayState();
        GatewayStandIn.seed(state);
        state.addNode(new GatewayState.Node(GatewayStandIn.mac(0x84182600000A1C01L), "Classic A60 RGBW", 10));
        gateway = new GatewayStandIn("127.0.0.1", state);
        String email = "owner" + (++accounts) + "-" + System.nanoTime() + "@home.example";
        serial = "OSR" + Long.toHexString(System.nanoTime()).toUpperCase();
        StartWalkthrough.account(email, StartWalkthrough.PASSWORD);
        deviceId = cloud.addGateway(serial, "gwpass");
        CloudApiRetrofitService api = CloudApiRetrofitXmlClient.INSTANCE.getInstance().create(CloudApiRetrofitService.class);
        Map<String, Object> login = new HashMap<>();
        login.put("name", email.replace("@", "%40"));
        login.put("password", StartWalkthrough.PASSWORD);
        String reply = api.auth(login).execute().body().string();
        Map<String, Object> add = new HashMap<>();
        add.put("secToken", value(reply, "securityToken"));
        add.put("userId", value(reply, "userId"));
        add.put("deviceId", deviceId);
        add.put("deviceName", serial);
        api.addDeviceToUser(add).execute();
        // the user config that the app writes when its terms are accepted at registration
        Map<String, Object> config = new HashMap<>();
        config.put("secToken", add.get("secToken"));
        config.put("userId", add.get("userId"));
        config.put("name", "UserConfig");
        config.put("value", URLEncoder.encode("{\"v\":2,\"newuser\":false,\"terms\":{\"version\":1}}", "UTF-8"));
        api.setUserAttribute(config).execute();
        StartWalkthrough.launch();
        StartWalkthrough.next();
        StartWalkthrough.click(R.id.btnLogin);
        StartWalkthrough.next();
        StartWalkthrough.signIn(email, StartWalkthrough.PASSWORD);
        StartWalkthrough.next();
        StartWalkthrough.skipWhatsNew();
        Activity dashboard = StartWalkthrough.next();
        // the sync service that the app started on resume, run as Android runs it
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (intent.getComponent().getClassName().equals(DataSyncService.class.getName()) && sync == null) {
                sync = Robolectric.buildService(DataSyncService.class, intent).create().startCommand(0, 1);
            }
        }
        for (int i = 0; i < 4; i++) settle();
        return dashboard;
    }

    private static String value(String xml, String element) {
        return xml.replaceAll("(?s).*<" + element + ">([^<]*)</" + element + ">.*", "$1");
    }

    /** The gateway found on the home network, as MdnsService hands it on. */
    public static void foundAtHome() throws InterruptedException {
        ServiceInfoModel service = new ServiceInfoModel("Lightify-" + serial, "127.0.0.1");
        ConnectionModeStatus.INSTANCE.getMdnsServiceInfo().onNext(service);
        SocketChannelFactory.INSTANCE.forService(sync.get().getLogger(), service);
        settle();
    }

    /** The app's database, as the sync service holds it. */
    public static IDBService db() {
        return sync.get().getDb();
    }

    public static Activity next() throws Exception {
        return StartWalkthrough.next();
    }

    public static void click(int id) throws InterruptedException {
        StartWalkthrough.click(id);
    }

    public static void settle() throws InterruptedException {
        StartWalkthrough.settle();
    }

    public static void end() throws Exception {
        if (sync != null) sync.withIntent(new Intent()).startCommand(0, 2).destroy();
        sync = null;
        StartWalkthrough.end();
        if (gateway != null) gateway.close();
        gateway = null;
    }
}
