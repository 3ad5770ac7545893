/*
 * Fills the nine BasePresenter fields of an already constructed DiscoverGatewayPresenterImpl,
 * handing each assignment to BasePresenter_MembersInjector. It leaves the three constructor
 * dependencies alone, so it fits a presenter created through newInstance or built elsewhere.
 * Injecting the same presenter twice resolves every provider again and overwrites the earlier
 * values.
 */
package com.lanvitix.lightify.ui.view.discovergateway;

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

public final class DiscoverGatewayPresenterImpl_MembersInjector implements MembersInjector<DiscoverGatewayPresenterImpl> {
  /**
   * Each of the nine providers matches one base-class field of the presenter. None of them is a
   * constructor dependency.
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
   * Only keeps references to the providers. Nothing is resolved until injectMembers runs.
   */
  public DiscoverGatewayPresenterImpl_MembersInjector(
      Provider<ErrorFactory> errorFactoryProvider, 
      Provider<ILogger> loggerProvider, 
      Provider<ITimeFormat> iTimeFormatProvider, 
      Provider<INetwork> networkUtilsProvider, 
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider, 
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider, 
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, 
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, 
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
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
   * Static equivalent of the constructor. It returns the injector through the MembersInjector
   * interface so callers do not depend on this concrete class.
   */
  public static MembersInjector<DiscoverGatewayPresenterImpl> create(
      Provider<ErrorFactory> errorFactoryProvider, 
      Provider<ILogger> loggerProvider, 
      Provider<ITimeFormat> iTimeFormatProvider, 
      Provider<INetwork> networkUtilsProvider, 
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider, 
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider, 
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, 
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, 
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {

    return new DiscoverGatewayPresenterImpl_MembersInjector(errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Calls each provider once, in declaration order, and writes each value before moving on.
   */
  @Override
  public void injectMembers(DiscoverGatewayPresenterImpl instance) {
    // If a provider throws, the sequence stops here or at a later line. Earlier fields remain set
    // and later ones keep their previous values.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    // The last base field. After this call the presenter holds the same set of base dependencies
    // that DiscoverGatewayPresenterImpl_Factory.get leaves in place.
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
  }
}
