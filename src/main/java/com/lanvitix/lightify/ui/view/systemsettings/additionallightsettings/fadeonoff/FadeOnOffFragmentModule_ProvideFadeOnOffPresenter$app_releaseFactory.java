/*
 * Supplies the fade on/off presenter contract to Dagger. On each get call it takes a
 * FadeOnOffPresenterImpl from its provider, passes it to the module's provide method and returns
 * the module's result as the interface type. The static helper rejects a null result, so a module
 * that returns null fails at injection time rather than later inside the fragment.
 */
package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FadeOnOffFragmentModule_ProvideFadeOnOffPresenter$app_releaseFactory
    implements Factory<IFadeOnOffContract.IFadeOnOffPresenter> {
  private final FadeOnOffFragmentModule module;

  private final Provider<FadeOnOffPresenterImpl> fadeOnOffPresenterProvider;

  public FadeOnOffFragmentModule_ProvideFadeOnOffPresenter$app_releaseFactory(
      FadeOnOffFragmentModule module,
      Provider<FadeOnOffPresenterImpl> fadeOnOffPresenterProvider) {
    this.module = module;
    this.fadeOnOffPresenterProvider = fadeOnOffPresenterProvider;
  }

  @Override
  public IFadeOnOffContract.IFadeOnOffPresenter get() {
    return provideFadeOnOffPresenter$app_release(module, fadeOnOffPresenterProvider.get());
  }

  public static FadeOnOffFragmentModule_ProvideFadeOnOffPresenter$app_releaseFactory create(
      FadeOnOffFragmentModule module,
      Provider<FadeOnOffPresenterImpl> fadeOnOffPresenterProvider) {
    return new FadeOnOffFragmentModule_ProvideFadeOnOffPresenter$app_releaseFactory(
        module, fadeOnOffPresenterProvider);
  }

  /**
   * Used by get, and callable directly by code that already holds an implementation. checkNotNull
   * throws a NullPointerException carrying the given message when the module method returns null.
   */
  public static IFadeOnOffContract.IFadeOnOffPresenter provideFadeOnOffPresenter$app_release(
      FadeOnOffFragmentModule instance, FadeOnOffPresenterImpl fadeOnOffPresenter) {
    return Preconditions.checkNotNull(
        instance.provideFadeOnOffPresenter$app_release(fadeOnOffPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
