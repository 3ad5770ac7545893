/*
 * Builds LoginPresenterImpl in two stages from fifteen providers. get resolves six of them for the
 * constructor through newInstance. It then resolves the other nine and hands each to a
 * BasePresenter_MembersInjector setter for the inherited fields before returning the instance. All
 * fifteen provider types are distinct, so a misordered argument to create or the constructor fails
 * to compile rather than wiring the wrong dependency. Each get call resolves every provider again,
 * so sharing of dependencies between presenters depends on how those providers are scoped.
 */
package com.lanvitix.lightify.ui.view.login;

import com.lanvitix.lightify.r2.device.preferences.AppPreference;
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.LoginUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UserInfoSavedState;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
  /**
   * The first six providers, ending with iAnalyticsProvider, feed the constructor; the nine from
   * errorFactoryProvider onward feed base-class setters.
   */
  private final Provider<IAppConfiguration> appConfigurationProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<UserInfoSavedState> userInfoStateProvider;

  private final Provider<AppPreference> appPreferenceProvider;

  private final Provider<IAppRepo> appStateRepoProvider;

  private final Provider<IAnalytics> iAnalyticsProvider;

  private final Provider<ErrorFactory> errorFactoryProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<ITimeFormat> iTimeFormatProvider;

  private final Provider<INetwork> networkUtilsProvider;

  private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;

  private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;

  private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;

  private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;

  private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

  /**
   * Only stores the providers. None is called until get, so a null provider fails only when get
   * dereferences it.
   */
  public LoginPresenterImpl_Factory(
      Provider<IAppConfiguration> appConfigurationProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UserInfoSavedState> userInfoStateProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<IAppRepo> appStateRepoProvider,
      Provider<IAnalytics> iAnalyticsProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.userInfoStateProvider = userInfoStateProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.appStateRepoProvider = appStateRepoProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
    this.errorFactoryProvider = errorFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.iTimeFormatProvider = iTimeFormatProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.regionChangeUseCaseProvider = regionChangeUseCaseProvider;
    this.getAppStateUseCaseProvider = getAppStateUseCaseProvider;
    this.saveAppStateUseCaseProvider = saveAppStateUseCaseProvider;
    this.getActiveDeviceUseCaseProvider = getActiveDeviceUseCaseProvider;
    this.getActiveUserInfoUseCaseProvider = getActiveUserInfoUseCaseProvider;
  }

  @Override
  public LoginPresenterImpl get() {
    // Constructor arguments are resolved in parameter order. If one of them throws, no instance is
    // made and the nine member providers are never called.
    LoginPresenterImpl instance = newInstance(appConfigurationProvider.get(), loginUseCaseProvider.get(), userInfoStateProvider.get(), appPreferenceProvider.get(), appStateRepoProvider.get(), iAnalyticsProvider.get());
    // Member injection happens after construction, so LoginPresenterImpl's constructor cannot rely
    // on any of these nine inherited fields being set.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    // All nine setters run before the return, so a caller of get receives a presenter with both
    // the constructor and the inherited dependencies filled.
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    return instance;
  }

  /**
   * Takes the same fifteen providers in the same order as the constructor and only forwards them.
   */
  public static LoginPresenterImpl_Factory create(
      Provider<IAppConfiguration> appConfigurationProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UserInfoSavedState> userInfoStateProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<IAppRepo> appStateRepoProvider,
      Provider<IAnalytics> iAnalyticsProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new LoginPresenterImpl_Factory(appConfigurationProvider, loginUseCaseProvider, userInfoStateProvider, appPreferenceProvider, appStateRepoProvider, iAnalyticsProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Calls only the constructor. An instance made here directly has none of the nine base fields
   * injected unless the caller sets them.
   */
  public static LoginPresenterImpl newInstance(IAppConfiguration appConfiguration,
      LoginUseCase loginUseCase, UserInfoSavedState userInfoState, AppPreference appPreference,
      IAppRepo appStateRepo, IAnalytics iAnalytics) {
    return new LoginPresenterImpl(appConfiguration, loginUseCase, userInfoState, appPreference, appStateRepo, iAnalytics);
  }
}
