/*
 * Fills the urlViewPresenter and logger fields of an already existing URLViewActivity from two
 * providers. create() only wraps the providers. injectMembers fetches one value from each and
 * assigns it through the public static inject methods, which other code can also call directly.
 */
package com.lanvitix.lightify.ui.view.webview;

import com.lanvitix.lightify.r2.domain.device.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class URLViewActivity_MembersInjector implements MembersInjector<URLViewActivity> {
  private final Provider<IURLViewContract.IURLViewPresenter> urlViewPresenterProvider;

  private final Provider<ILogger> loggerProvider;

  public URLViewActivity_MembersInjector(
      Provider<IURLViewContract.IURLViewPresenter> urlViewPresenterProvider,
      Provider<ILogger> loggerProvider) {
    this.urlViewPresenterProvider = urlViewPresenterProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<URLViewActivity> create(
      Provider<IURLViewContract.IURLViewPresenter> urlViewPresenterProvider,
      Provider<ILogger> loggerProvider) {
    return new URLViewActivity_MembersInjector(urlViewPresenterProvider, loggerProvider);
  }

  @Override
  public void injectMembers(URLViewActivity instance) {
    // The presenter is assigned before the logger, and each provider is asked exactly once per
    // injectMembers call.
    injectUrlViewPresenter(instance, urlViewPresenterProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectUrlViewPresenter(
      URLViewActivity instance, IURLViewContract.IURLViewPresenter urlViewPresenter) {
    // This assigns the field directly, so URLViewActivity.urlViewPresenter, like logger below,
    // must stay visible from this package and cannot be private.
    instance.urlViewPresenter = urlViewPresenter;
  }

  public static void injectLogger(URLViewActivity instance, ILogger logger) {
    instance.logger = logger;
  }
}
