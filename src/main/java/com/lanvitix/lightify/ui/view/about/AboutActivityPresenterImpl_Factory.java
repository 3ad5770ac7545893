/*
 * Builds AboutActivityPresenterImpl objects on demand. The constructor, or create, stores nine
 * providers. Each get call makes a fresh presenter through the no-argument constructor. It then
 * fills the nine base-presenter members by passing one value from each provider to the matching
 * static setter of BasePresenter_MembersInjector. No presenter is cached here, so two get calls
 * return two distinct objects; whether they share dependencies depends only on what the providers
 * return.
 */
package com.lanvitix.lightify.ui.view.about;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements the Dagger Factory contract, which extends javax.inject.Provider, so code expecting a
 * provider of the presenter can call get on it.
 */
public final class AboutActivityPresenterImpl_Factory implements Factory<AboutActivityPresenterImpl> {
  /**
   * The fields hold providers rather than resolved values, so nothing is looked up until get runs;
   * the nine fields map one-to-one onto the nine inject calls in get.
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

  /**
   * Stores the providers as given, with no null checks. A null provider only fails, with a
   * NullPointerException, when get reaches its inject call, after the presenter has already been
   * constructed and partly filled.
   */
  public AboutActivityPresenterImpl_Factory(
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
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
  public AboutActivityPresenterImpl get() {
    // Until the calls below run, the new object has every base member unset, so nothing should use
    // it before get returns.
    AboutActivityPresenterImpl instance = newInstance();
    // The inject calls run in a fixed order and each calls its provider exactly once, so one get
    // triggers nine lookups. AboutActivityPresenterImpl_MembersInjector repeats this sequence
    // rather than being called from here, so both lists must be kept in step.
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
    return instance;
  }

  /**
   * Static equivalent of the constructor. All nine provider types differ, so passing the arguments
   * in the wrong order fails to compile instead of silently swapping dependencies.
   */
  public static AboutActivityPresenterImpl_Factory create(
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return
        new AboutActivityPresenterImpl_Factory(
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
   * Returns a bare presenter with no members injected; a caller that uses it directly must inject
   * the base members itself.
   */
  public static AboutActivityPresenterImpl newInstance() {
    return new AboutActivityPresenterImpl();
  }
}
