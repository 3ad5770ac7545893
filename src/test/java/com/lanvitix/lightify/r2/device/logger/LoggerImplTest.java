/*
 * Logs an exception through LoggerImpl, then polls lightify_logs/logs.txt under the app's external
 * files directory for up to ten seconds. The poll waits until the file exists and holds the
 * exception's message, because the write may finish after error returns.
 */
package com.lanvitix.lightify.r2.device.logger;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** An error logged by the app is written to its log file. */
@RunWith(RobolectricTestRunner.class)
public class LoggerImplTest {

    @Test
    public void anErrorIsWrittenToTheLogFile() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        new LoggerImpl(app).error(new IllegalStateException("gateway not reachable"));

        File log = new File(new File(app.getExternalFilesDir(null), "lightify_logs/"), "logs.txt");
        // The deadline is ten seconds (10000 ms) from now, measured on the wall clock.
        long end = System.currentTimeMillis() + 10000;
        // Each pass reads the whole file again, and the loop stops as soon as the message is found
        // or the deadline passes.
        while (!(log.exists() && new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).contains("gateway not reachable"))
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        // The condition is checked once more after the loop, so running out of time fails here
        // rather than passing silently.
        assertTrue(log.exists() && new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).contains("gateway not reachable"));
    }
}
