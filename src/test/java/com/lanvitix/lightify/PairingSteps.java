/*
 * Builds a dashboard for a fresh account whose gateway holds the paired nodes and lists the nearby
 * ones as waiting to join, then drives the pairing screens and passes results between screens.
 * dashboard() sets the static state and db that readyToPair(), node() and the tests read, so it
 * must run first. Screen changes go through StartWalkthrough. next() starts the screen the app
 * opened, and result() hands a finished screen's result to its caller and makes the caller current
 * again.
 */
package com.lanvitix.lightify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity;

import org.robolectric.android.controller.ActivityController;

import standin.gateway.GatewayStandIn;
import standin.gateway.GatewayState;

/**
 * Shared steps of the pairing, switch and sensor job tests: a new owner of a gateway (the gateway
 * stand-in with the given devices waiting to join) signed in to the dashboard, the gateway found
 * on the network by mDNS and read from the cloud by the data sync that the app started. end()
 * goes in an @After.
 */
public final class PairingSteps extends AccountSteps {
    public static GatewayState state;
    public static IDBService db;
    private static GatewayStandIn gateway;

    private PairingSteps() {
    }

    /** A device waiting to join, named as products.json names its model. */
    public static GatewayState.Node device(long mac, String model, int featureByte) {
        // Only builds the node. It joins the gateway state when it is passed to dashboard() as
        // paired or nearby.
        return new GatewayState.Node(GatewayStandIn.mac(mac), model, featureByte);
    }

    public static Activity dashboard(GatewayState.Node... nearby) throws Exception {
        return dashboard(new GatewayState.Node[0], nearby);
    }

    /** As above, with nodes that the gateway holds already. */
    public static Activity dashboard(GatewayState.Node[] paired, GatewayState.Node... nearby) throws Exception {
        cloud();
        // System.nanoTime() makes each account new on a cloud that lives on across tests.
        String email = "pair" + System.nanoTime() + "@home.example";
        account(email);
        state = new GatewayState();
        for (GatewayState.Node node : paired) state.addNode(node);
        // Nearby devices are not nodes yet, so the await below expects only the paired count, for
        // example 0 when none were paired.
        for (GatewayState.Node node : nearby) state.nearbyDevices.add(node);
        String host = localHost();
        gateway = linkedGateway(email, host, state);
        Activity dashboard = signedIn(email);
        sync();
        found(host);
        db = db();
        await(() -> db.getNodes().blockingFirst().size() == paired.length);
        return dashboard;
    }

    /**
     * Ready to pair, once the gateway has opened its network as the instruction screen asks it
     * to (a user reads the instructions first), then the paired devices screen, once the data sync
     * has brought the devices that joined.
     */
    public static Activity readyToPair() throws Exception {
        // Waits until the gateway's pairing time lies after its current time, that is, until its
        // network is open.
        await(() -> state.pairingUntilMillis > state.now());
        click(R.id.btnReadyToPair);
        Activity paired = next();
        // Every nearby device has left the list, and the stored nodes match the gateway's; for
        // example, 1 paired plus 2 joined gives 3.
        await(() -> state.nearbyDevices.isEmpty() && db.getNodes().blockingFirst().size() == state.nodes.size());
        settle();
        return paired;
    }

    /** The add-devices screen, opened as the dashboard's add-device button opens it. */
    public static Activity addDevices(Activity dashboard) throws Exception {
        ((DashBoardActivity) dashboard).loadPairMoreNodesScreen();
        return next();
    }

    /**
     * Pairs the nearby devices of one kind as the screens do: a device type row on the
     * add-devices screen, a kind row on the next, ready to pair, then on.
     * Gives the dashboard that follows.
     */
    public static Activity pairNearby(Activity dashboard, int typeRow, int kindList, int kindRow) throws Exception {
        // Each row click opens a screen that next() must start before the following step can find
        // its views.
        addDevices(dashboard);
        row(R.id.rvlistDeviceTypes, typeRow);
        next();
        row(kindList, kindRow);
        next();
        readyToPair();
        click(R.id.imgNext);
        return next();
    }

    /**
     * A button of a three- or four-button switch's overview set on the edit screen to the first
     * light and its first short-press feature, then the overview's save, which opens the screen
     * that waits for the switch.
     */
    public static void saveButton(Activity overview, int button) throws Exception {
        // The order is: open the edit screen, pick a device there and come back, pick a
        // short-press feature and come back, then save.
        click(button);
        Activity edit = next();
        click(R.id.constraintLayoutSelectDevice);
        next();
        // The first light, below the entry for all devices.
        row(R.id.rvLightsList, 1);
        current().onBackPressed();
        // The picker has finished, so its result goes to the edit screen, which becomes current
        // again.
        result(edit);
        // The edit screen's views are reached through the held reference, not through current().
        edit.findViewById(R.id.constraintLayoutShortPress).performClick();
        settle();
        // The first short-press feature. The back press then finishes edit, and its result goes to
        // the overview.
        row(edit, R.id.rvShortPressList, 0);
        edit.onBackPressed();
        result(edit, overview);
        // The overview's save; next() then starts the screen that waits for the switch.
        overview.findViewById(R.id.rightButtonView).performClick();
        settle();
        next();
    }

    /** Taps a row of a list on the current screen. */
    public static void row(int list, int position) throws InterruptedException {
        row(current(), list, position);
    }

    public static void row(Activity screen, int list, int position) throws InterruptedException {
        RecyclerView rows = screen.findViewById(list);
        // The position must already be laid out: findViewHolderForAdapterPosition gives null
        // otherwise, and no layout is done here.
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** Whether a text view on the current screen shows the text. */
    public static boolean shows(String text) {
        return shows(current().getWindow().getDecorView(), text);
    }

    /** The stored node of the given model. */
    public static ImmutableNode node(String model) {
        // Returns the first stored node whose model name matches exactly; when none matches, it
        // fails and lists the stored nodes.
        for (ImmutableNode node : db.getNodes().blockingFirst()) if (node.getModelName().equals(model)) return node;
        throw new AssertionError("no " + model + " in " + db.getNodes().blockingFirst());
    }

    /** Hands the result of the current screen, which has finished, to the screen that started it. */
    public static void result(Activity caller) throws Exception {
        result(current(), caller);
    }

    /**
     * Hands the result of a screen that has finished to the screen that started it, as Android
     * does: the finished screen pauses, the caller (stopped while the other was shown) starts
     * again, gets the result and resumes as the current screen; the finished screen goes.
     */
    public static void result(Activity done, Activity caller) throws Exception {
        // Both screens must have been started through StartWalkthrough, whose map holds their
        // controllers; an unknown screen gives null.
        ActivityController<? extends Activity> finished = StartWalkthrough.controller(done);
        finished.pause();
        // front() also makes the caller StartWalkthrough's current screen.
        ActivityController<? extends Activity> back = StartWalkthrough.front(caller);
        back.restart();
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        back.resume();
        // The finished screen stops and is destroyed only after the caller has resumed, the order
        // Android uses.
        finished.stop().destroy();
        settle();
    }

    public static void show(Activity screen) throws Exception {
        StartWalkthrough.show(screen);
    }

    public static void end() throws Exception {
        AccountSteps.end();
        if (gateway != null) gateway.close();
        gateway = null;
        // The databases go with the test, as an app's files go with its process here.
        freshInstall();
    }
}
