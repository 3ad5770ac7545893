package com.lanvitix.lightify;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitService;
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitXmlClient;
import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.data.gateway.SocketChannelFactory;
import com.lanvitix.lightify.r2.device.datasync.DataSyncService;
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus;
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver;
import com.lanvitix.lightify.r2.domain.interactor.BaseUseCase;
import com.lanvitix.lightify.r2.domain.interactor.request.FetchDevicesUseCaseRequest;
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.cloud.CloudStandIn;
import standin.gateway.GatewayStandIn;
import standin.gateway.GatewayState;

/**
 * Shared steps of the group, mood and preset job tests: a signed-in user on the dashboard whose
 * account holds a gateway (the gateway stand-in, with two lights) that the app has found on the
 * network and read, as mDNS and the data sync do.
 */
public final class HomeSteps {
    public static GatewayState state;
    public static IDBService db;
    private static GatewayStandIn gateway;
    private static DataSyncService sync;

    private HomeSteps() {
    }

    public static Activity home(String email) throws Exception {
        CloudStandIn.shared();
        StartWalkthrough.account(email, StartWalkthrough.PASSWORD);
        state = new GatewayState();
        light(0x84182600000A1B11L, "Desk");
        light(0x84182600000A1B12L, "Shelf");
        String host = "127.0." + (1 + (int) (Math.random() * 250)) + "." + (1 + (int) (Math.random() * 250));
        gateway = new GatewayStandIn(host, state);
        String serial = "OSR" + Math.abs(host.hashCode());
        link(email, serial, CloudStandIn.shared().addGateway(serial, "gw-pass"));
        StartWalkthrough.launch();
        StartWalkthrough.next();
        StartWalkthrough.click(R.id.btnLogin);
        StartWalkthrough.next();
        StartWalkthrough.signIn(email, StartWalkthrough.PASSWORD);
        StartWalkthrough.next();
        StartWalkthrough.skipWhatsNew();
        Activity dashboard = StartWalkthrough.next();
        // As MdnsService accepts the gateway it found, then one pass of the data sync.
        sync = Robolectric.buildService(DataSyncService.class).create().get();
        ServiceInfoModel service = new ServiceInfoModel("Lightify-" + serial, host);
        ConnectionModeStatus.INSTANCE.getMdnsServiceInfo().onNext(service);
        SocketChannelFactory.INSTANCE.forService(sync.getLogger(), service);
        db = sync.getDb();
        sync.getFetchDevices().execute(new DefaultObserver<>(), new FetchDevicesUseCaseRequest());
        settle();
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

    /** Clicks a button of the dialog shown last. */
    public static void clickInDialog(int id) throws InterruptedException {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        settle();
    }

    public static void end() throws Exception {
        StartWalkthrough.end();
        if (gateway != null) gateway.close();
    }

    public static Activity next() throws Exception {
        return StartWalkthrough.next();
    }

    public static Activity current() {
        return StartWalkthrough.current();
    }

    public static void click(int id) throws InterruptedException {
        StartWalkthrough.click(id);
    }

    public static void settle() throws InterruptedException {
        StartWalkthrough.settle();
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

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static void light(long mac, String name) {
        GatewayState.Node light = new GatewayState.Node(GatewayStandIn.mac(mac), "Classic A60 RGBW", 10);
        light.name = name;
        light.on = true;
        state.addNode(light);
    }

    /** The gateway added to the account, as the app's onboarding does (deviceAuth, addDeviceToUser). */
    private static void link(String email, String serial, int deviceId) throws Exception {
        CloudApiRetrofitService api = CloudApiRetrofitXmlClient.INSTANCE.getInstance().create(CloudApiRetrofitService.class);
        Map<String, Object> p = new HashMap<>();
        p.put("name", email.replace("@", "%40"));
        p.put("password", StartWalkthrough.PASSWORD);
        String login = api.auth(p).execute().body().string();
        p.clear();
        p.put("secToken", tag(login, "securityToken"));
        p.put("userId", tag(login, "userId"));
        p.put("deviceId", deviceId);
        p.put("deviceName", serial);
        api.addDeviceToUser(p).execute();
    }

    private static String tag(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + ">([^<]*)<").matcher(xml);
        m.find();
        return m.group(1);
    }
}
