/*
 * Wires DBServiceRealmImpl by hand through the generated factory and member injectors, opens an
 * app database and a freshly named user database for each test, and stores a session for user 7 on
 * device 100 before each case. The cases then check how writes are keyed and filtered by that
 * active user and device, when favorites are queued as attributes, and that observers built on a
 * HandlerThread emit again after a write and close their database on dispose. Blocking methods are
 * asserted directly; observable ones through TestObserver with awaitCount.
 */
package com.lanvitix.lightify.r2.data.db.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.test.core.app.ApplicationProvider;

import com.lanvitix.lightify.r2.data.db.realm.registry.RealmMoodObjectChangeListenerRegistry;
import com.lanvitix.lightify.r2.device.config.AcknowledgementFactory;
import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.device.config.AppConfiguration_MembersInjector;
import com.lanvitix.lightify.r2.device.config.ConfigurationFactory;
import com.lanvitix.lightify.r2.device.config.ConfigurationFactory_MembersInjector;
import com.lanvitix.lightify.r2.device.config.switchconfig.SwitchConfiguration;
import com.lanvitix.lightify.r2.device.logger.LoggerImpl;
import com.lanvitix.lightify.r2.device.preferences.UserPreference;
import com.lanvitix.lightify.r2.domain.db.DBUtil;
import com.lanvitix.lightify.r2.domain.db.DbProvider;
import com.lanvitix.lightify.r2.domain.db.DbProviderFactory;
import com.lanvitix.lightify.r2.domain.dbmodel.ImmutableAppAttribute;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode;
import com.lanvitix.lightify.r2.domain.uimodel.NotificationModel;
import com.lanvitix.lightify.ui.view.sensors.configuration.SensorUIUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.TestObserver;
import io.realm.Realm;

/**
 * The rules the database layer rests on, through DBServiceRealmImpl as Dagger builds and injects
 * it, on the in-memory io.realm stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DBServiceRealmImplTest {

    /**
     * The active session's user and device; rows saved for another user id or device id are
     * expected to be left out of reads.
     */
    private static final int USER_ID = 7;
    private static final int DEVICE_ID = 100;

    private DBServiceRealmImpl db;

    /**
     * Builds by hand the graph that injection would give: logger, preferences and configuration,
     * then the providers and finally the service under test.
     */
    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        LoggerImpl logger = new LoggerImpl(app);
        UserPreference preference = new UserPreference(app);
        ConfigurationFactory configurationFactory = new ConfigurationFactory(app);
        ConfigurationFactory_MembersInjector.injectLoggerUtils(configurationFactory, logger);
        AppConfiguration appConfig = new AppConfiguration(configurationFactory, new AcknowledgementFactory(app));
        AppConfiguration_MembersInjector.injectLogger(appConfig, logger);

        int realm = DbProvider.Companion.getDB_TYPE_REALM();
        DbProviderFactory dbProvider = new DbProviderFactory(app, preference, logger, appConfig);
        // The app database is opened before the user database, which is the one that holds
        // devices, nodes and notifications here.
        dbProvider.makeAppInstance(realm, new DBUtil());
        // A user database of its own for each test.
        dbProvider.makeUserInstance(realm, "user-" + UUID.randomUUID(), new DBUtil());

        // Every injector below must run before the first db call, since the service reaches its
        // dependencies through these fields.
        db = DBServiceRealmImpl_Factory.newInstance();
        DBServiceRealmImpl_MembersInjector.injectLogger(db, logger);
        DBServiceRealmImpl_MembersInjector.injectUserPreference(db, preference);
        DBServiceRealmImpl_MembersInjector.injectAppConfig(db, appConfig);
        DBServiceRealmImpl_MembersInjector.injectDbProvider(db, dbProvider);
        DBServiceRealmImpl_MembersInjector.injectDbUtil(db, new DBUtil());
        DBServiceRealmImpl_MembersInjector.injectDefaultSwitchConfig(db, new SwitchConfiguration(configurationFactory));
        DBServiceRealmImpl_MembersInjector.injectSensorUIUtils(db, new SensorUIUtils(app));

        // Saved first so every case starts with user 7 and device 100 as the active session.
        db.saveSessionBlocking(map("userId", USER_ID, "deviceId", DEVICE_ID, "sessionToken", "token"));
    }

    /**
     * Reads the arguments as alternating key and value; each key must be a String, or the cast
     * throws, and an odd count throws when i + 1 runs past the end.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * Only the fields these cases need; the name packs the display name and pass code around a
     * hyphen.
     */
    private static Map<String, Object> device(int id, String name, int userId) {
        return map("id", id, "name", name, "associatedUserId", userId);
    }

    /**
     * The model name is fixed; callers put any other fields into the returned map themselves.
     */
    private static Map<String, Object> node(String id, int deviceId, String name, String mac) {
        return map("id", id, "associatedDeviceId", deviceId, "name", name, "nodeMAC", mac, "modelName", "Classic A60");
    }

    @Test
    public void sessionAndDeviceAreReadBackByTheirKeysAndUpdatedInPlace() {
        assertEquals(USER_ID, db.getActiveSessionBlocking().getUserId());
        assertEquals("token", db.getActiveSessionBlocking().getSessionToken());

        // "Living-AB12" is split at the hyphen: "Living" becomes the name and "AB12" the gateway
        // pass code.
        db.saveDeviceBlocking(device(DEVICE_ID, "Living-AB12", USER_ID), false);
        ImmutableDevice saved = db.getDeviceByIdBlocking(DEVICE_ID);
        assertEquals("Living", saved.getName());
        assertEquals("AB12", saved.getGatewayPassCode());

        // Same primary key: the stored row is updated, not joined by a second one.
        db.saveDeviceBlocking(device(DEVICE_ID, "Kitchen-AB12", USER_ID), false);
        assertEquals("Kitchen", db.getDeviceByIdBlocking(DEVICE_ID).getName());

        // Another user's device is not the active user's.
        db.saveDeviceBlocking(device(200, "Office-CD34", 8), false);
        // Device 200 belongs to user 8, so reading it as the active user 7 gives null.
        assertNull(db.getDeviceByIdBlocking(200));
    }

    @Test
    public void favoritesAreQueuedForTheCloudOnlyWhenTheyChange() {
        // Two plain device saves, even with a new name, queue no attribute for the cloud.
        db.saveDeviceBlocking(device(DEVICE_ID, "Living-AB12", USER_ID), false);
        db.saveDeviceBlocking(device(DEVICE_ID, "Kitchen-AB12", USER_ID), false);
        assertEquals(Collections.emptyList(), db.getAttributeListBlocking());

        String favorites = "{\"v\":3,\"timestamp\":5,\"data\":[{\"id\":1,\"n\":\"Reading\"}]}";
        // A save carrying staticPresets queues one attribute whose value is that JSON unchanged;
        // once "Favorites" is deleted, a save without presets queues nothing again.
        db.saveDeviceBlocking(map("id", DEVICE_ID, "staticPresets", favorites), false);
        assertEquals(favorites, db.getAttributeListBlocking().get(0).getAttrValue());
        db.deleteAttribute("Favorites").blockingFirst();
        db.saveDeviceBlocking(device(DEVICE_ID, "Hall-AB12", USER_ID), false);
        assertEquals(Collections.emptyList(), db.getAttributeListBlocking());
    }

    @Test
    public void attributesFromTheCloudAreReadBack() {
        // An attribute set from the cloud reads back with its value unchanged.
        db.setAttributesBlocking(Collections.singletonList(
                new ImmutableAppAttribute("Favorites", "{\"v\":3}", DEVICE_ID, USER_ID, false)));
        assertEquals("{\"v\":3}", db.getAttributeListBlocking().get(0).getAttrValue());
    }

    @Test
    public void nodeNamesHoldOnlyTheActiveDevicesPairedNodes() {
        // Three nodes: one paired to the active device, one with an empty MAC, and one on device
        // 101; then the first one is renamed. Only node01 with its new name may be left in the
        // name map.
        db.saveAllNodesIfUpdatedBlocking(Arrays.asList(
                node("node01", DEVICE_ID, "Lamp", "84:18:26:00:00:01"),
                node("node02", DEVICE_ID, "Not paired", ""),
                node("node03", DEVICE_ID + 1, "Other gateway", "84:18:26:00:00:03")), false);
        db.saveAllNodesIfUpdatedBlocking(Collections.singletonList(
                node("node01", DEVICE_ID, "Desk lamp", "84:18:26:00:00:01")), false);

        assertEquals(Collections.singletonMap("node01", "Desk lamp"), db.getNodeNameListBlocking());
    }

    @Test
    public void nodeNamesObserverGetsTheNamesAgainAfterARename() throws InterruptedException {
        db.saveAllNodesIfUpdatedBlocking(Collections.singletonList(
                node("node01", DEVICE_ID, "Lamp", "84:18:26:00:00:01")), false);
        // The first value is the current list; the rename below must cause exactly one further
        // emission.
        TestObserver<List<String>> observer = db.getNodesNamesList().test();
        observer.awaitCount(1);
        assertEquals(Collections.singletonList("Lamp"), observer.values().get(0));

        db.saveAllNodesIfUpdatedBlocking(Collections.singletonList(
                node("node01", DEVICE_ID, "Desk lamp", "84:18:26:00:00:01")), false);
        observer.awaitCount(2);
        observer.assertValueCount(2);
        assertEquals(Collections.singletonList("Desk lamp"), observer.values().get(1));
        observer.dispose();
        // Gives the dispose time to run its teardown before the next case starts.
        observer.await(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void groupNodesObserverGetsOnlyTheGroupsNodesAfterAChange() throws InterruptedException {
        Map<String, Object> lamp = node("node01", DEVICE_ID, "Lamp", "84:18:26:00:00:01");
        lamp.put("modelName", "Classic A60 RGBW");
        lamp.put("deviceGroupMember", 1);
        Map<String, Object> shelf = node("node02", DEVICE_ID, "Shelf", "84:18:26:00:00:02");
        shelf.put("modelName", "Classic A60 RGBW");
        shelf.put("deviceGroupMember", 2);
        db.saveAllNodesIfUpdatedBlocking(Arrays.asList(lamp, shelf), false);
        // The subscriber and disposer get the same HandlerThread whose looper runs the
        // subscription, so the disposer can act on that thread.
        HandlerThread thread = new HandlerThread("data-store");
        thread.start();
        TestObserver<List<? extends ImmutableNode>> observer = Observable.create(new NodesForGroupSubscriber(db, "group1", thread))
                .subscribeOn(AndroidSchedulers.from(thread.getLooper()))
                .doOnDispose(new NodesForGroupDisposer(thread))
                .test();
        observer.awaitCount(1);
        // Of the two nodes, only the one with deviceGroupMember 1 is expected for "group1".
        assertEquals(1, observer.values().get(0).size());

        // The map is changed in place and saved again, which must cause a second emission holding
        // only the renamed node.
        lamp.put("name", "Desk lamp");
        db.saveAllNodesIfUpdatedBlocking(Arrays.asList(lamp, shelf), false);
        observer.awaitCount(2);
        List<? extends ImmutableNode> changed = observer.values().get(1);
        assertEquals(1, changed.size());
        assertEquals("Desk lamp", changed.get(0).getName());
        observer.dispose();
        observer.await(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void moodObserverDisposeClosesTheRealmItsListenersHold() throws InterruptedException {
        HandlerThread thread = new HandlerThread("data-store");
        thread.start();
        // Subscribing runs on the thread's looper, so the registry is filled there, not on the
        // test thread.
        TestObserver<ImmutableMood> observer = Observable.create(new MoodByIdSubscriber(db, "mood1", thread))
                .subscribeOn(AndroidSchedulers.from(thread.getLooper()))
                .doOnDispose(new MoodByIdDisposer(thread))
                .test();
        // Queued after the subscribe, so it runs once the listeners are registered.
        CountDownLatch subscribed = new CountDownLatch(1);
        // Posted after the subscribe work, so once the latch opens the listeners and their
        // database are registered for that thread.
        new Handler(thread.getLooper()).post(subscribed::countDown);
        assertTrue(subscribed.await(5, TimeUnit.SECONDS));
        Realm realm = RealmMoodObjectChangeListenerRegistry.INSTANCE.getRealm(thread.getThreadId());
        assertFalse(realm.isClosed());

        // Dispose is expected to end the thread; join waits for that before checking that the
        // database has been closed.
        observer.dispose();
        thread.join(5000);
        assertTrue(realm.isClosed());
    }

    @Test
    public void appNotificationsObserverGetsThemAgainWhenOneIsMarkedRead() throws InterruptedException {
        // One English notification with id 5, not yet read.
        String json = "[{\"version\":1,\"notification\":[{\"id\":5,\"isRead\":false,"
                + "\"en\":{\"title\":\"Update ready\",\"from\":\"Lightify\"}}]}]";
        db.saveNotifications(json).test().assertValue(true);
        HandlerThread thread = new HandlerThread("data-store");
        thread.start();
        TestObserver<Object> observer = Observable.create(new AppNotificationsSubscriber(db, thread))
                .subscribeOn(AndroidSchedulers.from(thread.getLooper()))
                .doOnDispose(new AppNotificationsCloser(thread))
                .test();
        observer.awaitCount(1);
        // The observer is typed Object, so each value is cast to the list it carries.
        assertFalse(((List<NotificationModel>) observer.values().get(0)).get(0).isRead());

        // Marking id 5 read must cause one more emission where that notification shows as read.
        db.markNotificationRead(5).test().assertValue(true);
        observer.awaitCount(2);
        observer.assertValueCount(2);
        assertTrue(((List<NotificationModel>) observer.values().get(1)).get(0).isRead());
        observer.dispose();
        observer.await(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void notificationsImportedFromJsonAreReadBackAndMarkedRead() {
        String json = "[{\"version\":1,\"notification\":[{\"id\":5,\"isRead\":false,"
                + "\"en\":{\"title\":\"Update ready\",\"from\":\"Lightify\"}}]}]";
        db.saveNotifications(json).test().assertValue(true);
        db.markNotificationRead(5).test().assertValue(true);

        // Reads the same notification back by id; its title comes from the "en" block of the
        // imported JSON.
        TestObserver<NotificationModel> observer = db.getNotificationById(5).test();
        observer.awaitCount(1);
        NotificationModel notification = observer.values().get(0);
        assertEquals("Update ready", notification.getTitle());
        assertTrue(notification.isRead());
    }

    @Test
    public void deviceObserverGetsTheDeviceAgainAfterAWrite() throws InterruptedException {
        db.saveDeviceBlocking(device(DEVICE_ID, "Living-AB12", USER_ID), false);
        // The first value is the stored device; the rename below must add exactly one more.
        TestObserver<ImmutableDevice> observer = db.getDeviceById(DEVICE_ID).test();
        observer.awaitCount(1);
        assertEquals("Living", observer.values().get(0).getName());

        db.saveDeviceBlocking(device(DEVICE_ID, "Kitchen-AB12", USER_ID), false);
        observer.awaitCount(2);
        observer.assertValueCount(2);
        assertEquals("Kitchen", observer.values().get(1).getName());
        observer.dispose();
        observer.await(100, TimeUnit.MILLISECONDS);
    }
}
