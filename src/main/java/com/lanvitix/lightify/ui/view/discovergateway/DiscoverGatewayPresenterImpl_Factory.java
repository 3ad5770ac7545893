/*
 * Builds a DiscoverGatewayPresenterImpl in two stages. First, three dependencies go to its
 * constructor through newInstance. Then nine more are written into the inherited BasePresenter
 * fields through BasePresenter_MembersInjector. Every get call resolves all twelve providers and
 * constructs a new presenter. Because of this order, the presenter's constructor cannot rely on
 * the base fields, since they are not yet injected while it runs.
 */
package com.lanvitix.lightify.ui.view.discovergateway;

import com.lanvitix.lightify.r2.device.preferences.AppPreference;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.FetchGatewayWifiSettingsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetupOfflineUserUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverGatewayPresenterImpl_Factory implements Factory<DiscoverGatewayPresenterImpl> {
  /**
   * Constructor dependency. This provider and the next two feed newInstance; the remaining nine
   * fill base-class fields after construction.
   */
  private final Provider<SetupOfflineUserUseCase> setupOfflineUserUseCaseProvider;

  private final Provider<FetchGatewayWifiSettingsUseCase> fetchGatewayWifiSettingsUseCaseProvider;

  private final Provider<AppPreference> appPreferenceProvider;

  /**
   * From here on, each provider matches one BasePresenter field, injected after the object exists.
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
   * Stores all twelve providers without calling them. Building the factory creates no dependency;
   * creation happens only in get.
   */
  public DiscoverGatewayPresenterImpl_Factory(
      Provider<SetupOfflineUserUseCase> setupOfflineUserUseCaseProvider, 
      Provider<FetchGatewayWifiSettingsUseCase> fetchGatewayWifiSettingsUseCaseProvider, 
      Provider<AppPreference> appPreferenceProvider, 
      Provider<ErrorFactory> errorFactoryProvider, 
      Provider<ILogger> loggerProvider, 
      Provider<ITimeFormat> iTimeFormatProvider, 
      Provider<INetwork> networkUtilsProvider, 
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider, 
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider, 
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, 
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, 
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.setupOfflineUserUseCaseProvider = setupOfflineUserUseCaseProvider;
    this.fetchGatewayWifiSettingsUseCaseProvider = fetchGatewayWifiSettingsUseCaseProvider;
    this.appPreferenceProvider = appPreferenceProvider;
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
  public DiscoverGatewayPresenterImpl get() {
    // Constructor arguments are resolved in parameter order: the setup-offline use case, then the
    // Wi-Fi settings use case, then the app preference.
    DiscoverGatewayPresenterImpl instance = newInstance(setupOfflineUserUseCaseProvider.get(), fetchGatewayWifiSettingsUseCaseProvider.get(), appPreferenceProvider.get());
    // Field injection begins only once the constructor has returned. These nine calls follow the
    // same order as injectMembers in DiscoverGatewayPresenterImpl_MembersInjector, so both paths
    // fill the base fields identically.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // The presenter is fully injected at this point. No instance is kept, so any sharing of one
    // presenter between callers has to come from whatever provider wraps this factory.
    return instance;
  }

  /**
   * Passes all twelve providers positionally to the constructor. The three constructor
   * dependencies come first, followed by the nine base-field providers in injection order.
   */
  public static DiscoverGatewayPresenterImpl_Factory create(
      Provider<SetupOfflineUserUseCase> setupOfflineUserUseCaseProvider, 
      Provider<FetchGatewayWifiSettingsUseCase> fetchGatewayWifiSettingsUseCaseProvider, 
      Provider<AppPreference> appPreferenceProvider, 
      Provider<ErrorFactory> errorFactoryProvider, 
      Provider<ILogger> loggerProvider, 
      Provider<ITimeFormat> iTimeFormatProvider, 
      Provider<INetwork> networkUtilsProvider, 
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider, 
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider, 
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, 
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, 
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new DiscoverGatewayPresenterImpl_Factory(setupOfflineUserUseCaseProvider, fetchGatewayWifiSettingsUseCaseProvider, appPreferenceProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Calls only the constructor and skips field injection. A presenter made this way keeps its
   * BasePresenter fields uninjected until a members injector fills them.
   */
  public static DiscoverGatewayPresenterImpl newInstance(SetupOfflineUserUseCase setupOfflineUserUseCase, FetchGatewayWifiSettingsUseCase fetchGatewayWifiSettingsUseCase, AppPreference appPreference) {
    return new DiscoverGatewayPresenterImpl(setupOfflineUserUseCase, fetchGatewayWifiSettingsUseCase, appPreference);
  }
}
