/*
 * Builds ManualUpdatePresenterImpl in two phases. First the constructor runs with five values:
 * Zigbee and Wi-Fi system update use cases, the lights use case, the node OTA use case and the app
 * configuration. Then nine fields declared on the base presenter are set through
 * BasePresenter_MembersInjector. Fourteen providers are held, and get resolves each one once per
 * call. newInstance performs only the constructor step, so an object made by it alone has the nine
 * base fields unset.
 */
package com.lanvitix.lightify.ui.view.help.manualupdate;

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
import com.lanvitix.lightify.r2.domain.interactor.SystemUpdateWifiUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SystemUpdateZigbeeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateNodeOTAUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManualUpdatePresenterImpl_Factory implements Factory<ManualUpdatePresenterImpl> {
  /**
   * The first five providers feed the constructor. The following nine, from errorFactoryProvider
   * to getActiveUserInfoUseCaseProvider, feed the base-presenter fields.
   */
  private final Provider<SystemUpdateZigbeeUseCase> updateZigbeeUseCaseProvider;

  private final Provider<GetLightsUseCase> getLightUseCaseProvider;

  private final Provider<UpdateNodeOTAUseCase> updateNodeOTAUseCaseProvider;

  private final Provider<SystemUpdateWifiUseCase> updateWiFiUseCaseProvider;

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
   * Every parameter has a distinct Provider type, so passing them in a different order fails to
   * compile. The order still has to match create, which forwards them positionally.
   */
  public ManualUpdatePresenterImpl_Factory(
      Provider<SystemUpdateZigbeeUseCase> updateZigbeeUseCaseProvider,
      Provider<GetLightsUseCase> getLightUseCaseProvider,
      Provider<UpdateNodeOTAUseCase> updateNodeOTAUseCaseProvider,
      Provider<SystemUpdateWifiUseCase> updateWiFiUseCaseProvider,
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
    this.updateZigbeeUseCaseProvider = updateZigbeeUseCaseProvider;
    this.getLightUseCaseProvider = getLightUseCaseProvider;
    this.updateNodeOTAUseCaseProvider = updateNodeOTAUseCaseProvider;
    this.updateWiFiUseCaseProvider = updateWiFiUseCaseProvider;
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

  /**
   * Construction must come before field injection because the fields live on the instance.
   * Anything the constructor reads from those base fields therefore sees them before they are set.
   */
  @Override
  public ManualUpdatePresenterImpl get() {
    ManualUpdatePresenterImpl instance = newInstance(updateZigbeeUseCaseProvider.get(), getLightUseCaseProvider.get(), updateNodeOTAUseCaseProvider.get(), updateWiFiUseCaseProvider.get(), appConfigProvider.get());
    // The nine base fields are set in a fixed order, with one provider call each. This is the same
    // order ManualUpdatePresenterImpl_MembersInjector uses, so both paths leave the object in the
    // same state.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // The returned instance is fully populated; no further injection step is needed by the caller.
    return instance;
  }

  /**
   * This static builder only wraps the fourteen providers; no provider is called until get runs.
   */
  public static ManualUpdatePresenterImpl_Factory create(
      Provider<SystemUpdateZigbeeUseCase> updateZigbeeUseCaseProvider,
      Provider<GetLightsUseCase> getLightUseCaseProvider,
      Provider<UpdateNodeOTAUseCase> updateNodeOTAUseCaseProvider,
      Provider<SystemUpdateWifiUseCase> updateWiFiUseCaseProvider,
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
    return new ManualUpdatePresenterImpl_Factory(updateZigbeeUseCaseProvider, getLightUseCaseProvider, updateNodeOTAUseCaseProvider, updateWiFiUseCaseProvider, appConfigProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Calls only the five-argument constructor. Callers using this directly must set the
   * base-presenter fields themselves, for example through
   * ManualUpdatePresenterImpl_MembersInjector.
   */
  public static ManualUpdatePresenterImpl newInstance(SystemUpdateZigbeeUseCase updateZigbeeUseCase,
      GetLightsUseCase getLightUseCase, UpdateNodeOTAUseCase updateNodeOTAUseCase,
      SystemUpdateWifiUseCase updateWiFiUseCase, IAppConfiguration appConfig) {
    return new ManualUpdatePresenterImpl(updateZigbeeUseCase, getLightUseCase, updateNodeOTAUseCase, updateWiFiUseCase, appConfig);
  }
}
