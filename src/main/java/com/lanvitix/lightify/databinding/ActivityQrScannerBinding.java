/*
 * Keeps typed references to the views of the activity_qr_scanner layout, so screen code can reach
 * them without doing its own lookups. Either inflate method builds the view tree and passes its
 * root to bind. bind finds each required child by ID and hands them all to the private
 * constructor, or throws if one is absent. Every field is final and set once, so a binding always
 * describes one fixed view tree, whose top-level RelativeLayout getRoot returns.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.view.registration.scanner.QRScannerView;

public final class ActivityQrScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnScanQRProceed;

  /**
   * This is the root view itself, not a child: bind assigns rootView here, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout layoutScanQR;

  @NonNull
  public final LinearLayout nextButtonLayout;

  @NonNull
  public final RelativeLayout panelHeader;

  /**
   * Typed as a RelativeLayout container, not a ProgressBar, so ProgressBar methods cannot be
   * called on it through this field.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final QRScannerView scannerView;

  @NonNull
  public final EditText serialNoText;

  @NonNull
  public final RelativeLayout tvCameraNotSupportedView;

  @NonNull
  public final TextView tvEnterSerialNum;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvQrErrorMessageView;

  private ActivityQrScannerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnScanQRProceed,
      @NonNull RelativeLayout layoutScanQR, @NonNull LinearLayout nextButtonLayout,
      @NonNull RelativeLayout panelHeader, @NonNull RelativeLayout progressBar,
      @NonNull QRScannerView scannerView, @NonNull EditText serialNoText,
      @NonNull RelativeLayout tvCameraNotSupportedView, @NonNull TextView tvEnterSerialNum,
      @NonNull TextView tvHeader, @NonNull TextView tvQrErrorMessageView) {
    this.rootView = rootView;
    this.btnScanQRProceed = btnScanQRProceed;
    this.layoutScanQR = layoutScanQR;
    this.nextButtonLayout = nextButtonLayout;
    this.panelHeader = panelHeader;
    this.progressBar = progressBar;
    this.scannerView = scannerView;
    this.serialNoText = serialNoText;
    this.tvCameraNotSupportedView = tvCameraNotSupportedView;
    this.tvEnterSerialNum = tvEnterSerialNum;
    this.tvHeader = tvHeader;
    this.tvQrErrorMessageView = tvQrErrorMessageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have no container to build layout
    // parameters for, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call and done by hand below, so the inflater returns the
    // layout root itself, never the parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_qr_scanner, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrScannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labelled block
    // leaves id on the first missing view in this order; any later missing views go unreported.
    missingId: {
      id = R.id.btnScanQRProceed;
      Button btnScanQRProceed = rootView.findViewById(id);
      if (btnScanQRProceed == null) {
        break missingId;
      }

      // No lookup happens here: a root that is not a RelativeLayout throws ClassCastException at
      // this cast.
      RelativeLayout layoutScanQR = (RelativeLayout) rootView;

      id = R.id.next_button_layout;
      LinearLayout nextButtonLayout = rootView.findViewById(id);
      if (nextButtonLayout == null) {
        break missingId;
      }

      id = R.id.panel_header;
      RelativeLayout panelHeader = rootView.findViewById(id);
      if (panelHeader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RelativeLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scannerView;
      QRScannerView scannerView = rootView.findViewById(id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.serialNoText;
      EditText serialNoText = rootView.findViewById(id);
      if (serialNoText == null) {
        break missingId;
      }

      id = R.id.tvCameraNotSupportedView;
      RelativeLayout tvCameraNotSupportedView = rootView.findViewById(id);
      if (tvCameraNotSupportedView == null) {
        break missingId;
      }

      id = R.id.tvEnterSerialNum;
      TextView tvEnterSerialNum = rootView.findViewById(id);
      if (tvEnterSerialNum == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvQrErrorMessageView;
      TextView tvQrErrorMessageView = rootView.findViewById(id);
      if (tvQrErrorMessageView == null) {
        break missingId;
      }

      return new ActivityQrScannerBinding((RelativeLayout) rootView, btnScanQRProceed,
          layoutScanQR, nextButtonLayout, panelHeader, progressBar, scannerView, serialNoText,
          tvCameraNotSupportedView, tvEnterSerialNum, tvHeader, tvQrErrorMessageView);
    }
    // getResourceName gives the ID's name in package:id/entry form, so a missing serialNoText
    // yields a message ending in id/serialNoText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
