/*
 * Binds a dialog layout with a RelativeLayout root and eleven required children: two border views,
 * three buttons, a lamp image, a footer layout and four text views. The inflate overloads build
 * the root, may attach it to a parent and pass it to bind; bind can also wrap a view that already
 * exists. bind searches the children in alphabetical field order, keeps id set to the one being
 * searched and, on the first miss, throws a NullPointerException carrying that id's resource name.
 * Only when every child is found does it call the private constructor, so each public field is set
 * and never null afterwards.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class LayoutApplyPhysicalDefaultDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * borderLower and borderUpper are plain View fields, so the lookup accepts any view type under
   * these ids.
   */
  @NonNull
  public final View borderLower;

  @NonNull
  public final View borderUpper;

  /**
   * The three buttons are separate lookups; all must be present even if a caller uses only some of
   * them.
   */
  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final Button buttonReset;

  /**
   * Typed LinearLayout, so a view with this id of another layout type fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout lampFooter;

  @NonNull
  public final ImageView lampImage;

  @NonNull
  public final TextView tvDimLevelWarning;

  @NonNull
  public final TextView tvLampFooter;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private LayoutApplyPhysicalDefaultDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull View borderLower, @NonNull View borderUpper, @NonNull Button buttonNegative,
      @NonNull Button buttonPositive, @NonNull Button buttonReset, @NonNull LinearLayout lampFooter,
      @NonNull ImageView lampImage, @NonNull TextView tvDimLevelWarning,
      @NonNull TextView tvLampFooter, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.borderLower = borderLower;
    this.borderUpper = borderUpper;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.buttonReset = buttonReset;
    this.lampFooter = lampFooter;
    this.lampImage = lampImage;
    this.tvDimLevelWarning = tvDimLevelWarning;
    this.tvLampFooter = tvLampFooter;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplyPhysicalDefaultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplyPhysicalDefaultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Throws whatever inflation throws before any lookup, so a layout that fails to inflate never
    // reaches bind.
    View root = inflater.inflate(R.layout.layout_apply_physical_default_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplyPhysicalDefaultDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups run in this order; when several views are absent only the first is reported,
    // for example borderLower ahead of tvTitle.
    missingId: {
      id = R.id.borderLower;
      View borderLower = rootView.findViewById(id);
      if (borderLower == null) {
        break missingId;
      }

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

      id = R.id.buttonReset;
      // buttonReset is checked after buttonNegative and buttonPositive, so it is reported only
      // when both of those exist.
      Button buttonReset = rootView.findViewById(id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.lampFooter;
      LinearLayout lampFooter = rootView.findViewById(id);
      if (lampFooter == null) {
        break missingId;
      }

      id = R.id.lampImage;
      ImageView lampImage = rootView.findViewById(id);
      if (lampImage == null) {
        break missingId;
      }

      id = R.id.tvDimLevelWarning;
      // tvDimLevelWarning has no special handling here: like the rest it must be in the layout,
      // and whether it is shown is left to the caller.
      TextView tvDimLevelWarning = rootView.findViewById(id);
      if (tvDimLevelWarning == null) {
        break missingId;
      }

      id = R.id.tvLampFooter;
      TextView tvLampFooter = rootView.findViewById(id);
      if (tvLampFooter == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The four TextView arguments share a type, so a swap in this call would still compile; the
      // order must match the constructor's parameters.
      return new LayoutApplyPhysicalDefaultDialogBinding((RelativeLayout) rootView, borderLower,
          borderUpper, buttonNegative, buttonPositive, buttonReset, lampFooter, lampImage,
          tvDimLevelWarning, tvLampFooter, tvMessage, tvTitle);
    }
    // getResourceName runs only on failure, so a successful bind makes no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
