/*
 * Follows the sync the dashboard starts for one user, from the cloud to the device list and then
 * to the local link. It waits until the cloud's gateway is in the database and the first light's
 * name shows, renames the light at the gateway, runs the next sync and waits for the new name. It
 * then checks the local link is up and that MdnsService keeps the gateway's address. Last, it
 * reports a different Wi-Fi network through the shadowed connectivity and Wi-Fi managers, then
 * expects the local link to drop and an mDNS job to be pending. SetSteps holds the shared state,
 * and end() clears it after each test.
 */
package com.lanvitix.lightify.r2.device.datasync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvitix.lightify.R;

import com.lanvitix.lightify.SetSteps;
import com.lanvitix.lightify.r2.device.mdns.MdnsService;
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * J31: the sync that the app starts on resume brings the user's gateway from the cloud, mDNS finds
 * it on the network and the app links to it and keeps its address; a change of Wi-Fi network
 * drops the local link and sends discovery out again.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSyncTest {

    @After
    public void end() throws Exception {
        SetSteps.end();
    }

    @Test
    public void theResumeSyncFillsTheDatabaseAndAWifiChangeDropsTheLocalLink() throws Exception {
        Activity dashboard = SetSteps.dashboardWithGateway("sync@home.example");
        // From the cloud: the user's gateway and what it reported there, its light on the device
        // list, and a new name given on the gateway after the next poll; from mDNS: its address,
        // kept for the next start.
        SetSteps.await(() -> SetSteps.sync.getDb().getDevices().blockingFirst().size() == 1);
        assertEquals(1, SetSteps.sync.getDb().getDevices().blockingFirst().size());
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.devices);
        SetSteps.await(() -> dashboard.findViewById(R.id.rvSectionItemList) != null);
        assertEquals("Desk", name(dashboard));
        SetSteps.gatewayState.nodes.firstEntry().getValue().name = "Desk lamp";
        // The rename happened only at the gateway, so the new name can reach the row only through
        // the next poll.
        SetSteps.nextSync();
        SetSteps.await(() -> "Desk lamp".equals(name(dashboard)));
        assertEquals("Desk lamp", name(dashboard));
        assertTrue(ConnectionModeStatus.INSTANCE.getLocalConnection().getValue());
        MdnsService mdns = Robolectric.buildService(MdnsService.class).create().get();
        // The service stored for the current app state is the gateway mDNS found, kept under its
        // own address for the next start.
        assertEquals(SetSteps.gatewayHost, mdns.getDeviceDiscoveryRepo().getServiceBlocking(mdns.getAppStateRepo().getAppStateBlocking()).getIpAddress());

        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports Wi-Fi as connected, so the broadcast below is read as a network change and not
        // as a lost connection.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // Android reports SSIDs wrapped in double quotes, hence the escaped quotes around the
        // name.
        shadowOf(wifi).setSSID("\"Neighbour\"");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        // This broadcast makes the app check the network again; on a different SSID it drops the
        // local link.
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        SetSteps.await(() -> !ConnectionModeStatus.INSTANCE.getLocalConnection().getValue());
        assertFalse(ConnectionModeStatus.INSTANCE.getLocalConnection().getValue());
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Discovery is scheduled again as a job, and the first pending job carries MdnsService's
        // id.
        assertEquals(MdnsService.MDNS_JOB_ID, jobs.getAllPendingJobs().get(0).getId());
    }

    /** The name on the device list's first light row. */
    private static String name(Activity dashboard) {
        // Lays the list out first so the first row exists; fails with an exception if the list has
        // no rows.
        RecyclerView lights = dashboard.findViewById(R.id.rvSectionItemList);
        SetSteps.layout(lights);
        return ((TextView) lights.getChildAt(0).findViewById(R.id.tvModuleLightName)).getText().toString();
    }
}
