/*
 * Binds fifteen CustomCircleCurvePointView views and three LinearLayouts found inside a
 * LinearLayout root to public final fields. inflate produces the view tree detached, adds it to
 * the parent if asked, and passes the root to bind. bind looks up all eighteen ids one by one and
 * builds the binding only when every lookup succeeds. On the first miss it throws with that id's
 * resource name. The fields, the constructor parameters and the lookups all follow the same order
 * of id names.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.CustomCircleCurvePointView;

public final class LayoutCustomDynamicCurvePointsBinding implements ViewBinding {
  /**
   * The LinearLayout root that bind searched; getRoot returns it, and all eighteen public fields
   * were found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCircleCurvePointView ivPoint1;

  @NonNull
  public final CustomCircleCurvePointView ivPoint10;

  @NonNull
  public final CustomCircleCurvePointView ivPoint11;

  @NonNull
  public final CustomCircleCurvePointView ivPoint12;

  @NonNull
  public final CustomCircleCurvePointView ivPoint13;

  @NonNull
  public final CustomCircleCurvePointView ivPoint14;

  @NonNull
  public final CustomCircleCurvePointView ivPoint15;

  @NonNull
  public final CustomCircleCurvePointView ivPoint2;

  @NonNull
  public final CustomCircleCurvePointView ivPoint3;

  @NonNull
  public final CustomCircleCurvePointView ivPoint4;

  @NonNull
  public final CustomCircleCurvePointView ivPoint5;

  @NonNull
  public final CustomCircleCurvePointView ivPoint6;

  @NonNull
  public final CustomCircleCurvePointView ivPoint7;

  @NonNull
  public final CustomCircleCurvePointView ivPoint8;

  @NonNull
  public final CustomCircleCurvePointView ivPoint9;

  /**
   * ll1 to ll3 are found by id anywhere under the root, so nothing in this class fixes which point
   * views sit inside which of them.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  /**
   * The parameters follow the same text order as the fields: ivPoint1, ivPoint10 through
   * ivPoint15, then ivPoint2 through ivPoint9, then ll1 to ll3. bind passes its locals in exactly
   * this order, so a reordering on either side would silently swap points between fields.
   */
  private LayoutCustomDynamicCurvePointsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCircleCurvePointView ivPoint1,
      @NonNull CustomCircleCurvePointView ivPoint10,
      @NonNull CustomCircleCurvePointView ivPoint11,
      @NonNull CustomCircleCurvePointView ivPoint12,
      @NonNull CustomCircleCurvePointView ivPoint13,
      @NonNull CustomCircleCurvePointView ivPoint14,
      @NonNull CustomCircleCurvePointView ivPoint15, @NonNull CustomCircleCurvePointView ivPoint2,
      @NonNull CustomCircleCurvePointView ivPoint3, @NonNull CustomCircleCurvePointView ivPoint4,
      @NonNull CustomCircleCurvePointView ivPoint5, @NonNull CustomCircleCurvePointView ivPoint6,
      @NonNull CustomCircleCurvePointView ivPoint7, @NonNull CustomCircleCurvePointView ivPoint8,
      @NonNull CustomCircleCurvePointView ivPoint9, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3) {
    this.rootView = rootView;
    this.ivPoint1 = ivPoint1;
    this.ivPoint10 = ivPoint10;
    this.ivPoint11 = ivPoint11;
    this.ivPoint12 = ivPoint12;
    this.ivPoint13 = ivPoint13;
    this.ivPoint14 = ivPoint14;
    this.ivPoint15 = ivPoint15;
    this.ivPoint2 = ivPoint2;
    this.ivPoint3 = ivPoint3;
    this.ivPoint4 = ivPoint4;
    this.ivPoint5 = ivPoint5;
    this.ivPoint6 = ivPoint6;
    this.ivPoint7 = ivPoint7;
    this.ivPoint8 = ivPoint8;
    this.ivPoint9 = ivPoint9;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout as passed to bind, not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static LayoutCustomDynamicCurvePointsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the layout_ attributes on the layout's root element are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDynamicCurvePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root and not the parent,
    // which keeps the cast in bind correct when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_dynamic_curve_points, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException before any
      // lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDynamicCurvePointsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      // Checks run in text order of the id names, not numeric order; if ivPoint2 and ivPoint10 are
      // both absent, ivPoint10 is checked second and ivPoint2 eighth, so the error names
      // ivPoint10.
      id = R.id.ivPoint1;
      CustomCircleCurvePointView ivPoint1 = rootView.findViewById(id);
      if (ivPoint1 == null) {
        break missingId;
      }

      id = R.id.ivPoint10;
      CustomCircleCurvePointView ivPoint10 = rootView.findViewById(id);
      if (ivPoint10 == null) {
        break missingId;
      }

      id = R.id.ivPoint11;
      CustomCircleCurvePointView ivPoint11 = rootView.findViewById(id);
      if (ivPoint11 == null) {
        break missingId;
      }

      id = R.id.ivPoint12;
      CustomCircleCurvePointView ivPoint12 = rootView.findViewById(id);
      if (ivPoint12 == null) {
        break missingId;
      }

      id = R.id.ivPoint13;
      CustomCircleCurvePointView ivPoint13 = rootView.findViewById(id);
      if (ivPoint13 == null) {
        break missingId;
      }

      id = R.id.ivPoint14;
      CustomCircleCurvePointView ivPoint14 = rootView.findViewById(id);
      if (ivPoint14 == null) {
        break missingId;
      }

      id = R.id.ivPoint15;
      CustomCircleCurvePointView ivPoint15 = rootView.findViewById(id);
      if (ivPoint15 == null) {
        break missingId;
      }

      id = R.id.ivPoint2;
      CustomCircleCurvePointView ivPoint2 = rootView.findViewById(id);
      if (ivPoint2 == null) {
        break missingId;
      }

      id = R.id.ivPoint3;
      CustomCircleCurvePointView ivPoint3 = rootView.findViewById(id);
      if (ivPoint3 == null) {
        break missingId;
      }

      id = R.id.ivPoint4;
      CustomCircleCurvePointView ivPoint4 = rootView.findViewById(id);
      if (ivPoint4 == null) {
        break missingId;
      }

      id = R.id.ivPoint5;
      CustomCircleCurvePointView ivPoint5 = rootView.findViewById(id);
      if (ivPoint5 == null) {
        break missingId;
      }

      id = R.id.ivPoint6;
      CustomCircleCurvePointView ivPoint6 = rootView.findViewById(id);
      if (ivPoint6 == null) {
        break missingId;
      }

      id = R.id.ivPoint7;
      CustomCircleCurvePointView ivPoint7 = rootView.findViewById(id);
      if (ivPoint7 == null) {
        break missingId;
      }

      id = R.id.ivPoint8;
      CustomCircleCurvePointView ivPoint8 = rootView.findViewById(id);
      if (ivPoint8 == null) {
        break missingId;
      }

      id = R.id.ivPoint9;
      CustomCircleCurvePointView ivPoint9 = rootView.findViewById(id);
      if (ivPoint9 == null) {
        break missingId;
      }

      // The three LinearLayout lookups come after all fifteen point lookups, so a missing ll1 is
      // reported only when every point view was found.
      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      // All eighteen lookups have passed by here; the root cast to LinearLayout is the last step
      // that can fail, with ClassCastException.
      return new LayoutCustomDynamicCurvePointsBinding((LinearLayout) rootView, ivPoint1, ivPoint10,
          ivPoint11, ivPoint12, ivPoint13, ivPoint14, ivPoint15, ivPoint2, ivPoint3, ivPoint4,
          ivPoint5, ivPoint6, ivPoint7, ivPoint8, ivPoint9, ll1, ll2, ll3);
    }
    // The reported name is the one for the id held when the block was left, which is the first
    // missing view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
