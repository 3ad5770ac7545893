/*
 * Binds the views of the fragment_update_device_zigbee layout to final typed fields. The inflate
 * methods build the tree and pass its root to bind. bind finds the eleven required children one
 * after another and constructs the binding only if none is missing. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id. Apart from the layout,
 * ids and field set, the flow matches the other bindings in this package, including a LinearLayout
 * root.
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
import com.lanvitix.lightify.ui.customviews.AutoResizeTextView;
import com.lanvitix.lightify.ui.customviews.CustomHorizontalProgressbar;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentUpdateDeviceZigbeeBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot; every public field below is a descendant of it or the
   * root itself, because findViewById also checks the view it is called on.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpToDateZigbee;

  @NonNull
  public final Button btnUpdateState;

  @NonNull
  public final ImageView ivGatewayImage;

  @NonNull
  public final GifImageView ivGatewayUpdateGif;

  /**
   * Typed as the custom progress bar class, so code using this field can call that class's own
   * methods without casting.
   */
  @NonNull
  public final CustomHorizontalProgressbar progressZigbeeUpdate;

  @NonNull
  public final RelativeLayout relativeLayoutProcessZigbee;

  @NonNull
  public final AutoResizeTextView tvGatewayUpdateMode;

  @NonNull
  public final TextView tvLabelMandatoryUpdate;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvUpdateGatewayMsg;

  @NonNull
  public final TextView tvWhatsNew;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private FragmentUpdateDeviceZigbeeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUpToDateZigbee, @NonNull Button btnUpdateState,
      @NonNull ImageView ivGatewayImage, @NonNull GifImageView ivGatewayUpdateGif,
      @NonNull CustomHorizontalProgressbar progressZigbeeUpdate,
      @NonNull RelativeLayout relativeLayoutProcessZigbee,
      @NonNull AutoResizeTextView tvGatewayUpdateMode, @NonNull TextView tvLabelMandatoryUpdate,
      @NonNull TextView tvNewVersion, @NonNull TextView tvUpdateGatewayMsg,
      @NonNull TextView tvWhatsNew) {
    this.rootView = rootView;
    this.btnUpToDateZigbee = btnUpToDateZigbee;
    this.btnUpdateState = btnUpdateState;
    this.ivGatewayImage = ivGatewayImage;
    this.ivGatewayUpdateGif = ivGatewayUpdateGif;
    this.progressZigbeeUpdate = progressZigbeeUpdate;
    this.relativeLayoutProcessZigbee = relativeLayoutProcessZigbee;
    this.tvGatewayUpdateMode = tvGatewayUpdateMode;
    this.tvLabelMandatoryUpdate = tvLabelMandatoryUpdate;
    this.tvNewVersion = tvNewVersion;
    this.tvUpdateGatewayMsg = tvUpdateGatewayMsg;
    this.tvWhatsNew = tvWhatsNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that neither gives the root a parent nor attaches it.
   */
  @NonNull
  public static FragmentUpdateDeviceZigbeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateDeviceZigbeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's root; passing true would make the inflater
    // return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_update_device_zigbee, parent, false);
    if (attachToParent) {
      // parent must be non-null in this branch, because it is dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateDeviceZigbeeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that was not found.
    // For example, if the first four views exist and progressZigbeeUpdate does not, id is
    // R.id.progressZigbeeUpdate and the remaining six ids are never tried.
    missingId: {
      id = R.id.btnUpToDateZigbee;
      Button btnUpToDateZigbee = rootView.findViewById(id);
      if (btnUpToDateZigbee == null) {
        break missingId;
      }

      id = R.id.btnUpdateState;
      Button btnUpdateState = rootView.findViewById(id);
      if (btnUpdateState == null) {
        break missingId;
      }

      id = R.id.ivGatewayImage;
      ImageView ivGatewayImage = rootView.findViewById(id);
      if (ivGatewayImage == null) {
        break missingId;
      }

      id = R.id.ivGatewayUpdateGif;
      GifImageView ivGatewayUpdateGif = rootView.findViewById(id);
      if (ivGatewayUpdateGif == null) {
        break missingId;
      }

      id = R.id.progressZigbeeUpdate;
      // The generic findViewById casts the result to CustomHorizontalProgressbar, so the layout
      // must declare that class under this id or a ClassCastException is thrown here.
      CustomHorizontalProgressbar progressZigbeeUpdate = rootView.findViewById(id);
      if (progressZigbeeUpdate == null) {
        break missingId;
      }

      id = R.id.relativeLayoutProcessZigbee;
      RelativeLayout relativeLayoutProcessZigbee = rootView.findViewById(id);
      if (relativeLayoutProcessZigbee == null) {
        break missingId;
      }

      id = R.id.tvGatewayUpdateMode;
      AutoResizeTextView tvGatewayUpdateMode = rootView.findViewById(id);
      if (tvGatewayUpdateMode == null) {
        break missingId;
      }

      id = R.id.tvLabelMandatoryUpdate;
      TextView tvLabelMandatoryUpdate = rootView.findViewById(id);
      if (tvLabelMandatoryUpdate == null) {
        break missingId;
      }

      id = R.id.tvNewVersion;
      TextView tvNewVersion = rootView.findViewById(id);
      if (tvNewVersion == null) {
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

      // Only reached when all eleven lookups found a view. The root must be a LinearLayout for
      // this cast to succeed.
      return new FragmentUpdateDeviceZigbeeBinding((LinearLayout) rootView, btnUpToDateZigbee,
          btnUpdateState, ivGatewayImage, ivGatewayUpdateGif, progressZigbeeUpdate,
          relativeLayoutProcessZigbee, tvGatewayUpdateMode, tvLabelMandatoryUpdate, tvNewVersion,
          tvUpdateGatewayMsg, tvWhatsNew);
    }
    // getResourceName gives a readable package:id/entry string instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
