/*
 * Supplies the delete-preferences presenter interface by taking a DeletePreferencesPresenterImpl
 * from its provider and passing it through the module's provideDeletePreferencesPresenter method.
 * get() forwards to the static helper, which turns a null result from the module into a
 * NullPointerException with a fixed message.
 */
package com.lanvitix.lightify.ui.view.systemsettings.deletepreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeletePreferencesActivityModule_ProvideDeletePreferencesPresenterFactory implements Factory<IDeletePreferencesContract.IDeletePreferencesPresenter> {
    private final DeletePreferencesActivityModule module;
    /**
     * Asked for a new value on every get() call, so whether callers share one presenter depends on
     * this provider's scoping, not on this class.
     */
    private final Provider<DeletePreferencesPresenterImpl> deletePreferencesPresenterImplProvider;

    public DeletePreferencesActivityModule_ProvideDeletePreferencesPresenterFactory(DeletePreferencesActivityModule module, Provider<DeletePreferencesPresenterImpl> deletePreferencesPresenterImplProvider) {
        this.module = module;
        this.deletePreferencesPresenterImplProvider = deletePreferencesPresenterImplProvider;
    }

    @Override
    public IDeletePreferencesContract.IDeletePreferencesPresenter get() {
        return provideDeletePreferencesPresenter(module, deletePreferencesPresenterImplProvider.get());
    }

    public static DeletePreferencesActivityModule_ProvideDeletePreferencesPresenterFactory create(DeletePreferencesActivityModule module, Provider<DeletePreferencesPresenterImpl> deletePreferencesPresenterImplProvider) {
        return new DeletePreferencesActivityModule_ProvideDeletePreferencesPresenterFactory(module, deletePreferencesPresenterImplProvider);
    }

    public static IDeletePreferencesContract.IDeletePreferencesPresenter provideDeletePreferencesPresenter(DeletePreferencesActivityModule instance, DeletePreferencesPresenterImpl deletePreferencesPresenterImpl) {
        // Preconditions.checkNotNull returns the module's result unchanged unless it is null, in
        // which case it throws.
        return Preconditions.checkNotNull(instance.provideDeletePreferencesPresenter(deletePreferencesPresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
