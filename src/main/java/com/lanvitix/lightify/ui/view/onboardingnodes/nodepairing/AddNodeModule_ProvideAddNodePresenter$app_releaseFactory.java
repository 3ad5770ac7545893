/*
 * Supplies the add-node presenter interface by getting an AddNodePresenterImpl from its provider
 * and passing it through AddNodeModule's provide method. The static helper lets callers use the
 * same path without a factory instance, and it rejects a null result.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddNodeModule_ProvideAddNodePresenter$app_releaseFactory
    implements Factory<IAddNodeViewContract.IAddNodePresenter> {
  private final AddNodeModule module;

  private final Provider<AddNodePresenterImpl> addNodePresenterProvider;

  public AddNodeModule_ProvideAddNodePresenter$app_releaseFactory(
      AddNodeModule module, Provider<AddNodePresenterImpl> addNodePresenterProvider) {
    this.module = module;
    this.addNodePresenterProvider = addNodePresenterProvider;
  }

  @Override
  public IAddNodeViewContract.IAddNodePresenter get() {
    // Each call requests an implementation from the provider again; any reuse comes from that
    // provider's scoping, not from this factory.
    return provideAddNodePresenter$app_release(module, addNodePresenterProvider.get());
  }

  public static AddNodeModule_ProvideAddNodePresenter$app_releaseFactory create(
      AddNodeModule module, Provider<AddNodePresenterImpl> addNodePresenterProvider) {
    return new AddNodeModule_ProvideAddNodePresenter$app_releaseFactory(
        module, addNodePresenterProvider);
  }

  public static IAddNodeViewContract.IAddNodePresenter provideAddNodePresenter$app_release(
      AddNodeModule module, AddNodePresenterImpl addNodePresenter) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(
        module.provideAddNodePresenter$app_release(addNodePresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
