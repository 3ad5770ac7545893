package com.lanvitix.lightify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitix.lightify.r2.device.mdns.MdnsService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNsdManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;

import standin.cloud.CloudStandIn;
import standin.gateway.GatewayStandIn;
import standin.gateway.GatewayState;

/**
 * Shared steps of the organizer job tests: the app started in local-only mode on a gateway
 * stand-in with two lights (landing, "local only", the gateway found by mDNS, what's new,
 * dashboard), and the screens it opens from there, kept on a back stack that hands results back.
 */
public final class OrganizerSteps {
    public static GatewayState state;
    private static GatewayStandIn gateway;
    private static final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private static final List<ServiceController<? extends Service>> services = new ArrayList<>();

    /** The dashboard of a local-only user whose gateway holds the lights Desk and Shelf. */
    public static Activity dashboard() throws Exception {
        // A fresh install: Robolectric gives each test new app files, which the in-memory Realm
        // stand-in would outlive, keeping the last test's user signed in.
        for (String[] store : new String[][]{{"io.realm.RealmStore", "STORES"}, {"io.realm.Realm", "OPEN"}}) {
            Field field = Class.forName(store[0]).getDeclaredField(store[1]);
            field.setAccessible(true);
            ((Map<?, ?>) field.get(null)).clear();
        }
        CloudStandIn.shared();
        state = new GatewayState();
        light(0x84182600000A1B09L, "Desk");
        light(0x84182600000A1B0AL, "Shelf");
        gateway = new GatewayStandIn("127.0.0.1", state);
        stack.clear();
        StartWalkthrough.launch();
        open();
        click(R.id.tvOfflineMode);
        Activity discover = open();
        // The discovery job that the screen enqueued, run as the job scheduler would run it.
        MdnsService mdns = Robolectric.buildService(MdnsService.class).create().get();
        Method work = MdnsService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(mdns, new Intent());
        ShadowNsdManager nsd = shadowOf((NsdManager) discover.getSystemService(Context.NSD_SERVICE));
        NsdServiceInfo found = new NsdServiceInfo();
        found.setServiceName(state.name);
        found.setServiceType("_http._tcp.");
        nsd.getDiscoveryListeners("_http._tcp.").get(0).onServiceFound(found);
        NsdServiceInfo resolved = new NsdServiceInfo();
        resolved.setServiceName(state.name);
        resolved.setServiceType("_http._tcp.");
        resolved.setHost(InetAddress.getByName("127.0.0.1"));
        resolved.setPort(GatewayStandIn.PORT);
        nsd.getResolveListeners(found).get(0).onServiceResolved(resolved);
        StartWalkthrough.settle();
        row(R.id.recyclerViewGateway, 0);
        open();
        ((android.widget.CompoundButton) top().findViewById(R.id.checkboxDontShowAgain)).setChecked(true);
        click(R.id.imgNext);
        Activity dashboard = open();
        runStartedServices();
        return dashboard;
    }

    /** Runs the services that the app started (data sync), as Android would, until end(). */
    public static void runStartedServices() throws Exception {
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            services.add(Robolectric.buildService(Class.forName(started.getComponent().getClassName()).asSubclass(Service.class), started)
                    .create().startCommand(0, services.size() + 1));
        }
        StartWalkthrough.settle();
    }

    private static void light(long mac, String name) {
        GatewayState.Node light = new GatewayState.Node(GatewayStandIn.mac(mac), "Classic A60 RGBW", 10);
        light.name = name;
        state.addNode(light);
    }

    public static void end() throws Exception {
        StartWalkthrough.end();
        while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
        for (ServiceController<? extends Service> service : services) service.destroy();
        services.clear();
        if (gateway != null) gateway.close();
    }

    public static Activity top() {
        return stack.peek().get();
    }

    /**
     * The dashboard's organizer menu entry for this create screen, with the intent that
     * DashBoardActivity builds for it (no device chosen beforehand), then a light chosen on its
     * device picker.
     */
    public static Activity create(Class<? extends Activity> screen, int selectDevice) throws Exception {
        dashboard().startActivityForResult(new Intent(top(), screen).putExtra("DEVICE_ID", "").putExtra("DEVICE_TYPE", ""), 3);
        open();
        click(selectDevice);
        open();
        row(R.id.rvLightsList, 0);
        top().onBackPressed();
        return back();
    }

    /** Starts on top of the stack the screen that the app opened last. */
    public static Activity open() throws Exception {
        Intent intent = opened();
        if (!stack.isEmpty()) stack.peek().pause();
        ActivityController<? extends Activity> next = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) {
            below.stop();
            if (below.get().isFinishing()) {
                stack.pop().destroy();
            }
        }
        stack.push(next);
        StartWalkthrough.settle();
        return next.get();
    }

    /** The intent of the screen that the app opened last, waiting for it a while. */
    public static Intent opened() throws Exception {
        Intent intent = null;
        for (int wait = 0; intent == null && wait < 10; wait++) {
            StartWalkthrough.settle();
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                intent = started;
            }
        }
        if (intent == null) throw new AssertionError("no screen opened from " + (stack.isEmpty() ? "launch" : top()));
        return intent;
    }

    /** The top screen, once it has finished itself, goes; the one below gets its result back. */
    public static Activity back() throws Exception {
        StartWalkthrough.settle();
        ActivityController<? extends Activity> done = stack.pop();
        if (!done.get().isFinishing()) throw new AssertionError(done.get() + " did not finish");
        done.pause().stop().destroy();
        Activity below = top();
        shadowOf(below).receiveResult(done.getIntent(), shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
        stack.peek().start().resume();
        StartWalkthrough.settle();
        return below;
    }

    public static void click(int id) throws InterruptedException {
        View view = top().findViewById(id);
        if (view == null) throw new AssertionError(top() + " has no view " + top().getResources().getResourceEntryName(id));
        click(view);
    }

    public static void click(View view) throws InterruptedException {
        if (!view.performClick()) throw new AssertionError("nothing listens to " + view);
        StartWalkthrough.settle();
    }

    /** Clicks the row at the position of a list of the top screen. */
    public static View row(int listId, int position) throws InterruptedException {
        RecyclerView list = top().findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        click(row);
        return row;
    }
}
