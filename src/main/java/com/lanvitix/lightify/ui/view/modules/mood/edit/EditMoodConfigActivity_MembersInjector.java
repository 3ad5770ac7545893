/*
 * Injects an EditMoodConfigActivity that already exists. Five base-activity members are set
 * through BaseActivity_MembersInjector, and then the activity's own editMoodConfigPresenter field
 * is set directly. Every provider is asked for a value once per injectMembers call.
 */
package com.lanvitix.lightify.ui.view.modules.mood.edit;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditMoodConfigActivity_MembersInjector implements MembersInjector<EditMoodConfigActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * This base presenter and the mood-config presenter below come from separate bindings, so the
   * activity receives two distinct presenter references.
   */
  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<IMoodConfigActivityContract.IMoodConfigViewPresenter> editMoodConfigPresenterProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until injectMembers runs.
   */
  public EditMoodConfigActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IMoodConfigActivityContract.IMoodConfigViewPresenter> editMoodConfigPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.editMoodConfigPresenterProvider = editMoodConfigPresenterProvider;
  }

  public static MembersInjector<EditMoodConfigActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IMoodConfigActivityContract.IMoodConfigViewPresenter> editMoodConfigPresenterProvider) {
    return new EditMoodConfigActivity_MembersInjector(
      loggerProvider,
      notificationManagerProvider,
      androidInjectorProvider,
      navigatorProvider,
      basePresenterImplProvider,
      editMoodConfigPresenterProvider);
  }

  @Override
  public void injectMembers(EditMoodConfigActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectEditMoodConfigPresenter(instance, editMoodConfigPresenterProvider.get());
  }

  /**
   * Being static, this lets a caller set just the presenter field without running the
   * base-activity injections.
   */
  public static void injectEditMoodConfigPresenter(
      EditMoodConfigActivity instance,
      IMoodConfigActivityContract.IMoodConfigViewPresenter editMoodConfigPresenter) {
    // This is a direct field write, so the activity's editMoodConfigPresenter field has to stay
    // accessible from this package.
    instance.editMoodConfigPresenter = editMoodConfigPresenter;
  }
}
