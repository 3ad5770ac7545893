/*
 * Fills the fields of an AcknowledgementActivity that already exists, using six providers held
 * since construction. injectMembers first sets the five fields of the base activity through
 * BaseActivity_MembersInjector. It then sets the screen's own presenter through the static
 * injectAcknowledgementPresenter. A provider is asked for its value only when injectMembers runs,
 * not when the injector is built, so one injector can serve many activity instances.
 */
package com.lanvitix.lightify.ui.view.acknowledgement;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AcknowledgementActivity_MembersInjector
    implements MembersInjector<AcknowledgementActivity> {
  /**
   * Supplies the base activity's logger field. All six provider fields are final and assigned
   * once, in the constructor.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<IAcknowledgementContract.IAcknowledgementPresenter>
      acknowledgementPresenterProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is produced until injectMembers
   * runs. create forwards its arguments here in this same order.
   */
  public AcknowledgementActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IAcknowledgementContract.IAcknowledgementPresenter>
          acknowledgementPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.acknowledgementPresenterProvider = acknowledgementPresenterProvider;
  }

  public static MembersInjector<AcknowledgementActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IAcknowledgementContract.IAcknowledgementPresenter>
          acknowledgementPresenterProvider) {
    return new AcknowledgementActivity_MembersInjector(
        loggerProvider,
        notificationManagerProvider,
        androidInjectorProvider,
        navigatorProvider,
        basePresenterImplProvider,
        acknowledgementPresenterProvider);
  }

  /**
   * The five base fields are set before the acknowledgement presenter. Each get() is called just
   * before its own assignment, so a provider that throws leaves every later field, including the
   * presenter, unassigned by this call.
   */
  @Override
  public void injectMembers(AcknowledgementActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(
        instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(
        instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(
        instance, basePresenterImplProvider.get());
    injectAcknowledgementPresenter(
        instance, acknowledgementPresenterProvider.get());
  }

  /**
   * Writes the field directly, so the field in AcknowledgementActivity cannot be private. The
   * value is stored exactly as given, null included. The method is static and needs no injector,
   * so a caller that already holds a presenter can use it alone.
   */
  public static void injectAcknowledgementPresenter(
      AcknowledgementActivity instance,
      IAcknowledgementContract.IAcknowledgementPresenter
          acknowledgementPresenter) {
    instance.acknowledgementPresenter = acknowledgementPresenter;
  }
}
