package com.lanvitix.lightify;

import android.app.Activity;
import android.app.Application;

import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitService;
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitXmlClient;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import standin.cloud.CloudStandIn;
import standin.gateway.GatewayStandIn;
import standin.gateway.GatewayState;

/**
 * Shared steps of the update, system settings, Nest and shortcut tests: an account that owns a
 * gateway on the cloud stand-in, the gateway stand-in on this machine, and the app signed in to
 * its dashboard. end() in an @After closes the gateway and takes the app off the process lifecycle.
 */
public final class GatewayOwnerSteps {
    public static GatewayStandIn gateway;
    public static int deviceId;
    private static int accounts;

    /** Signs a new owner of a new gateway in through the app and returns the dashboard. */
    public static Activity signedInWithGateway() throws Exception {
        CloudStandIn cloud = CloudStandIn.shared();
        GatewayState state = new GatewayState();
        GatewayStandIn.seed(state);
        gateway = new GatewayStandIn("127.0.0.1", state);
        String email = "owner" + (++accounts) + "-" + System.nanoTime() + "@home.example";
        String serial = "OSR" + Long.toHexString(System.nanoTime()).toUpperCase();
        StartWalkthrough.account(email, StartWalkthrough.PASSWORD);
        deviceId = cloud.addGateway(serial, "gwpass");
        CloudApiRetrofitService api = CloudApiRetrofitXmlClient.INSTANCE.getInstance().create(CloudApiRetrofitService.class);
        Map<String, Object> login = new HashMap<>();
        login.put("name", email.replace("@", "%40"));
        login.put("password", StartWalkthrough.PASSWORD);
        String reply = api.auth(login).execute().body().string();
        Map<String, Object> add = new HashMap<>();
        add.put("secToken", value(reply, "securityToken"));
        add.put("userId", value(reply, "userId"));
        add.put("deviceId", deviceId);
        add.put("deviceName", serial);
        api.addDeviceToUser(add).execute();
        StartWalkthrough.launch();
        StartWalkthrough.next();
        StartWalkthrough.click(R.id.btnLogin);
        StartWalkthrough.next();
        StartWalkthrough.signIn(email, StartWalkthrough.PASSWORD);
        StartWalkthrough.next();
        StartWalkthrough.skipWhatsNew();
        return StartWalkthrough.next();
    }

    private static String value(String xml, String element) {
        return xml.replaceAll("(?s).*<" + element + ">([^<]*)</" + element + ">.*", "$1");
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

    public static void end() throws Exception {
        StartWalkthrough.end();
        if (gateway != null) gateway.close();
        gateway = null;
    }
}
