/*
 * Wraps the views of the fragment_update_device_wifi layout in one object so callers reach them as
 * typed fields instead of repeated lookups. Either inflate overload turns the layout into a view
 * tree and hands its root to bind. bind looks up each of the eleven required children by id and
 * calls the private constructor only when all of them are present. A missing child ends the lookup
 * with a NullPointerException naming that id, so a built instance always has every field set.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.AutoResizeTextView;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentUpdateDeviceWifiBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the same view object that bind received; it is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpToDate;

  @NonNull
  public final Button btnUpdateStateGateway;

  @NonNull
  public final ImageView ivGatewayImage1;

  @NonNull
  public final GifImageView ivGatewayUpdateGif1;

  @NonNull
  public final RelativeLayout linearLayoutPendingState;

  @NonNull
  public final ProgressBar progressGatewayUpdate1;

  @NonNull
  public final AutoResizeTextView tvGatewayUpdateMode1;

  @NonNull
  public final TextView tvLabelMandatoryUpdate1;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvUpdateGatewayMsg1;

  @NonNull
  public final TextView tvWhatsNewGateway;

  /**
   * Private, so bind is the only way to build an instance, which means every argument has already
   * been found and checked for null.
   */
  private FragmentUpdateDeviceWifiBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpToDate,
      @NonNull Button btnUpdateStateGateway, @NonNull ImageView ivGatewayImage1,
      @NonNull GifImageView ivGatewayUpdateGif1, @NonNull RelativeLayout linearLayoutPendingState,
      @NonNull ProgressBar progressGatewayUpdate1, @NonNull AutoResizeTextView tvGatewayUpdateMode1,
      @NonNull TextView tvLabelMandatoryUpdate1, @NonNull TextView tvNewVersion,
      @NonNull TextView tvUpdateGatewayMsg1, @NonNull TextView tvWhatsNewGateway) {
    this.rootView = rootView;
    this.btnUpToDate = btnUpToDate;
    this.btnUpdateStateGateway = btnUpdateStateGateway;
    this.ivGatewayImage1 = ivGatewayImage1;
    this.ivGatewayUpdateGif1 = ivGatewayUpdateGif1;
    this.linearLayoutPendingState = linearLayoutPendingState;
    this.progressGatewayUpdate1 = progressGatewayUpdate1;
    this.tvGatewayUpdateMode1 = tvGatewayUpdateMode1;
    this.tvLabelMandatoryUpdate1 = tvLabelMandatoryUpdate1;
    this.tvNewVersion = tvNewVersion;
    this.tvUpdateGatewayMsg1 = tvUpdateGatewayMsg1;
    this.tvWhatsNewGateway = tvWhatsNewGateway;
  }

  /**
   * Returns the root narrowed to LinearLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must add it to one itself.
   */
  @NonNull
  public static FragmentUpdateDeviceWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is passed only so the root gets
    // layout params suited to that container. Attaching is done by hand below, so bind always sees
    // the layout's own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_update_device_wifi, parent, false);
    // The parent is dereferenced here, so a non-null parent is needed whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one that is absent; views after
   * it are not searched.
   */
  @NonNull
  public static FragmentUpdateDeviceWifiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw below, with id
    // still holding the id that failed. Example: if btnUpToDate is found but btnUpdateStateGateway
    // is not, id equals R.id.btnUpdateStateGateway when control leaves the block.
    missingId: {
      id = R.id.btnUpToDate;
      Button btnUpToDate = rootView.findViewById(id);
      if (btnUpToDate == null) {
        break missingId;
      }

      id = R.id.btnUpdateStateGateway;
      Button btnUpdateStateGateway = rootView.findViewById(id);
      if (btnUpdateStateGateway == null) {
        break missingId;
      }

      id = R.id.ivGatewayImage1;
      ImageView ivGatewayImage1 = rootView.findViewById(id);
      if (ivGatewayImage1 == null) {
        break missingId;
      }

      id = R.id.ivGatewayUpdateGif1;
      GifImageView ivGatewayUpdateGif1 = rootView.findViewById(id);
      if (ivGatewayUpdateGif1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutPendingState;
      RelativeLayout linearLayoutPendingState = rootView.findViewById(id);
      if (linearLayoutPendingState == null) {
        break missingId;
      }

      id = R.id.progressGatewayUpdate1;
      ProgressBar progressGatewayUpdate1 = rootView.findViewById(id);
      if (progressGatewayUpdate1 == null) {
        break missingId;
      }

      id = R.id.tvGatewayUpdateMode1;
      AutoResizeTextView tvGatewayUpdateMode1 = rootView.findViewById(id);
      if (tvGatewayUpdateMode1 == null) {
        break missingId;
      }

      id = R.id.tvLabelMandatoryUpdate1;
      TextView tvLabelMandatoryUpdate1 = rootView.findViewById(id);
      if (tvLabelMandatoryUpdate1 == null) {
        break missingId;
      }

      id = R.id.tvNewVersion;
      TextView tvNewVersion = rootView.findViewById(id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tvUpdateGatewayMsg1;
      TextView tvUpdateGatewayMsg1 = rootView.findViewById(id);
      if (tvUpdateGatewayMsg1 == null) {
        break missingId;
      }

      id = R.id.tvWhatsNewGateway;
      TextView tvWhatsNewGateway = rootView.findViewById(id);
      if (tvWhatsNewGateway == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the given root to be a
      // LinearLayout; any other root type throws ClassCastException instead of the missing-view
      // error.
      return new FragmentUpdateDeviceWifiBinding((LinearLayout) rootView, btnUpToDate,
          btnUpdateStateGateway, ivGatewayImage1, ivGatewayUpdateGif1, linearLayoutPendingState,
          progressGatewayUpdate1, tvGatewayUpdateMode1, tvLabelMandatoryUpdate1, tvNewVersion,
          tvUpdateGatewayMsg1, tvWhatsNewGateway);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this exception from bind and from both inflate methods, since both inflate
    // methods end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
