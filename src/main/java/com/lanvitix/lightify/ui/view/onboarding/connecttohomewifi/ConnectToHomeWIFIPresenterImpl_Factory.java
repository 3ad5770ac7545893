/*
 * Builds ConnectToHomeWIFIPresenterImpl instances in two phases. First, four use cases and the app
 * configuration go into the constructor through newInstance. Then nine shared base presenter
 * dependencies are set on the new object through BasePresenter_MembersInjector. The fourteen
 * providers are stored when the factory is built and queried on every get(), so each call makes a
 * new presenter whose dependencies are whatever the providers return at that moment.
 */
package com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi;

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ConnectDeviceToHomeWifiUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchGatewayWifiSettingsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetSSIDUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.WifiListFromDeviceUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectToHomeWIFIPresenterImpl_Factory implements Factory<ConnectToHomeWIFIPresenterImpl> {
  /**
   * This and the next four providers supply the presenter's constructor arguments, in the order
   * the constructor declares them.
   */
  private final Provider<WifiListFromDeviceUseCase> fetchWiFiListUseCaseProvider;

  private final Provider<ConnectDeviceToHomeWifiUseCase> connectDeviceToHomeWifiUseCaseProvider;

  private final Provider<GetSSIDUseCase> getSSIDUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<FetchGatewayWifiSettingsUseCase> fetchGatewayWifiSettingsUseCaseProvider;

  /**
   * From here on, the providers set base presenter fields only after the object exists, so none of
   * these values can be used inside the presenter's constructor.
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
   * Only stores the providers; no provider is called until get(), so building the factory resolves
   * no dependency.
   */
  public ConnectToHomeWIFIPresenterImpl_Factory(
      Provider<WifiListFromDeviceUseCase> fetchWiFiListUseCaseProvider,
      Provider<ConnectDeviceToHomeWifiUseCase> connectDeviceToHomeWifiUseCaseProvider,
      Provider<GetSSIDUseCase> getSSIDUseCaseProvider, Provider<IAppConfiguration> appConfigProvider,
      Provider<FetchGatewayWifiSettingsUseCase> fetchGatewayWifiSettingsUseCaseProvider, Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.fetchWiFiListUseCaseProvider = fetchWiFiListUseCaseProvider;
    this.connectDeviceToHomeWifiUseCaseProvider = connectDeviceToHomeWifiUseCaseProvider;
    this.getSSIDUseCaseProvider = getSSIDUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.fetchGatewayWifiSettingsUseCaseProvider = fetchGatewayWifiSettingsUseCaseProvider;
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
  public ConnectToHomeWIFIPresenterImpl get() {
    // Java evaluates the arguments left to right, so all five constructor dependencies are
    // resolved before any member dependency below.
    ConnectToHomeWIFIPresenterImpl instance = newInstance(fetchWiFiListUseCaseProvider.get(), connectDeviceToHomeWifiUseCaseProvider.get(), getSSIDUseCaseProvider.get(), appConfigProvider.get(), fetchGatewayWifiSettingsUseCaseProvider.get());
    // Member injection must follow construction; until these nine calls finish, the instance lacks
    // its error factory, logger and other base fields, so it is returned only afterward.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same fourteen providers in the same order and
   * passing them on unchanged.
   */
  public static ConnectToHomeWIFIPresenterImpl_Factory create(
      Provider<WifiListFromDeviceUseCase> fetchWiFiListUseCaseProvider,
      Provider<ConnectDeviceToHomeWifiUseCase> connectDeviceToHomeWifiUseCaseProvider,
      Provider<GetSSIDUseCase> getSSIDUseCaseProvider, Provider<IAppConfiguration> appConfigProvider,
      Provider<FetchGatewayWifiSettingsUseCase> fetchGatewayWifiSettingsUseCaseProvider, Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new ConnectToHomeWIFIPresenterImpl_Factory(fetchWiFiListUseCaseProvider, connectDeviceToHomeWifiUseCaseProvider, getSSIDUseCaseProvider, appConfigProvider, fetchGatewayWifiSettingsUseCaseProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Calls the presenter constructor directly with no member injection, so a presenter built this
   * way lacks the base fields until something else, such as the members injector, sets them.
   */
  public static ConnectToHomeWIFIPresenterImpl newInstance(
      WifiListFromDeviceUseCase fetchWiFiListUseCase,
      ConnectDeviceToHomeWifiUseCase connectDeviceToHomeWifiUseCase,
      GetSSIDUseCase getSSIDUseCase, IAppConfiguration appConfig,
      FetchGatewayWifiSettingsUseCase fetchGatewayWifiSettingsUseCase) {
    return new ConnectToHomeWIFIPresenterImpl(fetchWiFiListUseCase, connectDeviceToHomeWifiUseCase, getSSIDUseCase, appConfig, fetchGatewayWifiSettingsUseCase);
  }
}
