/*
 * Fills the injectable fields of an EditSwitchActivity that already exists, following Dagger's
 * MembersInjector contract. The six providers are captured once, through the constructor or
 * create. Each injectMembers call then asks every provider for a value and hands it on. The first
 * five values go through the static helpers on BaseActivity_MembersInjector, and the last goes
 * through this class's own injectSwitchButtonSwitchEditPresenter. Nothing is cached here, so
 * whether two activities share an instance depends only on what each provider returns.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditSwitchActivity_MembersInjector implements MembersInjector<EditSwitchActivity> {
  /**
   * Providers are held unresolved, so no dependency is looked up until injectMembers runs.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  /**
   * Supplies the value that the last step of injectMembers writes into the activity's
   * switchButtonSwitchEditPresenter field.
   */
  private final Provider<IEditSwitchContract.IEditSwitchPresenter> switchButtonSwitchEditPresenterProvider;

  public EditSwitchActivity_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IEditSwitchContract.IEditSwitchPresenter> switchButtonSwitchEditPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.switchButtonSwitchEditPresenterProvider = switchButtonSwitchEditPresenterProvider;
  }

  /**
   * Static equivalent of the constructor that adds no checks, so a null provider only fails when
   * injectMembers calls get on it.
   */
  public static MembersInjector<EditSwitchActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IEditSwitchContract.IEditSwitchPresenter> switchButtonSwitchEditPresenterProvider) {
    return new EditSwitchActivity_MembersInjector(
        loggerProvider,
        notificationManagerProvider,
        androidInjectorProvider,
        navigatorProvider,
        basePresenterImplProvider,
        switchButtonSwitchEditPresenterProvider);
  }

  /**
   * Base-class fields are set before the screen presenter, and each provider's get is called once
   * per injection. If a provider throws, the sequence stops and the later fields stay unset.
   */
  @Override
  public void injectMembers(EditSwitchActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectSwitchButtonSwitchEditPresenter(instance, switchButtonSwitchEditPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. Being static, it
   * can also be called with a presenter obtained without a provider.
   */
  public static void injectSwitchButtonSwitchEditPresenter(
      EditSwitchActivity instance,
      IEditSwitchContract.IEditSwitchPresenter switchButtonSwitchEditPresenter) {
    instance.switchButtonSwitchEditPresenter = switchButtonSwitchEditPresenter;
  }
}
