/*
 * Builds the gallery contract's ILightSettingImagePresenter by taking a
 * PickColorGalleryPresenterImpl from its provider and passing it to the PickColorGalleryModule
 * provide method, whose result must be non-null. get() serves callers that hold this factory; the
 * static method lets callers that already have a module and a presenter skip the provider.
 */
package com.lanvitix.lightify.ui.view.pickcolorviews;

import com.lanvitix.lightify.ui.view.pickcolorviews.IPickColorGalleryContract.ILightSettingImagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickColorGalleryModule_ProvideLightSettingsPickColorPresenter$app_releaseFactory implements Factory<ILightSettingImagePresenter> {
  private final PickColorGalleryModule module;
  /**
   * This provider is queried once per get(), so each requested presenter comes with its own call
   * to it.
   */
  private final Provider<PickColorGalleryPresenterImpl> pickColorPresenterProvider;

  public PickColorGalleryModule_ProvideLightSettingsPickColorPresenter$app_releaseFactory(PickColorGalleryModule module, Provider<PickColorGalleryPresenterImpl> pickColorPresenterProvider) {
    this.module = module;
    this.pickColorPresenterProvider = pickColorPresenterProvider;
  }

  @Override
  public ILightSettingImagePresenter get() {
    return provideLightSettingsPickColorPresenter$app_release(module, pickColorPresenterProvider.get());
  }

  public static PickColorGalleryModule_ProvideLightSettingsPickColorPresenter$app_releaseFactory create(PickColorGalleryModule module, Provider<PickColorGalleryPresenterImpl> pickColorPresenterProvider) {
    return new PickColorGalleryModule_ProvideLightSettingsPickColorPresenter$app_releaseFactory(module, pickColorPresenterProvider);
  }

  public static ILightSettingImagePresenter provideLightSettingsPickColorPresenter$app_release(PickColorGalleryModule instance, PickColorGalleryPresenterImpl pickColorPresenter) {
    // A null return from the module method throws a NullPointerException with this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideLightSettingsPickColorPresenter$app_release(pickColorPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
