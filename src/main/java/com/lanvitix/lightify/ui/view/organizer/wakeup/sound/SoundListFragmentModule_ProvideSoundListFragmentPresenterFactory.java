/*
 * Supplies the sound list fragment's presenter interface to the Dagger graph. get() asks the
 * provider for a concrete SoundListFragmentPresenter, passes it through the module's provides
 * method, and returns whatever that method maps it to. The static helper does the same step for a
 * caller that already holds the module and the presenter.
 */
package com.lanvitix.lightify.ui.view.organizer.wakeup.sound;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoundListFragmentModule_ProvideSoundListFragmentPresenterFactory implements Factory<SoundListFragmentContract.ISoundListFragmentPresenter> {
  private final SoundListFragmentModule module;

  private final Provider<SoundListFragmentPresenter> soundListFragmentPresenterProvider;

  public SoundListFragmentModule_ProvideSoundListFragmentPresenterFactory(
      SoundListFragmentModule module,
      Provider<SoundListFragmentPresenter> soundListFragmentPresenterProvider) {
    this.module = module;
    this.soundListFragmentPresenterProvider = soundListFragmentPresenterProvider;
  }

  @Override
  public SoundListFragmentContract.ISoundListFragmentPresenter get() {
    // A new value is requested from the provider on every get(); whether the same presenter comes
    // back each time depends on how that provider is scoped.
    return provideSoundListFragmentPresenter(module, soundListFragmentPresenterProvider.get());
  }

  public static SoundListFragmentModule_ProvideSoundListFragmentPresenterFactory create(
      SoundListFragmentModule module,
      Provider<SoundListFragmentPresenter> soundListFragmentPresenterProvider) {
    return new SoundListFragmentModule_ProvideSoundListFragmentPresenterFactory(module, soundListFragmentPresenterProvider);
  }

  public static SoundListFragmentContract.ISoundListFragmentPresenter provideSoundListFragmentPresenter(
      SoundListFragmentModule instance, SoundListFragmentPresenter soundListFragmentPresenter) {
    // If the module returns null, this fails at once with a NullPointerException carrying the
    // message, so the fragment never receives a null presenter.
    return Preconditions.checkNotNull(
        instance.provideSoundListFragmentPresenter(soundListFragmentPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
