package com.lanvitix.lightify;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitix.lightify.r2.device.mdns.MdnsService;
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel;

import standin.gateway.GatewayStandIn;
import standin.gateway.GatewayState;

/**
 * Shared steps of the dashboard, device list and light tests: a gateway stand-in with lights, the
 * app set up on it without an account (local only, so the lights sync from the gateway) up to the
 * dashboard, through StartWalkthrough's steps, and the way back out.
 */
public final class AtHome extends AccountSteps {
    public static final GatewayState gateway = new GatewayState();
    private static GatewayStandIn standIn;

    /**
     * The gateway stand-in with the lights added to {@link #gateway}, then the launcher, "use
     * without account", the gateway that mDNS finds picked, what's new, the dashboard with its
     * background sync running, and the app opened again on the dashboard.
     */
    public static Activity dashboard() throws Exception {
        cloud();
        standIn = new GatewayStandIn("127.0.0.1", gateway);
        StartWalkthrough.launch();
        StartWalkthrough.next();
        click(R.id.tvOfflineMode);
        Activity discover = next();
        // mDNS (Robolectric runs no JobIntentService) answers with the stand-in's name and address.
        MdnsService.Companion.getCallback().invoke(new ServiceInfoModel(gateway.name, "127.0.0.1"));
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
        for (int i = 0; i < 7; i++) settle();
        // The first sync has stored the gateway's lights: the app opened again shows them.
        StartWalkthrough.launch();
        return next();
    }

    public static GatewayState.Node light(long mac, String model, String name) {
        GatewayState.Node light = new GatewayState.Node(GatewayStandIn.mac(mac), model, model.endsWith("RGBW") ? 10 : 2);
        light.name = name;
        return gateway.addNode(light);
    }

    public static void end() throws Exception {
        AccountSteps.end();
        if (standIn != null) standIn.close();
        standIn = null;
        gateway.factoryReset();
    }
}
