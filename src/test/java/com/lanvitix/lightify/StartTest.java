/*
 * Checks the app's start path under Robolectric. With no one signed in, the launcher goes from
 * SplashActivity to LandingActivity. After a sign-in, a second launch goes straight to the
 * dashboard. Both tests use StartWalkthrough's steps and its end(), which detaches the application
 * from the process lifecycle.
 */
package com.lanvitix.lightify;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.cloud.CloudStandIn;

/**
 * The start (MainApplication, the DI graph, SplashActivity's routing) from the launcher intent,
 * against the cloud stand-in, on the path StartWalkthrough shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void end() {
        StartWalkthrough.end();
    }

    @Test
    public void launcherReachesLandingWhenNoOneIsSignedIn() throws Exception {
        // Only the cloud is needed here; there is no account and no gateway.
        CloudStandIn.shared();
        assertEquals("SplashActivity", StartWalkthrough.launch().getClass().getSimpleName());
        assertEquals("LandingActivity", StartWalkthrough.next().getClass().getSimpleName());
    }

    @Test
    public void signedInUserComesBackToTheDashboard() throws Exception {
        StartWalkthrough.account("bob@home.example", StartWalkthrough.PASSWORD);
        StartWalkthrough.launch();
        StartWalkthrough.next();
        StartWalkthrough.click(R.id.btnLogin);
        StartWalkthrough.next();
        // signIn ticks remember me before it logs in.
        StartWalkthrough.signIn("bob@home.example", StartWalkthrough.PASSWORD);
        assertEquals("WhatsNewActivity", StartWalkthrough.next().getClass().getSimpleName());
        StartWalkthrough.skipWhatsNew();
        assertEquals("DashBoardActivity", StartWalkthrough.next().getClass().getSimpleName());

        // A second launch after that sign-in goes to the dashboard without landing or login.
        StartWalkthrough.launch();
        assertEquals("DashBoardActivity", StartWalkthrough.next().getClass().getSimpleName());
    }
}
