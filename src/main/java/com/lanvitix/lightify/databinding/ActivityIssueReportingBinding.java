/*
 * Holds typed references to the views of the activity_issue_reporting layout: a select-all
 * checkbox, subject and description fields, a list, a scroll view and a proceed control. Both
 * inflate overloads build the tree and pass its root to bind. bind can also be called on a tree
 * inflated elsewhere. bind resolves each required child exactly once and then builds the holder,
 * whose fields never change afterwards. Callers read the public fields and use getRoot as the
 * content view.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityIssueReportingBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns. The public linearLayout field holds this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox chkSelectAll;

  @NonNull
  public final AppCompatEditText etIssueDescription;

  @NonNull
  public final AppCompatEditText etIssueSubject;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextView lblReportIssueDescription;

  /**
   * This field is not looked up. bind fills it with the root itself, so it is the same object as
   * rootView despite its name.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutProceed;

  @NonNull
  public final RecyclerView rvIssueInfoList;

  @NonNull
  public final ScrollView scrollViewOptions;

  @NonNull
  public final AppCompatTextView tvProceed;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * non-null.
   */
  private ActivityIssueReportingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox chkSelectAll, @NonNull AppCompatEditText etIssueDescription,
      @NonNull AppCompatEditText etIssueSubject, @NonNull LinearLayout inputLayout,
      @NonNull TextView lblReportIssueDescription, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout linearLayoutProceed, @NonNull RecyclerView rvIssueInfoList,
      @NonNull ScrollView scrollViewOptions, @NonNull AppCompatTextView tvProceed) {
    this.rootView = rootView;
    this.chkSelectAll = chkSelectAll;
    this.etIssueDescription = etIssueDescription;
    this.etIssueSubject = etIssueSubject;
    this.inputLayout = inputLayout;
    this.lblReportIssueDescription = lblReportIssueDescription;
    this.linearLayout = linearLayout;
    this.linearLayoutProceed = linearLayoutProceed;
    this.rvIssueInfoList = rvIssueInfoList;
    this.scrollViewOptions = scrollViewOptions;
    this.tvProceed = tvProceed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater ignores the layout params declared on the root
   * element.
   */
  @NonNull
  public static ActivityIssueReportingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attaching
    // happens in the explicit addView below, so the root is added once.
    View root = inflater.inflate(R.layout.activity_issue_reporting, parent, false);
    // Passing true here needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIssueReportingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view that
    // was not found. For example, if etIssueSubject is absent, chkSelectAll and etIssueDescription
    // pass, the block exits with id set to etIssueSubject, and the throw below reports it. Later
    // views are not checked.
    missingId: {
      id = R.id.chkSelectAll;
      AppCompatCheckBox chkSelectAll = rootView.findViewById(id);
      if (chkSelectAll == null) {
        break missingId;
      }

      id = R.id.etIssueDescription;
      AppCompatEditText etIssueDescription = rootView.findViewById(id);
      if (etIssueDescription == null) {
        break missingId;
      }

      id = R.id.etIssueSubject;
      AppCompatEditText etIssueSubject = rootView.findViewById(id);
      if (etIssueSubject == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.lblReportIssueDescription;
      TextView lblReportIssueDescription = rootView.findViewById(id);
      if (lblReportIssueDescription == null) {
        break missingId;
      }

      // The root fills this slot, so id is not updated here. A root that is not a RelativeLayout
      // fails with a ClassCastException, not the missing-view message.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.linearLayoutProceed;
      LinearLayout linearLayoutProceed = rootView.findViewById(id);
      if (linearLayoutProceed == null) {
        break missingId;
      }

      id = R.id.rvIssueInfoList;
      RecyclerView rvIssueInfoList = rootView.findViewById(id);
      if (rvIssueInfoList == null) {
        break missingId;
      }

      id = R.id.scrollViewOptions;
      ScrollView scrollViewOptions = rootView.findViewById(id);
      if (scrollViewOptions == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      AppCompatTextView tvProceed = rootView.findViewById(id);
      if (tvProceed == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null.
      return new ActivityIssueReportingBinding((RelativeLayout) rootView, chkSelectAll,
          etIssueDescription, etIssueSubject, inputLayout, lblReportIssueDescription, linearLayout,
          linearLayoutProceed, rvIssueInfoList, scrollViewOptions, tvProceed);
    }
    // getResourceName turns the numeric id into package:type/entry text, so the message ends in
    // something like id/etIssueSubject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
