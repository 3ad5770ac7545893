/*
 * Builds a fully wired PairedNodesPresenterImpl in two stages. get first pulls four use cases and
 * passes them to the constructor through newInstance. It then pulls nine more values and sets them
 * on the new object through the static setters of BasePresenter_MembersInjector, which cover
 * members the presenter inherits. So each get call reads thirteen providers: four for construction
 * and nine for injection. The injection list and its order match
 * PairedNodesPresenterImpl_MembersInjector, so adding or removing an inherited member means
 * changing both classes.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.pairednodes;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNewlyAddedNodesUseCase;
import com.lanvitix.lightify.r2.domain.interactor.IncrementRatingUseCase;
import com.lanvitix.lightify.r2.domain.interactor.LeaveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.PairingStyleUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get call returns an object built at that moment. Whether the use cases inside it are shared
 * across calls depends on how the supplied providers behave, not on this class.
 */
public final class PairedNodesPresenterImpl_Factory implements Factory<PairedNodesPresenterImpl> {
  private final Provider<PairingStyleUseCase> pairingStyleUseCaseProvider;

  private final Provider<LeaveDeviceUseCase> leaveDeviceUseCaseProvider;

  private final Provider<GetNewlyAddedNodesUseCase> getNewlyAddedNodesUseCaseProvider;

  private final Provider<IncrementRatingUseCase> incrementRatingUseCaseProvider;

  /**
   * This provider and the eight after it feed only the setters that run after construction, never
   * the constructor.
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
   * The constructor only stores the providers and requests nothing from them until get runs, so
   * building the factory creates no dependency.
   */
  public PairedNodesPresenterImpl_Factory(
      Provider<PairingStyleUseCase> pairingStyleUseCaseProvider,
      Provider<LeaveDeviceUseCase> leaveDeviceUseCaseProvider,
      Provider<GetNewlyAddedNodesUseCase> getNewlyAddedNodesUseCaseProvider,
      Provider<IncrementRatingUseCase> incrementRatingUseCaseProvider,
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
    this.leaveDeviceUseCaseProvider = leaveDeviceUseCaseProvider;
    this.getNewlyAddedNodesUseCaseProvider = getNewlyAddedNodesUseCaseProvider;
    this.incrementRatingUseCaseProvider = incrementRatingUseCaseProvider;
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
  public PairedNodesPresenterImpl get() {
    // Construction comes first because the setters below need an existing object; until they run,
    // this method has not assigned the nine inherited members.
    PairedNodesPresenterImpl instance = newInstance(
        pairingStyleUseCaseProvider.get(),
        leaveDeviceUseCaseProvider.get(),
        getNewlyAddedNodesUseCaseProvider.get(),
        incrementRatingUseCaseProvider.get());
    // Nine setters follow, one per inherited member, and each reads its provider once. The list
    // mirrors injectMembers in PairedNodesPresenterImpl_MembersInjector entry for entry.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(
        instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(
        instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(
        instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(
        instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(
        instance, getActiveUserInfoUseCaseProvider.get());
    // The returned presenter has all thirteen values in place: four from the constructor and nine
    // from the setters.
    return instance;
  }

  /**
   * Keeps the same thirteen-argument order as the constructor: the four constructor use cases
   * first, then the nine inherited members.
   */
  public static PairedNodesPresenterImpl_Factory create(
      Provider<PairingStyleUseCase> pairingStyleUseCaseProvider,
      Provider<LeaveDeviceUseCase> leaveDeviceUseCaseProvider,
      Provider<GetNewlyAddedNodesUseCase> getNewlyAddedNodesUseCaseProvider,
      Provider<IncrementRatingUseCase> incrementRatingUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new PairedNodesPresenterImpl_Factory(
        pairingStyleUseCaseProvider,
        leaveDeviceUseCaseProvider,
        getNewlyAddedNodesUseCaseProvider,
        incrementRatingUseCaseProvider,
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
   * Calls only the constructor, so a presenter obtained here lacks the nine inherited members
   * until something such as PairedNodesPresenterImpl_MembersInjector.injectMembers sets them. get
   * uses this method as its first step.
   */
  public static PairedNodesPresenterImpl newInstance(
      PairingStyleUseCase pairingStyleUseCase,
      LeaveDeviceUseCase leaveDeviceUseCase,
      GetNewlyAddedNodesUseCase getNewlyAddedNodesUseCase,
      IncrementRatingUseCase incrementRatingUseCase) {
    return new PairedNodesPresenterImpl(
        pairingStyleUseCase,
        leaveDeviceUseCase,
        getNewlyAddedNodesUseCase,
        incrementRatingUseCase);
  }
}
