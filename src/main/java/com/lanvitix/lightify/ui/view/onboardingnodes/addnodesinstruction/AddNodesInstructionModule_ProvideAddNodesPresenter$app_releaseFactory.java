/*
 * Turns the module's provideAddNodesPresenter$app_release method into a Factory that hands out the
 * presenter under its interface type. get() takes a concrete AddNodesInstructionPresenterImpl from
 * its provider and passes it through the module method.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.addnodesinstruction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddNodesInstructionModule_ProvideAddNodesPresenter$app_releaseFactory
    implements Factory<IAddNodesInstructionViewContract.IAddNodesInstructionPresenter> {
  private final AddNodesInstructionModule module;

  private final Provider<AddNodesInstructionPresenterImpl> addNodesPresenterProvider;

  public AddNodesInstructionModule_ProvideAddNodesPresenter$app_releaseFactory(
      AddNodesInstructionModule module,
      Provider<AddNodesInstructionPresenterImpl> addNodesPresenterProvider) {
    this.module = module;
    this.addNodesPresenterProvider = addNodesPresenterProvider;
  }

  @Override
  public IAddNodesInstructionViewContract.IAddNodesInstructionPresenter get() {
    return provideAddNodesPresenter$app_release(module, addNodesPresenterProvider.get());
  }

  public static AddNodesInstructionModule_ProvideAddNodesPresenter$app_releaseFactory create(
      AddNodesInstructionModule module,
      Provider<AddNodesInstructionPresenterImpl> addNodesPresenterProvider) {
    return new AddNodesInstructionModule_ProvideAddNodesPresenter$app_releaseFactory(
        module, addNodesPresenterProvider);
  }

  /**
   * Callable without a factory instance. If the module method returns null,
   * Preconditions.checkNotNull throws a NullPointerException with the message shown. Otherwise it
   * returns the value unchanged, so callers never receive null.
   */
  public static IAddNodesInstructionViewContract.IAddNodesInstructionPresenter provideAddNodesPresenter$app_release(
      AddNodesInstructionModule module,
      AddNodesInstructionPresenterImpl impl) {
    return Preconditions.checkNotNull(
        module.provideAddNodesPresenter$app_release(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
