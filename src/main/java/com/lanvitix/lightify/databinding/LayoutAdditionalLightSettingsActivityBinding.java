/*
 * Binds a LinearLayout that shows three text views, one each for the fade, post-OTA and
 * post-power-cycle light status labels. bind finds the three text views by id, stops at the first
 * one missing with a NullPointerException naming its id, and otherwise builds the binding around
 * the cast root. The one-argument inflate inflates with no parent; the three-argument one can
 * attach the result to a given parent before binding it.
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

public final class LayoutAdditionalLightSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFadeOnOff;

  @NonNull
  public final TextView tvLightStatusAfterOTA;

  @NonNull
  public final TextView tvLightStatusAfterPowerCycle;

  /**
   * Private, so instances come only from bind after all three lookups succeed, which is what makes
   * the NonNull fields hold.
   */
  private LayoutAdditionalLightSettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFadeOnOff, @NonNull TextView tvLightStatusAfterOTA,
      @NonNull TextView tvLightStatusAfterPowerCycle) {
    this.rootView = rootView;
    this.tvFadeOnOff = tvFadeOnOff;
    this.tvLightStatusAfterOTA = tvLightStatusAfterOTA;
    this.tvLightStatusAfterPowerCycle = tvLightStatusAfterPowerCycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdditionalLightSettingsActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; add it to a container before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdditionalLightSettingsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because attaching is done
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.layout_additional_light_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdditionalLightSettingsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup searches the whole tree under rootView, so the text views may sit at any depth
    // below the root.
    missingId: {
      id = R.id.tvFadeOnOff;
      TextView tvFadeOnOff = rootView.findViewById(id);
      if (tvFadeOnOff == null) {
        break missingId;
      }

      id = R.id.tvLightStatusAfterOTA;
      TextView tvLightStatusAfterOTA = rootView.findViewById(id);
      if (tvLightStatusAfterOTA == null) {
        break missingId;
      }

      id = R.id.tvLightStatusAfterPowerCycle;
      TextView tvLightStatusAfterPowerCycle = rootView.findViewById(id);
      if (tvLightStatusAfterPowerCycle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after all three
      // lookups have already succeeded.
      return new LayoutAdditionalLightSettingsActivityBinding((LinearLayout) rootView, tvFadeOnOff,
          tvLightStatusAfterOTA, tvLightStatusAfterPowerCycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
