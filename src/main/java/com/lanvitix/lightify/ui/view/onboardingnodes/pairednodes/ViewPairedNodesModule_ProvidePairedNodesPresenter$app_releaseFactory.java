/*
 * Exposes the module method providePairedNodesPresenter$app_release as a Dagger factory for the
 * IPairedNodesPresenter interface. get pulls a PairedNodesPresenterImpl from its provider, passes
 * it to the module method and returns the result. The activity's members injector can then assign
 * that result to its presenter field.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.pairednodes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewPairedNodesModule_ProvidePairedNodesPresenter$app_releaseFactory implements Factory<IPairedNodesContract.IPairedNodesPresenter> {
  private final ViewPairedNodesModule module;

  private final Provider<PairedNodesPresenterImpl> pairedNodesPresenterProvider;

  public ViewPairedNodesModule_ProvidePairedNodesPresenter$app_releaseFactory(
      ViewPairedNodesModule module, Provider<PairedNodesPresenterImpl> pairedNodesPresenterProvider) {
    this.module = module;
    this.pairedNodesPresenterProvider = pairedNodesPresenterProvider;
  }

  @Override
  public IPairedNodesContract.IPairedNodesPresenter get() {
    return providePairedNodesPresenter$app_release(module, pairedNodesPresenterProvider.get());
  }

  public static ViewPairedNodesModule_ProvidePairedNodesPresenter$app_releaseFactory create(
      ViewPairedNodesModule module, Provider<PairedNodesPresenterImpl> pairedNodesPresenterProvider) {
    return new ViewPairedNodesModule_ProvidePairedNodesPresenter$app_releaseFactory(module, pairedNodesPresenterProvider);
  }

  public static IPairedNodesContract.IPairedNodesPresenter providePairedNodesPresenter$app_release(
      ViewPairedNodesModule instance, PairedNodesPresenterImpl pairedNodesPresenterImpl) {
    // A null from the module method is rejected here with a NullPointerException carrying this
    // message, so callers of get never receive null.
    return Preconditions.checkNotNull(instance.providePairedNodesPresenter$app_release(pairedNodesPresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
