/*
 * Injects the dependencies of SaveSwitchSaveConfigurationActivity in two layers. Six providers are
 * stored at construction. injectMembers resolves the first five and passes them to
 * BaseActivity_MembersInjector's static setters, which cover the fields the activity inherits. It
 * then resolves the sixth and writes it into the activity's own presenter field. The base layer is
 * filled before the subclass field, and each value is fetched only when its turn comes, so a
 * failing provider stops the sequence with the earlier fields already set.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SaveSwitchSaveConfigurationActivity_MembersInjector
    implements MembersInjector<SaveSwitchSaveConfigurationActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  /**
   * The dispatcher is typed on Object, the form dagger.android uses to route injection to any
   * framework type it has a binding for.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  /**
   * Supplies the ISaveSwitchConfigurationActivityContract presenter. The same name is used for the
   * setter parameter and for the activity field it reaches, so a rename must cover all three.
   */
  private final Provider<ISaveSwitchConfigurationActivityContract.IViewSwitchConfigurationActivityPresenter>
      fourButtonSwitchConfigurationActivityPresenterProvider;

  public SaveSwitchSaveConfigurationActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<ISaveSwitchConfigurationActivityContract.IViewSwitchConfigurationActivityPresenter>
          fourButtonSwitchConfigurationActivityPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.fourButtonSwitchConfigurationActivityPresenterProvider =
        fourButtonSwitchConfigurationActivityPresenterProvider;
  }

  public static MembersInjector<SaveSwitchSaveConfigurationActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<ISaveSwitchConfigurationActivityContract.IViewSwitchConfigurationActivityPresenter>
          fourButtonSwitchConfigurationActivityPresenterProvider) {
    return new SaveSwitchSaveConfigurationActivity_MembersInjector(
        loggerProvider,
        notificationManagerProvider,
        androidInjectorProvider,
        navigatorProvider,
        basePresenterImplProvider,
        fourButtonSwitchConfigurationActivityPresenterProvider);
  }

  /**
   * Calls get on each provider as it goes, so injecting the same activity twice resolves every
   * dependency again rather than reusing earlier values.
   */
  @Override
  public void injectMembers(SaveSwitchSaveConfigurationActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(
        instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectFourButtonSwitchConfigurationActivityPresenter(
        instance, fourButtonSwitchConfigurationActivityPresenterProvider.get());
  }

  /**
   * Writes directly to the activity field, which must stay visible to this package. Being public
   * and static, it lets a presenter be set without an injector instance, and no null check is
   * made.
   */
  public static void injectFourButtonSwitchConfigurationActivityPresenter(
      SaveSwitchSaveConfigurationActivity instance,
      ISaveSwitchConfigurationActivityContract.IViewSwitchConfigurationActivityPresenter
          fourButtonSwitchConfigurationActivityPresenter) {
    instance.fourButtonSwitchConfigurationActivityPresenter =
        fourButtonSwitchConfigurationActivityPresenter;
  }
}
