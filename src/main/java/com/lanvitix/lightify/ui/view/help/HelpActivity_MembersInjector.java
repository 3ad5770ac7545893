/*
 * Sets the injected fields of an already constructed HelpActivity from six providers. The five
 * fields it shares with the base activity are written through BaseActivity_MembersInjector's
 * static helpers, and the help presenter is written directly. Callers obtain an injector through
 * create and then call injectMembers once per activity instance. Each injectMembers call asks
 * every provider for a value, so whether two activities receive the same objects depends only on
 * how those providers are scoped.
 */
package com.lanvitix.lightify.ui.view.help;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<IHelpContract.IHelpPresenter> helpPresenterProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers runs, so building the
   * injector never creates a dependency.
   */
  public HelpActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IHelpContract.IHelpPresenter> helpPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.helpPresenterProvider = helpPresenterProvider;
  }

  /**
   * Same result as the constructor, returned as the MembersInjector interface so callers do not
   * depend on this concrete class.
   */
  public static MembersInjector<HelpActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IHelpContract.IHelpPresenter> helpPresenterProvider) {
    return new HelpActivity_MembersInjector(
        loggerProvider,
        notificationManagerProvider,
        androidInjectorProvider,
        navigatorProvider,
        basePresenterImplProvider,
        helpPresenterProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // The base-activity fields are filled first and the help presenter last, so no field is set in
    // a partial state that depends on a later one.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(
        instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(
        instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(
        instance, basePresenterImplProvider.get());
    // Resolves the help presenter through its own provider on each call, so a second injection of
    // the same activity replaces the presenter it already held.
    injectHelpPresenter(instance, helpPresenterProvider.get());
  }

  /**
   * Writes the field directly, so helpPresenter must stay visible to this package; a null argument
   * is stored as is, because nothing here checks it.
   */
  public static void injectHelpPresenter(
      HelpActivity instance, IHelpContract.IHelpPresenter helpPresenter) {
    instance.helpPresenter = helpPresenter;
  }
}
