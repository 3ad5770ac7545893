/*
 * Binds the sound list row, a checkbox plus a name label, to typed fields. inflate creates the row
 * and calls bind, which requires both children to exist. If one is missing, bind throws instead of
 * returning a partly filled holder.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ListitemSoundListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBoxSound;

  @NonNull
  public final TextView tvSoundName;

  private ListitemSoundListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBoxSound, @NonNull TextView tvSoundName) {
    this.rootView = rootView;
    this.checkBoxSound = checkBoxSound;
    this.tvSoundName = tvSoundName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSoundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row itself; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.listitem_sound_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSoundListBinding bind(@NonNull View rootView) {
    int id;
    // checkBoxSound is searched first, so if both views are absent, the error names the checkbox.
    missingId: {
      id = R.id.checkBoxSound;
      AppCompatCheckBox checkBoxSound = (AppCompatCheckBox) rootView.findViewById(id);
      if (checkBoxSound == null) {
        break missingId;
      }

      id = R.id.tvSoundName;
      TextView tvSoundName = (TextView) rootView.findViewById(id);
      if (tvSoundName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails before the holder is built.
      return new ListitemSoundListBinding((LinearLayout) rootView, checkBoxSound, tvSoundName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
