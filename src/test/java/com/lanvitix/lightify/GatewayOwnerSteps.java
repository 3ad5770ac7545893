/*
 * Prepares a signed-in dashboard for an account that owns a gateway with one RGBW light, served by
 * a GatewayStandIn at 127.0.0.1. signedInWithGateway() must run first: it sets the static gateway,
 * deviceId and owner that mood() and later test code read. mood() changes that gateway's state and
 * relies on foundAtHome() and the data sync to bring the change into the app's database.
 * screensInOneTask() works on its own and makes ActivityManager report the app's task. end()
 * closes the gateway and clears the field.
 */
package com.lanvitix.lightify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

import com.lanvitix.lightify.r2.data.utils.DataUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppTask;

import java.util.List;

import standin.gateway.GatewayStandIn;
import standin.gateway.GatewayState;

/**
 * Shared steps of the update, system settings, Nest and shortcut tests: an account that owns a
 * gateway on the cloud stand-in, the gateway stand-in on this machine, and the app signed in to
 * its dashboard. end() in an @After closes the gateway and takes the app off the process lifecycle.
 */
public final class GatewayOwnerSteps extends AccountSteps {
    public static GatewayStandIn gateway;
    /**
     * Copied from the inherited gatewayId right after linkedGateway, so it holds the id that goes
     * with this owner's gateway.
     */
    public static int deviceId;
    public static String owner;

    /** Signs a new owner of a new gateway in through the app and returns the dashboard. */
    public static Activity signedInWithGateway() throws Exception {
        GatewayState state = new GatewayState();
        GatewayStandIn.seed(state);
        // A single light, so the await below expects exactly one stored node.
        state.addNode(new GatewayState.Node(GatewayStandIn.mac(0x84182600000A1C01L), "Classic A60 RGBW", 10));
        String email = owner = email("owner");
        account(email);
        gateway = linkedGateway(email, "127.0.0.1", state);
        deviceId = gatewayId;
        Activity dashboard = signedIn(email);
        // the sync service that the app started on resume, run as Android runs it
        sync();
        // sync() runs the service the dashboard asked for; the await then holds until that one
        // light is stored.
        await(() -> db().getNodes().blockingFirst().size() == 1);
        return dashboard;
    }

    /** The gateway found on the home network by mDNS. */
    public static void foundAtHome() throws Exception {
        found("127.0.0.1");
    }

    /** A mood of the gateway (its scene 1: its light in group 1), found at home and read by the data sync. */
    public static void mood(String name) throws Exception {
        // Zone 1 must exist before the scene that points to it, and groupMask 1 puts the only
        // light into that zone.
        gateway.state.zones.put(1, "Living room");
        gateway.state.nodes.firstEntry().getValue().groupMask = 1;
        GatewayState.Scene scene = new GatewayState.Scene();
        scene.zone = 1;
        scene.name = name;
        gateway.state.scenes.put(1, scene);
        // Called after the scene is in the map, with the same key 1.
        gateway.state.saveScene(1);
        foundAtHome();
        // Waits until groups are stored, because the config string below is built from the first
        // stored group.
        await(() -> !db().getGroupsBlocking().isEmpty());
        // the light settings that the app stores on the gateway beside a mood it creates
        gateway.state.keyValues.put("SceneConfig01", DataUtil.INSTANCE.getNodeConfigStringForMood(db().getGroupsBlocking().get(0), 0));
        // Another sync run, so the app reads the key value just stored.
        nextSync();
    }

    /**
     * The app's task as ActivityManager reports it (Robolectric reports none): its top activity
     * is the screen resumed last, which the app reads before it opens a screen of its own.
     */
    public static void screensInOneTask() {
        // One AppTask whose RecentTaskInfo is shared with the callback below, so topActivity
        // changes on every resume without the task being set again.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        shadowOf(task).setTaskInfo(info);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ActivityManager.class)).setAppTasks(List.of(task));
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Only resume is tracked; an activity that pauses or is destroyed stays the top until
            // another one resumes.
            @Override public void onActivityResumed(Activity a) { info.topActivity = a.getComponentName(); }
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
    }

    /**
     * Clears gateway after closing it, so a second end(), or one after a test that never signed
     * in, closes nothing.
     */
    public static void end() throws Exception {
        AccountSteps.end();
        if (gateway != null) gateway.close();
        gateway = null;
    }
}
