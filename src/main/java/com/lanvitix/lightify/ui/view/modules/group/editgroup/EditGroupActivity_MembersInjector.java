/*
 * Fills the injectable fields of an EditGroupActivity that already exists; this class never
 * constructs the activity. injectMembers first sets the five fields declared by the base activity
 * through the static setters of BaseActivity_MembersInjector, then sets the activity's own
 * edit-group presenter field. Each provider is asked for a value once per injectMembers call.
 * Whether the activity shares those objects with others therefore depends on how each provider is
 * scoped, not on this class.
 */
package com.lanvitix.lightify.ui.view.modules.group.editgroup;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditGroupActivity_MembersInjector
    implements MembersInjector<EditGroupActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Supplies the base-level presenter, separate from the edit-group presenter below, so an
   * injected activity holds two presenter references.
   */
  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<IEditGroupViewContract.IEditGroupViewPresenter>
      editGroupPresenterImplProvider;

  public EditGroupActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IEditGroupViewContract.IEditGroupViewPresenter> editGroupPresenterImplProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.editGroupPresenterImplProvider = editGroupPresenterImplProvider;
  }

  public static MembersInjector<EditGroupActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IEditGroupViewContract.IEditGroupViewPresenter> editGroupPresenterImplProvider) {
    return new EditGroupActivity_MembersInjector(
        loggerProvider,
        notificationManagerProvider,
        androidInjectorProvider,
        navigatorProvider,
        basePresenterImplProvider,
        editGroupPresenterImplProvider);
  }

  /**
   * Base fields are set before the subclass field, and nothing is read back between steps. If a
   * provider throws, the fields set before it stay assigned and the later ones are left as they
   * were.
   */
  @Override
  public void injectMembers(EditGroupActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(
        instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(
        instance, basePresenterImplProvider.get());
    injectEditGroupPresenterImpl(instance, editGroupPresenterImplProvider.get());
  }

  /**
   * Public and static so other injectors can set this single field on their own. It assigns the
   * value as given, including null, with no check, and it needs the field to be visible from this
   * package.
   */
  public static void injectEditGroupPresenterImpl(
      EditGroupActivity instance,
      IEditGroupViewContract.IEditGroupViewPresenter editGroupPresenterImpl) {
    instance.editGroupPresenterImpl = editGroupPresenterImpl;
  }
}
