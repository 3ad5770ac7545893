/*
 * Tells Dagger to supply SchedulerPresenterImpl wherever an IShortcutScheduleListFragmentPresenter
 * is injected.
 */
package com.lanvitix.lightify.ui.view.shortcut

import com.lanvitix.lightify.ui.view.shortcut.ISchedulerListFragmentContract.IShortcutScheduleListFragmentPresenter
import dagger.Module
import dagger.Provides

@Module
class ScheduleListFragmentModule {

  @Provides
  fun provideScheduleSchedulePresenter(
    schedulerPreseneterImpl: SchedulerPresenterImpl
  ): IShortcutScheduleListFragmentPresenter {
    return schedulerPreseneterImpl
  }
}
