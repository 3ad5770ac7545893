/*
 * Injects ThreeButtonSwitchOverviewActivity: the five values it inherits go through
 * BaseActivity_MembersInjector's static setters, then its own three-button presenter goes through
 * the local setter. All six providers are stored at construction and resolved only inside
 * injectMembers, in declaration order, so a provider that throws leaves the later fields unset.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ThreeButtonSwitchOverviewActivity_MembersInjector
    implements MembersInjector<ThreeButtonSwitchOverviewActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  /**
   * Typed on IThreeButtonSwitchContract, which is a different interface from the
   * IThreeButtonSwitchOverviewContract one of the same simple name used by
   * ThreeButtonSwitchOverviewFragment_MembersInjector. Check the outer contract when wiring
   * either.
   */
  private final Provider<IThreeButtonSwitchContract.IThreeButtonSwitchPresenter>
      threeButtonSwitchPresenterProvider;

  /**
   * No argument is checked; a null provider only shows up as a NullPointerException when
   * injectMembers calls its get.
   */
  public ThreeButtonSwitchOverviewActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IThreeButtonSwitchContract.IThreeButtonSwitchPresenter>
          threeButtonSwitchPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.threeButtonSwitchPresenterProvider = threeButtonSwitchPresenterProvider;
  }

  public static MembersInjector<ThreeButtonSwitchOverviewActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IThreeButtonSwitchContract.IThreeButtonSwitchPresenter>
          threeButtonSwitchPresenterProvider) {
    return new ThreeButtonSwitchOverviewActivity_MembersInjector(
        loggerProvider,
        notificationManagerProvider,
        androidInjectorProvider,
        navigatorProvider,
        basePresenterImplProvider,
        threeButtonSwitchPresenterProvider);
  }

  /**
   * Base-activity fields are set first, so the subclass presenter is written last. Each get runs
   * on every call, so a second injection on the same activity resolves all six again.
   */
  @Override
  public void injectMembers(ThreeButtonSwitchOverviewActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(
        instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectThreeButtonSwitchPresenter(instance, threeButtonSwitchPresenterProvider.get());
  }

  /**
   * Assigns the value unchecked to a field that must remain visible to this package. Since the
   * method is static, it can be used without an injector.
   */
  public static void injectThreeButtonSwitchPresenter(
      ThreeButtonSwitchOverviewActivity instance,
      IThreeButtonSwitchContract.IThreeButtonSwitchPresenter threeButtonSwitchPresenter) {
    instance.threeButtonSwitchPresenter = threeButtonSwitchPresenter;
  }
}
