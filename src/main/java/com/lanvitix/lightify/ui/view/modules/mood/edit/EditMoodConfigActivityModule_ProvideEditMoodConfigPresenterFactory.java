/*
 * Supplies the mood-config presenter interface by handing a concrete EditMoodConfigPresenterImpl
 * to the module's own provideEditMoodConfigPresenter method. get() resolves the implementation
 * first, then delegates to the module, and it rejects a null result.
 */
package com.lanvitix.lightify.ui.view.modules.mood.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditMoodConfigActivityModule_ProvideEditMoodConfigPresenterFactory implements Factory<IMoodConfigActivityContract.IMoodConfigViewPresenter> {
  /**
   * The module is kept as an instance because provideEditMoodConfigPresenter is called on it
   * rather than statically.
   */
  private final EditMoodConfigActivityModule module;

  private final Provider<EditMoodConfigPresenterImpl> editMoodConfigProvider;

  public EditMoodConfigActivityModule_ProvideEditMoodConfigPresenterFactory(
      EditMoodConfigActivityModule module,
      Provider<EditMoodConfigPresenterImpl> editMoodConfigProvider) {
    this.module = module;
    this.editMoodConfigProvider = editMoodConfigProvider;
  }

  @Override
  public IMoodConfigActivityContract.IMoodConfigViewPresenter get() {
    return provideEditMoodConfigPresenter(module, editMoodConfigProvider.get());
  }

  public static EditMoodConfigActivityModule_ProvideEditMoodConfigPresenterFactory create(
      EditMoodConfigActivityModule module,
      Provider<EditMoodConfigPresenterImpl> editMoodConfigProvider) {
    return new EditMoodConfigActivityModule_ProvideEditMoodConfigPresenterFactory(
        module, editMoodConfigProvider);
  }

  public static IMoodConfigActivityContract.IMoodConfigViewPresenter provideEditMoodConfigPresenter(
      EditMoodConfigActivityModule module,
      EditMoodConfigPresenterImpl editMoodConfig) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so no null presenter ever reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideEditMoodConfigPresenter(editMoodConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
