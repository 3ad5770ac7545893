/*
 * Builds MotionSensorOverviewFragmentPresenterImpl objects for Dagger from seventeen providers
 * held in one factory. Eight providers feed the presenter's constructor through newInstance. The
 * other nine supply values that get() then passes, one by one, to the static inject methods of
 * BasePresenter_MembersInjector on the new instance. create only wraps the providers in a new
 * factory, while newInstance builds a presenter from values the caller already has and does no
 * base-class injection. Each get() call asks every provider again, so whether objects are shared
 * between presenters depends on how each provider is bound.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview;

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

public final class MotionSensorOverviewFragmentPresenterImpl_Factory implements Factory<MotionSensorOverviewFragmentPresenterImpl> {
  /**
   * Its value becomes the presenter's first constructor argument. The declared type
   * GetLightsUseCase, not the field name, decides which binding supplies it.
   */
  private final Provider<GetLightsUseCase> getNodeListUseCaseProvider;

  private final Provider<GetNodeByIdUseCase> getSensorByIdUseCaseProvider;

  private final Provider<UpdateNodeNameUseCase> updateNodeNameUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  /**
   * The field name and the type name match here, unlike the first two fields; the type alone is
   * what binding lookup uses.
   */
  private final Provider<EnableDisableSensorActivityUseCase>
      enableDisableSensorActivityUseCaseProvider;

  private final Provider<DeleteSensorActivityUseCase> deleteSensorActivityUseCaseProvider;

  private final Provider<SensorUIUtils> sensorUIUtilsProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  /**
   * This is the first of the nine providers whose values are not constructor arguments. get()
   * applies them after construction through BasePresenter_MembersInjector.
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
   * Only stores the providers; none is asked for a value until get(). Building the factory
   * therefore resolves nothing, and a null provider would go unnoticed until get() dereferences
   * it.
   */
  public MotionSensorOverviewFragmentPresenterImpl_Factory(
      Provider<GetLightsUseCase> getNodeListUseCaseProvider,
      Provider<GetNodeByIdUseCase> getSensorByIdUseCaseProvider,
      Provider<UpdateNodeNameUseCase> updateNodeNameUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<EnableDisableSensorActivityUseCase> enableDisableSensorActivityUseCaseProvider,
      Provider<DeleteSensorActivityUseCase> deleteSensorActivityUseCaseProvider,
      Provider<SensorUIUtils> sensorUIUtilsProvider,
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

  /**
   * Returns a fully wired presenter in two ordered phases: construction with eight values, then
   * injection of the nine base-class members.
   */
  @Override
  public MotionSensorOverviewFragmentPresenterImpl get() {
    // Java evaluates these arguments left to right. If a provider throws, construction stops
    // before any later provider is asked, and no presenter is created.
    MotionSensorOverviewFragmentPresenterImpl instance =
        newInstance(
            getNodeListUseCaseProvider.get(),
            getSensorByIdUseCaseProvider.get(),
            updateNodeNameUseCaseProvider.get(),
            appConfigProvider.get(),
            enableDisableSensorActivityUseCaseProvider.get(),
            deleteSensorActivityUseCaseProvider.get(),
            sensorUIUtilsProvider.get(),
            adsHelperProvider.get());
    // The factory supplies these base members only after the constructor has returned. The
    // presenter's constructor therefore cannot read the error factory, logger or the other
    // injected values from this factory. They are in place once get() returns.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    // The region, app-state, active-device and active-user use cases follow the same pattern: one
    // fresh provider call per get(), with the value handed to the matching static method.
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
    // The caller receives the instance only after all nine injections. If a provider throws
    // midway, the partly injected presenter is discarded with the exception.
    return instance;
  }

  /**
   * Equivalent to the public constructor with the same seventeen parameters in the same order, but
   * returns the concrete factory type for callers that prefer a static entry point.
   */
  public static MotionSensorOverviewFragmentPresenterImpl_Factory create(
      Provider<GetLightsUseCase> getNodeListUseCaseProvider,
      Provider<GetNodeByIdUseCase> getSensorByIdUseCaseProvider,
      Provider<UpdateNodeNameUseCase> updateNodeNameUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<EnableDisableSensorActivityUseCase> enableDisableSensorActivityUseCaseProvider,
      Provider<DeleteSensorActivityUseCase> deleteSensorActivityUseCaseProvider,
      Provider<SensorUIUtils> sensorUIUtilsProvider,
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
    return new MotionSensorOverviewFragmentPresenterImpl_Factory(
        getNodeListUseCaseProvider,
        getSensorByIdUseCaseProvider,
        updateNodeNameUseCaseProvider,
        appConfigProvider,
        enableDisableSensorActivityUseCaseProvider,
        deleteSensorActivityUseCaseProvider,
        sensorUIUtilsProvider,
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
   * Builds a presenter from values that are already resolved. It touches no provider and injects
   * no base members, so a direct caller must supply the nine base values another way, for example
   * through MotionSensorOverviewFragmentPresenterImpl_MembersInjector.injectMembers.
   */
  public static MotionSensorOverviewFragmentPresenterImpl newInstance(
      GetLightsUseCase getNodeListUseCase,
      GetNodeByIdUseCase getSensorByIdUseCase,
      UpdateNodeNameUseCase updateNodeNameUseCase,
      IAppConfiguration appConfig,
      EnableDisableSensorActivityUseCase enableDisableSensorActivityUseCase,
      DeleteSensorActivityUseCase deleteSensorActivityUseCase,
      SensorUIUtils sensorUIUtils,
      AdsHelper adsHelper) {
    return new MotionSensorOverviewFragmentPresenterImpl(
        getNodeListUseCase,
        getSensorByIdUseCase,
        updateNodeNameUseCase,
        appConfig,
        enableDisableSensorActivityUseCase,
        deleteSensorActivityUseCase,
        sensorUIUtils,
        adsHelper);
  }
}
