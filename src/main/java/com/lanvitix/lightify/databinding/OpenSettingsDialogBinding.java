/*
 * Binds the two TextViews of the open_settings_dialog layout, a LinearLayout root, into public
 * fields. inflate creates the tree and calls bind, which finds txtSetting then txtSettingMessage
 * and throws on the first one missing, so a returned binding always holds both.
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

public final class OpenSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSetting;

  @NonNull
  public final TextView txtSettingMessage;

  /**
   * Private; bind passes in views it has already checked against null.
   */
  private OpenSettingsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView txtSetting,
      @NonNull TextView txtSettingMessage) {
    this.rootView = rootView;
    this.txtSetting = txtSetting;
    this.txtSettingMessage = txtSettingMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root comes back; parent, if given, only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.open_settings_dialog, parent, false);
    // When true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenSettingsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, only txtSetting is reported, because it is looked up first.
      id = R.id.txtSetting;
      TextView txtSetting = rootView.findViewById(id);
      if (txtSetting == null) {
        break missingId;
      }

      id = R.id.txtSettingMessage;
      TextView txtSettingMessage = rootView.findViewById(id);
      if (txtSettingMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OpenSettingsDialogBinding((LinearLayout) rootView, txtSetting, txtSettingMessage);
    }
    // id holds the lookup that failed, and getResourceName turns it into the readable
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
