package com.lanvitix.lightify.r2.data.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import com.lanvitix.lightify.r2.data.cloud.response.AuthResponse;
import com.lanvitix.lightify.r2.device.config.AcknowledgementFactory;
import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.device.config.ConfigurationFactory;
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import io.reactivex.Observable;
import standin.cloud.CloudStandIn;

/**
 * The cloud layer against the cloud stand-in: the region rules of the app's config, a login
 * through the Retrofit service and its callback, and the cloud's error answers as the app's
 * error codes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudLayerTest {

    private Context context;
    private AppConfiguration config;
    private CloudStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = CloudStandIn.shared();
        context = RuntimeEnvironment.getApplication();
        config = new AppConfiguration(new ConfigurationFactory(context), new AcknowledgementFactory(context));
    }

    @Test
    public void regionRules() {
        TimeZone saved = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
            assertEquals("02", config.getDefaultCloud().getRegionCode());
            TimeZone.setDefault(TimeZone.getTimeZone("Australia/Sydney"));
            assertEquals("03", config.getDefaultCloud().getRegionCode());
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
            assertEquals("01", config.getDefaultCloud().getRegionCode());
        } finally {
            TimeZone.setDefault(saved);
        }
        // Australia takes its updates from the NAFTA link, Europe from the EMEA one
        assertEquals(config.getSystemUpdateConfigURL("02"), config.getSystemUpdateConfigURL("03"));
        assertNotEquals(config.getSystemUpdateConfigURL("02"), config.getSystemUpdateConfigURL("01"));
        assertTrue(config.getCloudForRegion("01").getUrl().startsWith("http://127.0.0.1:" + standIn.port()));
    }

    @Test
    public void loginAndErrorAnswers() {
        CloudApiRetrofitXmlClient.INSTANCE.makeInstance(context, config.getCloudForRegion("01").getUrl());
        CloudApiRetrofitService api = CloudApiRetrofitXmlClient.INSTANCE.getInstance().create(CloudApiRetrofitService.class);
        String email = "ann" + System.nanoTime() + "@home.example";
        Map<String, Object> register = new HashMap<>();
        register.put("username", email.replace("@", "%40"));
        register.put("email", email.replace("@", "%40"));
        register.put("password", "secret1");
        register.put("applicationId", config.getAppId());
        call(api.registerUser(register, "en"));

        Map<String, Object> login = new HashMap<>();
        login.put("appId", config.getAppId());
        login.put("name", email.replace("@", "%40"));
        login.put("password", "secret1");
        assertEquals(181, errorCode(api, login));   // not activated yet

        Map<String, Object> activate = new HashMap<>();
        activate.put("activationCode", standIn.lastCode(email));
        call(api.activateUser(activate));
        AuthResponse auth = Observable.<AuthResponse>create(emitter ->
                api.auth(login).enqueue(new CloudApiRetrofitCallback<>(emitter, AuthResponse.class))).blockingFirst();
        assertTrue(auth.getUserId() > 0);
        assertEquals(32, auth.getSecurityToken().length());

        login.put("password", "wrong12");
        assertEquals(101, errorCode(api, login));
    }

    private static void call(retrofit2.Call<okhttp3.ResponseBody> call) {
        try {
            assertEquals(200, call.execute().code());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static int errorCode(CloudApiRetrofitService api, Map<String, Object> login) {
        try {
            Observable.<AuthResponse>create(emitter ->
                    api.auth(login).enqueue(new CloudApiRetrofitCallback<>(emitter, AuthResponse.class))).blockingFirst();
            fail("login answered");
            return 0;
        } catch (RuntimeException wrapped) {
            // blockingFirst wraps the checked throwable
            return ((CloudErrorThrowable) wrapped.getCause()).getErrorCode();
        }
    }
}
