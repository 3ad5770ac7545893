/*
 * Fills the injected fields of a WhatsNewActivity that something else has already constructed; no
 * constructor is called here. Five values go into base-activity fields through
 * BaseActivity_MembersInjector, and the sixth, the screen-specific presenter, is written by this
 * class's own static setter. Each injectMembers call pulls one value from every provider in a
 * fixed sequence, with the base fields first and the subclass field last.
 */
package com.lanvitix.lightify.ui.view.whatsnew;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WhatsNewActivity_MembersInjector implements MembersInjector<WhatsNewActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  /**
   * Holds dagger.android's dispatcher, which looks up the injector registered for an object's
   * class and applies it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Both presenter providers are typed by contract interfaces, not implementation classes, so the
   * implementation the activity receives is chosen by the graph's bindings, not by this class.
   */
  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<IWhatsNewContract.IWhatsNewActivityPresenter> whatsNewActivityPresenterProvider;

  public WhatsNewActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IWhatsNewContract.IWhatsNewActivityPresenter> whatsNewActivityPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.whatsNewActivityPresenterProvider = whatsNewActivityPresenterProvider;
  }

  public static MembersInjector<WhatsNewActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IWhatsNewContract.IWhatsNewActivityPresenter> whatsNewActivityPresenterProvider) {
    return new WhatsNewActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, whatsNewActivityPresenterProvider);
  }

  @Override
  public void injectMembers(WhatsNewActivity instance) {
    // Base-class fields are filled before the subclass field; the five
    // BaseActivity_MembersInjector calls have to match what the base activity declares.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    // The screen presenter is set after every base field, so by the time it is assigned the base
    // fields have already been written.
    injectWhatsNewActivityPresenter(instance, whatsNewActivityPresenterProvider.get());
  }

  /**
   * Public and static so other injectors can reuse this setter; it assigns the field directly, so
   * the activity's whatsNewActivityPresenter field cannot be private.
   */
  public static void injectWhatsNewActivityPresenter(WhatsNewActivity instance,
      IWhatsNewContract.IWhatsNewActivityPresenter whatsNewActivityPresenter) {
    instance.whatsNewActivityPresenter = whatsNewActivityPresenter;
  }
}
