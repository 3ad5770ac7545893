/*
 * Builds a ForgotPasswordPresenterImpl in two stages. First the constructor receives the app
 * configuration and the recovery code use case, then nine base-presenter fields are set through
 * BasePresenter_MembersInjector. Each get call asks all eleven providers for a value and returns a
 * newly constructed presenter, so nothing is cached here. The static create and newInstance
 * methods let callers build the factory or a bare presenter without calling get.
 */
package com.lanvitix.lightify.ui.view.forgotpassword;

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RecoveryCodeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenterImpl_Factory implements Factory<ForgotPasswordPresenterImpl> {
  /**
   * This provider and the recovery code provider feed the constructor. The other nine feed
   * base-class fields after construction.
   */
  private final Provider<IAppConfiguration> appConfigurationProvider;

  private final Provider<RecoveryCodeUseCase> recoveryCodeUseCaseProvider;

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
   * The parameters all have distinct Provider types, so two swapped arguments fail to compile
   * rather than injecting the wrong dependency.
   */
  public ForgotPasswordPresenterImpl_Factory(Provider<IAppConfiguration> appConfigurationProvider, Provider<RecoveryCodeUseCase> recoveryCodeUseCaseProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.recoveryCodeUseCaseProvider = recoveryCodeUseCaseProvider;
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
  public ForgotPasswordPresenterImpl get() {
    // Construction has to come first because field injection needs an existing object. As a
    // result, the presenter's constructor runs before any base field is set and cannot rely on
    // them.
    ForgotPasswordPresenterImpl instance = newInstance(appConfigurationProvider.get(), recoveryCodeUseCaseProvider.get());
    // Base fields are set one at a time in a fixed order. If a provider throws partway through,
    // the exception leaves get and the partly filled instance is never returned.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // At this point all nine base fields hold values fetched during this call, together with the
    // two constructor arguments.
    return instance;
  }

  public static ForgotPasswordPresenterImpl_Factory create(Provider<IAppConfiguration> appConfigurationProvider, Provider<RecoveryCodeUseCase> recoveryCodeUseCaseProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new ForgotPasswordPresenterImpl_Factory(appConfigurationProvider, recoveryCodeUseCaseProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * No field injection happens here, so a presenter made this way has none of the nine base fields
   * set until a members injector runs on it.
   */
  public static ForgotPasswordPresenterImpl newInstance(IAppConfiguration appConfiguration,
      RecoveryCodeUseCase recoveryCodeUseCase) {
    return new ForgotPasswordPresenterImpl(appConfiguration, recoveryCodeUseCase);
  }
}
