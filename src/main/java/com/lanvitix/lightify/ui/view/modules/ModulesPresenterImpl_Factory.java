/*
 * Builds a ModulesPresenterImpl for the Dagger graph in two stages, from twenty-one providers
 * handed in at construction. get() first resolves the twelve providers the presenter's constructor
 * takes and passes them through newInstance. It then resolves the remaining nine and writes them
 * into the inherited base-presenter fields through BasePresenter_MembersInjector. Because of this
 * order, the presenter's constructor runs before any of those nine fields are set. create offers
 * the same construction as a static call.
 */
package com.lanvitix.lightify.ui.view.modules;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ApplyMoodUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CheckDeviceDependencyUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DeleteGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DeleteMoodUseCase;
import com.lanvitix.lightify.r2.domain.interactor.EnableDisableSensorUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetExpandCollapseStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetShortcutsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.LeaveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveExpandCollapseStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call builds a distinct presenter. Whether the dependencies inside it are shared
 * between presenters depends only on how each provider is scoped, not on this class.
 */
public final class ModulesPresenterImpl_Factory implements Factory<ModulesPresenterImpl> {
  /**
   * The first twelve providers, from here through saveExpandCollapseStateUseCaseProvider, line up
   * one-to-one and in order with the parameters of newInstance and of the presenter's constructor.
   */
  private final Provider<ChangeControllableItemStatusUseCase>
      setControllableItemStatusUseCaseProvider;

  private final Provider<LeaveDeviceUseCase> leaveDeviceUseCaseProvider;

  private final Provider<DeleteGroupUseCase> deleteGroupUseCaseProvider;

  private final Provider<DeleteMoodUseCase> deleteMoodUseCaseProvider;

  private final Provider<ApplyMoodUseCase> applyMoodUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<GetShortcutsUseCase> getShortcutsUseCaseProvider;

  private final Provider<EnableDisableSensorUseCase> enableDisableSensorUseCaseProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  private final Provider<CheckDeviceDependencyUseCase> checkDeviceDependencyUseCaseProvider;

  private final Provider<GetExpandCollapseStateUseCase> getExpandCollapseStateUseCaseProvider;

  private final Provider<SaveExpandCollapseStateUseCase> saveExpandCollapseStateUseCaseProvider;

  /**
   * This provider and the eight below it are not constructor arguments. get() applies them after
   * construction, through the base-presenter injection helpers.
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
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs. The parameter order must match the field order that get() relies on: twelve constructor
   * dependencies first, then nine base-presenter members.
   */
  public ModulesPresenterImpl_Factory(
      Provider<ChangeControllableItemStatusUseCase> setControllableItemStatusUseCaseProvider,
      Provider<LeaveDeviceUseCase> leaveDeviceUseCaseProvider,
      Provider<DeleteGroupUseCase> deleteGroupUseCaseProvider,
      Provider<DeleteMoodUseCase> deleteMoodUseCaseProvider,
      Provider<ApplyMoodUseCase> applyMoodUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<GetShortcutsUseCase> getShortcutsUseCaseProvider,
      Provider<EnableDisableSensorUseCase> enableDisableSensorUseCaseProvider,
      Provider<AdsHelper> adsHelperProvider,
      Provider<CheckDeviceDependencyUseCase> checkDeviceDependencyUseCaseProvider,
      Provider<GetExpandCollapseStateUseCase> getExpandCollapseStateUseCaseProvider,
      Provider<SaveExpandCollapseStateUseCase> saveExpandCollapseStateUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.setControllableItemStatusUseCaseProvider = setControllableItemStatusUseCaseProvider;
    this.leaveDeviceUseCaseProvider = leaveDeviceUseCaseProvider;
    this.deleteGroupUseCaseProvider = deleteGroupUseCaseProvider;
    this.deleteMoodUseCaseProvider = deleteMoodUseCaseProvider;
    this.applyMoodUseCaseProvider = applyMoodUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.getShortcutsUseCaseProvider = getShortcutsUseCaseProvider;
    this.enableDisableSensorUseCaseProvider = enableDisableSensorUseCaseProvider;
    this.adsHelperProvider = adsHelperProvider;
    this.checkDeviceDependencyUseCaseProvider = checkDeviceDependencyUseCaseProvider;
    this.getExpandCollapseStateUseCaseProvider = getExpandCollapseStateUseCaseProvider;
    this.saveExpandCollapseStateUseCaseProvider = saveExpandCollapseStateUseCaseProvider;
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
   * Resolves every provider once per call, so a provider that returns new objects gives each
   * presenter its own copies. A provider that throws aborts the build before the presenter is
   * returned.
   */
  @Override
  public ModulesPresenterImpl get() {
    // Constructor dependencies are fetched in declaration order. This matters only if a provider
    // has side effects, because all twelve values are in hand before the constructor runs.
    ModulesPresenterImpl instance =
        newInstance(
            setControllableItemStatusUseCaseProvider.get(),
            leaveDeviceUseCaseProvider.get(),
            deleteGroupUseCaseProvider.get(),
            deleteMoodUseCaseProvider.get(),
            applyMoodUseCaseProvider.get(),
            appConfigProvider.get(),
            getShortcutsUseCaseProvider.get(),
            enableDisableSensorUseCaseProvider.get(),
            adsHelperProvider.get(),
            checkDeviceDependencyUseCaseProvider.get(),
            getExpandCollapseStateUseCaseProvider.get(),
            saveExpandCollapseStateUseCaseProvider.get());
    // Base-presenter members are injected after construction and in the same order used by
    // ModulesPresenterImpl_MembersInjector.injectMembers. A presenter from either path therefore
    // ends with the same nine fields set.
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
    // By this point the constructor has run and all nine base fields are set.
    return instance;
  }

  /**
   * Static entry point that returns a new factory and does nothing beyond the constructor. It
   * resolves no provider.
   */
  public static ModulesPresenterImpl_Factory create(
      Provider<ChangeControllableItemStatusUseCase> setControllableItemStatusUseCaseProvider,
      Provider<LeaveDeviceUseCase> leaveDeviceUseCaseProvider,
      Provider<DeleteGroupUseCase> deleteGroupUseCaseProvider,
      Provider<DeleteMoodUseCase> deleteMoodUseCaseProvider,
      Provider<ApplyMoodUseCase> applyMoodUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<GetShortcutsUseCase> getShortcutsUseCaseProvider,
      Provider<EnableDisableSensorUseCase> enableDisableSensorUseCaseProvider,
      Provider<AdsHelper> adsHelperProvider,
      Provider<CheckDeviceDependencyUseCase> checkDeviceDependencyUseCaseProvider,
      Provider<GetExpandCollapseStateUseCase> getExpandCollapseStateUseCaseProvider,
      Provider<SaveExpandCollapseStateUseCase> saveExpandCollapseStateUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new ModulesPresenterImpl_Factory(
        setControllableItemStatusUseCaseProvider,
        leaveDeviceUseCaseProvider,
        deleteGroupUseCaseProvider,
        deleteMoodUseCaseProvider,
        applyMoodUseCaseProvider,
        appConfigProvider,
        getShortcutsUseCaseProvider,
        enableDisableSensorUseCaseProvider,
        adsHelperProvider,
        checkDeviceDependencyUseCaseProvider,
        getExpandCollapseStateUseCaseProvider,
        saveExpandCollapseStateUseCaseProvider,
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
   * Calls only the constructor, with already-resolved values. A caller who uses this directly gets
   * a presenter whose nine base-presenter fields are still unset until something like
   * ModulesPresenterImpl_MembersInjector.injectMembers fills them.
   */
  public static ModulesPresenterImpl newInstance(
      ChangeControllableItemStatusUseCase setControllableItemStatusUseCase,
      LeaveDeviceUseCase leaveDeviceUseCase,
      DeleteGroupUseCase deleteGroupUseCase,
      DeleteMoodUseCase deleteMoodUseCase,
      ApplyMoodUseCase applyMoodUseCase,
      IAppConfiguration appConfig,
      GetShortcutsUseCase getShortcutsUseCase,
      EnableDisableSensorUseCase enableDisableSensorUseCase,
      AdsHelper adsHelper,
      CheckDeviceDependencyUseCase checkDeviceDependencyUseCase,
      GetExpandCollapseStateUseCase getExpandCollapseStateUseCase,
      SaveExpandCollapseStateUseCase saveExpandCollapseStateUseCase) {
    // The argument order here must stay in step with the constructor's parameter list. Several
    // parameters share interface-like shapes, but each has its own type, so a swap would fail to
    // compile rather than silently mix them up.
    return new ModulesPresenterImpl(
        setControllableItemStatusUseCase,
        leaveDeviceUseCase,
        deleteGroupUseCase,
        deleteMoodUseCase,
        applyMoodUseCase,
        appConfig,
        getShortcutsUseCase,
        enableDisableSensorUseCase,
        adsHelper,
        checkDeviceDependencyUseCase,
        getExpandCollapseStateUseCase,
        saveExpandCollapseStateUseCase);
  }
}
