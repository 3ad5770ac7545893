/*
 * Adapts LightStatusOnPowercycleModule's provider method into a Dagger Factory for the presenter
 * interface. get obtains a LightStatusOnPowerCyclePresenterImpl from the wrapped provider and
 * passes it to the module method. It returns the resulting interface value only if that value is
 * non-null.
 */
package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LightStatusOnPowercycleModule_ProvideLightStatusOnPowercycleModule$app_releaseFactory
    implements Factory<ILightStatusOnPowerCycleContract.ILightStatusOnPowerCyclePresenter> {
  /**
   * The module instance whose method decides which presenter object is bound to the interface.
   */
  private final LightStatusOnPowercycleModule module;

  private final Provider<LightStatusOnPowerCyclePresenterImpl>
      lightStatusOnPowercyclePresenterImplProvider;

  public LightStatusOnPowercycleModule_ProvideLightStatusOnPowercycleModule$app_releaseFactory(
      LightStatusOnPowercycleModule module,
      Provider<LightStatusOnPowerCyclePresenterImpl> lightStatusOnPowercyclePresenterImplProvider) {
    this.module = module;
    this.lightStatusOnPowercyclePresenterImplProvider =
        lightStatusOnPowercyclePresenterImplProvider;
  }

  @Override
  public ILightStatusOnPowerCycleContract.ILightStatusOnPowerCyclePresenter get() {
    return provideLightStatusOnPowercycleModule$app_release(
        module, lightStatusOnPowercyclePresenterImplProvider.get());
  }

  public static
      LightStatusOnPowercycleModule_ProvideLightStatusOnPowercycleModule$app_releaseFactory
          create(
              LightStatusOnPowercycleModule module,
              Provider<LightStatusOnPowerCyclePresenterImpl>
                  lightStatusOnPowercyclePresenterImplProvider) {
    return new LightStatusOnPowercycleModule_ProvideLightStatusOnPowercycleModule$app_releaseFactory(
        module, lightStatusOnPowercyclePresenterImplProvider);
  }

  public static ILightStatusOnPowerCycleContract.ILightStatusOnPowerCyclePresenter
      provideLightStatusOnPowercycleModule$app_release(
          LightStatusOnPowercycleModule instance,
          LightStatusOnPowerCyclePresenterImpl lightStatusOnPowerCyclePresenterImpl) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when the
    // module method returns null, so a null presenter fails here rather than later at its first
    // use.
    return Preconditions.checkNotNull(
        instance.provideLightStatusOnPowercycleModule$app_release(
            lightStatusOnPowerCyclePresenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
