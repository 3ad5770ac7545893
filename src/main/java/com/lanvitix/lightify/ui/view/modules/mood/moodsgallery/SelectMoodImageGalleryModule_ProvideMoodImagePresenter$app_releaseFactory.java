/*
 * Supplies the gallery's presenter interface by asking SelectMoodImageGalleryModule to turn a
 * concrete SelectMoodImageGalleryPresenterImpl into an ISelectImagePresenter. The factory holds
 * the module and a provider for the implementation. get() draws an implementation, then passes it
 * with the module to the static provide method. That method calls the module and rejects a null
 * result.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodsgallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectMoodImageGalleryModule_ProvideMoodImagePresenter$app_releaseFactory
    implements Factory<ISelectMoodImageGalleryContract.ISelectImagePresenter> {
  private final SelectMoodImageGalleryModule module;

  private final Provider<SelectMoodImageGalleryPresenterImpl> selectMoodImagePresenterProvider;

  public SelectMoodImageGalleryModule_ProvideMoodImagePresenter$app_releaseFactory(
      SelectMoodImageGalleryModule module,
      Provider<SelectMoodImageGalleryPresenterImpl> selectMoodImagePresenterProvider) {
    this.module = module;
    this.selectMoodImagePresenterProvider = selectMoodImagePresenterProvider;
  }

  @Override
  public ISelectMoodImageGalleryContract.ISelectImagePresenter get() {
    // This factory caches nothing itself, so whether repeated gets share one implementation
    // depends only on the provider it was built with.
    return provideMoodImagePresenter$app_release(module, selectMoodImagePresenterProvider.get());
  }

  public static SelectMoodImageGalleryModule_ProvideMoodImagePresenter$app_releaseFactory create(
      SelectMoodImageGalleryModule module,
      Provider<SelectMoodImageGalleryPresenterImpl> selectMoodImagePresenterProvider) {
    return new SelectMoodImageGalleryModule_ProvideMoodImagePresenter$app_releaseFactory(
        module, selectMoodImagePresenterProvider);
  }

  public static ISelectMoodImageGalleryContract.ISelectImagePresenter provideMoodImagePresenter$app_release(
      SelectMoodImageGalleryModule instance,
      SelectMoodImageGalleryPresenterImpl selectMoodImagePresenter) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so get never hands null to its caller.
    return Preconditions.checkNotNull(
        instance.provideMoodImagePresenter$app_release(selectMoodImagePresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
