/*
 * Fills the injectable fields of a ConnectToNestActivity that already exists, acting as a Dagger
 * MembersInjector. It keeps one Provider for each dependency. injectMembers calls get() on each
 * provider and passes the five values that every base activity takes to
 * BaseActivity_MembersInjector. It then stores the Nest-connection presenter on the activity
 * itself. The static injectConnectToNestPresenterImpl can also be called on its own to set only
 * that presenter.
 */
package com.lanvitix.lightify.ui.view.nest;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("MissingClass")
public final class ConnectToNestActivity_MembersInjector implements MembersInjector<ConnectToNestActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IConnectToNestContract.IConnectToNestPresenter> connectToNestPresenterImplProvider;

  /**
   * The providers are only stored here and none is called yet. Nothing is obtained from them until
   * injectMembers runs, so every injection asks each provider again. The parameter order (logger
   * first, Android injector third) differs from the field declaration order above, and create
   * forwards in this same order.
   */
  public ConnectToNestActivity_MembersInjector(
      Provider<ILogger> loggerProvider, 
      Provider<INotificationManager> notificationManagerProvider, 
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<Navigator> navigatorProvider, 
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, 
      Provider<IConnectToNestContract.IConnectToNestPresenter> connectToNestPresenterImplProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.connectToNestPresenterImplProvider = connectToNestPresenterImplProvider;
  }

  public static MembersInjector<ConnectToNestActivity> create(
      Provider<ILogger> loggerProvider, 
      Provider<INotificationManager> notificationManagerProvider, 
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<Navigator> navigatorProvider, 
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, 
      Provider<IConnectToNestContract.IConnectToNestPresenter> connectToNestPresenterImplProvider) {
    return new ConnectToNestActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, connectToNestPresenterImplProvider);
  }

  /**
   * The five base-activity fields are set first and the screen's own presenter last. Each get()
   * happens at this point, so whether the activity receives a new object or a shared one depends
   * on the binding behind each provider.
   */
  @Override
  public void injectMembers(ConnectToNestActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectConnectToNestPresenterImpl(instance, connectToNestPresenterImplProvider.get());
  }

  /**
   * This writes the field directly, so connectToNestPresenterImpl on ConnectToNestActivity must
   * stay visible to this package and cannot be private. There is no null check: a null presenter
   * is stored as given, and a null instance makes the assignment throw NullPointerException.
   */
  public static void injectConnectToNestPresenterImpl(ConnectToNestActivity instance,
      IConnectToNestContract.IConnectToNestPresenter connectToNestPresenterImpl) {
    instance.connectToNestPresenterImpl = connectToNestPresenterImpl;
  }
}
