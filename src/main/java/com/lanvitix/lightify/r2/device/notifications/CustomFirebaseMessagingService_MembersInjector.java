/*
 * Fills the three injectable fields of an existing CustomFirebaseMessagingService from stored
 * providers. injectMembers asks each provider once per call and writes each result through a
 * static setter. CustomFirebaseMessagingService_Factory calls the same setters, so field writes
 * for both paths happen in one place.
 */
package com.lanvitix.lightify.r2.device.notifications;

import com.lanvitix.lightify.r2.device.preferences.AppPreference;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.interactor.RegisterMobileForNotificationsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomFirebaseMessagingService_MembersInjector
    implements MembersInjector<CustomFirebaseMessagingService> {
  /**
   * Providers are held instead of values, so nothing is resolved until injectMembers runs, and
   * each call may get new objects.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<RegisterMobileForNotificationsUseCase>
      registerMobileForNotificationsUseCaseProvider;

  private final Provider<AppPreference> appPrefrenceProvider;

  /**
   * Only stores the three providers; none of them is called here.
   */
  public CustomFirebaseMessagingService_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<RegisterMobileForNotificationsUseCase>
          registerMobileForNotificationsUseCaseProvider,
      Provider<AppPreference> appPrefrenceProvider) {
    this.loggerProvider = loggerProvider;
    this.registerMobileForNotificationsUseCaseProvider =
        registerMobileForNotificationsUseCaseProvider;
    this.appPrefrenceProvider = appPrefrenceProvider;
  }

  public static MembersInjector<CustomFirebaseMessagingService> create(
      Provider<ILogger> loggerProvider,
      Provider<RegisterMobileForNotificationsUseCase>
          registerMobileForNotificationsUseCaseProvider,
      Provider<AppPreference> appPrefrenceProvider) {
    return new CustomFirebaseMessagingService_MembersInjector(
        loggerProvider, registerMobileForNotificationsUseCaseProvider, appPrefrenceProvider);
  }

  /**
   * Writes in a fixed order: logger, then registration use case, then preference. A provider that
   * throws leaves the fields after it unchanged.
   */
  @Override
  public void injectMembers(CustomFirebaseMessagingService instance) {
    injectLogger(instance, loggerProvider.get());
    injectRegisterMobileForNotificationsUseCase(
        instance, registerMobileForNotificationsUseCaseProvider.get());
    injectAppPrefrence(instance, appPrefrenceProvider.get());
  }

  /**
   * Assigns the field directly, replacing any earlier value, and null is not rejected.
   */
  public static void injectLogger(CustomFirebaseMessagingService instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectRegisterMobileForNotificationsUseCase(
      CustomFirebaseMessagingService instance,
      RegisterMobileForNotificationsUseCase registerMobileForNotificationsUseCase) {
    instance.registerMobileForNotificationsUseCase = registerMobileForNotificationsUseCase;
  }

  /**
   * The field keeps the spelling appPrefrence. Renaming it means changing the service field, this
   * setter and the factory call together.
   */
  public static void injectAppPrefrence(
      CustomFirebaseMessagingService instance, AppPreference appPrefrence) {
    instance.appPrefrence = appPrefrence;
  }
}
