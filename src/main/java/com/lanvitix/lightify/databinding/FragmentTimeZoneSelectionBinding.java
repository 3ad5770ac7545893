/*
 * Binds the fragment_time_zone_selection layout to typed fields: a proceed button, a RecyclerView,
 * a CustomToggleButton and three text views. The inflate overloads pass the inflated root to bind,
 * which looks up each child by id and throws if any is missing. The root itself is exposed twice,
 * as getRoot and as timezoneFragmentLayout. A returned binding has every field set.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.CustomToggleButton;

public final class FragmentTimeZoneSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSelectTimeZoneProceed;

  @NonNull
  public final RecyclerView rcyleTimezones;

  @NonNull
  public final CustomToggleButton tglDSTSettings;

  /**
   * The very same RelativeLayout object as rootView, not a child; bind assigns it straight from
   * the root.
   */
  @NonNull
  public final RelativeLayout timezoneFragmentLayout;

  @NonNull
  public final TextView tvDaylightSavingNote;

  @NonNull
  public final TextView tvLabelDSTSettings;

  @NonNull
  public final TextView tvTitleTimezoneSelection;

  private FragmentTimeZoneSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSelectTimeZoneProceed, @NonNull RecyclerView rcyleTimezones,
      @NonNull CustomToggleButton tglDSTSettings, @NonNull RelativeLayout timezoneFragmentLayout,
      @NonNull TextView tvDaylightSavingNote, @NonNull TextView tvLabelDSTSettings,
      @NonNull TextView tvTitleTimezoneSelection) {
    this.rootView = rootView;
    this.btnSelectTimeZoneProceed = btnSelectTimeZoneProceed;
    this.rcyleTimezones = rcyleTimezones;
    this.tglDSTSettings = tglDSTSettings;
    this.timezoneFragmentLayout = timezoneFragmentLayout;
    this.tvDaylightSavingNote = tvDaylightSavingNote;
    this.tvLabelDSTSettings = tvLabelDSTSettings;
    this.tvTitleTimezoneSelection = tvTitleTimezoneSelection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeZoneSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeZoneSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout parameters; a true attachToParent adds the root
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_time_zone_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeZoneSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Lookups run in field order, so with both tglDSTSettings and tvDaylightSavingNote absent,
    // only tglDSTSettings is reported.
    missingId: {
      id = R.id.btnSelectTimeZoneProceed;
      Button btnSelectTimeZoneProceed = rootView.findViewById(id);
      if (btnSelectTimeZoneProceed == null) {
        break missingId;
      }

      id = R.id.rcyleTimezones;
      RecyclerView rcyleTimezones = rootView.findViewById(id);
      if (rcyleTimezones == null) {
        break missingId;
      }

      id = R.id.tglDSTSettings;
      // The project's CustomToggleButton type makes this assignment cast, so a different class at
      // this id fails with ClassCastException.
      CustomToggleButton tglDSTSettings = rootView.findViewById(id);
      if (tglDSTSettings == null) {
        break missingId;
      }

      // No lookup or null check is needed here because the root carries this id and is already
      // non-null. id is left at tglDSTSettings, but the next lookup overwrites it before any
      // possible break.
      RelativeLayout timezoneFragmentLayout = (RelativeLayout) rootView;

      id = R.id.tvDaylightSavingNote;
      TextView tvDaylightSavingNote = rootView.findViewById(id);
      if (tvDaylightSavingNote == null) {
        break missingId;
      }

      id = R.id.tvLabelDSTSettings;
      TextView tvLabelDSTSettings = rootView.findViewById(id);
      if (tvLabelDSTSettings == null) {
        break missingId;
      }

      id = R.id.tvTitleTimezoneSelection;
      TextView tvTitleTimezoneSelection = rootView.findViewById(id);
      if (tvTitleTimezoneSelection == null) {
        break missingId;
      }

      // Both the first argument and timezoneFragmentLayout are the same cast root; a
      // non-RelativeLayout root already failed at the cast above.
      return new FragmentTimeZoneSelectionBinding((RelativeLayout) rootView,
          btnSelectTimeZoneProceed, rcyleTimezones, tglDSTSettings, timezoneFragmentLayout,
          tvDaylightSavingNote, tvLabelDSTSettings, tvTitleTimezoneSelection);
    }
    // Resolves the id of the first failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
