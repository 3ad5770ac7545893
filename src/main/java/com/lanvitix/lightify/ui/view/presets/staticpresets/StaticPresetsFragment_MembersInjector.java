/*
 * Sets the presenter field of a StaticPresetsFragment by asking the stored provider for an
 * IViewStaticPresetViewPresenter on each injectMembers call and assigning it directly to the
 * fragment's staticPresetPresenter field.
 */
package com.lanvitix.lightify.ui.view.presets.staticpresets;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaticPresetsFragment_MembersInjector implements MembersInjector<StaticPresetsFragment> {
  private final Provider<IViewStaticPresetContract.IViewStaticPresetViewPresenter> staticPresetPresenterProvider;

  public StaticPresetsFragment_MembersInjector(
      Provider<IViewStaticPresetContract.IViewStaticPresetViewPresenter> staticPresetPresenterProvider) {
    this.staticPresetPresenterProvider = staticPresetPresenterProvider;
  }

  public static MembersInjector<StaticPresetsFragment> create(
      Provider<IViewStaticPresetContract.IViewStaticPresetViewPresenter> staticPresetPresenterProvider) {
    return new StaticPresetsFragment_MembersInjector(staticPresetPresenterProvider);
  }

  @Override
  public void injectMembers(StaticPresetsFragment instance) {
    injectStaticPresetPresenter(instance, staticPresetPresenterProvider.get());
  }

  /**
   * Assigns the field directly with no checks, so the fragment's field must be accessible from
   * this package; passing null leaves the fragment without a presenter.
   */
  public static void injectStaticPresetPresenter(StaticPresetsFragment instance,
      IViewStaticPresetContract.IViewStaticPresetViewPresenter staticPresetPresenter) {
    instance.staticPresetPresenter = staticPresetPresenter;
  }
}
