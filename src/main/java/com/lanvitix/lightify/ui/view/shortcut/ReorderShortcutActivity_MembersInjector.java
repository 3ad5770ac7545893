/*
 * Fills the injectable fields of a ReorderShortcutActivity under Dagger's MembersInjector
 * contract. The six providers passed to the constructor or to create are only stored; they are
 * queried when injectMembers runs, and again on every later call. Five of the values go into
 * fields declared on the base activity, set through BaseActivity_MembersInjector. The sixth goes
 * into the activity's own shortcut presenter field through injectShortcutActivityPresenter.
 */
package com.lanvitix.lightify.ui.view.shortcut;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReorderShortcutActivity_MembersInjector implements MembersInjector<ReorderShortcutActivity> {
  /**
   * The six provider fields are fixed at construction. None of them is asked for a value until
   * injectMembers runs, and then each is asked exactly once per call.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<IShortcutActivityContract.IShortcutActivityPresenter> shortcutActivityPresenterProvider;

  public ReorderShortcutActivity_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IShortcutActivityContract.IShortcutActivityPresenter> shortcutActivityPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.shortcutActivityPresenterProvider = shortcutActivityPresenterProvider;
  }

  /**
   * Static entry point that matches the constructor parameter for parameter, so a component can
   * build the injector without calling the constructor.
   */
  public static MembersInjector<ReorderShortcutActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IShortcutActivityContract.IShortcutActivityPresenter> shortcutActivityPresenterProvider) {
    return new ReorderShortcutActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, shortcutActivityPresenterProvider);
  }

  @Override
  public void injectMembers(ReorderShortcutActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectShortcutActivityPresenter(instance, shortcutActivityPresenterProvider.get());
  }

  /**
   * Static, so the assignment can be reused without an injector instance. It writes the activity's
   * field directly, so that field must stay non-private and visible from this package.
   */
  public static void injectShortcutActivityPresenter(ReorderShortcutActivity instance,
      IShortcutActivityContract.IShortcutActivityPresenter shortcutActivityPresenter) {
    instance.shortcutActivityPresenter = shortcutActivityPresenter;
  }
}
