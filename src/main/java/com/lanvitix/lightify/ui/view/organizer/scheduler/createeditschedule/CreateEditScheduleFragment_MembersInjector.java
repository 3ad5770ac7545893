/*
 * Gives CreateEditScheduleFragment its schedule-editing presenter for Dagger by writing one field
 * after the fragment exists. injectMembers resolves the single provider and delegates to the
 * static injectEditSchedulerPresenter, which callers can also use directly with a value they
 * already hold.
 */
package com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule;

import com.lanvitix.lightify.ui.view.organizer.scheduler.IScheduleContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEditScheduleFragment_MembersInjector
    implements MembersInjector<CreateEditScheduleFragment> {
  /**
   * Typed as the IEditSchedulePresenter interface, so the bound implementation decides which
   * presenter class the fragment receives.
   */
  private final Provider<IScheduleContract.IEditSchedulePresenter> editSchedulerPresenterProvider;

  public CreateEditScheduleFragment_MembersInjector(
      Provider<IScheduleContract.IEditSchedulePresenter> editSchedulerPresenterProvider) {
    this.editSchedulerPresenterProvider = editSchedulerPresenterProvider;
  }

  public static MembersInjector<CreateEditScheduleFragment> create(
      Provider<IScheduleContract.IEditSchedulePresenter> editSchedulerPresenterProvider) {
    return new CreateEditScheduleFragment_MembersInjector(editSchedulerPresenterProvider);
  }

  @Override
  public void injectMembers(CreateEditScheduleFragment instance) {
    injectEditSchedulerPresenter(instance, editSchedulerPresenterProvider.get());
  }

  public static void injectEditSchedulerPresenter(
      CreateEditScheduleFragment instance,
      IScheduleContract.IEditSchedulePresenter editSchedulerPresenter) {
    // Assigning the field directly from another class requires editSchedulerPresenter to be
    // non-private in CreateEditScheduleFragment. A null argument is stored as is.
    instance.editSchedulerPresenter = editSchedulerPresenter;
  }
}
