/*
 * Builds a TV simulation presenter in two stages. First it calls the constructor with eleven use
 * cases and services. Then it sets nine inherited base-presenter members through
 * BasePresenter_MembersInjector. All twenty dependencies come from providers held in fields and
 * are read once per get() call. create() only wraps the constructor, and newInstance() performs
 * the first stage alone, which leaves the base members for the caller to set.
 */
package com.lanvitix.lightify.ui.view.organizer.tvsimulation;

import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.CreateScheduleUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DeleteScheduleUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetColorPaletteListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleNameListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateScheduleNameUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateEditTvSimulationPresenterImpl_Factory implements Factory<CreateEditTvSimulationPresenterImpl> {
  /**
   * The node lookup use case fills the presenter's first constructor slot, which the constructor
   * names as a device lookup.
   */
  private final Provider<GetNodeByIdUseCase> getDeviceByIdUseCaseProvider;

  private final Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider;

  private final Provider<AppConfiguration> appConfigProvider;

  private final Provider<GetScheduleByIdUseCase> getScheduleByIdUseCaseProvider;

  private final Provider<UpdateScheduleNameUseCase> updateScheduleNameUseCaseProvider;

  private final Provider<DeleteScheduleUseCase> deleteScheduleUseCaseProvider;

  /**
   * A CreateScheduleUseCase that the presenter constructor receives in its createTimer position,
   * seventh of the eleven arguments.
   */
  private final Provider<CreateScheduleUseCase> createTimerUseCaseProvider;

  private final Provider<GetColorPaletteListUseCase> getColorPaletteListUseCaseProvider;

  private final Provider<GetScheduleNameListUseCase> getScheduleNameListProvider;

  private final Provider<IAnalytics> iAnalyticsProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  /**
   * This provider and the eight after it do not feed the constructor. Their values are written
   * into the inherited base-presenter fields after the object exists.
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
   * Parameter order must match create() and the argument list there exactly. Because several types
   * are distinct, a mismatch fails to compile, but reordering same-typed providers would not.
   */
  public CreateEditTvSimulationPresenterImpl_Factory(
      Provider<GetNodeByIdUseCase> getDeviceByIdUseCaseProvider,
      Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider,
      Provider<AppConfiguration> appConfigProvider,
      Provider<GetScheduleByIdUseCase> getScheduleByIdUseCaseProvider,
      Provider<UpdateScheduleNameUseCase> updateScheduleNameUseCaseProvider,
      Provider<DeleteScheduleUseCase> deleteScheduleUseCaseProvider,
      Provider<CreateScheduleUseCase> createTimerUseCaseProvider,
      Provider<GetColorPaletteListUseCase> getColorPaletteListUseCaseProvider,
      Provider<GetScheduleNameListUseCase> getScheduleNameListProvider,
      Provider<IAnalytics> iAnalyticsProvider,
      Provider<AdsHelper> adsHelperProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getDeviceByIdUseCaseProvider = getDeviceByIdUseCaseProvider;
    this.getGroupByIdUseCaseProvider = getGroupByIdUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.getScheduleByIdUseCaseProvider = getScheduleByIdUseCaseProvider;
    this.updateScheduleNameUseCaseProvider = updateScheduleNameUseCaseProvider;
    this.deleteScheduleUseCaseProvider = deleteScheduleUseCaseProvider;
    this.createTimerUseCaseProvider = createTimerUseCaseProvider;
    this.getColorPaletteListUseCaseProvider = getColorPaletteListUseCaseProvider;
    this.getScheduleNameListProvider = getScheduleNameListProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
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
  public CreateEditTvSimulationPresenterImpl get() {
    // Java evaluates these arguments left to right, so the eleven constructor providers are
    // queried in field order. Every get() builds a new presenter instance, whatever scope the
    // providers have.
    CreateEditTvSimulationPresenterImpl instance = newInstance(getDeviceByIdUseCaseProvider.get(), getGroupByIdUseCaseProvider.get(), appConfigProvider.get(), getScheduleByIdUseCaseProvider.get(), updateScheduleNameUseCaseProvider.get(), deleteScheduleUseCaseProvider.get(), createTimerUseCaseProvider.get(), getColorPaletteListUseCaseProvider.get(), getScheduleNameListProvider.get(), iAnalyticsProvider.get(), adsHelperProvider.get());
    // The base members are set only after the constructor returns, so code running inside the
    // presenter constructor cannot yet see the injected error factory, logger or any of the other
    // eight.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    // The region, app state, active device and active user use cases follow the four device-level
    // services in the same order as the members injector.
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    // This is the last of the nine base assignments, and the presenter is returned only after all
    // of them. Callers therefore always get a presenter with the base fields populated from the
    // providers.
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    return instance;
  }

  /**
   * Performs no checks on the providers, so a null provider would fail only later, when get()
   * dereferences it.
   */
  public static CreateEditTvSimulationPresenterImpl_Factory create(
      Provider<GetNodeByIdUseCase> getDeviceByIdUseCaseProvider,
      Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider,
      Provider<AppConfiguration> appConfigProvider,
      Provider<GetScheduleByIdUseCase> getScheduleByIdUseCaseProvider,
      Provider<UpdateScheduleNameUseCase> updateScheduleNameUseCaseProvider,
      Provider<DeleteScheduleUseCase> deleteScheduleUseCaseProvider,
      Provider<CreateScheduleUseCase> createTimerUseCaseProvider,
      Provider<GetColorPaletteListUseCase> getColorPaletteListUseCaseProvider,
      Provider<GetScheduleNameListUseCase> getScheduleNameListProvider,
      Provider<IAnalytics> iAnalyticsProvider,
      Provider<AdsHelper> adsHelperProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new CreateEditTvSimulationPresenterImpl_Factory(getDeviceByIdUseCaseProvider, getGroupByIdUseCaseProvider, appConfigProvider, getScheduleByIdUseCaseProvider, updateScheduleNameUseCaseProvider, deleteScheduleUseCaseProvider, createTimerUseCaseProvider, getColorPaletteListUseCaseProvider, getScheduleNameListProvider, iAnalyticsProvider, adsHelperProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Runs only the constructor stage. A presenter built here lacks the nine base members until
   * something such as the members injector for this presenter fills them.
   */
  public static CreateEditTvSimulationPresenterImpl newInstance(
      GetNodeByIdUseCase getDeviceByIdUseCase, GetGroupByIdUseCase getGroupByIdUseCase,
      AppConfiguration appConfig, GetScheduleByIdUseCase getScheduleByIdUseCase,
      UpdateScheduleNameUseCase updateScheduleNameUseCase,
      DeleteScheduleUseCase deleteScheduleUseCase, CreateScheduleUseCase createTimerUseCase,
      GetColorPaletteListUseCase getColorPaletteListUseCase,
      GetScheduleNameListUseCase getScheduleNameListUseCase, IAnalytics iAnalytics,
      AdsHelper adsHelper) {
    return new CreateEditTvSimulationPresenterImpl(getDeviceByIdUseCase, getGroupByIdUseCase, appConfig, getScheduleByIdUseCase, updateScheduleNameUseCase, deleteScheduleUseCase, createTimerUseCase, getColorPaletteListUseCase, getScheduleNameListUseCase, iAnalytics, adsHelper);
  }
}
