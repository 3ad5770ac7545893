/*
 * Turns the edit-group module's provider method into a Dagger Factory for the presenter interface.
 * Each get() takes a fresh EditGroupPresenterImpl from the injected provider and passes it to
 * EditGroupActivityModule.provideEditGroupPresenter, which decides what the activity receives. The
 * static create and provideEditGroupPresenter let a component build the factory, or call the
 * binding directly, without going through get().
 */
package com.lanvitix.lightify.ui.view.modules.group.editgroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditGroupActivityModule_ProvideEditGroupPresenterFactory
    implements Factory<IEditGroupViewContract.IEditGroupViewPresenter> {
  private final EditGroupActivityModule module;

  private final Provider<EditGroupPresenterImpl> editGroupPresenterProvider;

  public EditGroupActivityModule_ProvideEditGroupPresenterFactory(
      EditGroupActivityModule module, Provider<EditGroupPresenterImpl> editGroupPresenterProvider) {
    this.module = module;
    this.editGroupPresenterProvider = editGroupPresenterProvider;
  }

  @Override
  public IEditGroupViewContract.IEditGroupViewPresenter get() {
    return provideEditGroupPresenter(module, editGroupPresenterProvider.get());
  }

  public static EditGroupActivityModule_ProvideEditGroupPresenterFactory create(
      EditGroupActivityModule module, Provider<EditGroupPresenterImpl> editGroupPresenterProvider) {
    return new EditGroupActivityModule_ProvideEditGroupPresenterFactory(
        module, editGroupPresenterProvider);
  }

  public static IEditGroupViewContract.IEditGroupViewPresenter provideEditGroupPresenter(
      EditGroupActivityModule instance, EditGroupPresenterImpl editGroupPresenterProvider) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so no consumer of the binding ever receives null.
    return Preconditions.checkNotNull(
        instance.provideEditGroupPresenter(editGroupPresenterProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
