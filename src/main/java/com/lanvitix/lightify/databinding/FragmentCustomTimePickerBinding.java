/*
 * Wraps the inflated fragment_custom_time_picker layout, a LinearLayout root with twenty-five
 * required child views: a TimePicker, five NumberPickers, a RadioGroup with three custom radio
 * buttons, two buttons, and various labels, icons and containers. inflate creates the tree and
 * passes its root to bind. bind checks every id in a fixed order and either builds the binding
 * with all references or throws before any binding exists. Callers then reach each view through
 * the public final fields, which never change after construction, and reach the tree itself
 * through getRoot.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.CustomRadioButton;

public final class FragmentCustomTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView ivOffsetIcon;

  @NonNull
  public final LinearLayout layoutManualHeader;

  @NonNull
  public final LinearLayout layoutOffsetLabel;

  @NonNull
  public final RelativeLayout layoutOffsetPicker;

  @NonNull
  public final RelativeLayout layoutStartTimeOffsetPickerForOffset;

  @NonNull
  public final LinearLayout linearLayoutEnableLocation;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final NumberPicker numberPickerHour;

  @NonNull
  public final NumberPicker numberPickerMinute;

  @NonNull
  public final NumberPicker numberPickerSign;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CustomRadioButton rdManual;

  @NonNull
  public final CustomRadioButton rdSunrise;

  @NonNull
  public final CustomRadioButton rdSunset;

  @NonNull
  public final NumberPicker startTimeNumberPickerHourForOffset;

  @NonNull
  public final NumberPicker startTimeNumberPickerMinuteOffset;

  @NonNull
  public final ImageView startTimeOffsetIcon;

  @NonNull
  public final LinearLayout startTimeOffsetLabel;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView tvLblOffset;

  @NonNull
  public final TextView tvSublblOffset;

  @NonNull
  public final TextView tvTitle;

  private FragmentCustomTimePickerBinding(@NonNull LinearLayout rootView, @NonNull View divider1,
      @NonNull View divider4, @NonNull ImageView ivOffsetIcon,
      @NonNull LinearLayout layoutManualHeader, @NonNull LinearLayout layoutOffsetLabel,
      @NonNull RelativeLayout layoutOffsetPicker,
      @NonNull RelativeLayout layoutStartTimeOffsetPickerForOffset,
      @NonNull LinearLayout linearLayoutEnableLocation, @NonNull Button negativeButton,
      @NonNull NumberPicker numberPickerHour, @NonNull NumberPicker numberPickerMinute,
      @NonNull NumberPicker numberPickerSign, @NonNull Button positiveButton,
      @NonNull RadioGroup radioGroup, @NonNull CustomRadioButton rdManual,
      @NonNull CustomRadioButton rdSunrise, @NonNull CustomRadioButton rdSunset,
      @NonNull NumberPicker startTimeNumberPickerHourForOffset,
      @NonNull NumberPicker startTimeNumberPickerMinuteOffset,
      @NonNull ImageView startTimeOffsetIcon, @NonNull LinearLayout startTimeOffsetLabel,
      @NonNull TimePicker timePicker, @NonNull TextView tvLblOffset,
      @NonNull TextView tvSublblOffset, @NonNull TextView tvTitle) {
    // Each reference is stored once in a final field, so a binding keeps pointing at the views it
    // was created with for its whole life.
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider4 = divider4;
    this.ivOffsetIcon = ivOffsetIcon;
    this.layoutManualHeader = layoutManualHeader;
    this.layoutOffsetLabel = layoutOffsetLabel;
    this.layoutOffsetPicker = layoutOffsetPicker;
    this.layoutStartTimeOffsetPickerForOffset = layoutStartTimeOffsetPickerForOffset;
    this.linearLayoutEnableLocation = linearLayoutEnableLocation;
    this.negativeButton = negativeButton;
    this.numberPickerHour = numberPickerHour;
    this.numberPickerMinute = numberPickerMinute;
    this.numberPickerSign = numberPickerSign;
    this.positiveButton = positiveButton;
    this.radioGroup = radioGroup;
    this.rdManual = rdManual;
    this.rdSunrise = rdSunrise;
    this.rdSunset = rdSunset;
    this.startTimeNumberPickerHourForOffset = startTimeNumberPickerHourForOffset;
    this.startTimeNumberPickerMinuteOffset = startTimeNumberPickerMinuteOffset;
    this.startTimeOffsetIcon = startTimeOffsetIcon;
    this.startTimeOffsetLabel = startTimeOffsetLabel;
    this.timePicker = timePicker;
    this.tvLblOffset = tvLblOffset;
    this.tvSublblOffset = tvSublblOffset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, so callers can use the root as a
    // LinearLayout without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentCustomTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attachment; the root's layout_
    // attributes then have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below rather than to the inflater, so the parent only shapes
    // layout params here; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_custom_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every lookup writes its id into id before searching, so at a break id holds exactly the
    // missing one. For example, if every view up to rdSunset is found but
    // startTimeNumberPickerHourForOffset is null, id still holds
    // R.id.startTimeNumberPickerHourForOffset and the later lookups never run.
    missingId: {
      id = R.id.divider1;
      // findViewById searches rootView and its descendants, so an id that sits outside this tree,
      // or in a separately inflated layout, is reported as missing.
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.ivOffsetIcon;
      ImageView ivOffsetIcon = rootView.findViewById(id);
      if (ivOffsetIcon == null) {
        break missingId;
      }

      id = R.id.layoutManualHeader;
      LinearLayout layoutManualHeader = rootView.findViewById(id);
      if (layoutManualHeader == null) {
        break missingId;
      }

      id = R.id.layoutOffsetLabel;
      LinearLayout layoutOffsetLabel = rootView.findViewById(id);
      if (layoutOffsetLabel == null) {
        break missingId;
      }

      id = R.id.layoutOffsetPicker;
      RelativeLayout layoutOffsetPicker = rootView.findViewById(id);
      if (layoutOffsetPicker == null) {
        break missingId;
      }

      id = R.id.layoutStartTimeOffsetPickerForOffset;
      RelativeLayout layoutStartTimeOffsetPickerForOffset = rootView.findViewById(id);
      if (layoutStartTimeOffsetPickerForOffset == null) {
        break missingId;
      }

      id = R.id.linearLayoutEnableLocation;
      LinearLayout linearLayoutEnableLocation = rootView.findViewById(id);
      if (linearLayoutEnableLocation == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      // Both buttons are plain Button fields, and bind attaches no listeners to them, so callers
      // must set click handling after binding.
      Button negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.numberPickerHour;
      NumberPicker numberPickerHour = rootView.findViewById(id);
      if (numberPickerHour == null) {
        break missingId;
      }

      id = R.id.numberPickerMinute;
      NumberPicker numberPickerMinute = rootView.findViewById(id);
      if (numberPickerMinute == null) {
        break missingId;
      }

      id = R.id.numberPickerSign;
      // numberPickerSign is resolved like the hour and minute pickers; bind only checks that it is
      // present and sets no range or value, so its bounds come from the layout or from callers.
      NumberPicker numberPickerSign = rootView.findViewById(id);
      if (numberPickerSign == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      // Only the group itself is checked here; each radio button below is looked up from rootView,
      // so bind does not check that the buttons are children of this group.
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rdManual;
      // The generic findViewById casts on assignment, so the view with this id must be a
      // CustomRadioButton at runtime, or the line throws ClassCastException; the same holds for
      // rdSunrise and rdSunset.
      CustomRadioButton rdManual = rootView.findViewById(id);
      if (rdManual == null) {
        break missingId;
      }

      id = R.id.rdSunrise;
      CustomRadioButton rdSunrise = rootView.findViewById(id);
      if (rdSunrise == null) {
        break missingId;
      }

      id = R.id.rdSunset;
      CustomRadioButton rdSunset = rootView.findViewById(id);
      if (rdSunset == null) {
        break missingId;
      }

      id = R.id.startTimeNumberPickerHourForOffset;
      NumberPicker startTimeNumberPickerHourForOffset = rootView.findViewById(id);
      if (startTimeNumberPickerHourForOffset == null) {
        break missingId;
      }

      id = R.id.startTimeNumberPickerMinuteOffset;
      NumberPicker startTimeNumberPickerMinuteOffset = rootView.findViewById(id);
      if (startTimeNumberPickerMinuteOffset == null) {
        break missingId;
      }

      id = R.id.startTimeOffsetIcon;
      ImageView startTimeOffsetIcon = rootView.findViewById(id);
      if (startTimeOffsetIcon == null) {
        break missingId;
      }

      id = R.id.startTimeOffsetLabel;
      LinearLayout startTimeOffsetLabel = rootView.findViewById(id);
      if (startTimeOffsetLabel == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tvLblOffset;
      TextView tvLblOffset = rootView.findViewById(id);
      if (tvLblOffset == null) {
        break missingId;
      }

      id = R.id.tvSublblOffset;
      TextView tvSublblOffset = rootView.findViewById(id);
      if (tvSublblOffset == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed; the cast also requires the layout root
      // to be a LinearLayout, so a different root type fails here even after every child was
      // found.
      return new FragmentCustomTimePickerBinding((LinearLayout) rootView, divider1, divider4,
          ivOffsetIcon, layoutManualHeader, layoutOffsetLabel, layoutOffsetPicker,
          layoutStartTimeOffsetPickerForOffset, linearLayoutEnableLocation, negativeButton,
          numberPickerHour, numberPickerMinute, numberPickerSign, positiveButton, radioGroup,
          rdManual, rdSunrise, rdSunset, startTimeNumberPickerHourForOffset,
          startTimeNumberPickerMinuteOffset, startTimeOffsetIcon, startTimeOffsetLabel, timePicker,
          tvLblOffset, tvSublblOffset, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry form; for example, a
    // missing rdSunrise gives a message ending in id/rdSunrise, which makes the failing layout
    // entry readable in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every field of a returned binding non-null, as its
    // @NonNull annotations state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
