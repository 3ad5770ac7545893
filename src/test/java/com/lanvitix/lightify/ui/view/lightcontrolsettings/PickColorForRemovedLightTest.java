/*
 * Opens the control screen of the light named "Desk" from the dashboard and then removes that
 * light from the gateway state that HomeSteps holds. It syncs until the database keeps one node,
 * opens the colour gallery and delivers a picked PNG to it. After a colour is reported on the
 * image, the gallery activity must be finishing. HomeSteps supplies the home, its state and
 * database, and the sequence of started screens.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.lanvitix.lightify.HomeSteps;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightControlSettingsActivity;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor.LightSettingPickColorGalleryActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J11: a light removed on another phone while its control screen is open; a colour then picked on an image for it. */
@RunWith(RobolectricTestRunner.class)
public class PickColorForRemovedLightTest {

    @After
    public void end() throws Exception {
        // Runs after every test, whether it passed or failed, to tear down what HomeSteps set up.
        HomeSteps.end();
    }

    @Test
    public void aColourPickedForALightThatIsGoneLeavesThePicker() throws Exception {
        DashBoardActivity dashboard = (DashBoardActivity) HomeSteps.home("rita@home.example");
        // desk stays null if no node is named "Desk", and the getId call below then throws
        // NullPointerException.
        ImmutableNode desk = null;
        for (ImmutableNode n : HomeSteps.db.getNodes().blockingFirst()) if ("Desk".equals(n.getName())) desk = n;
        Bundle data = new Bundle();
        data.putString("NODE_ID", desk.getId());
        // The control screen receives the light through the NODE_ID entry of the bundle.
        dashboard.navigateToControlScreen(data, false, desk.getNodeType());
        // The cast throws ClassCastException if the next screen is not the light control screen.
        LightControlSettingsActivity light = (LightControlSettingsActivity) HomeSteps.next();

        // Removed on another phone: the gateway drops the light and reports it gone to its cloud.
        synchronized (HomeSteps.state) {
            // Removing through the values view removes the whole map entry, and the lock on state
            // is held while doing it.
            HomeSteps.state.nodes.values().removeIf(n -> "Desk".equals(n.name));
        }
        HomeSteps.nextSync();
        // The test waits until the database holds exactly one node, meaning the removal has
        // reached the app.
        HomeSteps.await(() -> HomeSteps.db.getNodes().blockingFirst().size() == 1);
        assertEquals(1, HomeSteps.db.getNodes().blockingFirst().size());

        // Both permissions are granted: READ_MEDIA_IMAGES is the one checked on newer Android
        // releases and READ_EXTERNAL_STORAGE on older ones.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        light.navigateToPickColorFromGallery();
        LightSettingPickColorGalleryActivity gallery = (LightSettingPickColorGalleryActivity) HomeSteps.next();
        // The intent the gallery started is passed back to receiveResult, so the result matches
        // that request.
        Intent pick = shadowOf(gallery).getNextStartedActivity();
        // The image's content does not matter; the gallery only needs a readable PNG file at the
        // returned URI.
        File image = new File(gallery.getCacheDir(), "sky.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        HomeSteps.settle();
        // Reports pure blue (0, 0, 255).
        gallery.onColorSelected(Color.rgb(0, 0, 255));   // as the picker on the image reports a touch
        HomeSteps.settle();
        // Three seconds of main-looper time run any delayed work the selection posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(gallery.isFinishing());
    }
}
