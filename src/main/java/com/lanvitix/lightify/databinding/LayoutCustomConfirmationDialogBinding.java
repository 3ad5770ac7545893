/*
 * Binds the views of a layout with a RelativeLayout root, a plain View, two Buttons, a
 * LinearLayout and two TextViews, to public final fields. inflate builds the view tree and hands
 * its root to bind. bind checks the six ids in a fixed order and throws on the first one it cannot
 * find. An instance exists only when every view was found.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class LayoutCustomConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View borderUpper;

  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final LinearLayout layoutButtonsConfirmationDialog;

  @NonNull
  public final TextView tvMessageConfirmationDialog;

  @NonNull
  public final TextView tvTitleConfirmationDialog;

  /**
   * Called only from bind after all six lookups succeed, so no field of an instance is null.
   */
  private LayoutCustomConfirmationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull View borderUpper, @NonNull Button buttonNegative, @NonNull Button buttonPositive,
      @NonNull LinearLayout layoutButtonsConfirmationDialog,
      @NonNull TextView tvMessageConfirmationDialog, @NonNull TextView tvTitleConfirmationDialog) {
    this.rootView = rootView;
    this.borderUpper = borderUpper;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.layoutButtonsConfirmationDialog = layoutButtonsConfirmationDialog;
    this.tvMessageConfirmationDialog = tvMessageConfirmationDialog;
    this.tvTitleConfirmationDialog = tvTitleConfirmationDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach; the layout_ attributes
    // on the layout's root element are then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root even when attachToParent is
    // true; addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_custom_confirmation_dialog, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomConfirmationDialogBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.borderUpper;
      View borderUpper = rootView.findViewById(id);
      if (borderUpper == null) {
        break missingId;
      }

      id = R.id.buttonNegative;
      Button buttonNegative = rootView.findViewById(id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.buttonPositive;
      Button buttonPositive = rootView.findViewById(id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.layoutButtonsConfirmationDialog;
      LinearLayout layoutButtonsConfirmationDialog = rootView.findViewById(id);
      if (layoutButtonsConfirmationDialog == null) {
        break missingId;
      }

      id = R.id.tvMessageConfirmationDialog;
      TextView tvMessageConfirmationDialog = rootView.findViewById(id);
      if (tvMessageConfirmationDialog == null) {
        break missingId;
      }

      id = R.id.tvTitleConfirmationDialog;
      TextView tvTitleConfirmationDialog = rootView.findViewById(id);
      if (tvTitleConfirmationDialog == null) {
        break missingId;
      }

      // A rootView that is not a RelativeLayout throws ClassCastException here, only after all
      // lookups have passed.
      return new LayoutCustomConfirmationDialogBinding((RelativeLayout) rootView, borderUpper,
          buttonNegative, buttonPositive, layoutButtonsConfirmationDialog,
          tvMessageConfirmationDialog, tvTitleConfirmationDialog);
    }
    // id still holds the last id assigned before the break, which is the first missing view in
    // check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
