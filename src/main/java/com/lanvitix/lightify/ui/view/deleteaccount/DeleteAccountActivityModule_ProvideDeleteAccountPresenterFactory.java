/*
 * Supplies the delete-account presenter through Dagger's Factory contract. Each get() pulls a
 * DeleteAccountPresenterImpl from the held provider and hands it to the module's
 * provideDeleteAccountPresenter. Whatever that method returns goes back to the caller typed as the
 * presenter interface.
 */
package com.lanvitix.lightify.ui.view.deleteaccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteAccountActivityModule_ProvideDeleteAccountPresenterFactory implements Factory<IDeleteAccountViewContract.IDeleteAccountPresenter> {
  private final DeleteAccountActivityModule module;

  private final Provider<DeleteAccountPresenterImpl> deleteAccountPresenterProvider;

  public DeleteAccountActivityModule_ProvideDeleteAccountPresenterFactory(DeleteAccountActivityModule module, Provider<DeleteAccountPresenterImpl> deleteAccountPresenterProvider) {
    this.module = module;
    this.deleteAccountPresenterProvider = deleteAccountPresenterProvider;
  }

  @Override
  public IDeleteAccountViewContract.IDeleteAccountPresenter get() {
    // The provider runs before the module method, so the module receives an already built
    // presenter and only returns it in its interface form.
    return provideDeleteAccountPresenter(module, deleteAccountPresenterProvider.get());
  }

  public static DeleteAccountActivityModule_ProvideDeleteAccountPresenterFactory create(DeleteAccountActivityModule module, Provider<DeleteAccountPresenterImpl> deleteAccountPresenterProvider) {
    return new DeleteAccountActivityModule_ProvideDeleteAccountPresenterFactory(module, deleteAccountPresenterProvider);
  }

  public static IDeleteAccountViewContract.IDeleteAccountPresenter provideDeleteAccountPresenter(DeleteAccountActivityModule instance, DeleteAccountPresenterImpl deleteAccountPresenter) {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the activity.
    return Preconditions.checkNotNull(instance.provideDeleteAccountPresenter(deleteAccountPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
