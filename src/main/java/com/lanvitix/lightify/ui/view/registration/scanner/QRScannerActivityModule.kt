/*
 * Binds the scanner presenter contract to QRScanPresenterImpl, which Dagger builds through its
 * @Inject constructor with an AddDeviceUseCase.
 */
package com.lanvitix.lightify.ui.view.registration.scanner

import com.lanvitix.lightify.ui.view.registration.scanner.IQRScannerContract.IQRScannerPresenter
import dagger.Module
import dagger.Provides

@Module
class QRScannerActivityModule {

    @Provides
    fun provideQRScannerPresenter(qrScanPresenter: QRScanPresenterImpl): IQRScannerPresenter {
        return qrScanPresenter
    }
}
