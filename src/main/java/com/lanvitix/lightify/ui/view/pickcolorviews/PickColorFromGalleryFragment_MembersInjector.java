/*
 * Does the same job as the camera injector but for the gallery fragment: the kept Provider yields
 * an IPickColorGalleryContract presenter, which injectMembers stores in the fragment's presenter
 * field.
 */
package com.lanvitix.lightify.ui.view.pickcolorviews;

import com.lanvitix.lightify.ui.view.pickcolorviews.IPickColorGalleryContract.ILightSettingImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickColorFromGalleryFragment_MembersInjector implements MembersInjector<PickColorFromGalleryFragment> {
  private final Provider<ILightSettingImagePresenter> presenterProvider;

  public PickColorFromGalleryFragment_MembersInjector(Provider<ILightSettingImagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PickColorFromGalleryFragment> create(Provider<ILightSettingImagePresenter> presenterProvider) {
    return new PickColorFromGalleryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PickColorFromGalleryFragment instance) {
    // get() runs once per call; if the provider throws, the fragment's presenter field is left as
    // it was.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PickColorFromGalleryFragment instance,
      ILightSettingImagePresenter presenter) {
    // This direct assignment needs presenter to be reachable from this package.
    instance.presenter = presenter;
  }
}
