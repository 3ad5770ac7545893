/*
 * Supplies the IAddNodeTypeSelectionPresenter binding by handing a concrete
 * AddNodeTypeSelectionPresenterImpl to the module's provideAddNodePresenter$app_release method.
 * Both get() and the static helper reject a null result from the module with a
 * NullPointerException carrying a fixed message.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.addnodes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddNodesTypeSelectionModule_ProvideAddNodePresenter$app_releaseFactory implements Factory<IAddNodeTypeSelectionContract.IAddNodeTypeSelectionPresenter> {
  /**
   * Kept as an instance because the provide method is called on the module object itself.
   */
  private final AddNodesTypeSelectionModule module;

  private final Provider<AddNodeTypeSelectionPresenterImpl> presenterProvider;

  public AddNodesTypeSelectionModule_ProvideAddNodePresenter$app_releaseFactory(
      AddNodesTypeSelectionModule module,
      Provider<AddNodeTypeSelectionPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IAddNodeTypeSelectionContract.IAddNodeTypeSelectionPresenter get() {
    return Preconditions.checkNotNull(
        module.provideAddNodePresenter$app_release(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddNodesTypeSelectionModule_ProvideAddNodePresenter$app_releaseFactory create(
      AddNodesTypeSelectionModule module,
      Provider<AddNodeTypeSelectionPresenterImpl> presenterProvider) {
    return new AddNodesTypeSelectionModule_ProvideAddNodePresenter$app_releaseFactory(module, presenterProvider);
  }

  /**
   * Static path for callers that already hold a module and a presenter; it applies the same null
   * check as get().
   */
  public static IAddNodeTypeSelectionContract.IAddNodeTypeSelectionPresenter provideAddNodePresenter$app_release(
      AddNodesTypeSelectionModule instance, AddNodeTypeSelectionPresenterImpl presenter) {
    return Preconditions.checkNotNull(
        instance.provideAddNodePresenter$app_release(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
