/*
 * Drives the app under Robolectric from a fresh launch to a dashboard that already holds the
 * lights of one shared GatewayState, then walks the screens opened above it. light() fills that
 * state first. dashboard() starts a GatewayStandIn on it, goes through local-only setup with
 * StartWalkthrough's helpers, and waits until the data sync has stored every node and zone. After
 * that, open(), tap(), tapRow() and back() keep their own stack of ActivityControllers, separate
 * from StartWalkthrough's current screen, so a screen below can receive its result. end() must run
 * after each test because the gateway state, the stack and the GatewayStandIn are all static.
 */
package com.lanvitix.lightify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitix.lightify.r2.device.mdns.MdnsService;
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayDeque;
import java.util.Deque;

import standin.gateway.GatewayStandIn;
import standin.gateway.GatewayState;

/**
 * Shared steps of the dashboard, device list and light tests: a gateway stand-in with lights, the
 * app set up on it without an account (local only, so the lights sync from the gateway) up to the
 * dashboard, through StartWalkthrough's steps, and the way back out.
 */
public final class AtHome extends AccountSteps {
    /**
     * Static and shared by every test of the class: light() adds to it and end() factory-resets
     * it, so nodes from one test never reach the next.
     */
    public static final GatewayState gateway = new GatewayState();
    /** Not the gateway's own default address (127.0.0.1 here), on which the dashboard loads no lists. */
    private static final String HOST = "127.0.0.2";
    /**
     * Set by dashboard(), then closed and cleared by end(); it is null before the first
     * dashboard() and after end().
     */
    private static GatewayStandIn standIn;
    /** The screens that open() started above the dashboard, the top first. */
    private static final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    /**
     * The gateway stand-in with the lights added to {@link #gateway}, then the launcher, "use
     * without account", the gateway that mDNS finds picked, what's new, the dashboard with its
     * background sync running, and the app opened again on the dashboard.
     */
    public static Activity dashboard() throws Exception {
        cloud();
        standIn = new GatewayStandIn(HOST, gateway);
        StartWalkthrough.launch();
        StartWalkthrough.next();
        click(R.id.tvOfflineMode);
        // The screen after the offline choice; it holds the gateway list that the mDNS answer
        // below fills.
        Activity discover = next();
        // mDNS (Robolectric runs no JobIntentService) answers with the stand-in's name and address.
        MdnsService.Companion.getCallback().invoke(new ServiceInfoModel(gateway.name, HOST));
        settle();
        RecyclerView list = discover.findViewById(R.id.recyclerViewGateway);
        // Without a measure and layout the RecyclerView has no child views, so getChildAt(0) would
        // be null; 1000 by 1000 px gives the first row room.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).findViewById(R.id.relativeGatewayItem).performClick();
        settle();
        // This starts the screen that picking the gateway opened; skipWhatsNew() acts on it next,
        // so it has to be the what's-new screen.
        next();
        StartWalkthrough.skipWhatsNew();
        next();
        // The await holds until the stored counts match the gateway's; for example, two lights
        // added with light() and no zones give 2 nodes and 0 groups.
        sync();
        await(() -> db().getNodes().blockingFirst().size() == gateway.nodes.size() && db().getGroups().blockingFirst().size() == gateway.zones.size());
        // The first sync has stored the gateway's lights and groups: the app opened again shows them.
        StartWalkthrough.launch();
        // launch() clears StartWalkthrough's tracked screens, so only the dashboard returned here
        // is tracked there; the open() stack is not touched.
        return next();
    }

    /**
     * Adds a named light to the shared gateway and returns what addNode gives back. Call it before
     * dashboard() so the first sync stores the light and the count check there includes it. Models
     * ending in RGBW get 10 as the Node's third argument and all others get 2; for example,
     * "Classic A60 RGBW" gets 10.
     */
    public static GatewayState.Node light(long mac, String model, String name) {
        GatewayState.Node light = new GatewayState.Node(GatewayStandIn.mac(mac), model, model.endsWith("RGBW") ? 10 : 2);
        light.name = name;
        return gateway.addNode(light);
    }

    /** Starts the screen that the app opened last above the one before, which stays to get its result. */
    public static Activity open() throws Exception {
        settle();
        Intent intent = null;
        // Drains every started intent and keeps the last one, so if the app started two screens at
        // once only the later one is built.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) intent = i;
        if (intent == null) throw new AssertionError("no screen opened");
        // The screen below is paused and stopped but never destroyed here, so it stays alive for
        // back() to hand it a result.
        if (!screens.isEmpty()) screens.peek().pause().stop();
        // Builds the activity class named by the intent, with that intent, and takes it through
        // create, start and resume.
        screens.push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
        settle();
        return top();
    }

    /** The top screen, which has finished, goes; the one below gets its result and comes back. */
    public static Activity back() throws Exception {
        settle();
        // Needs at least two screens from open(). After this pop, top() reads the new top, and the
        // dashboard itself is never on the stack.
        ActivityController<? extends Activity> done = screens.pop();
        // Fails when the app did not finish the screen, for example after a back press it ignored.
        if (!done.get().isFinishing()) throw new AssertionError(done.get() + " did not finish");
        done.pause().stop().destroy();
        // Hands the finished screen's result code and data to the new top, matched by the intent
        // that started the finished screen.
        shadowOf(top()).receiveResult(done.getIntent(), shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
        // The caller starts and resumes only after it has its result, the order in which Android
        // delivers onActivityResult before onResume.
        screens.peek().start().resume();
        settle();
        return top();
    }

    /**
     * The screen last pushed by open(). It throws NullPointerException when the stack is empty,
     * because peek() then gives null.
     */
    public static Activity top() {
        return screens.peek().get();
    }

    /** Clicks a view of the top screen. */
    public static void tap(int id) throws InterruptedException {
        View view = top().findViewById(id);
        // Fails both on a missing id and on a view whose performClick ran no click listener, and
        // names the id's resource entry.
        if (view == null || !view.performClick()) throw new AssertionError(top() + ": nothing to click at " + top().getResources().getResourceEntryName(id));
        settle();
    }

    /** Clicks the row at the position of a list of the top screen. */
    public static void tapRow(int listId, int position) throws InterruptedException {
        RecyclerView list = top().findViewById(listId);
        list.measure(0, 0);
        // A 5000 px tall layout gives view holders to rows far down the list;
        // findViewHolderForAdapterPosition gives null for a row that is not laid out.
        list.layout(0, 0, 1000, 5000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** A create screen of the organizer opened as the dashboard opens it, and the first light picked on its device picker. */
    public static Activity create(Activity dashboard, Class<? extends Activity> screen, int selectDevice) throws Exception {
        // Started from the dashboard with startActivityForResult, so the create screen's result
        // goes to the dashboard; open() then puts it on the stack.
        dashboard.startActivityForResult(new Intent(dashboard, screen).putExtra("DEVICE_ID", "").putExtra("DEVICE_TYPE", ""), 3);
        open();
        // selectDevice opens the device picker. Its first row is clicked, and the back press
        // finishes the picker so back() returns to the create screen.
        tap(selectDevice);
        open();
        tapRow(R.id.rvLightsList, 0);
        top().onBackPressed();
        return back();
    }

    /**
     * Destroys the open() screens top first, then ends the account steps, closes the
     * GatewayStandIn and empties the shared state. It also works when dashboard() never ran,
     * because standIn is null-checked.
     */
    public static void end() throws Exception {
        while (!screens.isEmpty()) screens.pop().pause().stop().destroy();
        AccountSteps.end();
        if (standIn != null) standIn.close();
        standIn = null;
        gateway.factoryReset();
    }
}
