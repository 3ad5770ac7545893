/*
 * Runs the local gateway repository against a GatewayStandIn with two lights, Desk and Shelf,
 * using a fresh Realm user database. setUp builds the database service as the app does, saves a
 * session for user 7 with gateway 100, publishes the gateway's service and opens its polling
 * channel, then creates the repository and fetches node info and status so the database holds both
 * lights. Tests act through the repository and check the result in two places: in GatewayState,
 * the gateway's side, and in the database, which node() reads. The last test closes the gateway so
 * that the use case turns to a cloud repository instead.
 */
package com.lanvitix.lightify.r2.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.lanvitix.lightify.r2.data.db.realm.DBServiceRealmImpl;
import com.lanvitix.lightify.r2.data.db.realm.DBServiceRealmImpl_Factory;
import com.lanvitix.lightify.r2.data.db.realm.DBServiceRealmImpl_MembersInjector;
import com.lanvitix.lightify.r2.data.gateway.SocketChannelFactory;
import com.lanvitix.lightify.r2.data.gateway.TcpCommandFactory;
import com.lanvitix.lightify.r2.data.gateway.TcpCommandJobManager;
import com.lanvitix.lightify.r2.data.gateway.TcpOperationCommandJobManager;
import com.lanvitix.lightify.r2.device.config.AcknowledgementFactory;
import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.device.config.AppConfiguration_MembersInjector;
import com.lanvitix.lightify.r2.device.config.ConfigurationFactory;
import com.lanvitix.lightify.r2.device.config.ConfigurationFactory_MembersInjector;
import com.lanvitix.lightify.r2.device.config.switchconfig.SwitchConfiguration;
import com.lanvitix.lightify.r2.device.logger.LoggerImpl;
import com.lanvitix.lightify.r2.device.preferences.WidgetPreference;
import com.lanvitix.lightify.r2.device.utils.NameUtils;
import com.lanvitix.lightify.ui.view.sensors.configuration.SensorUIUtils;
import com.lanvitix.lightify.r2.device.preferences.UserPreference;
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics;
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus;
import com.lanvitix.lightify.r2.domain.db.DBUtil;
import com.lanvitix.lightify.r2.domain.db.DbProvider;
import com.lanvitix.lightify.r2.domain.db.DbProviderFactory;
import com.lanvitix.lightify.r2.device.thread.IUIThreadImpl;
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase;
import com.lanvitix.lightify.r2.domain.interactor.request.CreateGroupUseCaseRequest;
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeStatusRequest;
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutorImpl;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.reactivex.Observable;
import standin.gateway.GatewayStandIn;
import standin.gateway.GatewayState;

/**
 * The local gateway repository as the app builds it (Dagger's factory, the Realm database, the
 * command factory and both job managers) against the gateway stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalDeviceRepoImplTest {
    /**
     * The gateway saved for the active session; the nodes fetched from the gateway are stored
     * under it.
     */
    private static final int DEVICE_ID = 100;

    private GatewayState state;
    private GatewayStandIn gateway;
    private DBServiceRealmImpl db;
    private LocalDeviceRepoImpl repo;
    private AppConfiguration appConfig;
    /**
     * Kept so tests can change or inspect a light's state at the gateway directly, without going
     * through the repository.
     */
    private GatewayState.Node desk, shelf;

    @Before
    public void setUp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        LoggerImpl logger = new LoggerImpl(app);
        UserPreference preference = new UserPreference(app);
        ConfigurationFactory configurationFactory = new ConfigurationFactory(app);
        ConfigurationFactory_MembersInjector.injectLoggerUtils(configurationFactory, logger);
        appConfig = new AppConfiguration(configurationFactory, new AcknowledgementFactory(app));
        AppConfiguration_MembersInjector.injectLogger(appConfig, logger);
        // Analytics is not under test; Firebase's measurement threads would outlive the test.
        IAnalytics analytics = (IAnalytics) Proxy.newProxyInstance(IAnalytics.class.getClassLoader(),
                new Class<?>[]{IAnalytics.class}, (proxy, method, args) -> null);
        int realm = DbProvider.Companion.getDB_TYPE_REALM();
        DbProviderFactory dbProvider = new DbProviderFactory(app, preference, logger, appConfig);
        dbProvider.makeAppInstance(realm, new DBUtil());
        dbProvider.makeUserInstance(realm, "user-" + UUID.randomUUID(), new DBUtil());
        db = DBServiceRealmImpl_Factory.newInstance();
        DBServiceRealmImpl_MembersInjector.injectLogger(db, logger);
        DBServiceRealmImpl_MembersInjector.injectUserPreference(db, preference);
        DBServiceRealmImpl_MembersInjector.injectAppConfig(db, appConfig);
        DBServiceRealmImpl_MembersInjector.injectDbProvider(db, dbProvider);
        DBServiceRealmImpl_MembersInjector.injectDbUtil(db, new DBUtil());
        // Beyond what the database test needs, the node and group code uses the switch
        // configuration, names, sensor UI helpers and widget preferences, so they are injected
        // too.
        DBServiceRealmImpl_MembersInjector.injectDefaultSwitchConfig(db, new SwitchConfiguration(configurationFactory));
        DBServiceRealmImpl_MembersInjector.injectIAnalytics(db, analytics);
        DBServiceRealmImpl_MembersInjector.injectNameUtil(db, new NameUtils(app));
        DBServiceRealmImpl_MembersInjector.injectSensorUIUtils(db, new SensorUIUtils(app));
        DBServiceRealmImpl_MembersInjector.injectWidgetProvider(db, new WidgetPreference(app));
        // User 7 with device 100 becomes the active session, and the gateway saved under that user
        // is the one the fetched nodes are stored for.
        db.saveSessionBlocking(map("userId", 7, "deviceId", DEVICE_ID, "sessionToken", "token"));
        db.saveDeviceBlocking(map("id", DEVICE_ID, "name", "Home-AB12", "associatedUserId", 7), false);

        state = new GatewayState();
        desk = light(0x84182600000A1B09L, "Desk");
        shelf = light(0x84182600000A1B0AL, "Shelf");
        // A loopback host whose last two octets are each between 1 and 250, so each test's gateway
        // gets its own address.
        String host = "127.0." + (1 + (int) (Math.random() * 250)) + "." + (1 + (int) (Math.random() * 250));
        gateway = new GatewayStandIn(host, state);
        ServiceInfoModel service = new ServiceInfoModel("Lightify-ab12", host);
        // As MdnsService accepts a gateway: the service is kept and the polling channel opened.
        ConnectionModeStatus.INSTANCE.resetLocalConnection();
        ConnectionModeStatus.INSTANCE.getMdnsServiceInfo().onNext(service);
        // Opens the polling channel to this service ahead of the repository's first command.
        SocketChannelFactory.INSTANCE.forService(logger, service);

        repo = LocalDeviceRepoImpl_Factory.newInstance(db, logger, new TcpCommandJobManager(app),
                new TcpOperationCommandJobManager(app), new TcpCommandFactory(logger), appConfig,
                analytics);
        // Both fetches have to succeed here, or node() has no Desk or Shelf to find and every test
        // fails at the lookup.
        assertTrue(repo.fetchNodeInfoList().blockingFirst());
        assertTrue(repo.fetchNodeStatusListUseCase().blockingFirst());
    }

    @After
    public void tearDown() throws Exception {
        gateway.close();
    }

    /**
     * Reads alternating keys and values: ("a", 1, "b", 2) gives {a=1, b=2}. Keys must be Strings,
     * the count must be even, and a repeated key keeps its last value.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /**
     * Adds a named light that starts switched on to the gateway state and returns the node addNode
     * gives back, which the tests change directly.
     */
    private GatewayState.Node light(long mac, String name) {
        GatewayState.Node light = new GatewayState.Node(GatewayStandIn.mac(mac), "Classic A60 RGBW", 10);
        light.name = name;
        light.on = true;
        return state.addNode(light);
    }

    /**
     * Finds a node by name in the database, not at the gateway; when none matches, the error lists
     * every stored node.
     */
    private ImmutableNode node(String name) {
        for (ImmutableNode node : db.getNodes().blockingFirst()) if (node.getName().equals(name)) return node;
        throw new AssertionError("no node " + name + " in " + db.getNodes().blockingFirst());
    }

    @Test
    public void aLightSwitchedAtTheGatewayAndReadBack() {
        // Switching Desk off must change only Desk at the gateway; Shelf stays on.
        assertTrue(repo.setOnOffNodeZone(new UpdateNodeStatusRequest(node("Desk"), false)).blockingFirst());
        assertFalse(desk.on);
        assertTrue(shelf.on);

        // Changing the gateway's state behind the repository's back, then polling, shows that the
        // database follows the gateway.
        desk.on = true;   // switched at the wall
        assertTrue(repo.fetchNodeStatusListUseCase().blockingFirst());
        assertTrue(node("Desk").getStatus().isOn());
    }

    /** A status byte of 128 or more (here a 20 s fade set at the gateway) reads back unsigned. */
    @Test
    public void aLongFadeSetAtTheGatewayReadsBack() {
        // 20000 ms is expected back as 200. Read as a signed byte, 200 would come out as -56.
        desk.fadeOnMillis = 20000;
        assertTrue(repo.fetchNodeStatusListUseCase().blockingFirst());
        assertEquals(200, node("Desk").getFadeOnOffValue());
    }

    @Test
    public void aGroupCreatedHoldsItsNodeUnderItsName() {
        // The group is created at the gateway with the name given, and Shelf is added to it.
        ImmutableGroup group = repo.createGroup(new CreateGroupUseCaseRequest("Kitchen", "ic_kitchen", node("Shelf"))).blockingFirst();
        assertEquals("Kitchen", state.zones.get(group.getGroupNumber()));
        // Group number n sets bit n-1 of a node's mask: group 1 gives 1, group 3 gives 4.
        int bit = 1 << (group.getGroupNumber() - 1);
        assertEquals(bit, shelf.groupMask);
        // Desk was not in the request, so its mask stays empty.
        assertEquals(0, desk.groupMask);
    }

    /** A key read from the gateway leaves the mark that the next cloud poll asks for updates since. */
    @Test
    public void aKeyReadLocallyKeepsTheCloudPollMark() {
        // A partial session map sets only the poll mark; the other session fields stay as setUp
        // saved them.
        db.saveSessionBlocking(map("lastPollTimestamp", 1000L));
        state.keyValues.put("GatewayLocation", "48.1,11.6");
        assertEquals("48.1,11.6", repo.fetchKVPairByKey("GatewayLocation", false).blockingFirst());
        // Reading the key from the gateway must leave the mark at 1000.
        assertEquals(1000L, db.getActiveSessionBlocking().getLastPollTimestamp());
    }

    /** With the gateway gone the local call fails with -1000 and the use case turns to the cloud repository. */
    @Test
    public void aGoneGatewayFallsBackToTheCloud() throws Exception {
        // The node is read from the database before the gateway closes; node() never contacts the
        // gateway.
        ImmutableNode desk = node("Desk");
        gateway.close();
        List<UpdateNodeStatusRequest> sentToCloud = new ArrayList<>();
        // The cloud repository accepts only updateNodeStatus; any other call fails the assertion
        // inside the handler. It records the request and reports success.
        INodeRepo cloud = (INodeRepo) Proxy.newProxyInstance(INodeRepo.class.getClassLoader(), new Class<?>[]{INodeRepo.class},
                (proxy, method, args) -> {
                    assertEquals("updateNodeStatus", method.getName());
                    sentToCloud.add((UpdateNodeStatusRequest) args[0]);
                    return Observable.just(true);
                });
        UpdateNodeStatusRequest request = new UpdateNodeStatusRequest(desk, false);
        // The use case tries the local repository first; with the gateway closed that call fails,
        // and the same request goes to the cloud.
        ChangeControllableItemStatusUseCase useCase = new ChangeControllableItemStatusUseCase(cloud, repo,
                new IBackgroundThreadExecutorImpl(), new IUIThreadImpl());
        assertTrue(useCase.build(request).blockingFirst());
        // The cloud got exactly one call, carrying the request the use case was built with.
        assertEquals(Collections.singletonList(request), sentToCloud);
    }
}
