/*
 * Supplies an already built LoginPresenterImpl with the nine dependencies its base presenter
 * declares, following Dagger's MembersInjector contract. The nine providers are fixed when the
 * injector is made, either directly or through create. Each injectMembers call then pulls one
 * value from every provider and passes it, with the instance, to the matching static method of
 * BasePresenter_MembersInjector. No dependency reaches the presenter's constructor from here, so
 * the instance must exist before injectMembers runs, and none of these nine values is available to
 * it until then.
 */
package com.lanvitix.lightify.ui.view.login;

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

public final class LoginPresenterImpl_MembersInjector implements MembersInjector<LoginPresenterImpl> {
  /**
   * Providers are held rather than values, so every injectMembers call asks each provider again;
   * whether that yields a fresh object or a shared one depends on how each binding is scoped, not
   * on this class.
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

  public LoginPresenterImpl_MembersInjector(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {  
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
   * Static entry point equivalent to the constructor; a wrong argument order fails to compile,
   * because each Provider has a different type argument.
   */
  public static MembersInjector<LoginPresenterImpl> create(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {  
      return new LoginPresenterImpl_MembersInjector(errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(LoginPresenterImpl instance) {
    // Values are fetched and handed over one at a time in this fixed order; if a get() throws, the
    // exception leaves injectMembers and the calls already made are not undone, so the instance
    // may be left partly injected.
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    // The same nine calls, in the same order, also appear for ModuleSearchSortPresenter, so a
    // change to the base presenter's injected members has to be mirrored in each of these places.
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
  }
}
