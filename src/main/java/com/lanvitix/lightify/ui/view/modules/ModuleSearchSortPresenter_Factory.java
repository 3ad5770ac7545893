/*
 * Builds a complete ModuleSearchSortPresenter for Dagger in two stages. get first pulls ten
 * dependencies (eight use cases, the app configuration and analytics) and passes them to the
 * constructor through newInstance. It then pulls nine more and hands each one, with the new
 * instance, to the matching static method of BasePresenter_MembersInjector. All nineteen providers
 * are captured once, directly or via create, and every get call asks each of them again, so
 * repeated calls build separate presenter objects. The second stage repeats what
 * ModuleSearchSortPresenter_MembersInjector does for an instance that already exists.
 */
package com.lanvitix.lightify.ui.view.modules;

import com.lanvitix.lightify.r2.domain.analytics.IAnalytics;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ApplyMoodUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CheckDeviceDependencyUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CreateShortcutUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DeleteGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DeleteMoodUseCase;
import com.lanvitix.lightify.r2.domain.interactor.EnableDisableSensorUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.LeaveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because this is a Factory, get is the single method a consumer calls to obtain a presenter.
 */
public final class ModuleSearchSortPresenter_Factory implements Factory<ModuleSearchSortPresenter> {
  /**
   * Supplies the ChangeControllableItemStatusUseCase that newInstance passes as the presenter's
   * first constructor argument.
   */
  private final Provider<ChangeControllableItemStatusUseCase> setNodeStatusUseCaseProvider;

  private final Provider<LeaveDeviceUseCase> leaveDeviceUseCaseProvider;

  private final Provider<DeleteGroupUseCase> deleteGroupUseCaseProvider;

  private final Provider<DeleteMoodUseCase> deleteMoodUseCaseProvider;

  private final Provider<ApplyMoodUseCase> applyMoodUseCaseProvider;

  private final Provider<CreateShortcutUseCase> createShortcutUseCaseProvider;

  private final Provider<EnableDisableSensorUseCase> enableDisableSensorUseCaseProvider;

  private final Provider<CheckDeviceDependencyUseCase> checkDeviceDependencyUseCaseProvider;

  /**
   * This and the next provider feed the last two constructor arguments; together with the eight
   * use-case providers above, they are the only dependencies the presenter receives before its
   * constructor finishes.
   */
  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<IAnalytics> iAnalyticsProvider;

  /**
   * The nine providers from here down play no part in construction; get reads them only after the
   * presenter exists and routes their values into the base presenter.
   */
  private final Provider<ErrorFactory> errorFactoryProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<ITimeFormat> iTimeFormatProvider;

  private final Provider<INetwork> networkUtilsProvider;

  /**
   * Region change, app-state read and write, active device and active user use cases all sit in
   * the injection stage, alongside the error factory, logger, time format and network providers
   * above.
   */
  private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;

  private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;

  private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;

  private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;

  private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

  /**
   * Stores the providers only; no get() is called here, so no dependency is created until this
   * factory's own get runs.
   */
  public ModuleSearchSortPresenter_Factory(Provider<ChangeControllableItemStatusUseCase> setNodeStatusUseCaseProvider, Provider<LeaveDeviceUseCase> leaveDeviceUseCaseProvider, Provider<DeleteGroupUseCase> deleteGroupUseCaseProvider, Provider<DeleteMoodUseCase> deleteMoodUseCaseProvider, Provider<ApplyMoodUseCase> applyMoodUseCaseProvider, Provider<CreateShortcutUseCase> createShortcutUseCaseProvider, Provider<EnableDisableSensorUseCase> enableDisableSensorUseCaseProvider, Provider<CheckDeviceDependencyUseCase> checkDeviceDependencyUseCaseProvider, Provider<IAppConfiguration> appConfigProvider, Provider<IAnalytics> iAnalyticsProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {  
    this.setNodeStatusUseCaseProvider = setNodeStatusUseCaseProvider;
    this.leaveDeviceUseCaseProvider = leaveDeviceUseCaseProvider;
    this.deleteGroupUseCaseProvider = deleteGroupUseCaseProvider;
    this.deleteMoodUseCaseProvider = deleteMoodUseCaseProvider;
    this.applyMoodUseCaseProvider = applyMoodUseCaseProvider;
    this.createShortcutUseCaseProvider = createShortcutUseCaseProvider;
    this.enableDisableSensorUseCaseProvider = enableDisableSensorUseCaseProvider;
    this.checkDeviceDependencyUseCaseProvider = checkDeviceDependencyUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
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
  public ModuleSearchSortPresenter get() {  
    // Constructor stage: Java evaluates the ten get() calls left to right before newInstance runs,
    // so a failure in any of them means no presenter is created at all.
    ModuleSearchSortPresenter instance = newInstance(setNodeStatusUseCaseProvider.get(), leaveDeviceUseCaseProvider.get(), deleteGroupUseCaseProvider.get(), deleteMoodUseCaseProvider.get(), applyMoodUseCaseProvider.get(), createShortcutUseCaseProvider.get(), enableDisableSensorUseCaseProvider.get(), checkDeviceDependencyUseCaseProvider.get(), appConfigProvider.get(), iAnalyticsProvider.get());
    // Injection stage: the presenter already exists, so its constructor could not have used any of
    // these nine values; if a get() here throws, the exception propagates, the caller never
    // receives the partly injected presenter, and calls already made are not undone.
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // The returned presenter has both stages applied; nothing here keeps it, so the next get call
    // builds another one.
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking all nineteen providers in the same order: ten
   * for the constructor stage, then nine for the injection stage.
   */
  public static ModuleSearchSortPresenter_Factory create(Provider<ChangeControllableItemStatusUseCase> setNodeStatusUseCaseProvider, Provider<LeaveDeviceUseCase> leaveDeviceUseCaseProvider, Provider<DeleteGroupUseCase> deleteGroupUseCaseProvider, Provider<DeleteMoodUseCase> deleteMoodUseCaseProvider, Provider<ApplyMoodUseCase> applyMoodUseCaseProvider, Provider<CreateShortcutUseCase> createShortcutUseCaseProvider, Provider<EnableDisableSensorUseCase> enableDisableSensorUseCaseProvider, Provider<CheckDeviceDependencyUseCase> checkDeviceDependencyUseCaseProvider, Provider<IAppConfiguration> appConfigProvider, Provider<IAnalytics> iAnalyticsProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {  
    return new ModuleSearchSortPresenter_Factory(setNodeStatusUseCaseProvider, leaveDeviceUseCaseProvider, deleteGroupUseCaseProvider, deleteMoodUseCaseProvider, applyMoodUseCaseProvider, createShortcutUseCaseProvider, enableDisableSensorUseCaseProvider, checkDeviceDependencyUseCaseProvider, appConfigProvider, iAnalyticsProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Calls the constructor directly with values that are already resolved, so a caller using only
   * this gets an object without the nine base-presenter dependencies and must inject those
   * separately, for example with ModuleSearchSortPresenter_MembersInjector.
   */
  public static ModuleSearchSortPresenter newInstance(ChangeControllableItemStatusUseCase setNodeStatusUseCase, LeaveDeviceUseCase leaveDeviceUseCase, DeleteGroupUseCase deleteGroupUseCase, DeleteMoodUseCase deleteMoodUseCase, ApplyMoodUseCase applyMoodUseCase, CreateShortcutUseCase createShortcutUseCase, EnableDisableSensorUseCase enableDisableSensorUseCase, CheckDeviceDependencyUseCase checkDeviceDependencyUseCase, IAppConfiguration appConfig, IAnalytics iAnalytics) {  
    return new ModuleSearchSortPresenter(setNodeStatusUseCase, leaveDeviceUseCase, deleteGroupUseCase, deleteMoodUseCase, applyMoodUseCase, createShortcutUseCase, enableDisableSensorUseCase, checkDeviceDependencyUseCase, appConfig, iAnalytics);
  }
}
