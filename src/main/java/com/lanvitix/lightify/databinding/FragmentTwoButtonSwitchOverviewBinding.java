/*
 * Binds the fragment_two_button_switch_overview layout, whose root is a ScrollView, to twenty
 * final view fields. inflate builds the tree and hands the root to bind. bind checks the ids one
 * at a time in field order and builds the object only if none is missing. The fields cover a name
 * EditText with edit and save icons, a short-press and long-press icon for each of two buttons,
 * battery and info icons, and several plain Views. A missing id raises an exception naming that
 * id, and a non-ScrollView root fails on the final cast.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.AutoResizeTextView;

public final class FragmentTwoButtonSwitchOverviewBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as ScrollView, matching the cast bind applies to the root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView batteryLowReplaceMessage;

  /**
   * An EditText, so callers read and change the switch name through this field. A view with this
   * id that is not an EditText fails the assignment cast in bind.
   */
  @NonNull
  public final EditText etTwoButtonSwitchName;

  /**
   * Typed as AppCompatImageView rather than ImageView. The view with this id must be that class or
   * a subclass, or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final AppCompatImageView imageEditSwitchName;

  @NonNull
  public final AppCompatImageView imageSaveSwitchName;

  @NonNull
  public final ImageView ivLongPressButton1;

  @NonNull
  public final ImageView ivLongPressButton2;

  @NonNull
  public final ImageView ivShortPressButton1;

  @NonNull
  public final ImageView ivShortPressButton2;

  @NonNull
  public final ImageView ivTwoButtonSwitch;

  @NonNull
  public final ImageView ivTwoButtonSwitchBatteryIcon;

  @NonNull
  public final ImageView ivTwoButtonSwitchInfoIcon;

  @NonNull
  public final LinearLayout layoutButtonConfig01;

  @NonNull
  public final LinearLayout layoutButtonConfig02;

  /**
   * Bound from the id textView as it stands. It is looked up like the others and is just as
   * required, so removing that id from the layout breaks bind.
   */
  @NonNull
  public final TextView textView;

  /**
   * Typed as the project's AutoResizeTextView, so the layout must declare that class for this id
   * and the one below.
   */
  @NonNull
  public final AutoResizeTextView tvButton1;

  @NonNull
  public final AutoResizeTextView tvButton2;

  /**
   * Kept as a plain View, so bind accepts any view type for this id and callers get no narrower
   * type. The same holds for viewButton2 and viewEditTextBottomLine.
   */
  @NonNull
  public final View viewButton1;

  @NonNull
  public final View viewButton2;

  @NonNull
  public final View viewEditTextBottomLine;

  /**
   * Reached only from bind after all twenty lookups succeed. It copies each argument into its
   * final field and does nothing else.
   */
  private FragmentTwoButtonSwitchOverviewBinding(@NonNull ScrollView rootView,
      @NonNull TextView batteryLowReplaceMessage, @NonNull EditText etTwoButtonSwitchName,
      @NonNull AppCompatImageView imageEditSwitchName,
      @NonNull AppCompatImageView imageSaveSwitchName, @NonNull ImageView ivLongPressButton1,
      @NonNull ImageView ivLongPressButton2, @NonNull ImageView ivShortPressButton1,
      @NonNull ImageView ivShortPressButton2, @NonNull ImageView ivTwoButtonSwitch,
      @NonNull ImageView ivTwoButtonSwitchBatteryIcon,
      @NonNull ImageView ivTwoButtonSwitchInfoIcon, @NonNull LinearLayout layoutButtonConfig01,
      @NonNull LinearLayout layoutButtonConfig02, @NonNull TextView textView,
      @NonNull AutoResizeTextView tvButton1, @NonNull AutoResizeTextView tvButton2,
      @NonNull View viewButton1, @NonNull View viewButton2, @NonNull View viewEditTextBottomLine) {
    this.rootView = rootView;
    this.batteryLowReplaceMessage = batteryLowReplaceMessage;
    this.etTwoButtonSwitchName = etTwoButtonSwitchName;
    this.imageEditSwitchName = imageEditSwitchName;
    this.imageSaveSwitchName = imageSaveSwitchName;
    this.ivLongPressButton1 = ivLongPressButton1;
    this.ivLongPressButton2 = ivLongPressButton2;
    this.ivShortPressButton1 = ivShortPressButton1;
    this.ivShortPressButton2 = ivShortPressButton2;
    this.ivTwoButtonSwitch = ivTwoButtonSwitch;
    this.ivTwoButtonSwitchBatteryIcon = ivTwoButtonSwitchBatteryIcon;
    this.ivTwoButtonSwitchInfoIcon = ivTwoButtonSwitchInfoIcon;
    this.layoutButtonConfig01 = layoutButtonConfig01;
    this.layoutButtonConfig02 = layoutButtonConfig02;
    this.textView = textView;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.viewButton1 = viewButton1;
    this.viewButton2 = viewButton2;
    this.viewEditTextBottomLine = viewEditTextBottomLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received, not a copy or a child.
    return rootView;
  }

  @NonNull
  public static FragmentTwoButtonSwitchOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoButtonSwitchOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. parent only informs layout params here, and
    // attaching is done by hand in the next step so bind still gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_two_button_switch_overview, parent, false);
    // A true flag with a null parent would call addView on null, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoButtonSwitchOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first failure. If etTwoButtonSwitchName is
    // absent, the break leaves id at R.id.etTwoButtonSwitchName even when later views are missing
    // too.
    missingId: {
      id = R.id.batteryLowReplaceMessage;
      // findViewById also matches rootView itself, but every view here comes from the same search
      // under that root.
      TextView batteryLowReplaceMessage = rootView.findViewById(id);
      if (batteryLowReplaceMessage == null) {
        break missingId;
      }

      id = R.id.etTwoButtonSwitchName;
      EditText etTwoButtonSwitchName = rootView.findViewById(id);
      if (etTwoButtonSwitchName == null) {
        break missingId;
      }

      id = R.id.imageEditSwitchName;
      AppCompatImageView imageEditSwitchName = rootView.findViewById(id);
      if (imageEditSwitchName == null) {
        break missingId;
      }

      id = R.id.imageSaveSwitchName;
      AppCompatImageView imageSaveSwitchName = rootView.findViewById(id);
      if (imageSaveSwitchName == null) {
        break missingId;
      }

      id = R.id.ivLongPressButton1;
      ImageView ivLongPressButton1 = rootView.findViewById(id);
      if (ivLongPressButton1 == null) {
        break missingId;
      }

      id = R.id.ivLongPressButton2;
      ImageView ivLongPressButton2 = rootView.findViewById(id);
      if (ivLongPressButton2 == null) {
        break missingId;
      }

      id = R.id.ivShortPressButton1;
      ImageView ivShortPressButton1 = rootView.findViewById(id);
      if (ivShortPressButton1 == null) {
        break missingId;
      }

      id = R.id.ivShortPressButton2;
      ImageView ivShortPressButton2 = rootView.findViewById(id);
      if (ivShortPressButton2 == null) {
        break missingId;
      }

      id = R.id.ivTwoButtonSwitch;
      ImageView ivTwoButtonSwitch = rootView.findViewById(id);
      if (ivTwoButtonSwitch == null) {
        break missingId;
      }

      id = R.id.ivTwoButtonSwitchBatteryIcon;
      ImageView ivTwoButtonSwitchBatteryIcon = rootView.findViewById(id);
      if (ivTwoButtonSwitchBatteryIcon == null) {
        break missingId;
      }

      id = R.id.ivTwoButtonSwitchInfoIcon;
      ImageView ivTwoButtonSwitchInfoIcon = rootView.findViewById(id);
      if (ivTwoButtonSwitchInfoIcon == null) {
        break missingId;
      }

      id = R.id.layoutButtonConfig01;
      LinearLayout layoutButtonConfig01 = rootView.findViewById(id);
      if (layoutButtonConfig01 == null) {
        break missingId;
      }

      id = R.id.layoutButtonConfig02;
      LinearLayout layoutButtonConfig02 = rootView.findViewById(id);
      if (layoutButtonConfig02 == null) {
        break missingId;
      }

      // A missing view with the id textView is reported under that id name, just like any other.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvButton1;
      AutoResizeTextView tvButton1 = rootView.findViewById(id);
      if (tvButton1 == null) {
        break missingId;
      }

      id = R.id.tvButton2;
      AutoResizeTextView tvButton2 = rootView.findViewById(id);
      if (tvButton2 == null) {
        break missingId;
      }

      id = R.id.viewButton1;
      // Any view class passes this lookup, because the local is typed View. Only a missing id
      // stops the block.
      View viewButton1 = rootView.findViewById(id);
      if (viewButton1 == null) {
        break missingId;
      }

      id = R.id.viewButton2;
      View viewButton2 = rootView.findViewById(id);
      if (viewButton2 == null) {
        break missingId;
      }

      id = R.id.viewEditTextBottomLine;
      View viewEditTextBottomLine = rootView.findViewById(id);
      if (viewEditTextBottomLine == null) {
        break missingId;
      }

      // The final cast to ScrollView runs only after every lookup has passed. A layout whose root
      // is another type fails here with ClassCastException, not with the missing-view message.
      return new FragmentTwoButtonSwitchOverviewBinding((ScrollView) rootView,
          batteryLowReplaceMessage, etTwoButtonSwitchName, imageEditSwitchName, imageSaveSwitchName,
          ivLongPressButton1, ivLongPressButton2, ivShortPressButton1, ivShortPressButton2,
          ivTwoButtonSwitch, ivTwoButtonSwitchBatteryIcon, ivTwoButtonSwitchInfoIcon,
          layoutButtonConfig01, layoutButtonConfig02, textView, tvButton1, tvButton2, viewButton1,
          viewButton2, viewEditTextBottomLine);
    }
    // Reached only through a break. getResourceName turns the id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a caller that does not catch it lets it propagate, and no half-built binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
