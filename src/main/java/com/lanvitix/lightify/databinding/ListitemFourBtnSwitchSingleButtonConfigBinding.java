/*
 * Holds typed references to the views in listitem_four_btn_switch_single_button_config: two
 * ImageViews, a ProgressBar and two AutoResizeTextViews under a RelativeLayout root. Callers get
 * an instance from inflate, which inflates the layout and calls bind, or from bind on a tree
 * inflated elsewhere. bind resolves the children in declaration order and builds the holder only
 * when all five exist. Otherwise it throws a NullPointerException carrying the missing view's
 * resource name.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.AutoResizeTextView;

public final class ListitemFourBtnSwitchSingleButtonConfigBinding implements ViewBinding {
  /**
   * The private root kept for getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivConfigState;

  @NonNull
  public final ImageView ivFourBtnSaveConfigButton;

  @NonNull
  public final ProgressBar progressbarSaveButtonConfig;

  /**
   * Both AutoResizeTextView fields require the layout to declare that custom class for their ids,
   * since each lookup result is cast to it.
   */
  @NonNull
  public final AutoResizeTextView tvButtonNumber;

  @NonNull
  public final AutoResizeTextView tvButtonState;

  /**
   * Called only by bind, after every argument has been confirmed non-null.
   */
  private ListitemFourBtnSwitchSingleButtonConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivConfigState, @NonNull ImageView ivFourBtnSaveConfigButton,
      @NonNull ProgressBar progressbarSaveButtonConfig, @NonNull AutoResizeTextView tvButtonNumber,
      @NonNull AutoResizeTextView tvButtonState) {
    this.rootView = rootView;
    this.ivConfigState = ivConfigState;
    this.ivFourBtnSaveConfigButton = ivFourBtnSaveConfigButton;
    this.progressbarSaveButtonConfig = progressbarSaveButtonConfig;
    this.tvButtonNumber = tvButtonNumber;
    this.tvButtonState = tvButtonState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFourBtnSwitchSingleButtonConfigBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFourBtnSwitchSingleButtonConfigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not parent; parent only
    // contributes LayoutParams.
    View root = inflater.inflate(R.layout.listitem_four_btn_switch_single_button_config, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFourBtnSwitchSingleButtonConfigBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.ivConfigState;
      ImageView ivConfigState = rootView.findViewById(id);
      if (ivConfigState == null) {
        break missingId;
      }

      id = R.id.ivFourBtnSaveConfigButton;
      ImageView ivFourBtnSaveConfigButton = rootView.findViewById(id);
      if (ivFourBtnSaveConfigButton == null) {
        break missingId;
      }

      id = R.id.progressbarSaveButtonConfig;
      ProgressBar progressbarSaveButtonConfig = rootView.findViewById(id);
      if (progressbarSaveButtonConfig == null) {
        break missingId;
      }

      id = R.id.tvButtonNumber;
      AutoResizeTextView tvButtonNumber = rootView.findViewById(id);
      if (tvButtonNumber == null) {
        break missingId;
      }

      id = R.id.tvButtonState;
      AutoResizeTextView tvButtonState = rootView.findViewById(id);
      if (tvButtonState == null) {
        break missingId;
      }

      // A ClassCastException here means the bound root is not a RelativeLayout.
      return new ListitemFourBtnSwitchSingleButtonConfigBinding((RelativeLayout) rootView,
          ivConfigState, ivFourBtnSaveConfigButton, progressbarSaveButtonConfig, tvButtonNumber,
          tvButtonState);
    }
    // Reached only by a break; converts the int id into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
