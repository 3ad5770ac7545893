/*
 * Fills two fields of an already constructed TV simulation fragment: its presenter and its
 * notification scheduler. injectMembers takes one value from each stored provider and writes it
 * with the matching static helper. The presenter is set first and the scheduler second. The
 * helpers assign the fields directly, so those fields must stay visible to this package.
 */
package com.lanvitix.lightify.ui.view.organizer.tvsimulation;

import com.lanvitix.lightify.r2.device.alarm.INotificationScheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEditTvSimulationFragment_MembersInjector implements MembersInjector<CreateEditTvSimulationFragment> {
  /**
   * Each injectMembers call asks this provider again, so each injected fragment may receive its
   * own presenter, depending on the provider's scope.
   */
  private final Provider<ICreateEditTvSimulationContract.ITvSimulationFragmentPresenter> createTvSimulationPresenterProvider;

  private final Provider<INotificationScheduler> notificationProvider;

  public CreateEditTvSimulationFragment_MembersInjector(
      Provider<ICreateEditTvSimulationContract.ITvSimulationFragmentPresenter> createTvSimulationPresenterProvider,
      Provider<INotificationScheduler> notificationProvider) {
    this.createTvSimulationPresenterProvider = createTvSimulationPresenterProvider;
    this.notificationProvider = notificationProvider;
  }

  public static MembersInjector<CreateEditTvSimulationFragment> create(
      Provider<ICreateEditTvSimulationContract.ITvSimulationFragmentPresenter> createTvSimulationPresenterProvider,
      Provider<INotificationScheduler> notificationProvider) {
    return new CreateEditTvSimulationFragment_MembersInjector(createTvSimulationPresenterProvider, notificationProvider);
  }

  @Override
  public void injectMembers(CreateEditTvSimulationFragment instance) {
    // The presenter is assigned before the scheduler. Neither assignment depends on the other, so
    // swapping them would change only the order in which the providers are queried.
    injectCreateTvSimulationPresenter(instance, createTvSimulationPresenterProvider.get());
    injectNotification(instance, notificationProvider.get());
  }

  /**
   * Writes straight to the field with no null check, so a null from the provider leaves the
   * fragment holding null.
   */
  public static void injectCreateTvSimulationPresenter(CreateEditTvSimulationFragment instance,
      ICreateEditTvSimulationContract.ITvSimulationFragmentPresenter createTvSimulationPresenter) {
    instance.createTvSimulationPresenter = createTvSimulationPresenter;
  }

  /**
   * Like the presenter helper, this overwrites any value already in the field, so injecting twice
   * replaces the first scheduler.
   */
  public static void injectNotification(CreateEditTvSimulationFragment instance,
      INotificationScheduler notification) {
    instance.notification = notification;
  }
}
