/*
 * Fills the injected fields of a ResetSystemActivity. The five fields it shares with its base
 * activity are set through the base class's static injectors, and then the reset-screen presenter
 * is assigned directly. Each value comes from its own Provider and is read once per injectMembers
 * call. The injector holds only providers, so one injector can be applied to many activity
 * instances.
 */
package com.lanvitix.lightify.ui.view.resetsystem;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ResetSystemActivity_MembersInjector implements MembersInjector<ResetSystemActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<IResetSystemViewContract.IResetSystemPresenter> resetSystemPresenterProvider;

  public ResetSystemActivity_MembersInjector(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<IResetSystemViewContract.IResetSystemPresenter> resetSystemPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.resetSystemPresenterProvider = resetSystemPresenterProvider;
  }

  public static MembersInjector<ResetSystemActivity> create(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<IResetSystemViewContract.IResetSystemPresenter> resetSystemPresenterProvider) {
    return new ResetSystemActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, resetSystemPresenterProvider);
  }

  @Override
  public void injectMembers(ResetSystemActivity instance) {
    // The base-class fields go first, in this order: logger, notification manager, Android
    // injector, navigator and base presenter. Each provider's get() runs just before its own field
    // is set, so a provider that throws leaves every later field unset.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    // The screen's own presenter is set last, after all the base fields.
    injectResetSystemPresenter(instance, resetSystemPresenterProvider.get());
  }

  /**
   * The field is written directly from this class, so it must stay visible within the package
   * rather than private. The value is stored as given, with no null check, so passing null leaves
   * the field null.
   */
  public static void injectResetSystemPresenter(ResetSystemActivity instance, IResetSystemViewContract.IResetSystemPresenter resetSystemPresenter) {
    instance.resetSystemPresenter = resetSystemPresenter;
  }
}
