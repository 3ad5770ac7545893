/*
 * Builds the preconditions and actions that the job tests share, along three routes. Accounts and
 * gateway records go straight to CloudStandIn through the app's own Retrofit XML client. Screens
 * are driven through StartWalkthrough's launch, next, click and settle. Background services run by
 * hand through Robolectric controllers, shadows and reflection. Static fields carry state between
 * steps: linkedGateway sets gatewaySerial and gatewayId for found and nextSync, and sync() keeps
 * the DataSyncService controller that db() and end() use. Most waits are bounded loops of settle
 * that return without failing when time runs out, so a test must assert what it waited for.
 */
package com.lanvitix.lightify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitService;
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitXmlClient;
import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.device.datasync.DataSyncService;
import com.lanvitix.lightify.r2.device.mdns.MdnsService;
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import standin.cloud.CloudStandIn;
import standin.gateway.GatewayStandIn;
import standin.gateway.GatewayState;

/**
 * Shared steps of the job tests, on StartWalkthrough's steps: accounts and gateways on the cloud
 * stand-in, the app's screens, its background services. The step classes of the other jobs'
 * homes (HomeSteps, SetSteps, PairingSteps, AtHome, GatewayOwnerSteps) extend it.
 */
public class AccountSteps {
    /**
     * Shared with StartWalkthrough, so session(), signIn and account() all use the password that
     * the account was created with.
     */
    public static final String PASSWORD = StartWalkthrough.PASSWORD;
    /**
     * Counts calls to email in this JVM, so two addresses differ even if nanoTime repeats.
     */
    private static int accounts;
    /**
     * Set by sync() and cleared by end(). It stays null until a start request for DataSyncService
     * has been seen.
     */
    protected static ServiceController<DataSyncService> sync;
    /** The cloud record of the gateway that linkedGateway linked: its device id and serial. */
    public static int gatewayId;
    /**
     * Serial of the last linkedGateway call. found() turns it into the mDNS service name.
     */
    protected static String gatewaySerial;

    /** A new address, so that tests sharing the cloud stand-in don't meet. */
    public static String email(String name) {
        // For example, the first call email("ann") gives "ann1-" followed by the current nanoTime
        // and the fixed domain.
        return name + (++accounts) + "-" + System.nanoTime() + "@home.example";
    }

    /** A gateway serial number of the form its QR code carries (region 01). */
    public static String serial() {
        // 2176782336 is 36 to the power 6. Adding it to the remainder gives a seven-digit base-36
        // number with a leading 1, which substring(1) drops, leaving six zero-padded digits. For
        // example, remainder 35 gives "100000z", which becomes "00000Z".
        return "OSR01" + Long.toString(System.nanoTime() % 2176782336L + 2176782336L, 36).substring(1).toUpperCase();
    }

    public static CloudStandIn cloud() throws Exception {
        return CloudStandIn.shared();
    }

    /**
     * An activated account whose terms were accepted in the app, as activation leaves it: the
     * cloud holds the user's config.
     */
    public static void account(String email) throws Exception {
        // The result is discarded. The call only makes sure CloudStandIn.shared() has run before
        // the account is created.
        cloud();
        StartWalkthrough.account(email, PASSWORD);
        // Starts a fresh cloud session. Its secToken and userId form the base of the
        // setUserAttribute request.
        Map<String, Object> config = session(email);
        config.put("name", "UserConfig");
        // The JSON is URL-encoded as UTF-8 here, before it goes into the request map.
        config.put("value", URLEncoder.encode("{\"v\":2,\"data\":{\"tracking\":{\"analytics\":false,\"basic\":true},\"newuser\":false,"
                + "\"terms\":{\"version\":1},\"email\":\"\",\"email_pref\":false,\"screen_name\":\"\",\"timestamp\":0}}", "UTF-8"));
        // execute() runs synchronously on this thread, and the reply is not checked.
        api().setUserAttribute(config).execute();
    }

    /** A new gateway on the account, added through the app's cloud client; its device id. */
    public static int ownedGateway(String email) throws Exception {
        String serial = serial();
        // A new serial each call keeps gateway records of different tests apart. The second
        // argument is passed to addGateway as given.
        int deviceId = cloud().addGateway(serial, "K7");
        link(email, serial, deviceId);
        return deviceId;
    }

    /** The gateway added to the account, as the app's onboarding does (deviceAuth, addDeviceToUser). */
    public static void link(String email, String serial, int deviceId) throws Exception {
        // Each link logs in anew, so it does not depend on an earlier session.
        Map<String, Object> add = session(email);
        add.put("deviceId", deviceId);
        // The serial also serves as the device's name on the account.
        add.put("deviceName", serial);
        api().addDeviceToUser(add).execute();
    }

    /** A loopback address of its own for a gateway stand-in. */
    public static String localHost() {
        return "127.0." + (1 + (int) (Math.random() * 250)) + "." + (1 + (int) (Math.random() * 250));
    }

    /**
     * A gateway stand-in at this address, on the home Wi-Fi, whose record (a new serial) on the
     * cloud stand-in is added to the account as the app's onboarding adds it, and linked to it: it
     * reports its state there and takes the writes that the cloud relays.
     */
    public static GatewayStandIn linkedGateway(String email, String host, GatewayState state) throws Exception {
        // Fills in a home network only when the caller set none. The state object passed in is
        // itself changed.
        if (state.homeNetwork == null) state.homeNetwork = new GatewayState.WifiNetwork("HomeNetwork", new byte[]{2, 0x11, 0x22, 0x33, 0x44, 0x55}, 4, 6, 80, 70);
        GatewayStandIn gateway = new GatewayStandIn(host, state);
        // Overwrites the statics, so after a second call found() and nextSync() follow the newer
        // gateway.
        gatewaySerial = serial();
        gatewayId = cloud().addGateway(gatewaySerial, "gw-pass");
        link(email, gatewaySerial, gatewayId);
        // linkCloud comes last, after the record exists and belongs to the account.
        return gateway.linkCloud(cloud(), gatewaySerial);
    }

    /**
     * Waits for the next poll of the data sync on the cloud stand-in (its timer polls every 5 s),
     * a poll that comes after what the gateway stand-in has reported, then lets the app store it.
     */
    public static void nextSync() throws Exception {
        // Waits past the report window so that the poll counted next comes after the report.
        Thread.sleep(600);   // the gateway stand-in reports a change of its state within 0.5 s
        // Remembers the poll count so the loop below can see a new poll arrive.
        int polls = cloud().polls(gatewayId);
        // Stops at the first new poll, or after 30 settles without one.
        for (int i = 0; i < 30 && cloud().polls(gatewayId) == polls; i++) settle();
        // One more settle lets the app store what that poll returned.
        settle();
    }

    /** The linked gateway found at this address: MdnsService's job run, the network answering. */
    public static void found(String host) throws Exception {
        // For example, serial "OSR01ABC123" gives the service name "Lightify-01ABC123".
        discover(gatewaySerial.replace("OSR", "Lightify-"), host);
        // Waits up to 60 settles for the local connection flag. A test must still check it.
        await(() -> ConnectionModeStatus.INSTANCE.getLocalConnection().getValue());
    }

    /** One run of MdnsService, once the app knows its gateway's name, as its job would run it, and the network answering with the gateway. */
    public static void discover(String name, String host) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // onHandleWork is not public, so it is reached by reflection.
        Method work = MdnsService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        MdnsService mdns = Robolectric.buildService(MdnsService.class).create().get();
        // The dashboard keeps the gateway's name once the sync has brought the device list.
        await(() -> !mdns.getAppStateRepo().getAppStateBlocking().getDeviceName().isEmpty());
        // The run registers the discovery listener that is looked up next, so it must come before
        // the lookup.
        work.invoke(mdns, new Intent());
        NsdManager nsd = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        List<NsdManager.DiscoveryListener> listeners = shadowOf(nsd).getDiscoveryListeners("_http._tcp.");
        NsdServiceInfo found = new NsdServiceInfo();
        found.setServiceName(name);
        found.setServiceType("_http._tcp.");
        // Answers the listener registered last, that is, the one from this run.
        listeners.get(listeners.size() - 1).onServiceFound(found);
        NsdServiceInfo resolved = new NsdServiceInfo();
        resolved.setServiceName(name);
        resolved.setServiceType("_http._tcp.");
        resolved.setHost(InetAddress.getByName(host));
        resolved.setPort(GatewayStandIn.PORT);
        // The resolve listener exists only if the app asked to resolve the service found above.
        // Otherwise get(0) throws IndexOutOfBoundsException.
        shadowOf(nsd).getResolveListeners(found).get(0).onServiceResolved(resolved);
    }

    public static void await(Callable<Boolean> condition) throws Exception {
        // Up to 60 rounds of settle. It returns silently even if the condition never holds.
        for (int i = 0; i < 60 && !condition.call(); i++) settle();
    }

    private static CloudApiRetrofitService api() {
        // Uses the app's own XML client, so requests go out with the same client setup the app
        // uses.
        return CloudApiRetrofitXmlClient.INSTANCE.getInstance().create(CloudApiRetrofitService.class);
    }

    /** The security token and user id of a new cloud session of the account. */
    private static Map<String, Object> session(String email) throws Exception {
        Map<String, Object> login = new HashMap<>();
        // The @ is encoded by hand before the name goes into the login request.
        login.put("name", email.replace("@", "%40"));
        login.put("password", PASSWORD);
        // body() is null for an error status, so a failed login throws NullPointerException here.
        String reply = api().auth(login).execute().body().string();
        Map<String, Object> session = new HashMap<>();
        // With (?s), the greedy .* spans line breaks and the whole reply is replaced by the
        // captured tag text. If the tag is absent nothing matches, and the whole reply is kept
        // unchanged.
        session.put("secToken", reply.replaceAll("(?s).*<securityToken>([^<]*)<.*", "$1"));
        session.put("userId", reply.replaceAll("(?s).*<userId>([^<]*)<.*", "$1"));
        return session;
    }

    /** The launcher, then the landing screen. */
    public static Activity landing() throws Exception {
        // The result is discarded. The call makes sure CloudStandIn.shared() has run before the
        // app launches and makes its first request.
        cloud();
        StartWalkthrough.launch();
        return StartWalkthrough.next();
    }

    /** Landing, then its log-in link. */
    public static Activity login() throws Exception {
        landing();
        // The landing screen's log-in button opens the log-in screen, which next() then returns.
        click(R.id.btnLogin);
        return next();
    }

    public static void signIn(String email, String password) throws Exception {
        StartWalkthrough.signIn(email, password);
    }

    /** An activated account signed in on the dashboard. */
    public static Activity dashboard(String email) throws Exception {
        account(email);
        return signedIn(email);
    }

    /** An account that exists signs in and goes past what's new to the dashboard. */
    public static Activity signedIn(String email) throws Exception {
        login();
        signIn(email, PASSWORD);
        // The first next() moves to the screen after log-in, which skipWhatsNew then passes, and
        // the second next() reaches the dashboard.
        next();
        StartWalkthrough.skipWhatsNew();
        return next();
    }

    public static Activity next() throws Exception {
        return StartWalkthrough.next();
    }

    /**
     * The screen that the app opens next, waiting for it for at most 30 s; system screens that
     * the test answers itself (the permission request) are passed over.
     */
    public static String nextName() throws Exception {
        Intent screen = null;
        for (int i = 0; i < 30 && screen == null; i++) {
            // Drains every started activity each round. An intent with a component overwrites any
            // earlier one, so the last such intent wins. Intents without a component, such as the
            // permission request, are skipped.
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null) screen = started;
            }
            if (screen == null) settle();
        }
        // Null after 30 rounds with no screen started.
        if (screen == null) return null;
        // Robolectric only records a started activity, so the test starts it again from the
        // current screen and next() brings it up.
        current().startActivity(screen);
        return next().getClass().getSimpleName();
    }

    public static Activity current() {
        return StartWalkthrough.current();
    }

    /** The current screen pauses and resumes, as under a system dialog, and reads the app's state again. */
    public static void pauseAndResume() throws Exception {
        // The controller is held in a private static field of StartWalkthrough, so it is reached
        // by reflection.
        Field current = StartWalkthrough.class.getDeclaredField("current");
        current.setAccessible(true);
        ((ActivityController<?>) current.get(null)).pause().resume();
        settle();
    }

    public static void click(int id) throws InterruptedException {
        StartWalkthrough.click(id);
    }

    /** Lets the app work until the current screen shows the view, for at most 30 s. */
    public static void waitFor(int id) throws InterruptedException {
        // Looks the view up again each round, since the screen may add or replace it. It gives up
        // after 30 rounds without failing.
        for (int i = 0; i < 30 && (current().findViewById(id) == null || !current().findViewById(id).isShown()); i++) {
            settle();
        }
    }

    public static void type(int id, String text) throws InterruptedException {
        ((EditText) current().findViewById(id)).setText(text);
        // Settling lets listeners of the text field react before the next step.
        settle();
    }

    public static String text(int id) {
        return ((TextView) current().findViewById(id)).getText().toString();
    }

    /** The banner message (BaseActivity's snack bar) that the screen shows. */
    public static String message() {
        return text(R.id.tvSnackSuccessMessage);
    }

    /** Presses a button of the dialog shown last. */
    public static void dialogButton(int id) throws InterruptedException {
        // Always targets the dialog Robolectric recorded last, even if an earlier dialog is still
        // showing.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        settle();
    }

    /**
     * Clicks the row of a list that shows the given text, waiting for it for at most 20 s and
     * scrolling the list to its end if needed.
     */
    public static void clickRow(int listId, String text) throws InterruptedException {
        RecyclerView list = current().findViewById(listId);
        // Scrolls to the last item and settles until a row matches, for up to 20 rounds.
        for (int i = 0; i < 20 && !hasRow(list, text); i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            settle();
        }
        // Only rows currently attached as children are searched, which is why the list was
        // scrolled first.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasRow(list.getChildAt(i), text)) {
                list.getChildAt(i).performClick();
                settle();
                return;
            }
        }
        // Unlike the other waits, a missing row fails the test here.
        throw new AssertionError("no row " + text);
    }

    /** The phone joins a Wi-Fi network. */
    public static void joinWifi(String ssid) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Builds a connected network of the Wi-Fi type.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        // Makes it the active network. For example, CommonUtils.isNetworkAvailable(true) then
        // reads a connected Wi-Fi network and returns true.
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        // The SSID is what WifiManager's connection info reports from now on.
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
    }

    /** Runs the mDNS service's queued work, as the system's job scheduler does. */
    public static void runMdnsJob() throws Exception {
        // Builds a new service each call and, as in discover, reaches onHandleWork by reflection.
        MdnsService service = Robolectric.buildService(MdnsService.class).create().get();
        Method work = MdnsService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(service, new Intent());
        settle();
    }

    /** Starts the background sync that the app asked for (Robolectric starts no services). */
    public static void sync() throws Exception {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            // Only start requests with shouldStart true create a controller. Stop requests are
            // passed over, and the last start request wins.
            if (i.getComponent().getClassName().endsWith("DataSyncService") && i.getBooleanExtra("shouldStart", false)) {
                // Flags 0 and start id 1. end() later uses start id 2 on the same controller.
                sync = Robolectric.buildService(DataSyncService.class, i).create().startCommand(0, 1);
            }
        }
        settle();
    }

    /** The app's database, as the data sync writes it. */
    public static IDBService db() {
        // sync() must have found a start request first. Otherwise sync is null and this throws.
        return sync.get().getDb();
    }

    /** Whether a text view shown in the view shows the text. */
    protected static boolean shows(View view, String text) {
        // contentEquals is an exact, case-sensitive match, unlike hasRow's substring search.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * The in-memory databases (the io.realm stand-in) outlive a test in this JVM, as files would
     * outlive an app's run; a test starts, and leaves, the app as newly installed.
     */
    public static void freshInstall() throws Exception {
        // Class and field names are looked up as strings, so renaming them fails here at run time
        // with ClassNotFoundException or NoSuchFieldException.
        for (String[] field : new String[][]{{"io.realm.RealmStore", "STORES"}, {"io.realm.Realm", "OPEN"}}) {
            Field map = Class.forName(field[0]).getDeclaredField(field[1]);
            map.setAccessible(true);
            ((Map<?, ?>) map.get(null)).clear();
        }
    }

    private static boolean hasRow(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text that contains the given text, ignoring case.
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    public static void settle() throws InterruptedException {
        StartWalkthrough.settle();
    }

    public static void end() throws Exception {
        // Sends a stop request through the same controller with start id 2. sync is then cleared,
        // so db() after end() throws.
        if (sync != null) sync.withIntent(new Intent().putExtra("shouldStart", false)).startCommand(0, 2);
        sync = null;
        StartWalkthrough.end();
    }
}
