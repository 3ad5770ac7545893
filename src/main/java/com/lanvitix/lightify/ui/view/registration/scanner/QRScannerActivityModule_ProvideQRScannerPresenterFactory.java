/*
 * Exposes the module's presenter binding as a factory: get() takes a QR scan presenter from its
 * provider, passes it to the module's provideQRScannerPresenter, and returns the result typed as
 * the scanner presenter interface.
 */
package com.lanvitix.lightify.ui.view.registration.scanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QRScannerActivityModule_ProvideQRScannerPresenterFactory implements Factory<IQRScannerContract.IQRScannerPresenter> {
  private final QRScannerActivityModule module;

  private final Provider<QRScanPresenterImpl> qrScanPresenterProvider;

  public QRScannerActivityModule_ProvideQRScannerPresenterFactory(
      QRScannerActivityModule module,
      Provider<QRScanPresenterImpl> qrScanPresenterProvider) {
    this.module = module;
    this.qrScanPresenterProvider = qrScanPresenterProvider;
  }

  @Override
  public IQRScannerContract.IQRScannerPresenter get() {
    return provideQRScannerPresenter(module, qrScanPresenterProvider.get());
  }

  public static QRScannerActivityModule_ProvideQRScannerPresenterFactory create(
      QRScannerActivityModule module,
      Provider<QRScanPresenterImpl> qrScanPresenterProvider) {
    return new QRScannerActivityModule_ProvideQRScannerPresenterFactory(module, qrScanPresenterProvider);
  }

  /**
   * This method is static so the same null-checked call can run without a factory instance.
   */
  public static IQRScannerContract.IQRScannerPresenter provideQRScannerPresenter(
      QRScannerActivityModule module,
      QRScanPresenterImpl qrScanPresenter) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(
        module.provideQRScannerPresenter(qrScanPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
