/*
 * Builds a TrackingAndAnalyticsPresenterImpl in two phases: four dependencies go into its
 * constructor, then nine fields inherited from the base presenter are set through
 * BasePresenter_MembersInjector. All thirteen providers are captured at construction and each
 * get() pulls values from them again, so every call to get() yields a new presenter object.
 * newInstance holds the constructor call alone, and create is a static wrapper around this
 * factory's constructor.
 */
package com.lanvitix.lightify.ui.view.applicationsetting.trackingandanalytics;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.EnableDisableAnalyticsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchCurrentUserInfoForAnalyticsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingAndAnalyticsPresenterImpl_Factory implements Factory<TrackingAndAnalyticsPresenterImpl> {
  private final Provider<EnableDisableAnalyticsUseCase> enableDisableAnalyticsUseCaseProvider;

  /**
   * Named for a cloud user fetch but typed as FetchCurrentUserInfoForAnalyticsUseCase; it supplies
   * the presenter's second constructor argument.
   */
  private final Provider<FetchCurrentUserInfoForAnalyticsUseCase> fetchUserFromCloudUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigurationProvider;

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
   * Stores the thirteen providers without calling them, so no dependency is created until get()
   * runs; the first four feed the constructor and the remaining nine feed field injection.
   */
  public TrackingAndAnalyticsPresenterImpl_Factory(
      Provider<EnableDisableAnalyticsUseCase> enableDisableAnalyticsUseCaseProvider,
      Provider<FetchCurrentUserInfoForAnalyticsUseCase> fetchUserFromCloudUseCaseProvider,
      Provider<IAppConfiguration> appConfigurationProvider,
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
    this.enableDisableAnalyticsUseCaseProvider = enableDisableAnalyticsUseCaseProvider;
    this.fetchUserFromCloudUseCaseProvider = fetchUserFromCloudUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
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
   * Each call goes through the new operator in newInstance, so repeated calls never return the
   * same object; any sharing has to come from whatever wraps this factory.
   */
  @Override
  public TrackingAndAnalyticsPresenterImpl get() {
    // The constructor runs before any field injection below, so inside the constructor none of the
    // nine base presenter fields has yet been assigned by this factory; code that needs the
    // logger, error factory or those use cases must run after get() returns.
    TrackingAndAnalyticsPresenterImpl instance =
        newInstance(
            enableDisableAnalyticsUseCaseProvider.get(),
            fetchUserFromCloudUseCaseProvider.get(),
            appConfigurationProvider.get(),
            adsHelperProvider.get());
    // These nine injections mirror
    // TrackingAndAnalyticsPresenterImpl_MembersInjector.injectMembers, with the same providers in
    // the same order, so a presenter built here ends up with the same fields set as one
    // constructed elsewhere and then passed to that injector.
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
    // Returned with all fields populated; a provider that returned null leaves the matching field
    // null, since no value is checked in this method.
    return instance;
  }

  /**
   * Static counterpart of the constructor with the same thirteen parameters in the same order;
   * because each parameter is a Provider of a different type, swapping two arguments fails to
   * compile rather than misrouting a dependency.
   */
  public static TrackingAndAnalyticsPresenterImpl_Factory create(
      Provider<EnableDisableAnalyticsUseCase> enableDisableAnalyticsUseCaseProvider,
      Provider<FetchCurrentUserInfoForAnalyticsUseCase> fetchUserFromCloudUseCaseProvider,
      Provider<IAppConfiguration> appConfigurationProvider,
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
    return new TrackingAndAnalyticsPresenterImpl_Factory(
        enableDisableAnalyticsUseCaseProvider,
        fetchUserFromCloudUseCaseProvider,
        appConfigurationProvider,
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
   * Takes ready values rather than providers and performs only the constructor call, with no field
   * injection, so a presenter obtained here has none of the nine base presenter fields set by this
   * method.
   */
  public static TrackingAndAnalyticsPresenterImpl newInstance(
      EnableDisableAnalyticsUseCase enableDisableAnalyticsUseCase,
      FetchCurrentUserInfoForAnalyticsUseCase fetchUserFromCloudUseCase,
      IAppConfiguration appConfiguration,
      AdsHelper adsHelper) {
    return new TrackingAndAnalyticsPresenterImpl(
        enableDisableAnalyticsUseCase, fetchUserFromCloudUseCase, appConfiguration, adsHelper);
  }
}
