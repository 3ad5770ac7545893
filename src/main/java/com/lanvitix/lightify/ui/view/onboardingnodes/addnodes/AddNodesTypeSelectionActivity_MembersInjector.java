/*
 * Sets the injected fields of an AddNodesTypeSelectionActivity. It covers five values declared by
 * the base activity, set through BaseActivity_MembersInjector, and one presenter declared by the
 * activity itself. The base-class values are injected first and the activity's own presenter last.
 * Each call to injectMembers asks all six providers for a value again.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.addnodes;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddNodesTypeSelectionActivity_MembersInjector implements MembersInjector<AddNodesTypeSelectionActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The activity receives two presenter references: a base presenter typed as IBasePresenter, and
   * the screen's own add-node presenter provided separately below. These may or may not be the
   * same object, depending on the bindings.
   */
  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<IAddNodeTypeSelectionContract.IAddNodeTypeSelectionPresenter> addDevicePresenterProvider;

  public AddNodesTypeSelectionActivity_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IAddNodeTypeSelectionContract.IAddNodeTypeSelectionPresenter> addDevicePresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.addDevicePresenterProvider = addDevicePresenterProvider;
  }

  public static MembersInjector<AddNodesTypeSelectionActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IAddNodeTypeSelectionContract.IAddNodeTypeSelectionPresenter> addDevicePresenterProvider) {
    return new AddNodesTypeSelectionActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, addDevicePresenterProvider);
  }

  /**
   * Uses a fixed order: logger, notification manager, Android injector, navigator and base
   * presenter, then the screen's own presenter. Base-class fields are therefore set before the
   * subclass field.
   */
  @Override
  public void injectMembers(AddNodesTypeSelectionActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectAddDevicePresenter(instance, addDevicePresenterProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so addDevicePresenter must stay
   * visible to this package. Because the method is static, other code can set this one field
   * without building the whole injector.
   */
  public static void injectAddDevicePresenter(AddNodesTypeSelectionActivity instance,
      IAddNodeTypeSelectionContract.IAddNodeTypeSelectionPresenter addDevicePresenter) {
    instance.addDevicePresenter = addDevicePresenter;
  }
}
