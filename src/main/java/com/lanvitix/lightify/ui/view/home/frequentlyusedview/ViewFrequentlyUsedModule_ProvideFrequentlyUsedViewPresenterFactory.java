/*
 * Supplies the presenter interface type to Dagger. It takes a FrequentlyUsedViewPresenterImpl from
 * its provider and passes it through the module's provide method. get does both steps on each
 * call, and the static proxy runs the module method and rejects a null result.
 */
package com.lanvitix.lightify.ui.view.home.frequentlyusedview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewFrequentlyUsedModule_ProvideFrequentlyUsedViewPresenterFactory implements Factory<IFrequentlyUsedViewContract.IFrequentlyUsedViewPresenter> {
  /**
   * Module instance whose provideFrequentlyUsedViewPresenter decides what is returned for the
   * interface.
   */
  private final ViewFrequentlyUsedModule module;

  private final Provider<FrequentlyUsedViewPresenterImpl> frequentlyUsedViewPresenterImplProvider;

  public ViewFrequentlyUsedModule_ProvideFrequentlyUsedViewPresenterFactory(ViewFrequentlyUsedModule module, Provider<FrequentlyUsedViewPresenterImpl> frequentlyUsedViewPresenterImplProvider) {
    this.module = module;
    this.frequentlyUsedViewPresenterImplProvider = frequentlyUsedViewPresenterImplProvider;
  }

  @Override
  public IFrequentlyUsedViewContract.IFrequentlyUsedViewPresenter get() {
    return provideFrequentlyUsedViewPresenter(module, frequentlyUsedViewPresenterImplProvider.get());
  }

  public static ViewFrequentlyUsedModule_ProvideFrequentlyUsedViewPresenterFactory create(ViewFrequentlyUsedModule module, Provider<FrequentlyUsedViewPresenterImpl> frequentlyUsedViewPresenterImplProvider) {
    return new ViewFrequentlyUsedModule_ProvideFrequentlyUsedViewPresenterFactory(module, frequentlyUsedViewPresenterImplProvider);
  }

  /**
   * Proxies {@link ViewFrequentlyUsedModule#provideFrequentlyUsedViewPresenter(FrequentlyUsedViewPresenterImpl)}.
   */
  public static IFrequentlyUsedViewContract.IFrequentlyUsedViewPresenter provideFrequentlyUsedViewPresenter(ViewFrequentlyUsedModule instance, FrequentlyUsedViewPresenterImpl presenter) {
    // Throws NullPointerException with this message if the module method returns null, so a null
    // presenter is never handed on through this path.
    return Preconditions.checkNotNull(instance.provideFrequentlyUsedViewPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
