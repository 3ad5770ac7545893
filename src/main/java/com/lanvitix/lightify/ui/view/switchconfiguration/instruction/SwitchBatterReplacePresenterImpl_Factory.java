/*
 * Builds a fully wired SwitchBatterReplacePresenterImpl for Dagger. The app configuration is
 * passed to the presenter's constructor, and nine more dependencies are then set through
 * BasePresenter_MembersInjector. All ten dependencies come from javax.inject providers held in
 * fields. None of those providers is called until get() runs, and get() calls each of them once
 * for every presenter it creates. Whether presenters share a dependency instance depends on how
 * each provider is scoped, not on this class.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.instruction;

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

public final class SwitchBatterReplacePresenterImpl_Factory
  implements Factory<SwitchBatterReplacePresenterImpl>
{
  /**
   * Each field is one dependency source. The declaration order here differs from the constructor's
   * parameter order, but every field is assigned by name, so the difference has no effect.
   */
  private final Provider<IAppConfiguration> appConfigProvider;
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
   * Only stores the providers, so building this factory never creates a dependency. The parameter
   * types are all distinct, so a provider passed in the wrong position fails to compile.
   */
  public SwitchBatterReplacePresenterImpl_Factory(Provider<IAppConfiguration> appConfigProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider)
  {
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
   * Static entry point with the same argument order as the constructor. It adds no checks of its
   * own.
   */
  public static SwitchBatterReplacePresenterImpl_Factory create(Provider<IAppConfiguration> appConfigProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider)
  {
    return new SwitchBatterReplacePresenterImpl_Factory(appConfigProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }
  
  /**
   * Builds a bare presenter from the configuration alone. The presenter's inherited members stay
   * unset until they are injected separately, as get() does right after calling this.
   */
  public static SwitchBatterReplacePresenterImpl newInstance(IAppConfiguration configuration)
  {
    return new SwitchBatterReplacePresenterImpl(configuration);
  }
  
  @Override
  public SwitchBatterReplacePresenterImpl get()
  {
    // The constructor dependency is resolved first because the presenter has to exist before
    // anything can be injected into it.
    SwitchBatterReplacePresenterImpl presenter = newInstance(appConfigProvider.get());
    // These nine calls match SwitchBatterReplacePresenterImpl_MembersInjector.injectMembers one
    // for one. Adding or removing a base-presenter dependency means editing both lists so the two
    // paths keep setting the same members.
    BasePresenter_MembersInjector.injectErrorFactory(presenter, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(presenter, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(presenter, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(presenter, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(presenter, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(presenter, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(presenter, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(presenter, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(presenter, getActiveUserInfoUseCaseProvider.get());
    // Each call returns a new presenter, because newInstance always invokes the constructor.
    return presenter;
  }
}
