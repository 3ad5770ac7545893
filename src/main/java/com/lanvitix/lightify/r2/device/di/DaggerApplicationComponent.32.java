package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ApplyCustomDynamicCurveUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ApplyDynamicPresetUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CheckCDMDependencyUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DeleteCustomDynamicCurveUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAllNodeOTAs;
import com.lanvitix.lightify.r2.domain.interactor.GetAllNodeTypeOTAs;
import com.lanvitix.lightify.r2.domain.interactor.GetCustomDynamicCurvesUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetDynamicSystemPresetsListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.StopDynamicPresetUseCase;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.r2.domain.utils.DeviceDependencyCheckUtils;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.DynamicPresetFragmentModule;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.DynamicPresetFragmentModule_ProvideDynamicPresetViewPresenterFactory;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.DynamicPresetsFragment;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.DynamicPresetsFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.DynamicPresetsPresenterImpl;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.DynamicPresetsPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateGatewayFragmentModule;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateWifiFragment;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateWifiFragmentPresenterImpl;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateWifiFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.update.node.fragment.DeviceUpdatesFragment;
import com.lanvitix.lightify.ui.view.update.node.fragment.DeviceUpdatesFragmentModule;
import com.lanvitix.lightify.ui.view.update.node.fragment.DeviceUpdatesFragmentModule_ProvideDeviceUpdatesFragmentPresenterFactory;
import com.lanvitix.lightify.ui.view.update.node.fragment.DeviceUpdatesFragmentPresenterImpl;
import com.lanvitix.lightify.ui.view.update.node.fragment.DeviceUpdatesFragmentPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.update.node.fragment.IDeviceUpdatesFragmentContract;
import com.lanvitix.lightify.ui.view.webview.WebViewActivity;
import com.lanvitix.lightify.ui.view.webview.WebViewActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.webview.WebviewPresenterImpl;
import com.lanvitix.lightify.ui.view.webview.WebviewPresenterImpl_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide object graph. Each nested factory builds a per-screen subcomponent that reads
 * the provider fields below, so those fields must be assigned before any create or inject call; a
 * get on an unset provider throws NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<IDeviceRepo> provideDeviceRepoProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private Provider<IGroupRepo> provideGroupRepoProvider;

  private Provider<INodeRepo> provideNodeRepoProvider;

  private Provider<IScheduleRepo> provideScheduleRepoProvider;

  private Provider<IDynamicPresetsRepo> provideDynamicPresetRepoProvider;

  private Provider<IDefaultSwitchConfiguration> provideSwitchConfiguration$app_releaseProvider;

  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  private Provider<AdsHelper> provideAdsUnitsModuleProvider;

  private final class UpdateWifiFragmentSubcomponentImpl implements ActivityBuilder_BindUpdateGatewayFragment$app_release.UpdateWifiFragmentSubcomponent {

    /**
     * Fills the nine shared base presenter dependencies. This list matches the other
     * inject*PresenterImpl methods, so a new base dependency has to be added to each of them.
     */
    private UpdateWifiFragmentPresenterImpl injectUpdateWifiFragmentPresenterImpl(UpdateWifiFragmentPresenterImpl instance) {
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

    private UpdateWifiFragment injectUpdateWifiFragment(UpdateWifiFragment instance) {
      UpdateWifiFragment_MembersInjector.injectDeviceUpdatesFragmentPresenter(instance, getIUpdateDeviceFragmentPresenter());
      return instance;
    }
  }

  private final class UpdateWifiFragmentSubcomponentFactory implements ActivityBuilder_BindUpdateGatewayFragment$app_release.UpdateWifiFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindUpdateGatewayFragment$app_release.UpdateWifiFragmentSubcomponent create(UpdateWifiFragment fragment) {
      // A null fragment throws NullPointerException here, before any module or subcomponent is
      // created.
      Preconditions.checkNotNull(fragment);
      // A new module per create call, so module state is never shared between two fragments.
      return new UpdateWifiFragmentSubcomponentImpl(new UpdateGatewayFragmentModule(), fragment);
    }
  }

  /**
   * Builds and injects the web view screen's presenter.
   */
  private final class WebViewActivitySubcomponentImpl implements ActivityBuilder_BindWebviewActivity.WebViewActivitySubcomponent {
    private WebViewActivitySubcomponentImpl(WebViewActivity webViewActivity) {
    }

    /**
     * Creates a new presenter on every call; nothing is cached, so each injected activity gets its
     * own presenter.
     */
    private WebviewPresenterImpl getWebviewPresenterImpl() {
      return injectWebviewPresenterImpl(WebviewPresenterImpl_Factory.newInstance());
    }

    /**
     * The instance returned by the injector is discarded; the activity is modified in place.
     */
    @Override
    public void inject(WebViewActivity webViewActivity) {
      injectWebViewActivity(webViewActivity);
    }

    private WebviewPresenterImpl injectWebviewPresenterImpl(WebviewPresenterImpl instance) {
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

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      WebViewActivity_MembersInjector.injectWebViewPresenter(instance, getWebviewPresenterImpl());
      return instance;
    }
  }

  private final class WebViewActivitySubcomponentFactory implements ActivityBuilder_BindWebviewActivity.WebViewActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindWebviewActivity.WebViewActivitySubcomponent create(WebViewActivity webViewActivity) {
      // Fails with NullPointerException on a null activity before the subcomponent exists.
      Preconditions.checkNotNull(webViewActivity);
      return new WebViewActivitySubcomponentImpl(webViewActivity);
    }
  }

  /**
   * Wires the dynamic presets screen. Every getter builds new objects on each call, so two
   * injections never share a presenter or use case.
   */
  private final class DynamicPresetsFragmentSubcomponentImpl implements ActivityBuilder_BindDynamicPresetFragment$app_release.DynamicPresetsFragmentSubcomponent {
    private final DynamicPresetFragmentModule dynamicPresetFragmentModule;

    /**
     * Only the module is kept; the presenter is reached through it in
     * getIDynamicPresetViewPresenter.
     */
    private DynamicPresetsFragmentSubcomponentImpl(DynamicPresetFragmentModule dynamicPresetFragmentModule, DynamicPresetsFragment dynamicPresetsFragment) {
      this.dynamicPresetFragmentModule = dynamicPresetFragmentModule;
    }

    /**
     * Every use case here takes the background executor and the UI thread last. The repository
     * types come first and differ per use case.
     */
    private GetDynamicSystemPresetsListUseCase getGetDynamicSystemPresetsListUseCase() {
      return new GetDynamicSystemPresetsListUseCase(provideDynamicPresetRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetNodeByIdUseCase getGetNodeByIdUseCase() {
      return new GetNodeByIdUseCase(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetGroupByIdUseCase getGetGroupByIdUseCase() {
      return new GetGroupByIdUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Applying a preset uses both the preset repository and the local device repository; stopping
     * one uses only the local device repository.
     */
    private ApplyDynamicPresetUseCase getApplyDynamicPresetUseCase() {
      return new ApplyDynamicPresetUseCase(provideDynamicPresetRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private StopDynamicPresetUseCase getStopDynamicPresetUseCase() {
      return new StopDynamicPresetUseCase(provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetAllNodeOTAs getGetAllNodeOTAs() {
      return new GetAllNodeOTAs(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetCustomDynamicCurvesUseCase getGetCustomDynamicCurvesUseCase() {
      return new GetCustomDynamicCurvesUseCase(provideDynamicPresetRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private DeleteCustomDynamicCurveUseCase getDeleteCustomDynamicCurveUseCase() {
      // Deleting a curve is the only use case here that also takes the general device repository,
      // after the preset and local device repositories.
      return new DeleteCustomDynamicCurveUseCase(provideDynamicPresetRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private ApplyCustomDynamicCurveUseCase getApplyCustomDynamicCurveUseCase() {
      return new ApplyCustomDynamicCurveUseCase(provideDynamicPresetRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Built from the switch and app configurations; a new instance is made for each CDM check use
     * case.
     */
    private DeviceDependencyCheckUtils getDeviceDependencyCheckUtils() {
      return new DeviceDependencyCheckUtils(provideSwitchConfiguration$app_releaseProvider.get(), provideAppConfiguration$app_releaseProvider.get());
    }

    /**
     * The dependency check utility is the second argument, between the schedule repository and the
     * threads.
     */
    private CheckCDMDependencyUseCase getCheckCDMDependencyUseCase() {
      return new CheckCDMDependencyUseCase(provideScheduleRepoProvider.get(), getDeviceDependencyCheckUtils(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Java evaluates arguments left to right, so the ten use cases are built in this listed order.
     * Their positions must match the presenter constructor's parameter order, because several
     * share the same repository, executor and UI thread types.
     */
    private DynamicPresetsPresenterImpl getDynamicPresetsPresenterImpl() {
      // The base presenter fields are set only after the constructor returns, so the presenter
      // constructor cannot use the error factory, logger or app state use cases.
      return injectDynamicPresetsPresenterImpl(DynamicPresetsPresenterImpl_Factory.newInstance(getGetDynamicSystemPresetsListUseCase(), getGetNodeByIdUseCase(), getGetGroupByIdUseCase(), getApplyDynamicPresetUseCase(), getStopDynamicPresetUseCase(), getGetAllNodeOTAs(), getGetCustomDynamicCurvesUseCase(), getDeleteCustomDynamicCurveUseCase(), getApplyCustomDynamicCurveUseCase(), getCheckCDMDependencyUseCase(), provideAppConfiguration$app_releaseProvider.get(), provideAdsUnitsModuleProvider.get()));
    }

    /**
     * The fragment gets whatever the module's provide method returns for this presenter, not
     * necessarily the concrete instance built here.
     */
    private com.lanvitix.lightify.ui.view.presets.dynamicpresets.IDynamicPresetContract.IDynamicPresetViewPresenter getIDynamicPresetViewPresenter() {
      return DynamicPresetFragmentModule_ProvideDynamicPresetViewPresenterFactory.provideDynamicPresetViewPresenter(dynamicPresetFragmentModule, getDynamicPresetsPresenterImpl());
    }

    @Override
    public void inject(DynamicPresetsFragment dynamicPresetsFragment) {
      injectDynamicPresetsFragment(dynamicPresetsFragment);
    }

    /**
     * Same base presenter wiring as the other screens. Use cases such as region change and app
     * state are obtained anew for each presenter.
     */
    private DynamicPresetsPresenterImpl injectDynamicPresetsPresenterImpl(DynamicPresetsPresenterImpl instance) {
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
     * Sets only the presenter field. The fragment's presenter is the module-provided interface,
     * not the concrete type.
     */
    private DynamicPresetsFragment injectDynamicPresetsFragment(DynamicPresetsFragment instance) {
      DynamicPresetsFragment_MembersInjector.injectDynamicPresetPresenter(instance, getIDynamicPresetViewPresenter());
      return instance;
    }
  }

  private final class DynamicPresetsFragmentSubcomponentFactory implements ActivityBuilder_BindDynamicPresetFragment$app_release.DynamicPresetsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindDynamicPresetFragment$app_release.DynamicPresetsFragmentSubcomponent create(DynamicPresetsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each fragment gets a fresh DynamicPresetFragmentModule.
      return new DynamicPresetsFragmentSubcomponentImpl(new DynamicPresetFragmentModule(), fragment);
    }
  }

  /**
   * Wires the device updates screen with a presenter that needs only the node type OTA list and
   * app configuration.
   */
  private final class DeviceUpdatesFragmentSubcomponentImpl implements ActivityBuilder_BindViewDeviceUpdatesFragment$app_release.DeviceUpdatesFragmentSubcomponent {
    private final DeviceUpdatesFragmentModule deviceUpdatesFragmentModule;

    private DeviceUpdatesFragmentSubcomponentImpl(DeviceUpdatesFragmentModule deviceUpdatesFragmentModule, DeviceUpdatesFragment deviceUpdatesFragment) {
      this.deviceUpdatesFragmentModule = deviceUpdatesFragmentModule;
    }

    /**
     * Reads from the node repository, like GetAllNodeOTAs on the presets screen, but is a separate
     * use case type.
     */
    private GetAllNodeTypeOTAs getGetAllNodeTypeOTAs() {
      return new GetAllNodeTypeOTAs(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Argument order follows the presenter constructor: the OTA use case first, then app
     * configuration.
     */
    private DeviceUpdatesFragmentPresenterImpl getDeviceUpdatesFragmentPresenterImpl() {
      return injectDeviceUpdatesFragmentPresenterImpl(DeviceUpdatesFragmentPresenterImpl_Factory.newInstance(getGetAllNodeTypeOTAs(), provideAppConfiguration$app_releaseProvider.get()));
    }

    /**
     * Passes the concrete presenter through the module, which decides the instance exposed as the
     * contract interface.
     */
    private IDeviceUpdatesFragmentContract.IDeviceUpdatesFragmentPresenter getIDeviceUpdatesFragmentPresenter() {
      return DeviceUpdatesFragmentModule_ProvideDeviceUpdatesFragmentPresenterFactory.provideDeviceUpdatesFragmentPresenter(deviceUpdatesFragmentModule, getDeviceUpdatesFragmentPresenterImpl());
    }

    @Override
    public void inject(DeviceUpdatesFragment fragment) {
      injectDeviceUpdatesFragment(fragment);
    }
  }

}
