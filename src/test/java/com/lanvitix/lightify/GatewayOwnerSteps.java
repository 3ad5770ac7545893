package com.lanvitix.lightify;

import android.app.Activity;

import com.lanvitix.lightify.r2.data.gateway.SocketChannelFactory;
import com.lanvitix.lightify.r2.data.utils.DataUtil;
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus;
import com.lanvitix.lightify.r2.domain.interactor.BaseUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver;
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel;

import standin.gateway.GatewayStandIn;
import standin.gateway.GatewayState;

/**
 * Shared steps of the update, system settings, Nest and shortcut tests: an account that owns a
 * gateway on the cloud stand-in, the gateway stand-in on this machine, and the app signed in to
 * its dashboard. end() in an @After closes the gateway and takes the app off the process lifecycle.
 */
public final class GatewayOwnerSteps extends AccountSteps {
    public static GatewayStandIn gateway;
    public static int deviceId;
    public static String owner;
    private static String serial;

    /** Signs a new owner of a new gateway in through the app and returns the dashboard. */
    public static Activity signedInWithGateway() throws Exception {
        GatewayState state = new GatewayState();
        GatewayStandIn.seed(state);
        state.addNode(new GatewayState.Node(GatewayStandIn.mac(0x84182600000A1C01L), "Classic A60 RGBW", 10));
        gateway = new GatewayStandIn("127.0.0.1", state);
        String email = owner = email("owner");
        account(email);
        serial = serial();
        deviceId = cloud().addGateway(serial, "gwpass");
        link(email, serial, deviceId);
        Activity dashboard = signedIn(email);
        // the sync service that the app started on resume, run as Android runs it
        sync();
        for (int i = 0; i < 3; i++) settle();
        return dashboard;
    }

    /** The gateway found on the home network, as MdnsService hands it on. */
    public static void foundAtHome() throws InterruptedException {
        ServiceInfoModel service = new ServiceInfoModel("Lightify-" + serial, "127.0.0.1");
        ConnectionModeStatus.INSTANCE.getMdnsServiceInfo().onNext(service);
        SocketChannelFactory.INSTANCE.forService(sync.get().getLogger(), service);
        settle();
    }

    /** A mood of the gateway (its scene 1: its light in group 1), found at home and read by the data sync. */
    public static void mood(String name) throws Exception {
        gateway.state.zones.put(1, "Living room");
        gateway.state.nodes.firstEntry().getValue().groupMask = 1;
        GatewayState.Scene scene = new GatewayState.Scene();
        scene.zone = 1;
        scene.name = name;
        gateway.state.scenes.put(1, scene);
        gateway.state.saveScene(1);
        foundAtHome();
        read(sync.get().getFetchNodeInfoListUseCase(), sync.get().getFetchNodeStatusListUseCase(), sync.get().getFetchGroupListUseCase());
        // the light settings that the app stores on the gateway beside a mood it creates
        gateway.state.keyValues.put("SceneConfig01", DataUtil.INSTANCE.getNodeConfigStringForMood(db().getGroupsBlocking().get(0), 0));
        read(sync.get().getFetchSceneListUseCase());
    }

    private static void read(BaseUseCase... reads) throws InterruptedException {
        for (BaseUseCase read : reads) {
            read.execute(new DefaultObserver(), new Object());
            settle();
        }
    }

    public static void end() throws Exception {
        AccountSteps.end();
        if (gateway != null) gateway.close();
        gateway = null;
    }
}
