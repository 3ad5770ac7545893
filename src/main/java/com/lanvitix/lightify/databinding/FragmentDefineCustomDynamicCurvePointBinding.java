/*
 * Binds the fragment_define_custom_dynamic_curve_point layout, a RelativeLayout root with nine
 * required children, among them two image views named next and previous, a point label and a
 * RecyclerView. inflate builds the tree and calls bind, which resolves the ids in field order and
 * returns a binding only if all nine are found. The first absent id is turned into its resource
 * name and thrown as a NullPointerException. The binding only stores references and adds no
 * behaviour, so listeners, adapters and text are set by its callers.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class FragmentDefineCustomDynamicCurvePointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imagePickFavourite;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final RelativeLayout picFavourite;

  @NonNull
  public final TextView pointNumber;

  @NonNull
  public final RecyclerView rvPointsList;

  @NonNull
  public final TextView tvPickFavourite;

  @NonNull
  public final RelativeLayout viewLightView;

  private FragmentDefineCustomDynamicCurvePointBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout header, @NonNull ImageView imagePickFavourite,
      @NonNull ImageView ivNext, @NonNull ImageView ivPrevious,
      @NonNull RelativeLayout picFavourite, @NonNull TextView pointNumber,
      @NonNull RecyclerView rvPointsList, @NonNull TextView tvPickFavourite,
      @NonNull RelativeLayout viewLightView) {
    this.rootView = rootView;
    this.header = header;
    this.imagePickFavourite = imagePickFavourite;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.picFavourite = picFavourite;
    this.pointNumber = pointNumber;
    this.rvPointsList = rvPointsList;
    this.tvPickFavourite = tvPickFavourite;
    this.viewLightView = viewLightView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefineCustomDynamicCurvePointBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefineCustomDynamicCurvePointBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching it, so the addView below attaches it exactly once.
    View root = inflater.inflate(R.layout.fragment_define_custom_dynamic_curve_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefineCustomDynamicCurvePointBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imagePickFavourite;
      ImageView imagePickFavourite = rootView.findViewById(id);
      if (imagePickFavourite == null) {
        break missingId;
      }

      // ivNext is checked before ivPrevious; if both are absent, the exception names ivNext,
      // because the break happens at the first null.
      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      ImageView ivPrevious = rootView.findViewById(id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.picFavourite;
      RelativeLayout picFavourite = rootView.findViewById(id);
      if (picFavourite == null) {
        break missingId;
      }

      id = R.id.pointNumber;
      TextView pointNumber = rootView.findViewById(id);
      if (pointNumber == null) {
        break missingId;
      }

      id = R.id.rvPointsList;
      RecyclerView rvPointsList = rootView.findViewById(id);
      if (rvPointsList == null) {
        break missingId;
      }

      id = R.id.tvPickFavourite;
      TextView tvPickFavourite = rootView.findViewById(id);
      if (tvPickFavourite == null) {
        break missingId;
      }

      id = R.id.viewLightView;
      RelativeLayout viewLightView = rootView.findViewById(id);
      if (viewLightView == null) {
        break missingId;
      }

      // Reaching this call means all nine lookups returned non-null; the cast of the root can
      // still throw ClassCastException if the root is not a RelativeLayout.
      return new FragmentDefineCustomDynamicCurvePointBinding((RelativeLayout) rootView, header,
          imagePickFavourite, ivNext, ivPrevious, picFavourite, pointNumber, rvPointsList,
          tvPickFavourite, viewLightView);
    }
    // id still holds the value it had at the break, so the message names exactly one view even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
