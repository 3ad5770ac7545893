package com.lanvitix.lightify.r2.device.di;

import android.app.Application;
import android.content.Context;
import com.lanvitix.lightify.r2.data.cloud.CloudApiClient;
import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.data.repository.AccountRepo;
import com.lanvitix.lightify.r2.device.analytics.AnalyticsFirebaseImpl;
import com.lanvitix.lightify.r2.device.analytics.AnalyticsFirebaseImpl_Factory;
import com.lanvitix.lightify.r2.device.logger.LoggerImpl;
import com.lanvitix.lightify.r2.device.preferences.AppPreference;
import com.lanvitix.lightify.r2.device.preferences.UserPreference;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.IDataSyncManager;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.interactor.CancelRateAppUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CheckCloudReachabilityUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ClearLocalCommandQueueUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ClearUserDataUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DataSyncUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchAllCDMsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchCurrentUserInfoUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchDeviceDataUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchDeviceInfoUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchDevicesUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchEpochTimeForPairingUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchFeatureChangeLogJsonUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchNodeInfoListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchNodeOTAConfigJsonUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchNodeStatusListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchNotificationConfigJsonUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchProductConfigJsonUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchSceneListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchScheduleListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchSystemUpdateConfigUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetDeviceListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.LocalFetchZoneListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.LoginUseCase;
import com.lanvitix.lightify.r2.domain.interactor.PushAttributeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.PushLocalAttributeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RatingSubmitUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegisterMobileForNotificationsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveNSDServiceInfoUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetDeviceUpdateNotifiedTimeStampUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetGWCloudCommunicationUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetNotificationUpdateNotifiedTimeStampUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetupOfflineUserUseCase;
import com.lanvitix.lightify.r2.domain.repository.IAccountRepo;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceDiscoveryRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.view.base.BaseActivityModule;
import com.lanvitix.lightify.ui.view.base.BaseActivityModule_ProvideDashBoardPresenterFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenterImpl;
import com.lanvitix.lightify.ui.view.base.BasePresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;
import com.lanvitix.lightify.ui.view.sensors.configuration.SensorUIUtils;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Wires the application's object graph for Dagger. Each private getter builds a new object on
 * every call and nothing here caches the result, so two calls to the same getter return distinct
 * instances even when their inputs come from the same providers. Whether a provider hands back a
 * shared instance depends on that provider's own binding, not on this class.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The provider fields are not final and are dereferenced without checks, so every one must be
   * assigned before any getter runs. A getter reached while its provider field is still null
   * throws NullPointerException at the get() call.
   */
  private Provider<IAccountRepo> provideAccountRepoProvider;

  private Provider<AdsHelper> provideAdsUnitsModuleProvider;

  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  private Provider<IAppRepo> provideAppRepoProvider;

  private Provider<Context> provideApplication$app_releaseProvider;

  private Provider<CloudApiClient> provideCloudApiClientProvider;

  private Provider<IDBService> provideDatabaseProvider;

  private Provider<IDeviceRepo> provideDeviceRepoProvider;

  private Provider<IDeviceDiscoveryRepo> provideGatewayNsdRepoProvider;

  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<ISessionRepo> provideSessionRepoProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<AppPreference> providesAppPreferenceProvider;

  private Provider<UserPreference> providesUserPreferenceProvider;

  /**
   * The application is held directly as well as through provideApplication$app_releaseProvider.
   * getINetwork reads this field, while the other getters that need a context read the provider.
   */
  private final Application application;

  /**
   * Module instances are passed as explicit arguments to the static factory methods. They are
   * never wrapped in providers, so each call goes straight to the module method.
   */
  private final BaseActivityModule baseActivityModule;

  private final DomainDeviceLayerModule domainDeviceLayerModule;

  private final DeviceLayerModule deviceLayerModule;

  /**
   * Injector factories are keyed only by class here. The second map is empty, so no string-keyed
   * injector factory can be found through this injector.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * A new sync manager is requested on every call, so each DataSyncUseCase from getDataSyncUseCase
   * gets its own manager from the module.
   */
  private IDataSyncManager getIDataSyncManager() {
    return DomainDeviceLayerModule_ProvideDataSyncFactory
        .provideDataSync(domainDeviceLayerModule, provideApplication$app_releaseProvider.get());
  }

  /**
   * Use cases here take their collaborators first, then the background executor, then the UI
   * thread. Both thread objects are read from their providers when the use case is constructed, so
   * the use case keeps whatever those providers returned at that moment.
   */
  private DataSyncUseCase getDataSyncUseCase() {
    return new DataSyncUseCase(
        getIDataSyncManager(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  /**
   * A new logger is built per call, so every LoginUseCase receives its own LoggerImpl.
   */
  private LoggerImpl getLoggerImpl() {
    return new LoggerImpl(provideApplication$app_releaseProvider.get());
  }

  private FetchDeviceDataUseCase getFetchDeviceDataUseCase() {
    return new FetchDeviceDataUseCase(
        provideDeviceRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  /**
   * This is the only use case in this class that takes a logger. Its three repositories are passed
   * as session, account, app, in the order of the constructor's parameters.
   */
  private LoginUseCase getLoginUseCase() {
    return new LoginUseCase(
        provideSessionRepoProvider.get(),
        provideAccountRepoProvider.get(),
        provideAppRepoProvider.get(),
        getLoggerImpl(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private FetchDevicesUseCase getFetchDevicesUseCase() {
    return new FetchDevicesUseCase(
        provideDeviceRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  /**
   * Uses the application field instead of the context provider, so this works even though it does
   * not go through provideApplication$app_releaseProvider.
   */
  private INetwork getINetwork() {
    return DeviceLayerModule_ProvideNetworkFactory.provideNetwork(deviceLayerModule, application);
  }

  /**
   * Takes four repositories, local device before device, ahead of the two thread objects.
   */
  private FetchCurrentUserInfoUseCase getFetchCurrentUserInfoUseCase() {
    return new FetchCurrentUserInfoUseCase(
        provideAccountRepoProvider.get(),
        provideLocalDeviceRepoProvider.get(),
        provideDeviceRepoProvider.get(),
        provideAppRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private ClearUserDataUseCase getClearUserDataUseCase() {
    return new ClearUserDataUseCase(
        provideSessionRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private PushAttributeUseCase getPushAttributeUseCase() {
    return new PushAttributeUseCase(
        provideDeviceRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private ClearLocalCommandQueueUseCase getClearLocalCommandQueueUseCase() {
    return new ClearLocalCommandQueueUseCase(
        provideLocalDeviceRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private GetAppStateUseCase getGetAppStateUseCase() {
    return new GetAppStateUseCase(
        provideAppRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private FetchProductConfigJsonUseCase getFetchProductConfigJsonUseCase() {
    return new FetchProductConfigJsonUseCase(
        provideAppRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private FetchNotificationConfigJsonUseCase getFetchNotificationConfigJsonUseCase() {
    return new FetchNotificationConfigJsonUseCase(
        provideAppRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private FetchSystemUpdateConfigUseCase getFetchSystemUpdateConfigUseCase() {
    // The repositories go in the order of this constructor's parameters: device, session, app.
    // getFetchNodeOTAConfigJsonUseCase uses a different order (device, app, session), so orders
    // cannot be copied between the two getters.
    return new FetchSystemUpdateConfigUseCase(
        provideDeviceRepoProvider.get(),
        provideSessionRepoProvider.get(),
        provideAppRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private FetchNodeInfoListUseCase getFetchNodeInfoListUseCase() {
    return new FetchNodeInfoListUseCase(
        provideLocalDeviceRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private FetchNodeStatusListUseCase getFetchNodeStatusListUseCase() {
    return new FetchNodeStatusListUseCase(
        provideLocalDeviceRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private LocalFetchZoneListUseCase getLocalFetchZoneListUseCase() {
    return new LocalFetchZoneListUseCase(
        provideLocalDeviceRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private FetchSceneListUseCase getFetchSceneListUseCase() {
    return new FetchSceneListUseCase(
        provideLocalDeviceRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private FetchScheduleListUseCase getFetchScheduleListUseCase() {
    return new FetchScheduleListUseCase(
        provideLocalDeviceRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private FetchDeviceInfoUseCase getFetchDeviceInfoUseCase() {
    return new FetchDeviceInfoUseCase(
        provideLocalDeviceRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private PushLocalAttributeUseCase getPushLocalAttributeUseCase() {
    return new PushLocalAttributeUseCase(
        provideLocalDeviceRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private FetchNodeOTAConfigJsonUseCase getFetchNodeOTAConfigJsonUseCase() {
    return new FetchNodeOTAConfigJsonUseCase(
        provideDeviceRepoProvider.get(),
        provideAppRepoProvider.get(),
        provideSessionRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private CheckCloudReachabilityUseCase getCheckCloudReachabilityUseCase() {
    return new CheckCloudReachabilityUseCase(
        provideAppRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private FetchFeatureChangeLogJsonUseCase getFetchFeatureChangeLogJsonUseCase() {
    return new FetchFeatureChangeLogJsonUseCase(
        provideLocalDeviceRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private FetchAllCDMsUseCase getFetchAllCDMsUseCase() {
    return new FetchAllCDMsUseCase(
        provideLocalDeviceRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  /**
   * Needs both the cloud device repository and the local device repository as well as the session
   * repository.
   */
  private FetchEpochTimeForPairingUseCase getFetchEpochTimeForPairingUseCase() {
    return new FetchEpochTimeForPairingUseCase(
        provideDeviceRepoProvider.get(),
        provideLocalDeviceRepoProvider.get(),
        provideSessionRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  /**
   * Takes the database service directly rather than a repository, as getGetDeviceListUseCase and
   * getGetActiveUserUseCase also do.
   */
  private RegisterMobileForNotificationsUseCase getRegisterMobileForNotificationsUseCase() {
    return new RegisterMobileForNotificationsUseCase(
        provideAccountRepoProvider.get(),
        provideDatabaseProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private SaveNSDServiceInfoUseCase getSaveNSDServiceInfoUseCase() {
    return new SaveNSDServiceInfoUseCase(
        provideGatewayNsdRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  /**
   * Combines the local device repository with the gateway discovery repository that also feeds
   * getSaveNSDServiceInfoUseCase.
   */
  private SetupOfflineUserUseCase getSetupOfflineUserUseCase() {
    return new SetupOfflineUserUseCase(
        provideLocalDeviceRepoProvider.get(),
        provideGatewayNsdRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private GetDeviceListUseCase getGetDeviceListUseCase() {
    return new GetDeviceListUseCase(
        provideDatabaseProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private SetDeviceUpdateNotifiedTimeStampUseCase getSetDeviceUpdateNotifiedTimeStampUseCase() {
    return new SetDeviceUpdateNotifiedTimeStampUseCase(
        provideDeviceRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private RatingSubmitUseCase getRatingSubmitUseCase() {
    return new RatingSubmitUseCase(
        provideAccountRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private CancelRateAppUseCase getCancelRateAppUseCase() {
    return new CancelRateAppUseCase(
        provideAccountRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private SetGWCloudCommunicationUseCase getSetGWCloudCommunicationUseCase() {
    return new SetGWCloudCommunicationUseCase(
        provideLocalDeviceRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private SetNotificationUpdateNotifiedTimeStampUseCase getSetNotificationUpdateNotifiedTimeStampUseCase() {
    return new SetNotificationUpdateNotifiedTimeStampUseCase(
        provideAppRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  /**
   * Reads the cloud client and the app configuration from their providers at construction, so the
   * use case holds the instances current at that moment.
   */
  private RegionChangeUseCase getRegionChangeUseCase() {
    return new RegionChangeUseCase(
        provideCloudApiClientProvider.get(),
        provideAppConfiguration$app_releaseProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private SaveAppStateUseCase getSaveAppStateUseCase() {
    return new SaveAppStateUseCase(
        provideAppRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private GetActiveDeviceUseCase getGetActiveDeviceUseCase() {
    return new GetActiveDeviceUseCase(
        provideDeviceRepoProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  private GetActiveUserUseCase getGetActiveUserUseCase() {
    return new GetActiveUserUseCase(
        provideDatabaseProvider.get(),
        provideThreadExecutor$app_releaseProvider.get(),
        providePostExecutionThread$app_releaseProvider.get());
  }

  /**
   * Built in two steps. The factory first runs the constructor with ten arguments, then
   * injectBasePresenterImpl sets the injected members, so those members are still unset while the
   * constructor runs. Every call also creates six new use cases and reads both preferences, the
   * app configuration and the ads helper from their providers.
   */
  private BasePresenterImpl getBasePresenterImpl() {
    return injectBasePresenterImpl(
        BasePresenterImpl_Factory.newInstance(
            getGetDeviceListUseCase(),
            getSetDeviceUpdateNotifiedTimeStampUseCase(),
            providesAppPreferenceProvider.get(),
            providesUserPreferenceProvider.get(),
            getRatingSubmitUseCase(),
            getCancelRateAppUseCase(),
            getSetGWCloudCommunicationUseCase(),
            getSetNotificationUpdateNotifiedTimeStampUseCase(),
            provideAppConfiguration$app_releaseProvider.get(),
            provideAdsUnitsModuleProvider.get()));
  }

  /**
   * Every call yields a new presenter with its own new use cases. The module method decides what
   * is returned for the interface.
   */
  private IBaseViewContract.IBasePresenter getIBasePresenter() {
    return BaseActivityModule_ProvideDashBoardPresenterFactory
        .provideDashBoardPresenter(baseActivityModule, getBasePresenterImpl());
  }

  /**
   * As with the presenter, member injection runs only after the constructor returns, so the
   * constructor cannot rely on injected members.
   */
  private AnalyticsFirebaseImpl getAnalyticsFirebaseImpl() {
    return injectAnalyticsFirebaseImpl(
        AnalyticsFirebaseImpl_Factory.newInstance(provideApplication$app_releaseProvider.get()));
  }

  /**
   * Builds a concrete AccountRepo with a new analytics instance on each call. This object does not
   * come from provideAccountRepoProvider, which is what the use cases receive as IAccountRepo.
   */
  private AccountRepo getAccountRepo() {
    return new AccountRepo(
        provideCloudApiClientProvider.get(),
        provideDatabaseProvider.get(),
        getAnalyticsFirebaseImpl(),
        provideAppConfiguration$app_releaseProvider.get());
  }

  /**
   * A new SensorUIUtils is built per call from the context provider.
   */
  private SensorUIUtils getSensorUIUtils() {
    return new SensorUIUtils(provideApplication$app_releaseProvider.get());
  }
}
