/*
 * Builds AddNodePresenterImpl objects in two phases: the constructor receives the lights use case
 * and the app configuration, then nine base-presenter fields are set through
 * BasePresenter_MembersInjector. get() pulls every dependency from its own provider on each call,
 * create wraps the eleven providers in a factory, and newInstance exposes only the constructor
 * step. An object returned by newInstance alone still lacks the base fields until they are
 * injected separately.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing;

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNodePresenterImpl_Factory implements Factory<AddNodePresenterImpl> {
  /**
   * The first two providers feed constructor arguments; the remaining nine feed field injection
   * after construction.
   */
  private final Provider<GetLightsUseCase> getLightsUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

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
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public AddNodePresenterImpl_Factory(
      Provider<GetLightsUseCase> getLightsUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getLightsUseCaseProvider = getLightsUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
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
  public AddNodePresenterImpl get() {
    // Construction must come first, because the field setters below need an existing object to
    // write into.
    AddNodePresenterImpl instance =
        newInstance(getLightsUseCaseProvider.get(), appConfigProvider.get());
    // These nine calls, in this order, match AddNodePresenterImpl_MembersInjector.injectMembers,
    // so a dependency added to that injection list has to be wired into both places. If a provider
    // throws here, the partly injected instance is never returned.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(
        instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(
        instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(
        instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(
        instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(
        instance, getActiveUserInfoUseCaseProvider.get());
    // Each get() call makes a new presenter through newInstance, and this factory keeps no
    // reference to it.
    return instance;
  }

  /**
   * Takes the same eleven providers in the same order as the constructor and only wraps them.
   */
  public static AddNodePresenterImpl_Factory create(
      Provider<GetLightsUseCase> getLightsUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new AddNodePresenterImpl_Factory(
        getLightsUseCaseProvider,
        appConfigProvider,
        errorFactoryProvider,
        loggerProvider,
        iTimeFormatProvider,
        networkUtilsProvider,
        regionChangeUseCaseProvider,
        getAppStateUseCaseProvider,
        saveAppStateUseCaseProvider,
        getActiveDeviceUseCaseProvider,
        getActiveUserInfoUseCaseProvider);
  }

  /**
   * Calls just the constructor, so the caller is responsible for injecting the base-presenter
   * fields, for example through AddNodePresenterImpl_MembersInjector.
   */
  public static AddNodePresenterImpl newInstance(
      GetLightsUseCase getLightsUseCase, IAppConfiguration appConfig) {
    return new AddNodePresenterImpl(getLightsUseCase, appConfig);
  }
}
