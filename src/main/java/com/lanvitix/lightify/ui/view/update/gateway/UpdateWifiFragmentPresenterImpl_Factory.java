/*
 * Builds UpdateWifiFragmentPresenterImpl objects for Dagger in two stages. First, four
 * dependencies go into the presenter's constructor. Then nine members declared on the base
 * presenter are written through BasePresenter_MembersInjector. The factory keeps only providers,
 * so every call to get() asks all thirteen providers again and returns a fresh presenter; whether
 * the dependencies themselves are shared is up to the providers. The constructor and create only
 * store providers, newInstance only runs the presenter constructor, and get() joins both stages.
 */
package com.lanvitix.lightify.ui.view.update.gateway;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SystemUpdateWifiUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateWifiFragmentPresenterImpl_Factory implements Factory<UpdateWifiFragmentPresenterImpl> {
  /**
   * The first four providers feed the presenter's constructor; the nine from errorFactoryProvider
   * onward feed base-presenter member injection. No value is fetched until get() runs.
   */
  private final Provider<SystemUpdateWifiUseCase> updateWifiUseCaseProvider;

  private final Provider<IAnalytics> iAnalyticsProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<AdsHelper> adsHelperProvider;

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
   * Stores the thirteen providers unchanged and calls none of them, so building the factory does
   * no work. A null provider is accepted here and only shows up as a NullPointerException when
   * get() dereferences it.
   */
  public UpdateWifiFragmentPresenterImpl_Factory(
      Provider<SystemUpdateWifiUseCase> updateWifiUseCaseProvider,
      Provider<IAnalytics> iAnalyticsProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<AdsHelper> adsHelperProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.updateWifiUseCaseProvider = updateWifiUseCaseProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.adsHelperProvider = adsHelperProvider;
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

  /**
   * Returns a new, fully injected presenter on each call. Constructor arguments are fetched first,
   * in the order wifi update use case, analytics, configuration, ads helper, and the member values
   * follow one by one. If any provider throws, the half-built presenter is dropped and the
   * exception propagates to the caller.
   */
  @Override
  public UpdateWifiFragmentPresenterImpl get() {
    UpdateWifiFragmentPresenterImpl instance =
        newInstance(
            updateWifiUseCaseProvider.get(),
            iAnalyticsProvider.get(),
            appConfigProvider.get(),
            adsHelperProvider.get());
    // Member injection can start only after the constructor has returned an object to write into.
    // These nine calls match UpdateWifiFragmentPresenterImpl_MembersInjector.injectMembers step
    // for step, so a base-presenter member added or removed in one place has to be mirrored in the
    // other, or presenters from the two paths will differ.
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
    // The instance is not cached, so two get() calls yield two distinct presenters.
    return instance;
  }

  /**
   * Static equivalent of the constructor. Each parameter is passed straight through by position,
   * so the argument order has to stay the same as the constructor's.
   */
  public static UpdateWifiFragmentPresenterImpl_Factory create(
      Provider<SystemUpdateWifiUseCase> updateWifiUseCaseProvider,
      Provider<IAnalytics> iAnalyticsProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<AdsHelper> adsHelperProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new UpdateWifiFragmentPresenterImpl_Factory(
        updateWifiUseCaseProvider,
        iAnalyticsProvider,
        appConfigProvider,
        adsHelperProvider,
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
   * Runs only the presenter constructor and sets none of the nine base-presenter values. A
   * presenter built here still needs them injected, as get() does right after, or through the
   * matching members injector.
   */
  public static UpdateWifiFragmentPresenterImpl newInstance(
      SystemUpdateWifiUseCase suwuc,
      IAnalytics analytics,
      IAppConfiguration configuration,
      AdsHelper helper) {
    return new UpdateWifiFragmentPresenterImpl(suwuc, analytics, configuration, helper);
  }
}
