/*
 * Fills the two injected fields of CreateEditVacationFragment, its presenter and its notification
 * scheduler, by assigning them directly; the presenter is typed as the contract interface, which
 * is the type the module's presenter factory in this package produces.
 */
package com.lanvitix.lightify.ui.view.organizer.vacation;

import com.lanvitix.lightify.r2.device.alarm.INotificationScheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injected variables in {@link CreateEditVacationFragment}.
 */
public final class CreateEditVacationFragment_MembersInjector
        implements MembersInjector<CreateEditVacationFragment> {

    /**
     * Resolved on each injectMembers call, not at construction.
     */
    private final Provider<ICreateEditVacationContract.IVacationFragmentPresenter>
            createVacationPresenterProvider;
    private final Provider<INotificationScheduler> notificationProvider;

    public CreateEditVacationFragment_MembersInjector(
            Provider<ICreateEditVacationContract.IVacationFragmentPresenter>
                    createVacationPresenterProvider,
            Provider<INotificationScheduler> notificationProvider) {
        this.createVacationPresenterProvider = createVacationPresenterProvider;
        this.notificationProvider = notificationProvider;
    }

    public static MembersInjector<CreateEditVacationFragment> create(
            Provider<ICreateEditVacationContract.IVacationFragmentPresenter>
                    createVacationPresenterProvider,
            Provider<INotificationScheduler> notificationProvider) {
        return new CreateEditVacationFragment_MembersInjector(
                createVacationPresenterProvider, notificationProvider);
    }

    /**
     * Presenter first, then notification scheduler; each provider is asked once per call, and a
     * repeated call overwrites both fields.
     */
    @Override
    public void injectMembers(CreateEditVacationFragment createEditVacationFragment) {
        injectCreateVacationPresenter(
                createEditVacationFragment, this.createVacationPresenterProvider.get());
        injectNotification(
                createEditVacationFragment, this.notificationProvider.get());
    }

    /**
     * Static so a caller can set this one field alone; the plain assignment needs the fragment
     * field to be accessible from this package, and any value, including null, is stored as given.
     */
    public static void injectCreateVacationPresenter(
            CreateEditVacationFragment createEditVacationFragment,
            ICreateEditVacationContract.IVacationFragmentPresenter createVacationPresenter) {
        createEditVacationFragment.createVacationPresenter = createVacationPresenter;
    }

    /**
     * Same pattern as the presenter setter, applied to the notification field.
     */
    public static void injectNotification(CreateEditVacationFragment createEditVacationFragment,
                                          INotificationScheduler notification) {
        createEditVacationFragment.notification = notification;
    }
}
