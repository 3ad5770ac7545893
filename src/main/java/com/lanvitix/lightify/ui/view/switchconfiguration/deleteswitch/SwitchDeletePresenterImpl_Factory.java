/*
 * Builds a SwitchDeletePresenterImpl in two stages. The constructor receives only the leave-device
 * and node-lookup use cases. Nine further dependencies are then written into the new object
 * through the static setters of BasePresenter_MembersInjector. Each dependency comes from its own
 * Provider held in a final field, and each get() asks every provider afresh and constructs a new
 * presenter. The static create and newInstance helpers build the factory, or a bare presenter
 * without the injection step.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.deleteswitch;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.LeaveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchDeletePresenterImpl_Factory
    implements Factory<SwitchDeletePresenterImpl> {
  /**
   * The first two providers feed the constructor; the other nine feed the setter calls in get().
   */
  private final Provider<LeaveDeviceUseCase> leaveDeviceUseCaseProvider;

  private final Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider;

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
   * Only stores the providers, so no dependency is created until get() runs. create passes its
   * arguments in this same order, so reordering the parameters means changing both.
   */
  public SwitchDeletePresenterImpl_Factory(
      Provider<LeaveDeviceUseCase> leaveDeviceUseCaseProvider,
      Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.leaveDeviceUseCaseProvider = leaveDeviceUseCaseProvider;
    this.getNodeByIdUseCaseProvider = getNodeByIdUseCaseProvider;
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
  public SwitchDeletePresenterImpl get() {
    // The object must exist before the setters below can write into it; until the last setter has
    // run, its base-presenter fields are still unset.
    SwitchDeletePresenterImpl instance =
        newInstance(leaveDeviceUseCaseProvider.get(), getNodeByIdUseCaseProvider.get());
    // These setters cover the same set of fields, in the same order, as
    // SwitchDeletePresenterImpl_MembersInjector.injectMembers, so both lists change together when
    // the base presenter gains or loses a dependency.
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
    // Reached only after every provider call has succeeded; an exception from any provider leaves
    // get() before a partly injected instance can be returned.
    return instance;
  }

  /**
   * Static entry point that wraps the eleven providers in a new factory; it only forwards them to
   * the constructor.
   */
  public static SwitchDeletePresenterImpl_Factory create(
      Provider<LeaveDeviceUseCase> leaveDeviceUseCaseProvider,
      Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new SwitchDeletePresenterImpl_Factory(
        leaveDeviceUseCaseProvider,
        getNodeByIdUseCaseProvider,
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
   * Constructs the presenter from its two constructor arguments alone, with no field injection, so
   * the base-presenter fields stay unset unless a caller injects them afterwards, for example with
   * SwitchDeletePresenterImpl_MembersInjector.
   */
  public static SwitchDeletePresenterImpl newInstance(
      LeaveDeviceUseCase lduc, GetNodeByIdUseCase gnbiuc) {
    return new SwitchDeletePresenterImpl(lduc, gnbiuc);
  }
}
