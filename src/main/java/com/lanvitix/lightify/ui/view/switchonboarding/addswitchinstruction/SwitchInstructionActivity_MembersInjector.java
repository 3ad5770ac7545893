/*
 * Fills the dependency fields of a SwitchInstructionActivity after it has been constructed,
 * because Android activities are instantiated by the platform and cannot take these values through
 * a constructor. Six providers are held. injectMembers first sets the five fields declared on the
 * base activity through BaseActivity_MembersInjector. It then sets the activity's own presenter
 * field through the static injectSwitchInstructionPresenter.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SwitchInstructionActivity_MembersInjector implements MembersInjector<SwitchInstructionActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  /**
   * Supplies the screen-specific presenter; unlike the other five providers, its value is written
   * by this class and not by the base-activity injector.
   */
  private final Provider<ISwitchInstructionActivityContract.ISwitchInstructionActivityPresenter> switchInstructionPresenterProvider;

  public SwitchInstructionActivity_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<ISwitchInstructionActivityContract.ISwitchInstructionActivityPresenter> switchInstructionPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.switchInstructionPresenterProvider = switchInstructionPresenterProvider;
  }

  public static MembersInjector<SwitchInstructionActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<ISwitchInstructionActivityContract.ISwitchInstructionActivityPresenter> switchInstructionPresenterProvider) {
    return new SwitchInstructionActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, switchInstructionPresenterProvider);
  }

  @Override
  public void injectMembers(SwitchInstructionActivity instance) {
    // Base-activity fields are set first and the activity's own presenter last. If any provider's
    // get() throws, fields already set keep their new values and the rest stay as they were.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectSwitchInstructionPresenter(instance, switchInstructionPresenterProvider.get());
  }

  /**
   * Writes the field directly, so switchInstructionPresenter must stay non-private and the
   * activity must stay in this package. Being static, the method lets other injection code set the
   * presenter without building a whole injector. A null argument is stored as is, with no check.
   */
  public static void injectSwitchInstructionPresenter(SwitchInstructionActivity instance,
      ISwitchInstructionActivityContract.ISwitchInstructionActivityPresenter switchInstructionPresenter) {
    instance.switchInstructionPresenter = switchInstructionPresenter;
  }
}
