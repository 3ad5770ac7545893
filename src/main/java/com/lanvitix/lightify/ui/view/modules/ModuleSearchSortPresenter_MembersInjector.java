/*
 * Completes an already constructed ModuleSearchSortPresenter by supplying the nine dependencies
 * its base presenter declares, following Dagger's MembersInjector contract. The providers are
 * captured once, through the constructor or create. Each injectMembers call draws one value from
 * every provider and passes it, together with the instance, to the matching static method of
 * BasePresenter_MembersInjector. The steps are exactly the second stage of
 * ModuleSearchSortPresenter_Factory.get, so this is what a presenter built through that factory's
 * newInstance alone still needs.
 */
package com.lanvitix.lightify.ui.view.modules;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModuleSearchSortPresenter_MembersInjector implements MembersInjector<ModuleSearchSortPresenter> {
  /**
   * Each field holds a provider, not a value, so the dependency is resolved again at every
   * injection; whether that returns the same object each time is decided by the binding's scope.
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
   * Only stores the providers; nothing is fetched until injectMembers runs, so creating this
   * injector resolves no dependency.
   */
  public ModuleSearchSortPresenter_MembersInjector(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {  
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
   * Static equivalent of the constructor, returned as the MembersInjector interface so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<ModuleSearchSortPresenter> create(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {  
      return new ModuleSearchSortPresenter_MembersInjector(errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Can be called more than once on the same presenter; each call fetches the nine values again
   * and passes them again to the base-presenter helpers.
   */
  @Override
  public void injectMembers(ModuleSearchSortPresenter instance) {
    // The order is fixed and matches the factory's injection stage; if a get() throws, later
    // members are not supplied and earlier calls stay in effect, leaving the presenter partly
    // injected.
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
  }
}
