/*
 * Sets the webViewPresenter field of a WebViewActivity from a single provider. create() wraps the
 * provider, and injectMembers fetches one presenter per call and assigns it.
 */
package com.lanvitix.lightify.ui.view.webview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<IWebviewContract.IWebviewPresenter> webViewPresenterProvider;

  public WebViewActivity_MembersInjector(
      Provider<IWebviewContract.IWebviewPresenter> webViewPresenterProvider) {
    this.webViewPresenterProvider = webViewPresenterProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<IWebviewContract.IWebviewPresenter> webViewPresenterProvider) {
    return new WebViewActivity_MembersInjector(webViewPresenterProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    injectWebViewPresenter(instance, webViewPresenterProvider.get());
  }

  public static void injectWebViewPresenter(
      WebViewActivity instance, IWebviewContract.IWebviewPresenter webViewPresenter) {
    // This assigns the field directly, so WebViewActivity.webViewPresenter must stay visible from
    // this package and cannot be made private.
    instance.webViewPresenter = webViewPresenter;
  }
}
