/*
 * Builds the app's cloud stack by hand in setUp, using the factory and members-injector classes,
 * and runs it against CloudStandIn's local server. One DBServiceRealmImpl and one CloudApiClient
 * are shared by the four repositories. A login through SessionRepoImpl therefore stores the
 * session that AccountRepo and DeviceRepoImpl use afterwards, and each test logs in before any
 * account or device call. The tests cover region choice by default time zone, sign-up and
 * activation, gateway binding and attributes, and cloud errors read back as CloudErrorThrowable
 * codes through errorCode. Emails and gateway serials carry System.nanoTime because the server
 * instance is shared.
 */
package com.lanvitix.lightify.r2.data.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.lanvitix.lightify.r2.data.db.realm.DBServiceRealmImpl;
import com.lanvitix.lightify.r2.data.db.realm.DBServiceRealmImpl_Factory;
import com.lanvitix.lightify.r2.data.db.realm.DBServiceRealmImpl_MembersInjector;
import com.lanvitix.lightify.r2.data.repository.AccountRepo;
import com.lanvitix.lightify.r2.data.repository.AnonymousRepo;
import com.lanvitix.lightify.r2.data.repository.DeviceRepoImpl;
import com.lanvitix.lightify.r2.data.repository.SessionRepoImpl;
import com.lanvitix.lightify.r2.device.analytics.AnalyticsFirebaseImpl;
import com.lanvitix.lightify.r2.device.config.AcknowledgementFactory;
import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.device.config.AppConfiguration_MembersInjector;
import com.lanvitix.lightify.r2.device.config.ConfigurationFactory;
import com.lanvitix.lightify.r2.device.config.ConfigurationFactory_MembersInjector;
import com.lanvitix.lightify.r2.device.logger.LoggerImpl;
import com.lanvitix.lightify.r2.device.preferences.UserPreference;
import com.lanvitix.lightify.r2.device.preferences.v1.V1AppPreferances;
import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager;
import com.lanvitix.lightify.r2.domain.db.DBUtil;
import com.lanvitix.lightify.r2.domain.db.DbProvider;
import com.lanvitix.lightify.r2.domain.db.DbProviderFactory;
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable;
import com.lanvitix.lightify.r2.domain.interactor.request.ActivateUserRequest;
import com.lanvitix.lightify.r2.domain.interactor.request.FetchDeviceDataUseCaseRequest;
import com.lanvitix.lightify.r2.domain.interactor.request.GatewayLocationRequest;
import com.lanvitix.lightify.r2.domain.interactor.request.LoginUseCaseRequest;
import com.lanvitix.lightify.r2.domain.interactor.request.RegisterUserRequest;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGatewayGen1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import standin.cloud.CloudStandIn;

/**
 * The cloud layer's rules through its repositories, CloudApiClient and the database, against the
 * cloud stand-in: the region rules of the app's config, sign-up and login, a user and a gateway
 * attribute set and read back, and the cloud's error answers as the app's error codes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudLayerTest {

    private AppConfiguration config;
    /**
     * Comes from CloudStandIn.shared(); the tests read activation codes and stored attributes from
     * it and change a gateway's online state through it.
     */
    private CloudStandIn standIn;
    private AnonymousRepo anonymous;
    private SessionRepoImpl session;
    private AccountRepo account;
    private DeviceRepoImpl device;
    private DBServiceRealmImpl db;

    @Before
    public void setUp() throws Exception {
        standIn = CloudStandIn.shared();
        Application app = ApplicationProvider.getApplicationContext();
        LoggerImpl logger = new LoggerImpl(app);
        UserPreference preference = new UserPreference(app);
        ConfigurationFactory configurationFactory = new ConfigurationFactory(app);
        // The logger goes in by member injection after construction and before the factory is
        // handed to AppConfiguration, so config is complete before anything reads it.
        ConfigurationFactory_MembersInjector.injectLoggerUtils(configurationFactory, logger);
        config = new AppConfiguration(configurationFactory, new AcknowledgementFactory(app));
        AppConfiguration_MembersInjector.injectLogger(config, logger);
        DbProviderFactory dbProvider = new DbProviderFactory(app, preference, logger, config);
        // makeAppInstance with the Realm type sets up the database before db is created and handed
        // this dbProvider.
        dbProvider.makeAppInstance(DbProvider.Companion.getDB_TYPE_REALM(), new DBUtil());
        // The Realm service is created empty and gets all five of its dependencies by member
        // injection before any repository or client receives it.
        db = DBServiceRealmImpl_Factory.newInstance();
        DBServiceRealmImpl_MembersInjector.injectLogger(db, logger);
        DBServiceRealmImpl_MembersInjector.injectUserPreference(db, preference);
        DBServiceRealmImpl_MembersInjector.injectAppConfig(db, config);
        DBServiceRealmImpl_MembersInjector.injectDbProvider(db, dbProvider);
        DBServiceRealmImpl_MembersInjector.injectDbUtil(db, new DBUtil());

        // Every repository gets this client and this db, so state written by one of them, such as
        // the session token after login, is visible to the others.
        CloudApiClient client = new CloudApiClient(app, config, db, preference);
        // login leaves the widgets alone: a widget manager that does nothing
        IWidgetManager widgets = (IWidgetManager) Proxy.newProxyInstance(IWidgetManager.class.getClassLoader(),
                new Class<?>[]{IWidgetManager.class}, (proxy, method, args) -> null);
        anonymous = new AnonymousRepo(client, db, config);
        session = new SessionRepoImpl(client, db, dbProvider, new V1AppPreferances(app), widgets, config);
        account = new AccountRepo(client, db, new AnalyticsFirebaseImpl(app), config);
        device = new DeviceRepoImpl(client, db, logger, config, new AnalyticsFirebaseImpl(app));
    }

    @Test
    public void regionRules() {
        // The default time zone is JVM-wide, so it is saved here and restored in finally to keep
        // it from carrying into later tests.
        TimeZone saved = TimeZone.getDefault();
        try {
            // The region follows the default zone, which is read on each getDefaultCloud call: New
            // York gives 02, Sydney 03 and Berlin 01.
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
        // The region 01 cloud URL points at the local server on standIn's port, so the requests in
        // the other tests go to it.
        assertTrue(config.getCloudForRegion("01").getUrl().startsWith("http://127.0.0.1:" + standIn.port()));
    }

    @Test
    public void europeanZoneWithUsInItsNameGoesToEurope() {
        TimeZone saved = TimeZone.getDefault();
        try {
            // Brussels contains "us" in its name, yet it must still map to region 01 rather than
            // to a US region.
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Brussels"));
            assertEquals("01", config.getDefaultCloud().getRegionCode());
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void signUpActivateAndLogin() {
        // nanoTime makes the address unique, so the first registration succeeds even though other
        // tests register users on the same server.
        String email = "ann" + System.nanoTime() + "@home.example";
        assertTrue(anonymous.registerUser(new RegisterUserRequest(email, "Ann", "secret1", email, "en")).blockingFirst());
        assertEquals(206, errorCode(() -> anonymous.registerUser(new RegisterUserRequest(email, "Ann", "secret1", email, "en")).blockingFirst()));
        // not activated yet: the login screen sends the user to the activation screen on 181
        assertEquals(181, errorCode(() -> login(email, "secret1")));
        assertEquals(340, errorCode(() -> anonymous.activateUser(new ActivateUserRequest("x")).blockingFirst()));
        // The real activation code is read back from the server with lastCode after a made-up code
        // has been rejected.
        assertTrue(anonymous.activateUser(new ActivateUserRequest(standIn.lastCode(email))).blockingFirst());

        assertEquals(101, errorCode(() -> login(email, "wrong12")));
        assertTrue(login(email, "secret1"));
        // Login writes through the shared db, so the session token and the logged-in flag are read
        // straight from it rather than from the repository.
        assertEquals(32, db.getActiveSessionBlocking().getSessionToken().length());
        assertTrue(db.getAppStateBlocking().isUserLoggedIn());

        // a user attribute, set and read back into the user's record
        assertFalse(account.fetchUserInfoForTracking().blockingFirst().getEmailPreference());
        assertTrue(account.setEmailPreference(true).blockingFirst());
        assertTrue(account.fetchUserInfoForTracking().blockingFirst().getEmailPreference());
        assertEquals("TRUE", standIn.userAttribute(email, "emailPreference"));
    }

    @Test
    public void gatewayBoundAndItsAttributeSetAndReadBack() throws Exception {
        String email = "bob" + System.nanoTime() + "@home.example";
        anonymous.registerUser(new RegisterUserRequest(email, "Bob", "secret1", email, "en")).blockingFirst();
        anonymous.activateUser(new ActivateUserRequest(standIn.lastCode(email))).blockingFirst();
        login(email, "secret1");
        String serial = "GW" + System.nanoTime();
        // addGateway returns the id the server assigns; it is compared later with the device id
        // stored in the active session.
        int gatewayId = standIn.addGateway(serial, "gwpass1");

        // A wrong gateway password is rejected before the correct one binds the gateway to the
        // logged-in user.
        assertEquals(2001, errorCode(() -> device.addDevice(new ImmutableGatewayGen1(serial, "wrong", "")).blockingFirst()));
        assertTrue(device.addDevice(new ImmutableGatewayGen1(serial, "gwpass1", "")).blockingFirst());
        // fetchDevices is the call after which the bound gateway's id is in the active session.
        assertTrue(device.fetchDevices().blockingFirst());
        assertEquals(gatewayId, db.getActiveSessionBlocking().getDeviceId());

        // The coordinates 48.13 and 11.58 come back as "48.1,11.6", one decimal per value, both on
        // the server and after fetchDeviceData copies the attribute into the local device.
        assertTrue(device.updateGatewayLocation(new GatewayLocationRequest(48.13, 11.58)).blockingFirst());
        assertEquals("48.1,11.6", standIn.attribute(gatewayId, "GatewayLocation"));
        assertTrue(device.fetchDeviceData(new FetchDeviceDataUseCaseRequest(0)).blockingFirst());
        assertEquals("48.1,11.6", db.getActiveDeviceBlocking().getGatewayLocation());

        // a gateway that is offline can't take a command: the app shows "gateway offline" for 6
        standIn.setOnline(gatewayId, false);
        assertEquals(6, errorCode(() -> device.updateGatewayLocation(new GatewayLocationRequest(1, 2)).blockingFirst()));
    }

    @Test
    public void aUserConfigTheCloudHoldsInNoV2FormReadsTheSameWhileTheGatewayClockRuns() throws Exception {
        String email = "cy" + System.nanoTime() + "@home.example";
        anonymous.registerUser(new RegisterUserRequest(email, "Cy", "secret1", email, "en")).blockingFirst();
        anonymous.activateUser(new ActivateUserRequest(standIn.lastCode(email))).blockingFirst();
        login(email, "secret1");
        // the login's read of the user, which fills the user's record
        account.fetchUserInfo().blockingFirst();
        String serial = "GW" + System.nanoTime();
        int gatewayId = standIn.addGateway(serial, "gwpass1");
        device.addDevice(new ImmutableGatewayGen1(serial, "gwpass1", "")).blockingFirst();
        device.fetchDevices().blockingFirst();

        // the gateway reports its place and its clock, which the data sync reads before the user
        standIn.reportAttribute(gatewayId, "GatewayLocation", "48.1,11.6");
        // The two clock reports are 5000 ms apart; each fetchDeviceData stores the latest one, so
        // the second sync leaves 1797000005000 in the db.
        standIn.reportAttribute(gatewayId, "GatewayEpochTime", "1797000000000");
        device.fetchDeviceData(new FetchDeviceDataUseCaseRequest(0)).blockingFirst();
        String config = account.fetchUserInfo().blockingFirst();
        // The location is reported again with the same value, so the clock is the only thing that
        // differs between the two syncs.
        standIn.reportAttribute(gatewayId, "GatewayLocation", "48.1,11.6");
        standIn.reportAttribute(gatewayId, "GatewayEpochTime", "1797000005000");
        device.fetchDeviceData(new FetchDeviceDataUseCaseRequest(0)).blockingFirst();
        assertEquals(1797000005000L, db.getGatewayEpochTimeBlocking());
        // the same config: the data sync would otherwise write it to the gateway on every poll
        assertEquals(config, account.fetchUserInfo().blockingFirst());
    }

    private boolean login(String email, String password) {
        // Blocks on the first emission of auth, so the caller gets its result synchronously; a
        // cloud error comes out as an exception that errorCode unwraps.
        return session.auth(new LoginUseCaseRequest(email, password, true, false)).blockingFirst();
    }

    /**
     * Runs a call that must fail. If it returns, fail() throws an AssertionError, which is not an
     * Exception and so passes straight through the catch; the return 0 is never reached. An
     * exception whose cause is not a CloudErrorThrowable ends in a ClassCastException.
     */
    private static int errorCode(Callable<?> call) {
        try {
            call.call();
            fail("the cloud answered");
            return 0;
        } catch (Exception e) {
            // blockingFirst wraps the checked throwable
            return ((CloudErrorThrowable) e.getCause()).getErrorCode();
        }
    }
}
