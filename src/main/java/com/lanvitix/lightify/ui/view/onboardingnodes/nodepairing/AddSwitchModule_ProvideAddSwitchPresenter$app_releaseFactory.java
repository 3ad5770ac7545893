/*
 * Supplies the add-switch presenter interface by taking an AddSwitchPresenterImpl from the
 * switch-pairing package through its provider and passing it through AddSwitchModule's provide
 * method, rejecting a null result. It follows the same shape as the add-node presenter factory in
 * this package.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing;

import com.lanvitix.lightify.ui.view.switchonboarding.switchpairing.AddSwitchPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddSwitchModule_ProvideAddSwitchPresenter$app_releaseFactory
    implements Factory<IAddSwichViewContract.IAddSwitchPresenter> {
  private final AddSwitchModule module;

  private final Provider<AddSwitchPresenterImpl> addSwitchPresenterProvider;

  public AddSwitchModule_ProvideAddSwitchPresenter$app_releaseFactory(
      AddSwitchModule module, Provider<AddSwitchPresenterImpl> addSwitchPresenterProvider) {
    this.module = module;
    this.addSwitchPresenterProvider = addSwitchPresenterProvider;
  }

  @Override
  public IAddSwichViewContract.IAddSwitchPresenter get() {
    // The implementation is requested from the provider on every call; reuse depends on that
    // provider's scoping.
    return provideAddSwitchPresenter$app_release(module, addSwitchPresenterProvider.get());
  }

  public static AddSwitchModule_ProvideAddSwitchPresenter$app_releaseFactory create(
      AddSwitchModule module,
      Provider<AddSwitchPresenterImpl> addSwitchPresenterProvider) {
    return new AddSwitchModule_ProvideAddSwitchPresenter$app_releaseFactory(
        module, addSwitchPresenterProvider);
  }

  public static IAddSwichViewContract.IAddSwitchPresenter provideAddSwitchPresenter$app_release(
      AddSwitchModule module, AddSwitchPresenterImpl addSwitchPresenter) {
    // Throws a NullPointerException carrying this message when the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        module.provideAddSwitchPresenter$app_release(addSwitchPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
