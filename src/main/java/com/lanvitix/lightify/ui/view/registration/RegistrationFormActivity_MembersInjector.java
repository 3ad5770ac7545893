/*
 * Fills the injectable fields of a RegistrationFormActivity. Five base-class dependencies are set
 * through BaseActivity_MembersInjector, and then the registration presenter is written straight
 * into the activity's own field. The six providers are only stored when this injector is built.
 * Each injectMembers call reads every provider once, so the activity gets whatever the providers
 * return at injection time.
 */
package com.lanvitix.lightify.ui.view.registration;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RegistrationFormActivity_MembersInjector implements MembersInjector<RegistrationFormActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<IRegistrationContract.IRegistrationPresenter> registrationPresenterProvider;

  public RegistrationFormActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IRegistrationContract.IRegistrationPresenter> registrationPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.registrationPresenterProvider = registrationPresenterProvider;
  }

  /**
   * Only passes the providers on to the constructor, and calls none of them, so no dependency is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<RegistrationFormActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IRegistrationContract.IRegistrationPresenter> registrationPresenterProvider) {
    return new RegistrationFormActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, registrationPresenterProvider);
  }

  @Override
  public void injectMembers(RegistrationFormActivity instance) {
    // Base-class fields are filled first and the subclass presenter last. If a provider throws
    // part-way, the fields after it keep their previous values.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    // This is the only field set here that belongs to RegistrationFormActivity itself. Code that
    // reads registrationPresenter can rely on it only after injectMembers has returned.
    injectRegistrationPresenter(instance, registrationPresenterProvider.get());
  }

  /**
   * Being public and static, it sets just this one field without needing an injector instance. It
   * writes the argument as given, with no null check.
   */
  public static void injectRegistrationPresenter(
      RegistrationFormActivity instance, IRegistrationContract.IRegistrationPresenter registrationPresenter) {
    // The direct assignment from another class in the same package means this field cannot be
    // private.
    instance.registrationPresenter = registrationPresenter;
  }
}
