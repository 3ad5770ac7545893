package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.device.preferences.UserPreference;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetAvailableNodeUpdateCountUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.LogoutUseCase;
import com.lanvitix.lightify.r2.domain.interactor.PerformZigbeeRestoreUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SystemUpdateWifiUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SystemUpdateZigbeeUseCase;
import com.lanvitix.lightify.r2.domain.repository.IAccountRepo;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.update.gateway.IUpdateDeviceFragmentContract;
import com.lanvitix.lightify.ui.view.update.gateway.IUpdateGatewayActivityContract;
import com.lanvitix.lightify.ui.view.update.gateway.IUpdateZigbeeFragmentContract;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateGatewayActivity;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateGatewayActivityModule;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateGatewayActivityModule_ProvidesUpdateGatewayActivityPresenterFactory;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateGatewayActivityPresenterImpl;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateGatewayActivityPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateGatewayActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateGatewayFragmentModule;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateGatewayFragmentModule_ProvideUpdateGatewayFragmentPresenterFactory;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateWifiFragment;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateWifiFragmentPresenterImpl;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateWifiFragmentPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateZigbeeFragment;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateZigbeeFragmentModule;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateZigbeeFragmentModule_ProvideUpdateGatewayFragmentPresenterFactory;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateZigbeeFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateZigbeePresenterImpl;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateZigbeePresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdateProcessFragment;
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdateProcessFragmentModule;
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdateProcessFragmentPresenterImpl;
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdateProcessFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root implementation of ApplicationComponent. It holds the app-wide providers declared at the
 * bottom. Each screen gets a nested subcomponent that builds a new presenter graph every time it
 * injects. The nested classes are inner, not static, because they read those providers through the
 * enclosing instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Subcomponent for DeviceUpdateProcessFragment. Its constructor keeps neither the module nor the
   * fragment, so nothing here depends on per-instance state.
   */
  private final class DeviceUpdateProcessFragmentSubcomponentImpl implements ActivityBuilder_BindDeviceUpdateProcessFragment$app_release.DeviceUpdateProcessFragmentSubcomponent {
    private DeviceUpdateProcessFragmentSubcomponentImpl(DeviceUpdateProcessFragmentModule deviceUpdateProcessFragmentModule, DeviceUpdateProcessFragment fragment) {

    }

    /**
     * The fragment given to the factory is not retained, so inject must be handed the target
     * again.
     */
    @Override
    public void inject(DeviceUpdateProcessFragment fragment) {
      injectDeviceUpdateProcessFragment(fragment);
    }

    /**
     * This sets the same BasePresenter fields in the same order as the two other presenter
     * injectors below. When BasePresenter gains or loses an injected field, all three copies have
     * to change together.
     */
    private DeviceUpdateProcessFragmentPresenterImpl injectDeviceUpdateProcessFragmentPresenterImpl(DeviceUpdateProcessFragmentPresenterImpl instance) {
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
     * Only the presenter field is set here. No BaseActivity members are injected into this
     * fragment.
     */
    private DeviceUpdateProcessFragment injectDeviceUpdateProcessFragment(
        DeviceUpdateProcessFragment instance) {
      DeviceUpdateProcessFragment_MembersInjector.injectDeviceUpdateProcessFragmentPresenter(instance, getIDeviceUpdateProcessFragmentPresenter());
      return instance;
    }
  }

  private final class DeviceUpdateProcessFragmentSubcomponentFactory implements ActivityBuilder_BindDeviceUpdateProcessFragment$app_release.DeviceUpdateProcessFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindDeviceUpdateProcessFragment$app_release.DeviceUpdateProcessFragmentSubcomponent create(DeviceUpdateProcessFragment fragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent or module is
      // created.
      Preconditions.checkNotNull(fragment);
      // Every create call gets its own new module instance.
      return new DeviceUpdateProcessFragmentSubcomponentImpl(new DeviceUpdateProcessFragmentModule(), fragment);
    }
  }

  /**
   * Subcomponent for UpdateGatewayActivity. It keeps its module because
   * getIUpdateGatewayActivityPresenter passes that module to the provider method. The activity
   * argument is dropped.
   */
  private final class UpdateGatewayActivitySubcomponentImpl implements ActivityBuilder_BindUpdateGatewayActivity.UpdateGatewayActivitySubcomponent {
    private final UpdateGatewayActivityModule updateGatewayActivityModule;

    private UpdateGatewayActivitySubcomponentImpl(UpdateGatewayActivityModule updateGatewayActivityModule, UpdateGatewayActivity activity) {
      this.updateGatewayActivityModule = updateGatewayActivityModule;

    }

    /**
     * Every call constructs a new use case, so each presenter built here owns its own instance.
     * The constructor arguments are session repo, account repo, executor and UI thread, in that
     * order.
     */
    private LogoutUseCase getLogoutUseCase() {
      return new LogoutUseCase(provideSessionRepoProvider.get(), provideAccountRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetLightsUseCase getGetLightsUseCase() {
      return new GetLightsUseCase(provideNodeRepoProvider.get(), provideAppConfiguration$app_releaseProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetAvailableNodeUpdateCountUseCase getGetAvailableNodeUpdateCountUseCase() {
      return new GetAvailableNodeUpdateCountUseCase(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Local device repo comes before device repo. This is the reverse of SystemUpdateWifiUseCase,
     * so check the constructor before reordering.
     */
    private PerformZigbeeRestoreUseCase getPerformZigbeeRestoreUseCase() {
      return new PerformZigbeeRestoreUseCase(provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * The constructor arguments go in through the factory first, and the BasePresenter fields are
     * set afterwards. Those base fields are therefore still unset while the presenter's
     * constructor runs.
     */
    private UpdateGatewayActivityPresenterImpl getUpdateGatewayActivityPresenterImpl() {
      return injectUpdateGatewayActivityPresenterImpl(UpdateGatewayActivityPresenterImpl_Factory.newInstance(getLogoutUseCase(), getClearUserDataUseCase(), providesUserPreferenceProvider.get(), getAnalyticsFirebaseImpl(), provideAppRepoProvider.get(), provideAppConfiguration$app_releaseProvider.get(), getGetActiveUserUseCase(), getGetLightsUseCase(), getGetAvailableNodeUpdateCountUseCase(), getPerformZigbeeRestoreUseCase()));
    }

    /**
     * The module method turns the concrete presenter into the contract interface the activity
     * expects. Each call builds a complete new presenter, along with four new use cases.
     */
    private IUpdateGatewayActivityContract.IUpdateGatewayActivityPresenter getIUpdateGatewayActivityPresenter() {
      return UpdateGatewayActivityModule_ProvidesUpdateGatewayActivityPresenterFactory.providesUpdateGatewayActivityPresenter(updateGatewayActivityModule, getUpdateGatewayActivityPresenterImpl());
    }

    @Override
    public void inject(UpdateGatewayActivity activity) {
      injectUpdateGatewayActivity(activity);
    }

    private UpdateGatewayActivityPresenterImpl injectUpdateGatewayActivityPresenterImpl(UpdateGatewayActivityPresenterImpl instance) {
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
     * The BaseActivity members are set first and the screen presenter last. Nothing here is
     * cached, so injecting the same activity twice replaces the presenter with a new one.
     */
    private UpdateGatewayActivity injectUpdateGatewayActivity(UpdateGatewayActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      // The activity receives the dispatching injector so that its fragments can later be injected
      // through their own subcomponents.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      UpdateGatewayActivity_MembersInjector.injectUpdateGatewayPresenter(instance, getIUpdateGatewayActivityPresenter());
      return instance;
    }
  }

  private final class UpdateGatewayActivitySubcomponentFactory implements ActivityBuilder_BindUpdateGatewayActivity.UpdateGatewayActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindUpdateGatewayActivity.UpdateGatewayActivitySubcomponent create(UpdateGatewayActivity activity) {
      // A null activity is rejected here, before the module is created.
      Preconditions.checkNotNull(activity);
      return new UpdateGatewayActivitySubcomponentImpl(new UpdateGatewayActivityModule(), activity);
    }
  }

  /**
   * Subcomponent for UpdateWifiFragment. It is wired through UpdateGatewayFragmentModule even
   * though its target is the Wi-Fi fragment.
   */
  private final class UpdateWifiFragmentSubcomponentImpl implements ActivityBuilder_BindUpdateGatewayFragment$app_release.UpdateWifiFragmentSubcomponent {
    private final UpdateGatewayFragmentModule updateGatewayFragmentModule;

    private UpdateWifiFragmentSubcomponentImpl(UpdateGatewayFragmentModule updateGatewayFragmentModule, UpdateWifiFragment fragment) {
      this.updateGatewayFragmentModule = updateGatewayFragmentModule;

    }

    @Override
    public void inject(UpdateWifiFragment fragment) {
      injectUpdateWifiFragment(fragment);
    }

    /**
     * Argument order is device repo, local device repo, executor, UI thread.
     * SystemUpdateZigbeeUseCase uses a different order.
     */
    private SystemUpdateWifiUseCase getSystemUpdateWifiUseCase() {
      return new SystemUpdateWifiUseCase(provideDeviceRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private UpdateWifiFragmentPresenterImpl getUpdateWifiFragmentPresenterImpl() {
      // Factory construction comes first, then field injection on the result, following the same
      // pattern as the gateway presenter.
      return injectUpdateWifiFragmentPresenterImpl(UpdateWifiFragmentPresenterImpl_Factory.newInstance(getSystemUpdateWifiUseCase(), getAnalyticsFirebaseImpl(), provideAppConfiguration$app_releaseProvider.get(), provideAdsUnitsModuleProvider.get()));
    }

    private IUpdateDeviceFragmentContract.IUpdateDeviceFragmentPresenter getIUpdateDeviceFragmentPresenter(
        ) {
      // The provider named for the gateway fragment receives the Wi-Fi presenter and exposes it as
      // IUpdateDeviceFragmentPresenter.
      return UpdateGatewayFragmentModule_ProvideUpdateGatewayFragmentPresenterFactory.provideUpdateGatewayFragmentPresenter(updateGatewayFragmentModule, getUpdateWifiFragmentPresenterImpl());
    }
  }

  /**
   * Subcomponent for UpdateZigbeeFragment. It keeps only its module; the fragment argument is
   * dropped.
   */
  private final class UpdateZigbeeFragmentSubcomponentImpl implements ActivityBuilder_BindUpdateZigbeeFragment$app_release.UpdateZigbeeFragmentSubcomponent {
    private final UpdateZigbeeFragmentModule updateZigbeeFragmentModule;

    private UpdateZigbeeFragmentSubcomponentImpl(UpdateZigbeeFragmentModule updateZigbeeFragmentModule, UpdateZigbeeFragment fragment) {
      this.updateZigbeeFragmentModule = updateZigbeeFragmentModule;

    }

    @Override
    public void inject(UpdateZigbeeFragment fragment) {
      injectUpdateZigbeeFragment(fragment);
    }

    private UpdateZigbeePresenterImpl injectUpdateZigbeePresenterImpl(UpdateZigbeePresenterImpl instance) {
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
     * Here the executor comes before the local device repo, unlike the Wi-Fi use case. The order
     * must match this constructor exactly.
     */
    private SystemUpdateZigbeeUseCase getSystemUpdateZigbeeUseCase() {
      return new SystemUpdateZigbeeUseCase(provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), provideLocalDeviceRepoProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private UpdateZigbeeFragment injectUpdateZigbeeFragment(UpdateZigbeeFragment instance) {
      // The fragment's presenter field takes the IUpdateGatewayFragmentPresenter type from the
      // Zigbee contract, not the one from the device contract.
      UpdateZigbeeFragment_MembersInjector.injectDeviceUpdatesFragmentPresenter(instance, getIUpdateGatewayFragmentPresenter());
      return instance;
    }

    /**
     * App configuration comes first in this factory call, unlike the Wi-Fi presenter where the use
     * case leads.
     */
    private UpdateZigbeePresenterImpl getUpdateZigbeePresenterImpl() {
      return injectUpdateZigbeePresenterImpl(UpdateZigbeePresenterImpl_Factory.newInstance(provideAppConfiguration$app_releaseProvider.get(), getAnalyticsFirebaseImpl(), getSystemUpdateZigbeeUseCase(), provideAdsUnitsModuleProvider.get()));
    }

    private IUpdateZigbeeFragmentContract.IUpdateGatewayFragmentPresenter getIUpdateGatewayFragmentPresenter(
        ) {
      return UpdateZigbeeFragmentModule_ProvideUpdateGatewayFragmentPresenterFactory.provideUpdateGatewayFragmentPresenter(updateZigbeeFragmentModule, getUpdateZigbeePresenterImpl());
    }
  }

  private final class UpdateZigbeeFragmentSubcomponentFactory implements ActivityBuilder_BindUpdateZigbeeFragment$app_release.UpdateZigbeeFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindUpdateZigbeeFragment$app_release.UpdateZigbeeFragmentSubcomponent create(UpdateZigbeeFragment fragment) {
      // A null fragment fails here, before the subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new UpdateZigbeeFragmentSubcomponentImpl(new UpdateZigbeeFragmentModule(), fragment);
    }
  }

  /**
   * These providers are shared by every subcomponent above. They must be assigned before any
   * factory creates a subcomponent; otherwise the first get() throws NullPointerException. Each
   * get() call may or may not return a shared instance, depending on how the provider was bound.
   */
  private Provider<Navigator> provideNavigator$app_releaseProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<IAccountRepo> provideAccountRepoProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<ISessionRepo> provideSessionRepoProvider;

  private Provider<INotificationManager> provideNotificationProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<IAppRepo> provideAppRepoProvider;

  private Provider<INodeRepo> provideNodeRepoProvider;

  private Provider<AdsHelper> provideAdsUnitsModuleProvider;

  private Provider<IDeviceRepo> provideDeviceRepoProvider;

  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

  private Provider<UserPreference> providesUserPreferenceProvider;

  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;
}
