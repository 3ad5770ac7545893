/*
 * Turns the module method provideSwitchEditPresenter$app_release into a Factory for
 * IEditSwitchContract.IEditSwitchPresenter. get() pulls an EditSwitchPresenterImpl from its
 * provider and passes it, with the stored module, to the static helper, which hands it to the
 * module and refuses a null result.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditSwitchModule_ProvideSwitchEditPresenter$app_releaseFactory
    implements Factory<IEditSwitchContract.IEditSwitchPresenter> {
  private final EditSwitchModule module;

  private final Provider<EditSwitchPresenterImpl> fourButtonSwitchEditPresenterImplProvider;

  public EditSwitchModule_ProvideSwitchEditPresenter$app_releaseFactory(
      EditSwitchModule module,
      Provider<EditSwitchPresenterImpl> fourButtonSwitchEditPresenterImplProvider) {
    this.module = module;
    this.fourButtonSwitchEditPresenterImplProvider = fourButtonSwitchEditPresenterImplProvider;
  }

  @Override
  public IEditSwitchContract.IEditSwitchPresenter get() {
    // A new impl is requested from the provider on every call, so any sharing comes from that
    // provider's own scope.
    return provideSwitchEditPresenter$app_release(module, fourButtonSwitchEditPresenterImplProvider.get());
  }

  public static EditSwitchModule_ProvideSwitchEditPresenter$app_releaseFactory create(
      EditSwitchModule module,
      Provider<EditSwitchPresenterImpl> fourButtonSwitchEditPresenterImplProvider) {
    return new EditSwitchModule_ProvideSwitchEditPresenter$app_releaseFactory(module, fourButtonSwitchEditPresenterImplProvider);
  }

  public static IEditSwitchContract.IEditSwitchPresenter provideSwitchEditPresenter$app_release(
      EditSwitchModule module,
      EditSwitchPresenterImpl impl) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so get never returns null.
    return Preconditions.checkNotNull(
        module.provideSwitchEditPresenter$app_release(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
