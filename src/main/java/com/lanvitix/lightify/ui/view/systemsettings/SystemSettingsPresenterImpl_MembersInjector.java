/*
 * Writes the nine base presenter fields of an existing SystemSettingsPresenterImpl, repeating the
 * field stage of SystemSettingsPresenterImpl_Factory.get, so an object built with newInstance can
 * be completed here. Each provider is stored at construction and read once per injectMembers call.
 * The values are written through BasePresenter_MembersInjector's static helpers, so the rules for
 * reaching those fields live in that class. The providers are the same nine, in the same order,
 * that the factory uses after construction.
 */
package com.lanvitix.lightify.ui.view.systemsettings;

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

/**
 * Holds no providers for constructor parameters, because it only writes fields; the twelve
 * constructor dependencies are handled entirely by the factory.
 */
public final class SystemSettingsPresenterImpl_MembersInjector implements MembersInjector<SystemSettingsPresenterImpl> {
  /**
   * Each provider is final and set once, so one injector can fill any number of presenters, each
   * receiving values drawn when injectMembers runs.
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
   * Stores providers without calling them, so a provider that would fail only shows its failure
   * once injectMembers runs.
   */
  public SystemSettingsPresenterImpl_MembersInjector(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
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
   * Returns the injector typed as MembersInjector, so callers see only injectMembers.
   */
  public static MembersInjector<SystemSettingsPresenterImpl> create(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new SystemSettingsPresenterImpl_MembersInjector(errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Running this on a presenter that already went through the factory's get overwrites all nine
   * fields with newly drawn values.
   */
  @Override
  public void injectMembers(SystemSettingsPresenterImpl instance) {
    // Fields are set one by one in a fixed order; if a provider throws partway, earlier fields
    // keep their new values and later ones keep whatever they held before.
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    // Final write; once it returns, the presenter's base fields hold the same set of dependencies
    // that the factory's get would have written.
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
  }
}
