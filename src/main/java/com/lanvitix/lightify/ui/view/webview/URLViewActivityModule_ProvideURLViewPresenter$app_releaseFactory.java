/*
 * Supplies the URL-view presenter contract to Dagger by passing a URLViewPresenterImpl from a
 * provider into URLViewActivityModule's provideURLViewPresenter$app_release method. get() fetches
 * the implementation and hands it to the static helper. The helper rejects a null result, so the
 * module method must always return a non-null value.
 */
package com.lanvitix.lightify.ui.view.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class URLViewActivityModule_ProvideURLViewPresenter$app_releaseFactory
    implements Factory<IURLViewContract.IURLViewPresenter> {
  private final URLViewActivityModule module;

  private final Provider<URLViewPresenterImpl> implURLViewPresenterProvider;

  public URLViewActivityModule_ProvideURLViewPresenter$app_releaseFactory(
      URLViewActivityModule module,
      Provider<URLViewPresenterImpl> implURLViewPresenterProvider) {
    this.module = module;
    this.implURLViewPresenterProvider = implURLViewPresenterProvider;
  }

  @Override
  public IURLViewContract.IURLViewPresenter get() {
    // The implementation provider is queried on every get() call. Whether that yields a new object
    // depends on how the URLViewPresenterImpl binding is scoped.
    return provideURLViewPresenter$app_release(module, implURLViewPresenterProvider.get());
  }

  public static URLViewActivityModule_ProvideURLViewPresenter$app_releaseFactory create(
      URLViewActivityModule module,
      Provider<URLViewPresenterImpl> implURLViewPresenterProvider) {
    return new URLViewActivityModule_ProvideURLViewPresenter$app_releaseFactory(
        module, implURLViewPresenterProvider);
  }

  public static IURLViewContract.IURLViewPresenter provideURLViewPresenter$app_release(
      URLViewActivityModule instance, URLViewPresenterImpl implURLViewPresenter) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null, so null never reaches the caller.
    return Preconditions.checkNotNull(
        instance.provideURLViewPresenter$app_release(implURLViewPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
