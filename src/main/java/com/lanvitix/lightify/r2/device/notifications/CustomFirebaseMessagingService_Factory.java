/*
 * Creates a CustomFirebaseMessagingService and fills its fields in one step. get builds the
 * service with its no-argument constructor, then writes the logger, the notification registration
 * use case and the app preference through the static setters of
 * CustomFirebaseMessagingService_MembersInjector. A service built here and one filled by that
 * injector therefore end up with the same fields set in the same way.
 */
package com.lanvitix.lightify.r2.device.notifications;

import com.lanvitix.lightify.r2.device.preferences.AppPreference;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.interactor.RegisterMobileForNotificationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomFirebaseMessagingService_Factory
    implements Factory<CustomFirebaseMessagingService> {
  /**
   * Each field holds a provider that is resolved only when get runs, so every get may receive
   * fresh dependencies.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<RegisterMobileForNotificationsUseCase>
      registerMobileForNotificationsUseCaseProvider;

  private final Provider<AppPreference> appPrefrenceProvider;

  public CustomFirebaseMessagingService_Factory(
      Provider<ILogger> loggerProvider,
      Provider<RegisterMobileForNotificationsUseCase>
          registerMobileForNotificationsUseCaseProvider,
      Provider<AppPreference> appPrefrenceProvider) {
    this.loggerProvider = loggerProvider;
    this.registerMobileForNotificationsUseCaseProvider =
        registerMobileForNotificationsUseCaseProvider;
    this.appPrefrenceProvider = appPrefrenceProvider;
  }

  @Override
  public CustomFirebaseMessagingService get() {
    // The constructor takes no dependencies, so any code that runs during construction sees the
    // three fields unset until the setter calls below.
    CustomFirebaseMessagingService instance = newInstance();
    CustomFirebaseMessagingService_MembersInjector.injectLogger(instance, loggerProvider.get());
    CustomFirebaseMessagingService_MembersInjector.injectRegisterMobileForNotificationsUseCase(
        instance, registerMobileForNotificationsUseCaseProvider.get());
    CustomFirebaseMessagingService_MembersInjector.injectAppPrefrence(
        instance, appPrefrenceProvider.get());
    // The instance is returned only after all three setters succeed. If a provider throws, the
    // partly filled service is never handed out.
    return instance;
  }

  public static CustomFirebaseMessagingService_Factory create(
      Provider<ILogger> loggerProvider,
      Provider<RegisterMobileForNotificationsUseCase>
          registerMobileForNotificationsUseCaseProvider,
      Provider<AppPreference> appPrefrenceProvider) {
    return new CustomFirebaseMessagingService_Factory(
        loggerProvider, registerMobileForNotificationsUseCaseProvider, appPrefrenceProvider);
  }

  /**
   * Plain construction with no fields set; a caller using this directly must fill the fields
   * itself.
   */
  public static CustomFirebaseMessagingService newInstance() {
    return new CustomFirebaseMessagingService();
  }
}
