/*
 * Builds a CreateEditScheduleFragmentPresenter for Dagger from twenty-one providers that are
 * stored when the factory is made. On each get() call, the first twelve providers are resolved and
 * passed by position to the presenter's constructor through newInstance. The other nine are then
 * resolved and written into base-class fields through BasePresenter_MembersInjector. Construction
 * has to come first because those field setters need the finished instance. create() is the static
 * entry point that wires the providers in, and nothing is resolved until get() runs.
 */
package com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.CreateScheduleUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DeleteScheduleUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetDynamicSystemPresetsListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodByIdUseCase;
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

public final class CreateEditScheduleFragmentPresenter_Factory implements Factory<CreateEditScheduleFragmentPresenter> {
  /**
   * Providers are stored unresolved, and each one is asked for its value only inside get(), once
   * per call. This field holds the GetNodeByIdUseCase provider, and its value becomes the
   * presenter's first constructor argument.
   */
  private final Provider<GetNodeByIdUseCase> getDeviceByIdUseCaseProvider;

  private final Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider;

  private final Provider<GetMoodByIdUseCase> getMoodByIdUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<GetScheduleNameListUseCase> getScheduleNameListProvider;

  private final Provider<GetScheduleByIdUseCase> getScheduleByIdUseCaseProvider;

  private final Provider<UpdateScheduleNameUseCase> updateScheduleNameUseCaseProvider;

  private final Provider<DeleteScheduleUseCase> deleteScheduleUseCaseProvider;

  /**
   * Holds the CreateScheduleUseCase provider, whose value becomes the ninth constructor argument.
   */
  private final Provider<CreateScheduleUseCase> createTimerUseCaseProvider;

  private final Provider<IAnalytics> iAnalyticsProvider;

  private final Provider<GetDynamicSystemPresetsListUseCase>
      getDynamicSystemPresetsListUseCaseProvider;

  /**
   * AdsHelper is the twelfth and last constructor argument. The providers declared after this one
   * are never passed to the constructor.
   */
  private final Provider<AdsHelper> adsHelperProvider;

  /**
   * This provider and the eight below it feed base-class fields, which are set after construction
   * through BasePresenter_MembersInjector. They are the same nine that
   * CreateEditScheduleFragmentPresenter_MembersInjector holds.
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
   * Only stores the providers, with no null checks and no get() calls, so building the factory
   * creates no use cases. A null provider would show up as a NullPointerException on the first
   * get().
   */
  public CreateEditScheduleFragmentPresenter_Factory(
      Provider<GetNodeByIdUseCase> getDeviceByIdUseCaseProvider,
      Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider,
      Provider<GetMoodByIdUseCase> getMoodByIdUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<GetScheduleNameListUseCase> getScheduleNameListProvider,
      Provider<GetScheduleByIdUseCase> getScheduleByIdUseCaseProvider,
      Provider<UpdateScheduleNameUseCase> updateScheduleNameUseCaseProvider,
      Provider<DeleteScheduleUseCase> deleteScheduleUseCaseProvider,
      Provider<CreateScheduleUseCase> createTimerUseCaseProvider,
      Provider<IAnalytics> iAnalyticsProvider,
      Provider<GetDynamicSystemPresetsListUseCase> getDynamicSystemPresetsListUseCaseProvider,
      Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getDeviceByIdUseCaseProvider = getDeviceByIdUseCaseProvider;
    this.getGroupByIdUseCaseProvider = getGroupByIdUseCaseProvider;
    this.getMoodByIdUseCaseProvider = getMoodByIdUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.getScheduleNameListProvider = getScheduleNameListProvider;
    this.getScheduleByIdUseCaseProvider = getScheduleByIdUseCaseProvider;
    this.updateScheduleNameUseCaseProvider = updateScheduleNameUseCaseProvider;
    this.deleteScheduleUseCaseProvider = deleteScheduleUseCaseProvider;
    this.createTimerUseCaseProvider = createTimerUseCaseProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
    this.getDynamicSystemPresetsListUseCaseProvider = getDynamicSystemPresetsListUseCaseProvider;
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
  public CreateEditScheduleFragmentPresenter get() {
    // The twelve constructor providers are resolved left to right here and passed by position, so
    // their order must match the parameters of newInstance.
    CreateEditScheduleFragmentPresenter instance =
        newInstance(
            getDeviceByIdUseCaseProvider.get(),
            getGroupByIdUseCaseProvider.get(),
            getMoodByIdUseCaseProvider.get(),
            appConfigProvider.get(),
            getScheduleNameListProvider.get(),
            getScheduleByIdUseCaseProvider.get(),
            updateScheduleNameUseCaseProvider.get(),
            deleteScheduleUseCaseProvider.get(),
            createTimerUseCaseProvider.get(),
            iAnalyticsProvider.get(),
            getDynamicSystemPresetsListUseCaseProvider.get(),
            adsHelperProvider.get());
    // These fields are set only after the constructor returns, so the presenter's constructor
    // cannot use the error factory, the logger or any of the other values injected here. The nine
    // calls match, in the same order, those in the presenter's own members injector.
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
    // The presenter is returned only after all nine base-class fields are set, so callers of get()
    // receive it fully injected.
    return instance;
  }

  /**
   * Static entry point that takes the same twenty-one providers, in the same order as the
   * constructor, and wraps them in a new factory without resolving any of them.
   */
  public static CreateEditScheduleFragmentPresenter_Factory create(
      Provider<GetNodeByIdUseCase> getDeviceByIdUseCaseProvider,
      Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider,
      Provider<GetMoodByIdUseCase> getMoodByIdUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<GetScheduleNameListUseCase> getScheduleNameListProvider,
      Provider<GetScheduleByIdUseCase> getScheduleByIdUseCaseProvider,
      Provider<UpdateScheduleNameUseCase> updateScheduleNameUseCaseProvider,
      Provider<DeleteScheduleUseCase> deleteScheduleUseCaseProvider,
      Provider<CreateScheduleUseCase> createTimerUseCaseProvider,
      Provider<IAnalytics> iAnalyticsProvider,
      Provider<GetDynamicSystemPresetsListUseCase> getDynamicSystemPresetsListUseCaseProvider,
      Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new CreateEditScheduleFragmentPresenter_Factory(
        getDeviceByIdUseCaseProvider,
        getGroupByIdUseCaseProvider,
        getMoodByIdUseCaseProvider,
        appConfigProvider,
        getScheduleNameListProvider,
        getScheduleByIdUseCaseProvider,
        updateScheduleNameUseCaseProvider,
        deleteScheduleUseCaseProvider,
        createTimerUseCaseProvider,
        iAnalyticsProvider,
        getDynamicSystemPresetsListUseCaseProvider,
        adsHelperProvider,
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
   * Builds the presenter from values that are already resolved, using a plain constructor call.
   * Unlike get(), it sets none of the nine base-class fields, so a presenter made here needs those
   * supplied separately, for example through
   * CreateEditScheduleFragmentPresenter_MembersInjector.injectMembers.
   */
  public static CreateEditScheduleFragmentPresenter newInstance(
      GetNodeByIdUseCase getNodeByIdUseCase,
      GetGroupByIdUseCase getGroupByIdUseCase,
      GetMoodByIdUseCase getMoodByIdUseCase,
      IAppConfiguration appConfiguration,
      GetScheduleNameListUseCase getScheduleNameListUseCase,
      GetScheduleByIdUseCase getScheduleByIdUseCase,
      UpdateScheduleNameUseCase updateScheduleNameUseCase,
      DeleteScheduleUseCase deleteScheduleUseCase,
      CreateScheduleUseCase createScheduleUseCase,
      IAnalytics analytics,
      GetDynamicSystemPresetsListUseCase getDynamicSystemPresetsListUseCase,
      AdsHelper adsHelper) {
    // Arguments pass straight through in parameter order, so the presenter receives the use cases
    // themselves rather than their providers.
    return new CreateEditScheduleFragmentPresenter(
        getNodeByIdUseCase,
        getGroupByIdUseCase,
        getMoodByIdUseCase,
        appConfiguration,
        getScheduleNameListUseCase,
        getScheduleByIdUseCase,
        updateScheduleNameUseCase,
        deleteScheduleUseCase,
        createScheduleUseCase,
        analytics,
        getDynamicSystemPresetsListUseCase,
        adsHelper);
  }
}
