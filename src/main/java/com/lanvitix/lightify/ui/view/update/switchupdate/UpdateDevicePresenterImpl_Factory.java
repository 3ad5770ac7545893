/*
 * Builds an UpdateDevicePresenterImpl in two stages: newInstance runs the constructor with the app
 * configuration and the lights use case, then get fills the nine members inherited from the base
 * presenter through BasePresenter_MembersInjector. Every call to get creates a new presenter and
 * asks each of the eleven providers once, so any sharing between presenters depends only on how
 * those providers behave. The injection list matches UpdateDevicePresenterImpl_MembersInjector; a
 * presenter built here and one injected there end up with the same base members only while both
 * lists stay in step.
 */
package com.lanvitix.lightify.ui.view.update.switchupdate;

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDevicePresenterImpl_Factory implements Factory<UpdateDevicePresenterImpl> {
  /**
   * The first two providers feed the constructor; the other nine feed the member injection that
   * follows construction.
   */
  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<GetLightsUseCase> getLightsUseCaseProvider;

  private final Provider<ErrorFactory> errorFactoryProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<ITimeFormat> iTimeFormatProvider;

  private final Provider<INetwork> networkUtilsProvider;

  private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;

  private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;

  private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;

  private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;

  private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

  public UpdateDevicePresenterImpl_Factory(Provider<IAppConfiguration> appConfigProvider,
      Provider<GetLightsUseCase> getLightsUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.appConfigProvider = appConfigProvider;
    this.getLightsUseCaseProvider = getLightsUseCaseProvider;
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

  @Override
  public UpdateDevicePresenterImpl get() {
    // Construction comes first, so code in the UpdateDevicePresenterImpl constructor runs before
    // any of the base-presenter values below are assigned and will not see what these providers
    // supply.
    UpdateDevicePresenterImpl instance = newInstance(appConfigProvider.get(), getLightsUseCaseProvider.get());
    // Each base member is read from its provider and set in this fixed order; a provider that
    // throws aborts get, and the half-built presenter is dropped because it is never returned.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // Reached only after all nine injections succeed, so this path never hands out a partly
    // injected presenter.
    return instance;
  }

  /**
   * Accepts the eleven providers in constructor order and wraps them without calling any of them.
   */
  public static UpdateDevicePresenterImpl_Factory create(Provider<IAppConfiguration> appConfigProvider,
      Provider<GetLightsUseCase> getLightsUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new UpdateDevicePresenterImpl_Factory(appConfigProvider, getLightsUseCaseProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Static so other code can construct the presenter without any providers; a presenter made this
   * way has none of the base members until something injects them, for example
   * UpdateDevicePresenterImpl_MembersInjector.
   */
  public static UpdateDevicePresenterImpl newInstance(IAppConfiguration appConfiguration,
      GetLightsUseCase getLightsUseCase) {
    return new UpdateDevicePresenterImpl(appConfiguration, getLightsUseCase);
  }
}
