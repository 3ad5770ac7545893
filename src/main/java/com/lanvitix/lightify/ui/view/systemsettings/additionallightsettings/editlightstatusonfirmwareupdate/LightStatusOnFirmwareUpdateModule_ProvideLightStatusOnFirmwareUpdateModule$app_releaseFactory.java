/*
 * Exposes the presenter under its contract interface, IEditLightAfterFirmwareUpdatePresenter.
 * get() obtains a concrete LightStatusAfterFirmwareUpdatePresenterImpl from the held provider and
 * passes it through the module's provide method. Whatever that method returns is handed back to
 * callers.
 */
package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightstatusonfirmwareupdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LightStatusOnFirmwareUpdateModule_ProvideLightStatusOnFirmwareUpdateModule$app_releaseFactory implements Factory<ILightStatusAfterFirmwareUpdateContract.IEditLightAfterFirmwareUpdatePresenter> {
  // The module instance whose provide method performs the binding; it is kept so every get() can
  // call it.
  private final LightStatusOnFirmwareUpdateModule module;

  private final Provider<LightStatusAfterFirmwareUpdatePresenterImpl> lightStatusOnFirmwareUpdatePresenterProvider;

  public LightStatusOnFirmwareUpdateModule_ProvideLightStatusOnFirmwareUpdateModule$app_releaseFactory(LightStatusOnFirmwareUpdateModule module, Provider<LightStatusAfterFirmwareUpdatePresenterImpl> lightStatusOnFirmwareUpdatePresenterProvider) {
    this.module = module;
    this.lightStatusOnFirmwareUpdatePresenterProvider = lightStatusOnFirmwareUpdatePresenterProvider;
  }

  @Override
  public ILightStatusAfterFirmwareUpdateContract.IEditLightAfterFirmwareUpdatePresenter get() {
    // A concrete presenter is requested on every call; whether it is a new object depends on that
    // provider's own binding.
    return provideLightStatusOnFirmwareUpdateModule$app_release(module, lightStatusOnFirmwareUpdatePresenterProvider.get());
  }

  public static LightStatusOnFirmwareUpdateModule_ProvideLightStatusOnFirmwareUpdateModule$app_releaseFactory create(LightStatusOnFirmwareUpdateModule module, Provider<LightStatusAfterFirmwareUpdatePresenterImpl> lightStatusOnFirmwareUpdatePresenterProvider) {
    return new LightStatusOnFirmwareUpdateModule_ProvideLightStatusOnFirmwareUpdateModule$app_releaseFactory(module, lightStatusOnFirmwareUpdatePresenterProvider);
  }

  // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
  // module returns null. The provide method is not marked @Nullable, so null is treated as an
  // error instead of being passed on.
  public static ILightStatusAfterFirmwareUpdateContract.IEditLightAfterFirmwareUpdatePresenter provideLightStatusOnFirmwareUpdateModule$app_release(LightStatusOnFirmwareUpdateModule module, LightStatusAfterFirmwareUpdatePresenterImpl presenter) {
    return Preconditions.checkNotNull(
        module.provideLightStatusOnFirmwareUpdateModule$app_release(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
