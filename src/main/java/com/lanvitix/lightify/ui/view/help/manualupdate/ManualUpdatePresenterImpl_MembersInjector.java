/*
 * Sets the nine base-presenter fields on a ManualUpdatePresenterImpl that already exists. It uses
 * the same nine dependencies, in the same order, as the field step of
 * ManualUpdatePresenterImpl_Factory.get, but it never constructs the object. The five
 * constructor-supplied values are not touched here. Each injectMembers call asks every provider
 * once. Calling it twice on the same instance overwrites each field with whatever the providers
 * return the second time.
 */
package com.lanvitix.lightify.ui.view.help.manualupdate;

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

public final class ManualUpdatePresenterImpl_MembersInjector implements MembersInjector<ManualUpdatePresenterImpl> {
  /**
   * These fields keep providers, not resolved values, so resolution happens during injectMembers
   * and not while the injector is being built.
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
   * Parameter order matches create and the order of the setter calls below. Each has a distinct
   * Provider type, so a misordered argument is a compile error.
   */
  public ManualUpdatePresenterImpl_MembersInjector(Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider,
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
   * This static builder only stores the providers; it calls none of them.
   */
  public static MembersInjector<ManualUpdatePresenterImpl> create(
      Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new ManualUpdatePresenterImpl_MembersInjector(errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Every write goes through BasePresenter_MembersInjector, so only fields declared on the base
   * presenter change.
   */
  @Override
  public void injectMembers(ManualUpdatePresenterImpl instance) {
    // If a provider throws partway through, the fields set before it keep their new values and the
    // later ones stay as they were.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    // The active-user use case is the last field written; after this line all nine base fields
    // hold values from the providers.
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
  }
}
