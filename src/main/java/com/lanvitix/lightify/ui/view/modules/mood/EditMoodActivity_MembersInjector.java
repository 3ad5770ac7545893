/*
 * Fills the injectable fields of an edit-mood activity. It first sets five base-activity
 * dependencies through the shared base-activity injector: the logger, notification manager,
 * Android injector, navigator and base presenter. It then sets the edit-mood presenter. Each of
 * the six providers is read once per injectMembers call, in that order, so an exception from one
 * leaves the earlier fields assigned and the later ones unset. The static injectEditMoodPresenter
 * sets only the presenter field and can be used on its own.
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

public final class EditMoodActivity_MembersInjector implements MembersInjector<EditMoodActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  /**
   * This is the one provider not routed through the base-activity injector; it feeds the
   * activity's editMoodPresenter field.
   */
  private final Provider<IEditMoodViewContract.IEditMoodPresenter> editMoodPresenterProvider;

  public EditMoodActivity_MembersInjector(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<IEditMoodViewContract.IEditMoodPresenter> editMoodPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.editMoodPresenterProvider = editMoodPresenterProvider;
  }

  /**
   * Passes the six providers to the constructor by position, so their order must match the
   * constructor's parameters.
   */
  public static MembersInjector<EditMoodActivity> create(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<IEditMoodViewContract.IEditMoodPresenter> editMoodPresenterProvider) {
    return new EditMoodActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, editMoodPresenterProvider);
  }

  @Override
  public void injectMembers(EditMoodActivity instance) {
    // Inherited fields are assigned first and the screen-specific presenter last.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectEditMoodPresenter(instance, editMoodPresenterProvider.get());
  }

  public static void injectEditMoodPresenter(EditMoodActivity instance,
      IEditMoodViewContract.IEditMoodPresenter editMoodPresenter) {
    // A direct field write, so editMoodPresenter on EditMoodActivity must be visible to this
    // package and cannot be private.
    instance.editMoodPresenter = editMoodPresenter;
  }
}
