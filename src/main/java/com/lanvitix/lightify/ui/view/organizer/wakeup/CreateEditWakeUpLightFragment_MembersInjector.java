/*
 * Sets the two injectable fields of a CreateEditWakeUpLightFragment, its wake-up presenter and its
 * notification scheduler, from two Providers kept since construction. injectMembers reads one
 * value from each provider and passes it to a static setter that assigns the field directly. The
 * static setters can also be called alone to set one field without going through a provider.
 */
package com.lanvitix.lightify.ui.view.organizer.wakeup;

import com.lanvitix.lightify.r2.device.alarm.INotificationScheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEditWakeUpLightFragment_MembersInjector implements MembersInjector<CreateEditWakeUpLightFragment> {
  /**
   * Neither provider is read until injectMembers runs, and no value is cached here, so each
   * injection gets whatever the provider returns at that moment.
   */
  private final Provider<IWakeUpScheduleFragmentContract.IWakeUpLightFragmentPresenter> createWakeUpLightPresenterProvider;
  private final Provider<INotificationScheduler> notificationProvider;

  public CreateEditWakeUpLightFragment_MembersInjector(Provider<IWakeUpScheduleFragmentContract.IWakeUpLightFragmentPresenter> createWakeUpLightPresenterProvider, Provider<INotificationScheduler> notificationProvider) {
    this.createWakeUpLightPresenterProvider = createWakeUpLightPresenterProvider;
    this.notificationProvider = notificationProvider;
  }

  public static MembersInjector<CreateEditWakeUpLightFragment> create(Provider<IWakeUpScheduleFragmentContract.IWakeUpLightFragmentPresenter> createWakeUpLightPresenterProvider, Provider<INotificationScheduler> notificationProvider) {
    return new CreateEditWakeUpLightFragment_MembersInjector(createWakeUpLightPresenterProvider, notificationProvider);
  }

  @Override
  public void injectMembers(CreateEditWakeUpLightFragment instance) {
    // The presenter is assigned before the notification scheduler, so if the second provider
    // throws, the fragment is left with only its presenter set.
    injectCreateWakeUpLightPresenter(instance, createWakeUpLightPresenterProvider.get());
    injectNotification(instance, notificationProvider.get());
  }

  public static void injectCreateWakeUpLightPresenter(CreateEditWakeUpLightFragment instance, IWakeUpScheduleFragmentContract.IWakeUpLightFragmentPresenter createWakeUpLightPresenter) {
    // Plain field assignment with no null check, so passing null leaves the fragment's field null.
    instance.createWakeUpLightPresenter = createWakeUpLightPresenter;
  }

  public static void injectNotification(CreateEditWakeUpLightFragment instance, INotificationScheduler notification) {
    instance.notification = notification;
  }
}
