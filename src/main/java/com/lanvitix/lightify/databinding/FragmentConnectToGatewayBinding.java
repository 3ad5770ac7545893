/*
 * Binds the fragment_connect_to_gateway layout, with its RelativeLayout root, to fifteen public
 * fields of layout, button, text and edit-text types. inflate builds the tree and calls bind. bind
 * looks up fourteen views by ID in field order and treats the root itself as
 * layoutConnectToGateway. A binding is returned only once every lookup succeeds; the first failure
 * throws NullPointerException carrying that view's resource name.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class FragmentConnectToGatewayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnAbortConnectToGatewayWifi;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final EditText etGatewayPassword;

  /**
   * Not a child. bind assigns the cast root, so this is the same object as rootView and as
   * getRoot's result.
   */
  @NonNull
  public final RelativeLayout layoutConnectToGateway;

  @NonNull
  public final LinearLayout layoutCopyPassword;

  @NonNull
  public final RelativeLayout layoutSection1;

  @NonNull
  public final RelativeLayout layoutSection2;

  @NonNull
  public final LinearLayout layoutWifiSettingsInstruction;

  @NonNull
  public final TextView tvCopyPasswordMsg;

  @NonNull
  public final TextView tvGoToWiFiSettingsMsg;

  /**
   * A Button despite the tv prefix. bind assigns the looked-up view to a Button local, so a view
   * of another type under R.id.tvProceed throws ClassCastException.
   */
  @NonNull
  public final Button tvProceed;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvWifiName;

  private FragmentConnectToGatewayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button btnAbortConnectToGatewayWifi,
      @NonNull Button btnCopy, @NonNull EditText etGatewayPassword,
      @NonNull RelativeLayout layoutConnectToGateway, @NonNull LinearLayout layoutCopyPassword,
      @NonNull RelativeLayout layoutSection1, @NonNull RelativeLayout layoutSection2,
      @NonNull LinearLayout layoutWifiSettingsInstruction, @NonNull TextView tvCopyPasswordMsg,
      @NonNull TextView tvGoToWiFiSettingsMsg, @NonNull Button tvProceed, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnAbortConnectToGatewayWifi = btnAbortConnectToGatewayWifi;
    this.btnCopy = btnCopy;
    this.etGatewayPassword = etGatewayPassword;
    this.layoutConnectToGateway = layoutConnectToGateway;
    this.layoutCopyPassword = layoutCopyPassword;
    this.layoutSection1 = layoutSection1;
    this.layoutSection2 = layoutSection2;
    this.layoutWifiSettingsInstruction = layoutWifiSettingsInstruction;
    this.tvCopyPasswordMsg = tvCopyPasswordMsg;
    this.tvGoToWiFiSettingsMsg = tvGoToWiFiSettingsMsg;
    this.tvProceed = tvProceed;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectToGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent and no attaching: the root's own layout attributes are not turned
    // into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectToGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The block below does it with addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_connect_to_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectToGatewayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The lookups run in declaration order. When several views are missing, only the first is
      // reported; that is bottomLayout here if it is absent.
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnAbortConnectToGatewayWifi;
      Button btnAbortConnectToGatewayWifi = rootView.findViewById(id);
      if (btnAbortConnectToGatewayWifi == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      Button btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      // Assigning to an EditText local casts the found view. A matching ID on another widget type
      // therefore throws ClassCastException instead of the missing-ID error.
      id = R.id.etGatewayPassword;
      EditText etGatewayPassword = rootView.findViewById(id);
      if (etGatewayPassword == null) {
        break missingId;
      }

      // Sits between the etGatewayPassword and layoutCopyPassword lookups. A root that is not a
      // RelativeLayout passes the first four checks and then fails here with ClassCastException.
      RelativeLayout layoutConnectToGateway = (RelativeLayout) rootView;

      id = R.id.layoutCopyPassword;
      LinearLayout layoutCopyPassword = rootView.findViewById(id);
      if (layoutCopyPassword == null) {
        break missingId;
      }

      id = R.id.layoutSection1;
      RelativeLayout layoutSection1 = rootView.findViewById(id);
      if (layoutSection1 == null) {
        break missingId;
      }

      id = R.id.layoutSection2;
      RelativeLayout layoutSection2 = rootView.findViewById(id);
      if (layoutSection2 == null) {
        break missingId;
      }

      id = R.id.layout_wifi_settings_instruction;
      LinearLayout layoutWifiSettingsInstruction = rootView.findViewById(id);
      if (layoutWifiSettingsInstruction == null) {
        break missingId;
      }

      id = R.id.tv_copy_password_msg;
      TextView tvCopyPasswordMsg = rootView.findViewById(id);
      if (tvCopyPasswordMsg == null) {
        break missingId;
      }

      id = R.id.tvGoToWiFiSettingsMsg;
      TextView tvGoToWiFiSettingsMsg = rootView.findViewById(id);
      if (tvGoToWiFiSettingsMsg == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      Button tvProceed = rootView.findViewById(id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvWifiName;
      TextView tvWifiName = rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      // Every argument is non-null by this point, matching the @NonNull fields.
      return new FragmentConnectToGatewayBinding((RelativeLayout) rootView, bottomLayout,
          btnAbortConnectToGatewayWifi, btnCopy, etGatewayPassword, layoutConnectToGateway,
          layoutCopyPassword, layoutSection1, layoutSection2, layoutWifiSettingsInstruction,
          tvCopyPasswordMsg, tvGoToWiFiSettingsMsg, tvProceed, tvStep1, tvStep2, tvWifiName);
    }
    // id keeps the value set just before the failing lookup. With only tv_step_2 absent, twelve
    // lookups pass, tvWifiName is never checked, and the message names id/tv_step_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
