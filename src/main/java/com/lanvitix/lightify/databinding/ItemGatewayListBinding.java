/*
 * Binds R.layout.item_gateway_list, a RelativeLayout root with an ImageView and a TextView found
 * by id. The root fills two fields, the private rootView returned by getRoot and the public
 * relativeGatewayItem, so both always refer to the same object. bind stops at the first missing
 * child and throws with its resource name.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ItemGatewayListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGateway;

  @NonNull
  public final RelativeLayout relativeGatewayItem;

  @NonNull
  public final TextView txNameOfGateway;

  private ItemGatewayListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGateway,
      @NonNull RelativeLayout relativeGatewayItem, @NonNull TextView txNameOfGateway) {
    this.rootView = rootView;
    this.imgGateway = imgGateway;
    this.relativeGatewayItem = relativeGatewayItem;
    this.txNameOfGateway = txNameOfGateway;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGatewayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGatewayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only through the explicit addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_gateway_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGatewayListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run imgGateway, then the root cast, then txNameOfGateway, so a missing imgGateway is
    // reported before the root type is ever checked.
    missingId: {
      id = R.id.imgGateway;
      ImageView imgGateway = rootView.findViewById(id);
      if (imgGateway == null) {
        break missingId;
      }

      // Not an id lookup, so id is left unchanged; a ClassCastException is thrown here if the root
      // is not a RelativeLayout.
      RelativeLayout relativeGatewayItem = (RelativeLayout) rootView;

      id = R.id.txNameOfGateway;
      TextView txNameOfGateway = rootView.findViewById(id);
      if (txNameOfGateway == null) {
        break missingId;
      }

      return new ItemGatewayListBinding((RelativeLayout) rootView, imgGateway, relativeGatewayItem,
          txNameOfGateway);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
