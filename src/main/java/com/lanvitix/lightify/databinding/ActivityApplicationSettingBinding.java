/*
 * Binds layout activity_application_setting, which contains two nested sections. bind finds each
 * section's container view and passes it to the nested binding's own bind, then finds six
 * TextViews directly. The nested ApplyCustomLayoutBinding and SkipCoachmarkLayoutBinding are kept
 * as fields, so callers reach their children through them. Lookups run in field order, and the
 * first missing ID here ends the method with NullPointerException naming it; anything thrown
 * inside a nested bind comes out of that call instead.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityApplicationSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding, not a view, so reach its views through its own fields or getRoot.
   */
  @NonNull
  public final ApplyCustomLayoutBinding applyCoachLayout;

  @NonNull
  public final SkipCoachmarkLayoutBinding skipCoachmarkLayout;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCoachMarkApply;

  @NonNull
  public final TextView tvCoachMarkApplyDesc;

  @NonNull
  public final TextView tvStatusIndicator;

  @NonNull
  public final TextView tvTrackingAndAnalysis;

  @NonNull
  public final TextView tvWhatsNew;

  private ActivityApplicationSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ApplyCustomLayoutBinding applyCoachLayout,
      @NonNull SkipCoachmarkLayoutBinding skipCoachmarkLayout, @NonNull TextView tvAppVersion,
      @NonNull TextView tvCoachMarkApply, @NonNull TextView tvCoachMarkApplyDesc,
      @NonNull TextView tvStatusIndicator, @NonNull TextView tvTrackingAndAnalysis,
      @NonNull TextView tvWhatsNew) {
    this.rootView = rootView;
    this.applyCoachLayout = applyCoachLayout;
    this.skipCoachmarkLayout = skipCoachmarkLayout;
    this.tvAppVersion = tvAppVersion;
    this.tvCoachMarkApply = tvCoachMarkApply;
    this.tvCoachMarkApplyDesc = tvCoachMarkApplyDesc;
    this.tvStatusIndicator = tvStatusIndicator;
    this.tvTrackingAndAnalysis = tvTrackingAndAnalysis;
    this.tvWhatsNew = tvWhatsNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_application_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apply_coach_layout;
      // Looked up as a plain View and handed to the nested binding, so this class does not fix the
      // nested section's root type.
      View applyCoachLayout = rootView.findViewById(id);
      if (applyCoachLayout == null) {
        break missingId;
      }
      // Runs before the next lookup, so anything this nested bind throws ends the method before
      // skip_coachmark_layout is searched.
      ApplyCustomLayoutBinding bindingApplyCoachLayout = ApplyCustomLayoutBinding.bind(applyCoachLayout);

      id = R.id.skip_coachmark_layout;
      View skipCoachmarkLayout = rootView.findViewById(id);
      if (skipCoachmarkLayout == null) {
        break missingId;
      }
      // Same pattern as above: the container is checked for null here, and its own children are
      // resolved by the nested bind.
      SkipCoachmarkLayoutBinding bindingSkipCoachmarkLayout = SkipCoachmarkLayoutBinding.bind(skipCoachmarkLayout);

      id = R.id.tvAppVersion;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvCoachMarkApply;
      TextView tvCoachMarkApply = rootView.findViewById(id);
      if (tvCoachMarkApply == null) {
        break missingId;
      }

      id = R.id.tvCoachMarkApplyDesc;
      TextView tvCoachMarkApplyDesc = rootView.findViewById(id);
      if (tvCoachMarkApplyDesc == null) {
        break missingId;
      }

      id = R.id.tvStatusIndicator;
      TextView tvStatusIndicator = rootView.findViewById(id);
      if (tvStatusIndicator == null) {
        break missingId;
      }

      id = R.id.tvTrackingAndAnalysis;
      TextView tvTrackingAndAnalysis = rootView.findViewById(id);
      if (tvTrackingAndAnalysis == null) {
        break missingId;
      }

      id = R.id.tvWhatsNew;
      TextView tvWhatsNew = rootView.findViewById(id);
      if (tvWhatsNew == null) {
        break missingId;
      }

      // Passes the nested bindings rather than the raw container views, so the fields hold
      // bindings over apply_coach_layout and skip_coachmark_layout.
      return new ActivityApplicationSettingBinding((RelativeLayout) rootView,
          bindingApplyCoachLayout, bindingSkipCoachmarkLayout, tvAppVersion, tvCoachMarkApply,
          tvCoachMarkApplyDesc, tvStatusIndicator, tvTrackingAndAnalysis, tvWhatsNew);
    }
    // Reached only through a break in this method. id is the last ID searched, so a missing
    // tvWhatsNew is reported only after all earlier lookups and both nested binds succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
