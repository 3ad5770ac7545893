/*
 * Stand-in for the camera QR scanner view that the QR scanner screen's layout names: the same
 * plain view as com.lanvitix.qrscanner.QRScannerView (a camera is a device), under this name.
 */
package com.lanvitix.lightify.ui.view.registration.scanner;

import android.content.Context;
import android.util.AttributeSet;

public class QRScannerView extends com.lanvitix.qrscanner.QRScannerView {

    public interface ResultHandler extends com.lanvitix.qrscanner.QRScannerView.ResultHandler {
    }

    public QRScannerView(Context context) {
        super(context);
    }

    public QRScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
