/*
 * Sets the nine base-presenter fields on a UserActivationPresenterImpl that already exists. The
 * constructor, or create, stores one provider per field. injectMembers asks each provider for a
 * value and forwards it to the matching helper in BasePresenter_MembersInjector. This completes a
 * presenter built by UserActivationPresenterImpl_Factory.newInstance, which supplies only the
 * constructor arguments; UserActivationPresenterImpl_Factory.get makes the same nine calls itself
 * when it builds a presenter.
 */
package com.lanvitix.lightify.ui.view.activation;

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

public final class UserActivationPresenterImpl_MembersInjector implements MembersInjector<UserActivationPresenterImpl> {
  /**
   * No provider for constructor arguments exists here, because this injector never creates the
   * presenter; it works only on an instance it is given.
   */
  private final Provider<ErrorFactory> errorFactoryProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<ITimeFormat> iTimeFormatProvider;

  private final Provider<INetwork> networkUtilsProvider;

  private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;

  private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;

  private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;

  private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;

  /**
   * As in the factory, the field named for active user info carries a GetActiveUserUseCase
   * provider.
   */
  private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

  /**
   * Only stores the nine providers; none is asked for a value until injectMembers runs.
   */
  public UserActivationPresenterImpl_MembersInjector(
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
   * Returns a new injector typed as MembersInjector, with providers in the same order the
   * constructor takes.
   */
  public static MembersInjector<UserActivationPresenterImpl> create(
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new UserActivationPresenterImpl_MembersInjector(
        errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Every call fetches a fresh value from each provider, so injecting the same presenter twice
   * overwrites all nine fields with newly provided values.
   */
  @Override
  public void injectMembers(UserActivationPresenterImpl instance) {
    // Fields are set in a fixed order. If a provider throws partway, the fields before it keep
    // their new values and the rest keep their old ones.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    // Final assignment; after it returns, all nine base fields hold provided values.
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
  }
}
