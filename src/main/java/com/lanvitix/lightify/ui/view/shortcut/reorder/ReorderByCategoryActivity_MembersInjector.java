/*
 * Fills the injected fields of a ReorderByCategoryActivity from six providers held since
 * construction. injectMembers hands the first five values to the shared BaseActivity injection
 * helpers, which set the base-class fields, and then sets the reorder presenter itself through
 * injectReorderShortcutActivityPresenter. Nothing is injected until injectMembers is called. Each
 * call queries every provider again, so whether the activity gets a shared or a fresh object
 * depends on how each binding is scoped.
 */
package com.lanvitix.lightify.ui.view.shortcut.reorder;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReorderByCategoryActivity_MembersInjector implements MembersInjector<ReorderByCategoryActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<IReorderShortcutActivityContract.IReorderShortcutActivityPresenter> reorderShortcutActivityPresenterProvider;

  /**
   * Only stores the providers and calls none of them, so a binding that fails to produce a value
   * shows up later, inside injectMembers, not here.
   */
  public ReorderByCategoryActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IReorderShortcutActivityContract.IReorderShortcutActivityPresenter> reorderShortcutActivityPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.reorderShortcutActivityPresenterProvider = reorderShortcutActivityPresenterProvider;
  }

  /**
   * Static entry point with the same effect as the constructor, returning the result typed as the
   * MembersInjector interface so that callers need not name this class.
   */
  public static MembersInjector<ReorderByCategoryActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IReorderShortcutActivityContract.IReorderShortcutActivityPresenter> reorderShortcutActivityPresenterProvider) {
    return new ReorderByCategoryActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, reorderShortcutActivityPresenterProvider);
  }

  @Override
  public void injectMembers(ReorderByCategoryActivity instance) {
    // Providers are queried in this order, with one get() each; if one throws, the fields set by
    // earlier lines stay assigned and the later ones, including the reorder presenter, stay unset.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectReorderShortcutActivityPresenter(instance, reorderShortcutActivityPresenterProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument is stored as it is; the
   * field therefore has to stay visible within this package. The method is static so it can be
   * called without an injector instance.
   */
  public static void injectReorderShortcutActivityPresenter(ReorderByCategoryActivity instance,
      IReorderShortcutActivityContract.IReorderShortcutActivityPresenter reorderShortcutActivityPresenter) {
    instance.reorderShortcutActivityPresenter = reorderShortcutActivityPresenter;
  }
}
