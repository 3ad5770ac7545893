/*
 * Fills a FourButtonSwitchOverviewActivity with five dependencies set through
 * BaseActivity_MembersInjector and one presenter set here. injectMembers resolves the six
 * providers in turn, first the logger, notification manager, Android injector, navigator and base
 * presenter through the base helpers, and last the four-button presenter through this class's own
 * static setter. Construction, directly or through create, only stores the providers.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FourButtonSwitchOverviewActivity_MembersInjector implements MembersInjector<FourButtonSwitchOverviewActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  /**
   * The DispatchingAndroidInjector is what the activity gets for injecting its own child objects,
   * so it is set before the activity's own presenter field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Holds the general base presenter; the four-button presenter below is a separate binding and a
   * separate field.
   */
  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<IFourButtonSwitchContract.IFourButtonSwitchPresenter> fourButtonSwitchPresenterProvider;

  /**
   * Parameter order is the same as in create and decides which provider feeds which field.
   */
  public FourButtonSwitchOverviewActivity_MembersInjector(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<IFourButtonSwitchContract.IFourButtonSwitchPresenter> fourButtonSwitchPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.fourButtonSwitchPresenterProvider = fourButtonSwitchPresenterProvider;
  }

  public static MembersInjector<FourButtonSwitchOverviewActivity> create(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<IFourButtonSwitchContract.IFourButtonSwitchPresenter> fourButtonSwitchPresenterProvider) {
    return new FourButtonSwitchOverviewActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, fourButtonSwitchPresenterProvider);
  }

  /**
   * The base fields are written before the subclass field, so by the time
   * fourButtonSwitchPresenter is set the base dependencies are already in place; a provider that
   * throws leaves every later field unset.
   */
  @Override
  public void injectMembers(FourButtonSwitchOverviewActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectFourButtonSwitchPresenter(instance, fourButtonSwitchPresenterProvider.get());
  }

  /**
   * Direct field assignment, so fourButtonSwitchPresenter must be visible from this package;
   * usable on its own to set the presenter without going through providers.
   */
  public static void injectFourButtonSwitchPresenter(FourButtonSwitchOverviewActivity instance, IFourButtonSwitchContract.IFourButtonSwitchPresenter fourButtonSwitchPresenter) {
    instance.fourButtonSwitchPresenter = fourButtonSwitchPresenter;
  }
}
