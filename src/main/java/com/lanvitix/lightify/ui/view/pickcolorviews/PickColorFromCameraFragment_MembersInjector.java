/*
 * Supplies the camera color-picking fragment with its settings presenter: the Provider kept at
 * construction is asked for a presenter on each injectMembers call, and that value is written into
 * the fragment's settingPresenter field through injectSettingPresenter.
 */
package com.lanvitix.lightify.ui.view.pickcolorviews;

import com.lanvitix.lightify.ui.view.pickcolorviews.ISettingPickColorCameraContract.ILightSettingImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickColorFromCameraFragment_MembersInjector implements MembersInjector<PickColorFromCameraFragment> {
  private final Provider<ILightSettingImagePresenter> settingPresenterProvider;

  public PickColorFromCameraFragment_MembersInjector(Provider<ILightSettingImagePresenter> settingPresenterProvider) {
    this.settingPresenterProvider = settingPresenterProvider;
  }

  public static MembersInjector<PickColorFromCameraFragment> create(Provider<ILightSettingImagePresenter> settingPresenterProvider) {
    return new PickColorFromCameraFragment_MembersInjector(settingPresenterProvider);
  }

  @Override
  public void injectMembers(PickColorFromCameraFragment instance) {
    // The provider is queried on every call, so injecting the same fragment twice requests a
    // presenter twice and keeps the second.
    injectSettingPresenter(instance, settingPresenterProvider.get());
  }

  public static void injectSettingPresenter(PickColorFromCameraFragment instance,
      ILightSettingImagePresenter settingPresenter) {
    // A direct field write, so settingPresenter must be visible to this package, and any earlier
    // value is replaced.
    instance.settingPresenter = settingPresenter;
  }
}
