/*
 * Starts the app under Robolectric and moves through its screens one at a time, tracking the
 * current ActivityController and every controller it has started. launch() resets that tracking
 * and starts the launcher activity. next() starts whatever the app asked to open since the last
 * step. start() pauses the old screen, sets up the new one and stops the old one, destroying it
 * only when it has finished. settle() follows each action so main-looper work and background
 * answers land before the next step. click() calls performClick directly, touch() sends a real
 * down and up and fails when the control cannot be reached, and show() prints and pictures a
 * screen.
 */
package com.lanvitix.lightify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitService;
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitXmlClient;
import com.lanvitix.lightify.r2.device.config.AcknowledgementFactory;
import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.device.config.ConfigurationFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.cloud.CloudStandIn;
import standin.gateway.GatewayStandIn;
import standin.gateway.GatewayState;

/**
 * The README's start command: {@code mvn -B -o test -Dtest=StartWalkthrough}. Starts the cloud
 * and gateway stand-ins (stubs/standin) in this JVM, starts the app under Robolectric from its
 * launcher intent and goes through it as a person would: landing, sign in with an account that
 * the cloud knows (its gateway, with lights Atrium and Balcony, linked to the cloud), what's new,
 * the dashboard and its device list once the data sync has brought the lights. For each screen
 * it prints the activity and its visible texts and writes a picture of it to target/start/.
 * StartTest runs the same path in CI.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartWalkthrough {

    static final String EMAIL = "ann@home.example";
    static final String PASSWORD = "secret1";

    /**
     * The screen that click(), touch() and signIn() act on; null after launch() until start() sets
     * it.
     */
    private static ActivityController<? extends Activity> current;
    /** The screens started here, so that one that started another can come back to the front. */
    private static final Map<Activity, ActivityController<? extends Activity>> started = new HashMap<>();
    /**
     * Numbers the pictures; launch() resets it, so each walk starts at 01.
     */
    private static int screens;

    @Test
    public void walk() throws Exception {
        CloudStandIn.shared();
        GatewayState gatewayState = new GatewayState();
        GatewayStandIn.seed(gatewayState);
        for (String name : new String[]{"Atrium", "Balcony"}) {
            // Each name's length keeps the two MACs apart: Atrium (6) gets the base plus 6, and
            // Balcony (7) gets the base plus 7.
            GatewayState.Node light = new GatewayState.Node(GatewayStandIn.mac(0x84182600000A1A00L + name.length()), "Classic A60 RGBW", 10);
            light.name = name;
            gatewayState.addNode(light);
        }
        account(EMAIL, PASSWORD);
        // try-with-resources closes the gateway after the walk, whether it passes or fails, and
        // finally ends the account steps.
        try (GatewayStandIn gateway = AccountSteps.linkedGateway(EMAIL, "127.0.0.1", gatewayState)) {
            show(launch());
            show(next());
            touch(R.id.btnLogin);
            show(next());
            signIn(EMAIL, PASSWORD);
            // This is the what's-new screen, which skipWhatsNew() then leaves.
            show(next());
            skipWhatsNew();
            Activity dashboard = next();
            show(dashboard);
            // the data sync that the app asked for, started as Android starts it, brings the lights
            AccountSteps.sync();
            AccountSteps.await(() -> AccountSteps.db().getNodes().blockingFirst().size() == 2);
            touch(R.id.devices);
            show(dashboard);
        } finally {
            AccountSteps.end();
        }
    }

    /**
     * Takes this test's application off the process lifecycle, which outlives the test in
     * Robolectric, and sets it back to created, as a process that has just started has it.
     */
    static void end() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.removeObserver((LifecycleObserver) RuntimeEnvironment.getApplication());
        process.setCurrentState(Lifecycle.State.CREATED);
    }

    /** An activated account on the cloud stand-in, made through the app's own cloud client. */
    static void account(String email, String password) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app's own configuration supplies the default cloud URL and the app id, so the
        // account is made where the app signs in.
        AppConfiguration config = new AppConfiguration(new ConfigurationFactory(app), new AcknowledgementFactory(app));
        CloudApiRetrofitXmlClient.INSTANCE.makeInstance(app, config.getDefaultCloud().getUrl());
        CloudApiRetrofitService api = CloudApiRetrofitXmlClient.INSTANCE.getInstance().create(CloudApiRetrofitService.class);
        Map<String, Object> register = new HashMap<>();
        register.put("username", email.replace("@", "%40"));
        register.put("email", email.replace("@", "%40"));
        register.put("password", password);
        register.put("applicationId", config.getAppId());
        api.registerUser(register, "en").execute();
        Map<String, Object> activate = new HashMap<>();
        // The code that the cloud recorded for this email at registration, so registration must
        // come first.
        activate.put("activationCode", CloudStandIn.shared().lastCode(email));
        api.activateUser(activate).execute();
    }

    /**
     * The process-lifecycle hook that the manifest declares (Robolectric creates no providers),
     * then the activity of the launcher intent, created and resumed.
     */
    static Activity launch() throws Exception {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Application app = RuntimeEnvironment.getApplication();
        // Clears the tracking left from an earlier launch, so the launcher screen starts with no
        // previous screen to pause.
        screens = 0;
        current = null;
        started.clear();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** The screen that the app opened last, started as Android would start it; null if none. */
    static Activity next() throws Exception {
        // settle() runs first so the app's pending work can start its screen.
        settle();
        Intent intent = null;
        // Only the last started intent is built; earlier ones in the queue are discarded.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            intent = started;
        }
        return intent == null ? null : start(intent);
    }

    private static Activity start(Intent intent) throws Exception {
        ActivityController<? extends Activity> previous = current;
        if (previous != null) {
            // The old screen is paused before the new one is created and stopped after the new one
            // has resumed, the order Android uses when one screen opens another.
            previous.pause();
        }
        current = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        started.put(current.get(), current);
        if (previous != null) {
            previous.stop();
            // A finished screen is destroyed; one that has not finished stays in started so
            // front() can bring it back.
            if (previous.get().isFinishing()) {
                previous.destroy();
            }
        }
        settle();
        return current.get();
    }

    /** Runs the main looper, its clock going on, while the app's background threads answer. */
    static void settle() throws InterruptedException {
        // Twenty rounds give 20 × 50 ms = 1 s of real time for background threads to answer, and
        // 20 × 100 ms = 2 s of main-looper clock so delayed posts run.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Unlike touch(), performClick runs the listener whatever the view's size or place, so a
     * hidden control still gets clicked.
     */
    static void click(int id) throws InterruptedException {
        View view = current().findViewById(id);
        if (view == null) {
            throw new AssertionError(current().getClass().getSimpleName() + " has no view " + current().getResources().getResourceEntryName(id));
        }
        view.performClick();
        settle();
    }

    /**
     * A finger on the middle of the view, as a person taps it, after scrolling it into sight: fails
     * when the view is 0 px, off the screen, or the tap lands on another view (a field's first tap focuses it).
     */
    static void touch(View view) throws InterruptedException {
        // Views without an id are named by toString() in the failure messages.
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(name + " is not shown or 0 px: " + view.getWidth() + "x" + view.getHeight());
        }
        // With immediate set to true the ancestors scroll without animation; settle() then lets
        // the scroll land before the view's place is read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        // The tap point is the view's middle in window coordinates; for example, a 200 × 48 px
        // view at 80,600 is tapped at 180,624.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            throw new AssertionError(name + " is off the screen at " + x + "," + y);
        }
        // a text or icon in a row: the row that holds it takes the tap
        View target = view;
        // Climbs to the first clickable ancestor; if there is none, the topmost view parent is
        // used.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        boolean[] reached = new boolean[1];
        View.AccessibilityDelegate delegate = target.getAccessibilityDelegate();
        // The delegate records a click or focus event on the target; if another view takes the
        // tap, reached stays false.
        target.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                reached[0] |= eventType == AccessibilityEvent.TYPE_VIEW_CLICKED || eventType == AccessibilityEvent.TYPE_VIEW_FOCUSED;
            }
        });
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up come 50 ms apart at one spot; idle() then runs the click that the view posts
        // on up.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The previous delegate is put back before the check, so a failure leaves the view as it
        // was.
        target.setAccessibilityDelegate(delegate);
        if (!reached[0]) {
            throw new AssertionError(name + " is not reached by a touch at " + x + "," + y);
        }
        settle();
    }

    static void touch(int id) throws InterruptedException {
        touch(current().findViewById(id));
    }

    /**
     * Fills the fields with setText rather than touch(), so it does not check that they can be
     * reached.
     */
    static void signIn(String email, String password) throws InterruptedException {
        Activity login = current();
        ((EditText) login.findViewById(R.id.etLoginEmailView)).setText(email);
        ((EditText) login.findViewById(R.id.etLoginPasswordView)).setText(password);
        ((CompoundButton) login.findViewById(R.id.checkboxRememberMe)).setChecked(true);
        settle();
        click(R.id.btnLoginAccount);
    }

    /** Ticks "don't show again" on the what's-new screen and goes on. */
    static void skipWhatsNew() throws InterruptedException {
        ((CompoundButton) current().findViewById(R.id.checkboxDontShowAgain)).setChecked(true);
        // Ticks the box with setChecked, not a touch, then clicks next.
        click(R.id.imgNext);
    }

    static Activity current() {
        return current.get();
    }

    /** The controller of a screen started here. */
    static ActivityController<? extends Activity> controller(Activity screen) {
        // null for a screen that was not started through start().
        return started.get(screen);
    }

    /** A screen started here comes back to the front: the current screen again. */
    static ActivityController<? extends Activity> front(Activity screen) {
        // From now on, click(), touch() and the pause in the next start() act on this screen.
        current = started.get(screen);
        return current;
    }

    /** Prints the screen's activity and visible texts and writes its picture. */
    static void show(Activity screen) throws Exception {
        if (screen == null) {
            System.out.println("[start] no further screen");
            return;
        }
        show(screen.getWindow().getDecorView(), screen.getClass().getName());
    }

    /** Prints a window's visible texts and each shown view's size and place, and writes its picture. */
    static void show(View root, String title) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        // The title's simple name follows the two-digit count; for example, screen 3 of
        // com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity is written as
        // 03-DashBoardActivity.png.
        File picture = new File("target/start", String.format("%02d-%s.png", ++screens, title.substring(title.lastIndexOf('.') + 1)));
        picture.getParentFile().mkdirs();
        // The root must already be laid out, because Bitmap.createBitmap rejects a width or height
        // of 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screen " + screens + ": " + title + "\n[start]   texts: " + texts
                + "\n[start]   picture: " + picture);
        // The view tree follows, one line per shown view.
        place(root, "");
    }

    private static void place(View view, String indent) {
        // A view that is not shown is skipped along with all its children.
        if (!view.isShown()) {
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Ids not above 0, such as View.NO_ID, print as empty.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // The indent grows by one space per level, so the tree's depth shows at the start of each
        // line.
        System.out.println("[start]   " + indent + view.getClass().getSimpleName() + " " + id + " " + view.getWidth() + "x" + view.getHeight()
                + " at " + at[0] + "," + at[1] + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                place(((ViewGroup) view).getChildAt(i), indent + " ");
            }
        }
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty field reports its hint instead, so the list shows what a person sees in it.
            if (text.length() == 0 && view instanceof EditText) {
                text = ((EditText) view).getHint();
            }
            // Views with neither text nor hint add nothing.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
