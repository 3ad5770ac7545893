/*
 * Supplies the edit schedule presenter interface. get takes a CreateEditScheduleFragmentPresenter
 * from its Provider and passes it through the static provideEditSchedulePresenter to
 * ScheduleFragmentModule.provideEditSchedulePresenter. A new implementation is requested on every
 * call, and a null result from the module is rejected.
 */
package com.lanvitix.lightify.ui.view.organizer.scheduler;

import com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule.CreateEditScheduleFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduleFragmentModule_ProvideEditSchedulePresenterFactory implements Factory<IScheduleContract.IEditSchedulePresenter> {
  /**
   * The module on which provideEditSchedulePresenter is called; it is held for the factory's whole
   * lifetime.
   */
  private final ScheduleFragmentModule module;

  private final Provider<CreateEditScheduleFragmentPresenter> scheduleFragmentPresenterProvider;

  public ScheduleFragmentModule_ProvideEditSchedulePresenterFactory(ScheduleFragmentModule module, Provider<CreateEditScheduleFragmentPresenter> scheduleFragmentPresenterProvider) {
    this.module = module;
    this.scheduleFragmentPresenterProvider = scheduleFragmentPresenterProvider;
  }

  @Override
  public IScheduleContract.IEditSchedulePresenter get() {
    // The Provider is queried on every get call, so repeated requests can receive different
    // implementation instances unless that Provider is scoped.
    return provideEditSchedulePresenter(module, scheduleFragmentPresenterProvider.get());
  }

  public static ScheduleFragmentModule_ProvideEditSchedulePresenterFactory create(ScheduleFragmentModule module, Provider<CreateEditScheduleFragmentPresenter> scheduleFragmentPresenterProvider) {
    return new ScheduleFragmentModule_ProvideEditSchedulePresenterFactory(module, scheduleFragmentPresenterProvider);
  }

  public static IScheduleContract.IEditSchedulePresenter provideEditSchedulePresenter(ScheduleFragmentModule instance, CreateEditScheduleFragmentPresenter scheduleFragmentPresenter) {
    // A null from the module method raises a NullPointerException with this message instead of
    // returning null.
    return Preconditions.checkNotNull(instance.provideEditSchedulePresenter(scheduleFragmentPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
