/*
 * Binds the list_item_issue_info row and gives typed access to its CheckableImageButton and
 * TextView. inflate builds the tree from that layout and passes it to bind. bind finds both views
 * by id and only then builds the object through the private constructor.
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

import com.google.android.material.internal.CheckableImageButton;
import com.lanvitix.lightify.R;

public final class ListItemIssueInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckableImageButton ibIssueInfoOption;

  @NonNull
  public final TextView tvIssueInfoOption;

  private ListItemIssueInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CheckableImageButton ibIssueInfoOption, @NonNull TextView tvIssueInfoOption) {
    this.rootView = rootView;
    this.ibIssueInfoOption = ibIssueInfoOption;
    this.tvIssueInfoOption = tvIssueInfoOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIssueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIssueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params.
    // Attaching is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_issue_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIssueInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // If the button is missing, the text view is never looked up, so the message names
    // ibIssueInfoOption even when both views are absent.
    missingId: {
      id = R.id.ibIssueInfoOption;
      CheckableImageButton ibIssueInfoOption = rootView.findViewById(id);
      if (ibIssueInfoOption == null) {
        break missingId;
      }

      id = R.id.tvIssueInfoOption;
      TextView tvIssueInfoOption = rootView.findViewById(id);
      if (tvIssueInfoOption == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast is the only check of that, and it throws
      // ClassCastException only after both lookups succeed.
      return new ListItemIssueInfoBinding((LinearLayout) rootView, ibIssueInfoOption,
          tvIssueInfoOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
