/*
 * Fills the nine dependency fields of a BasePresenter from nine javax.inject providers, for any
 * view type T that extends IMvpView. The constructor and create only store the providers. Nothing
 * is fetched until injectMembers runs, and it then calls get on each provider once and writes the
 * result straight into the presenter's field. The static injectX methods each set one field from a
 * value the caller already holds, with no provider involved, so a caller can fill fields one at a
 * time instead of using injectMembers.
 */
package com.lanvitix.lightify.ui.view.base;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The class is generic over the view type, so one class serves BasePresenter<T> for any IMvpView
 * T; create takes T from its call site.
 */
public final class BasePresenter_MembersInjector<T extends IMvpView>
    implements MembersInjector<BasePresenter<T>> {
  /**
   * The fields keep providers rather than values, so each dependency is resolved only when
   * injectMembers runs, not when this injector is built.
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

  public BasePresenter_MembersInjector(
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    // The providers are stored without null checks, so a null provider only fails, with a
    // NullPointerException, when injectMembers calls get on it.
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

  public static <T extends IMvpView> MembersInjector<BasePresenter<T>> create(
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    // This gives the same result as calling the constructor; it exists so callers can let T be
    // inferred.
    return new BasePresenter_MembersInjector<T>(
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

  @Override
  public void injectMembers(BasePresenter<T> instance) {
    // Each call to injectMembers calls get on every provider again, so injecting the same
    // presenter twice replaces all nine fields with whatever the providers return at that moment.
    instance.errorFactory = errorFactoryProvider.get();
    instance.logger = loggerProvider.get();
    instance.iTimeFormat = iTimeFormatProvider.get();
    instance.networkUtils = networkUtilsProvider.get();
    instance.regionChangeUseCase = regionChangeUseCaseProvider.get();
    instance.getAppStateUseCase = getAppStateUseCaseProvider.get();
    instance.saveAppStateUseCase = saveAppStateUseCaseProvider.get();
    instance.getActiveDeviceUseCase = getActiveDeviceUseCaseProvider.get();
    instance.getActiveUserInfoUseCase = getActiveUserInfoUseCaseProvider.get();
  }

  /**
   * This setter and the eight below each write one presenter field from a supplied value, with no
   * null check, so passing null leaves that field null.
   */
  public static <T extends IMvpView> void injectErrorFactory(
      BasePresenter<T> instance, ErrorFactory errorFactory) {
    instance.errorFactory = errorFactory;
  }

  public static <T extends IMvpView> void injectLogger(
      BasePresenter<T> instance, ILogger logger) {
    instance.logger = logger;
  }

  public static <T extends IMvpView> void injectITimeFormat(
      BasePresenter<T> instance, ITimeFormat iTimeFormat) {
    instance.iTimeFormat = iTimeFormat;
  }

  public static <T extends IMvpView> void injectNetworkUtils(
      BasePresenter<T> instance, INetwork networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static <T extends IMvpView> void injectRegionChangeUseCase(
      BasePresenter<T> instance, RegionChangeUseCase regionChangeUseCase) {
    instance.regionChangeUseCase = regionChangeUseCase;
  }

  public static <T extends IMvpView> void injectGetAppStateUseCase(
      BasePresenter<T> instance, GetAppStateUseCase getAppStateUseCase) {
    instance.getAppStateUseCase = getAppStateUseCase;
  }

  public static <T extends IMvpView> void injectSaveAppStateUseCase(
      BasePresenter<T> instance, SaveAppStateUseCase saveAppStateUseCase) {
    instance.saveAppStateUseCase = saveAppStateUseCase;
  }

  public static <T extends IMvpView> void injectGetActiveDeviceUseCase(
      BasePresenter<T> instance,
      GetActiveDeviceUseCase getActiveDeviceUseCase) {
    instance.getActiveDeviceUseCase = getActiveDeviceUseCase;
  }

  public static <T extends IMvpView> void injectGetActiveUserInfoUseCase(
      BasePresenter<T> instance,
      GetActiveUserUseCase getActiveUserInfoUseCase) {
    // The setter and field are named getActiveUserInfoUseCase, but the value they take is a
    // GetActiveUserUseCase.
    instance.getActiveUserInfoUseCase = getActiveUserInfoUseCase;
  }
}
