/*
 * Fills the injectable fields of an already created DiscoverGatewayActivity from six providers.
 * Five values go through the base activity's injector helpers, and the discover-gateway presenter
 * is written straight into the activity's offlineGatewayListPresenter field. Each injectMembers
 * call resolves every provider exactly once, in the order of the constructor arguments. The
 * activity's fields are only written here and never read.
 */
package com.lanvitix.lightify.ui.view.discovergateway;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DiscoverGatewayActivity_MembersInjector implements MembersInjector<DiscoverGatewayActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  /**
   * Typed as the discover-gateway presenter interface, so whichever binding supplies that
   * interface decides which concrete presenter ends up in the activity.
   */
  private final Provider<IDiscoverGatewayContract.IDiscoverGatewayPresenter> offlineGatewayListPresenterProvider;

  /**
   * Only stores the providers. No dependency is created until injectMembers runs.
   */
  public DiscoverGatewayActivity_MembersInjector(
      Provider<ILogger> loggerProvider, 
      Provider<INotificationManager> notificationManagerProvider, 
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<Navigator> navigatorProvider, 
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, 
      Provider<IDiscoverGatewayContract.IDiscoverGatewayPresenter> offlineGatewayListPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.offlineGatewayListPresenterProvider = offlineGatewayListPresenterProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, holding all six providers without
   * calling any of them.
   */
  public static MembersInjector<DiscoverGatewayActivity> create(
      Provider<ILogger> loggerProvider, 
      Provider<INotificationManager> notificationManagerProvider, 
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<Navigator> navigatorProvider, 
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, 
      Provider<IDiscoverGatewayContract.IDiscoverGatewayPresenter> offlineGatewayListPresenterProvider) {
    return new DiscoverGatewayActivity_MembersInjector(
        loggerProvider, 
        notificationManagerProvider, 
        androidInjectorProvider, 
        navigatorProvider, 
        basePresenterImplProvider, 
        offlineGatewayListPresenterProvider);
  }

  @Override
  public void injectMembers(DiscoverGatewayActivity instance) {
    // The base-class fields are set first and the subclass field last. A provider that throws here
    // stops injection part way, leaving earlier fields set and later ones untouched.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    // Resolved again on every injectMembers call. Injecting the same activity twice can therefore
    // replace its presenter, depending on how the provider is scoped.
    injectOfflineGatewayListPresenter(instance, offlineGatewayListPresenterProvider.get());
  }

  /**
   * Writes the field directly, so offlineGatewayListPresenter must stay visible within this
   * package. Nothing here checks for null, so a null argument leaves the field null.
   */
  public static void injectOfflineGatewayListPresenter(
      DiscoverGatewayActivity instance, IDiscoverGatewayContract.IDiscoverGatewayPresenter offlineGatewayListPresenter) {
    instance.offlineGatewayListPresenter = offlineGatewayListPresenter;
  }
}
