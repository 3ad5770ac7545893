/*
 * Fills the injectable fields of an already created AddNodesInstructionActivity from six providers
 * held since construction. The five dependencies it shares with the base activity (logger,
 * notification manager, Android injector, navigator and base presenter) are set through the static
 * setters of BaseActivity_MembersInjector. The screen's own presenter is then assigned through
 * injectAddNodePresenter. Each injectMembers call asks every provider once, always in the same
 * fixed order.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.addnodesinstruction;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects, so values are fetched only when an activity is
 * injected, not when this injector is built.
 */
public final class AddNodesInstructionActivity_MembersInjector implements MembersInjector<AddNodesInstructionActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<IAddNodesInstructionViewContract.IAddNodesInstructionPresenter> addNodePresenterProvider;

  public AddNodesInstructionActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IAddNodesInstructionViewContract.IAddNodesInstructionPresenter> addNodePresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.addNodePresenterProvider = addNodePresenterProvider;
  }

  /**
   * Static entry point that does the same as the constructor and returns the result typed as the
   * MembersInjector interface. The arguments must be given in the same order as the constructor's
   * parameters.
   */
  public static MembersInjector<AddNodesInstructionActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IAddNodesInstructionViewContract.IAddNodesInstructionPresenter> addNodePresenterProvider) {
    return new AddNodesInstructionActivity_MembersInjector(
        loggerProvider,
        notificationManagerProvider,
        androidInjectorProvider,
        navigatorProvider,
        basePresenterImplProvider,
        addNodePresenterProvider);
  }

  /**
   * Base-class fields are set before addNodePresenter, so when the last setter runs every base
   * field is already filled. Each get() runs once per call here. Whether two activities receive
   * the same object depends on how each provider is bound.
   */
  @Override
  public void injectMembers(AddNodesInstructionActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectAddNodePresenter(instance, addNodePresenterProvider.get());
  }

  /**
   * Static, so a caller can set just this field without the other five. It writes the field
   * directly, so addNodePresenter must not be private in AddNodesInstructionActivity.
   */
  public static void injectAddNodePresenter(
      AddNodesInstructionActivity instance,
      IAddNodesInstructionViewContract.IAddNodesInstructionPresenter addNodePresenter) {
    instance.addNodePresenter = addNodePresenter;
  }
}
