/*
 * Fills the fields of a TwoButtonSwitchOverviewActivity. Five of them belong to its base activity
 * and are written through BaseActivity_MembersInjector setters. The sixth, the two-button switch
 * presenter, is written by this class's own static setter. create stores six providers, and each
 * injectMembers call draws one value from every provider and assigns them in a fixed order, base
 * fields first.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TwoButtonSwitchOverviewActivity_MembersInjector
    implements MembersInjector<TwoButtonSwitchOverviewActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The activity receives two presenters: a base one of IBasePresenter type from this provider,
   * and the two-button switch one from the next.
   */
  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<ITwoButtonSwitchActivityContract.ITwoButtonSwitchActivityPresenter>
      twoButtonSwitchPresenterProvider;

  public TwoButtonSwitchOverviewActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<ITwoButtonSwitchActivityContract.ITwoButtonSwitchActivityPresenter>
          twoButtonSwitchPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.twoButtonSwitchPresenterProvider = twoButtonSwitchPresenterProvider;
  }

  public static MembersInjector<TwoButtonSwitchOverviewActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<ITwoButtonSwitchActivityContract.ITwoButtonSwitchActivityPresenter>
          twoButtonSwitchPresenterProvider) {
    return new TwoButtonSwitchOverviewActivity_MembersInjector(
        loggerProvider,
        notificationManagerProvider,
        androidInjectorProvider,
        navigatorProvider,
        basePresenterImplProvider,
        twoButtonSwitchPresenterProvider);
  }

  @Override
  public void injectMembers(TwoButtonSwitchOverviewActivity instance) {
    // Each provider is asked once per call, so calling injectMembers again replaces all six fields
    // with fresh provider results.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    // Its type matches what
    // TwoButtonSwitchActivityModule_ProvideTwoSwitchActivityPresenter$app_releaseFactory returns,
    // so that factory can serve as this provider.
    injectTwoButtonSwitchPresenter(instance, twoButtonSwitchPresenterProvider.get());
  }

  public static void injectTwoButtonSwitchPresenter(
      TwoButtonSwitchOverviewActivity instance,
      ITwoButtonSwitchActivityContract.ITwoButtonSwitchActivityPresenter twoButtonSwitchPresenter) {
    // Public and static so a component can set this field without building the injector; the field
    // must be non-private for this direct write to compile.
    instance.twoButtonSwitchPresenter = twoButtonSwitchPresenter;
  }
}
