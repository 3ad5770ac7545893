/*
 * Builds a fully populated AddNodesInstructionPresenterImpl in two stages from eleven providers.
 * First, newInstance calls the constructor with the pairing-style and epoch-time use cases. Then
 * BasePresenter_MembersInjector sets the nine base-presenter fields, from the error factory
 * through the active-user use case. Those nine steps match
 * AddNodesInstructionPresenterImpl_MembersInjector.injectMembers in order and content. Either this
 * class or that one is the path to a complete presenter.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.addnodesinstruction;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.FetchEpochTimeForPairingUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.PairingStyleUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNodesInstructionPresenterImpl_Factory implements Factory<AddNodesInstructionPresenterImpl> {
  /**
   * The first two providers supply constructor arguments. The nine that follow supply fields set
   * after construction.
   */
  private final Provider<PairingStyleUseCase> pairingStyleUseCaseProvider;

  private final Provider<FetchEpochTimeForPairingUseCase> fetchEpochTimeForPairingUseCaseProvider;

  /**
   * Feeds the first field injection step. The field order here matches the order of the setter
   * calls in get().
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

  public AddNodesInstructionPresenterImpl_Factory(
      Provider<PairingStyleUseCase> pairingStyleUseCaseProvider,
      Provider<FetchEpochTimeForPairingUseCase> fetchEpochTimeForPairingUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.pairingStyleUseCaseProvider = pairingStyleUseCaseProvider;
    this.fetchEpochTimeForPairingUseCaseProvider = fetchEpochTimeForPairingUseCaseProvider;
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
   * Each call builds a new presenter, because newInstance always uses new. Each call asks every
   * provider once.
   */
  @Override
  public AddNodesInstructionPresenterImpl get() {
    // The object must exist before its fields can be set. So while the constructor runs, none of
    // the fields below have been set by this factory yet, and constructor code must not depend on
    // them.
    AddNodesInstructionPresenterImpl instance = newInstance(
        pairingStyleUseCaseProvider.get(), fetchEpochTimeForPairingUseCaseProvider.get());
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    // The provider is named getActiveUserInfoUseCaseProvider, but its type is
    // GetActiveUserUseCase. It is passed to injectGetActiveUserInfoUseCase.
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. The arguments must follow the constructor's
   * parameter order, because several have distinct types but are easy to confuse by position.
   */
  public static AddNodesInstructionPresenterImpl_Factory create(
      Provider<PairingStyleUseCase> pairingStyleUseCaseProvider,
      Provider<FetchEpochTimeForPairingUseCase> fetchEpochTimeForPairingUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new AddNodesInstructionPresenterImpl_Factory(
        pairingStyleUseCaseProvider,
        fetchEpochTimeForPairingUseCaseProvider,
        errorFactoryProvider,
        loggerProvider,
        iTimeFormatProvider,
        networkUtilsProvider,
        regionChangeUseCaseProvider,
        getAppStateUseCaseProvider,
        saveAppStateUseCaseProvider,
        getActiveDeviceUseCaseProvider,
        getActiveUserInfoUseCaseProvider);
  }

  /**
   * Calls only the constructor. The returned presenter has none of the nine base fields set until
   * a members injector such as AddNodesInstructionPresenterImpl_MembersInjector is applied to it.
   */
  public static AddNodesInstructionPresenterImpl newInstance(
      PairingStyleUseCase pairingStyleUseCase,
      FetchEpochTimeForPairingUseCase fetchEpochTimeForPairingUseCase) {
    return new AddNodesInstructionPresenterImpl(pairingStyleUseCase, fetchEpochTimeForPairingUseCase);
  }
}
