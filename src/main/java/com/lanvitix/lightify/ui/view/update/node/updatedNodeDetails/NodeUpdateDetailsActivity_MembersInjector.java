/*
 * Injects a NodeUpdateDetailsActivity in two stages. First, five base-activity dependencies go in
 * through BaseActivity_MembersInjector. Then the activity's own presenter field is set. The
 * presenter arrives as the INodeUpdateDetailsActivityContract presenter interface, which is the
 * type the activity module factory in this package returns, so the activity never refers to the
 * concrete implementation. Each injectMembers call reads all six providers again.
 */
package com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NodeUpdateDetailsActivity_MembersInjector implements MembersInjector<NodeUpdateDetailsActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Supplies the base presenter contract, which is separate from the screen-specific presenter
   * below.
   */
  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  /**
   * Typed with the activity presenter contract. Its value is written by
   * injectNodeUpdateDetailsFragmentPresenter.
   */
  private final Provider<INodeUpdateDetailsActivityContract.INodeUpdateDetailsActivityPresenter> nodeUpdateDetailsFragmentPresenterProvider;

  public NodeUpdateDetailsActivity_MembersInjector(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<INodeUpdateDetailsActivityContract.INodeUpdateDetailsActivityPresenter> nodeUpdateDetailsFragmentPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.nodeUpdateDetailsFragmentPresenterProvider = nodeUpdateDetailsFragmentPresenterProvider;
  }

  /**
   * Equivalent to the constructor, and returned as the MembersInjector interface.
   */
  public static MembersInjector<NodeUpdateDetailsActivity> create(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<INodeUpdateDetailsActivityContract.INodeUpdateDetailsActivityPresenter> nodeUpdateDetailsFragmentPresenterProvider) {
    return new NodeUpdateDetailsActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, nodeUpdateDetailsFragmentPresenterProvider);
  }

  @Override 
  public void injectMembers(NodeUpdateDetailsActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectNodeUpdateDetailsFragmentPresenter(instance, nodeUpdateDetailsFragmentPresenterProvider.get());
  }

  /**
   * Static, so a presenter obtained elsewhere can be assigned without the providers. It writes the
   * field directly, which compiles only because the field is not private and is visible from this
   * package.
   */
  public static void injectNodeUpdateDetailsFragmentPresenter(NodeUpdateDetailsActivity instance, INodeUpdateDetailsActivityContract.INodeUpdateDetailsActivityPresenter nodeUpdateDetailsFragmentPresenter) {
    instance.nodeUpdateDetailsFragmentPresenter = nodeUpdateDetailsFragmentPresenter;
  }
}
