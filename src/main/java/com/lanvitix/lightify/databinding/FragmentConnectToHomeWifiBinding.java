/*
 * Binds the fragment_connect_to_home_wifi layout to typed fields, including a nested
 * ItemWifiPasswordConfigBinding for the password section. inflate builds the tree and hands it to
 * bind. bind checks eight IDs in order, treats the root itself as connectToHomeWIFILayout, and
 * wraps the password section's view in its own binding before continuing. Only a full set of views
 * yields a binding; the first missing ID ends in NullPointerException.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class FragmentConnectToHomeWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAbortConnectToHomeWifi;

  /**
   * Same RelativeLayout object as rootView, because bind casts the root rather than searching for
   * it.
   */
  @NonNull
  public final RelativeLayout connectToHomeWIFILayout;

  /**
   * Holds a binding, not a view. The views inside that section are reached through this nested
   * binding.
   */
  @NonNull
  public final ItemWifiPasswordConfigBinding enterPasswordLayout;

  @NonNull
  public final LinearLayout headerTexts;

  @NonNull
  public final ProgressBar listProgress;

  @NonNull
  public final TextView tvConnectHomeWifiMsg;

  @NonNull
  public final TextView tvNoteCheckPassword;

  @NonNull
  public final TextView tvTurnOffMobileDataMsg;

  @NonNull
  public final RecyclerView wifiListView;

  private FragmentConnectToHomeWifiBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAbortConnectToHomeWifi,
      @NonNull RelativeLayout connectToHomeWIFILayout,
      @NonNull ItemWifiPasswordConfigBinding enterPasswordLayout,
      @NonNull LinearLayout headerTexts, @NonNull ProgressBar listProgress,
      @NonNull TextView tvConnectHomeWifiMsg, @NonNull TextView tvNoteCheckPassword,
      @NonNull TextView tvTurnOffMobileDataMsg, @NonNull RecyclerView wifiListView) {
    this.rootView = rootView;
    this.btnAbortConnectToHomeWifi = btnAbortConnectToHomeWifi;
    this.connectToHomeWIFILayout = connectToHomeWIFILayout;
    this.enterPasswordLayout = enterPasswordLayout;
    this.headerTexts = headerTexts;
    this.listProgress = listProgress;
    this.tvConnectHomeWifiMsg = tvConnectHomeWifiMsg;
    this.tvNoteCheckPassword = tvNoteCheckPassword;
    this.tvTurnOffMobileDataMsg = tvTurnOffMobileDataMsg;
    this.wifiListView = wifiListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectToHomeWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectToHomeWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the parent only supplies layout
    // parameters. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_connect_to_home_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectToHomeWifiBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnAbortConnectToHomeWifi;
      Button btnAbortConnectToHomeWifi = rootView.findViewById(id);
      if (btnAbortConnectToHomeWifi == null) {
        break missingId;
      }

      // Comes after the abort-button lookup, so a root of the wrong type is reported as
      // ClassCastException only when that button exists.
      RelativeLayout connectToHomeWIFILayout = (RelativeLayout) rootView;

      id = R.id.enterPasswordLayout;
      // Found as a plain View because it is passed on whole rather than used through its own type.
      View enterPasswordLayout = rootView.findViewById(id);
      if (enterPasswordLayout == null) {
        break missingId;
      }
      // This call is not guarded by a null check, so what ItemWifiPasswordConfigBinding.bind does
      // with an incomplete section is decided by that class and is not reported through this
      // method's missingId path. It also runs before headerTexts and the later views are checked.
      ItemWifiPasswordConfigBinding binding_enterPasswordLayout = ItemWifiPasswordConfigBinding.bind(enterPasswordLayout);

      id = R.id.headerTexts;
      LinearLayout headerTexts = rootView.findViewById(id);
      if (headerTexts == null) {
        break missingId;
      }

      id = R.id.listProgress;
      ProgressBar listProgress = rootView.findViewById(id);
      if (listProgress == null) {
        break missingId;
      }

      id = R.id.tvConnectHomeWifiMsg;
      TextView tvConnectHomeWifiMsg = rootView.findViewById(id);
      if (tvConnectHomeWifiMsg == null) {
        break missingId;
      }

      id = R.id.tvNoteCheckPassword;
      TextView tvNoteCheckPassword = rootView.findViewById(id);
      if (tvNoteCheckPassword == null) {
        break missingId;
      }

      id = R.id.tvTurnOffMobileDataMsg;
      TextView tvTurnOffMobileDataMsg = rootView.findViewById(id);
      if (tvTurnOffMobileDataMsg == null) {
        break missingId;
      }

      id = R.id.wifiListView;
      RecyclerView wifiListView = rootView.findViewById(id);
      if (wifiListView == null) {
        break missingId;
      }

      return new FragmentConnectToHomeWifiBinding((RelativeLayout) rootView,
          btnAbortConnectToHomeWifi, connectToHomeWIFILayout, binding_enterPasswordLayout,
          headerTexts, listProgress, tvConnectHomeWifiMsg, tvNoteCheckPassword,
          tvTurnOffMobileDataMsg, wifiListView);
    }
    // id is the R.id value of the failed lookup. With only listProgress missing, three lookups
    // pass and the message names id/listProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
