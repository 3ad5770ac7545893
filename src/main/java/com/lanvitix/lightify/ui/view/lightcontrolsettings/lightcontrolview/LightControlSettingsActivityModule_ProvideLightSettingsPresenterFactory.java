/*
 * Supplies the light settings presenter interface. It takes a LightControlSettingsPresenterImpl
 * from its provider, passes it through
 * LightControlSettingsActivityModule.provideLightSettingsPresenter, and refuses a null result. The
 * instance get() and the static provideLightSettingsPresenter perform the same call and check. The
 * static form takes ready objects and does not use the provider.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LightControlSettingsActivityModule_ProvideLightSettingsPresenterFactory
    implements Factory<ILightControlSettingsViewContract.ILightSettingsPresenter> {
  private final LightControlSettingsActivityModule module;

  /**
   * Asked once per get(), so whether callers share an implementation is decided by this provider's
   * scope.
   */
  private final Provider<LightControlSettingsPresenterImpl> lightControlSettingsPresenterProvider;

  public LightControlSettingsActivityModule_ProvideLightSettingsPresenterFactory(
      LightControlSettingsActivityModule module,
      Provider<LightControlSettingsPresenterImpl> lightControlSettingsPresenterProvider) {
    this.module = module;
    this.lightControlSettingsPresenterProvider = lightControlSettingsPresenterProvider;
  }

  @Override
  public ILightControlSettingsViewContract.ILightSettingsPresenter get() {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message. A missing presenter is then reported at provisioning time, not when the activity
    // first uses it.
    return Preconditions.checkNotNull(
        module.provideLightSettingsPresenter(lightControlSettingsPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LightControlSettingsActivityModule_ProvideLightSettingsPresenterFactory create(
      LightControlSettingsActivityModule module,
      Provider<LightControlSettingsPresenterImpl> lightControlSettingsPresenterProvider) {
    return new LightControlSettingsActivityModule_ProvideLightSettingsPresenterFactory(
        module, lightControlSettingsPresenterProvider);
  }

  public static ILightControlSettingsViewContract.ILightSettingsPresenter
      provideLightSettingsPresenter(
          LightControlSettingsActivityModule instance,
          LightControlSettingsPresenterImpl lightControlSettingsPresenter) {
    return Preconditions.checkNotNull(
        instance.provideLightSettingsPresenter(lightControlSettingsPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
