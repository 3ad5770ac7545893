/*
 * Sets the presenter field of a SoundListFragment from a provider of the presenter interface.
 * injectMembers fetches one presenter per call, and the static helper performs the plain field
 * assignment.
 */
package com.lanvitix.lightify.ui.view.organizer.wakeup.sound;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoundListFragment_MembersInjector implements MembersInjector<SoundListFragment> {
  private final Provider<SoundListFragmentContract.ISoundListFragmentPresenter> soundListFragmentPresenterProvider;

  public SoundListFragment_MembersInjector(
      Provider<SoundListFragmentContract.ISoundListFragmentPresenter> soundListFragmentPresenterProvider) {
    this.soundListFragmentPresenterProvider = soundListFragmentPresenterProvider;
  }

  public static MembersInjector<SoundListFragment> create(
      Provider<SoundListFragmentContract.ISoundListFragmentPresenter> soundListFragmentPresenterProvider) {
    return new SoundListFragment_MembersInjector(soundListFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(SoundListFragment instance) {
    // The provider is called on every injection, so injecting the same fragment again can replace
    // its presenter with a different object.
    injectSoundListFragmentPresenter(instance, soundListFragmentPresenterProvider.get());
  }

  public static void injectSoundListFragmentPresenter(SoundListFragment instance,
      SoundListFragmentContract.ISoundListFragmentPresenter soundListFragmentPresenter) {
    // The field is assigned directly, so it must be visible from this package, and any earlier
    // value is overwritten.
    instance.soundListFragmentPresenter = soundListFragmentPresenter;
  }
}
