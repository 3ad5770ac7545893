package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ConnectDeviceToHomeWifiUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchGatewayWifiSettingsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetSSIDUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetGatewayKeyUseCase;
import com.lanvitix.lightify.r2.domain.interactor.WifiListFromDeviceUseCase;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.onboarding.connectdevicewifi.ConnectDevicePresenterImpl;
import com.lanvitix.lightify.ui.view.onboarding.connectdevicewifi.ConnectDevicePresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.onboarding.connectdevicewifi.ConnectDeviceWIFIModule;
import com.lanvitix.lightify.ui.view.onboarding.connectdevicewifi.ConnectDeviceWIFIModule_ProvideInstallPresenterFactory;
import com.lanvitix.lightify.ui.view.onboarding.connectdevicewifi.ConnectDeviceWifiFragment;
import com.lanvitix.lightify.ui.view.onboarding.connectdevicewifi.ConnectDeviceWifiFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.onboarding.connectdevicewifi.IConnectDeviceWifiContract;
import com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi.ConnectToHomeWIFIModule;
import com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi.ConnectToHomeWIFIModule_ProvideConnectToHomeWIFIPresenterFactory;
import com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi.ConnectToHomeWIFIPresenterImpl;
import com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi.ConnectToHomeWIFIPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi.ConnectToHomeWifiActivity;
import com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi.ConnectToHomeWifiFragment;
import com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi.ConnectToHomeWifiFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi.IConnectToHomeWifiContract;
import com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus.DeviceConnectionStatusActivity;
import com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus.DeviceConnectionStatusFragment;
import com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus.DeviceConnectionStatusFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus.DeviceConnectionStatusPresenterImpl;
import com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus.DeviceConnectionStatusPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus.GatewayConnectionStatusModule;
import com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus.GatewayConnectionStatusModule_ProvideGatewayConnectionStatusPresenterFactory;
import com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus.IDeviceConnectionStatusContract;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the shared providers and the per-screen subcomponents. Activity and fragment subcomponents
 * read the outer providers directly, so each object they inject draws on the same provider fields.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These providers are not final and are read only when an inject method runs. Each one must be
   * assigned before any subcomponent injects an activity or fragment, or the get call fails with a
   * NullPointerException.
   */
  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;private Provider<IDeviceRepo> provideDeviceRepoProvider;  private Provider<Navigator> provideNavigator$app_releaseProvider;

  private Provider<INotificationManager> provideNotificationProvider;

  private final class DeviceConnectionStatusActivitySubcomponentFactory
      implements ActivityBuilder_BindGatewayConnectionStatusActivity.DeviceConnectionStatusActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindGatewayConnectionStatusActivity.DeviceConnectionStatusActivitySubcomponent create(
        DeviceConnectionStatusActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException on a null activity, so a missing
      // activity fails here rather than later inside inject.
      Preconditions.checkNotNull(activity);
      return new DeviceConnectionStatusActivitySubcomponentImpl(activity);
    }
  }

  private final class DeviceConnectionStatusActivitySubcomponentImpl
      implements ActivityBuilder_BindGatewayConnectionStatusActivity.DeviceConnectionStatusActivitySubcomponent {
    /**
     * The activity argument is not kept. The instance to fill is passed again to inject, so one
     * subcomponent holds no reference to its activity.
     */
    private DeviceConnectionStatusActivitySubcomponentImpl(DeviceConnectionStatusActivity activity) {

    }

    @Override
    public void inject(DeviceConnectionStatusActivity activity) {
      injectDeviceConnectionStatusActivity(activity);
    }

    /**
     * Fills the BaseActivity fields in a fixed sequence: logger, notification manager, Android
     * injector, navigator and base presenter. Returns the same instance it was given.
     */
    private DeviceConnectionStatusActivity injectDeviceConnectionStatusActivity(
        DeviceConnectionStatusActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector
          .injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector
          .injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      return instance;
    }
  }

  private final class ConnectToHomeWifiFragmentSubcomponentFactory
      implements ActivityBuilder_BindConnectToHomeWifiFragment.ConnectToHomeWifiFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindConnectToHomeWifiFragment.ConnectToHomeWifiFragmentSubcomponent create(
        ConnectToHomeWifiFragment fragment) {
      // A new ConnectToHomeWIFIModule is made for every create call. The module is therefore never
      // shared between two fragment instances.
      Preconditions.checkNotNull(fragment);
      return new ConnectToHomeWifiFragmentSubcomponentImpl(new ConnectToHomeWIFIModule(), fragment);
    }
  }

  private final class DeviceConnectionStatusFragmentSubcomponentFactory
      implements ActivityBuilder_BindGatewayConnectionStatusFragment.DeviceConnectionStatusFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindGatewayConnectionStatusFragment.DeviceConnectionStatusFragmentSubcomponent create(
        DeviceConnectionStatusFragment fragment) {
      // A null fragment is rejected with NullPointerException before any module is built.
      Preconditions.checkNotNull(fragment);
      return new DeviceConnectionStatusFragmentSubcomponentImpl(
          new GatewayConnectionStatusModule(), fragment);
    }
  }

  private final class DeviceConnectionStatusFragmentSubcomponentImpl
      implements ActivityBuilder_BindGatewayConnectionStatusFragment.DeviceConnectionStatusFragmentSubcomponent {
    private final GatewayConnectionStatusModule gatewayConnectionStatusModule;

    /**
     * The fragment is not stored; only the module is kept, for use in
     * getIDeviceConnectionStatusPresenter.
     */
    private DeviceConnectionStatusFragmentSubcomponentImpl(
        GatewayConnectionStatusModule gatewayConnectionStatusModule,
        DeviceConnectionStatusFragment fragment) {
      this.gatewayConnectionStatusModule = gatewayConnectionStatusModule;


    }

    private FetchGatewayWifiSettingsUseCase getFetchGatewayWifiSettingsUseCase() {
      return new FetchGatewayWifiSettingsUseCase(provideLocalDeviceRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * This is the only use case here that takes both the device repo and the local device repo. It
     * is created fresh on each presenter build.
     */
    private SetGatewayKeyUseCase getSetGatewayKeyUseCase() {
      return new SetGatewayKeyUseCase(provideDeviceRepoProvider.get(),
          provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Order matters here: the presenter is constructed first, its base members are injected
     * second, and only then is it handed to the module. So the constructor cannot rely on any base
     * member, while the module's provide method receives a fully injected presenter.
     */
    private DeviceConnectionStatusPresenterImpl getDeviceConnectionStatusPresenterImpl() {
      // The argument order must match the DeviceConnectionStatusPresenterImpl constructor exactly.
      // Each use case getter returns a new object, so every injection gets its own use case
      // instances.
      return injectDeviceConnectionStatusPresenterImpl(DeviceConnectionStatusPresenterImpl_Factory
          .newInstance(getUpdateWiFiConfigStatusUseCase(), getGetWiFiProfileInfoUseCase(), getUpdateSSIDUseCase(),
              provideAppConfiguration$app_releaseProvider.get(), getAnalyticsFirebaseImpl(),
                  getFetchGatewayWifiSettingsUseCase(), getSetGatewayKeyUseCase()));
    }

    /**
     * The module's provide method decides which object the fragment sees as its presenter. It
     * receives a newly built and injected DeviceConnectionStatusPresenterImpl on each call.
     */
    private IDeviceConnectionStatusContract.IDeviceConnectionStatusPresenter getIDeviceConnectionStatusPresenter() {
      return GatewayConnectionStatusModule_ProvideGatewayConnectionStatusPresenterFactory
          .provideGatewayConnectionStatusPresenter(gatewayConnectionStatusModule,
              getDeviceConnectionStatusPresenterImpl());
    }

    @Override
    public void inject(DeviceConnectionStatusFragment fragment) {
      injectDeviceConnectionStatusFragment(fragment);
    }

    /**
     * Base members are set after construction, so they are null inside the presenter constructor.
     * This list must stay identical to the copies in the other two fragment subcomponents; a
     * presenter injected with fewer members differs only in which base fields stay null.
     */
    private DeviceConnectionStatusPresenterImpl injectDeviceConnectionStatusPresenterImpl(
        DeviceConnectionStatusPresenterImpl instance) {
      BasePresenter_MembersInjector
          .injectErrorFactory(instance, provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector
          .injectITimeFormat(instance, provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, getSaveAppStateUseCase());
      BasePresenter_MembersInjector
          .injectGetActiveDeviceUseCase(instance, getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector
          .injectGetActiveUserInfoUseCase(instance, getGetActiveUserUseCase());
      return instance;
    }

    private DeviceConnectionStatusFragment injectDeviceConnectionStatusFragment(
        DeviceConnectionStatusFragment instance) {
      // Every call to inject builds a whole new presenter graph, so injecting the same fragment
      // twice replaces its presenter rather than reusing the old one.
      DeviceConnectionStatusFragment_MembersInjector
          .injectGatewayConnectionStatusPresenter(instance, getIDeviceConnectionStatusPresenter());
      return instance;
    }
  }

  private final class ConnectToHomeWifiFragmentSubcomponentImpl
      implements ActivityBuilder_BindConnectToHomeWifiFragment.ConnectToHomeWifiFragmentSubcomponent {
    private final ConnectToHomeWIFIModule connectToHomeWIFIModule;


    private ConnectToHomeWifiFragmentSubcomponentImpl(
        ConnectToHomeWIFIModule connectToHomeWIFIModule,
        ConnectToHomeWifiFragment fragment) {
      this.connectToHomeWIFIModule = connectToHomeWIFIModule;
    }
    /**
     * This duplicates the getter in DeviceConnectionStatusFragmentSubcomponentImpl. The two
     * subcomponents never share the resulting instance.
     */
    private FetchGatewayWifiSettingsUseCase getFetchGatewayWifiSettingsUseCase() {
      return new FetchGatewayWifiSettingsUseCase(provideLocalDeviceRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }
    /**
     * The constructor order here is executor, post-execution thread, repo. This is not the
     * repo-first order that FetchGatewayWifiSettingsUseCase and GetSSIDUseCase use, so swapping
     * the getters' bodies would not compile.
     */
    private WifiListFromDeviceUseCase getWifiListFromDeviceUseCase() {
      return new WifiListFromDeviceUseCase(provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get(), provideLocalDeviceRepoProvider.get());
    }

    private ConnectDeviceToHomeWifiUseCase getConnectDeviceToHomeWifiUseCase() {
      return new ConnectDeviceToHomeWifiUseCase(provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get(), provideLocalDeviceRepoProvider.get());
    }

    private GetSSIDUseCase getGetSSIDUseCase() {
      return new GetSSIDUseCase(provideDeviceRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private ConnectToHomeWIFIPresenterImpl getConnectToHomeWIFIPresenterImpl() {
      // The five arguments follow the ConnectToHomeWIFIPresenterImpl constructor order;
      // getFetchGatewayWifiSettingsUseCase comes last, after the app configuration.
      return injectConnectToHomeWIFIPresenterImpl(ConnectToHomeWIFIPresenterImpl_Factory
          .newInstance(getWifiListFromDeviceUseCase(), getConnectDeviceToHomeWifiUseCase(),
              getGetSSIDUseCase(),
              provideAppConfiguration$app_releaseProvider.get(), getFetchGatewayWifiSettingsUseCase())
      );
    }

    /**
     * A fresh ConnectToHomeWIFIPresenterImpl, with all base members already injected, is passed
     * through the module on every call.
     */
    private IConnectToHomeWifiContract.IConnectToHomeWIFIPresenter getIConnectToHomeWIFIPresenter() {
      return ConnectToHomeWIFIModule_ProvideConnectToHomeWIFIPresenterFactory
          .provideConnectToHomeWIFIPresenter(connectToHomeWIFIModule,
              getConnectToHomeWIFIPresenterImpl());
    }

    @Override
    public void inject(ConnectToHomeWifiFragment fragment) {
      injectConnectToHomeWifiFragment(fragment);
    }

    private ConnectToHomeWIFIPresenterImpl injectConnectToHomeWIFIPresenterImpl(
        ConnectToHomeWIFIPresenterImpl instance) {
      BasePresenter_MembersInjector
          .injectErrorFactory(instance, provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector
          .injectITimeFormat(instance, provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, getSaveAppStateUseCase());
      BasePresenter_MembersInjector
          .injectGetActiveDeviceUseCase(instance, getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector
          .injectGetActiveUserInfoUseCase(instance, getGetActiveUserUseCase());
      return instance;
    }

    private ConnectToHomeWifiFragment injectConnectToHomeWifiFragment(
        ConnectToHomeWifiFragment instance) {
      ConnectToHomeWifiFragment_MembersInjector
          .injectConnectToHomeWifiPresenter(instance, getIConnectToHomeWIFIPresenter());
      return instance;
    }
  }

  private final class ConnectToHomeWifiActivitySubcomponentImpl
      implements ActivityBuilder_BindConnectToHomeWifiActivity.ConnectToHomeWifiActivitySubcomponent {
    private ConnectToHomeWifiActivitySubcomponentImpl(ConnectToHomeWifiActivity activity) {

    }

    @Override
    public void inject(ConnectToHomeWifiActivity activity) {
      injectConnectToHomeWifiActivity(activity);
    }

    /**
     * This must inject the same five BaseActivity members as the DeviceConnectionStatusActivity
     * path; an activity left out here keeps those fields null.
     */
    private ConnectToHomeWifiActivity injectConnectToHomeWifiActivity(
        ConnectToHomeWifiActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector
          .injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector
          .injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      return instance;
    }
  }

  private final class ConnectToHomeWifiActivitySubcomponentFactory
      implements ActivityBuilder_BindConnectToHomeWifiActivity.ConnectToHomeWifiActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindConnectToHomeWifiActivity.ConnectToHomeWifiActivitySubcomponent create(
        ConnectToHomeWifiActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ConnectToHomeWifiActivitySubcomponentImpl(activity);
    }
  }

  private final class ConnectDeviceWifiFragmentSubcomponentImpl
      implements ActivityBuilder_BindConnectToGatewayFragment.ConnectDeviceWifiFragmentSubcomponent {
    private final ConnectDeviceWIFIModule connectDeviceWIFIModule;

    private ConnectDeviceWifiFragmentSubcomponentImpl(
        ConnectDeviceWIFIModule connectDeviceWIFIModule,
        ConnectDeviceWifiFragment fragment) {
      this.connectDeviceWIFIModule = connectDeviceWIFIModule;
    }

    private ConnectDevicePresenterImpl getConnectDevicePresenterImpl() {
      // The presenter takes no constructor arguments, so every collaborator it has comes from the
      // member injection below.
      return injectConnectDevicePresenterImpl(ConnectDevicePresenterImpl_Factory.newInstance());
    }

    /**
     * The module's provide method turns the injected presenter into the contract type that
     * ConnectDeviceWifiFragment stores.
     */
    private IConnectDeviceWifiContract.IConnectGatewayWIFIPresenter getIConnectGatewayWIFIPresenter() {
      return ConnectDeviceWIFIModule_ProvideInstallPresenterFactory
          .provideInstallPresenter(connectDeviceWIFIModule, getConnectDevicePresenterImpl());
    }

    @Override
    public void inject(ConnectDeviceWifiFragment fragment) {
      injectConnectDeviceWifiFragment(fragment);
    }

    /**
     * This is the same base presenter member list as the other presenters, applied after the
     * no-argument construction.
     */
    private ConnectDevicePresenterImpl injectConnectDevicePresenterImpl(
        ConnectDevicePresenterImpl instance) {
      BasePresenter_MembersInjector
          .injectErrorFactory(instance, provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector
          .injectITimeFormat(instance, provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, getSaveAppStateUseCase());
      BasePresenter_MembersInjector
          .injectGetActiveDeviceUseCase(instance, getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector
          .injectGetActiveUserInfoUseCase(instance, getGetActiveUserUseCase());
      return instance;
    }

    private ConnectDeviceWifiFragment injectConnectDeviceWifiFragment(
        ConnectDeviceWifiFragment instance) {
      ConnectDeviceWifiFragment_MembersInjector
          .injectConnectDevicePresenter(instance, getIConnectGatewayWIFIPresenter());
      return instance;
    }
  }
}
