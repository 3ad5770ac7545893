/*
 * Fills the injectable fields of an AddLightToGroupActivity from six providers. injectMembers
 * first sets the five values the activity shares with the base activity, using
 * BaseActivity_MembersInjector. It then sets the screen's own presenter field. Each provider is
 * read once per call, and providers are only stored, never read, until injectMembers runs.
 */
package com.lanvitix.lightify.ui.view.modules.group.addgroup;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddLightToGroupActivity_MembersInjector implements MembersInjector<AddLightToGroupActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  /**
   * Typed by the presenter interface rather than the implementation, so the activity receives
   * whatever the module's provide method returns.
   */
  private final Provider<IAddLightToGroupViewContract.IAddLightToGroupViewPresenter> addGroupPresenterImplProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers is called.
   */
  public AddLightToGroupActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IAddLightToGroupViewContract.IAddLightToGroupViewPresenter> addGroupPresenterImplProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.addGroupPresenterImplProvider = addGroupPresenterImplProvider;
  }

  public static MembersInjector<AddLightToGroupActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IAddLightToGroupViewContract.IAddLightToGroupViewPresenter> addGroupPresenterImplProvider) {
    return new AddLightToGroupActivity_MembersInjector(
        loggerProvider,
        notificationManagerProvider,
        androidInjectorProvider,
        navigatorProvider,
        basePresenterImplProvider,
        addGroupPresenterImplProvider);
  }

  @Override
  public void injectMembers(AddLightToGroupActivity instance) {
    // The base-activity values are set before the screen's presenter, so by the time the presenter
    // is assigned, the logger, navigator and the other shared values are already in place on the
    // instance.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    // Calling injectMembers again on the same activity reads every provider again and overwrites
    // all six values.
    injectAddGroupPresenterImpl(instance, addGroupPresenterImplProvider.get());
  }

  /**
   * Writes straight into the addGroupPresenterImpl field, which needs access to it from this
   * package. A null argument is stored as is, because there is no check here.
   */
  public static void injectAddGroupPresenterImpl(
      AddLightToGroupActivity instance, IAddLightToGroupViewContract.IAddLightToGroupViewPresenter addGroupPresenterImpl) {
    instance.addGroupPresenterImpl = addGroupPresenterImpl;
  }
}
