/*
 * Builds ready-to-use LightControlSettingsPresenterImpl objects for Dagger. get() first resolves
 * six providers and passes their values to the presenter constructor through newInstance. It then
 * resolves nine more providers and writes each value into a base-presenter field through
 * BasePresenter_MembersInjector. Because every get() call asks every provider again, whether two
 * presenters share a dependency depends only on how each provider is scoped. create() is the
 * static way to build the factory, and newInstance() constructs a presenter without the field
 * step.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetCustomDynamicCurvesUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetPresetListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.PhysicalDefaultUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LightControlSettingsPresenterImpl_Factory implements Factory<LightControlSettingsPresenterImpl> {
  /**
   * The first six providers feed the presenter constructor, in the same order as newInstance takes
   * its parameters; reordering them here without changing get() would pass values to the wrong
   * parameters only if the types happen to match.
   */
  private final Provider<GetNodeByIdUseCase> getNodeUseCaseProvider;

  private final Provider<GetPresetListUseCase> getPresetListUseCaseProvider;

  private final Provider<PhysicalDefaultUseCase> physicalDefaultUseCaseProvider;

  private final Provider<GetCustomDynamicCurvesUseCase> getCustomDynamicCurvesUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigurationProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  /**
   * This and the following eight providers are used only after construction, to fill fields
   * declared on the base presenter rather than constructor parameters.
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
   * Only stores the providers; nothing is resolved until get() runs, so building the factory does
   * not create any use case or helper.
   */
  public LightControlSettingsPresenterImpl_Factory(
      Provider<GetNodeByIdUseCase> getNodeUseCaseProvider, 
      Provider<GetPresetListUseCase> getPresetListUseCaseProvider, 
      Provider<PhysicalDefaultUseCase> physicalDefaultUseCaseProvider, 
      Provider<GetCustomDynamicCurvesUseCase> getCustomDynamicCurvesUseCaseProvider, 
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
    this.getNodeUseCaseProvider = getNodeUseCaseProvider;  
    this.getPresetListUseCaseProvider = getPresetListUseCaseProvider;  
    this.physicalDefaultUseCaseProvider = physicalDefaultUseCaseProvider;  
    this.getCustomDynamicCurvesUseCaseProvider = getCustomDynamicCurvesUseCaseProvider;  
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

  @Override
  public LightControlSettingsPresenterImpl get() {  
    // Constructor dependencies are resolved left to right in parameter order, and each provider is
    // called anew on every get(), so a presenter never reuses values resolved for an earlier one
    // unless the provider itself returns the same object.
    LightControlSettingsPresenterImpl instance = newInstance(getNodeUseCaseProvider.get(), getPresetListUseCaseProvider.get(), physicalDefaultUseCaseProvider.get(), getCustomDynamicCurvesUseCaseProvider.get(), appConfigurationProvider.get(), adsHelperProvider.get()
    );
    // Field injection runs only after the constructor has returned, so code in the presenter
    // constructor cannot rely on errorFactory, logger or the other base fields, because this
    // factory has not set them yet.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // The instance is returned only after all nine fields are set; if any provider throws along
    // the way, the partly filled presenter is never handed out.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it takes the same fifteen providers in the
   * same order.
   */
  public static LightControlSettingsPresenterImpl_Factory create(
      Provider<GetNodeByIdUseCase> getNodeUseCaseProvider, 
      Provider<GetPresetListUseCase> getPresetListUseCaseProvider, 
      Provider<PhysicalDefaultUseCase> physicalDefaultUseCaseProvider, 
      Provider<GetCustomDynamicCurvesUseCase> getCustomDynamicCurvesUseCaseProvider, 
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
    return new LightControlSettingsPresenterImpl_Factory(getNodeUseCaseProvider, getPresetListUseCaseProvider, physicalDefaultUseCaseProvider, getCustomDynamicCurvesUseCaseProvider, appConfigurationProvider, adsHelperProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Runs the constructor only and sets none of the base-presenter fields; a caller that uses this
   * directly must inject them separately, for example with
   * LightControlSettingsPresenterImpl_MembersInjector, or those fields stay at whatever value the
   * base class starts with.
   */
  public static LightControlSettingsPresenterImpl newInstance(GetNodeByIdUseCase getNodeUseCase, GetPresetListUseCase getPresetListUseCase, PhysicalDefaultUseCase physicalDefaultUseCase, GetCustomDynamicCurvesUseCase getCustomDynamicCurvesUseCase, IAppConfiguration appConfiguration, AdsHelper adsHelper) {  
    return new LightControlSettingsPresenterImpl(getNodeUseCase, getPresetListUseCase, physicalDefaultUseCase, getCustomDynamicCurvesUseCase, appConfiguration, adsHelper);
  }
}
