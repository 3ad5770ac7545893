/*
 * Dagger module that binds the injected CreateEditScheduleFragmentPresenter to
 * IScheduleContract.IEditSchedulePresenter, so consumers request the interface and receive this
 * concrete presenter.
 */
package com.lanvitix.lightify.ui.view.organizer.scheduler

import com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule.CreateEditScheduleFragmentPresenter

import dagger.Module
import dagger.Provides

@Module
class ScheduleFragmentModule {

    @Provides
    fun provideEditSchedulePresenter(scheduleFragmentPresenter: CreateEditScheduleFragmentPresenter): IScheduleContract.IEditSchedulePresenter {
        return scheduleFragmentPresenter
    }
}
