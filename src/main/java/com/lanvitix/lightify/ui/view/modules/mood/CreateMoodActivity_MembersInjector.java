/*
 * Fills the injectable fields of a create-mood activity from six providers. injectMembers first
 * sets five base-activity dependencies through the shared base-activity injector: the logger,
 * notification manager, Android injector, navigator and base presenter. It then sets the screen's
 * own create-mood presenter. Each provider is read once per injectMembers call, in that order, so
 * an exception from one provider leaves the earlier fields assigned and the later ones unset. The
 * static injectCreateMoodPresenter sets only the presenter field and can be called on its own.
 */
package com.lanvitix.lightify.ui.view.modules.mood;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateMoodActivity_MembersInjector implements MembersInjector<CreateMoodActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  /**
   * This is the one provider not handed to the base-activity injector; it feeds the activity's
   * createMoodPresenter field.
   */
  private final Provider<ICreateMoodViewContract.ICreateMoodPresenter> createMoodPresenterProvider;

  public CreateMoodActivity_MembersInjector(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<ICreateMoodViewContract.ICreateMoodPresenter> createMoodPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.createMoodPresenterProvider = createMoodPresenterProvider;
  }

  /**
   * Static counterpart to the constructor. The arguments are passed straight through by position,
   * so their order must stay aligned with the constructor's.
   */
  public static MembersInjector<CreateMoodActivity> create(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<ICreateMoodViewContract.ICreateMoodPresenter> createMoodPresenterProvider) {
    return new CreateMoodActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, createMoodPresenterProvider);
  }

  @Override
  public void injectMembers(CreateMoodActivity instance) {
    // Base-class fields are set before the subclass field, so the presenter field is always
    // assigned last.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectCreateMoodPresenter(instance, createMoodPresenterProvider.get());
  }

  public static void injectCreateMoodPresenter(CreateMoodActivity instance,
      ICreateMoodViewContract.ICreateMoodPresenter createMoodPresenter) {
    // Writes the field directly, so createMoodPresenter on CreateMoodActivity must be accessible
    // from this package, which rules out making it private.
    instance.createMoodPresenter = createMoodPresenter;
  }
}
