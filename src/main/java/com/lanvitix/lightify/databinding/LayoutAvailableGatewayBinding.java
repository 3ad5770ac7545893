/*
 * Binds the gateway-discovery layout, whose RelativeLayout root holds nine required children: two
 * LinearLayouts, a button, a searching progress bar, a RecyclerView and four labels. inflate
 * creates the view tree from the layout resource and delegates to bind. bind resolves every child
 * by ID in a fixed order, throws if any is absent, and otherwise wraps the root and children in an
 * immutable holder. Because every field is final and set once, callers can keep the binding for as
 * long as they keep the view tree.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class LayoutAvailableGatewayBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was handed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnOnBoarding;

  @NonNull
  public final LinearLayout linearGatewayList;

  @NonNull
  public final ProgressBar progressBarSearching;

  @NonNull
  public final RecyclerView recyclerViewGateway;

  @NonNull
  public final TextView tvDiscoveredGateway;

  @NonNull
  public final TextView tvGatewayLabel;

  @NonNull
  public final TextView tvQRScanDetails;

  @NonNull
  public final TextView tvSearching;

  /**
   * Reachable only from bind, so a constructed binding never holds a null view.
   */
  private LayoutAvailableGatewayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button btnOnBoarding,
      @NonNull LinearLayout linearGatewayList, @NonNull ProgressBar progressBarSearching,
      @NonNull RecyclerView recyclerViewGateway, @NonNull TextView tvDiscoveredGateway,
      @NonNull TextView tvGatewayLabel, @NonNull TextView tvQRScanDetails,
      @NonNull TextView tvSearching) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnOnBoarding = btnOnBoarding;
    this.linearGatewayList = linearGatewayList;
    this.progressBarSearching = progressBarSearching;
    this.recyclerViewGateway = recyclerViewGateway;
    this.tvDiscoveredGateway = tvDiscoveredGateway;
    this.tvGatewayLabel = tvGatewayLabel;
    this.tvQRScanDetails = tvQRScanDetails;
    this.tvSearching = tvSearching;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvailableGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached for the caller to
    // place, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvailableGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; giving the parent still lets the root receive that
    // parent's layout parameters, and the explicit addView below does the attaching only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_available_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvailableGatewayBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup so that, on any break, it holds the ID that failed; if
    // bottomLayout is found but btnOnBoarding is not, id ends up equal to R.id.btnOnBoarding.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnOnBoarding;
      Button btnOnBoarding = rootView.findViewById(id);
      if (btnOnBoarding == null) {
        break missingId;
      }

      id = R.id.linearGatewayList;
      LinearLayout linearGatewayList = rootView.findViewById(id);
      if (linearGatewayList == null) {
        break missingId;
      }

      id = R.id.progressBarSearching;
      ProgressBar progressBarSearching = rootView.findViewById(id);
      if (progressBarSearching == null) {
        break missingId;
      }

      id = R.id.recyclerViewGateway;
      // The RecyclerView is bound like the other children; it receives no adapter or layout
      // manager here.
      RecyclerView recyclerViewGateway = rootView.findViewById(id);
      if (recyclerViewGateway == null) {
        break missingId;
      }

      id = R.id.tvDiscoveredGateway;
      TextView tvDiscoveredGateway = rootView.findViewById(id);
      if (tvDiscoveredGateway == null) {
        break missingId;
      }

      id = R.id.tvGatewayLabel;
      TextView tvGatewayLabel = rootView.findViewById(id);
      if (tvGatewayLabel == null) {
        break missingId;
      }

      id = R.id.tvQRScanDetails;
      TextView tvQRScanDetails = rootView.findViewById(id);
      if (tvQRScanDetails == null) {
        break missingId;
      }

      id = R.id.tvSearching;
      TextView tvSearching = rootView.findViewById(id);
      if (tvSearching == null) {
        break missingId;
      }

      // Runs only after all nine lookups have succeeded; if the root passed to bind is not a
      // RelativeLayout, the cast throws ClassCastException.
      return new LayoutAvailableGatewayBinding((RelativeLayout) rootView, bottomLayout, btnOnBoarding,
          linearGatewayList, progressBarSearching, recyclerViewGateway, tvDiscoveredGateway,
          tvGatewayLabel, tvQRScanDetails, tvSearching);
    }
    // getResourceName resolves the stored ID to its resource name for the exception message, so
    // the failure names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
