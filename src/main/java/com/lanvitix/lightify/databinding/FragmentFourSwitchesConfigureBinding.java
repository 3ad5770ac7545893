/*
 * Exposes the views of the fragment_four_switches_configure layout as typed, non-null public
 * fields, so callers can reach the switch name editor, the battery views and the numbered
 * buttonOp, imageShortOp, imageLongOp and txtButton device views without their own lookups.
 * Control runs one way. Either inflate overload builds the view tree, optionally adds it to a
 * parent, and hands the root to bind. bind resolves each child id in a fixed order and calls the
 * private constructor only when every one resolves. Fields are final, so one instance maps exactly
 * one inflated tree.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

/**
 * Holds only final references. Instances come solely from bind, because the constructor is
 * private, so each one was checked against the tree it came from.
 */
public final class FragmentFourSwitchesConfigureBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts whatever root it receives to ScrollView, so the
   * layout's outer element must be a ScrollView or a subclass.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * LinearLayout01 and LinearLayout1 are read from two separate ids, R.id.LinearLayout01 and
   * R.id.LinearLayout1, so they are distinct views even though their names differ only by a zero.
   */
  @NonNull
  public final LinearLayout LinearLayout01;

  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final TextView batteryLowReplaceMessage;

  /**
   * The numbered groups are each separate fields: buttonOp, imageShortOp, imageLongOp,
   * linearLayoutAction and linearLayoutContainer run 1 to 4, and txtButton1Device runs to
   * txtButton4Device. No array ties them together, so code that handles all four must name each
   * field.
   */
  @NonNull
  public final Button buttonOp1;

  @NonNull
  public final Button buttonOp2;

  @NonNull
  public final Button buttonOp3;

  @NonNull
  public final Button buttonOp4;

  @NonNull
  public final LinearLayout createGroupLayout;

  @NonNull
  public final EditText etFourButtonSwitchName;

  @NonNull
  public final ImageView imageBattery;

  @NonNull
  public final ImageView imageBatteryInfo;

  /**
   * Typed as AppCompatImageView rather than ImageView. If the view found under this id is not an
   * AppCompatImageView, the assignment in bind throws ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final AppCompatImageView imageEditSwitchName;

  @NonNull
  public final ImageView imageLongOp1;

  @NonNull
  public final ImageView imageLongOp2;

  @NonNull
  public final ImageView imageLongOp3;

  @NonNull
  public final ImageView imageLongOp4;

  @NonNull
  public final ImageView imageSaveSwitchName;

  @NonNull
  public final ImageView imageShortOp1;

  @NonNull
  public final ImageView imageShortOp2;

  @NonNull
  public final ImageView imageShortOp3;

  @NonNull
  public final ImageView imageShortOp4;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final LinearLayout linearLayoutAction1;

  @NonNull
  public final LinearLayout linearLayoutAction2;

  @NonNull
  public final LinearLayout linearLayoutAction3;

  @NonNull
  public final LinearLayout linearLayoutAction4;

  /**
   * Read from R.id.linear_layout_container1. The four containers, the four txtButton device labels
   * and viewSwitchName have field names that differ from their snake_case ids, so search the
   * layout by the id, not by the field name.
   */
  @NonNull
  public final LinearLayout linearLayoutContainer1;

  @NonNull
  public final LinearLayout linearLayoutContainer2;

  @NonNull
  public final LinearLayout linearLayoutContainer3;

  @NonNull
  public final LinearLayout linearLayoutContainer4;

  @NonNull
  public final RelativeLayout relativeLayoutSwitchActions;

  @NonNull
  public final TextView txtButton1Device;

  @NonNull
  public final TextView txtButton2Device;

  @NonNull
  public final TextView txtButton3Device;

  @NonNull
  public final TextView txtButton4Device;

  /**
   * Declared as plain View, so any view class under R.id.view_switch_name is accepted. Callers
   * that need a specific type must cast it themselves.
   */
  @NonNull
  public final View viewSwitchName;

  private FragmentFourSwitchesConfigureBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout LinearLayout01, @NonNull LinearLayout LinearLayout1,
      @NonNull TextView batteryLowReplaceMessage, @NonNull Button buttonOp1,
      @NonNull Button buttonOp2, @NonNull Button buttonOp3, @NonNull Button buttonOp4,
      @NonNull LinearLayout createGroupLayout, @NonNull EditText etFourButtonSwitchName,
      @NonNull ImageView imageBattery, @NonNull ImageView imageBatteryInfo,
      @NonNull AppCompatImageView imageEditSwitchName, @NonNull ImageView imageLongOp1,
      @NonNull ImageView imageLongOp2, @NonNull ImageView imageLongOp3,
      @NonNull ImageView imageLongOp4, @NonNull ImageView imageSaveSwitchName,
      @NonNull ImageView imageShortOp1, @NonNull ImageView imageShortOp2,
      @NonNull ImageView imageShortOp3, @NonNull ImageView imageShortOp4,
      @NonNull ImageView imageSwitch, @NonNull LinearLayout linearLayoutAction1,
      @NonNull LinearLayout linearLayoutAction2, @NonNull LinearLayout linearLayoutAction3,
      @NonNull LinearLayout linearLayoutAction4, @NonNull LinearLayout linearLayoutContainer1,
      @NonNull LinearLayout linearLayoutContainer2, @NonNull LinearLayout linearLayoutContainer3,
      @NonNull LinearLayout linearLayoutContainer4,
      @NonNull RelativeLayout relativeLayoutSwitchActions, @NonNull TextView txtButton1Device,
      @NonNull TextView txtButton2Device, @NonNull TextView txtButton3Device,
      @NonNull TextView txtButton4Device, @NonNull View viewSwitchName) {
    // Plain assignments with no checks. rootView is the same object bind received, now typed as
    // ScrollView.
    this.rootView = rootView;
    this.LinearLayout01 = LinearLayout01;
    this.LinearLayout1 = LinearLayout1;
    this.batteryLowReplaceMessage = batteryLowReplaceMessage;
    this.buttonOp1 = buttonOp1;
    this.buttonOp2 = buttonOp2;
    this.buttonOp3 = buttonOp3;
    this.buttonOp4 = buttonOp4;
    this.createGroupLayout = createGroupLayout;
    this.etFourButtonSwitchName = etFourButtonSwitchName;
    this.imageBattery = imageBattery;
    this.imageBatteryInfo = imageBatteryInfo;
    this.imageEditSwitchName = imageEditSwitchName;
    this.imageLongOp1 = imageLongOp1;
    this.imageLongOp2 = imageLongOp2;
    this.imageLongOp3 = imageLongOp3;
    this.imageLongOp4 = imageLongOp4;
    this.imageSaveSwitchName = imageSaveSwitchName;
    this.imageShortOp1 = imageShortOp1;
    this.imageShortOp2 = imageShortOp2;
    this.imageShortOp3 = imageShortOp3;
    this.imageShortOp4 = imageShortOp4;
    this.imageSwitch = imageSwitch;
    this.linearLayoutAction1 = linearLayoutAction1;
    this.linearLayoutAction2 = linearLayoutAction2;
    this.linearLayoutAction3 = linearLayoutAction3;
    this.linearLayoutAction4 = linearLayoutAction4;
    this.linearLayoutContainer1 = linearLayoutContainer1;
    this.linearLayoutContainer2 = linearLayoutContainer2;
    this.linearLayoutContainer3 = linearLayoutContainer3;
    this.linearLayoutContainer4 = linearLayoutContainer4;
    this.relativeLayoutSwitchActions = relativeLayoutSwitchActions;
    this.txtButton1Device = txtButton1Device;
    this.txtButton2Device = txtButton2Device;
    this.txtButton3Device = txtButton3Device;
    this.txtButton4Device = txtButton4Device;
    this.viewSwitchName = viewSwitchName;
  }

  /**
   * Returns the ScrollView held since construction, narrowing the View return type of
   * ViewBinding.getRoot so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's parent-dependent layout attributes
   * are therefore not turned into LayoutParams, and the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentFourSwitchesConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourSwitchesConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The inflater still uses parent to build the
    // root's LayoutParams, and the explicit addView below does the attaching. This way the value
    // passed to bind is always the inflated layout, not the parent that inflater.inflate returns
    // when it attaches.
    View root = inflater.inflate(R.layout.fragment_four_switches_configure, parent, false);
    // Attaching happens before bind runs, so if bind then throws for a missing view, the root is
    // left inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every field from rootView and its descendants. It also works on a tree inflated
   * elsewhere, provided that tree holds all the ids below and its root is a ScrollView.
   */
  @NonNull
  public static FragmentFourSwitchesConfigureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried. Each failed check breaks out of this labeled block with
    // id still set to the view that was not found, and the code after the block turns that into an
    // error. The first missing view in this order is therefore the one reported.
    missingId: {
      id = R.id.LinearLayout01;
      LinearLayout LinearLayout01 = rootView.findViewById(id);
      if (LinearLayout01 == null) {
        break missingId;
      }

      id = R.id.LinearLayout1;
      LinearLayout LinearLayout1 = rootView.findViewById(id);
      if (LinearLayout1 == null) {
        break missingId;
      }

      id = R.id.batteryLowReplaceMessage;
      TextView batteryLowReplaceMessage = rootView.findViewById(id);
      // Example: if LinearLayout01 and LinearLayout1 exist but batteryLowReplaceMessage does not,
      // this third check breaks with id equal to R.id.batteryLowReplaceMessage, and no later
      // lookup runs.
      if (batteryLowReplaceMessage == null) {
        break missingId;
      }

      id = R.id.buttonOp1;
      Button buttonOp1 = rootView.findViewById(id);
      if (buttonOp1 == null) {
        break missingId;
      }

      id = R.id.buttonOp2;
      Button buttonOp2 = rootView.findViewById(id);
      if (buttonOp2 == null) {
        break missingId;
      }

      id = R.id.buttonOp3;
      Button buttonOp3 = rootView.findViewById(id);
      if (buttonOp3 == null) {
        break missingId;
      }

      id = R.id.buttonOp4;
      Button buttonOp4 = rootView.findViewById(id);
      if (buttonOp4 == null) {
        break missingId;
      }

      id = R.id.createGroupLayout;
      LinearLayout createGroupLayout = rootView.findViewById(id);
      if (createGroupLayout == null) {
        break missingId;
      }

      id = R.id.etFourButtonSwitchName;
      EditText etFourButtonSwitchName = rootView.findViewById(id);
      if (etFourButtonSwitchName == null) {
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

      id = R.id.imageLongOp4;
      ImageView imageLongOp4 = rootView.findViewById(id);
      if (imageLongOp4 == null) {
        break missingId;
      }

      id = R.id.imageSaveSwitchName;
      ImageView imageSaveSwitchName = rootView.findViewById(id);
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

      id = R.id.imageShortOp4;
      ImageView imageShortOp4 = rootView.findViewById(id);
      if (imageShortOp4 == null) {
        break missingId;
      }

      id = R.id.imageSwitch;
      ImageView imageSwitch = rootView.findViewById(id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.linearLayoutAction1;
      LinearLayout linearLayoutAction1 = rootView.findViewById(id);
      if (linearLayoutAction1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutAction2;
      LinearLayout linearLayoutAction2 = rootView.findViewById(id);
      if (linearLayoutAction2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutAction3;
      LinearLayout linearLayoutAction3 = rootView.findViewById(id);
      if (linearLayoutAction3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutAction4;
      LinearLayout linearLayoutAction4 = rootView.findViewById(id);
      if (linearLayoutAction4 == null) {
        break missingId;
      }

      id = R.id.linear_layout_container1;
      LinearLayout linearLayoutContainer1 = rootView.findViewById(id);
      if (linearLayoutContainer1 == null) {
        break missingId;
      }

      id = R.id.linear_layout_container2;
      LinearLayout linearLayoutContainer2 = rootView.findViewById(id);
      if (linearLayoutContainer2 == null) {
        break missingId;
      }

      id = R.id.linear_layout_container3;
      LinearLayout linearLayoutContainer3 = rootView.findViewById(id);
      if (linearLayoutContainer3 == null) {
        break missingId;
      }

      id = R.id.linear_layout_container4;
      LinearLayout linearLayoutContainer4 = rootView.findViewById(id);
      if (linearLayoutContainer4 == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSwitchActions;
      RelativeLayout relativeLayoutSwitchActions = rootView.findViewById(id);
      if (relativeLayoutSwitchActions == null) {
        break missingId;
      }

      id = R.id.txt_button1_device;
      TextView txtButton1Device = rootView.findViewById(id);
      if (txtButton1Device == null) {
        break missingId;
      }

      id = R.id.txt_button2_device;
      TextView txtButton2Device = rootView.findViewById(id);
      if (txtButton2Device == null) {
        break missingId;
      }

      id = R.id.txt_button3_device;
      TextView txtButton3Device = rootView.findViewById(id);
      if (txtButton3Device == null) {
        break missingId;
      }

      id = R.id.txt_button4_device;
      TextView txtButton4Device = rootView.findViewById(id);
      if (txtButton4Device == null) {
        break missingId;
      }

      id = R.id.view_switch_name;
      View viewSwitchName = rootView.findViewById(id);
      if (viewSwitchName == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast to ScrollView comes last, so a
      // root of another type passes all the id checks and then throws ClassCastException here.
      return new FragmentFourSwitchesConfigureBinding((ScrollView) rootView, LinearLayout01,
          LinearLayout1, batteryLowReplaceMessage, buttonOp1, buttonOp2, buttonOp3, buttonOp4,
          createGroupLayout, etFourButtonSwitchName, imageBattery, imageBatteryInfo,
          imageEditSwitchName, imageLongOp1, imageLongOp2, imageLongOp3, imageLongOp4,
          imageSaveSwitchName, imageShortOp1, imageShortOp2, imageShortOp3, imageShortOp4,
          imageSwitch, linearLayoutAction1, linearLayoutAction2, linearLayoutAction3,
          linearLayoutAction4, linearLayoutContainer1, linearLayoutContainer2,
          linearLayoutContainer3, linearLayoutContainer4, relativeLayoutSwitchActions,
          txtButton1Device, txtButton2Device, txtButton3Device, txtButton4Device, viewSwitchName);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, for
    // instance ending in id/imageLongOp3 when that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException with its resource name appended. Nothing
    // is returned and no binding is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
