package com.lanvitix.lightify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitService;
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitXmlClient;
import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.data.gateway.SocketChannelFactory;
import com.lanvitix.lightify.r2.device.datasync.DataSyncService;
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus;
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver;
import com.lanvitix.lightify.r2.domain.interactor.request.FetchDevicesUseCaseRequest;
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import standin.cloud.CloudStandIn;
import standin.gateway.GatewayStandIn;
import standin.gateway.GatewayState;

/**
 * Shared steps of the pairing, switch and sensor job tests: a new owner of a gateway (the gateway
 * stand-in with the given devices waiting to join) signed in to the dashboard, the gateway found
 * on the network and read as mDNS and the data sync do. end() goes in an @After.
 */
public final class PairingSteps {
    public static GatewayState state;
    public static IDBService db;
    private static GatewayStandIn gateway;
    private static DataSyncService sync;

    private PairingSteps() {
    }

    /** A device waiting to join, named as products.json names its model. */
    public static GatewayState.Node device(long mac, String model, int featureByte) {
        return new GatewayState.Node(GatewayStandIn.mac(mac), model, featureByte);
    }

    public static Activity dashboard(GatewayState.Node... nearby) throws Exception {
        return dashboard(new GatewayState.Node[0], nearby);
    }

    /** As above, with nodes that the gateway holds already. */
    public static Activity dashboard(GatewayState.Node[] paired, GatewayState.Node... nearby) throws Exception {
        CloudStandIn.shared();
        String email = "pair" + System.nanoTime() + "@home.example";
        StartWalkthrough.account(email, StartWalkthrough.PASSWORD);
        state = new GatewayState();
        for (GatewayState.Node node : paired) state.addNode(node);
        for (GatewayState.Node node : nearby) state.nearbyDevices.add(node);
        String host = "127.0." + (1 + (int) (Math.random() * 250)) + "." + (1 + (int) (Math.random() * 250));
        gateway = new GatewayStandIn(host, state);
        String serial = "OSR" + Long.toHexString(System.nanoTime()).toUpperCase();
        CloudApiRetrofitService api = CloudApiRetrofitXmlClient.INSTANCE.getInstance().create(CloudApiRetrofitService.class);
        Map<String, Object> p = new HashMap<>();
        p.put("name", email.replace("@", "%40"));
        p.put("password", StartWalkthrough.PASSWORD);
        String login = api.auth(p).execute().body().string();
        p.clear();
        p.put("secToken", tag(login, "securityToken"));
        p.put("userId", tag(login, "userId"));
        p.put("deviceId", CloudStandIn.shared().addGateway(serial, "gw-pass"));
        p.put("deviceName", serial);
        api.addDeviceToUser(p).execute();
        StartWalkthrough.launch();
        StartWalkthrough.next();
        StartWalkthrough.click(R.id.btnLogin);
        StartWalkthrough.next();
        StartWalkthrough.signIn(email, StartWalkthrough.PASSWORD);
        StartWalkthrough.next();
        StartWalkthrough.skipWhatsNew();
        Activity dashboard = StartWalkthrough.next();
        // As MdnsService accepts the gateway it found, then a pass of the data sync.
        sync = Robolectric.buildService(DataSyncService.class).create().get();
        ServiceInfoModel service = new ServiceInfoModel("Lightify-" + serial, host);
        ConnectionModeStatus.INSTANCE.getMdnsServiceInfo().onNext(service);
        SocketChannelFactory.INSTANCE.forService(sync.getLogger(), service);
        db = sync.getDb();
        sync.getFetchDevices().execute(new DefaultObserver<>(), new FetchDevicesUseCaseRequest());
        StartWalkthrough.settle();
        pollNodes();
        return dashboard;
    }

    /** One poll of the gateway's node list, as the data sync runs it. */
    public static void pollNodes() throws InterruptedException {
        sync.getFetchNodeInfoListUseCase().execute(new DefaultObserver<>(), new Object());
        StartWalkthrough.settle();
        sync.getFetchNodeStatusListUseCase().execute(new DefaultObserver<>(), new Object());
        StartWalkthrough.settle();
    }

    /** The add-devices screen, opened as the dashboard's add-device button opens it. */
    public static Activity addDevices(Activity dashboard) throws Exception {
        ((DashBoardActivity) dashboard).loadPairMoreNodesScreen();
        return next();
    }

    /**
     * Pairs the nearby devices of one kind as the screens do: a device type row on the
     * add-devices screen, a kind row on the next, ready to pair, one poll, then on. Gives the
     * dashboard that follows.
     */
    public static Activity pairNearby(Activity dashboard, int typeRow, int kindList, int kindRow) throws Exception {
        addDevices(dashboard);
        row(R.id.rvlistDeviceTypes, typeRow);
        next();
        row(kindList, kindRow);
        next();
        click(R.id.btnReadyToPair);
        next();
        pollNodes();
        click(R.id.imgNext);
        return next();
    }

    /** Taps a row of a list on the current screen. */
    public static void row(int list, int position) throws InterruptedException {
        row(current(), list, position);
    }

    public static void row(Activity screen, int list, int position) throws InterruptedException {
        RecyclerView rows = screen.findViewById(list);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** Whether a text view on the current screen shows the text. */
    public static boolean shows(String text) {
        return shows(current().getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The stored node of the given model. */
    public static ImmutableNode node(String model) {
        for (ImmutableNode node : db.getNodes().blockingFirst()) if (node.getModelName().equals(model)) return node;
        throw new AssertionError("no " + model + " in " + db.getNodes().blockingFirst());
    }

    /** Hands the result of the current screen, which has finished, to the screen that started it. */
    public static void result(Activity caller) throws InterruptedException {
        result(current(), caller);
    }

    /** Hands the result of a screen that has finished to the screen that started it. */
    public static void result(Activity done, Activity caller) throws InterruptedException {
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        settle();
    }

    /** Taps a button of the dialog shown last. */
    public static void dialogButton(int id) throws InterruptedException {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        settle();
    }

    public static Activity next() throws Exception {
        return StartWalkthrough.next();
    }

    public static void click(int id) throws InterruptedException {
        StartWalkthrough.click(id);
    }

    public static void settle() throws InterruptedException {
        StartWalkthrough.settle();
    }

    public static Activity current() {
        return StartWalkthrough.current();
    }

    public static void show(Activity screen) throws Exception {
        StartWalkthrough.show(screen);
    }

    public static void end() throws Exception {
        StartWalkthrough.end();
        if (gateway != null) gateway.close();
        gateway = null;
        // The databases go with the test, as an app's files go with its process here.
        for (String[] field : new String[][]{{"io.realm.RealmStore", "STORES"}, {"io.realm.Realm", "OPEN"}}) {
            Field map = Class.forName(field[0]).getDeclaredField(field[1]);
            map.setAccessible(true);
            ((Map<?, ?>) map.get(null)).clear();
        }
    }

    private static String tag(String xml, String name) {
        return xml.replaceAll("(?s).*<" + name + ">([^<]*)</" + name + ">.*", "$1");
    }
}
