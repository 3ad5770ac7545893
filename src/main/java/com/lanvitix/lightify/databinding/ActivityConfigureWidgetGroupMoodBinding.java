/*
 * Binds the group and mood widget configuration layout to typed fields. The RelativeLayout root is
 * exposed twice, through getRoot() and through tabhost. bind finds the other ten views by id, one
 * after another, and stops at the first absent one with a NullPointerException naming its
 * resource. The inflate methods build the tree and delegate to bind, so a binding exists only when
 * all eleven fields are non-null.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityConfigureWidgetGroupMoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout categorySelectionLayout;

  /**
   * Typed as plain View, so any view class placed under the divider_1 id satisfies this lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final FrameLayout listData;

  @NonNull
  public final RecyclerView listGroups;

  @NonNull
  public final RecyclerView listMoods;

  @NonNull
  public final TextView noLightMsg;

  @NonNull
  public final LinearLayout noLightMsgLayout;

  @NonNull
  public final RelativeLayout tabhost;

  @NonNull
  public final TextView textViewGroups;

  @NonNull
  public final TextView textViewMoods;

  @NonNull
  public final TextView tvWidgetAddMessage;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityConfigureWidgetGroupMoodBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout categorySelectionLayout, @NonNull View divider1,
      @NonNull FrameLayout listData, @NonNull RecyclerView listGroups,
      @NonNull RecyclerView listMoods, @NonNull TextView noLightMsg,
      @NonNull LinearLayout noLightMsgLayout, @NonNull RelativeLayout tabhost,
      @NonNull TextView textViewGroups, @NonNull TextView textViewMoods,
      @NonNull TextView tvWidgetAddMessage) {
    this.rootView = rootView;
    this.categorySelectionLayout = categorySelectionLayout;
    this.divider1 = divider1;
    this.listData = listData;
    this.listGroups = listGroups;
    this.listMoods = listMoods;
    this.noLightMsg = noLightMsg;
    this.noLightMsgLayout = noLightMsgLayout;
    this.tabhost = tabhost;
    this.textViewGroups = textViewGroups;
    this.textViewMoods = textViewMoods;
    this.tvWidgetAddMessage = tvWidgetAddMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigureWidgetGroupMoodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigureWidgetGroupMoodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call so that inflate returns the layout root; passing true
    // would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_configure_widget_group_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigureWidgetGroupMoodBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so on a break it names exactly the view that was not
    // found, and lookups after that one never run.
    missingId: {
      id = R.id.categorySelectionLayout;
      LinearLayout categorySelectionLayout = rootView.findViewById(id);
      if (categorySelectionLayout == null) {
        break missingId;
      }

      // The resource id is divider_1 while the field is divider1; renaming either side must keep
      // this lookup matching the layout.
      id = R.id.divider_1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.listData;
      FrameLayout listData = rootView.findViewById(id);
      if (listData == null) {
        break missingId;
      }

      id = R.id.listGroups;
      RecyclerView listGroups = rootView.findViewById(id);
      if (listGroups == null) {
        break missingId;
      }

      id = R.id.listMoods;
      RecyclerView listMoods = rootView.findViewById(id);
      if (listMoods == null) {
        break missingId;
      }

      id = R.id.noLightMsg;
      TextView noLightMsg = rootView.findViewById(id);
      if (noLightMsg == null) {
        break missingId;
      }

      id = R.id.noLightMsgLayout;
      LinearLayout noLightMsgLayout = rootView.findViewById(id);
      if (noLightMsgLayout == null) {
        break missingId;
      }

      // tabhost is not looked up by id; it is the root cast to RelativeLayout, so it is the same
      // object as getRoot(). A root of another class throws ClassCastException here, after the
      // first seven lookups have passed.
      RelativeLayout tabhost = (RelativeLayout) rootView;

      id = R.id.textViewGroups;
      TextView textViewGroups = rootView.findViewById(id);
      if (textViewGroups == null) {
        break missingId;
      }

      id = R.id.textViewMoods;
      TextView textViewMoods = rootView.findViewById(id);
      if (textViewMoods == null) {
        break missingId;
      }

      id = R.id.tvWidgetAddMessage;
      TextView tvWidgetAddMessage = rootView.findViewById(id);
      if (tvWidgetAddMessage == null) {
        break missingId;
      }

      return new ActivityConfigureWidgetGroupMoodBinding((RelativeLayout) rootView,
          categorySelectionLayout, divider1, listData, listGroups, listMoods, noLightMsg,
          noLightMsgLayout, tabhost, textViewGroups, textViewMoods, tvWidgetAddMessage);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    // Example: if listMoods is absent, the lookups for categorySelectionLayout through listGroups
    // succeed, id equals R.id.listMoods at the break, and the message ends with that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
