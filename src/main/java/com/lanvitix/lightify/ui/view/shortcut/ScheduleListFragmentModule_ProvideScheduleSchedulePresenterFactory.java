/*
 * Supplies the schedule-list fragment's presenter interface. It takes a SchedulerPresenterImpl
 * from its provider and hands it to ScheduleListFragmentModule.provideScheduleSchedulePresenter,
 * so the module chooses what is returned. get() delegates to the static
 * provideScheduleSchedulePresenter, which also checks the module's result.
 */
package com.lanvitix.lightify.ui.view.shortcut;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduleListFragmentModule_ProvideScheduleSchedulePresenterFactory implements Factory<ISchedulerListFragmentContract.IShortcutScheduleListFragmentPresenter> {
  private final ScheduleListFragmentModule module;

  private final Provider<SchedulerPresenterImpl> schedulerPreseneterImplProvider;

  public ScheduleListFragmentModule_ProvideScheduleSchedulePresenterFactory(
      ScheduleListFragmentModule module,
      Provider<SchedulerPresenterImpl> schedulerPreseneterImplProvider) {
    this.module = module;
    this.schedulerPreseneterImplProvider = schedulerPreseneterImplProvider;
  }

  /**
   * A SchedulerPresenterImpl is requested from the provider on every get() before the module
   * method is called.
   */
  @Override
  public ISchedulerListFragmentContract.IShortcutScheduleListFragmentPresenter get() {
    return provideScheduleSchedulePresenter(module, schedulerPreseneterImplProvider.get());
  }

  public static ScheduleListFragmentModule_ProvideScheduleSchedulePresenterFactory create(
      ScheduleListFragmentModule module,
      Provider<SchedulerPresenterImpl> schedulerPreseneterImplProvider) {
    return new ScheduleListFragmentModule_ProvideScheduleSchedulePresenterFactory(module, schedulerPreseneterImplProvider);
  }

  /**
   * If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
   * with the given message, so a consumer never receives null.
   */
  public static ISchedulerListFragmentContract.IShortcutScheduleListFragmentPresenter provideScheduleSchedulePresenter(
      ScheduleListFragmentModule module, SchedulerPresenterImpl schedulerPreseneterImpl) {
    return Preconditions.checkNotNull(
        module.provideScheduleSchedulePresenter(schedulerPreseneterImpl), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
