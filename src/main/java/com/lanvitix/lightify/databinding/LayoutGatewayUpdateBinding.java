/*
 * Binds the gateway update layout, a ConstraintLayout root holding an AppCompatButton, an
 * ImageView, a GifImageView, a CustomHorizontalProgressbar and four TextViews, and exposes each of
 * them as a field. inflate loads R.layout.layout_gateway_update and delegates to bind, which looks
 * the eight views up in a fixed order inside a labeled block. Any missing view breaks out of that
 * block to a single shared error path, so the constructor is reached only when all eight lookups
 * succeed.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.CustomHorizontalProgressbar;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutGatewayUpdateBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton btnUpdateState;

  @NonNull
  public final ImageView ivGatewayImage;

  @NonNull
  public final GifImageView ivGatewayUpdateGif;

  @NonNull
  public final CustomHorizontalProgressbar progressGatewayUpdate;

  @NonNull
  public final TextView tvGatewayUpdateMode;

  @NonNull
  public final TextView tvLabelMandatoryUpdate;

  @NonNull
  public final TextView tvUpdateGatewayMsg;

  @NonNull
  public final TextView tvWhatsNew;

  @NonNull
  private final ConstraintLayout rootView;

  private LayoutGatewayUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUpdateState, @NonNull ImageView ivGatewayImage,
      @NonNull GifImageView ivGatewayUpdateGif,
      @NonNull CustomHorizontalProgressbar progressGatewayUpdate,
      @NonNull TextView tvGatewayUpdateMode, @NonNull TextView tvLabelMandatoryUpdate,
      @NonNull TextView tvUpdateGatewayMsg, @NonNull TextView tvWhatsNew) {
    this.rootView = rootView;
    this.btnUpdateState = btnUpdateState;
    this.ivGatewayImage = ivGatewayImage;
    this.ivGatewayUpdateGif = ivGatewayUpdateGif;
    this.progressGatewayUpdate = progressGatewayUpdate;
    this.tvGatewayUpdateMode = tvGatewayUpdateMode;
    this.tvLabelMandatoryUpdate = tvLabelMandatoryUpdate;
    this.tvUpdateGatewayMsg = tvUpdateGatewayMsg;
    this.tvWhatsNew = tvWhatsNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGatewayUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGatewayUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gateway_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGatewayUpdateBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found, and the error path relies on that.
    int id;
    // Each break jumps past the return to the code after this block, so the views are checked in
    // the order written and the first missing one ends the search.
    missingId: {
      id = R.id.btnUpdateState;
      // findViewById is generic here, so the result type is inferred from the variable and no
      // explicit cast is written.
      AppCompatButton btnUpdateState = rootView.findViewById(id);
      if (btnUpdateState == null) {
        break missingId;
      }

      id = R.id.ivGatewayImage;
      // Example: if btnUpdateState is found but ivGatewayImage is not, id was just set to
      // R.id.ivGatewayImage, the break skips the remaining six lookups, and the error names
      // ivGatewayImage.
      ImageView ivGatewayImage = rootView.findViewById(id);
      if (ivGatewayImage == null) {
        break missingId;
      }

      id = R.id.ivGatewayUpdateGif;
      GifImageView ivGatewayUpdateGif = rootView.findViewById(id);
      if (ivGatewayUpdateGif == null) {
        break missingId;
      }

      id = R.id.progressGatewayUpdate;
      CustomHorizontalProgressbar progressGatewayUpdate = rootView.findViewById(id);
      if (progressGatewayUpdate == null) {
        break missingId;
      }

      id = R.id.tvGatewayUpdateMode;
      TextView tvGatewayUpdateMode = rootView.findViewById(id);
      if (tvGatewayUpdateMode == null) {
        break missingId;
      }

      id = R.id.tvLabelMandatoryUpdate;
      TextView tvLabelMandatoryUpdate = rootView.findViewById(id);
      if (tvLabelMandatoryUpdate == null) {
        break missingId;
      }

      id = R.id.tvUpdateGatewayMsg;
      TextView tvUpdateGatewayMsg = rootView.findViewById(id);
      if (tvUpdateGatewayMsg == null) {
        break missingId;
      }

      id = R.id.tvWhatsNew;
      TextView tvWhatsNew = rootView.findViewById(id);
      if (tvWhatsNew == null) {
        break missingId;
      }

      // Only the root is cast; a root that is not a ConstraintLayout throws ClassCastException
      // instead of the missing-view error.
      return new LayoutGatewayUpdateBinding((ConstraintLayout) rootView, btnUpdateState,
          ivGatewayImage, ivGatewayUpdateGif, progressGatewayUpdate, tvGatewayUpdateMode,
          tvLabelMandatoryUpdate, tvUpdateGatewayMsg, tvWhatsNew);
    }
    // This is reached only through a break, so id is always assigned by then; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
