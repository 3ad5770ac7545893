/*
 * Supplies the edit-mood presenter, typed as its contract interface, by passing an injected
 * concrete presenter through the module's provide method and rejecting a null result. get() and
 * the static provideEditMoodPresenter share that check, so both paths fail in the same way.
 */
package com.lanvitix.lightify.ui.view.modules.mood;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditMoodActivityModule_ProvideEditMoodPresenterFactory implements Factory<IEditMoodViewContract.IEditMoodPresenter> {
  private final EditMoodActivityModule module;

  private final Provider<EditMoodPresenterImpl> editMoodPresenterImplProvider;

  public EditMoodActivityModule_ProvideEditMoodPresenterFactory(EditMoodActivityModule module, Provider<EditMoodPresenterImpl> editMoodPresenterImplProvider) {
    this.module = module;
    this.editMoodPresenterImplProvider = editMoodPresenterImplProvider;
  }

  @Override
  public IEditMoodViewContract.IEditMoodPresenter get() {
    // On each get(), the concrete presenter is resolved from its provider before the module is
    // called.
    return provideEditMoodPresenter(module, editMoodPresenterImplProvider.get());
  }

  public static EditMoodActivityModule_ProvideEditMoodPresenterFactory create(EditMoodActivityModule module, Provider<EditMoodPresenterImpl> editMoodPresenterImplProvider) {
    return new EditMoodActivityModule_ProvideEditMoodPresenterFactory(module, editMoodPresenterImplProvider);
  }

  public static IEditMoodViewContract.IEditMoodPresenter provideEditMoodPresenter(EditMoodActivityModule instance, EditMoodPresenterImpl editMoodPresenterImpl) {
    // A null from the module raises a NullPointerException with this message instead of being
    // returned to the caller.
    return Preconditions.checkNotNull(instance.provideEditMoodPresenter(editMoodPresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
