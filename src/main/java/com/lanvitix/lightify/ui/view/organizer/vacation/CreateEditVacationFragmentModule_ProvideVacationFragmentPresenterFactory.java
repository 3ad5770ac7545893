/*
 * Turns the module's presenter binding into a Dagger Factory: get() takes a
 * CreateEditVacationFragmentPresenterImpl from the injected provider, passes it to the module's
 * provideVacationFragmentPresenter, and hands back the result typed as the contract interface,
 * refusing a null result.
 */
package com.lanvitix.lightify.ui.view.organizer.vacation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A creator of {@link ICreateEditVacationContract.IVacationFragmentPresenter}.
 */
public final class CreateEditVacationFragmentModule_ProvideVacationFragmentPresenterFactory
        implements Factory<ICreateEditVacationContract.IVacationFragmentPresenter> {
    /**
     * Held so that every get() call delegates to the same module instance.
     */
    private final CreateEditVacationFragmentModule module;

    /**
     * Whether each get() receives a new implementation or a shared one depends on the provider
     * passed in, not on this class.
     */
    private final Provider<CreateEditVacationFragmentPresenterImpl> vacationFragmentPresenterProvider;

    public CreateEditVacationFragmentModule_ProvideVacationFragmentPresenterFactory(
            CreateEditVacationFragmentModule module,
            Provider<CreateEditVacationFragmentPresenterImpl> vacationFragmentPresenterProvider) {
        this.module = module;
        this.vacationFragmentPresenterProvider = vacationFragmentPresenterProvider;
    }

    @Override
    public ICreateEditVacationContract.IVacationFragmentPresenter get() {
        return provideVacationFragmentPresenter(
                module, this.vacationFragmentPresenterProvider.get());
    }

    public static CreateEditVacationFragmentModule_ProvideVacationFragmentPresenterFactory create(
            CreateEditVacationFragmentModule module,
            Provider<CreateEditVacationFragmentPresenterImpl> vacationFragmentPresenterProvider) {
        return new CreateEditVacationFragmentModule_ProvideVacationFragmentPresenterFactory(
                module, vacationFragmentPresenterProvider);
    }

    /**
     * Static so the binding can be applied without a factory object; Preconditions.checkNotNull
     * throws NullPointerException with the message below when the module method returns null, so
     * callers never receive null from here.
     */
    public static ICreateEditVacationContract.IVacationFragmentPresenter
    provideVacationFragmentPresenter(CreateEditVacationFragmentModule instance,
                                     CreateEditVacationFragmentPresenterImpl vacationFragmentPresenter){
        return Preconditions.checkNotNull(
                instance.provideVacationFragmentPresenter(vacationFragmentPresenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
