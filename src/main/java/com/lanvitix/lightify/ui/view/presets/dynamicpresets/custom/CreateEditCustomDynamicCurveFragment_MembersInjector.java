/*
 * Sets the presenter field on a CreateEditCustomDynamicCurveFragment from a Dagger Provider.
 * injectMembers fetches one presenter per call and hands it to the static setter, which can also
 * be called directly with a presenter the caller already holds.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEditCustomDynamicCurveFragment_MembersInjector implements MembersInjector<CreateEditCustomDynamicCurveFragment> {
  /**
   * A provider is stored rather than a presenter, so each injectMembers call asks it again;
   * whether that gives a new or a shared presenter depends on the binding behind it.
   */
  private final Provider<ICustomDynamicPresetContract.ICustomDynamicPresetViewPresenter> customDynamicPresetPresenterProvider;

  public CreateEditCustomDynamicCurveFragment_MembersInjector(Provider<ICustomDynamicPresetContract.ICustomDynamicPresetViewPresenter> customDynamicPresetPresenterProvider) {
    this.customDynamicPresetPresenterProvider = customDynamicPresetPresenterProvider;
  }

  public static MembersInjector<CreateEditCustomDynamicCurveFragment> create(Provider<ICustomDynamicPresetContract.ICustomDynamicPresetViewPresenter> customDynamicPresetPresenterProvider) {
    return new CreateEditCustomDynamicCurveFragment_MembersInjector(customDynamicPresetPresenterProvider);
  }

  @Override
  public void injectMembers(CreateEditCustomDynamicCurveFragment instance) {
    injectCustomDynamicPresetPresenter(instance, customDynamicPresetPresenterProvider.get());
  }

  public static void injectCustomDynamicPresetPresenter(CreateEditCustomDynamicCurveFragment instance, ICustomDynamicPresetContract.ICustomDynamicPresetViewPresenter customDynamicPresetPresenter) {
    // Plain field assignment, so the field cannot be private, and a second injection replaces the
    // first presenter.
    instance.customDynamicPresetPresenter = customDynamicPresetPresenter;
  }
}
