package com.lanvitix.lightify;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitix.lightify.r2.data.db.IDBService;

import standin.gateway.GatewayStandIn;
import standin.gateway.GatewayState;

/**
 * Shared steps of the group, mood and preset job tests: a signed-in user on the dashboard whose
 * account holds a gateway (the gateway stand-in, with two lights) that the app has found on the
 * network, its lights read from the cloud by the data sync that the app started.
 */
public final class HomeSteps extends AccountSteps {
    public static GatewayState state;
    public static IDBService db;
    private static GatewayStandIn gateway;

    private HomeSteps() {
    }

    public static Activity home(String email) throws Exception {
        cloud();
        StartWalkthrough.account(email, PASSWORD);
        state = new GatewayState();
        light(0x84182600000A1B11L, "Desk");
        light(0x84182600000A1B12L, "Shelf");
        String host = localHost();
        gateway = linkedGateway(email, host, state);
        Activity dashboard = signedIn(email);
        sync();
        found(host);
        db = db();
        await(() -> db.getNodes().blockingFirst().size() == 2);
        return dashboard;
    }

    /** The gateway goes out of reach: its stand-in stops answering on the home network. */
    public static void gatewayGone() throws Exception {
        gateway.close();
    }

    public static void end() throws Exception {
        AccountSteps.end();
        if (gateway != null) gateway.close();
    }

    /** Clicks the row of a list that shows the given text. */
    public static void clickRow(int listId, String text) throws InterruptedException {
        clickRow(current(), listId, text);
    }

    public static void clickRow(Activity screen, int listId, String text) throws InterruptedException {
        ViewGroup list = screen.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                list.getChildAt(i).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + screen);
    }

    private static void light(long mac, String name) {
        GatewayState.Node light = new GatewayState.Node(GatewayStandIn.mac(mac), "Classic A60 RGBW", 10);
        light.name = name;
        light.on = true;
        state.addNode(light);
    }
}
