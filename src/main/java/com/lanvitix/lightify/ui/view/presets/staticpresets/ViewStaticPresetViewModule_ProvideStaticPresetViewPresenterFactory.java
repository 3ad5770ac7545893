/*
 * Supplies the IViewStaticPresetViewPresenter binding by taking a StaticPresetViewPresenterImpl
 * from its provider and passing it to the module's provideStaticPresetViewPresenter method. The
 * module instance and the provider are fixed at construction. Each get call asks the provider
 * again and runs the module method again.
 */
package com.lanvitix.lightify.ui.view.presets.staticpresets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewStaticPresetViewModule_ProvideStaticPresetViewPresenterFactory implements Factory<IViewStaticPresetContract.IViewStaticPresetViewPresenter> {
  private final ViewStaticPresetViewModule module;

  private final Provider<StaticPresetViewPresenterImpl> staticPresetViewPresenterImplProvider;

  public ViewStaticPresetViewModule_ProvideStaticPresetViewPresenterFactory(
      ViewStaticPresetViewModule module,
      Provider<StaticPresetViewPresenterImpl> staticPresetViewPresenterImplProvider) {
    this.module = module;
    this.staticPresetViewPresenterImplProvider = staticPresetViewPresenterImplProvider;
  }

  @Override
  public IViewStaticPresetContract.IViewStaticPresetViewPresenter get() {
    return provideStaticPresetViewPresenter(module, staticPresetViewPresenterImplProvider.get());
  }

  public static ViewStaticPresetViewModule_ProvideStaticPresetViewPresenterFactory create(
      ViewStaticPresetViewModule module,
      Provider<StaticPresetViewPresenterImpl> staticPresetViewPresenterImplProvider) {
    return new ViewStaticPresetViewModule_ProvideStaticPresetViewPresenterFactory(module, staticPresetViewPresenterImplProvider);
  }

  public static IViewStaticPresetContract.IViewStaticPresetViewPresenter provideStaticPresetViewPresenter(
      ViewStaticPresetViewModule instance, StaticPresetViewPresenterImpl staticPresetViewPresenterImpl) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so a null presenter never reaches the fragment's injector.
    return Preconditions.checkNotNull(instance.provideStaticPresetViewPresenter(staticPresetViewPresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
