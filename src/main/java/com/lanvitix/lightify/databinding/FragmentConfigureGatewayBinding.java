/*
 * Gives typed handles to the fragment_configure_gateway layout: an image, a message TextView, and
 * a Button held in tvProceed. Each inflate path ends in bind. bind finds the three views by ID in
 * order and either constructs the binding or throws NullPointerException naming the first missing
 * one.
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

public final class FragmentConfigureGatewayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvConfigGatwayTitleMsg;

  /**
   * Declared as Button. bind assigns findViewById's result to a Button local, so a view of another
   * type under this ID fails with ClassCastException.
   */
  @NonNull
  public final Button tvProceed;

  private FragmentConfigureGatewayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvConfigGatwayTitleMsg,
      @NonNull Button tvProceed) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvConfigGatwayTitleMsg = tvConfigGatwayTitleMsg;
    this.tvProceed = tvProceed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigureGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigureGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_configure_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigureGatewayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvConfigGatwayTitleMsg;
      TextView tvConfigGatwayTitleMsg = rootView.findViewById(id);
      if (tvConfigGatwayTitleMsg == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      Button tvProceed = rootView.findViewById(id);
      if (tvProceed == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all three lookups succeed, so a wrong
      // root type shows up after any missing-ID error.
      return new FragmentConfigureGatewayBinding((RelativeLayout) rootView, imageView,
          tvConfigGatwayTitleMsg, tvProceed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
