/*
 * Fills the injectable fields of an already built ManualUpdateActivity. The class holds six
 * providers and is made through create; injectMembers takes one value from each provider and
 * writes it into the activity. Five of those values go through BaseActivity_MembersInjector's
 * static setters, which target fields on the activity's base type. The screen's own presenter is
 * set last. Values are fetched anew on every injectMembers call, so whether two activities share
 * an instance depends only on the providers passed in.
 */
package com.lanvitix.lightify.ui.view.help.manualupdate;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ManualUpdateActivity_MembersInjector implements MembersInjector<ManualUpdateActivity> {
  /**
   * Providers are stored rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<ManualUpdatePresenterImpl> manualUpdatePresenterProvider;

  /**
   * The six parameters must come in the same order as in create, which forwards them unchanged.
   */
  public ManualUpdateActivity_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<ManualUpdatePresenterImpl> manualUpdatePresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.manualUpdatePresenterProvider = manualUpdatePresenterProvider;
  }

  /**
   * This is the static entry point that builds the injector; it does no work beyond wrapping the
   * six providers.
   */
  public static MembersInjector<ManualUpdateActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<ManualUpdatePresenterImpl> manualUpdatePresenterProvider) {
    return new ManualUpdateActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, manualUpdatePresenterProvider);
  }

  /**
   * Base-type fields are written before the screen's own presenter, so by the time the subclass
   * field is set every inherited dependency is already in place on the instance.
   */
  @Override
  public void injectMembers(ManualUpdateActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    // The presenter is requested as the concrete ManualUpdatePresenterImpl type, not as its
    // contract interface, because the target field is typed that way.
    injectManualUpdatePresenter(instance, manualUpdatePresenterProvider.get());
  }

  /**
   * This writes the field directly, so the field must stay reachable from this package. It can
   * also be called on its own with a ready value and no provider.
   */
  public static void injectManualUpdatePresenter(ManualUpdateActivity instance,
      ManualUpdatePresenterImpl manualUpdatePresenter) {
    instance.manualUpdatePresenter = manualUpdatePresenter;
  }
}
