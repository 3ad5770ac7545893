/*
 * Sets the base-presenter dependencies on a SwitchBatterReplacePresenterImpl that already exists,
 * using the Dagger MembersInjector contract. It holds nine providers, the same set the presenter
 * factory uses minus the app configuration, which only the constructor takes. injectMembers
 * resolves each provider once per call and passes the result to the matching
 * BasePresenter_MembersInjector setter. The injection steps match the tail of
 * SwitchBatterReplacePresenterImpl_Factory.get, so a presenter ends up with the same members
 * whichever path builds it.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.instruction;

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

public final class SwitchBatterReplacePresenterImpl_MembersInjector
  implements MembersInjector<SwitchBatterReplacePresenterImpl>
{
  /**
   * No IAppConfiguration provider is held here, because the configuration is supplied through the
   * constructor and can't be set after construction.
   */
  private final Provider<ErrorFactory> errorFactoryProvider;
  private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;
  private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;
  private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;
  private final Provider<ILogger> loggerProvider;
  private final Provider<INetwork> networkUtilsProvider;
  private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;
  private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;
  private final Provider<ITimeFormat> iTimeFormatProvider;
  
  /**
   * Only stores the providers. No dependency is resolved until injectMembers runs.
   */
  public SwitchBatterReplacePresenterImpl_MembersInjector(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider)
  {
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
   * Returns the interface type, so callers depend only on the MembersInjector contract and not on
   * this class.
   */
  public static MembersInjector<SwitchBatterReplacePresenterImpl> create(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider)
  {
    return new SwitchBatterReplacePresenterImpl_MembersInjector(errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }
  
  @Override
  public void injectMembers(SwitchBatterReplacePresenterImpl presenter)
  {
    // Keep the order and the set of setters the same as in
    // SwitchBatterReplacePresenterImpl_Factory.get, so both paths give the presenter the same
    // members.
    BasePresenter_MembersInjector.injectErrorFactory(presenter, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(presenter, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(presenter, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(presenter, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(presenter, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(presenter, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(presenter, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(presenter, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(presenter, getActiveUserInfoUseCaseProvider.get());
  }
}
