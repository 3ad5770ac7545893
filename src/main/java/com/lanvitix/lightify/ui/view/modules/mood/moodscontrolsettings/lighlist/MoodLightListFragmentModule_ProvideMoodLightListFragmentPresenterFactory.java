/*
 * Supplies the mood light list presenter, typed as its contract interface, by taking a concrete
 * MoodLightListFragmentPresenterImpl from a provider and passing it through the module's provide
 * method. Each get() asks the provider again, and the static helper rejects a null result from the
 * module with the message shown.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.lighlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The module reference is kept so that get() can call its instance method; the presenter provider
 * is held unresolved and is queried only on each get().
 */
public final class MoodLightListFragmentModule_ProvideMoodLightListFragmentPresenterFactory implements Factory<IMoodLightListFragmentContract.IMoodLightListFragmentPresenter> {
  private final MoodLightListFragmentModule module;

  private final Provider<MoodLightListFragmentPresenterImpl> moodLightListFragmentPresenterProvider;

  public MoodLightListFragmentModule_ProvideMoodLightListFragmentPresenterFactory(
      MoodLightListFragmentModule module,
      Provider<MoodLightListFragmentPresenterImpl> moodLightListFragmentPresenterProvider) {
    this.module = module;
    this.moodLightListFragmentPresenterProvider = moodLightListFragmentPresenterProvider;
  }

  @Override
  public IMoodLightListFragmentContract.IMoodLightListFragmentPresenter get() {
    return provideMoodLightListFragmentPresenter(
        module, moodLightListFragmentPresenterProvider.get());
  }

  /**
   * Only wraps the constructor, so creating the factory resolves nothing; no presenter is built
   * until get() is called.
   */
  public static MoodLightListFragmentModule_ProvideMoodLightListFragmentPresenterFactory
      create(
          MoodLightListFragmentModule module,
          Provider<MoodLightListFragmentPresenterImpl> moodLightListFragmentPresenterProvider) {
    return new MoodLightListFragmentModule_ProvideMoodLightListFragmentPresenterFactory(
        module, moodLightListFragmentPresenterProvider);
  }

  /**
   * Static so the module call can be made without a factory object. Preconditions.checkNotNull
   * throws a NullPointerException when the module returns null, so a null presenter never reaches
   * the fragment.
   */
  public static IMoodLightListFragmentContract.IMoodLightListFragmentPresenter
      provideMoodLightListFragmentPresenter(
          MoodLightListFragmentModule instance, MoodLightListFragmentPresenterImpl presenterImpl) {
    return Preconditions.checkNotNull(
        instance.provideMoodLightListFragmentPresenter(presenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
