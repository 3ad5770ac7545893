package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.FetchNestDeviceDataUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAvailableNodeUpdateCountUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetCurrentDeviceUserInfo;
import com.lanvitix.lightify.r2.domain.interactor.GetCurrentTimeZoneId;
import com.lanvitix.lightify.r2.domain.interactor.GetSSIDUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetTimezoneListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RebootDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetDSTTimezoneUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetGatewayLocationUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetRemoteUpdateUseCase;
import com.lanvitix.lightify.r2.domain.repository.IAccountRepo;
import com.lanvitix.lightify.r2.domain.repository.IAlertRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.systemsettings.SystemSettingsActivity;
import com.lanvitix.lightify.ui.view.systemsettings.SystemSettingsActivityModule;
import com.lanvitix.lightify.ui.view.systemsettings.location.ILocationSettingsViewContract;
import com.lanvitix.lightify.ui.view.systemsettings.location.LocationSettingsActivity;
import com.lanvitix.lightify.ui.view.systemsettings.location.LocationSettingsActivityModule;
import com.lanvitix.lightify.ui.view.systemsettings.location.LocationSettingsActivityModule_ProvideLocationSettingsPresenterFactory;
import com.lanvitix.lightify.ui.view.systemsettings.location.LocationSettingsActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.systemsettings.location.LocationSettingsPresenterImpl;
import com.lanvitix.lightify.ui.view.systemsettings.location.LocationSettingsPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdatesActivity;
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdatesActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdatesModule;
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdatesModule_ProvidesDevicesUpdatesPresenterFactory;
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdatesPresenterImpl;
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdatesPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.update.node.IDeviceUpdatesContract;
import com.lanvitix.lightify.ui.view.update.node.fragment.DeviceUpdatesFragment;
import com.lanvitix.lightify.ui.view.update.node.fragment.DeviceUpdatesFragmentModule;
import com.lanvitix.lightify.ui.view.update.node.fragment.DeviceUpdatesFragmentPresenterImpl;
import com.lanvitix.lightify.ui.view.update.node.fragment.DeviceUpdatesFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide object graph. Each nested subcomponent reads these providers straight from the
 * outer fields, so a provider swapped here changes every screen that uses it. Every get() call
 * goes through the provider's own scoping; nothing in this class caches the result.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<IDBService> provideDatabaseProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<Navigator> provideNavigator$app_releaseProvider;

  private Provider<AdsHelper> provideAdsUnitsModuleProvider;

  private Provider<AppConfiguration> provideAppConfigurationModuleProvider;

  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private Provider<INotificationManager> provideNotificationProvider;

  private Provider<INodeRepo> provideNodeRepoProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<IDeviceRepo> provideDeviceRepoProvider;

  private Provider<IAlertRepo> provideAlertRepoProvider;

  private Provider<IAccountRepo> provideAccountRepoProvider;

  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

  /**
   * Creates a fragment subcomponent for one DeviceUpdatesFragment instance.
   */
  private final class DeviceUpdatesFragmentSubcomponentFactory implements ActivityBuilder_BindViewDeviceUpdatesFragment$app_release.DeviceUpdatesFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindViewDeviceUpdatesFragment$app_release.DeviceUpdatesFragmentSubcomponent create(
        DeviceUpdatesFragment fragment) {
      // Throws NullPointerException on a null fragment, so no subcomponent is ever built without a
      // target.
      Preconditions.checkNotNull(fragment);
      // A new module per call keeps module state from being shared between fragment instances.
      return new DeviceUpdatesFragmentSubcomponentImpl(new DeviceUpdatesFragmentModule(), fragment);
    }
  }

  private final class DeviceUpdatesActivitySubcomponentFactory implements ActivityBuilder_BindDeviceUpdatesActivity.DeviceUpdatesActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindDeviceUpdatesActivity.DeviceUpdatesActivitySubcomponent create(
        DeviceUpdatesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeviceUpdatesActivitySubcomponentImpl(new DeviceUpdatesModule(), activity);
    }
  }

  private final class LocationSettingsActivitySubcomponentFactory implements ActivityBuilder_BindLocationSettingsActivity.LocationSettingsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindLocationSettingsActivity.LocationSettingsActivitySubcomponent create(
        LocationSettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LocationSettingsActivitySubcomponentImpl(new LocationSettingsActivityModule(), activity);
    }
  }

  private final class DeviceUpdatesFragmentSubcomponentImpl implements ActivityBuilder_BindViewDeviceUpdatesFragment$app_release.DeviceUpdatesFragmentSubcomponent {
    /**
     * Fills the BasePresenter members after construction. The same nine injections repeat for
     * every presenter here, so a new BasePresenter member has to be added to each of these
     * methods.
     */
    private DeviceUpdatesFragmentPresenterImpl injectDeviceUpdatesFragmentPresenterImpl(
        DeviceUpdatesFragmentPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(instance, provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(instance, provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getGetActiveUserUseCase());
      return instance;
    }

    /**
     * The fragment receives its presenter only through this member injection, not through its
     * constructor.
     */
    private DeviceUpdatesFragment injectDeviceUpdatesFragment(DeviceUpdatesFragment instance) {
      DeviceUpdatesFragment_MembersInjector.injectDeviceUpdatesFragmentPresenter(instance, getIDeviceUpdatesFragmentPresenter());
      return instance;
    }
  }

  /**
   * Wires DeviceUpdatesActivity. A fresh presenter is built for each inject call.
   */
  private final class DeviceUpdatesActivitySubcomponentImpl implements ActivityBuilder_BindDeviceUpdatesActivity.DeviceUpdatesActivitySubcomponent {
    private final DeviceUpdatesModule deviceUpdatesModule;

    private DeviceUpdatesActivitySubcomponentImpl(DeviceUpdatesModule deviceUpdatesModule,
        DeviceUpdatesActivity activity) {
      // Only the module is kept. The activity passed at creation is not stored, so inject() must
      // be handed the activity again.
      this.deviceUpdatesModule = deviceUpdatesModule;
    }

    @Override
    public void inject(DeviceUpdatesActivity activity) {
      injectDeviceUpdatesActivity(activity);
    }

    /**
     * The constructor takes only configuration and ads helper. The base members are set right
     * after, so the presenter is fully populated before the module sees it.
     */
    private DeviceUpdatesPresenterImpl getDeviceUpdatesPresenterImpl() {
      return injectDeviceUpdatesPresenterImpl(DeviceUpdatesPresenterImpl_Factory.newInstance(provideAppConfiguration$app_releaseProvider.get(), provideAdsUnitsModuleProvider.get()));
    }

    private IDeviceUpdatesContract.IDeviceUpdatesPresenter getIDeviceUpdatesPresenter() {
      // The module decides which IDeviceUpdatesPresenter the activity gets. It is always given an
      // already-injected DeviceUpdatesPresenterImpl.
      return DeviceUpdatesModule_ProvidesDevicesUpdatesPresenterFactory.providesDevicesUpdatesPresenter(deviceUpdatesModule, getDeviceUpdatesPresenterImpl());
    }

    private DeviceUpdatesPresenterImpl injectDeviceUpdatesPresenterImpl(
        DeviceUpdatesPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(instance, provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(instance, provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getGetActiveUserUseCase());
      return instance;
    }

    /**
     * Base activity members are set first and the screen's own presenter last. Both presenters
     * come from separate getter calls made at injection time.
     */
    private DeviceUpdatesActivity injectDeviceUpdatesActivity(DeviceUpdatesActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      DeviceUpdatesActivity_MembersInjector.injectDeviceUpdatesPresenter(instance, getIDeviceUpdatesPresenter());
      return instance;
    }
  }

  /**
   * Wires LocationSettingsActivity. The presenter depends on a gateway-location use case built
   * just for it.
   */
  private final class LocationSettingsActivitySubcomponentImpl implements ActivityBuilder_BindLocationSettingsActivity.LocationSettingsActivitySubcomponent {
    private final LocationSettingsActivityModule locationSettingsActivityModule;

    private LocationSettingsActivitySubcomponentImpl(
        LocationSettingsActivityModule locationSettingsActivityModule,
        LocationSettingsActivity activity) {
      // As with the other subcomponents, the activity argument is dropped and only the module is
      // retained.
      this.locationSettingsActivityModule = locationSettingsActivityModule;
    }

    @Override
    public void inject(LocationSettingsActivity activity) {
      injectLocationSettingsActivity(activity);
    }

    /**
     * Arguments follow the use case constructor: device repo, background executor, local device
     * repo, UI thread. A new use case is built on every call, never reused.
     */
    private SetGatewayLocationUseCase getSetGatewayLocationUseCase() {
      return new SetGatewayLocationUseCase(provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), provideLocalDeviceRepoProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * The use case must exist before the presenter, because it is a constructor argument and not
     * an injected member.
     */
    private LocationSettingsPresenterImpl getLocationSettingsPresenterImpl() {
      return injectLocationSettingsPresenterImpl(LocationSettingsPresenterImpl_Factory.newInstance(getSetGatewayLocationUseCase(), provideAppConfiguration$app_releaseProvider.get(), provideAdsUnitsModuleProvider.get()));
    }

    private ILocationSettingsViewContract.ISystemSettingsPresenter getISystemSettingsPresenter() {
      // The activity sees the presenter under
      // ILocationSettingsViewContract.ISystemSettingsPresenter, as returned by the module.
      return LocationSettingsActivityModule_ProvideLocationSettingsPresenterFactory.provideLocationSettingsPresenter(locationSettingsActivityModule, getLocationSettingsPresenterImpl());
    }

    private LocationSettingsPresenterImpl injectLocationSettingsPresenterImpl(
        LocationSettingsPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(instance, provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(instance, provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getGetActiveUserUseCase());
      return instance;
    }

    /**
     * Same order as the other activities: base members first, then the screen presenter.
     */
    private LocationSettingsActivity injectLocationSettingsActivity(
        LocationSettingsActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      LocationSettingsActivity_MembersInjector.injectLocationSettingsPresenter(instance, getISystemSettingsPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for SystemSettingsActivity. Its getters build a new use case on each call. All of
   * them share the outer background executor and post-execution thread providers.
   */
  private final class SystemSettingsActivitySubcomponentImpl implements ActivityBuilder_BindSystemSettingsActivity.SystemSettingsActivitySubcomponent {
    private final SystemSettingsActivityModule systemSettingsActivityModule;

    private SystemSettingsActivitySubcomponentImpl(
        SystemSettingsActivityModule systemSettingsActivityModule,
        SystemSettingsActivity activity) {
      this.systemSettingsActivityModule = systemSettingsActivityModule;
    }

    private GetAvailableNodeUpdateCountUseCase getGetAvailableNodeUpdateCountUseCase() {
      // Reads from the node repo, not the device repo, unlike the other use cases in this
      // subcomponent.
      return new GetAvailableNodeUpdateCountUseCase(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private FetchNestDeviceDataUseCase getFetchNestDeviceDataUseCase() {
      // Besides two repos, this use case also needs the database service. The argument order is
      // device repo, alert repo, database, executor, UI thread.
      return new FetchNestDeviceDataUseCase(provideDeviceRepoProvider.get(), provideAlertRepoProvider.get(), provideDatabaseProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetTimezoneListUseCase getGetTimezoneListUseCase() {
      // Takes the concrete AppConfiguration from provideAppConfigurationModuleProvider, not the
      // IAppConfiguration interface the presenters get. The executor and UI thread come first
      // here.
      return new GetTimezoneListUseCase(provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get(), provideAppConfigurationModuleProvider.get());
    }

    private GetCurrentDeviceUserInfo getGetCurrentDeviceUserInfo() {
      // Combines remote device data, account data and local device data. All three repos precede
      // the threading arguments.
      return new GetCurrentDeviceUserInfo(provideDeviceRepoProvider.get(), provideAccountRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private SetDSTTimezoneUseCase getSetDSTTimezoneUseCase() {
      // Same argument order as SetRemoteUpdateUseCase: device repo, local device repo, executor,
      // UI thread.
      return new SetDSTTimezoneUseCase(provideDeviceRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private SetRemoteUpdateUseCase getSetRemoteUpdateUseCase() {
      return new SetRemoteUpdateUseCase(provideDeviceRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetCurrentTimeZoneId getGetCurrentTimeZoneId() {
      return new GetCurrentTimeZoneId(provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetSSIDUseCase getGetSSIDUseCase() {
      return new GetSSIDUseCase(provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private RebootDeviceUseCase getRebootDeviceUseCase() {
      // The argument order differs from the sibling use cases: local device repo, executor, device
      // repo, then UI thread. Swapping the two repos would still compile only if their types
      // matched, so keep the order of the constructor.
      return new RebootDeviceUseCase(provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), provideDeviceRepoProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }
  }
}
