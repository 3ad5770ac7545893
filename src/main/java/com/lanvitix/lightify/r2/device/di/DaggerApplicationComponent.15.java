package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetWiFiProfileInfoUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateSSIDUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateWiFiConfigStatusUseCase;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.applicationsetting.ApplicationSettingActivity;
import com.lanvitix.lightify.ui.view.applicationsetting.ApplicationSettingActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.applicationsetting.ApplicationSettingModule;
import com.lanvitix.lightify.ui.view.applicationsetting.ApplicationSettingModule_ProvideApplicationSettingPresenterFactory;
import com.lanvitix.lightify.ui.view.applicationsetting.ApplicationSettingPresenterImpl;
import com.lanvitix.lightify.ui.view.applicationsetting.ApplicationSettingPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.applicationsetting.IApplicationSettingContract;
import com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting.IWhatsNewSettingsContract;
import com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting.WhatsNewSettingActivity;
import com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting.WhatsNewSettingsFragment;
import com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting.WhatsNewSettingsFragmentPresenterImpl;
import com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting.WhatsNewSettingsFragmentPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting.WhatsNewSettingsModule;
import com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting.WhatsNewSettingsModule_ProvideWhatsNewPresenterFactory;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus.ConnectToHomeWifiReconfigureActivity;
import com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus.DeviceConnectionStatusReconfigureActivity;
import com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus.DeviceConnectionStatusReconfigureFragment;
import com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus.DeviceConnectionStatusReconfigureFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus.DeviceConnectionStatusReconfigureStatusModule;
import com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus.DeviceConnectionStatusReconfigureStatusModule_ProvideGatewayConnectionStatusPresenterFactory;
import com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus.DeviceConnectionStatusReconfigureStatusPresenterImpl;
import com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus.DeviceConnectionStatusReconfigureStatusPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus.IDeviceConnectionStatusReconfigureStatusContract;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for these screens. Every inner subcomponent reads the providers below through
 * DaggerApplicationComponent.this, so all screens injected by one component share the same
 * provider objects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These provider fields are not final and are not set in a constructor here. Each one must be
   * assigned before the first inject call that reads it, or get() throws a NullPointerException.
   */
  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  private Provider<AdsHelper> provideAdsUnitsModuleProvider;

  private Provider<IDeviceRepo> provideDeviceRepoProvider;

  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private Provider<Navigator> provideNavigator$app_releaseProvider;

  private Provider<INotificationManager> provideNotificationProvider;

  /**
   * Injects the base-activity members only; this screen gets no presenter of its own from this
   * subcomponent.
   */
  private final class ConnectToHomeWifiReconfigureActivitySubcomponentImpl
      implements ActivityBuilder_BindConnectToHomeWifiReconfigureActivity
          .ConnectToHomeWifiReconfigureActivitySubcomponent {
    private ConnectToHomeWifiReconfigureActivitySubcomponentImpl(
        ConnectToHomeWifiReconfigureActivity activity) {}

    @Override
    public void inject(ConnectToHomeWifiReconfigureActivity activity) {
      injectConnectToHomeWifiReconfigureActivity(activity);
    }

    private ConnectToHomeWifiReconfigureActivity injectConnectToHomeWifiReconfigureActivity(
        ConnectToHomeWifiReconfigureActivity instance) {
      // Every get() and getter call happens again on each inject. Whether two screens receive the
      // same object depends on the provider or getter, not on this method.
      BaseActivity_MembersInjector.injectLogger(
          instance, DaggerApplicationComponent.this.getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(
          instance, DaggerApplicationComponent.this.provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(
          instance, DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(
          instance, DaggerApplicationComponent.this.getIBasePresenter());
      return instance;
    }
  }

  /**
   * Called once per activity instance, so every injection gets a new subcomponent.
   */
  private final class ConnectToHomeWifiReconfigureActivitySubcomponentFactory
      implements ActivityBuilder_BindConnectToHomeWifiReconfigureActivity
          .ConnectToHomeWifiReconfigureActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindConnectToHomeWifiReconfigureActivity
            .ConnectToHomeWifiReconfigureActivitySubcomponent
        create(ConnectToHomeWifiReconfigureActivity activity) {
      // A null activity throws a NullPointerException here, before any subcomponent or dependency
      // is created.
      Preconditions.checkNotNull(activity);
      return new ConnectToHomeWifiReconfigureActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Like the home-Wi-Fi subcomponent, this fills only the base-activity members.
   */
  private final class DeviceConnectionStatusReconfigureActivitySubcomponentImpl
      implements ActivityBuilder_BindGatewayConnectionReconfigureStatusActivity
          .DeviceConnectionStatusReconfigureActivitySubcomponent {
    private DeviceConnectionStatusReconfigureActivitySubcomponentImpl(
        DeviceConnectionStatusReconfigureActivity activity) {}

    @Override
    public void inject(DeviceConnectionStatusReconfigureActivity activity) {
      injectDeviceConnectionStatusReconfigureActivity(activity);
    }

    private DeviceConnectionStatusReconfigureActivity
        injectDeviceConnectionStatusReconfigureActivity(
            DeviceConnectionStatusReconfigureActivity instance) {
      BaseActivity_MembersInjector.injectLogger(
          instance, DaggerApplicationComponent.this.getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(
          instance, DaggerApplicationComponent.this.provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(
          instance, DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(
          instance, DaggerApplicationComponent.this.getIBasePresenter());
      return instance;
    }
  }

  private final class DeviceConnectionStatusReconfigureActivitySubcomponentFactory
      implements ActivityBuilder_BindGatewayConnectionReconfigureStatusActivity
          .DeviceConnectionStatusReconfigureActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindGatewayConnectionReconfigureStatusActivity
            .DeviceConnectionStatusReconfigureActivitySubcomponent
        create(DeviceConnectionStatusReconfigureActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeviceConnectionStatusReconfigureActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Holds one module per fragment subcomponent. The presenter is rebuilt on each call to
   * getIDeviceConnectionStatusPresenter, so repeated injection does not reuse a presenter.
   */
  private final class DeviceConnectionStatusReconfigureFragmentSubcomponentImpl
      implements ActivityBuilder_BindDeviceReconfigureFragment
          .DeviceConnectionStatusReconfigureFragmentSubcomponent {
    private final DeviceConnectionStatusReconfigureStatusModule
        deviceConnectionStatusReconfigureStatusModule;

    private DeviceConnectionStatusReconfigureFragmentSubcomponentImpl(
        DeviceConnectionStatusReconfigureStatusModule deviceConnectionStatusReconfigureStatusModule,
        DeviceConnectionStatusReconfigureFragment fragment) {
      // Only the module is kept; the fragment passed in is not stored.
      this.deviceConnectionStatusReconfigureStatusModule =
          deviceConnectionStatusReconfigureStatusModule;
    }

    /**
     * Returns a new use case on each call. It takes both the remote and the local device repo,
     * while the SSID use case takes only the remote repo and the profile use case only the local
     * one.
     */
    private UpdateWiFiConfigStatusUseCase getUpdateWiFiConfigStatusUseCase() {
      return new UpdateWiFiConfigStatusUseCase(
          DaggerApplicationComponent.this.provideDeviceRepoProvider.get(),
          DaggerApplicationComponent.this.provideLocalDeviceRepoProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * A new instance per call, like the other use case getters.
     */
    private UpdateSSIDUseCase getUpdateSSIDUseCase() {
      return new UpdateSSIDUseCase(
          DaggerApplicationComponent.this.provideDeviceRepoProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * A new instance per call; it reads only the local device repo.
     */
    private GetWiFiProfileInfoUseCase getGetWiFiProfileInfoUseCase() {
      return new GetWiFiProfileInfoUseCase(
          DaggerApplicationComponent.this.provideLocalDeviceRepoProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Builds the presenter in two steps. The constructor receives its four dependencies, then the
     * BasePresenter fields are injected, so the presenter is complete before anything else sees
     * it.
     */
    private DeviceConnectionStatusReconfigureStatusPresenterImpl
        getDeviceConnectionStatusReconfigureStatusPresenterImpl() {
      // Argument order must match the presenter constructor: status use case, app configuration,
      // SSID use case, then profile use case. Swapping two arguments of the same type would
      // compile and silently misroute calls.
      return injectDeviceConnectionStatusReconfigureStatusPresenterImpl(
          DeviceConnectionStatusReconfigureStatusPresenterImpl_Factory.newInstance(
              getUpdateWiFiConfigStatusUseCase(),
              DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get(),
              getUpdateSSIDUseCase(),
              getGetWiFiProfileInfoUseCase()));
    }

    /**
     * The module decides which presenter the fragment receives. It is given the fully injected
     * implementation and returns it as the contract type.
     */
    private IDeviceConnectionStatusReconfigureStatusContract.IDeviceConnectionStatusPresenter
        getIDeviceConnectionStatusPresenter() {
      return DeviceConnectionStatusReconfigureStatusModule_ProvideGatewayConnectionStatusPresenterFactory
          .provideGatewayConnectionStatusPresenter(
              deviceConnectionStatusReconfigureStatusModule,
              getDeviceConnectionStatusReconfigureStatusPresenterImpl());
    }

    @Override
    public void inject(DeviceConnectionStatusReconfigureFragment fragment) {
      injectDeviceConnectionStatusReconfigureFragment(fragment);
    }

    /**
     * Sets the nine BasePresenter members. Each getter runs per call, so a use case built by a
     * getter is a separate object for each presenter.
     */
    private DeviceConnectionStatusReconfigureStatusPresenterImpl
        injectDeviceConnectionStatusReconfigureStatusPresenterImpl(
            DeviceConnectionStatusReconfigureStatusPresenterImpl instance) {
      // The error factory, logger, time format and network utilities are set first. The app state
      // and active device and user use cases follow; all are in place before the method returns.
      BasePresenter_MembersInjector.injectErrorFactory(
          instance, DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(
          instance, DaggerApplicationComponent.this.getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(
          instance, DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(
          instance, DaggerApplicationComponent.this.getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(
          instance, DaggerApplicationComponent.this.getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(
          instance, DaggerApplicationComponent.this.getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(
          instance, DaggerApplicationComponent.this.getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(
          instance, DaggerApplicationComponent.this.getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(
          instance, DaggerApplicationComponent.this.getGetActiveUserUseCase());
      return instance;
    }

    /**
     * The fragment receives only its presenter here; no base-activity members are injected into
     * it.
     */
    private DeviceConnectionStatusReconfigureFragment
        injectDeviceConnectionStatusReconfigureFragment(
            DeviceConnectionStatusReconfigureFragment instance) {
      DeviceConnectionStatusReconfigureFragment_MembersInjector
          .injectGatewayConnectionStatusPresenter(instance, getIDeviceConnectionStatusPresenter());
      return instance;
    }
  }

  /**
   * Creates one subcomponent and one new module for each fragment passed in.
   */
  private final class DeviceConnectionStatusReconfigureFragmentSubcomponentFactory
      implements ActivityBuilder_BindDeviceReconfigureFragment
          .DeviceConnectionStatusReconfigureFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindDeviceReconfigureFragment
            .DeviceConnectionStatusReconfigureFragmentSubcomponent
        create(DeviceConnectionStatusReconfigureFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The module is constructed here rather than supplied by the caller, so every fragment gets
      // its own module instance.
      return new DeviceConnectionStatusReconfigureFragmentSubcomponentImpl(
          new DeviceConnectionStatusReconfigureStatusModule(), fragment);
    }
  }

  /**
   * Base-activity injection only, identical in shape to the other activity subcomponents.
   */
  private final class WhatsNewSettingActivitySubcomponentImpl
      implements ActivityBuilder_BindWhatsNewSettingActivity.WhatsNewSettingActivitySubcomponent {
    private WhatsNewSettingActivitySubcomponentImpl(WhatsNewSettingActivity activity) {}

    @Override
    public void inject(WhatsNewSettingActivity activity) {
      injectWhatsNewSettingActivity(activity);
    }

    private WhatsNewSettingActivity injectWhatsNewSettingActivity(WhatsNewSettingActivity instance) {
      BaseActivity_MembersInjector.injectLogger(
          instance, DaggerApplicationComponent.this.getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(
          instance, DaggerApplicationComponent.this.provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(
          instance, DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(
          instance, DaggerApplicationComponent.this.getIBasePresenter());
      return instance;
    }
  }

  private final class WhatsNewSettingActivitySubcomponentFactory
      implements ActivityBuilder_BindWhatsNewSettingActivity.WhatsNewSettingActivitySubcomponent
          .Factory {
    @Override
    public ActivityBuilder_BindWhatsNewSettingActivity.WhatsNewSettingActivitySubcomponent create(
        WhatsNewSettingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WhatsNewSettingActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Holds the module for one settings activity. The presenter is built fresh on every call to
   * getIApplicationSettingPresenter.
   */
  private final class ApplicationSettingActivitySubcomponentImpl
      implements ActivityBuilder_BindApplicationSettingActivity
          .ApplicationSettingActivitySubcomponent {
    private final ApplicationSettingModule applicationSettingModule;

    private ApplicationSettingActivitySubcomponentImpl(
        ApplicationSettingModule applicationSettingModule, ApplicationSettingActivity activity) {
      this.applicationSettingModule = applicationSettingModule;
    }

    /**
     * The constructor takes only the app configuration and the ads helper; everything else arrives
     * through BasePresenter members injection below.
     */
    private ApplicationSettingPresenterImpl getApplicationSettingPresenterImpl() {
      return injectApplicationSettingPresenterImpl(
          ApplicationSettingPresenterImpl_Factory.newInstance(
              DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get(),
              DaggerApplicationComponent.this.provideAdsUnitsModuleProvider.get()));
    }

    /**
     * The module maps the implementation to the contract interface that the activity field
     * expects.
     */
    private IApplicationSettingContract.IApplicationSettingPresenter
        getIApplicationSettingPresenter() {
      return ApplicationSettingModule_ProvideApplicationSettingPresenterFactory
          .provideApplicationSettingPresenter(
              applicationSettingModule, getApplicationSettingPresenterImpl());
    }

    @Override
    public void inject(ApplicationSettingActivity activity) {
      injectApplicationSettingActivity(activity);
    }

    /**
     * Same nine BasePresenter members, in the same order, as the reconfigure presenter.
     */
    private ApplicationSettingPresenterImpl injectApplicationSettingPresenterImpl(
        ApplicationSettingPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(
          instance, DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(
          instance, DaggerApplicationComponent.this.getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(
          instance, DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(
          instance, DaggerApplicationComponent.this.getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(
          instance, DaggerApplicationComponent.this.getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(
          instance, DaggerApplicationComponent.this.getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(
          instance, DaggerApplicationComponent.this.getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(
          instance, DaggerApplicationComponent.this.getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(
          instance, DaggerApplicationComponent.this.getGetActiveUserUseCase());
      return instance;
    }

    /**
     * The base-activity members are set first, then the screen presenter. Both sets are in place
     * before inject returns.
     */
    private ApplicationSettingActivity injectApplicationSettingActivity(
        ApplicationSettingActivity instance) {
      BaseActivity_MembersInjector.injectLogger(
          instance, DaggerApplicationComponent.this.getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(
          instance, DaggerApplicationComponent.this.provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(
          instance, DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(
          instance, DaggerApplicationComponent.this.getIBasePresenter());
      // Calling getIApplicationSettingPresenter here builds a new presenter, along with its own
      // use case instances, on every inject.
      ApplicationSettingActivity_MembersInjector.injectApplicationSettingPresenterImpl(
          instance, getIApplicationSettingPresenter());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per settings activity.
   */
  private final class ApplicationSettingActivitySubcomponentFactory
      implements ActivityBuilder_BindApplicationSettingActivity
          .ApplicationSettingActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindApplicationSettingActivity.ApplicationSettingActivitySubcomponent
        create(ApplicationSettingActivity activity) {
      Preconditions.checkNotNull(activity);
      // A fresh ApplicationSettingModule is created for each activity, mirroring the fragment
      // factory.
      return new ApplicationSettingActivitySubcomponentImpl(new ApplicationSettingModule(), activity);
    }
  }

  /**
   * Holds the module for one fragment. The presenter is rebuilt whenever
   * getIWhatsNewSettingsFragmentPresenter is called.
   */
  private final class WhatsNewSettingsFragmentSubcomponentImpl
      implements ActivityBuilder_BindWhatsNewSettingsFragment.WhatsNewSettingsFragmentSubcomponent {
    private final WhatsNewSettingsModule whatsNewSettingsModule;

    private WhatsNewSettingsFragmentSubcomponentImpl(
        WhatsNewSettingsModule whatsNewSettingsModule, WhatsNewSettingsFragment fragment) {
      this.whatsNewSettingsModule = whatsNewSettingsModule;
    }

    /**
     * This presenter's constructor takes no arguments; all of its dependencies come from
     * BasePresenter members injection.
     */
    private WhatsNewSettingsFragmentPresenterImpl getWhatsNewSettingsFragmentPresenterImpl() {
      return injectWhatsNewSettingsFragmentPresenterImpl(
          WhatsNewSettingsFragmentPresenterImpl_Factory.newInstance());
    }

    /**
     * The module receives the injected implementation and exposes it as the contract presenter
     * type.
     */
    private IWhatsNewSettingsContract.IWhatsNewSettingsFragmentPresenter
        getIWhatsNewSettingsFragmentPresenter() {
      return WhatsNewSettingsModule_ProvideWhatsNewPresenterFactory.provideWhatsNewPresenter(
          whatsNewSettingsModule, getWhatsNewSettingsFragmentPresenterImpl());
    }

    @Override
    public void inject(WhatsNewSettingsFragment fragment) {
      injectWhatsNewSettingsFragment(fragment);
    }

  }
}
