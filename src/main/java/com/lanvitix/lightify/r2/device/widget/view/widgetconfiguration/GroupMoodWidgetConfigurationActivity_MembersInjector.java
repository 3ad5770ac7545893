/*
 * Fills the injected fields of a GroupMoodWidgetConfigurationActivity. Six providers are held from
 * construction. On every call, injectMembers asks each provider for a value, hands five of them to
 * the BaseActivity injector's static setters, then sets the activity's configurationPresenter
 * directly. create is a static shorthand for the constructor. Nothing is cached here, so whether
 * repeated injections share objects depends on how each provider is scoped.
 */
package com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GroupMoodWidgetConfigurationActivity_MembersInjector implements MembersInjector<GroupMoodWidgetConfigurationActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  /**
   * The only dependency this class sets itself. The other five fill base-activity fields and go
   * through BaseActivity_MembersInjector.
   */
  private final Provider<IWidgetConfigurationActivityContract.IWidgetConfigurationMVPPresenter> configurationPresenterProvider;

  public GroupMoodWidgetConfigurationActivity_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IWidgetConfigurationActivityContract.IWidgetConfigurationMVPPresenter> configurationPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.configurationPresenterProvider = configurationPresenterProvider;
  }

  public static MembersInjector<GroupMoodWidgetConfigurationActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IWidgetConfigurationActivityContract.IWidgetConfigurationMVPPresenter> configurationPresenterProvider) {
    return new GroupMoodWidgetConfigurationActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, configurationPresenterProvider);
  }

  @Override
  public void injectMembers(GroupMoodWidgetConfigurationActivity instance) {
    // Base-class fields are set first, in this fixed order, and the subclass field last. If a
    // provider throws, the fields already set stay set.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectConfigurationPresenter(instance, configurationPresenterProvider.get());
  }

  /**
   * Static, so another factory can set this one field without a whole injector. It assigns the
   * field directly, so the field must be visible from this package, and a null presenter is stored
   * as it is.
   */
  public static void injectConfigurationPresenter(GroupMoodWidgetConfigurationActivity instance,
                                                  IWidgetConfigurationActivityContract.IWidgetConfigurationMVPPresenter configurationPresenter) {
    instance.configurationPresenter = configurationPresenter;
  }
}
