/*
 * Builds a DeviceConnectionStatusPresenterImpl in two phases. First it calls the constructor with
 * seven collaborators. Then it injects nine base-presenter fields through
 * BasePresenter_MembersInjector. Sixteen providers are held from construction, and get() queries
 * each one as it is used, so every call yields a new presenter object with freshly requested
 * dependencies. The static create and newInstance methods let a caller build the factory, or the
 * bare presenter, without an existing factory instance.
 */
package com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus;

import com.lanvitix.lightify.r2.domain.analytics.IAnalytics;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.FetchGatewayWifiSettingsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetWiFiProfileInfoUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetGatewayKeyUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateSSIDUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateWiFiConfigStatusUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so this class can be used wherever a Provider of the presenter is
 * expected.
 */
public final class DeviceConnectionStatusPresenterImpl_Factory implements Factory<DeviceConnectionStatusPresenterImpl> {
  /**
   * The first seven provider fields feed the presenter's constructor, in the order that
   * newInstance declares its parameters.
   */
  private final Provider<UpdateWiFiConfigStatusUseCase> updateWiFiConfigStatusUseCaseProvider;

  private final Provider<GetWiFiProfileInfoUseCase> getWiFiProfileInfoUseCaseProvider;

  private final Provider<UpdateSSIDUseCase> updateSSIDUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<IAnalytics> iAnalyticsProvider;

  private final Provider<FetchGatewayWifiSettingsUseCase> fetchGatewayWifiSettingsUseCaseProvider;

  private final Provider<SetGatewayKeyUseCase> setGatewayKeyUseCaseProvider;

  /**
   * This provider and the eight after it feed fields set through BasePresenter_MembersInjector
   * rather than constructor arguments, so they are applied only after the object exists.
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
   * Stores the providers without calling them, so building the factory resolves nothing, and a
   * failing provider only surfaces when get() runs. The parameter order matches create, which
   * forwards its arguments positionally.
   */
  public DeviceConnectionStatusPresenterImpl_Factory(
      Provider<UpdateWiFiConfigStatusUseCase> updateWiFiConfigStatusUseCaseProvider,
      Provider<GetWiFiProfileInfoUseCase> getWiFiProfileInfoUseCaseProvider,
      Provider<UpdateSSIDUseCase> updateSSIDUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<IAnalytics> iAnalyticsProvider,
      Provider<FetchGatewayWifiSettingsUseCase> fetchGatewayWifiSettingsUseCaseProvider,
      Provider<SetGatewayKeyUseCase> setGatewayKeyUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.updateWiFiConfigStatusUseCaseProvider = updateWiFiConfigStatusUseCaseProvider;
    this.getWiFiProfileInfoUseCaseProvider = getWiFiProfileInfoUseCaseProvider;
    this.updateSSIDUseCaseProvider = updateSSIDUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
    this.fetchGatewayWifiSettingsUseCaseProvider = fetchGatewayWifiSettingsUseCaseProvider;
    this.setGatewayKeyUseCaseProvider = setGatewayKeyUseCaseProvider;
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
   * Returns a new presenter on each call, because the factory keeps no cache; any sharing of one
   * presenter has to come from whatever wraps this provider.
   */
  @Override
  public DeviceConnectionStatusPresenterImpl get() {
    // Constructor dependencies are obtained left to right. If one provider throws, no presenter is
    // built and the later providers are never queried.
    DeviceConnectionStatusPresenterImpl instance = newInstance(updateWiFiConfigStatusUseCaseProvider.get(), getWiFiProfileInfoUseCaseProvider.get(), updateSSIDUseCaseProvider.get(), appConfigProvider.get(), iAnalyticsProvider.get(), fetchGatewayWifiSettingsUseCaseProvider.get(), setGatewayKeyUseCaseProvider.get());
    // Field injection follows construction, so the presenter's constructor cannot rely on the
    // errorFactory, logger or other base fields, because this method has not assigned them yet.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    // For example, if getActiveUserInfoUseCaseProvider throws here, the eight earlier base fields
    // are already set, but the partly injected instance is dropped because nothing is returned.
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor: it takes the same sixteen providers in the same order
   * and forwards them unchanged.
   */
  public static DeviceConnectionStatusPresenterImpl_Factory create(
      Provider<UpdateWiFiConfigStatusUseCase> updateWiFiConfigStatusUseCaseProvider,
      Provider<GetWiFiProfileInfoUseCase> getWiFiProfileInfoUseCaseProvider,
      Provider<UpdateSSIDUseCase> updateSSIDUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<IAnalytics> iAnalyticsProvider,
      Provider<FetchGatewayWifiSettingsUseCase> fetchGatewayWifiSettingsUseCaseProvider,
      Provider<SetGatewayKeyUseCase> setGatewayKeyUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new DeviceConnectionStatusPresenterImpl_Factory(updateWiFiConfigStatusUseCaseProvider, getWiFiProfileInfoUseCaseProvider, updateSSIDUseCaseProvider, appConfigProvider, iAnalyticsProvider, fetchGatewayWifiSettingsUseCaseProvider, setGatewayKeyUseCaseProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Builds the presenter from only the seven constructor arguments and skips field injection. A
   * presenter obtained this way has none of the nine base fields assigned by this class.
   */
  public static DeviceConnectionStatusPresenterImpl newInstance(
      UpdateWiFiConfigStatusUseCase updateWiFiConfigStatusUseCase,
      GetWiFiProfileInfoUseCase getWiFiProfileInfoUseCase,
      UpdateSSIDUseCase updateSSIDUseCase,
      IAppConfiguration appConfig,
      IAnalytics iAnalytics,
      FetchGatewayWifiSettingsUseCase fetchGatewayWifiSettingsUseCase,
      SetGatewayKeyUseCase setGatewayKeyUseCase) {
    return new DeviceConnectionStatusPresenterImpl(updateWiFiConfigStatusUseCase, getWiFiProfileInfoUseCase, updateSSIDUseCase, appConfig, iAnalytics, fetchGatewayWifiSettingsUseCase, setGatewayKeyUseCase);
  }
}
