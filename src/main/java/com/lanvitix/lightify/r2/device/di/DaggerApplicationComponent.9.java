package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.MainApplication_MembersInjector;
import com.lanvitix.lightify.module.widget.GroupSceneWidgetProvider;
import com.lanvitix.lightify.module.widget.GroupSceneWidgetProvider_MembersInjector;
import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.device.alarm.RingtonePlayingService;
import com.lanvitix.lightify.r2.device.analytics.AnalyticsFirebaseImpl;
import com.lanvitix.lightify.r2.device.analytics.AnalyticsFirebaseImpl_MembersInjector;
import com.lanvitix.lightify.r2.device.datasync.DataSyncService;
import com.lanvitix.lightify.r2.device.datasync.DataSyncService_MembersInjector;
import com.lanvitix.lightify.r2.device.mdns.MdnsService;
import com.lanvitix.lightify.r2.device.mdns.MdnsService_MembersInjector;
import com.lanvitix.lightify.r2.device.notifications.CustomFirebaseMessagingService;
import com.lanvitix.lightify.r2.device.notifications.CustomFirebaseMessagingService_MembersInjector;
import com.lanvitix.lightify.r2.device.preferences.AppPreference;
import com.lanvitix.lightify.r2.device.preferences.UserPreference;
import com.lanvitix.lightify.r2.device.utils.NameUtils;
import com.lanvitix.lightify.r2.device.widget.view.GroupRemoteViewsService;
import com.lanvitix.lightify.r2.device.widget.view.GroupRemoteViewsService_MembersInjector;
import com.lanvitix.lightify.r2.device.widget.view.MoodRemoteViewsService;
import com.lanvitix.lightify.r2.device.widget.view.MoodRemoteViewsService_MembersInjector;
import com.lanvitix.lightify.r2.device.widget.view.di.GroupRemoteViewServiceModule_ProvidesListRemoteViewsFactory;
import com.lanvitix.lightify.r2.device.widget.view.di.SceneRemoteViewServiceModule_ProvidesListRemoteViewsFactory;
import com.lanvitix.lightify.r2.device.widget.view.di.WidgetProviderModule_BindGroupSceneWidgetProviderKT;
import com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration.OnClearFromRecentService;
import com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration.OnClearFromRecentService_MembersInjector;
import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager;
import com.lanvitix.lightify.r2.device.widget.widgetmanager.WidgetManager;
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory;
import com.lanvitix.lightify.r2.domain.db.IDBUtil;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ApplyMoodUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchGatewayWifiSettingsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RefreshSessionUseCase;
import com.lanvitix.lightify.r2.domain.mdns.IDeviceDNSDiscovery;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceDiscoveryRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenterImpl;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.discovergateway.DiscoverGatewayActivity;
import com.lanvitix.lightify.ui.view.discovergateway.DiscoverGatewayActivityModule;
import com.lanvitix.lightify.ui.view.discovergateway.DiscoverGatewayPresenterImpl;
import com.lanvitix.lightify.ui.view.discovergateway.DiscoverGatewayPresenterImpl_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root injector for the app. It fills fields on the application, its services and widget classes,
 * and hands out the subcomponent classes below. Those classes are inner classes, so they read the
 * same provider fields and share this component's bindings.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Each dependency is reached through a Provider. Whether get() returns a shared instance or a
     * new one is set by the binding behind the provider, not by these fields, so two get() calls
     * may or may not hand back the same object.
     */
    private Provider<GroupSceneWidgetProvider> groupSceneWidgetProvider;
    private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;
    private Provider<IAppRepo> provideAppRepoProvider;
    private Provider<IDBProviderFactory> provideDBProvider$app_releaseProvider;
    private Provider<IDBService> provideDatabaseProvider;
    private Provider<IDeviceRepo> provideDeviceRepoProvider;
    private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;
    private Provider<IDeviceDiscoveryRepo> provideGatewayNsdRepoProvider;
    private Provider<IGroupRepo> provideGroupRepoProvider;
    private Provider<IDBUtil> provideIDBUtil$app_releaseProvider;
    private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;
    private Provider<IDeviceDNSDiscovery> provideMdnsProvider;
    private Provider<INodeRepo> provideNodeRepoProvider;
    private Provider<INotificationManager> provideNotificationProvider;
    private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;
    private Provider<ISessionRepo> provideSessionRepoProvider;
    private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;
    private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;
    private Provider<IWidgetManager> provideWidgetManagerProvider;
    private Provider<AppPreference> providesAppPreferenceProvider;
    private Provider<UserPreference> providesUserPreferenceProvider;
    private Provider<WidgetManager> widgetManagerProvider;

    /**
     * The public inject overloads only forward to the private helpers. The helpers return their
     * argument, but these overloads drop that return value.
     */
    @Override
    public void inject(MainApplication application) {
        injectMainApplication(application);
    }

    @Override
    public void inject(DataSyncService service) {
        injectDataSyncService(service);
    }

    @Override
    public void inject(OnClearFromRecentService service) {
        injectOnClearFromRecentService(service);
    }

    @Override
    public void inject(CustomFirebaseMessagingService service) {
        injectCustomFirebaseMessagingService(service);
    }

    @Override
    public void inject(MdnsService service) {
        injectMdnsService(service);
    }

    /**
     * Sets every injectable field on the application. Use cases and the logger come from getter
     * methods on this component; the rest come from provider fields.
     */
    private MainApplication injectMainApplication(MainApplication application) {
        MainApplication_MembersInjector.injectAndroidInjector(application, getDispatchingAndroidInjectorOfObject());
        MainApplication_MembersInjector.injectDataSync(application, getDataSyncUseCase());
        MainApplication_MembersInjector.injectLogger(application, getLoggerImpl());
        MainApplication_MembersInjector.injectAppConfiguration(application, provideAppConfiguration$app_releaseProvider.get());
        MainApplication_MembersInjector.injectWidgetMAnager(application, provideWidgetManagerProvider.get());
        MainApplication_MembersInjector.injectDbProvider(application, provideDBProvider$app_releaseProvider.get());
        MainApplication_MembersInjector.injectUserPreference(application, providesUserPreferenceProvider.get());
        MainApplication_MembersInjector.injectDbUtil(application, provideIDBUtil$app_releaseProvider.get());
        return application;
    }

    /**
     * Fills the sync service field by field. Each getX() call is made again for each field, so
     * fields fed by the same getter are filled by separate calls.
     */
    private DataSyncService injectDataSyncService(DataSyncService service) {
        DataSyncService_MembersInjector.injectLogger(service, getLoggerImpl());
        DataSyncService_MembersInjector.injectPoll(service, getFetchDeviceDataUseCase());
        DataSyncService_MembersInjector.injectLoginUseCase(service, getLoginUseCase());
        // getFetchDevicesUseCase() is called here and again for injectFetchDevices below. The two
        // fields come from two separate calls, not from one shared call.
        DataSyncService_MembersInjector.injectDevicesUseCase(service, getFetchDevicesUseCase());
        DataSyncService_MembersInjector.injectNetwork(service, getINetwork());
        DataSyncService_MembersInjector.injectNotification(service, provideNotificationProvider.get());
        DataSyncService_MembersInjector.injectDb(service, provideDatabaseProvider.get());
        DataSyncService_MembersInjector.injectFetchUserConfigDataUseCase(service, getFetchCurrentUserInfoUseCase());
        DataSyncService_MembersInjector.injectFetchDevices(service, getFetchDevicesUseCase());
        DataSyncService_MembersInjector.injectClearUserDataUseCase(service, getClearUserDataUseCase());
        DataSyncService_MembersInjector.injectPushAttributeUseCase(service, getPushAttributeUseCase());
        DataSyncService_MembersInjector.injectClearCommandQueueUseCase(service, getClearLocalCommandQueueUseCase());
        DataSyncService_MembersInjector.injectGetAppStateUseCase(service, getGetAppStateUseCase());
        DataSyncService_MembersInjector.injectFetchProductConfigJsonUseCase(service, getFetchProductConfigJsonUseCase());
        DataSyncService_MembersInjector.injectFetchNotificationConfigJsonUseCase(service, getFetchNotificationConfigJsonUseCase());
        DataSyncService_MembersInjector.injectFetchSystemConfigJsonUseCase(service, getFetchSystemUpdateConfigUseCase());
        DataSyncService_MembersInjector.injectWidgetManager(service, widgetManagerProvider.get());
        DataSyncService_MembersInjector.injectFetchNodeInfoListUseCase(service, getFetchNodeInfoListUseCase());
        DataSyncService_MembersInjector.injectFetchNodeStatusListUseCase(service, getFetchNodeStatusListUseCase());
        // The group list field is filled from the local zone-list use case. The field name and the
        // getter name differ, so match on the injector method when tracing this value.
        DataSyncService_MembersInjector.injectFetchGroupListUseCase(service, getLocalFetchZoneListUseCase());
        DataSyncService_MembersInjector.injectFetchSceneListUseCase(service, getFetchSceneListUseCase());
        DataSyncService_MembersInjector.injectFetchScheduleListUseCase(service, getFetchScheduleListUseCase());
        DataSyncService_MembersInjector.injectFetchDeviceInfoUseCase(service, getFetchDeviceInfoUseCase());
        DataSyncService_MembersInjector.injectUserPreference(service, providesUserPreferenceProvider.get());
        DataSyncService_MembersInjector.injectPushLocalAttributeUseCase(service, getPushLocalAttributeUseCase());
        DataSyncService_MembersInjector.injectFetchNodeOTAJsonUseCase(service, getFetchNodeOTAConfigJsonUseCase());
        DataSyncService_MembersInjector.injectCheckCloudReachabilityUseCase(service, getCheckCloudReachabilityUseCase());
        DataSyncService_MembersInjector.injectFetchFeatureChangeLogJsonUseCase(service, getFetchFeatureChangeLogJsonUseCase());
        DataSyncService_MembersInjector.injectFetchAllCDMsUseCase(service, getFetchAllCDMsUseCase());
        DataSyncService_MembersInjector.injectFetchGatewayEpochTimestampUseCase(service, getFetchEpochTimeForPairingUseCase());
        return service;
    }

    /**
     * This service only needs the concrete WidgetManager binding, not the IWidgetManager interface
     * binding that other classes receive.
     */
    private OnClearFromRecentService injectOnClearFromRecentService(OnClearFromRecentService service) {
        OnClearFromRecentService_MembersInjector.injectWidgetMAnager(service, widgetManagerProvider.get());
        return service;
    }

    /**
     * The messaging service gets the app preference binding, while most other targets get the user
     * preference binding.
     */
    private CustomFirebaseMessagingService injectCustomFirebaseMessagingService(CustomFirebaseMessagingService service) {
        CustomFirebaseMessagingService_MembersInjector.injectLogger(service, getLoggerImpl());
        CustomFirebaseMessagingService_MembersInjector.injectRegisterMobileForNotificationsUseCase(service, getRegisterMobileForNotificationsUseCase());
        CustomFirebaseMessagingService_MembersInjector.injectAppPrefrence(service, providesAppPreferenceProvider.get());
        return service;
    }

    /**
     * Builds the mDNS service's graph. It needs both the raw discovery provider and the repository
     * that stores what discovery finds.
     */
    private MdnsService injectMdnsService(MdnsService service) {
        MdnsService_MembersInjector.injectNsdScan(service, provideMdnsProvider.get());
        MdnsService_MembersInjector.injectLogger(service, getLoggerImpl());
        MdnsService_MembersInjector.injectAppStateRepo(service, provideAppRepoProvider.get());
        MdnsService_MembersInjector.injectSaveNSDInfo(service, getSaveNSDServiceInfoUseCase());
        MdnsService_MembersInjector.injectNetworkUtil(service, getINetwork());
        MdnsService_MembersInjector.injectGetAppStateUseCase(service, getGetAppStateUseCase());
        MdnsService_MembersInjector.injectDeviceDiscoveryRepo(service, provideGatewayNsdRepoProvider.get());
        MdnsService_MembersInjector.injectSetupOfflineUserUseCase(service, getSetupOfflineUserUseCase());
        return service;
    }

    /**
     * Sets the fields that every presenter shares through BasePresenter. This runs after the
     * presenter is constructed, so a presenter constructor cannot use these fields yet.
     */
    private BasePresenterImpl injectBasePresenterImpl(BasePresenterImpl impl) {
        BasePresenter_MembersInjector.injectErrorFactory(impl, provideErrorModule$app_releaseProvider.get());
        BasePresenter_MembersInjector.injectLogger(impl, getLoggerImpl());
        BasePresenter_MembersInjector.injectITimeFormat(impl, provideTimeFormat$app_releaseProvider.get());
        BasePresenter_MembersInjector.injectNetworkUtils(impl, getINetwork());
        BasePresenter_MembersInjector.injectRegionChangeUseCase(impl, getRegionChangeUseCase());
        BasePresenter_MembersInjector.injectGetAppStateUseCase(impl, getGetAppStateUseCase());
        BasePresenter_MembersInjector.injectSaveAppStateUseCase(impl, getSaveAppStateUseCase());
        BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(impl, getGetActiveDeviceUseCase());
        BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(impl, getGetActiveUserUseCase());
        return impl;
    }

    /**
     * Analytics needs only the user preference binding.
     */
    private AnalyticsFirebaseImpl injectAnalyticsFirebaseImpl(AnalyticsFirebaseImpl impl) {
        AnalyticsFirebaseImpl_MembersInjector.injectUserPreference(impl, providesUserPreferenceProvider.get());
        return impl;
    }

    @Override
    public void inject(RingtonePlayingService ringtonePlayingService) {
    }

    @Override
    public void inject(NameUtils nameUtils) {
    }

    /**
     * Per-instance injector for the mood widget list service. The constructor argument is not
     * kept; the same instance must be passed again to inject().
     */
    private final class MoodRemoteViewsServiceSubcomponentImpl
        implements SceneRemoteViewServiceModule_ProvidesListRemoteViewsFactory.MoodRemoteViewsServiceSubcomponent {
        private MoodRemoteViewsServiceSubcomponentImpl(MoodRemoteViewsService moodRemoteViewsService) {
        }

        @Override
        public void inject(MoodRemoteViewsService moodRemoteViewsService) {
            injectMoodRemoteViewsService(moodRemoteViewsService);
        }

        /**
         * Both remote-views services take the same three bindings: widget manager, logger and the
         * widget provider from groupSceneWidgetProvider.
         */
        private MoodRemoteViewsService injectMoodRemoteViewsService(MoodRemoteViewsService moodRemoteViewsService) {
            MoodRemoteViewsService_MembersInjector.injectWidgetManager(moodRemoteViewsService, provideWidgetManagerProvider.get());
            MoodRemoteViewsService_MembersInjector.injectLogger(moodRemoteViewsService, getLoggerImpl());
            MoodRemoteViewsService_MembersInjector.injectProvider(moodRemoteViewsService, groupSceneWidgetProvider.get());
            return moodRemoteViewsService;
        }
    }

    /**
     * Creates one mood subcomponent for each service instance handed in by the framework.
     */
    private final class MoodRemoteViewsServiceSubcomponentFactory
        implements SceneRemoteViewServiceModule_ProvidesListRemoteViewsFactory.MoodRemoteViewsServiceSubcomponent.Factory {
        @Override
        public SceneRemoteViewServiceModule_ProvidesListRemoteViewsFactory.MoodRemoteViewsServiceSubcomponent create(
            MoodRemoteViewsService moodRemoteViewsService) {
            // Preconditions.checkNotNull throws NullPointerException for a null service. The
            // failure therefore happens when the subcomponent is created, not later inside
            // inject().
            Preconditions.checkNotNull(moodRemoteViewsService);
            return new MoodRemoteViewsServiceSubcomponentImpl(moodRemoteViewsService);
        }
    }

    private final class GroupRemoteViewsServiceSubcomponentImpl
        implements GroupRemoteViewServiceModule_ProvidesListRemoteViewsFactory.GroupRemoteViewsServiceSubcomponent {
        /**
         * As with the mood subcomponent, the service passed here is discarded, and inject() must
         * receive it again.
         */
        private GroupRemoteViewsServiceSubcomponentImpl(GroupRemoteViewsService groupRemoteViewsService) {
        }

        @Override
        public void inject(GroupRemoteViewsService groupRemoteViewsService) {
            injectGroupRemoteViewsService(groupRemoteViewsService);
        }

        private GroupRemoteViewsService injectGroupRemoteViewsService(GroupRemoteViewsService groupRemoteViewsService) {
            GroupRemoteViewsService_MembersInjector.injectWidgetManager(groupRemoteViewsService, provideWidgetManagerProvider.get());
            GroupRemoteViewsService_MembersInjector.injectLogger(groupRemoteViewsService, getLoggerImpl());
            GroupRemoteViewsService_MembersInjector.injectProvider(groupRemoteViewsService, groupSceneWidgetProvider.get());
            return groupRemoteViewsService;
        }
    }

    private final class GroupRemoteViewsServiceSubcomponentFactory
        implements GroupRemoteViewServiceModule_ProvidesListRemoteViewsFactory.GroupRemoteViewsServiceSubcomponent.Factory {
        @Override
        public GroupRemoteViewServiceModule_ProvidesListRemoteViewsFactory.GroupRemoteViewsServiceSubcomponent create(
            GroupRemoteViewsService groupRemoteViewsService) {
            // A null service fails here with NullPointerException before any subcomponent exists.
            Preconditions.checkNotNull(groupRemoteViewsService);
            return new GroupRemoteViewsServiceSubcomponentImpl(groupRemoteViewsService);
        }
    }

    /**
     * Per-instance injector for the home-screen group/scene widget provider. Its use cases are
     * built here, not taken from a provider field.
     */
    private final class GroupSceneWidgetProviderSubcomponentImpl
        implements WidgetProviderModule_BindGroupSceneWidgetProviderKT.GroupSceneWidgetProviderSubcomponent {
        private GroupSceneWidgetProviderSubcomponentImpl(GroupSceneWidgetProvider groupSceneWidgetProvider) {
        }

        @Override
        public void inject(GroupSceneWidgetProvider groupSceneWidgetProvider) {
            injectGroupSceneWidgetProvider(groupSceneWidgetProvider);
        }

        /**
         * The toggle and mood use cases share the local device repo and the thread bindings. Only
         * the node repo and the group repo differ between them.
         */
        private GroupSceneWidgetProvider injectGroupSceneWidgetProvider(GroupSceneWidgetProvider groupSceneWidgetProvider) {
            GroupSceneWidgetProvider_MembersInjector.injectLogger(groupSceneWidgetProvider, getLoggerImpl());
            GroupSceneWidgetProvider_MembersInjector.injectWidgetManager(groupSceneWidgetProvider, provideWidgetManagerProvider.get());
            GroupSceneWidgetProvider_MembersInjector.injectToggleWidgetGroupUseCase(groupSceneWidgetProvider, getChangeControllableItemStatusUseCase());
            GroupSceneWidgetProvider_MembersInjector.injectApplyWidgetMoodUseCase(groupSceneWidgetProvider, getApplyMoodUseCase());
            GroupSceneWidgetProvider_MembersInjector.injectNetworkUtil(groupSceneWidgetProvider, getINetwork());
            GroupSceneWidgetProvider_MembersInjector.injectRefreshSessionUseCase(groupSceneWidgetProvider, getRefreshSessionUseCase());
            return groupSceneWidgetProvider;
        }

        /**
         * Returns a new use case on every call. Each injection therefore gets its own instance,
         * with the repositories and threads fetched from the outer providers at that moment.
         */
        private ChangeControllableItemStatusUseCase getChangeControllableItemStatusUseCase() {
            return new ChangeControllableItemStatusUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(),
                provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private ApplyMoodUseCase getApplyMoodUseCase() {
            return new ApplyMoodUseCase(provideGroupRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        /**
         * Also a new instance per call. It reads the session and device repos through the outer
         * component's providers.
         */
        private RefreshSessionUseCase getRefreshSessionUseCase() {
            return new RefreshSessionUseCase(provideSessionRepoProvider.get(), provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }
    }

    private final class GroupSceneWidgetProviderSubcomponentFactory
        implements WidgetProviderModule_BindGroupSceneWidgetProviderKT.GroupSceneWidgetProviderSubcomponent.Factory {
        @Override
        public WidgetProviderModule_BindGroupSceneWidgetProviderKT.GroupSceneWidgetProviderSubcomponent create(
            GroupSceneWidgetProvider groupSceneWidgetProvider) {
            // Rejects a null widget provider with NullPointerException.
            Preconditions.checkNotNull(groupSceneWidgetProvider);
            return new GroupSceneWidgetProviderSubcomponentImpl(groupSceneWidgetProvider);
        }
    }

    /**
     * Per-activity injector for gateway discovery. Unlike the others, it keeps the module instance
     * it was created with.
     */
    private final class DiscoverGatewayActivitySubcomponentImpl
        implements ActivityBuilder_BindListOfGatewayActivity.DiscoverGatewayActivitySubcomponent {
        private final DiscoverGatewayActivityModule discoverGatewayActivityModule;

        /**
         * The activity argument is not stored. Only the module is kept.
         */
        private DiscoverGatewayActivitySubcomponentImpl(DiscoverGatewayActivityModule discoverGatewayActivityModule,
                                                        DiscoverGatewayActivity discoverGatewayActivity) {
            this.discoverGatewayActivityModule = discoverGatewayActivityModule;
        }

        /**
         * A new use case is built on each call. It reads only local device data plus the two
         * thread bindings.
         */
        private FetchGatewayWifiSettingsUseCase getFetchGatewayWifiSettingsUseCase() {
            return new FetchGatewayWifiSettingsUseCase(provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        /**
         * Builds the presenter in two steps: constructor arguments first, then member injection on
         * the constructed object. The base presenter fields are therefore null while the
         * constructor runs.
         */
        private DiscoverGatewayPresenterImpl getDiscoverGatewayPresenterImpl() {
            return injectDiscoverGatewayPresenterImpl(DiscoverGatewayPresenterImpl_Factory.newInstance(getSetupOfflineUserUseCase(), getFetchGatewayWifiSettingsUseCase(), providesAppPreferenceProvider.get()));
        }
    }

}
