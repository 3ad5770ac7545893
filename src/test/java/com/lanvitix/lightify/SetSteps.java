/*
 * Signs a user in on a fresh install, then starts DataSyncService by hand from the intent the app
 * sent, keeping the service and its controller in static fields. dashboardAwayWithGateway() adds a
 * gateway with one light in two groups and waits, through that service's database, until the
 * groups are stored. dashboardWithGateway() then lets mDNS find the gateway. openDrawer(),
 * drawer() and layout() drive the settings drawer of the current screen. end() stops the service
 * and resets the process-wide connection objects, so every test that started one must run it.
 */
package com.lanvitix.lightify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvitix.lightify.r2.data.gateway.SocketChannelFactory;
import com.lanvitix.lightify.r2.device.datasync.DataSyncService;
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus;
import com.lanvitix.lightify.ui.adapter.SettingsListAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;


import standin.gateway.GatewayStandIn;
import standin.gateway.GatewayState;

/**
 * Shared steps of the widget, notification, settings, help and sync tests: a user signed in to
 * the dashboard, with or without a gateway of their own (the gateway stand-in: light "Desk" in
 * groups "Kitchen" and "Loft"), the data sync that the app asked for on resume, and mDNS finding the gateway.
 * end() belongs in an @After.
 */
public final class SetSteps extends AccountSteps {
    public static GatewayState gatewayState;
    /**
     * The service built by startSync(); its database is the one the awaits here read.
     */
    public static DataSyncService sync;
    public static String gatewayHost;
    public static int deviceId;
    private static GatewayStandIn gateway;
    private static ServiceController<DataSyncService> syncController;

    private SetSteps() {
    }

    public static Activity dashboard(String email) throws Exception {
        // Clears data left by an earlier test before the account is made and signed in.
        freshInstall();
        cloud();
        StartWalkthrough.account(email, PASSWORD);
        return signIn(email);
    }

    /** As below, and mDNS finds the gateway on the home network. */
    public static Activity dashboardWithGateway(String email) throws Exception {
        Activity dashboard = dashboardAwayWithGateway(email);
        found(gatewayHost);
        return dashboard;
    }

    /**
     * The owner of a gateway (linked to the cloud stand-in) signs in away from home; the sync that
     * the app asked for runs and brings its light and group from the cloud.
     */
    public static Activity dashboardAwayWithGateway(String email) throws Exception {
        freshInstall();
        cloud();
        StartWalkthrough.account(email, PASSWORD);
        gatewayState = new GatewayState();
        GatewayState.Node desk = new GatewayState.Node(GatewayStandIn.mac(0x84182600000A1B21L), "Classic A60 RGBW", 10);
        desk.name = "Desk";
        // 3 sets the bits for zones 1 and 2, so Desk is in both Kitchen and Loft.
        desk.groupMask = 3;
        gatewayState.addNode(desk);
        gatewayState.zones.put(1, "Kitchen");
        gatewayState.zones.put(2, "Loft");
        gatewayHost = localHost();
        gateway = linkedGateway(email, gatewayHost, gatewayState);
        deviceId = gatewayId;
        Activity dashboard = signIn(email);
        // Waits on the sync service's own database until at least one group is stored.
        await(() -> !sync.getDb().getGroupsBlocking().isEmpty());
        return dashboard;
    }

    private static Activity signIn(String email) throws Exception {
        Activity dashboard = signedIn(email);
        // The service is started after sign-in, once the resumed dashboard has asked for it.
        startSync();
        return dashboard;
    }

    /** DataSyncService as Android starts it from the intent the app sent on resume. */
    public static DataSyncService startSync() {
        Application app = RuntimeEnvironment.getApplication();
        Intent start = null;
        // Drains every started service and keeps the last DataSyncService intent; the other
        // services are dropped and never started.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (intent.getComponent().getClassName().equals(DataSyncService.class.getName())) start = intent;
        }
        // Created, then given one onStartCommand with flags 0 and start id 1.
        syncController = Robolectric.buildService(DataSyncService.class, start).create().startCommand(0, 1);
        sync = syncController.get();
        return sync;
    }

    /** Taps the hamburger and lets the drawer slide in (Robolectric draws no frame, so the step runs its scroll). */
    public static DrawerLayout openDrawer() throws Exception {
        click(R.id.actionButtonBackImgLayout);
        DrawerLayout drawer = current().findViewById(R.id.drawerLayout);
        drawer.computeScroll();   // the slide's time has passed in click's settle
        settle();
        return drawer;
    }

    /** Clicks the drawer item of this menu id on the current screen and returns the screen it opens. */
    public static Activity drawer(String menuId) throws Exception {
        RecyclerView list = current().findViewById(R.id.settingsDrawerList);
        // The position is looked up in the adapter by menu id rather than fixed.
        int position = ((SettingsListAdapter) list.getAdapter()).getItemPosition(menuId);
        // Laid out first, so the row at that position has a view holder.
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return next();
    }

    /** Lays a list out on a tall screen, so that each of its rows has a view. */
    public static void layout(RecyclerView list) {
        // 8000 px tall and exact, so every row of the drawer list fits and gets a view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 8000);
    }

    public static void end() throws Exception {
        // Stopped through the service's own context; the controller is cleared so a second end()
        // skips this step.
        if (syncController != null) {
            syncController.get().stopService(new Intent(RuntimeEnvironment.getApplication(), DataSyncService.class));
            syncController = null;
        }
        if (gateway != null) gateway.close();
        gateway = null;
        // SocketChannelFactory and ConnectionModeStatus are singletons that outlive the test in
        // this JVM, so they are closed and reset for the next test.
        SocketChannelFactory.INSTANCE.close();
        ConnectionModeStatus.INSTANCE.resetLocalConnection();
        StartWalkthrough.end();
        freshInstall();
    }
}
