/*
 * Dagger module that binds the vacation presenter interface to
 * CreateEditVacationFragmentPresenterImpl, which Dagger injects as the method parameter.
 */
package com.lanvitix.lightify.ui.view.organizer.vacation

import dagger.Module
import dagger.Provides

@Module
class CreateEditVacationFragmentModule {
    @Provides
    fun provideVacationFragmentPresenter(
        vacationFragmentPresenter: CreateEditVacationFragmentPresenterImpl
    ): ICreateEditVacationContract.IVacationFragmentPresenter {
        return vacationFragmentPresenter
    }
}
