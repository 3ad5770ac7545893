package com.lanvitix.lightify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitix.lightify.r2.device.datasync.DataSyncService;
import com.lanvitix.lightify.r2.device.mdns.MdnsService;
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import standin.cloud.CloudStandIn;
import standin.gateway.GatewayStandIn;
import standin.gateway.GatewayState;

/**
 * Shared steps of the dashboard, device list and light tests: a gateway stand-in with lights, the
 * app set up on it without an account (local only, so the lights sync from the gateway) up to the
 * dashboard, through StartWalkthrough's steps, and the way back out.
 */
public final class AtHome {
    public static final GatewayState gateway = new GatewayState();
    /** Not the gateway's own default address (127.0.0.1 here), on which the dashboard loads no lists. */
    private static final String HOST = "127.0.0.2";
    private static GatewayStandIn standIn;
    private static ServiceController<DataSyncService> sync;

    /**
     * The gateway stand-in with the lights added to {@link #gateway}, then the launcher, "use
     * without account", the gateway that mDNS finds picked, what's new, the dashboard with its
     * background sync running, and the app opened again on the dashboard.
     */
    public static Activity dashboard() throws Exception {
        CloudStandIn.shared();
        standIn = new GatewayStandIn(HOST, gateway);
        StartWalkthrough.launch();
        StartWalkthrough.next();
        click(R.id.tvOfflineMode);
        Activity discover = next();
        // mDNS (Robolectric runs no JobIntentService) answers with the stand-in's name and address.
        MdnsService.Companion.getCallback().invoke(new ServiceInfoModel(gateway.name, HOST));
        settle();
        RecyclerView list = discover.findViewById(R.id.recyclerViewGateway);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).findViewById(R.id.relativeGatewayItem).performClick();
        settle();
        next();
        StartWalkthrough.skipWhatsNew();
        next();
        sync();
        // The first sync has stored the gateway's lights: the app opened again shows them.
        StartWalkthrough.launch();
        return next();
    }

    public static GatewayState.Node light(long mac, String model, String name) {
        GatewayState.Node light = new GatewayState.Node(GatewayStandIn.mac(mac), model, model.endsWith("RGBW") ? 10 : 2);
        light.name = name;
        return gateway.addNode(light);
    }

    public static Activity next() throws Exception {
        return StartWalkthrough.next();
    }

    public static void settle() throws InterruptedException {
        StartWalkthrough.settle();
    }

    public static void click(int id) throws InterruptedException {
        StartWalkthrough.click(id);
    }

    public static void end() throws Exception {
        if (sync != null) sync.withIntent(new Intent().putExtra("shouldStart", false)).startCommand(0, 2);
        sync = null;
        StartWalkthrough.end();
        if (standIn != null) standIn.close();
        standIn = null;
        gateway.factoryReset();
    }

    /** Starts the background sync that the app asked for (Robolectric starts no services). */
    private static void sync() throws Exception {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (i.getComponent().getClassName().endsWith("DataSyncService") && i.getBooleanExtra("shouldStart", false)) {
                sync = Robolectric.buildService(DataSyncService.class, i).create().startCommand(0, 1);
            }
        }
        for (int i = 0; i < 8; i++) settle();
    }
}
