/*
 * Builds a ready SchedulerPresenterImpl from fifteen providers in two stages. get() first calls
 * newInstance with six of them, which passes them straight to the presenter's constructor. It then
 * runs nine BasePresenter_MembersInjector setters to fill fields declared on the base presenter.
 * These nine setters, in this order, match SchedulerPresenterImpl_MembersInjector, so both routes
 * leave the base fields in the same state. Every provider is queried again on each get(), and the
 * factory keeps no presenter of its own.
 */
package com.lanvitix.lightify.ui.view.shortcut;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.CreateShortcutUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RemoveShortcutUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulerPresenterImpl_Factory implements Factory<SchedulerPresenterImpl> {
  /**
   * The six providers up to adsHelperProvider supply constructor arguments, in the same order that
   * newInstance takes them.
   */
  private final Provider<GetScheduleListUseCase> getScheduleListUseCaseProvider;

  private final Provider<CreateShortcutUseCase> createShortcutUseCaseProvider;

  private final Provider<RemoveShortcutUseCase> removeShortcutUseCaseProvider;

  private final Provider<IAnalytics> iAnalyticsProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  /**
   * From errorFactoryProvider on, the nine providers supply base-presenter fields that are
   * assigned only after the constructor has returned.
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
   * Only stores the providers. No value is requested here, so building the factory creates none of
   * the presenter's dependencies.
   */
  public SchedulerPresenterImpl_Factory(Provider<GetScheduleListUseCase> getScheduleListUseCaseProvider,
      Provider<CreateShortcutUseCase> createShortcutUseCaseProvider,
      Provider<RemoveShortcutUseCase> removeShortcutUseCaseProvider,
      Provider<IAnalytics> iAnalyticsProvider, Provider<IAppConfiguration> appConfigProvider,
      Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getScheduleListUseCaseProvider = getScheduleListUseCaseProvider;
    this.createShortcutUseCaseProvider = createShortcutUseCaseProvider;
    this.removeShortcutUseCaseProvider = removeShortcutUseCaseProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.adsHelperProvider = adsHelperProvider;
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
  public SchedulerPresenterImpl get() {
    // The constructor arguments are resolved first, in parameter order. While the constructor
    // runs, this factory has not yet assigned the base fields set below, so
    // SchedulerPresenterImpl's constructor cannot rely on the error factory, logger or any other
    // member injected afterward.
    SchedulerPresenterImpl instance = newInstance(getScheduleListUseCaseProvider.get(), createShortcutUseCaseProvider.get(), removeShortcutUseCaseProvider.get(), iAnalyticsProvider.get(), appConfigProvider.get(), adsHelperProvider.get());
    // Example: one get() makes six provider calls for the constructor, then nine more here,
    // fifteen in all, before the instance is returned. If any provider throws partway, the
    // exception propagates and the partly filled instance is never returned.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor. It takes the same fifteen providers in the same order
   * and only forwards them.
   */
  public static SchedulerPresenterImpl_Factory create(
      Provider<GetScheduleListUseCase> getScheduleListUseCaseProvider,
      Provider<CreateShortcutUseCase> createShortcutUseCaseProvider,
      Provider<RemoveShortcutUseCase> removeShortcutUseCaseProvider,
      Provider<IAnalytics> iAnalyticsProvider, Provider<IAppConfiguration> appConfigProvider,
      Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new SchedulerPresenterImpl_Factory(getScheduleListUseCaseProvider, createShortcutUseCaseProvider, removeShortcutUseCaseProvider, iAnalyticsProvider, appConfigProvider, adsHelperProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Builds the presenter through its constructor alone. A caller using this directly gets an
   * instance whose nine base fields are still to be filled by
   * SchedulerPresenterImpl_MembersInjector or by the individual setters.
   */
  public static SchedulerPresenterImpl newInstance(GetScheduleListUseCase getScheduleListUseCase,
      CreateShortcutUseCase createShortcutUseCase,
      RemoveShortcutUseCase removeShortcutUseCase, IAnalytics IAnalytics,
      IAppConfiguration appConfig, AdsHelper adsHelper) {
    return new SchedulerPresenterImpl(getScheduleListUseCase, createShortcutUseCase, removeShortcutUseCase, IAnalytics, appConfig, adsHelper);
  }
}
