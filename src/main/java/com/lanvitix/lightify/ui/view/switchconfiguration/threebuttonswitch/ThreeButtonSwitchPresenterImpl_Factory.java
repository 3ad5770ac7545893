/*
 * Builds ThreeButtonSwitchPresenterImpl objects for Dagger from eleven providers. get() passes the
 * app configuration and ads helper to the two-argument constructor through newInstance. It then
 * sets the nine base-presenter dependencies on the new object through
 * BasePresenter_MembersInjector. The constructor only stores the providers, so each get() asks
 * them for values again and returns a new presenter. create forwards to the constructor, and
 * newInstance leaves the base-presenter members unset.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Differs from the overview presenter's factory only in the constructor part: two constructor
 * providers instead of eight, followed by the same nine base-presenter providers.
 */
public final class ThreeButtonSwitchPresenterImpl_Factory implements Factory<ThreeButtonSwitchPresenterImpl> {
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
   * All eleven provider types differ, and Provider types of different arguments are not assignable
   * to each other, so a mismatched argument here or in create would fail to compile. The order
   * still has to match the fields for the code to read correctly.
   */
  public ThreeButtonSwitchPresenterImpl_Factory(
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
   * Builds the presenter from appConfig and adsHelper alone, then sets the base members
   * afterwards, so they are not yet available while the presenter constructor runs.
   */
  @Override
  public ThreeButtonSwitchPresenterImpl get() {  
    ThreeButtonSwitchPresenterImpl instance = newInstance(appConfigProvider.get(), adsHelperProvider.get());
    // Makes the same nine setter calls, in the same order, as
    // ThreeButtonSwitchPresenterImpl_MembersInjector.injectMembers. An exception from any provider
    // stops the sequence, and get() then returns nothing.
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
   * Only forwards the eleven providers to the constructor in the same order.
   */
  public static ThreeButtonSwitchPresenterImpl_Factory create(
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
    return new ThreeButtonSwitchPresenterImpl_Factory(appConfigProvider, adsHelperProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Builds the presenter from ready values; the nine base-presenter members stay unset until a
   * caller injects them, for example with ThreeButtonSwitchPresenterImpl_MembersInjector.
   */
  public static ThreeButtonSwitchPresenterImpl newInstance(IAppConfiguration appConfig, AdsHelper adsHelper) {  
    return new ThreeButtonSwitchPresenterImpl(appConfig, adsHelper);
  }
}
