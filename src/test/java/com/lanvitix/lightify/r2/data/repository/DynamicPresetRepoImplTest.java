/*
 * Applies a system dynamic preset through DynamicPresetRepoImpl while the cloud client sees
 * local-only mode switched on, and expects the run to end with an IllegalStateException after
 * exactly one resetOperationSuccessCount call on the database. The database, app configuration and
 * analytics are interface proxies built by recording, so no real storage or tracking runs. Only
 * the database proxy's call list is read afterwards. The curve factory is set up with makeInstance
 * before the preset provider is asked for its presets.
 */
package com.lanvitix.lightify.r2.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.lanvitix.lightify.r2.data.cloud.CloudApiClient;
import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.device.logger.LoggerImpl;
import com.lanvitix.lightify.r2.device.preferences.UserPreference;
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics;
import com.lanvitix.lightify.r2.domain.curves.DynamicCurveFactory;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel;
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveProvider;
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyDynamicPresetRequest;
import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;

/**
 * A system preset applied through the cloud repository, the cloud call failing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DynamicPresetRepoImplTest {

    /** Answers every call with null, or 0/false where the method returns a primitive. */
    @SuppressWarnings("unchecked")
    private static <T> T recording(Class<T> type, List<String> calls) {
        // The handler appends each invoked method name to calls before answering, so the list
        // keeps call order and counts repeats.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName());
            Class<?> r = method.getReturnType();
            // A proxy handler that returns null for a primitive return type makes the proxy throw
            // NullPointerException, so boolean, int and long get false, 0 and 0L instead.
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            return null;
        });
    }

    /** A failed action ends the run with its error and resets the stored success count used for rating. */
    @Test
    public void aFailedActionResetsTheOperationSuccessCount() {
        Application app = ApplicationProvider.getApplicationContext();
        LoggerImpl logger = new LoggerImpl(app);
        // Called before DynamicCurveProvider is used below, with the same application and logger.
        DynamicCurveFactory.makeInstance(app, logger);
        List<String> dbCalls = new ArrayList<>();
        // dbCalls receives every IDBService call, whoever makes it, so the count at the end covers
        // the repository and the cloud client together.
        IDBService db = recording(IDBService.class, dbCalls);
        // This list is never read; the configuration proxy only has to answer calls.
        IAppConfiguration config = recording(IAppConfiguration.class, new ArrayList<>());
        UserPreference preference = new UserPreference(app);
        // the user has switched the app to local-only mode, so the cloud call fails
        preference.putBoolean("KEY_ONLY_LOCAL_MODE", true);
        // The same db and config proxies go to both the cloud client and the repository, so a
        // reset made by either one lands in dbCalls.
        DynamicPresetRepoImpl repo = new DynamicPresetRepoImpl(new CloudApiClient(app, config, db, preference),
                logger, db, config, recording(IAnalytics.class, new ArrayList<>()));
        // get(0) throws IndexOutOfBoundsException if the provider returns no presets.
        DynamicCurveModel fireplace = new DynamicCurveProvider(logger).getDynamicPresets().get(0);
        // A group with id "1", name "Kitchen" and an empty node list.
        ImmutableGroup kitchen = new ImmutableGroup("1", "Kitchen", 1, Collections.emptyList(), "ic_kitchen", 0L, 0L, 0L, false);

        // test() subscribes at once and records every event the response stream emits.
        TestObserver<ApplyDynamicPresetResponse> run =
                repo.applySystemPreset(new ApplyDynamicPresetRequest(kitchen, fireplace, true)).test();

        // awaitTerminalEvent returns false if no error or completion arrives within 5 seconds,
        // which fails the test instead of leaving it hanging.
        assertTrue(run.awaitTerminalEvent(5, TimeUnit.SECONDS));
        run.assertError(IllegalStateException.class);
        // Collections.frequency counts exact name matches, so 1 fails both when the reset is
        // skipped and when it runs twice.
        assertEquals(1, Collections.frequency(dbCalls, "resetOperationSuccessCount"));
    }
}
