/*
 * Binds the fragment_gateway_connection_status layout, rooted at a RelativeLayout, to typed
 * fields. inflate turns the layout into a view tree and calls bind. bind looks up seven child
 * views by ID in a fixed order, throws with the resource name of the first one missing, and
 * otherwise builds the binding. gatewayConnectionStatusLayout is not looked up: it is the root
 * itself, so it and getRoot return the same object.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.AutoResizeTextView;

public final class FragmentGatewayConnectionStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Button btnGatewayConnStatusProceed;

  /**
   * Holds the same object as rootView; bind assigns the cast root here instead of searching for
   * it.
   */
  @NonNull
  public final RelativeLayout gatewayConnectionStatusLayout;

  @NonNull
  public final ImageView ivGatewayConnectionStatus;

  @NonNull
  public final ImageView ivGatewayPowerCycleInstructionImage;

  /**
   * Found under the ID msg_gateway_connection_msg, whose spelling differs from this field's, so
   * renaming either one means updating bind. The lookup throws ClassCastException if that view is
   * not an AutoResizeTextView.
   */
  @NonNull
  public final AutoResizeTextView msgGatewayConnectionMsg;

  @NonNull
  public final RelativeLayout rlPowerCycleInstruction;

  @NonNull
  public final TextView tvGatewayConnectionStatus;

  private FragmentGatewayConnectionStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull Button btnGatewayConnStatusProceed,
      @NonNull RelativeLayout gatewayConnectionStatusLayout,
      @NonNull ImageView ivGatewayConnectionStatus,
      @NonNull ImageView ivGatewayPowerCycleInstructionImage,
      @NonNull AutoResizeTextView msgGatewayConnectionMsg,
      @NonNull RelativeLayout rlPowerCycleInstruction, @NonNull TextView tvGatewayConnectionStatus) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnGatewayConnStatusProceed = btnGatewayConnStatusProceed;
    this.gatewayConnectionStatusLayout = gatewayConnectionStatusLayout;
    this.ivGatewayConnectionStatus = ivGatewayConnectionStatus;
    this.ivGatewayPowerCycleInstructionImage = ivGatewayPowerCycleInstructionImage;
    this.msgGatewayConnectionMsg = msgGatewayConnectionMsg;
    this.rlPowerCycleInstruction = rlPowerCycleInstruction;
    this.tvGatewayConnectionStatus = tvGatewayConnectionStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGatewayConnectionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGatewayConnectionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false, so the parent only supplies layout parameters and the inflater
    // returns the new root itself, which bind expects.
    View root = inflater.inflate(R.layout.fragment_gateway_connection_status, parent, false);
    // When true, parent must be non-null. The root is added before bind runs, so if a view is
    // missing the exception is thrown after the root is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGatewayConnectionStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it on the first absent ID and skips the
    // rest. If btnGatewayConnStatusProceed is missing, id ends as R.id.btnGatewayConnStatusProceed
    // and ivGatewayConnectionStatus is never searched.
    missingId: {
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnGatewayConnStatusProceed;
      Button btnGatewayConnStatusProceed = rootView.findViewById(id);
      if (btnGatewayConnStatusProceed == null) {
        break missingId;
      }

      // No lookup and no change to id: the root is used as this view, and the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout gatewayConnectionStatusLayout = (RelativeLayout) rootView;

      id = R.id.ivGatewayConnectionStatus;
      ImageView ivGatewayConnectionStatus = rootView.findViewById(id);
      if (ivGatewayConnectionStatus == null) {
        break missingId;
      }

      id = R.id.ivGatewayPowerCycleInstructionImage;
      ImageView ivGatewayPowerCycleInstructionImage = rootView.findViewById(id);
      if (ivGatewayPowerCycleInstructionImage == null) {
        break missingId;
      }

      id = R.id.msg_gateway_connection_msg;
      AutoResizeTextView msgGatewayConnectionMsg = rootView.findViewById(id);
      if (msgGatewayConnectionMsg == null) {
        break missingId;
      }

      id = R.id.rlPowerCycleInstruction;
      RelativeLayout rlPowerCycleInstruction = rootView.findViewById(id);
      if (rlPowerCycleInstruction == null) {
        break missingId;
      }

      id = R.id.tvGatewayConnectionStatus;
      TextView tvGatewayConnectionStatus = rootView.findViewById(id);
      if (tvGatewayConnectionStatus == null) {
        break missingId;
      }

      return new FragmentGatewayConnectionStatusBinding((RelativeLayout) rootView, bottomLayout,
          btnGatewayConnStatusProceed, gatewayConnectionStatusLayout, ivGatewayConnectionStatus,
          ivGatewayPowerCycleInstructionImage, msgGatewayConnectionMsg, rlPowerCycleInstruction,
          tvGatewayConnectionStatus);
    }
    // getResourceName turns the ID into package:type/entry text so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
