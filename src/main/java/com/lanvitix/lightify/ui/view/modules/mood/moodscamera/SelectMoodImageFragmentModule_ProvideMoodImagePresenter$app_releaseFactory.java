/*
 * Turns the module's provideMoodImagePresenter$app_release method into a Factory for the contract
 * interface. On get(), it takes a SelectMoodImageCameraPresenter from its provider and passes it,
 * with the module object it holds, to the module method. It returns that method's result after a
 * null check.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodscamera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectMoodImageFragmentModule_ProvideMoodImagePresenter$app_releaseFactory implements Factory<ISelectMoodImageContract.IMoodImagePresenter> {
  /**
   * The module whose method is invoked. It is held for the factory's lifetime, so every get() uses
   * the same module object.
   */
  private final SelectMoodImageFragmentModule module;

  private final Provider<SelectMoodImageCameraPresenter> selectMoodImagePresenterProvider;

  public SelectMoodImageFragmentModule_ProvideMoodImagePresenter$app_releaseFactory(SelectMoodImageFragmentModule module, Provider<SelectMoodImageCameraPresenter> selectMoodImagePresenterProvider) {
    this.module = module;
    this.selectMoodImagePresenterProvider = selectMoodImagePresenterProvider;
  }

  @Override
  public ISelectMoodImageContract.IMoodImagePresenter get() {
    // A value is requested from the provider on every get(); whether that yields a new presenter
    // depends on the provider passed in.
    return provideMoodImagePresenter$app_release(module, selectMoodImagePresenterProvider.get());
  }

  public static SelectMoodImageFragmentModule_ProvideMoodImagePresenter$app_releaseFactory create(SelectMoodImageFragmentModule module, Provider<SelectMoodImageCameraPresenter> selectMoodImagePresenterProvider) {
    return new SelectMoodImageFragmentModule_ProvideMoodImagePresenter$app_releaseFactory(module, selectMoodImagePresenterProvider);
  }

  public static ISelectMoodImageContract.IMoodImagePresenter provideMoodImagePresenter$app_release(SelectMoodImageFragmentModule instance, SelectMoodImageCameraPresenter selectMoodImagePresenter) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so callers never receive a null presenter.
    return Preconditions.checkNotNull(
        instance.provideMoodImagePresenter$app_release(selectMoodImagePresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
