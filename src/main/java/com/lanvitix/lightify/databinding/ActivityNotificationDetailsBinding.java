/*
 * Binds the notification details layout, a ScrollView holding three TextViews, to a typed holder.
 * inflate builds the tree, and bind checks the three text views by id in order. bind throws a
 * NullPointerException with the resource name of the first one that is absent. The root itself is
 * exposed twice, as getRoot and as layoutActivation.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityNotificationDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView layoutActivation;

  @NonNull
  public final TextView tvNotificationDetailDate;

  @NonNull
  public final TextView tvNotificationDetailSubject;

  @NonNull
  public final TextView tvNotificationDetails;

  /**
   * rootView and layoutActivation receive the same ScrollView from bind.
   */
  private ActivityNotificationDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView layoutActivation, @NonNull TextView tvNotificationDetailDate,
      @NonNull TextView tvNotificationDetailSubject, @NonNull TextView tvNotificationDetails) {
    this.rootView = rootView;
    this.layoutActivation = layoutActivation;
    this.tvNotificationDetailDate = tvNotificationDetailDate;
    this.tvNotificationDetailSubject = tvNotificationDetailSubject;
    this.tvNotificationDetails = tvNotificationDetails;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters to the root without attaching it; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // layoutActivation is the root cast, not a lookup, so it cannot be missing. The cast throws
      // a ClassCastException if the root is not a ScrollView.
      ScrollView layoutActivation = (ScrollView) rootView;

      // The lookup order (date, subject, details) decides which id the error names when more than
      // one view is absent.
      id = R.id.tvNotificationDetailDate;
      TextView tvNotificationDetailDate = rootView.findViewById(id);
      if (tvNotificationDetailDate == null) {
        break missingId;
      }

      id = R.id.tvNotificationDetailSubject;
      TextView tvNotificationDetailSubject = rootView.findViewById(id);
      if (tvNotificationDetailSubject == null) {
        break missingId;
      }

      id = R.id.tvNotificationDetails;
      TextView tvNotificationDetails = rootView.findViewById(id);
      if (tvNotificationDetails == null) {
        break missingId;
      }

      return new ActivityNotificationDetailsBinding((ScrollView) rootView, layoutActivation,
          tvNotificationDetailDate, tvNotificationDetailSubject, tvNotificationDetails);
    }
    // id holds the value set just before the failing lookup, for example
    // R.id.tvNotificationDetailSubject when the date view exists but the subject view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
