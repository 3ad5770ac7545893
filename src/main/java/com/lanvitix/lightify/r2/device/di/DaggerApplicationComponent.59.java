package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.device.preferences.AppPreference;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.DashboardSystemStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DashboardSystemStateUseCase_MembersInjector;
import com.lanvitix.lightify.r2.domain.interactor.GetTimezoneListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetWiFiProfileInfoUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetDSTTimezoneUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateSSIDUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateTimezoneUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateWiFiConfigStatusUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UserInfoSavedState;
import com.lanvitix.lightify.r2.domain.repository.IAccountRepo;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivityModule;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivityModule_ProvideDashBoardPresenterFactory;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardPresenterImpl;
import com.lanvitix.lightify.ui.view.dashboard.IDashBoardViewContract;
import com.lanvitix.lightify.ui.view.login.ILoginViewContract;
import com.lanvitix.lightify.ui.view.login.LoginActivity;
import com.lanvitix.lightify.ui.view.login.LoginActivityModule;
import com.lanvitix.lightify.ui.view.login.LoginActivityModule_ProvideLoginPresenterFactory;
import com.lanvitix.lightify.ui.view.login.LoginActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.login.LoginPresenterImpl;
import com.lanvitix.lightify.ui.view.login.LoginPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus.DeviceConnectionStatusFragment;
import com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus.GatewayConnectionStatusModule;
import com.lanvitix.lightify.ui.view.onboarding.timezoneselection.ISetTimeZoneContract;
import com.lanvitix.lightify.ui.view.onboarding.timezoneselection.TimeZoneSelectionActivity;
import com.lanvitix.lightify.ui.view.onboarding.timezoneselection.TimeZoneSelectionFragment;
import com.lanvitix.lightify.ui.view.onboarding.timezoneselection.TimeZoneSelectionFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.onboarding.timezoneselection.TimeZoneSelectionModule;
import com.lanvitix.lightify.ui.view.onboarding.timezoneselection.TimeZoneSelectionModule_ProvideInstallPresenterFactory;
import com.lanvitix.lightify.ui.view.onboarding.timezoneselection.TimeZoneSelectionPresenterImpl;
import com.lanvitix.lightify.ui.view.onboarding.timezoneselection.TimeZoneSelectionPresenterImpl_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the providers that every activity and fragment subcomponent below reads. The subcomponent
 * classes are inner, non-static classes, so each one is bound to the component instance that
 * created it and reaches these providers through that instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AppPreference> providesAppPreferenceProvider;

  private Provider<AppConfiguration> provideAppConfigurationModuleProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<IAccountRepo> provideAccountRepoProvider;

  private Provider<IDeviceRepo> provideDeviceRepoProvider;

  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

  private Provider<INotificationManager> provideNotificationProvider;

  private Provider<IAppRepo> provideAppRepoProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private Provider<Navigator> provideNavigator$app_releaseProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  private final class DashBoardActivitySubcomponentFactory
      implements ActivityBuilder_BindDashBoardActivity.DashBoardActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindDashBoardActivity.DashBoardActivitySubcomponent create(
        DashBoardActivity activity) {
      // A null activity fails here with a NullPointerException, before any module or subcomponent
      // is created.
      Preconditions.checkNotNull(activity);
      // Each create call makes its own module instance, so two dashboard activities never share a
      // module object.
      return new DashBoardActivitySubcomponentImpl(new DashBoardActivityModule(), activity);
    }
  }

  private final class DashBoardActivitySubcomponentImpl
      implements ActivityBuilder_BindDashBoardActivity.DashBoardActivitySubcomponent {
    private final DashBoardActivityModule dashBoardActivityModule;

    private DashBoardActivitySubcomponentImpl(
        DashBoardActivityModule dashBoardActivityModuleParam, DashBoardActivity activity) {
      this.dashBoardActivityModule =  dashBoardActivityModuleParam;
    }

    private DashboardSystemStateUseCase injectDashboardSystemStateUseCase(
        DashboardSystemStateUseCase instance) {
      DashboardSystemStateUseCase_MembersInjector.injectLogger(instance, getLoggerImpl());
      return instance;
    }

    private DashBoardPresenterImpl injectDashBoardPresenterImpl(DashBoardPresenterImpl instance) {
      // These base-presenter fields are set only after the constructor has returned, so the
      // presenter cannot use the error factory, logger, time format or any of these use cases
      // inside its own constructor. Only the arguments passed to its factory are available at that
      // point.
      BasePresenter_MembersInjector.injectErrorFactory(
          instance,
          DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(
          instance,
          DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(
          instance, getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(
          instance, getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(
          instance, getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(
          instance, getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(
          instance, getGetActiveUserUseCase());
      return instance;
    }

    private IDashBoardViewContract.IDashboardPresenter getIDashboardPresenter() {
      // The module's provide method always receives a presenter whose base fields are already
      // filled in, because getDashBoardPresenterImpl runs the member injection first.
      return DashBoardActivityModule_ProvideDashBoardPresenterFactory.provideDashBoardPresenter(
          dashBoardActivityModule, getDashBoardPresenterImpl());
    }

    /**
     * Every call builds a new dashboard presenter and new use cases. Injecting the same activity
     * twice replaces its presenter rather than reusing the first one.
     */
    private DashBoardActivity injectDashBoardActivity(DashBoardActivity instance) {
      BaseActivity_MembersInjector.injectLogger(
          instance, DaggerApplicationComponent.this.getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(
          instance,
          DaggerApplicationComponent.this.provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance,
          DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(
          instance,
          DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get());
      // The base presenter comes from the outer component, separately from the screen-specific
      // presenter injected on the next line.
      BaseActivity_MembersInjector.injectBasePresenterImpl(
          instance,
          DaggerApplicationComponent.this.getIBasePresenter());
      DashBoardActivity_MembersInjector.injectDashboardPresenter(
          instance, getIDashboardPresenter());
      return instance;
    }

    @Override
    public void inject(DashBoardActivity activity) {
      injectDashBoardActivity(activity);
    }
  }

  private final class LoginActivitySubcomponentFactory
      implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent create(LoginActivity activity) {
      // A null activity is rejected before a module is created. Each create call gets a fresh
      // LoginActivityModule.
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(new LoginActivityModule(), activity);
    }
  }

  private final class LoginActivitySubcomponentImpl
      implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
    private final LoginActivityModule loginActivityModule;

    private LoginActivitySubcomponentImpl(
        LoginActivityModule loginActivityModuleParam, LoginActivity activity) {
      this.loginActivityModule =  loginActivityModuleParam;
    }

    /**
     * A new UserInfoSavedState is built on every call. It wraps whatever account repo the shared
     * provider returns at that moment.
     */
    @SuppressWarnings("unchecked")
    private UserInfoSavedState getUserInfoSavedState() {
      return new UserInfoSavedState(
          (IAccountRepo) DaggerApplicationComponent.this.provideAccountRepoProvider.get());
    }

    private LoginPresenterImpl injectLoginPresenterImpl(LoginPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(
          instance,
          DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(
          instance,
          DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(
          instance, getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(
          instance, getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(
          instance, getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(
          instance, getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(
          instance, getGetActiveUserUseCase());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private LoginPresenterImpl getLoginPresenterImpl() {
      // The arguments go to newInstance in its declared parameter order. Configuration, preference
      // and app repo come from the shared providers. The login use case, saved-state holder and
      // analytics object are built anew on each call. Base-presenter fields are injected only
      // after construction.
      return injectLoginPresenterImpl(
          LoginPresenterImpl_Factory.newInstance(
              (IAppConfiguration)
                  DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get(),
              getLoginUseCase(),
              getUserInfoSavedState(),
              (AppPreference) DaggerApplicationComponent.this.providesAppPreferenceProvider.get(),
              (IAppRepo) DaggerApplicationComponent.this.provideAppRepoProvider.get(),
              getAnalyticsFirebaseImpl()));
    }

    private ILoginViewContract.ILoginPresenter getILoginPresenter() {
      return LoginActivityModule_ProvideLoginPresenterFactory.provideLoginPresenter(
          loginActivityModule, getLoginPresenterImpl());
    }

    /**
     * Base activity members are set first and the login presenter last. Each call builds a new
     * presenter with its own use cases.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectLogger(
          instance, DaggerApplicationComponent.this.getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(
          instance,
          DaggerApplicationComponent.this.provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance,
          DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(
          instance,
          DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(
          instance,
          DaggerApplicationComponent.this.getIBasePresenter());
      // getILoginPresenter builds a new LoginPresenterImpl each time it is called.
      LoginActivity_MembersInjector.injectLoginPresenter(instance, getILoginPresenter());
      return instance;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }
  }

  private final class TimeZoneSelectionFragmentSubcomponentFactory
      implements ActivityBuilder_BindTimeZoneSelectionFragment.TimeZoneSelectionFragmentSubcomponent
            .Factory {
    @Override
    public ActivityBuilder_BindTimeZoneSelectionFragment.TimeZoneSelectionFragmentSubcomponent
        create(TimeZoneSelectionFragment fragment) {
      // A null fragment is rejected with a NullPointerException before the module is created.
      Preconditions.checkNotNull(fragment);
      return new TimeZoneSelectionFragmentSubcomponentImpl(new TimeZoneSelectionModule(), fragment);
    }
  }

  private final class TimeZoneSelectionFragmentSubcomponentImpl
      implements ActivityBuilder_BindTimeZoneSelectionFragment.TimeZoneSelectionFragmentSubcomponent {
    private final TimeZoneSelectionModule timeZoneSelectionModule;

    private TimeZoneSelectionFragmentSubcomponentImpl(
        TimeZoneSelectionModule timeZoneSelectionModuleParam, TimeZoneSelectionFragment fragment) {
      this.timeZoneSelectionModule =  timeZoneSelectionModuleParam;
    }

    /**
     * Each call builds a new use case. The background executor and UI thread always come from the
     * same two shared providers, so work runs on one and results are delivered on the other, as in
     * every use case below.
     */
    @SuppressWarnings("unchecked")
    private GetTimezoneListUseCase getGetTimezoneListUseCase() {
      return new GetTimezoneListUseCase(
          (IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) providePostExecutionThread$app_releaseProvider.get(),
          (AppConfiguration) provideAppConfigurationModuleProvider.get());
    }

    /**
     * Both the remote and the local device repo are passed in. SetDSTTimezoneUseCase below takes
     * the same four dependencies in the same order.
     */
    @SuppressWarnings("unchecked")
    private UpdateTimezoneUseCase getUpdateTimezoneUseCase() {
      return new UpdateTimezoneUseCase(
          (IDeviceRepo) provideDeviceRepoProvider.get(),
          (ILocalDeviceRepo) provideLocalDeviceRepoProvider.get(),
          (IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) providePostExecutionThread$app_releaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private SetDSTTimezoneUseCase getSetDSTTimezoneUseCase() {
      return new SetDSTTimezoneUseCase(
          (IDeviceRepo) provideDeviceRepoProvider.get(),
          (ILocalDeviceRepo) provideLocalDeviceRepoProvider.get(),
          (IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) providePostExecutionThread$app_releaseProvider.get());
    }

    private TimeZoneSelectionPresenterImpl injectTimeZoneSelectionPresenterImpl(
        TimeZoneSelectionPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(
          instance,
          DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      // The presenter receives the same time-format provider as the login and dashboard
      // presenters, not one specific to this subcomponent.
      BasePresenter_MembersInjector.injectITimeFormat(
          instance,
          DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(
          instance, getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(
          instance, getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(
          instance, getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(
          instance, getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(
          instance, getGetActiveUserUseCase());
      return instance;
    }

    /**
     * Three new use cases are created for each presenter. Base-presenter fields are filled after
     * construction, just as for the login and dashboard presenters.
     */
    @SuppressWarnings("unchecked")
    private TimeZoneSelectionPresenterImpl getTimeZoneSelectionPresenterImpl() {
      return injectTimeZoneSelectionPresenterImpl(
          TimeZoneSelectionPresenterImpl_Factory.newInstance(
              getGetTimezoneListUseCase(),
              getUpdateTimezoneUseCase(),
              getSetDSTTimezoneUseCase(),
              (AppPreference) DaggerApplicationComponent.this.providesAppPreferenceProvider.get()));
    }

    private ISetTimeZoneContract.ISetTimeZonePresenter getISetTimeZonePresenter() {
      // The module's provide method receives the fully injected presenter and returns it as the
      // contract interface the fragment declares.
      return TimeZoneSelectionModule_ProvideInstallPresenterFactory.provideInstallPresenter(
          timeZoneSelectionModule, getTimeZoneSelectionPresenterImpl());
    }

    /**
     * The fragment receives only its presenter. Unlike the activities, it gets no logger,
     * navigator, notification manager or Android injector from this subcomponent.
     */
    private TimeZoneSelectionFragment injectTimeZoneSelectionFragment(
        TimeZoneSelectionFragment instance) {
      TimeZoneSelectionFragment_MembersInjector.injectTimeZoneSelectionPresenter(
          instance, getISetTimeZonePresenter());
      return instance;
    }

    @Override
    public void inject(TimeZoneSelectionFragment fragment) {
      injectTimeZoneSelectionFragment(fragment);
    }
  }

  private final class TimeZoneSelectionActivitySubcomponentFactory
      implements ActivityBuilder_BindTimeZoneSelectionActivity.TimeZoneSelectionActivitySubcomponent
            .Factory {
    @Override
    public ActivityBuilder_BindTimeZoneSelectionActivity.TimeZoneSelectionActivitySubcomponent
        create(TimeZoneSelectionActivity activity) {
      // A null activity is rejected even though the subcomponent below keeps no reference to it.
      Preconditions.checkNotNull(activity);
      return new TimeZoneSelectionActivitySubcomponentImpl(activity);
    }
  }

  private final class TimeZoneSelectionActivitySubcomponentImpl
      implements ActivityBuilder_BindTimeZoneSelectionActivity.TimeZoneSelectionActivitySubcomponent {
    /**
     * This subcomponent has no module. Its constructor stores nothing, and injection relies only
     * on the outer component's providers.
     */
    private TimeZoneSelectionActivitySubcomponentImpl(TimeZoneSelectionActivity activity) {}

    /**
     * Only the members shared by all activities are injected. This activity receives no
     * screen-specific presenter from here.
     */
    private TimeZoneSelectionActivity injectTimeZoneSelectionActivity(
        TimeZoneSelectionActivity instance) {
      BaseActivity_MembersInjector.injectLogger(
          instance, DaggerApplicationComponent.this.getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(
          instance,
          DaggerApplicationComponent.this.provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance,
          DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(
          instance,
          DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(
          instance,
          DaggerApplicationComponent.this.getIBasePresenter());
      return instance;
    }

    @Override
    public void inject(TimeZoneSelectionActivity activity) {
      injectTimeZoneSelectionActivity(activity);
    }
  }

  private final class DeviceConnectionStatusFragmentSubcomponentImpl
      implements ActivityBuilder_BindGatewayConnectionStatusFragment
            .DeviceConnectionStatusFragmentSubcomponent {
    private final GatewayConnectionStatusModule gatewayConnectionStatusModule;

    private DeviceConnectionStatusFragmentSubcomponentImpl(
        GatewayConnectionStatusModule gatewayConnectionStatusModuleParam,
        DeviceConnectionStatusFragment fragment) {
      this.gatewayConnectionStatusModule =  gatewayConnectionStatusModuleParam;
    }

    @SuppressWarnings("unchecked")
    private UpdateWiFiConfigStatusUseCase getUpdateWiFiConfigStatusUseCase() {
      // This use case takes both the remote and the local device repo. The two getters below take
      // only one of them.
      return new UpdateWiFiConfigStatusUseCase(
          (IDeviceRepo) provideDeviceRepoProvider.get(),
          (ILocalDeviceRepo) provideLocalDeviceRepoProvider.get(),
          (IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) providePostExecutionThread$app_releaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private GetWiFiProfileInfoUseCase getGetWiFiProfileInfoUseCase() {
      // Only the local device repo is passed in, so this use case has no access to the remote
      // device repo.
      return new GetWiFiProfileInfoUseCase(
          (ILocalDeviceRepo) provideLocalDeviceRepoProvider.get(),
          (IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) providePostExecutionThread$app_releaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private UpdateSSIDUseCase getUpdateSSIDUseCase() {
      // Only the remote device repo is passed in, with no local repo, unlike the Wi-Fi config
      // status use case above.
      return new UpdateSSIDUseCase(
          (IDeviceRepo) provideDeviceRepoProvider.get(),
          (IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) providePostExecutionThread$app_releaseProvider.get());
    }
  }
}
