/*
 * Binds the base layout, whose root is a DrawerLayout, to 36 typed view fields in one step.
 * inflate builds the tree and passes its root to bind. bind makes 35 findViewById lookups beneath
 * that root and takes drawerLayout from the root itself. It then passes everything to the private
 * constructor, which only stores the references. No field is reassigned afterwards, so one binding
 * always refers to the tree it was built from. Callers inflating another copy of the layout need a
 * new binding.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.CustomToggleButton;

public final class BaseBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout adsBottom;

  @NonNull
  public final FrameLayout adsTop;

  @NonNull
  public final View border;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final FrameLayout connectionStatusLine;

  @NonNull
  public final FrameLayout customNotification;

  @NonNull
  public final FrameLayout customProgress;

  @NonNull
  public final FrameLayout customProgressBarLayout;

  @NonNull
  public final FrameLayout drawerAd;

  /**
   * Holds the same object as the private rootView that getRoot returns, not a separate child view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout drawerPane;

  @NonNull
  public final FrameLayout gatewayOfflineView;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final View headerOverlay;

  /**
   * The view with this ID must be an AppCompatImageView or a subclass, or the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivEditUserAccount;

  @NonNull
  public final ImageView ivGatewayLabelExpArrow;

  @NonNull
  public final LinearLayout layoutGatewayInfo;

  @NonNull
  public final LinearLayout layoutGatewayLabel;

  @NonNull
  public final LinearLayout layoutGatewaySection;

  @NonNull
  public final LinearLayout linearLayoutUserAccount;

  @NonNull
  public final ListView listViewGateways;

  @NonNull
  public final LinearLayout menuHeader;

  @NonNull
  public final View overlayOnActivityLayout;

  @NonNull
  public final RelativeLayout relativeCustomSnackbar;

  @NonNull
  public final RelativeLayout rlOfflineView;

  @NonNull
  public final LinearLayout screenContainerLayout;

  @NonNull
  public final RecyclerView settingsDrawerList;

  /**
   * Typed as the app's own CustomToggleButton, so the layout must declare this class, or a
   * subclass, for the ID toggleOffline.
   */
  @NonNull
  public final CustomToggleButton toggleOffline;

  @NonNull
  public final LinearLayout topActionLayout;

  @NonNull
  public final RelativeLayout topPanel;

  @NonNull
  public final TextView tvAddGateway;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvEmailDrawerView;

  @NonNull
  public final TextView tvGatewayLabel;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvUserNameDrawerView;

  /**
   * Many parameters share a type: nine are FrameLayout, eight LinearLayout and six TextView.
   * Reordering arguments in the call in bind would still compile but would silently store views in
   * the wrong fields, so the argument order there must match this list exactly.
   */
  private BaseBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout adsBottom,
      @NonNull FrameLayout adsTop, @NonNull View border, @NonNull LinearLayout bottomView,
      @NonNull FrameLayout connectionStatusLine, @NonNull FrameLayout customNotification,
      @NonNull FrameLayout customProgress, @NonNull FrameLayout customProgressBarLayout,
      @NonNull FrameLayout drawerAd, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout drawerPane, @NonNull FrameLayout gatewayOfflineView,
      @NonNull FrameLayout headerLayout, @NonNull View headerOverlay,
      @NonNull AppCompatImageView ivEditUserAccount, @NonNull ImageView ivGatewayLabelExpArrow,
      @NonNull LinearLayout layoutGatewayInfo, @NonNull LinearLayout layoutGatewayLabel,
      @NonNull LinearLayout layoutGatewaySection, @NonNull LinearLayout linearLayoutUserAccount,
      @NonNull ListView listViewGateways, @NonNull LinearLayout menuHeader,
      @NonNull View overlayOnActivityLayout, @NonNull RelativeLayout relativeCustomSnackbar,
      @NonNull RelativeLayout rlOfflineView, @NonNull LinearLayout screenContainerLayout,
      @NonNull RecyclerView settingsDrawerList, @NonNull CustomToggleButton toggleOffline,
      @NonNull LinearLayout topActionLayout, @NonNull RelativeLayout topPanel,
      @NonNull TextView tvAddGateway, @NonNull TextView tvAppVersion,
      @NonNull TextView tvEmailDrawerView, @NonNull TextView tvGatewayLabel,
      @NonNull TextView tvOffline, @NonNull TextView tvUserNameDrawerView) {
    this.rootView = rootView;
    this.adsBottom = adsBottom;
    this.adsTop = adsTop;
    this.border = border;
    this.bottomView = bottomView;
    this.connectionStatusLine = connectionStatusLine;
    this.customNotification = customNotification;
    this.customProgress = customProgress;
    this.customProgressBarLayout = customProgressBarLayout;
    this.drawerAd = drawerAd;
    this.drawerLayout = drawerLayout;
    this.drawerPane = drawerPane;
    this.gatewayOfflineView = gatewayOfflineView;
    this.headerLayout = headerLayout;
    this.headerOverlay = headerOverlay;
    this.ivEditUserAccount = ivEditUserAccount;
    this.ivGatewayLabelExpArrow = ivGatewayLabelExpArrow;
    this.layoutGatewayInfo = layoutGatewayInfo;
    this.layoutGatewayLabel = layoutGatewayLabel;
    this.layoutGatewaySection = layoutGatewaySection;
    this.linearLayoutUserAccount = linearLayoutUserAccount;
    this.listViewGateways = listViewGateways;
    this.menuHeader = menuHeader;
    this.overlayOnActivityLayout = overlayOnActivityLayout;
    this.relativeCustomSnackbar = relativeCustomSnackbar;
    this.rlOfflineView = rlOfflineView;
    this.screenContainerLayout = screenContainerLayout;
    this.settingsDrawerList = settingsDrawerList;
    this.toggleOffline = toggleOffline;
    this.topActionLayout = topActionLayout;
    this.topPanel = topPanel;
    this.tvAddGateway = tvAddGateway;
    this.tvAppVersion = tvAppVersion;
    this.tvEmailDrawerView = tvEmailDrawerView;
    this.tvGatewayLabel = tvGatewayLabel;
    this.tvOffline = tvOffline;
    this.tvUserNameDrawerView = tvUserNameDrawerView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout the binding was built from, the same instance as drawerLayout.
    return rootView;
  }

  @NonNull
  public static BaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the tree is inflated standalone, with no parent layout params
    // and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always the base layout's own
    // root, which bind requires to be a DrawerLayout. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id, looks it up and breaks out of this labelled block on null.
    // The failure path therefore knows which view was missing. Checks stop at the first missing
    // view, so if tvAppVersion and tvOffline were both absent only tvAppVersion, checked earlier,
    // would be reported.
    missingId: {
      id = R.id.adsBottom;
      FrameLayout adsBottom = rootView.findViewById(id);
      if (adsBottom == null) {
        break missingId;
      }

      id = R.id.adsTop;
      FrameLayout adsTop = rootView.findViewById(id);
      if (adsTop == null) {
        break missingId;
      }

      id = R.id.border;
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.bottomView;
      LinearLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      // Several resource IDs use snake_case while their fields use camelCase. Renaming such an ID
      // in the layout means changing the R.id constant here, not the field name.
      id = R.id.connection_status_line;
      FrameLayout connectionStatusLine = rootView.findViewById(id);
      if (connectionStatusLine == null) {
        break missingId;
      }

      id = R.id.customNotification;
      FrameLayout customNotification = rootView.findViewById(id);
      if (customNotification == null) {
        break missingId;
      }

      id = R.id.custom_progress;
      FrameLayout customProgress = rootView.findViewById(id);
      if (customProgress == null) {
        break missingId;
      }

      id = R.id.custom_progress_bar_layout;
      FrameLayout customProgressBarLayout = rootView.findViewById(id);
      if (customProgressBarLayout == null) {
        break missingId;
      }

      id = R.id.drawerAd;
      FrameLayout drawerAd = rootView.findViewById(id);
      if (drawerAd == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is the drawer. The cast throws
      // ClassCastException if the root is not a DrawerLayout. The nine lookups above run first, so
      // a missing earlier view is reported ahead of a wrong root type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawerPane;
      RelativeLayout drawerPane = rootView.findViewById(id);
      if (drawerPane == null) {
        break missingId;
      }

      // Like connection_status_line, custom_progress and custom_progress_bar_layout, this ID is
      // snake_case in the resources and camelCase in the field.
      id = R.id.gateway_offline_view;
      FrameLayout gatewayOfflineView = rootView.findViewById(id);
      if (gatewayOfflineView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      FrameLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerOverlay;
      View headerOverlay = rootView.findViewById(id);
      if (headerOverlay == null) {
        break missingId;
      }

      id = R.id.ivEditUserAccount;
      AppCompatImageView ivEditUserAccount = rootView.findViewById(id);
      if (ivEditUserAccount == null) {
        break missingId;
      }

      id = R.id.ivGatewayLabelExpArrow;
      ImageView ivGatewayLabelExpArrow = rootView.findViewById(id);
      if (ivGatewayLabelExpArrow == null) {
        break missingId;
      }

      id = R.id.layoutGatewayInfo;
      LinearLayout layoutGatewayInfo = rootView.findViewById(id);
      if (layoutGatewayInfo == null) {
        break missingId;
      }

      id = R.id.layoutGatewayLabel;
      LinearLayout layoutGatewayLabel = rootView.findViewById(id);
      if (layoutGatewayLabel == null) {
        break missingId;
      }

      id = R.id.layoutGatewaySection;
      LinearLayout layoutGatewaySection = rootView.findViewById(id);
      if (layoutGatewaySection == null) {
        break missingId;
      }

      id = R.id.linearLayoutUserAccount;
      LinearLayout linearLayoutUserAccount = rootView.findViewById(id);
      if (linearLayoutUserAccount == null) {
        break missingId;
      }

      id = R.id.listViewGateways;
      ListView listViewGateways = rootView.findViewById(id);
      if (listViewGateways == null) {
        break missingId;
      }

      id = R.id.menuHeader;
      LinearLayout menuHeader = rootView.findViewById(id);
      if (menuHeader == null) {
        break missingId;
      }

      id = R.id.overlayOnActivityLayout;
      View overlayOnActivityLayout = rootView.findViewById(id);
      if (overlayOnActivityLayout == null) {
        break missingId;
      }

      id = R.id.relativeCustomSnackbar;
      RelativeLayout relativeCustomSnackbar = rootView.findViewById(id);
      if (relativeCustomSnackbar == null) {
        break missingId;
      }

      id = R.id.rlOfflineView;
      RelativeLayout rlOfflineView = rootView.findViewById(id);
      if (rlOfflineView == null) {
        break missingId;
      }

      id = R.id.screenContainerLayout;
      LinearLayout screenContainerLayout = rootView.findViewById(id);
      if (screenContainerLayout == null) {
        break missingId;
      }

      id = R.id.settingsDrawerList;
      RecyclerView settingsDrawerList = rootView.findViewById(id);
      if (settingsDrawerList == null) {
        break missingId;
      }

      // findViewById is generic, so a view found under this ID that is not a CustomToggleButton
      // fails at this assignment with ClassCastException, not with the missing-view exception.
      id = R.id.toggleOffline;
      CustomToggleButton toggleOffline = rootView.findViewById(id);
      if (toggleOffline == null) {
        break missingId;
      }

      id = R.id.topActionLayout;
      LinearLayout topActionLayout = rootView.findViewById(id);
      if (topActionLayout == null) {
        break missingId;
      }

      id = R.id.topPanel;
      RelativeLayout topPanel = rootView.findViewById(id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.tvAddGateway;
      TextView tvAddGateway = rootView.findViewById(id);
      if (tvAddGateway == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvEmailDrawerView;
      TextView tvEmailDrawerView = rootView.findViewById(id);
      if (tvEmailDrawerView == null) {
        break missingId;
      }

      id = R.id.tvGatewayLabel;
      TextView tvGatewayLabel = rootView.findViewById(id);
      if (tvGatewayLabel == null) {
        break missingId;
      }

      id = R.id.tvOffline;
      TextView tvOffline = rootView.findViewById(id);
      if (tvOffline == null) {
        break missingId;
      }

      // This is the last of the 35 lookups; reaching the constructor call below means every one
      // returned non-null.
      id = R.id.tvUserNameDrawerView;
      TextView tvUserNameDrawerView = rootView.findViewById(id);
      if (tvUserNameDrawerView == null) {
        break missingId;
      }

      // The root is cast a second time here for the private rootView field; it is the same object
      // as drawerLayout.
      return new BaseBinding((DrawerLayout) rootView, adsBottom, adsTop, border, bottomView,
          connectionStatusLine, customNotification, customProgress, customProgressBarLayout,
          drawerAd, drawerLayout, drawerPane, gatewayOfflineView, headerLayout, headerOverlay,
          ivEditUserAccount, ivGatewayLabelExpArrow, layoutGatewayInfo, layoutGatewayLabel,
          layoutGatewaySection, linearLayoutUserAccount, listViewGateways, menuHeader,
          overlayOnActivityLayout, relativeCustomSnackbar, rlOfflineView, screenContainerLayout,
          settingsDrawerList, toggleOffline, topActionLayout, topPanel, tvAddGateway, tvAppVersion,
          tvEmailDrawerView, tvGatewayLabel, tvOffline, tvUserNameDrawerView);
    }
    // Reached only through a break. getResourceName converts the last stored ID into its full
    // resource name, so the NullPointerException text ends in the entry name, for example
    // id/tvAppVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
