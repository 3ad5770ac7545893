/*
 * Builds a WakeUpScheduleFragmentPresenter in two stages: twelve dependencies go to its
 * constructor, then nine more are set on the instance through BasePresenter_MembersInjector. Every
 * dependency is held as a Provider and read only when get runs, so each get call builds a new
 * presenter from freshly read values. newInstance performs only the constructor stage, while get
 * adds the field stage after it. The public constructor and create are equivalent ways to assemble
 * the factory from its twenty-one providers.
 */
package com.lanvitix.lightify.ui.view.organizer.wakeup;

import com.lanvitix.lightify.r2.device.alarm.INotificationScheduler;
import com.lanvitix.lightify.r2.device.alarm.ISoundPlay;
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

public final class WakeUpScheduleFragmentPresenter_Factory implements Factory<WakeUpScheduleFragmentPresenter> {
  /**
   * The providers from here to iNotificationSchedulerProvider, together with adsHelperProvider,
   * feed the constructor; errorFactoryProvider through getActiveUserInfoUseCaseProvider feed the
   * fields set after construction.
   */
  private final Provider<CreateScheduleUseCase> createWakeupSchedulerUseCaseProvider;

  private final Provider<GetNodeByIdUseCase> getDeviceByIdUseCaseProvider;

  private final Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<GetScheduleNameListUseCase> getScheduleNameListProvider;

  private final Provider<UpdateScheduleNameUseCase> updateWakeUpNameUseCaseProvider;

  private final Provider<DeleteScheduleUseCase> deleteScheduleUseCaseProvider;

  private final Provider<GetScheduleByIdUseCase> getScheduleByIdUseCaseProvider;

  private final Provider<ISoundPlay> iSoundPlayProvider;

  private final Provider<IAnalytics> iAnalyticsProvider;

  private final Provider<INotificationScheduler> iNotificationSchedulerProvider;

  /**
   * These nine providers line up one-for-one with the setter calls in get, and they hold the same
   * types as the fields of WakeUpScheduleFragmentPresenter_MembersInjector.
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
   * Although declared last, adsHelperProvider supplies the twelfth constructor argument, not one
   * of the fields set afterwards.
   */
  private final Provider<AdsHelper> adsHelperProvider;
  /**
   * Parameter order differs from field order: adsHelperProvider comes right after
   * iNotificationSchedulerProvider, matching the constructor-argument group. Nothing is read from
   * any provider here, so a dependency that cannot be built only fails once get runs.
   */
  public WakeUpScheduleFragmentPresenter_Factory(Provider<CreateScheduleUseCase> createWakeupSchedulerUseCaseProvider, Provider<GetNodeByIdUseCase> getDeviceByIdUseCaseProvider, Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider, Provider<IAppConfiguration> appConfigProvider, Provider<GetScheduleNameListUseCase> getScheduleNameListProvider, Provider<UpdateScheduleNameUseCase> updateWakeUpNameUseCaseProvider, Provider<DeleteScheduleUseCase> deleteScheduleUseCaseProvider, Provider<GetScheduleByIdUseCase> getScheduleByIdUseCaseProvider, Provider<ISoundPlay> iSoundPlayProvider, Provider<IAnalytics> iAnalyticsProvider, Provider<INotificationScheduler> iNotificationSchedulerProvider, Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.createWakeupSchedulerUseCaseProvider = createWakeupSchedulerUseCaseProvider;
    this.getDeviceByIdUseCaseProvider = getDeviceByIdUseCaseProvider;
    this.getGroupByIdUseCaseProvider = getGroupByIdUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.getScheduleNameListProvider = getScheduleNameListProvider;
    this.updateWakeUpNameUseCaseProvider = updateWakeUpNameUseCaseProvider;
    this.deleteScheduleUseCaseProvider = deleteScheduleUseCaseProvider;
    this.getScheduleByIdUseCaseProvider = getScheduleByIdUseCaseProvider;
    this.iSoundPlayProvider = iSoundPlayProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
    this.iNotificationSchedulerProvider = iNotificationSchedulerProvider;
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
  public WakeUpScheduleFragmentPresenter get() {
    // Java evaluates these twelve provider reads left to right before the constructor is entered;
    // if any of them throws, no presenter is created and later providers are not read.
    WakeUpScheduleFragmentPresenter instance = newInstance(createWakeupSchedulerUseCaseProvider.get(), getDeviceByIdUseCaseProvider.get(), getGroupByIdUseCaseProvider.get(), appConfigProvider.get(), getScheduleNameListProvider.get(), updateWakeUpNameUseCaseProvider.get(), deleteScheduleUseCaseProvider.get(), getScheduleByIdUseCaseProvider.get(), iSoundPlayProvider.get(), iAnalyticsProvider.get(), iNotificationSchedulerProvider.get(), adsHelperProvider.get());
    // These assignments happen only after the constructor returns, so the presenter's constructor
    // cannot rely on any of the nine fields having been set by this factory. They run in a fixed
    // order, and if a provider throws partway through, the instance is abandoned with only the
    // earlier fields set.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    // This is the last of the nine assignments; once it completes, every field this factory sets
    // is populated.
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // The returned presenter carries both groups of dependencies. A caller that uses newInstance
    // instead must set the nine fields itself, for example through
    // WakeUpScheduleFragmentPresenter_MembersInjector.
    return instance;
  }

  /**
   * This takes the same argument order as the constructor, which is the constructor group first
   * and the field group second.
   */
  public static WakeUpScheduleFragmentPresenter_Factory create(Provider<CreateScheduleUseCase> createWakeupSchedulerUseCaseProvider, Provider<GetNodeByIdUseCase> getDeviceByIdUseCaseProvider, Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider, Provider<IAppConfiguration> appConfigProvider, Provider<GetScheduleNameListUseCase> getScheduleNameListProvider, Provider<UpdateScheduleNameUseCase> updateWakeUpNameUseCaseProvider, Provider<DeleteScheduleUseCase> deleteScheduleUseCaseProvider, Provider<GetScheduleByIdUseCase> getScheduleByIdUseCaseProvider, Provider<ISoundPlay> iSoundPlayProvider, Provider<IAnalytics> iAnalyticsProvider, Provider<INotificationScheduler> iNotificationSchedulerProvider, Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new WakeUpScheduleFragmentPresenter_Factory(createWakeupSchedulerUseCaseProvider, getDeviceByIdUseCaseProvider, getGroupByIdUseCaseProvider, appConfigProvider, getScheduleNameListProvider, updateWakeUpNameUseCaseProvider, deleteScheduleUseCaseProvider, getScheduleByIdUseCaseProvider, iSoundPlayProvider, iAnalyticsProvider, iNotificationSchedulerProvider, adsHelperProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * This only calls the presenter's constructor, so the result has none of the nine fields that
   * get sets afterwards. Its parameter order is exactly the order the presenter's constructor
   * expects.
   */
  public static WakeUpScheduleFragmentPresenter newInstance(CreateScheduleUseCase createWakeupSchedulerUseCase, GetNodeByIdUseCase getDeviceByIdUseCase, GetGroupByIdUseCase getGroupByIdUseCase, IAppConfiguration appConfig, GetScheduleNameListUseCase getScheduleNameList, UpdateScheduleNameUseCase updateWakeUpNameUseCase, DeleteScheduleUseCase deleteScheduleUseCase, GetScheduleByIdUseCase getScheduleByIdUseCase, ISoundPlay iSoundPlay, IAnalytics iAnalytics, INotificationScheduler iNotificationScheduler, AdsHelper adsHelper) {
    return new WakeUpScheduleFragmentPresenter(createWakeupSchedulerUseCase, getDeviceByIdUseCase, getGroupByIdUseCase, appConfig, getScheduleNameList, updateWakeUpNameUseCase, deleteScheduleUseCase, getScheduleByIdUseCase, iSoundPlay, iAnalytics, iNotificationScheduler, adsHelper);
  }
}
