/*
 * Binds the views of the activity_system_settings layout to typed public fields. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up 38 child views by id,
 * casts the root to RelativeLayout, and only then calls the private constructor, so every binding
 * that exists has all its fields filled. If a lookup returns null, bind stops at that view and
 * throws a NullPointerException naming its id. After construction the object holds only final
 * references, so no call order applies.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.CustomToggleButton;

public final class ActivitySystemSettingsBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value of getRoot; bind passes this same object as
   * rootLayoutSystemSettings, so the two are one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View dividers, found by id with no cast beyond View; like every field here, each is set
   * once in the constructor and is non-null whenever a binding exists.
   */
  @NonNull
  public final View border1;

  @NonNull
  public final View borderAdditionalLightSettings;

  @NonNull
  public final View borderDST;

  @NonNull
  public final View borderGWReboot;

  @NonNull
  public final View borderGatewayConnection;

  @NonNull
  public final View borderLocation;

  @NonNull
  public final View borderRemoteUpdate;

  @NonNull
  public final View borderResetPreferences;

  @NonNull
  public final View borderResetSystem;

  @NonNull
  public final View borderTimeZone;

  @NonNull
  public final View borderUpdate;

  /**
   * ImageViews; bind's typed lookup fails with ClassCastException if the layout gives these ids
   * another view type.
   */
  @NonNull
  public final ImageView ivGWReboot;

  @NonNull
  public final ImageView ivNextLocation;

  @NonNull
  public final ImageView ivSystemUpdateIcon;

  /**
   * Container rows that bind requires to exist; it attaches no listeners or state to them.
   */
  @NonNull
  public final RelativeLayout layoutUpdatesDevices;

  @NonNull
  public final RelativeLayout llGatewayRebootSettings;

  @NonNull
  public final RelativeLayout llLocationSetting;

  @NonNull
  public final RelativeLayout rlDSTView;

  @NonNull
  public final RelativeLayout rlRemoteUpdateView;

  @NonNull
  public final RelativeLayout rlTimeZoneLayout;

  /**
   * Not found by id: bind fills it by casting the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rootLayoutSystemSettings;

  /**
   * App-defined toggle widgets; bind only checks that they are present and of this type.
   */
  @NonNull
  public final CustomToggleButton toggleDST;

  @NonNull
  public final CustomToggleButton toggleRemoteUpdate;

  /**
   * Text views; like the other fields they reflect whatever text the layout gives until a caller
   * changes them.
   */
  @NonNull
  public final TextView tvAdditionalLightSettings;

  @NonNull
  public final TextView tvDaylightSaving;

  @NonNull
  public final TextView tvDeviceUpdates;

  @NonNull
  public final TextView tvGatewayConnection;

  @NonNull
  public final TextView tvGatewayNameSystemSettings;

  @NonNull
  public final TextView tvGatewayReboot;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationSet;

  @NonNull
  public final TextView tvRemoteUpdate;

  @NonNull
  public final TextView tvResetDeletePreferences;

  @NonNull
  public final TextView tvResetSystem;

  @NonNull
  public final TextView tvSystemUpdateMessage;

  @NonNull
  public final TextView tvTimeZone;

  @NonNull
  public final TextView tvTimeZoneValue;

  @NonNull
  public final TextView tvUpdateCount;

  @NonNull
  public final TextView tvWifiNameSystemSettings;

  /**
   * Private, so bind is the only path to an instance. The parameter order must match the argument
   * order in bind's call: many parameters share the type View or TextView, so swapping two of them
   * still compiles but binds the wrong views to the fields.
   */
  private ActivitySystemSettingsBinding(@NonNull RelativeLayout rootView, @NonNull View border1,
      @NonNull View borderAdditionalLightSettings, @NonNull View borderDST,
      @NonNull View borderGWReboot, @NonNull View borderGatewayConnection,
      @NonNull View borderLocation, @NonNull View borderRemoteUpdate,
      @NonNull View borderResetPreferences, @NonNull View borderResetSystem,
      @NonNull View borderTimeZone, @NonNull View borderUpdate, @NonNull ImageView ivGWReboot,
      @NonNull ImageView ivNextLocation, @NonNull ImageView ivSystemUpdateIcon,
      @NonNull RelativeLayout layoutUpdatesDevices, @NonNull RelativeLayout llGatewayRebootSettings,
      @NonNull RelativeLayout llLocationSetting, @NonNull RelativeLayout rlDSTView,
      @NonNull RelativeLayout rlRemoteUpdateView, @NonNull RelativeLayout rlTimeZoneLayout,
      @NonNull RelativeLayout rootLayoutSystemSettings, @NonNull CustomToggleButton toggleDST,
      @NonNull CustomToggleButton toggleRemoteUpdate,
      @NonNull TextView tvAdditionalLightSettings, @NonNull TextView tvDaylightSaving,
      @NonNull TextView tvDeviceUpdates, @NonNull TextView tvGatewayConnection,
      @NonNull TextView tvGatewayNameSystemSettings, @NonNull TextView tvGatewayReboot,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationSet,
      @NonNull TextView tvRemoteUpdate, @NonNull TextView tvResetDeletePreferences,
      @NonNull TextView tvResetSystem, @NonNull TextView tvSystemUpdateMessage,
      @NonNull TextView tvTimeZone, @NonNull TextView tvTimeZoneValue,
      @NonNull TextView tvUpdateCount, @NonNull TextView tvWifiNameSystemSettings) {
    // Plain reference copies; the constructor does no checks because bind has already rejected
    // null views.
    this.rootView = rootView;
    this.border1 = border1;
    this.borderAdditionalLightSettings = borderAdditionalLightSettings;
    this.borderDST = borderDST;
    this.borderGWReboot = borderGWReboot;
    this.borderGatewayConnection = borderGatewayConnection;
    this.borderLocation = borderLocation;
    this.borderRemoteUpdate = borderRemoteUpdate;
    this.borderResetPreferences = borderResetPreferences;
    this.borderResetSystem = borderResetSystem;
    this.borderTimeZone = borderTimeZone;
    this.borderUpdate = borderUpdate;
    this.ivGWReboot = ivGWReboot;
    this.ivNextLocation = ivNextLocation;
    this.ivSystemUpdateIcon = ivSystemUpdateIcon;
    this.layoutUpdatesDevices = layoutUpdatesDevices;
    this.llGatewayRebootSettings = llGatewayRebootSettings;
    this.llLocationSetting = llLocationSetting;
    this.rlDSTView = rlDSTView;
    this.rlRemoteUpdateView = rlRemoteUpdateView;
    this.rlTimeZoneLayout = rlTimeZoneLayout;
    this.rootLayoutSystemSettings = rootLayoutSystemSettings;
    this.toggleDST = toggleDST;
    this.toggleRemoteUpdate = toggleRemoteUpdate;
    this.tvAdditionalLightSettings = tvAdditionalLightSettings;
    this.tvDaylightSaving = tvDaylightSaving;
    this.tvDeviceUpdates = tvDeviceUpdates;
    this.tvGatewayConnection = tvGatewayConnection;
    this.tvGatewayNameSystemSettings = tvGatewayNameSystemSettings;
    this.tvGatewayReboot = tvGatewayReboot;
    this.tvLocation = tvLocation;
    this.tvLocationSet = tvLocationSet;
    this.tvRemoteUpdate = tvRemoteUpdate;
    this.tvResetDeletePreferences = tvResetDeletePreferences;
    this.tvResetSystem = tvResetSystem;
    this.tvSystemUpdateMessage = tvSystemUpdateMessage;
    this.tvTimeZone = tvTimeZone;
    this.tvTimeZoneValue = tvTimeZoneValue;
    this.tvUpdateCount = tvUpdateCount;
    this.tvWifiNameSystemSettings = tvWifiNameSystemSettings;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can pass it to
   * setContentView or add it to a parent with no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent, so the root element's layout_ attributes have no
   * parent to build LayoutParams from.
   */
  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. When attachToParent is true, parent must be
   * non-null, or addView throws a NullPointerException after inflation.
   */
  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that LayoutInflater returns the layout root rather than the parent. A
    // non-null parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_system_settings, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the value handed to bind.
      parent.addView(root);
    }
    // Any missing or wrongly typed view surfaces here as an exception from bind.
    return bind(root);
  }

  /**
   * Checks the ids in the listed order and returns at the end of the labeled block only if all of
   * them resolve. The first miss, in that order, decides which id the exception reports.
   */
  @NonNull
  public static ActivitySystemSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // A break jumps past the return to the throw code below. The block ends in a return, so
    // control reaches that code only by a break.
    missingId: {
      // Assigned before each lookup, so a failure here reports border1 and not an earlier id.
      id = R.id.border1;
      // findViewById searches rootView and its descendants, and returns null when no view carries
      // the id.
      View border1 = rootView.findViewById(id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.borderAdditionalLightSettings;
      View borderAdditionalLightSettings = rootView.findViewById(id);
      if (borderAdditionalLightSettings == null) {
        break missingId;
      }

      id = R.id.borderDST;
      View borderDST = rootView.findViewById(id);
      if (borderDST == null) {
        break missingId;
      }

      id = R.id.borderGWReboot;
      View borderGWReboot = rootView.findViewById(id);
      if (borderGWReboot == null) {
        break missingId;
      }

      id = R.id.borderGatewayConnection;
      View borderGatewayConnection = rootView.findViewById(id);
      if (borderGatewayConnection == null) {
        break missingId;
      }

      id = R.id.borderLocation;
      View borderLocation = rootView.findViewById(id);
      if (borderLocation == null) {
        break missingId;
      }

      id = R.id.borderRemoteUpdate;
      View borderRemoteUpdate = rootView.findViewById(id);
      if (borderRemoteUpdate == null) {
        break missingId;
      }

      id = R.id.borderResetPreferences;
      View borderResetPreferences = rootView.findViewById(id);
      if (borderResetPreferences == null) {
        break missingId;
      }

      id = R.id.borderResetSystem;
      View borderResetSystem = rootView.findViewById(id);
      if (borderResetSystem == null) {
        break missingId;
      }

      id = R.id.borderTimeZone;
      View borderTimeZone = rootView.findViewById(id);
      if (borderTimeZone == null) {
        break missingId;
      }

      id = R.id.borderUpdate;
      View borderUpdate = rootView.findViewById(id);
      if (borderUpdate == null) {
        break missingId;
      }

      id = R.id.ivGWReboot;
      // findViewById is generic, so the assignment casts to ImageView. A wrong type throws
      // ClassCastException instead of taking the missingId path.
      ImageView ivGWReboot = rootView.findViewById(id);
      if (ivGWReboot == null) {
        break missingId;
      }

      id = R.id.ivNextLocation;
      ImageView ivNextLocation = rootView.findViewById(id);
      if (ivNextLocation == null) {
        break missingId;
      }

      id = R.id.ivSystemUpdateIcon;
      ImageView ivSystemUpdateIcon = rootView.findViewById(id);
      if (ivSystemUpdateIcon == null) {
        break missingId;
      }

      id = R.id.layoutUpdatesDevices;
      // Same presence check for each row container; a layout that drops one of these ids makes
      // every bind call throw.
      RelativeLayout layoutUpdatesDevices = rootView.findViewById(id);
      if (layoutUpdatesDevices == null) {
        break missingId;
      }

      id = R.id.llGatewayRebootSettings;
      RelativeLayout llGatewayRebootSettings = rootView.findViewById(id);
      if (llGatewayRebootSettings == null) {
        break missingId;
      }

      id = R.id.llLocationSetting;
      RelativeLayout llLocationSetting = rootView.findViewById(id);
      if (llLocationSetting == null) {
        break missingId;
      }

      id = R.id.rlDSTView;
      RelativeLayout rlDSTView = rootView.findViewById(id);
      if (rlDSTView == null) {
        break missingId;
      }

      id = R.id.rlRemoteUpdateView;
      RelativeLayout rlRemoteUpdateView = rootView.findViewById(id);
      if (rlRemoteUpdateView == null) {
        break missingId;
      }

      id = R.id.rlTimeZoneLayout;
      RelativeLayout rlTimeZoneLayout = rootView.findViewById(id);
      if (rlTimeZoneLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a RelativeLayout. It comes after
      // rlTimeZoneLayout, so a missing earlier id is reported before a wrong root type.
      RelativeLayout rootLayoutSystemSettings = (RelativeLayout) rootView;

      id = R.id.toggleDST;
      // Resolved as the app's CustomToggleButton type; a plain view with this id fails the cast.
      CustomToggleButton toggleDST = rootView.findViewById(id);
      if (toggleDST == null) {
        break missingId;
      }

      id = R.id.toggleRemoteUpdate;
      CustomToggleButton toggleRemoteUpdate = rootView.findViewById(id);
      if (toggleRemoteUpdate == null) {
        break missingId;
      }

      id = R.id.tvAdditionalLightSettings;
      // TextView lookups follow the same pattern; a subclass of TextView in the layout also passes
      // the cast.
      TextView tvAdditionalLightSettings = rootView.findViewById(id);
      if (tvAdditionalLightSettings == null) {
        break missingId;
      }

      id = R.id.tvDaylightSaving;
      TextView tvDaylightSaving = rootView.findViewById(id);
      if (tvDaylightSaving == null) {
        break missingId;
      }

      id = R.id.tvDeviceUpdates;
      TextView tvDeviceUpdates = rootView.findViewById(id);
      if (tvDeviceUpdates == null) {
        break missingId;
      }

      id = R.id.tvGatewayConnection;
      TextView tvGatewayConnection = rootView.findViewById(id);
      if (tvGatewayConnection == null) {
        break missingId;
      }

      id = R.id.tvGatewayNameSystemSettings;
      TextView tvGatewayNameSystemSettings = rootView.findViewById(id);
      if (tvGatewayNameSystemSettings == null) {
        break missingId;
      }

      id = R.id.tvGatewayReboot;
      TextView tvGatewayReboot = rootView.findViewById(id);
      if (tvGatewayReboot == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationSet;
      TextView tvLocationSet = rootView.findViewById(id);
      if (tvLocationSet == null) {
        break missingId;
      }

      id = R.id.tvRemoteUpdate;
      TextView tvRemoteUpdate = rootView.findViewById(id);
      if (tvRemoteUpdate == null) {
        break missingId;
      }

      id = R.id.tvResetDeletePreferences;
      TextView tvResetDeletePreferences = rootView.findViewById(id);
      if (tvResetDeletePreferences == null) {
        break missingId;
      }

      id = R.id.tvResetSystem;
      TextView tvResetSystem = rootView.findViewById(id);
      if (tvResetSystem == null) {
        break missingId;
      }

      id = R.id.tvSystemUpdateMessage;
      TextView tvSystemUpdateMessage = rootView.findViewById(id);
      if (tvSystemUpdateMessage == null) {
        break missingId;
      }

      id = R.id.tvTimeZone;
      TextView tvTimeZone = rootView.findViewById(id);
      if (tvTimeZone == null) {
        break missingId;
      }

      id = R.id.tvTimeZoneValue;
      TextView tvTimeZoneValue = rootView.findViewById(id);
      if (tvTimeZoneValue == null) {
        break missingId;
      }

      id = R.id.tvUpdateCount;
      TextView tvUpdateCount = rootView.findViewById(id);
      if (tvUpdateCount == null) {
        break missingId;
      }

      id = R.id.tvWifiNameSystemSettings;
      // The last of the 38 lookups; getting past this check means every required view was found.
      TextView tvWifiNameSystemSettings = rootView.findViewById(id);
      if (tvWifiNameSystemSettings == null) {
        break missingId;
      }

      // Casts rootView again for the private rootView field; it is the same object already held as
      // rootLayoutSystemSettings.
      return new ActivitySystemSettingsBinding((RelativeLayout) rootView, border1,
          borderAdditionalLightSettings, borderDST, borderGWReboot, borderGatewayConnection,
          borderLocation, borderRemoteUpdate, borderResetPreferences, borderResetSystem,
          borderTimeZone, borderUpdate, ivGWReboot, ivNextLocation, ivSystemUpdateIcon,
          layoutUpdatesDevices, llGatewayRebootSettings, llLocationSetting, rlDSTView,
          rlRemoteUpdateView, rlTimeZoneLayout, rootLayoutSystemSettings, toggleDST,
          toggleRemoteUpdate, tvAdditionalLightSettings, tvDaylightSaving, tvDeviceUpdates,
          tvGatewayConnection, tvGatewayNameSystemSettings, tvGatewayReboot, tvLocation,
          tvLocationSet, tvRemoteUpdate, tvResetDeletePreferences, tvResetSystem,
          tvSystemUpdateMessage, tvTimeZone, tvTimeZoneValue, tvUpdateCount, tvWifiNameSystemSettings);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. For example, a
    // missing tvLocation yields a message ending in id/tvLocation.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is an error, never a null return, so callers of bind and inflate see a
    // NullPointerException carrying the full message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
