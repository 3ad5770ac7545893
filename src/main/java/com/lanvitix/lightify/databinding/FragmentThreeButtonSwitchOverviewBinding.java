/*
 * Binds the fragment_three_button_switch_overview layout to typed fields. The inflate overloads
 * inflate the layout and pass its root to bind, which looks up all 24 child views by id. bind then
 * hands them, with the root cast to ScrollView, to the private constructor. Callers may also skip
 * inflate and call bind on a view they inflated themselves. A returned binding has every field
 * set, because bind throws rather than returning a partial object, and the fields are final, so
 * they never change after construction.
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

public final class FragmentThreeButtonSwitchOverviewBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, kept with its concrete ScrollView type so getRoot callers
   * need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView batteryLowReplaceMessage;

  @NonNull
  public final EditText etThreeButtonSwitchName;

  @NonNull
  public final ImageView imageBattery;

  @NonNull
  public final ImageView imageBatteryInfo;

  @NonNull
  public final AppCompatImageView imageEditSwitchName;

  /**
   * The long and short image fields are three separate fields each, suffixed 1 to 3, not arrays,
   * so code handling one button by number has to name the matching suffix on each field.
   */
  @NonNull
  public final ImageView imageLongOp1;

  @NonNull
  public final ImageView imageLongOp2;

  @NonNull
  public final ImageView imageLongOp3;

  @NonNull
  public final AppCompatImageView imageSaveSwitchName;

  @NonNull
  public final ImageView imageShortOp1;

  @NonNull
  public final ImageView imageShortOp2;

  @NonNull
  public final ImageView imageShortOp3;

  @NonNull
  public final ImageView ivThreeButtonSwitch;

  @NonNull
  public final LinearLayout layoutButtonConfig01;

  @NonNull
  public final LinearLayout layoutButtonConfig02;

  @NonNull
  public final LinearLayout layoutButtonConfig03;

  @NonNull
  public final TextView textView;

  /**
   * Typed as the project's AutoResizeTextView, so the layout must declare that class (or a
   * subclass) at tvButton1 to tvButton3 for bind to succeed.
   */
  @NonNull
  public final AutoResizeTextView tvButton1;

  @NonNull
  public final AutoResizeTextView tvButton2;

  @NonNull
  public final AutoResizeTextView tvButton3;

  @NonNull
  public final View viewButton1;

  @NonNull
  public final View viewButton2;

  @NonNull
  public final View viewButton3;

  @NonNull
  public final View viewSwitchName;

  /**
   * Private, so bind is the only way to obtain an instance, and bind only gets here after every
   * lookup returned non-null.
   */
  private FragmentThreeButtonSwitchOverviewBinding(@NonNull ScrollView rootView,
      @NonNull TextView batteryLowReplaceMessage, @NonNull EditText etThreeButtonSwitchName,
      @NonNull ImageView imageBattery, @NonNull ImageView imageBatteryInfo,
      @NonNull AppCompatImageView imageEditSwitchName, @NonNull ImageView imageLongOp1,
      @NonNull ImageView imageLongOp2, @NonNull ImageView imageLongOp3,
      @NonNull AppCompatImageView imageSaveSwitchName, @NonNull ImageView imageShortOp1,
      @NonNull ImageView imageShortOp2, @NonNull ImageView imageShortOp3,
      @NonNull ImageView ivThreeButtonSwitch, @NonNull LinearLayout layoutButtonConfig01,
      @NonNull LinearLayout layoutButtonConfig02, @NonNull LinearLayout layoutButtonConfig03,
      @NonNull TextView textView, @NonNull AutoResizeTextView tvButton1,
      @NonNull AutoResizeTextView tvButton2, @NonNull AutoResizeTextView tvButton3,
      @NonNull View viewButton1, @NonNull View viewButton2, @NonNull View viewButton3,
      @NonNull View viewSwitchName) {
    this.rootView = rootView;
    this.batteryLowReplaceMessage = batteryLowReplaceMessage;
    this.etThreeButtonSwitchName = etThreeButtonSwitchName;
    this.imageBattery = imageBattery;
    this.imageBatteryInfo = imageBatteryInfo;
    this.imageEditSwitchName = imageEditSwitchName;
    this.imageLongOp1 = imageLongOp1;
    this.imageLongOp2 = imageLongOp2;
    this.imageLongOp3 = imageLongOp3;
    this.imageSaveSwitchName = imageSaveSwitchName;
    this.imageShortOp1 = imageShortOp1;
    this.imageShortOp2 = imageShortOp2;
    this.imageShortOp3 = imageShortOp3;
    this.ivThreeButtonSwitch = ivThreeButtonSwitch;
    this.layoutButtonConfig01 = layoutButtonConfig01;
    this.layoutButtonConfig02 = layoutButtonConfig02;
    this.layoutButtonConfig03 = layoutButtonConfig03;
    this.textView = textView;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvButton3 = tvButton3;
    this.viewButton1 = viewButton1;
    this.viewButton2 = viewButton2;
    this.viewButton3 = viewButton3;
    this.viewSwitchName = viewSwitchName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's root has no parent to resolve its layout parameters against
   * and is left unattached.
   */
  @NonNull
  public static FragmentThreeButtonSwitchOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreeButtonSwitchOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to build layout parameters; attaching is done
    // separately below, so that the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_three_button_switch_overview, parent, false);
    // When attachToParent is true the parent is dereferenced, so callers passing true must supply
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout's hierarchy, not just one built by inflate
   * above; findViewById searches the whole subtree under rootView.
   */
  @NonNull
  public static FragmentThreeButtonSwitchOverviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // A break from the labeled block skips the return and lands on the throw below, with id still
    // holding the lookup that failed. For example, if both imageLongOp2 and tvButton3 are absent,
    // only imageLongOp2 is reported, because it is checked first.
    missingId: {
      id = R.id.batteryLowReplaceMessage;
      TextView batteryLowReplaceMessage = rootView.findViewById(id);
      if (batteryLowReplaceMessage == null) {
        break missingId;
      }

      id = R.id.etThreeButtonSwitchName;
      EditText etThreeButtonSwitchName = rootView.findViewById(id);
      if (etThreeButtonSwitchName == null) {
        break missingId;
      }

      id = R.id.imageBattery;
      ImageView imageBattery = rootView.findViewById(id);
      if (imageBattery == null) {
        break missingId;
      }

      id = R.id.imageBatteryInfo;
      ImageView imageBatteryInfo = rootView.findViewById(id);
      if (imageBatteryInfo == null) {
        break missingId;
      }

      id = R.id.imageEditSwitchName;
      // The typed assignment casts the found view, so an element of the wrong class at this id
      // fails with ClassCastException instead of the missing-view exception.
      AppCompatImageView imageEditSwitchName = rootView.findViewById(id);
      if (imageEditSwitchName == null) {
        break missingId;
      }

      id = R.id.imageLongOp1;
      ImageView imageLongOp1 = rootView.findViewById(id);
      if (imageLongOp1 == null) {
        break missingId;
      }

      id = R.id.imageLongOp2;
      ImageView imageLongOp2 = rootView.findViewById(id);
      if (imageLongOp2 == null) {
        break missingId;
      }

      id = R.id.imageLongOp3;
      ImageView imageLongOp3 = rootView.findViewById(id);
      if (imageLongOp3 == null) {
        break missingId;
      }

      id = R.id.imageSaveSwitchName;
      AppCompatImageView imageSaveSwitchName = rootView.findViewById(id);
      if (imageSaveSwitchName == null) {
        break missingId;
      }

      id = R.id.imageShortOp1;
      ImageView imageShortOp1 = rootView.findViewById(id);
      if (imageShortOp1 == null) {
        break missingId;
      }

      id = R.id.imageShortOp2;
      ImageView imageShortOp2 = rootView.findViewById(id);
      if (imageShortOp2 == null) {
        break missingId;
      }

      id = R.id.imageShortOp3;
      ImageView imageShortOp3 = rootView.findViewById(id);
      if (imageShortOp3 == null) {
        break missingId;
      }

      id = R.id.ivThreeButtonSwitch;
      ImageView ivThreeButtonSwitch = rootView.findViewById(id);
      if (ivThreeButtonSwitch == null) {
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

      id = R.id.layoutButtonConfig03;
      LinearLayout layoutButtonConfig03 = rootView.findViewById(id);
      if (layoutButtonConfig03 == null) {
        break missingId;
      }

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

      id = R.id.tvButton3;
      AutoResizeTextView tvButton3 = rootView.findViewById(id);
      if (tvButton3 == null) {
        break missingId;
      }

      id = R.id.viewButton1;
      View viewButton1 = rootView.findViewById(id);
      if (viewButton1 == null) {
        break missingId;
      }

      id = R.id.viewButton2;
      View viewButton2 = rootView.findViewById(id);
      if (viewButton2 == null) {
        break missingId;
      }

      id = R.id.viewButton3;
      View viewButton3 = rootView.findViewById(id);
      if (viewButton3 == null) {
        break missingId;
      }

      // The resource id is snake case while the field is camel case, so renaming the id in the
      // layout means editing this lookup too.
      id = R.id.view_switch_name;
      View viewSwitchName = rootView.findViewById(id);
      if (viewSwitchName == null) {
        break missingId;
      }

      // The cast only runs once every child is found; a layout whose root is not a ScrollView
      // fails here with ClassCastException.
      return new FragmentThreeButtonSwitchOverviewBinding((ScrollView) rootView,
          batteryLowReplaceMessage, etThreeButtonSwitchName, imageBattery, imageBatteryInfo,
          imageEditSwitchName, imageLongOp1, imageLongOp2, imageLongOp3, imageSaveSwitchName,
          imageShortOp1, imageShortOp2, imageShortOp3, ivThreeButtonSwitch, layoutButtonConfig01,
          layoutButtonConfig02, layoutButtonConfig03, textView, tvButton1, tvButton2, tvButton3,
          viewButton1, viewButton2, viewButton3, viewSwitchName);
    }
    // Turns the numeric id into its resource name in package:type/entry form, for example one
    // ending in id/tvButton2, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a caller never receives a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
