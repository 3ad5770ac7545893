/*
 * Supplies the light appearance presenter interface. It takes a LightAppearancePresenterImpl from
 * its provider, passes it through LightAppearenceModule.provideLightAppearencePresenter, and
 * rejects a null result. The instance get() and the static provideLightAppearencePresenter apply
 * the same check. The static one works on a module and implementation the caller already has,
 * without touching the provider.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LightAppearenceModule_ProvideLightAppearencePresenterFactory
    implements Factory<ILightAppearanceViewContract.ILightAppearancePresenter> {
  private final LightAppearenceModule module;

  private final Provider<LightAppearancePresenterImpl> lightAppearencePresenterProvider;

  public LightAppearenceModule_ProvideLightAppearencePresenterFactory(
      LightAppearenceModule module,
      Provider<LightAppearancePresenterImpl> lightAppearencePresenterProvider) {
    this.module = module;
    this.lightAppearencePresenterProvider = lightAppearencePresenterProvider;
  }

  @Override
  public ILightAppearanceViewContract.ILightAppearancePresenter get() {
    // checkNotNull throws a NullPointerException carrying this message when the module method
    // returns null. A null therefore fails here instead of later inside whatever receives the
    // presenter.
    return Preconditions.checkNotNull(
        module.provideLightAppearencePresenter(lightAppearencePresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LightAppearenceModule_ProvideLightAppearencePresenterFactory create(
      LightAppearenceModule module,
      Provider<LightAppearancePresenterImpl> lightAppearencePresenterProvider) {
    return new LightAppearenceModule_ProvideLightAppearencePresenterFactory(
        module, lightAppearencePresenterProvider);
  }

  public static ILightAppearanceViewContract.ILightAppearancePresenter
      provideLightAppearencePresenter(
          LightAppearenceModule instance,
          LightAppearancePresenterImpl lightAppearencePresenter) {
    return Preconditions.checkNotNull(
        instance.provideLightAppearencePresenter(lightAppearencePresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
