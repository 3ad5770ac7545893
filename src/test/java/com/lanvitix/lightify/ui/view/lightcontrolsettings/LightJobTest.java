/*
 * Controls one light through the app and checks each change on its GatewayState.Node. The orbit
 * fragment's presenter methods are called directly instead of through touches. Each call is
 * followed by AtHome.settle and by AtHome.await on the node field it should change. For the
 * gallery pick, the started ACTION_OPEN_DOCUMENT intent is answered with a 40×40 PNG written to
 * the cache, and a colour is then reported as if touched on it. The edit screen renames the light
 * and saves fade time and power-cycle state, each checked on the node.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;

import com.lanvitix.lightify.AtHome;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode;
import com.lanvitix.lightify.ui.models.LightStateAfterOTAAndPowerCycle;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightControlSettingsActivity;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightOrbitControlFragment;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor.LightSettingPickColorGalleryActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.gateway.GatewayState;

/** J11: a light opened from the devices tab, switched, dimmed, set to a colour temperature and colours (one picked on a gallery image), renamed, and its fade and power-cycle settings saved. */
@RunWith(RobolectricTestRunner.class)
public class LightJobTest {

    @After
    public void end() throws Exception {
        AtHome.end();
    }

    @Test
    public void aLightIsControlledAndRenamed() throws Exception {
        GatewayState.Node desk = AtHome.light(0x84182600000A1B21L, "Classic A60 RGBW", "Desk");
        Activity dashboard = AtHome.dashboard();
        // The first node in the app's database is Desk, the only light, and its id goes in the
        // bundle under NODE_ID.
        ImmutableNode node = AtHome.db().getNodes().blockingFirst().get(0);
        Bundle data = new Bundle();
        data.putString("NODE_ID", node.getId());
        ((DashBoardActivity) dashboard).navigateToControlScreen(data, false, node.getNodeType());
        FragmentActivity light = (FragmentActivity) AtHome.next();
        assertEquals("LightControlSettingsActivity", light.getClass().getSimpleName());
        // The orbit fragment is found in containerLight, and its presenter field is what the steps
        // below call.
        LightOrbitControlFragment orbit = (LightOrbitControlFragment) light.getSupportFragmentManager().findFragmentById(R.id.containerLight);
        // Off first; the await passes only once the gateway shows it off.
        orbit.lightOrbitControlViewPresenter.onToggleStateChanged(false);
        AtHome.settle();
        AtHome.await(() -> !desk.on);
        assertFalse(desk.on);
        // Back on before dimming, so the later colour check can expect the light on.
        orbit.lightOrbitControlViewPresenter.onToggleStateChanged(true);
        AtHome.settle();
        orbit.lightOrbitControlViewPresenter.onDimLevelChanged(40, false);
        AtHome.settle();
        AtHome.await(() -> desk.dim == 40);
        assertEquals(40, desk.dim);
        orbit.lightOrbitControlViewPresenter.onTemperatureChanged(4000, false);
        AtHome.settle();
        AtHome.await(() -> desk.cct == 4000);
        assertEquals(4000, desk.cct);
        orbit.lightOrbitControlViewPresenter.onColorChanged(Color.rgb(255, 0, 0), false);
        AtHome.settle();
        // Pure red: green must fall to 0 and the light must still be on.
        AtHome.await(() -> desk.green == 0 && desk.on);
        assertEquals(0, desk.green);
        assertTrue(desk.on);

        // A colour picked on a gallery image.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        ((LightControlSettingsActivity) light).navigateToPickColorFromGallery();
        // The gallery activity starts a document picker at once, which is read as the next started
        // intent.
        LightSettingPickColorGalleryActivity gallery = (LightSettingPickColorGalleryActivity) AtHome.next();
        Intent pick = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        File image = new File(gallery.getCacheDir(), "sky.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries a file URI to the written image, so the gallery can load it before a
        // colour is picked.
        shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        AtHome.settle();
        gallery.onColorSelected(Color.rgb(0, 0, 255));   // as the picker on the image reports a touch
        AtHome.settle();
        // Pure blue: red must fall to 0 and blue reach 255.
        AtHome.await(() -> desk.red == 0 && desk.blue == 255);
        assertEquals(0, desk.red);
        assertEquals(255, desk.blue);

        // Renamed, and a fade time saved, on the edit screen.
        ((DashBoardActivity) dashboard).navigateToEditLightActivity(node);
        Activity edit = AtHome.next();
        // Editing must be opened before the name field takes the new text.
        AtHome.click(R.id.imageEditName);
        ((EditText) edit.findViewById(R.id.etName)).setText("Reading lamp");
        AtHome.click(R.id.imageSaveName);
        AtHome.await(() -> "Reading lamp".equals(desk.name));
        assertEquals("Reading lamp", desk.name);
        ((SeekBar) edit.findViewById(R.id.durationSeekBar)).setProgress(20);
        AtHome.click(R.id.tvSaveFadeOnOff);
        // Seek-bar progress 20 must arrive as 2000 ms of fade, 100 ms per step.
        AtHome.await(() -> desk.fadeOnMillis == 2000);
        assertEquals(2000, desk.fadeOnMillis);
        // Chooses the power-cycle option labelled off; saving opens a dialog whose positive button
        // confirms it.
        AtHome.clickRow(R.id.rvPowercycle, edit.getString(R.string.lbl_contact_sensor_status_off));
        AtHome.click(R.id.tvSavelightStatusAfterPowerCycle);
        AtHome.dialogButton(R.id.buttonPositive);
        // The node stores the enum's int value, so the comparison goes through getValue.
        AtHome.await(() -> desk.stateAfterPowerCycle == LightStateAfterOTAAndPowerCycle.OFF.getValue());
        assertEquals(LightStateAfterOTAAndPowerCycle.OFF.getValue(), desk.stateAfterPowerCycle);
    }
}
