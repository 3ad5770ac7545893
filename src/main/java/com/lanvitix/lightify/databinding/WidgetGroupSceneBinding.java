/*
 * Gives typed access to the group-and-scene widget layout: two grids with their empty-state text
 * views, the panels and body container holding them, a settings button, a title and a no-data
 * status text. inflate creates the tree from R.layout.widget_group_scene and passes its root to
 * bind, which finds all ten views by id before building the object. The constructor is reached
 * only from bind, so every public field is non-null once an instance exists. The fields are final,
 * so nothing here changes after construction.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class WidgetGroupSceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final TextView emptyViewGroups;

  @NonNull
  public final TextView emptyViewScenes;

  @NonNull
  public final GridView gridGroups;

  @NonNull
  public final GridView gridScenes;

  @NonNull
  public final LinearLayout layoutWidgetBody;

  @NonNull
  public final LinearLayout panelWidgetGroups;

  @NonNull
  public final LinearLayout panelWidgetScenes;

  @NonNull
  public final TextView tvNoDataStatus;

  @NonNull
  public final TextView txtWidgetTitle;

  /**
   * Takes the root plus every looked-up child in the same order bind finds them; adding a view
   * means extending the fields, this parameter list and bind together.
   */
  private WidgetGroupSceneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnSettings, @NonNull TextView emptyViewGroups,
      @NonNull TextView emptyViewScenes, @NonNull GridView gridGroups, @NonNull GridView gridScenes,
      @NonNull LinearLayout layoutWidgetBody, @NonNull LinearLayout panelWidgetGroups,
      @NonNull LinearLayout panelWidgetScenes, @NonNull TextView tvNoDataStatus,
      @NonNull TextView txtWidgetTitle) {
    this.rootView = rootView;
    this.btnSettings = btnSettings;
    this.emptyViewGroups = emptyViewGroups;
    this.emptyViewScenes = emptyViewScenes;
    this.gridGroups = gridGroups;
    this.gridScenes = gridScenes;
    this.layoutWidgetBody = layoutWidgetBody;
    this.panelWidgetGroups = panelWidgetGroups;
    this.panelWidgetScenes = panelWidgetScenes;
    this.tvNoDataStatus = tvNoDataStatus;
    this.txtWidgetTitle = txtWidgetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGroupSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGroupSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so the root's layout params match it, without attaching; the
    // separate addView keeps binding the same whether or not attachToParent is set, and needs a
    // non-null parent when it is.
    View root = inflater.inflate(R.layout.widget_group_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGroupSceneBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      // Views are checked in this order, so only the first missing id is reported; if both grids
      // were absent, the message would name grid_groups.
      id = R.id.btn_settings;
      ImageButton btnSettings = rootView.findViewById(id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.empty_view_groups;
      TextView emptyViewGroups = rootView.findViewById(id);
      if (emptyViewGroups == null) {
        break missingId;
      }

      id = R.id.empty_view_scenes;
      TextView emptyViewScenes = rootView.findViewById(id);
      if (emptyViewScenes == null) {
        break missingId;
      }

      id = R.id.grid_groups;
      GridView gridGroups = rootView.findViewById(id);
      if (gridGroups == null) {
        break missingId;
      }

      id = R.id.grid_scenes;
      GridView gridScenes = rootView.findViewById(id);
      if (gridScenes == null) {
        break missingId;
      }

      id = R.id.layout_widget_body;
      LinearLayout layoutWidgetBody = rootView.findViewById(id);
      if (layoutWidgetBody == null) {
        break missingId;
      }

      id = R.id.panel_widget_groups;
      LinearLayout panelWidgetGroups = rootView.findViewById(id);
      if (panelWidgetGroups == null) {
        break missingId;
      }

      id = R.id.panel_widget_scenes;
      LinearLayout panelWidgetScenes = rootView.findViewById(id);
      if (panelWidgetScenes == null) {
        break missingId;
      }

      id = R.id.tv_no_data_status;
      TextView tvNoDataStatus = rootView.findViewById(id);
      if (tvNoDataStatus == null) {
        break missingId;
      }

      id = R.id.txt_widget_title;
      TextView txtWidgetTitle = rootView.findViewById(id);
      if (txtWidgetTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException after all
      // lookups have succeeded.
      return new WidgetGroupSceneBinding((LinearLayout) rootView, btnSettings, emptyViewGroups,
          emptyViewScenes, gridGroups, gridScenes, layoutWidgetBody, panelWidgetGroups,
          panelWidgetScenes, tvNoDataStatus, txtWidgetTitle);
    }
    // Reached only by break; id still holds the value set just before the failed lookup, and
    // getResourceName turns it into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
