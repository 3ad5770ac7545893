/*
 * Binds the help layout to typed fields: a LinearLayout root, one more LinearLayout and eight
 * TextViews. inflate builds the tree from R.layout.activity_help and passes it to bind. bind finds
 * reportErrorLayout and the text views by id, in the order the fields are declared, and passes
 * them to the private constructor. layoutActivation is not looked up: it is the root view itself,
 * so it and getRoot return the same object. A missing child stops binding with a
 * NullPointerException naming the first id not found.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view, not a child; bind assigns it from the root directly.
   */
  @NonNull
  public final LinearLayout layoutActivation;

  @NonNull
  public final LinearLayout reportErrorLayout;

  @NonNull
  public final TextView tvFAQ;

  @NonNull
  public final TextView tvManualUpdate;

  @NonNull
  public final TextView tvOnBoardingGuide;

  @NonNull
  public final TextView tvRateTheApp;

  @NonNull
  public final TextView tvReportIssue;

  @NonNull
  public final TextView tvReportIssueDescription;

  @NonNull
  public final TextView tvUserGuide;

  @NonNull
  public final TextView tvZigbeeNetworkDiagnostic;

  /**
   * Only bind calls this, with every argument already checked to be non-null.
   */
  private ActivityHelpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutActivation, @NonNull LinearLayout reportErrorLayout,
      @NonNull TextView tvFAQ, @NonNull TextView tvManualUpdate, @NonNull TextView tvOnBoardingGuide,
      @NonNull TextView tvRateTheApp, @NonNull TextView tvReportIssue,
      @NonNull TextView tvReportIssueDescription, @NonNull TextView tvUserGuide,
      @NonNull TextView tvZigbeeNetworkDiagnostic) {
    this.rootView = rootView;
    this.layoutActivation = layoutActivation;
    this.reportErrorLayout = reportErrorLayout;
    this.tvFAQ = tvFAQ;
    this.tvManualUpdate = tvManualUpdate;
    this.tvOnBoardingGuide = tvOnBoardingGuide;
    this.tvRateTheApp = tvRateTheApp;
    this.tvReportIssue = tvReportIssue;
    this.tvReportIssueDescription = tvReportIssueDescription;
    this.tvUserGuide = tvUserGuide;
    this.tvZigbeeNetworkDiagnostic = tvZigbeeNetworkDiagnostic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below performs the attach and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps its id for the error message.
    int id;
    missingId: {
      // Taken from the root without a lookup, so the first check is a cast: a root that is not a
      // LinearLayout throws ClassCastException before any id is tried.
      LinearLayout layoutActivation = (LinearLayout) rootView;

      // From here on, each lookup sets id first, so a layout lacking both tvFAQ and tvUserGuide
      // gets an error naming tvFAQ.
      id = R.id.reportErrorLayout;
      LinearLayout reportErrorLayout = rootView.findViewById(id);
      if (reportErrorLayout == null) {
        break missingId;
      }

      id = R.id.tvFAQ;
      TextView tvFAQ = rootView.findViewById(id);
      if (tvFAQ == null) {
        break missingId;
      }

      id = R.id.tvManualUpdate;
      TextView tvManualUpdate = rootView.findViewById(id);
      if (tvManualUpdate == null) {
        break missingId;
      }

      id = R.id.tvOnBoardingGuide;
      TextView tvOnBoardingGuide = rootView.findViewById(id);
      if (tvOnBoardingGuide == null) {
        break missingId;
      }

      id = R.id.tvRateTheApp;
      TextView tvRateTheApp = rootView.findViewById(id);
      if (tvRateTheApp == null) {
        break missingId;
      }

      id = R.id.tvReportIssue;
      TextView tvReportIssue = rootView.findViewById(id);
      if (tvReportIssue == null) {
        break missingId;
      }

      id = R.id.tvReportIssueDescription;
      TextView tvReportIssueDescription = rootView.findViewById(id);
      if (tvReportIssueDescription == null) {
        break missingId;
      }

      id = R.id.tvUserGuide;
      TextView tvUserGuide = rootView.findViewById(id);
      if (tvUserGuide == null) {
        break missingId;
      }

      id = R.id.tvZigbeeNetworkDiagnostic;
      TextView tvZigbeeNetworkDiagnostic = rootView.findViewById(id);
      if (tvZigbeeNetworkDiagnostic == null) {
        break missingId;
      }

      // All nine lookups have passed; rootView is cast again to the same LinearLayout already held
      // as layoutActivation.
      return new ActivityHelpBinding((LinearLayout) rootView, layoutActivation, reportErrorLayout,
          tvFAQ, tvManualUpdate, tvOnBoardingGuide, tvRateTheApp, tvReportIssue,
          tvReportIssueDescription, tvUserGuide, tvZigbeeNetworkDiagnostic);
    }
    // Reached only by break, which always comes after an id assignment, so id names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
