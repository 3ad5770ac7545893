/*
 * Builds fully wired RegistrationPresenterImpl objects. get() first calls the three-argument
 * constructor with the register-account use case, the app configuration and analytics. It then
 * fills nine base-presenter fields through BasePresenter_MembersInjector. The twelve providers are
 * stored at construction, and each get() reads every one of them once and returns a new presenter.
 * The field injections run in the same order as in
 * RegistrationPresenterImpl_MembersInjector.injectMembers.
 */
package com.lanvitix.lightify.ui.view.registration;

import com.lanvitix.lightify.r2.domain.analytics.IAnalytics;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegisterAccountUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationPresenterImpl_Factory implements Factory<RegistrationPresenterImpl> {
  /**
   * This provider and the next two feed the constructor; the other nine feed the field injection
   * done after construction.
   */
  private final Provider<RegisterAccountUseCase> registerAccountUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigurationProvider;

  private final Provider<IAnalytics> iAnalyticsProvider;

  /**
   * From here on, each provider supplies a single base-presenter field that is set by a
   * BasePresenter_MembersInjector call in get().
   */
  private final Provider<ErrorFactory> errorFactoryProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<ITimeFormat> iTimeFormatProvider;

  private final Provider<INetwork> networkUtilsProvider;

  private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;

  private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;

  private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;

  private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;

  private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

  public RegistrationPresenterImpl_Factory(
      Provider<RegisterAccountUseCase> registerAccountUseCaseProvider,
      Provider<IAppConfiguration> appConfigurationProvider,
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
    this.registerAccountUseCaseProvider = registerAccountUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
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
  public RegistrationPresenterImpl get() {
    // The instance has to exist before its fields can be set. Because of that, the constructor
    // sees only its three arguments, and none of the injected base fields is set yet while it
    // runs.
    RegistrationPresenterImpl instance = newInstance(
        registerAccountUseCaseProvider.get(), appConfigurationProvider.get(), iAnalyticsProvider.get());
    // Each field gets one provider call, in a fixed order. If any provider throws, get() exits and
    // the half-wired instance is never returned.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // At this point all twelve dependencies are in place: three through the constructor and nine
    // through fields.
    return instance;
  }

  /**
   * Only passes the twelve providers on to the constructor. No provider's get() runs until the
   * factory's own get() is called.
   */
  public static RegistrationPresenterImpl_Factory create(
      Provider<RegisterAccountUseCase> registerAccountUseCaseProvider,
      Provider<IAppConfiguration> appConfigurationProvider,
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
    return new RegistrationPresenterImpl_Factory(registerAccountUseCaseProvider, appConfigurationProvider, iAnalyticsProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Runs only the constructor, with no field injection. A presenter made here has all nine
   * base-presenter fields unset until something such as
   * RegistrationPresenterImpl_MembersInjector.injectMembers fills them.
   */
  public static RegistrationPresenterImpl newInstance(
      RegisterAccountUseCase registerUserAccountUseCase, IAppConfiguration appConfiguration, IAnalytics analytics) {
    return new RegistrationPresenterImpl(registerUserAccountUseCase, appConfiguration, analytics);
  }
}
