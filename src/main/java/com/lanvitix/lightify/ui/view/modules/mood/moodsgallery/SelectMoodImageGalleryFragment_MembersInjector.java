/*
 * Puts a presenter into the gallery fragment. The static create wraps a presenter Provider in an
 * injector. Each injectMembers call draws one presenter from that provider and hands it to the
 * static injectPresenter, which writes it straight into the fragment's field.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodsgallery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMoodImageGalleryFragment_MembersInjector
    implements MembersInjector<SelectMoodImageGalleryFragment> {
  private final Provider<ISelectMoodImageGalleryContract.ISelectImagePresenter> presenterProvider;

  public SelectMoodImageGalleryFragment_MembersInjector(
      Provider<ISelectMoodImageGalleryContract.ISelectImagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectMoodImageGalleryFragment> create(
      Provider<ISelectMoodImageGalleryContract.ISelectImagePresenter> presenterProvider) {
    return new SelectMoodImageGalleryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectMoodImageGalleryFragment instance) {
    // A new get runs on every injection, so injecting the same fragment twice replaces its
    // presenter with whatever the provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SelectMoodImageGalleryFragment instance,
      ISelectMoodImageGalleryContract.ISelectImagePresenter presenter) {
    // This is a plain field write, so presenter cannot be private.
    instance.presenter = presenter;
  }
}
