/*
 * Fills the injectable members of a PairedNodesActivity that already exists, because Android
 * creates activities itself and Dagger cannot pass them through a constructor. Six providers are
 * held. injectMembers pulls one value from each and hands five of them to the static setters of
 * BaseActivity_MembersInjector for the inherited members. It then sets the activity's own
 * paired-nodes presenter last. injectMembers must run before the activity uses any of these
 * members.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.pairednodes;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PairedNodesActivity_MembersInjector implements MembersInjector<PairedNodesActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  /**
   * This is the only provider for a member declared on PairedNodesActivity itself; the other five
   * feed members set through BaseActivity_MembersInjector.
   */
  private final Provider<IPairedNodesContract.IPairedNodesPresenter> viewPairedNodesPresenterProvider;

  public PairedNodesActivity_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IPairedNodesContract.IPairedNodesPresenter> viewPairedNodesPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.viewPairedNodesPresenterProvider = viewPairedNodesPresenterProvider;
  }

  public static MembersInjector<PairedNodesActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IPairedNodesContract.IPairedNodesPresenter> viewPairedNodesPresenterProvider) {
    return new PairedNodesActivity_MembersInjector(
        loggerProvider,
        notificationManagerProvider,
        androidInjectorProvider,
        navigatorProvider,
        basePresenterImplProvider,
        viewPairedNodesPresenterProvider);
  }

  /**
   * Each call asks every provider once, which means six get calls per activity. The inherited
   * members are set first and the activity-specific presenter last.
   */
  @Override
  public void injectMembers(PairedNodesActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(
        instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectViewPairedNodesPresenter(instance, viewPairedNodesPresenterProvider.get());
  }

  /**
   * This setter is public and static so other injectors can set this single field with a presenter
   * they already hold. The direct assignment compiles only because the field is not private and
   * lives in the same package.
   */
  public static void injectViewPairedNodesPresenter(
      PairedNodesActivity instance, IPairedNodesContract.IPairedNodesPresenter viewPairedNodesPresenter) {
    instance.viewPairedNodesPresenter = viewPairedNodesPresenter;
  }
}
