/*
 * Fills the nine base presenter members of a TwoButtonSwitchOverviewPresenterImpl that already
 * exists, using the same providers and setter order as the factory's get(). It touches none of the
 * ten constructor dependencies, so it can only complete an instance whose constructor has already
 * run. The constructor and create() store the providers, and injectMembers() resolves them one by
 * one and passes each result to a BasePresenter_MembersInjector setter.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch;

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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwoButtonSwitchOverviewPresenterImpl_MembersInjector implements MembersInjector<TwoButtonSwitchOverviewPresenterImpl> {
  /**
   * Providers are kept unresolved. Every injectMembers call asks each provider once, so repeated
   * calls may receive new or shared objects depending on how that provider is scoped.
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
   * Stores the providers as given. A null provider is only noticed when injectMembers calls its
   * get() and throws a NullPointerException.
   */
  public TwoButtonSwitchOverviewPresenterImpl_MembersInjector(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {  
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
   * Returns the injector typed as the MembersInjector interface. It forwards its arguments to the
   * constructor unchanged and in the same order.
   */
  public static MembersInjector<TwoButtonSwitchOverviewPresenterImpl> create(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {  
      return new TwoButtonSwitchOverviewPresenterImpl_MembersInjector(errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Every call resolves each provider again and passes the fresh value to its setter, even if the
   * instance was injected before.
   */
  @Override
  public void injectMembers(TwoButtonSwitchOverviewPresenterImpl instance) {  
    // Setters run in this fixed order, the same as in the factory. If a provider throws, the
    // members after it are not passed to their setters for this call.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get())  ;  
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get())  ;  
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get())  ;  
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get())  ;  
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get())  ;  
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get())  ;  
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get())  ;  
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get())  ;  
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get())  ;  
  }
}
