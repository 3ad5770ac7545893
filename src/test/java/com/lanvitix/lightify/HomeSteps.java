package com.lanvitix.lightify;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.device.datasync.DataSyncService;
import com.lanvitix.lightify.r2.domain.interactor.BaseUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver;

import java.util.Arrays;

import standin.gateway.GatewayStandIn;
import standin.gateway.GatewayState;

/**
 * Shared steps of the group, mood and preset job tests: a signed-in user on the dashboard whose
 * account holds a gateway (the gateway stand-in, with two lights) that the app has found on the
 * network and read, as mDNS and the data sync do.
 */
public final class HomeSteps extends AccountSteps {
    public static GatewayState state;
    public static IDBService db;
    private static GatewayStandIn gateway;
    private static DataSyncService sync;

    private HomeSteps() {
    }

    public static Activity home(String email) throws Exception {
        cloud();
        StartWalkthrough.account(email, PASSWORD);
        state = new GatewayState();
        light(0x84182600000A1B11L, "Desk");
        light(0x84182600000A1B12L, "Shelf");
        String host = localHost();
        gateway = new GatewayStandIn(host, state);
        String serial = "OSR" + Math.abs(host.hashCode());
        link(email, serial, cloud().addGateway(serial, "gw-pass"));
        Activity dashboard = signedIn(email);
        sync = found(serial, host);
        db = sync.getDb();
        sync();
        return dashboard;
    }

    /** One pass of the data sync's gateway reads: lights, their state, groups and moods. */
    public static void sync() throws InterruptedException {
        for (BaseUseCase read : Arrays.<BaseUseCase>asList(sync.getFetchNodeInfoListUseCase(), sync.getFetchNodeStatusListUseCase(),
                sync.getFetchGroupListUseCase(), sync.getFetchSceneListUseCase())) {
            read.execute(new DefaultObserver(), new Object());
            settle();
        }
    }

    /** The data sync's next local poll: the gateway's change log, then what it marks as changed. */
    public static void poll() throws InterruptedException {
        sync.getFetchFeatureChangeLogJsonUseCase().execute(new DefaultObserver(), false);
        settle();
    }

    public static void end() throws Exception {
        StartWalkthrough.end();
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
