/*
 * Builds HomePresenterImpl instances for Dagger in two stages. get() first constructs the
 * presenter with its single constructor dependency, the ChangeAllNodeStatusUseCase. It then fills
 * nine inherited BasePresenter fields through the static setters of BasePresenter_MembersInjector.
 * Those nine providers match the ones HomePresenterImpl_MembersInjector holds, so both classes
 * populate the same base state.
 */
package com.lanvitix.lightify.ui.view.home;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ChangeAllNodeStatusUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterImpl_Factory implements Factory<HomePresenterImpl> {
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
   * Only this provider feeds the HomePresenterImpl constructor; the other nine feed field setters
   * after construction.
   */
  private final Provider<ChangeAllNodeStatusUseCase> setNodeStatusUseCaseProvider;

  /**
   * The parameter order here, with the node-status provider first, must match the order used by
   * create; the fields are assigned in a different order, which does not matter.
   */
  public HomePresenterImpl_Factory(
      Provider<ChangeAllNodeStatusUseCase> setNodeStatusUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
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
    this.setNodeStatusUseCaseProvider = setNodeStatusUseCaseProvider;
  }

  /**
   * Each call builds a new presenter and calls get() once on each of the ten providers.
   */
  @Override
  public HomePresenterImpl get() {
    // Construction comes first, so none of the BasePresenter fields below are set yet while the
    // HomePresenterImpl constructor runs.
    HomePresenterImpl instance = newInstance(setNodeStatusUseCaseProvider.get());
    // The nine setters run in a fixed order. If a provider throws partway through, the half-filled
    // instance is not returned, because the exception leaves get().
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // The instance is returned only after all nine base fields have been assigned.
    return instance;
  }

  /**
   * Static entry point with the same parameter order as the constructor, forwarding every provider
   * unchanged.
   */
  public static HomePresenterImpl_Factory create(
      Provider<ChangeAllNodeStatusUseCase> setNodeStatusUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new HomePresenterImpl_Factory(setNodeStatusUseCaseProvider, errorFactoryProvider,
        loggerProvider, iTimeFormatProvider,
        networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider,
        saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider,
        getActiveUserInfoUseCaseProvider);
  }

  /**
   * Builds a presenter with its constructor dependency only; the caller must set the base fields
   * itself, as get() does.
   */
  public static HomePresenterImpl newInstance(
      ChangeAllNodeStatusUseCase setNodeStatusUseCase) {
    return new HomePresenterImpl(setNodeStatusUseCase);
  }
}
