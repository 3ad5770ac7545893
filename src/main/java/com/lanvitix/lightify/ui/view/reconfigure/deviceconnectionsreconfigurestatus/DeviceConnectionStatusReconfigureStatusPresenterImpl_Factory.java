/*
 * Builds a DeviceConnectionStatusReconfigureStatusPresenterImpl in two steps and returns it from
 * get(). The first four providers feed the constructor. The other nine fill inherited
 * BasePresenter members through BasePresenter_MembersInjector once the object exists. Every get()
 * calls all thirteen providers and returns a new presenter, so this factory itself keeps no
 * instance between calls.
 */
package com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus;

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetWiFiProfileInfoUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateSSIDUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateWiFiConfigStatusUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceConnectionStatusReconfigureStatusPresenterImpl_Factory implements Factory<DeviceConnectionStatusReconfigureStatusPresenterImpl> {
  /**
   * First of the four constructor dependencies (through getWiFiProfileInfoUseCaseProvider); their
   * order here matches the constructor's parameter order.
   */
  private final Provider<UpdateWiFiConfigStatusUseCase> saveWifiConfigUseCaseProvider;

  private final Provider<IAppConfiguration> appInfoProvider;

  private final Provider<UpdateSSIDUseCase> updateSSIDUseCaseProvider;

  private final Provider<GetWiFiProfileInfoUseCase> getWiFiProfileInfoUseCaseProvider;

  /**
   * From here on, the nine providers feed base-class members, not the constructor.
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
   * Only stores the providers; nothing is resolved until get(), so building this factory does not
   * create any use case.
   */
  public DeviceConnectionStatusReconfigureStatusPresenterImpl_Factory(Provider<UpdateWiFiConfigStatusUseCase> saveWifiConfigUseCaseProvider, Provider<IAppConfiguration> appInfoProvider, Provider<UpdateSSIDUseCase> updateSSIDUseCaseProvider, Provider<GetWiFiProfileInfoUseCase> getWiFiProfileInfoUseCaseProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {  
    this.saveWifiConfigUseCaseProvider = saveWifiConfigUseCaseProvider;
    this.appInfoProvider = appInfoProvider;
    this.updateSSIDUseCaseProvider = updateSSIDUseCaseProvider;
    this.getWiFiProfileInfoUseCaseProvider = getWiFiProfileInfoUseCaseProvider;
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
  public DeviceConnectionStatusReconfigureStatusPresenterImpl get() {  
    // The constructor runs before any base member is injected, so while it runs the nine inherited
    // fields are still unset and it cannot use them.
    DeviceConnectionStatusReconfigureStatusPresenterImpl instance = newInstance(saveWifiConfigUseCaseProvider.get(), appInfoProvider.get(), updateSSIDUseCaseProvider.get(), getWiFiProfileInfoUseCaseProvider.get());
    // Each inject call writes one inherited member, in the same order as the provider fields.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    // Last of the nine injections; at this point the instance has received all thirteen
    // dependencies.
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // Returned fully populated; no injection step is deferred to the caller.
    return instance;
  }

  /**
   * Static wiring entry point; its argument order must match the constructor's thirteen
   * parameters, because all of them are providers and only the type arguments tell them apart.
   */
  public static DeviceConnectionStatusReconfigureStatusPresenterImpl_Factory create(Provider<UpdateWiFiConfigStatusUseCase> saveWifiConfigUseCaseProvider, Provider<IAppConfiguration> appInfoProvider, Provider<UpdateSSIDUseCase> updateSSIDUseCaseProvider, Provider<GetWiFiProfileInfoUseCase> getWiFiProfileInfoUseCaseProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new DeviceConnectionStatusReconfigureStatusPresenterImpl_Factory(saveWifiConfigUseCaseProvider, appInfoProvider, updateSSIDUseCaseProvider, getWiFiProfileInfoUseCaseProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Proxies {@link DeviceConnectionStatusReconfigureStatusPresenterImpl#DeviceConnectionStatusReconfigureStatusPresenterImpl(UpdateWiFiConfigStatusUseCase, IAppConfiguration, UpdateSSIDUseCase, GetWiFiProfileInfoUseCase)}.
   */
  public static DeviceConnectionStatusReconfigureStatusPresenterImpl newInstance(UpdateWiFiConfigStatusUseCase saveWifiConfigUseCase, IAppConfiguration appInfo, UpdateSSIDUseCase updateSSIDUseCase, GetWiFiProfileInfoUseCase getWiFiProfileInfoUseCase) {
    // Calls the constructor directly and injects nothing, so a presenter made only through
    // newInstance lacks the nine base members until an injector fills them.
    return new DeviceConnectionStatusReconfigureStatusPresenterImpl(saveWifiConfigUseCase, appInfo, updateSSIDUseCase, getWiFiProfileInfoUseCase);
  }
}
