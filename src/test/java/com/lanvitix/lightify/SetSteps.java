package com.lanvitix.lightify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvitix.lightify.r2.data.gateway.SocketChannelFactory;
import com.lanvitix.lightify.r2.device.datasync.DataSyncService;
import com.lanvitix.lightify.r2.device.mdns.MdnsService;
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus;
import com.lanvitix.lightify.ui.adapter.SettingsListAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.Callable;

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
    public static DataSyncService sync;
    public static String gatewayHost;
    public static int deviceId;
    private static GatewayStandIn gateway;
    private static ServiceController<DataSyncService> syncController;

    private SetSteps() {
    }

    public static Activity dashboard(String email) throws Exception {
        freshInstall();
        cloud();
        StartWalkthrough.account(email, PASSWORD);
        return signIn(email);
    }

    /** The owner of a gateway signs in; the sync runs, mDNS finds the gateway, its light and group are read. */
    public static Activity dashboardWithGateway(String email) throws Exception {
        freshInstall();
        cloud();
        StartWalkthrough.account(email, PASSWORD);
        gatewayState = new GatewayState();
        GatewayState.Node desk = new GatewayState.Node(GatewayStandIn.mac(0x84182600000A1B21L), "Classic A60 RGBW", 10);
        desk.name = "Desk";
        desk.groupMask = 3;
        gatewayState.addNode(desk);
        gatewayState.zones.put(1, "Kitchen");
        gatewayState.zones.put(2, "Loft");
        String host = localHost();
        gateway = new GatewayStandIn(host, gatewayState);
        gatewayHost = host;
        String serial = "OSR" + Long.toHexString(System.nanoTime()).toUpperCase();
        deviceId = cloud().addGateway(serial, "gw-pass");
        link(email, serial, deviceId);
        Activity dashboard = signIn(email);
        discover(serial.replace("OSR", "Lightify-"), host);
        await(() -> ConnectionModeStatus.INSTANCE.getLocalConnection().getValue());
        // One local pass of the sync, as it polls when the cloud is out of reach (the cloud
        // stand-in does not hear from the gateway stand-in).
        sync.getFetchNodeInfoListUseCase().build(new Object()).blockingFirst();
        sync.getFetchNodeStatusListUseCase().build(new Object()).blockingFirst();
        sync.getFetchGroupListUseCase().build(new Object()).blockingFirst();
        return dashboard;
    }

    private static Activity signIn(String email) throws Exception {
        Activity dashboard = signedIn(email);
        startSync();
        return dashboard;
    }

    /** DataSyncService as Android starts it from the intent the app sent on resume. */
    public static DataSyncService startSync() {
        Application app = RuntimeEnvironment.getApplication();
        Intent start = null;
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (intent.getComponent().getClassName().equals(DataSyncService.class.getName())) start = intent;
        }
        syncController = Robolectric.buildService(DataSyncService.class, start).create().startCommand(0, 1);
        sync = syncController.get();
        return sync;
    }

    /** One cloud poll of the sync, from the session's last poll time. */
    public static void poll() {
        sync.getPoll().getRepo().oneShotperiodicUpdate().blockingFirst();
    }

    /** One run of MdnsService, once the app knows its gateway's name, as its job would run it, and the network answering with the gateway. */
    public static void discover(String name, String host) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Method work = MdnsService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        MdnsService mdns = Robolectric.buildService(MdnsService.class).create().get();
        // The dashboard keeps the gateway's name once the sync has brought the device list.
        await(() -> !mdns.getAppStateRepo().getAppStateBlocking().getDeviceName().isEmpty());
        work.invoke(mdns, new Intent());
        NsdManager nsd = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        List<NsdManager.DiscoveryListener> listeners = shadowOf(nsd).getDiscoveryListeners("_http._tcp.");
        NsdServiceInfo found = new NsdServiceInfo();
        found.setServiceName(name);
        found.setServiceType("_http._tcp.");
        listeners.get(listeners.size() - 1).onServiceFound(found);
        NsdServiceInfo resolved = new NsdServiceInfo();
        resolved.setServiceName(name);
        resolved.setServiceType("_http._tcp.");
        resolved.setHost(InetAddress.getByName(host));
        resolved.setPort(GatewayStandIn.PORT);
        shadowOf(nsd).getResolveListeners(found).get(0).onServiceResolved(resolved);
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
        int position = ((SettingsListAdapter) list.getAdapter()).getItemPosition(menuId);
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return next();
    }

    /** Lays a list out on a tall screen, so that each of its rows has a view. */
    public static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 8000);
    }

    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 60 && !condition.call(); i++) settle();
    }

    public static void end() throws Exception {
        if (syncController != null) {
            syncController.get().stopService(new Intent(RuntimeEnvironment.getApplication(), DataSyncService.class));
            syncController = null;
        }
        if (gateway != null) gateway.close();
        gateway = null;
        SocketChannelFactory.INSTANCE.close();
        ConnectionModeStatus.INSTANCE.resetLocalConnection();
        StartWalkthrough.end();
        freshInstall();
    }
}
