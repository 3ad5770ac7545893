/*
 * Builds a fully wired OrganiseFragmentPresenterImpl from fifteen stored providers. The first six
 * supply constructor arguments through newInstance. The other nine are then passed one at a time
 * to BasePresenter_MembersInjector, so the presenter is complete only after every injection step
 * has run. create and the constructor only store providers and resolve none of them. Each get call
 * resolves every provider once and returns a newly constructed presenter.
 */
package com.lanvitix.lightify.ui.view.organizer;

import com.lanvitix.lightify.r2.device.alarm.INotificationScheduler;
import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.DeleteScheduleUseCase;
import com.lanvitix.lightify.r2.domain.interactor.EnableDisableScheduleUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateScheduleNameUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganiseFragmentPresenterImpl_Factory implements Factory<OrganiseFragmentPresenterImpl> {
  /**
   * The providers from here through getScheduleListUseCaseProvider feed the presenter's
   * constructor, in this order, and the providers after them feed member injection.
   */
  private final Provider<EnableDisableScheduleUseCase> enableDisableScheduleUseCaseProvider;

  private final Provider<DeleteScheduleUseCase> deleteScheduleUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<INotificationScheduler> iNotificationSchedulerProvider;

  /**
   * The field holds an UpdateScheduleNameUseCase provider and fills the constructor parameter
   * named setScheduleNameUseCase.
   */
  private final Provider<UpdateScheduleNameUseCase> setScheduleNameUseCaseProvider;

  private final Provider<GetScheduleListUseCase> getScheduleListUseCaseProvider;

  /**
   * This is the first of the nine member-injection providers; their field order matches the order
   * of the injection calls in get.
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
   * Only stores the providers and calls get on none of them, so no dependency is resolved until
   * get runs; the parameter order must stay in step with create and newInstance.
   */
  public OrganiseFragmentPresenterImpl_Factory(
      Provider<EnableDisableScheduleUseCase> enableDisableScheduleUseCaseProvider,
      Provider<DeleteScheduleUseCase> deleteScheduleUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<INotificationScheduler> iNotificationSchedulerProvider,
      Provider<UpdateScheduleNameUseCase> setScheduleNameUseCaseProvider,
      Provider<GetScheduleListUseCase> getScheduleListUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {  this.enableDisableScheduleUseCaseProvider = enableDisableScheduleUseCaseProvider;
    this.deleteScheduleUseCaseProvider = deleteScheduleUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.iNotificationSchedulerProvider = iNotificationSchedulerProvider;
    this.setScheduleNameUseCaseProvider = setScheduleNameUseCaseProvider;
    this.getScheduleListUseCaseProvider = getScheduleListUseCaseProvider;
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
  public OrganiseFragmentPresenterImpl get() {
    // The six constructor dependencies are resolved in argument order, and the presenter is built
    // before any member is injected, so its constructor runs before these nine values are handed
    // over.
    OrganiseFragmentPresenterImpl instance = newInstance(
        enableDisableScheduleUseCaseProvider.get(), deleteScheduleUseCaseProvider.get(),
        appConfigurationProvider.get(), iNotificationSchedulerProvider.get(),
        setScheduleNameUseCaseProvider.get(), getScheduleListUseCaseProvider.get());
    // Each line resolves one provider and hands the value to BasePresenter_MembersInjector. These
    // nine steps match OrganiseFragmentPresenterImpl_MembersInjector.injectMembers in content and
    // order, so a change to one list needs the same change in the other.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // Reached only after all nine injections; if any provider or injection call throws, the
    // exception propagates and the local instance is never returned.
    return instance;
  }

  /**
   * Static alternative to the constructor that takes the same fifteen providers in the same order
   * and resolves none of them.
   */
  public static OrganiseFragmentPresenterImpl_Factory create(
      Provider<EnableDisableScheduleUseCase> enableDisableScheduleUseCaseProvider,
      Provider<DeleteScheduleUseCase> deleteScheduleUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<INotificationScheduler> iNotificationSchedulerProvider,
      Provider<UpdateScheduleNameUseCase> setScheduleNameUseCaseProvider,
      Provider<GetScheduleListUseCase> getScheduleListUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new OrganiseFragmentPresenterImpl_Factory(enableDisableScheduleUseCaseProvider, deleteScheduleUseCaseProvider, appConfigurationProvider, iNotificationSchedulerProvider, setScheduleNameUseCaseProvider, getScheduleListUseCaseProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Builds the presenter from already-resolved values and performs no member injection, so a
   * caller using it alone must still supply the nine BasePresenter_MembersInjector dependencies
   * itself.
   */
  public static OrganiseFragmentPresenterImpl newInstance(
      EnableDisableScheduleUseCase enableDisableScheduleUseCase,
      DeleteScheduleUseCase deleteScheduleUseCase, AppConfiguration appConfiguration,
      INotificationScheduler iNotificationScheduler,
      UpdateScheduleNameUseCase setScheduleNameUseCase,
      GetScheduleListUseCase getScheduleListUseCase) {
    return new OrganiseFragmentPresenterImpl(enableDisableScheduleUseCase, deleteScheduleUseCase, appConfiguration, iNotificationScheduler, setScheduleNameUseCase, getScheduleListUseCase);
  }
}
