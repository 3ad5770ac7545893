/*
 * Builds a fully wired ContactSensorOverviewFragmentPresenterImpl for Dagger in two stages. First,
 * newInstance passes eight dependencies to the presenter's constructor. Then nine base-presenter
 * fields are assigned through BasePresenter_MembersInjector. The constructor and create only store
 * providers, and nothing is resolved until get() runs. Each get() pulls a value from every
 * provider again, so whether the presenter shares these objects with others depends only on how
 * those providers are scoped.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.DeleteSensorActivityUseCase;
import com.lanvitix.lightify.r2.domain.interactor.EnableDisableSensorActivityUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateNodeNameUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.sensors.configuration.SensorUIUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSensorOverviewFragmentPresenterImpl_Factory implements Factory<ContactSensorOverviewFragmentPresenterImpl> {
  /**
   * The first eight provider fields feed newInstance, in the same order as its parameters; this
   * one is typed GetLightsUseCase and becomes the first constructor argument.
   */
  private final Provider<GetLightsUseCase> getNodeListUseCaseProvider;

  private final Provider<GetNodeByIdUseCase> getSensorByIdUseCaseProvider;

  private final Provider<UpdateNodeNameUseCase> updateNodeNameUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<EnableDisableSensorActivityUseCase> enableDisableSensorActivityUseCaseProvider;

  private final Provider<DeleteSensorActivityUseCase> deleteSensorActivityUseCaseProvider;

  private final Provider<SensorUIUtils> sensorUIUtilsProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  /**
   * This and the providers below are not constructor arguments: get() uses them to set
   * base-presenter fields after the object exists.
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
   * Stores the seventeen providers without calling any of them. All seventeen parameter types
   * differ, so a misordered argument in create fails to compile rather than silently wiring the
   * wrong dependency.
   */
  public ContactSensorOverviewFragmentPresenterImpl_Factory(Provider<GetLightsUseCase> getNodeListUseCaseProvider, Provider<GetNodeByIdUseCase> getSensorByIdUseCaseProvider, Provider<UpdateNodeNameUseCase> updateNodeNameUseCaseProvider, Provider<IAppConfiguration> appConfigProvider, Provider<EnableDisableSensorActivityUseCase> enableDisableSensorActivityUseCaseProvider, Provider<DeleteSensorActivityUseCase> deleteSensorActivityUseCaseProvider, Provider<SensorUIUtils> sensorUIUtilsProvider, Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {  
    this.getNodeListUseCaseProvider = getNodeListUseCaseProvider;
    this.getSensorByIdUseCaseProvider = getSensorByIdUseCaseProvider;
    this.updateNodeNameUseCaseProvider = updateNodeNameUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.enableDisableSensorActivityUseCaseProvider = enableDisableSensorActivityUseCaseProvider;
    this.deleteSensorActivityUseCaseProvider = deleteSensorActivityUseCaseProvider;
    this.sensorUIUtilsProvider = sensorUIUtilsProvider;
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

  @Override
  public ContactSensorOverviewFragmentPresenterImpl get() {
    // Construction comes first, and member injection can only follow it. As a result, every
    // base-presenter field below is still at its Java default (null) while the presenter's
    // constructor body runs.
    ContactSensorOverviewFragmentPresenterImpl instance = newInstance(getNodeListUseCaseProvider.get(), getSensorByIdUseCaseProvider.get(), updateNodeNameUseCaseProvider.get(), appConfigProvider.get(), enableDisableSensorActivityUseCaseProvider.get(), deleteSensorActivityUseCaseProvider.get(), sensorUIUtilsProvider.get(), adsHelperProvider.get());
    // These nine calls repeat
    // ContactSensorOverviewFragmentPresenterImpl_MembersInjector.injectMembers in the same order,
    // so adding or removing a base dependency means changing both. If a provider throws partway
    // through, the fields before it are already set and the rest stay null.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // Returns a new presenter on every call; this class keeps no reference to it.
    return instance;
  }

  /**
   * Static entry point with the same parameter order as the constructor; it only wraps the
   * providers and resolves none of them.
   */
  public static ContactSensorOverviewFragmentPresenterImpl_Factory create(Provider<GetLightsUseCase> getNodeListUseCaseProvider, Provider<GetNodeByIdUseCase> getSensorByIdUseCaseProvider, Provider<UpdateNodeNameUseCase> updateNodeNameUseCaseProvider, Provider<IAppConfiguration> appConfigProvider, Provider<EnableDisableSensorActivityUseCase> enableDisableSensorActivityUseCaseProvider, Provider<DeleteSensorActivityUseCase> deleteSensorActivityUseCaseProvider, Provider<SensorUIUtils> sensorUIUtilsProvider, Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {  
    return new ContactSensorOverviewFragmentPresenterImpl_Factory(getNodeListUseCaseProvider, getSensorByIdUseCaseProvider, updateNodeNameUseCaseProvider, appConfigProvider, enableDisableSensorActivityUseCaseProvider, deleteSensorActivityUseCaseProvider, sensorUIUtilsProvider, adsHelperProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Builds the presenter from plain values and performs no member injection, so a presenter made
   * this way has unset base fields until something such as the MembersInjector fills them in.
   */
  public static ContactSensorOverviewFragmentPresenterImpl newInstance(GetLightsUseCase getNodeListUseCase, GetNodeByIdUseCase getSensorByIdUseCase, UpdateNodeNameUseCase updateNodeNameUseCase, IAppConfiguration appConfig, EnableDisableSensorActivityUseCase enableDisableSensorActivityUseCase, DeleteSensorActivityUseCase deleteSensorActivityUseCase, SensorUIUtils sensorUIUtils, AdsHelper adsHelper) {
    return new ContactSensorOverviewFragmentPresenterImpl(getNodeListUseCase, getSensorByIdUseCase, updateNodeNameUseCase, appConfig, enableDisableSensorActivityUseCase, deleteSensorActivityUseCase, sensorUIUtils, adsHelper);
  }
}
