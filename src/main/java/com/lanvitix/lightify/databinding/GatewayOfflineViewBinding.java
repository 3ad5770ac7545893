/*
 * Binds R.layout.gateway_offline_view, whose FrameLayout root is exposed twice: as the private
 * root behind getRoot and as the public customStickyBanner field. bind resolves one child by id,
 * tvOverlappingStatus, and throws with its resource name if it is absent.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class GatewayOfflineViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout customStickyBanner;

  @NonNull
  public final TextView tvOverlappingStatus;

  private GatewayOfflineViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout customStickyBanner, @NonNull TextView tvOverlappingStatus) {
    this.rootView = rootView;
    this.customStickyBanner = customStickyBanner;
    this.tvOverlappingStatus = tvOverlappingStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GatewayOfflineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GatewayOfflineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only through the explicit addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gateway_offline_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast comes before any lookup, so a root that is not a FrameLayout throws
   * ClassCastException even when the child is present.
   */
  @NonNull
  public static GatewayOfflineViewBinding bind(@NonNull View rootView) {
    // The root view itself serves as the sticky banner.
    FrameLayout customStickyBanner = (FrameLayout) rootView;

    int id;
    missingId: {
      // The only id-based lookup; on null, id still holds R.id.tvOverlappingStatus for the error
      // message.
      id = R.id.tvOverlappingStatus;
      TextView tvOverlappingStatus = rootView.findViewById(id);
      if (tvOverlappingStatus == null) {
        break missingId;
      }

      // rootView and customStickyBanner are the same object, so both fields refer to one
      // FrameLayout.
      return new GatewayOfflineViewBinding((FrameLayout) rootView, customStickyBanner,
          tvOverlappingStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
