/*
 * Sets the injectable fields of a GroupControlSettingsActivity after the activity exists.
 * injectMembers first sets five base-activity fields through BaseActivity_MembersInjector. It then
 * assigns the screen's own presenter directly to the activity's controlSettingActivityPresenter
 * field. Each of the six providers is resolved once per injectMembers call, and the activity has
 * all its fields only after the call returns.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract.IBasePresenter;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.IGroupControlSettingActivityContract.IControlSettingViewPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GroupControlSettingsActivity_MembersInjector implements MembersInjector<GroupControlSettingsActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Fills the base activity's generic presenter. The provider below fills the screen-specific
   * field, so the activity carries two separate presenter references.
   */
  private final Provider<IBasePresenter> basePresenterImplProvider;

  private final Provider<IControlSettingViewPresenter> controlSettingActivityPresenterProvider;

  public GroupControlSettingsActivity_MembersInjector(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBasePresenter> basePresenterImplProvider, Provider<IControlSettingViewPresenter> controlSettingActivityPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.controlSettingActivityPresenterProvider = controlSettingActivityPresenterProvider;
  }

  public static MembersInjector<GroupControlSettingsActivity> create(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBasePresenter> basePresenterImplProvider, Provider<IControlSettingViewPresenter> controlSettingActivityPresenterProvider) {
    return new GroupControlSettingsActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, controlSettingActivityPresenterProvider);
  }

  @Override
  public void injectMembers(GroupControlSettingsActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectControlSettingActivityPresenter(instance, controlSettingActivityPresenterProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter. The field must therefore stay
   * accessible from this package, which means it cannot be private. Being static, this method can
   * set just the presenter field without a full injectMembers pass.
   */
  public static void injectControlSettingActivityPresenter(GroupControlSettingsActivity instance, IControlSettingViewPresenter controlSettingActivityPresenter) {
    instance.controlSettingActivityPresenter = controlSettingActivityPresenter;
  }
}
