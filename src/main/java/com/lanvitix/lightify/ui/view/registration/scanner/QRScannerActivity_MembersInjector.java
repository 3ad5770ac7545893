/*
 * Fills the injected fields of a QR scanner screen after the screen exists. Five inherited fields
 * go through BaseActivity_MembersInjector, and the screen's own presenter field is assigned
 * directly. Providers are captured at construction and read only when injectMembers() runs, with
 * one get() per field per call. The presenter arrives typed as the scanner presenter interface, so
 * whatever binding supplies that provider decides which implementation the screen gets.
 */
package com.lanvitix.lightify.ui.view.registration.scanner;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QRScannerActivity_MembersInjector implements MembersInjector<QRScannerActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  /**
   * Supplies the screen-specific presenter; the base presenter provider above feeds a separate
   * inherited field.
   */
  private final Provider<IQRScannerContract.IQRScannerPresenter> qrScannerPresenterProvider;

  public QRScannerActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IQRScannerContract.IQRScannerPresenter> qrScannerPresenterProvider) {
    // Providers are only stored here; none is called until injectMembers().
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.qrScannerPresenterProvider = qrScannerPresenterProvider;
  }

  public static MembersInjector<QRScannerActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IQRScannerContract.IQRScannerPresenter> qrScannerPresenterProvider) {
    return new QRScannerActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, qrScannerPresenterProvider);
  }

  @Override
  public void injectMembers(QRScannerActivity instance) {
    // Inherited fields are set before the screen's own presenter; if any provider throws, the
    // fields after it stay unset.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectQrScannerPresenter(instance, qrScannerPresenterProvider.get());
  }

  /**
   * Writes the field directly, so qrScannerPresenter on QRScannerActivity must stay visible to
   * this package; making it private would break this assignment at compile time.
   */
  public static void injectQrScannerPresenter(QRScannerActivity instance,
      IQRScannerContract.IQRScannerPresenter qrScannerPresenter) {
    instance.qrScannerPresenter = qrScannerPresenter;
  }
}
