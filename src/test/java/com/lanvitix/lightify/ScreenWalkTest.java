/*
 * Walks from a launch to a light's screen on a 360 by 740 dp display using only
 * StartWalkthrough.touch(). touch() fails when a control is not shown, is off the screen or is
 * covered, so a layout change that hides a control fails the test. The account and a gateway with
 * one light named Atrium are made before launch. The gateway is found and synced once the
 * dashboard is up. end() ends the account steps and closes the gateway.
 */
package com.lanvitix.lightify;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import standin.gateway.GatewayStandIn;
import standin.gateway.GatewayState;

/**
 * The screens on a phone of 360 by 740 dp, with native graphics: from the launcher to the
 * dashboard, its tabs and a light, each step a finger's tap on the control that a person sees.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    /**
     * Set by the test and closed by end().
     */
    private GatewayStandIn gateway;

    @After
    public void end() throws Exception {
        AccountSteps.end();
        gateway.close();
    }

    @Test
    public void eachStepFromTheStartIsATapOnAShownControl() throws Exception {
        String email = AccountSteps.email("walk");
        AccountSteps.cloud();
        StartWalkthrough.account(email, AccountSteps.PASSWORD);
        GatewayState state = new GatewayState();
        GatewayState.Node light = new GatewayState.Node(GatewayStandIn.mac(0x84182600000A1C01L), "Classic A60 RGBW", 10);
        light.name = "Atrium";
        state.addNode(light);
        gateway = AccountSteps.linkedGateway(email, AccountSteps.localHost(), state);
        StartWalkthrough.launch();
        StartWalkthrough.next();
        StartWalkthrough.touch(R.id.btnLogin);
        Activity login = StartWalkthrough.next();
        // type() taps the field first so the tap has to reach it as a person's would, then sets
        // the text.
        type(R.id.etLoginEmailView, email);
        type(R.id.etLoginPasswordView, AccountSteps.PASSWORD);
        StartWalkthrough.touch(R.id.checkboxRememberMe);
        StartWalkthrough.touch(R.id.btnLoginAccount);
        assertEquals("WhatsNewActivity", StartWalkthrough.next().getClass().getSimpleName());
        StartWalkthrough.touch(R.id.checkboxDontShowAgain);
        StartWalkthrough.touch(R.id.imgNext);
        Activity dashboard = StartWalkthrough.next();
        assertEquals("DashBoardActivity", dashboard.getClass().getSimpleName());
        AccountSteps.sync();
        AccountSteps.found(AccountSteps.localHost());
        // The dashboard lists the light only once the sync has stored it.
        AccountSteps.await(() -> AccountSteps.db().getNodes().blockingFirst().size() == 1);
        // Tab taps; each one fails if its tab is off the screen at this size.
        StartWalkthrough.touch(R.id.feature);
        StartWalkthrough.touch(R.id.home);
        StartWalkthrough.touch(R.id.devices);
        StartWalkthrough.show(dashboard);
        ArrayList<View> rows = new ArrayList<>();
        // Collects every view whose text contains Atrium; the first is touched, and touch() climbs
        // from it to its clickable row.
        dashboard.getWindow().getDecorView().findViewsWithText(rows, "Atrium", View.FIND_VIEWS_WITH_TEXT);
        StartWalkthrough.touch(rows.get(0));
        // The screen the row opened, printed and pictured.
        StartWalkthrough.show(StartWalkthrough.next());
    }

    /**
     * Focuses through a real touch, then sets the text directly, with no key events.
     */
    private static void type(int field, String text) throws InterruptedException {
        StartWalkthrough.touch(field);
        ((EditText) StartWalkthrough.current().findViewById(field)).setText(text);
    }
}
