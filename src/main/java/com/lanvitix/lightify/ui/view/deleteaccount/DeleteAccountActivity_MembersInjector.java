package com.lanvitix.lightify.ui.view.deleteaccount;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DeleteAccountActivity_MembersInjector implements MembersInjector<DeleteAccountActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<IDeleteAccountViewContract.IDeleteAccountPresenter> deleteAccountPresenterProvider;

  public DeleteAccountActivity_MembersInjector(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<IDeleteAccountViewContract.IDeleteAccountPresenter> deleteAccountPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.deleteAccountPresenterProvider = deleteAccountPresenterProvider;
  }

  public static MembersInjector<DeleteAccountActivity> create(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<IDeleteAccountViewContract.IDeleteAccountPresenter> deleteAccountPresenterProvider) {
    return new DeleteAccountActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, deleteAccountPresenterProvider);
  }

  @Override
  public void injectMembers(DeleteAccountActivity instance) {
    // Base-class fields are set before the subclass field, and each provider's get() is called
    // right here. A failure while building any of these dependencies therefore surfaces before the
    // delete-account presenter is requested.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    // The presenter arrives typed as the contract interface, not as DeleteAccountPresenterImpl, so
    // the activity depends only on IDeleteAccountPresenter.
    injectDeleteAccountPresenter(instance, deleteAccountPresenterProvider.get());
  }

  /**
   * Writes straight to the activity's deleteAccountPresenter field, which must therefore be
   * reachable from this package. Being static, it lets other code set the field without holding
   * any providers.
   */
  public static void injectDeleteAccountPresenter(DeleteAccountActivity instance, IDeleteAccountViewContract.IDeleteAccountPresenter deleteAccountPresenter) {
    instance.deleteAccountPresenter = deleteAccountPresenter;
  }
}
