/*
 * Builds NotificationListPresenter objects for Dagger in two stages: constructor injection of
 * three dependencies, then field injection of nine more. get() fetches the app configuration, the
 * notifications use case and the notification-config use case, passes them to newInstance, then
 * hands the new object and the other nine provider results to the static setters of
 * BasePresenter_MembersInjector before returning it. The twelve providers are stored at
 * construction and read only inside get(), so each call to get() builds a new presenter and pulls
 * one value from every provider. create and newInstance are static helpers around this factory's
 * constructor and the presenter's constructor.
 */
package com.lanvitix.lightify.ui.view.notification;

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.FetchNotificationConfigJsonUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNotificationsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationListPresenter_Factory implements Factory<NotificationListPresenter> {
  private final Provider<IAppConfiguration> appConfigurationProvider;

  private final Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

  /**
   * Supplies the FetchNotificationConfigJsonUseCase that becomes the presenter's third constructor
   * argument.
   */
  private final Provider<FetchNotificationConfigJsonUseCase> fetNotificationsUseCaseProvider;

  private final Provider<ErrorFactory> errorFactoryProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<ITimeFormat> iTimeFormatProvider;

  private final Provider<INetwork> networkUtilsProvider;

  private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;

  private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;

  private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;

  private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;

  /**
   * Holds a GetActiveUserUseCase provider whose value goes to injectGetActiveUserInfoUseCase.
   */
  private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

  /**
   * Only stores the twelve providers; no dependency is resolved until get() runs.
   */
  public NotificationListPresenter_Factory(Provider<IAppConfiguration> appConfigurationProvider,
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<FetchNotificationConfigJsonUseCase> fetNotificationsUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
    this.fetNotificationsUseCaseProvider = fetNotificationsUseCaseProvider;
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
  public NotificationListPresenter get() {
    // The constructor gets only these three values; the nine field setters run after it returns,
    // so the presenter's constructor cannot rely on anything this factory sets below.
    NotificationListPresenter instance = newInstance(appConfigurationProvider.get(), getNotificationsUseCaseProvider.get(), fetNotificationsUseCaseProvider.get());
    // The nine setters run in a fixed order, the same order
    // NotificationListPresenter_MembersInjector uses, so both paths leave the instance in the same
    // state.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // Returned only after all nine setters have run.
    return instance;
  }

  /**
   * Parameter order mirrors the constructor exactly; swapping two providers of the same type would
   * compile but wire the wrong dependency.
   */
  public static NotificationListPresenter_Factory create(
      Provider<IAppConfiguration> appConfigurationProvider,
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<FetchNotificationConfigJsonUseCase> fetNotificationsUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new NotificationListPresenter_Factory(appConfigurationProvider, getNotificationsUseCaseProvider, fetNotificationsUseCaseProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Runs only the constructor with no field injection, so a caller that uses it directly must
   * still supply the nine fields, for example through NotificationListPresenter_MembersInjector.
   */
  public static NotificationListPresenter newInstance(IAppConfiguration appConfiguration,
      GetNotificationsUseCase getNotificationsUseCase,
      FetchNotificationConfigJsonUseCase fetNotificationsUseCase) {
    return new NotificationListPresenter(appConfiguration, getNotificationsUseCase, fetNotificationsUseCase);
  }
}
