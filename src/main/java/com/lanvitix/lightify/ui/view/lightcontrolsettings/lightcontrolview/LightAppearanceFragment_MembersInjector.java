/*
 * Fills the presenter field of a LightAppearanceFragment that already exists. injectMembers asks
 * the stored provider for one presenter and passes it to the static setter, which writes the
 * fragment's field directly.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightAppearanceFragment_MembersInjector implements MembersInjector<LightAppearanceFragment> {
  private final Provider<ILightAppearanceViewContract.ILightAppearancePresenter>
      lightAppearanceViewPresenterProvider;

  public LightAppearanceFragment_MembersInjector(
      Provider<ILightAppearanceViewContract.ILightAppearancePresenter>
          lightAppearanceViewPresenterProvider) {
    this.lightAppearanceViewPresenterProvider = lightAppearanceViewPresenterProvider;
  }

  public static MembersInjector<LightAppearanceFragment> create(
      Provider<ILightAppearanceViewContract.ILightAppearancePresenter>
          lightAppearanceViewPresenterProvider) {
    return new LightAppearanceFragment_MembersInjector(lightAppearanceViewPresenterProvider);
  }

  @Override
  public void injectMembers(LightAppearanceFragment instance) {
    // Each injection calls get() again, so whether two fragments end up with the same presenter is
    // decided by the provider's scope, not by this class.
    injectLightAppearanceViewPresenter(instance, lightAppearanceViewPresenterProvider.get());
  }

  public static void injectLightAppearanceViewPresenter(
      LightAppearanceFragment instance,
      ILightAppearanceViewContract.ILightAppearancePresenter lightAppearanceViewPresenter) {
    // Direct field assignment, so the field must stay visible to this package. The value is stored
    // exactly as given.
    instance.lightAppearanceViewPresenter = lightAppearanceViewPresenter;
  }
}
