/*
 * Drives one mood through its whole life from the dashboard and checks the result against the
 * gateway's scenes and the app's mood table. A group is seeded on the gateway and synced first,
 * because the create screen lists groups from the database. The image is picked by relaying
 * activity results by hand between the gallery pick, the image-select screen and the create
 * screen. The saved mood is then renamed, applied and deleted, and each step waits for the gateway
 * to change before asserting.
 */
package com.lanvitix.lightify.ui.view.modules.mood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.lanvitix.lightify.HomeSteps;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity;
import com.lanvitix.lightify.ui.view.modules.ModulesFragment;
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodConfigActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import standin.gateway.GatewayState;

/** J13: a mood created for a group with a gallery image, renamed, applied and deleted. */
@RunWith(RobolectricTestRunner.class)
public class MoodJobTest {

    @After
    public void end() throws Exception {
        HomeSteps.end();
    }

    @Test
    public void aMoodIsCreatedWithAnImageEditedAppliedAndDeleted() throws Exception {
        DashBoardActivity dashboard = (DashBoardActivity) HomeSteps.home("mona@home.example");
        GatewayState gateway = HomeSteps.state;
        GatewayState.Node desk = gateway.nodes.get(1);
        // Zone 1 is seeded with Desk's groupMask bit 0 (1 << (1-1) = 1), which makes Desk a member
        // of "Living room".
        gateway.zones.put(1, "Living room");
        desk.groupMask = 1;
        HomeSteps.nextSync();
        // The group must be in the database before the create screen opens, or its group list has
        // no "Living room" row.
        HomeSteps.await(() -> !HomeSteps.db.getGroups().blockingFirst().isEmpty());

        dashboard.navigateToCreateMoodScreen();
        Activity create = HomeSteps.next();
        ((EditText) create.findViewById(R.id.etMoodName)).setText("Evening");
        HomeSteps.click(R.id.relativeLayoutSelectImage);
        HomeSteps.dialogButton(R.id.tv_select_gallery);
        // The storage and media permissions are granted before the select screen starts, so it
        // goes straight to the gallery pick instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        Activity select = HomeSteps.next();
        HomeSteps.settle();
        // Captures the pick intent the select screen started, so the image result can be answered
        // to that exact request.
        Intent pick = shadowOf(select).getNextStartedActivity();
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sunset.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A real 64×48 PNG in the cache directory gives the app a decodable file behind the
            // returned URI.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(select).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        HomeSteps.settle();
        HomeSteps.click(R.id.tvDone);
        // Robolectric does not pass a finished activity's result to its caller, so the select
        // screen's result code and intent are delivered to the create screen here.
        shadowOf(create).receiveResult(new Intent(create, SelectMoodImageActivity.class), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        HomeSteps.settle();
        HomeSteps.clickRow(create, R.id.rvGroupList, "Living room");
        HomeSteps.next();
        HomeSteps.click(R.id.rightButtonView);
        dashboard = (DashBoardActivity) HomeSteps.next();
        // Waits for scene 1 to carry the mood's name and for the mood to reach the database; both
        // are read right after.
        HomeSteps.await(() -> gateway.scenes.containsKey(1) && "Evening".equals(gateway.scenes.get(1).name) && !HomeSteps.db.getMoods().blockingFirst().isEmpty());
        assertEquals("Evening", gateway.scenes.get(1).name);
        assertEquals(1, gateway.scenes.get(1).zone);
        ImmutableMood mood = HomeSteps.db.getMoods().blockingFirst().get(0);
        // The stored background path is used as the assertion message, so a failure shows which
        // file was missing.
        assertTrue(mood.getMoodBackgroundResourceImage(), new File(mood.getMoodBackgroundResourceImage()).isFile());

        dashboard.navigateToMoodEditScreen(mood.getId());
        HomeSteps.next();
        ((EditText) HomeSteps.current().findViewById(R.id.etMoodNameEditMood)).setText("Dinner");
        HomeSteps.click(R.id.tvDone);
        HomeSteps.await(() -> "Dinner".equals(gateway.scenes.get(1).name));
        assertEquals("Dinner", gateway.scenes.get(1).name);

        // Desk is switched off first, so applying the mood shows its effect as desk.on turning
        // true.
        desk.on = false;
        dashboard.navigateToEditMoodConfigScreen(mood);
        ((EditMoodConfigActivity) HomeSteps.next()).editMoodConfigPresenter.applyMoodClick(mood);
        HomeSteps.settle();
        HomeSteps.await(() -> desk.on);
        assertTrue(desk.on);

        ModulesFragment modules = null;
        // Picks the ModulesFragment out of the dashboard's attached fragments; if several match,
        // the last one wins.
        for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) if (f instanceof ModulesFragment) modules = (ModulesFragment) f;
        modules.modulesPresenterImpl.deleteMood(mood);
        HomeSteps.settle();
        // Deleting the mood is expected to remove its scene from the gateway, leaving no scenes at
        // all.
        HomeSteps.await(gateway.scenes::isEmpty);
        assertTrue(gateway.scenes.isEmpty());
    }
}
