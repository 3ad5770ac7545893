/*
 * Binds the widget-configuration layout, a RelativeLayout root with fifteen required children.
 * They are six TextViews, three RecyclerViews, two LinearLayouts, a Toolbar, an ImageButton and
 * two views typed only as View. Both inflate overloads inflate the layout resource and delegate to
 * bind. bind finds every child by id and calls the private constructor only when none is missing.
 * Unlike the bottom-sheet bindings, no public field refers to the root, so getRoot is the only way
 * to reach it.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class LayoutConfigureWidgetBinding implements ViewBinding {
  /**
   * Kept private and typed RelativeLayout so that getRoot can return the concrete type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class can carry this id without a cast failure. The same
   * holds for divider2.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final LinearLayout moodLayouts;

  @NonNull
  public final RecyclerView rvGroupList;

  @NonNull
  public final RecyclerView rvLightsList;

  @NonNull
  public final RecyclerView rvMoodsList;

  @NonNull
  public final TextView textViewGroups;

  @NonNull
  public final TextView textViewLights;

  @NonNull
  public final TextView textViewMoods;

  /**
   * This is the androidx appcompat Toolbar. The view with this id in the layout must be that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbarWidget;

  @NonNull
  public final TextView tvAddWidgetHeader;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private LayoutConfigureWidgetBinding(@NonNull RelativeLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull ImageButton ivBack, @NonNull LinearLayout layoutTab,
      @NonNull LinearLayout moodLayouts, @NonNull RecyclerView rvGroupList,
      @NonNull RecyclerView rvLightsList, @NonNull RecyclerView rvMoodsList,
      @NonNull TextView textViewGroups, @NonNull TextView textViewLights,
      @NonNull TextView textViewMoods, @NonNull Toolbar toolbarWidget,
      @NonNull TextView tvAddWidgetHeader, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivBack = ivBack;
    this.layoutTab = layoutTab;
    this.moodLayouts = moodLayouts;
    this.rvGroupList = rvGroupList;
    this.rvLightsList = rvLightsList;
    this.rvMoodsList = rvMoodsList;
    this.textViewGroups = textViewGroups;
    this.textViewLights = textViewLights;
    this.textViewMoods = textViewMoods;
    this.toolbarWidget = toolbarWidget;
    this.tvAddWidgetHeader = tvAddWidgetHeader;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and is returned unattached.
   */
  @NonNull
  public static LayoutConfigureWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and addView does it afterwards when asked. addView throws
   * NullPointerException if parent is null.
   */
  @NonNull
  public static LayoutConfigureWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_configure_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order from divider_1 to tvTitle. A view found with a different
   * class than its local variable throws ClassCastException on assignment instead of the
   * missing-view error.
   */
  @NonNull
  public static LayoutConfigureWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten before every lookup, so after a break it still holds the failing one. For
    // example, if ivBack is missing, divider_1 and divider_2 have already been found and the
    // message names ivBack.
    missingId: {
      id = R.id.divider_1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutTab;
      LinearLayout layoutTab = rootView.findViewById(id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.moodLayouts;
      LinearLayout moodLayouts = rootView.findViewById(id);
      if (moodLayouts == null) {
        break missingId;
      }

      id = R.id.rvGroupList;
      RecyclerView rvGroupList = rootView.findViewById(id);
      if (rvGroupList == null) {
        break missingId;
      }

      id = R.id.rvLightsList;
      RecyclerView rvLightsList = rootView.findViewById(id);
      if (rvLightsList == null) {
        break missingId;
      }

      id = R.id.rvMoodsList;
      RecyclerView rvMoodsList = rootView.findViewById(id);
      if (rvMoodsList == null) {
        break missingId;
      }

      id = R.id.textViewGroups;
      TextView textViewGroups = rootView.findViewById(id);
      if (textViewGroups == null) {
        break missingId;
      }

      id = R.id.textViewLights;
      TextView textViewLights = rootView.findViewById(id);
      if (textViewLights == null) {
        break missingId;
      }

      id = R.id.textViewMoods;
      TextView textViewMoods = rootView.findViewById(id);
      if (textViewMoods == null) {
        break missingId;
      }

      id = R.id.toolbarWidget;
      Toolbar toolbarWidget = rootView.findViewById(id);
      if (toolbarWidget == null) {
        break missingId;
      }

      id = R.id.tvAddWidgetHeader;
      TextView tvAddWidgetHeader = rootView.findViewById(id);
      if (tvAddWidgetHeader == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all fifteen lookups. A wrong root type
      // therefore surfaces as ClassCastException only once every child has been found, and a
      // missing child is reported before it.
      return new LayoutConfigureWidgetBinding((RelativeLayout) rootView, divider1, divider2, ivBack,
          layoutTab, moodLayouts, rvGroupList, rvLightsList, rvMoodsList, textViewGroups,
          textViewLights, textViewMoods, toolbarWidget, tvAddWidgetHeader, tvSave, tvTitle);
    }
    // Resolves the integer id to its resource name so the exception text identifies the view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
