/*
 * Holds typed references to the views of the activity_whats_new layout, whose root must be a
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind looks up five children
 * by id in field order and casts each one to its declared class, two of which are the AppCompat
 * widget subclasses. The first id that finds nothing breaks out of the labelled block and becomes
 * a NullPointerException naming that resource. A returned binding therefore never holds a null
 * view.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityWhatsNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts the lookup to AppCompatCheckBox, so a plain CheckBox instance under this id would
   * make bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox checkboxDontShowAgain;

  @NonNull
  public final LinearLayout footerView;

  /**
   * Likewise cast to AppCompatImageView, so the view under this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final TextView tvWhatsNewInCurrentVersion;

  @NonNull
  public final FrameLayout whatsNewFragmentContainer;

  private ActivityWhatsNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkboxDontShowAgain, @NonNull LinearLayout footerView,
      @NonNull AppCompatImageView imgNext, @NonNull TextView tvWhatsNewInCurrentVersion,
      @NonNull FrameLayout whatsNewFragmentContainer) {
    this.rootView = rootView;
    this.checkboxDontShowAgain = checkboxDontShowAgain;
    this.footerView = footerView;
    this.imgNext = imgNext;
    this.tvWhatsNewInCurrentVersion = tvWhatsNewInCurrentVersion;
    this.whatsNewFragmentContainer = whatsNewFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so a non-null parent only supplies layout parameters; the root is
   * added by hand when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is checkboxDontShowAgain, footer_view, imgNext, tvWhatsNewInCurrentVersion, then
   * whats_new_fragment_container. For example, if imgNext and the fragment container are both
   * absent, id is R.id.imgNext at the break and only imgNext appears in the message.
   */
  @NonNull
  public static ActivityWhatsNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkboxDontShowAgain;
      AppCompatCheckBox checkboxDontShowAgain = (AppCompatCheckBox) rootView.findViewById(id);
      if (checkboxDontShowAgain == null) {
        break missingId;
      }

      // The resource id is footer_view while the field is footerView; a failure here reports the
      // resource name.
      id = R.id.footer_view;
      LinearLayout footerView = (LinearLayout) rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.imgNext;
      AppCompatImageView imgNext = (AppCompatImageView) rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.tvWhatsNewInCurrentVersion;
      TextView tvWhatsNewInCurrentVersion = (TextView) rootView.findViewById(id);
      if (tvWhatsNewInCurrentVersion == null) {
        break missingId;
      }

      id = R.id.whats_new_fragment_container;
      FrameLayout whatsNewFragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (whatsNewFragmentContainer == null) {
        break missingId;
      }

      return new ActivityWhatsNewBinding((RelativeLayout) rootView, checkboxDontShowAgain,
          footerView, imgNext, tvWhatsNewInCurrentVersion, whatsNewFragmentContainer);
    }
    // Reached only through a break, with id set to the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
