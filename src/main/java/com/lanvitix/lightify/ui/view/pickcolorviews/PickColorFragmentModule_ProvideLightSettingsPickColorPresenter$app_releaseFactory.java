/*
 * Turns PickColorFragmentModule's provideLightSettingsPickColorPresenter$app_release method into a
 * Dagger factory. A request for ISettingPickColorCameraContract.ILightSettingImagePresenter is met
 * by passing a PickColorCameraPresenterImpl from its provider to the module. The module instance
 * is fixed at construction, while the presenter is fetched anew on every get().
 */
package com.lanvitix.lightify.ui.view.pickcolorviews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickColorFragmentModule_ProvideLightSettingsPickColorPresenter$app_releaseFactory
    implements Factory<ISettingPickColorCameraContract.ILightSettingImagePresenter> {
  private final PickColorFragmentModule module;

  private final Provider<PickColorCameraPresenterImpl> pickColorCameraPresenterProvider;

  public PickColorFragmentModule_ProvideLightSettingsPickColorPresenter$app_releaseFactory(
      PickColorFragmentModule module,
      Provider<PickColorCameraPresenterImpl> pickColorCameraPresenterProvider) {
    this.module = module;
    this.pickColorCameraPresenterProvider = pickColorCameraPresenterProvider;
  }

  /**
   * Delegates to the static method so that get() and direct callers share the same null check.
   */
  @Override
  public ISettingPickColorCameraContract.ILightSettingImagePresenter get() {
    return provideLightSettingsPickColorPresenter$app_release(
        module, pickColorCameraPresenterProvider.get());
  }

  public static PickColorFragmentModule_ProvideLightSettingsPickColorPresenter$app_releaseFactory create(
      PickColorFragmentModule module,
      Provider<PickColorCameraPresenterImpl> pickColorCameraPresenterProvider) {
    return new PickColorFragmentModule_ProvideLightSettingsPickColorPresenter$app_releaseFactory(
        module, pickColorCameraPresenterProvider);
  }

  /**
   * Wraps the module's result in Preconditions.checkNotNull. A null return therefore fails at once
   * with a NullPointerException carrying this message instead of being handed on to the caller.
   */
  public static ISettingPickColorCameraContract.ILightSettingImagePresenter provideLightSettingsPickColorPresenter$app_release(
      PickColorFragmentModule instance, PickColorCameraPresenterImpl pickColorCameraPresenter) {
    return Preconditions.checkNotNull(
        instance.provideLightSettingsPickColorPresenter$app_release(pickColorCameraPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
