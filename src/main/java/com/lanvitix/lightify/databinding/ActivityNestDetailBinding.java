/*
 * Binds R.layout.activity_nest_detail to fifteen typed child references plus its RelativeLayout
 * root: two plain Views, a NestedScrollView, an ImageView, four TextViews, five LinearLayouts and
 * two RecyclerViews. inflate builds the tree and passes the root to bind, which looks up the
 * fifteen children one by one in a fixed order. The first absent view stops the search and throws
 * a NullPointerException naming that view's id, so a holder exists only when all fifteen were
 * found.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityNestDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get the base View methods without a cast and nothing more
   * specific.
   */
  @NonNull
  public final View bottomBorder;

  @NonNull
  public final NestedScrollView detailLayout;

  /**
   * The field name drops the underscore of its resource id; bind looks it up as R.id.divider_1.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView imgLoginPasswordEyeView;

  @NonNull
  public final TextView linkNestAccount;

  @NonNull
  public final LinearLayout locationListLayout;

  @NonNull
  public final LinearLayout moodListLayout;

  @NonNull
  public final LinearLayout noLocationMsgLayout;

  @NonNull
  public final LinearLayout noMoodMsgLayout;

  /**
   * Both RecyclerViews are handed over as found; this holder sets no adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView rvLocationList;

  @NonNull
  public final RecyclerView rvMoodsList;

  @NonNull
  public final TextView textViewAway;

  @NonNull
  public final TextView textViewHome;

  @NonNull
  public final TextView tvDeSelect;

  @NonNull
  public final LinearLayout unLinkNestLayout;

  /**
   * Arguments follow the same order as the lookups in bind. Swapping two same-typed parameters,
   * such as two of the TextViews, would still compile but would silently cross the fields.
   */
  private ActivityNestDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomBorder, @NonNull NestedScrollView detailLayout, @NonNull View divider1,
      @NonNull ImageView imgLoginPasswordEyeView, @NonNull TextView linkNestAccount,
      @NonNull LinearLayout locationListLayout, @NonNull LinearLayout moodListLayout,
      @NonNull LinearLayout noLocationMsgLayout, @NonNull LinearLayout noMoodMsgLayout,
      @NonNull RecyclerView rvLocationList, @NonNull RecyclerView rvMoodsList,
      @NonNull TextView textViewAway, @NonNull TextView textViewHome, @NonNull TextView tvDeSelect,
      @NonNull LinearLayout unLinkNestLayout) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.detailLayout = detailLayout;
    this.divider1 = divider1;
    this.imgLoginPasswordEyeView = imgLoginPasswordEyeView;
    this.linkNestAccount = linkNestAccount;
    this.locationListLayout = locationListLayout;
    this.moodListLayout = moodListLayout;
    this.noLocationMsgLayout = noLocationMsgLayout;
    this.noMoodMsgLayout = noMoodMsgLayout;
    this.rvLocationList = rvLocationList;
    this.rvMoodsList = rvMoodsList;
    this.textViewAway = textViewAway;
    this.textViewHome = textViewHome;
    this.tvDeSelect = tvDeSelect;
    this.unLinkNestLayout = unLinkNestLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToParent decides whether addView runs, and
    // parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_nest_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNestDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // bottomBorder is checked first, so it is the one named when several views are missing.
      id = R.id.bottomBorder;
      View bottomBorder = rootView.findViewById(id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      // The assignment to NestedScrollView relies on findViewById's generic return type. A view of
      // another class with this id throws a ClassCastException here instead of returning null.
      NestedScrollView detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.imgLoginPasswordEyeView;
      ImageView imgLoginPasswordEyeView = rootView.findViewById(id);
      if (imgLoginPasswordEyeView == null) {
        break missingId;
      }

      id = R.id.linkNestAccount;
      TextView linkNestAccount = rootView.findViewById(id);
      if (linkNestAccount == null) {
        break missingId;
      }

      id = R.id.locationListLayout;
      LinearLayout locationListLayout = rootView.findViewById(id);
      if (locationListLayout == null) {
        break missingId;
      }

      id = R.id.moodListLayout;
      LinearLayout moodListLayout = rootView.findViewById(id);
      if (moodListLayout == null) {
        break missingId;
      }

      id = R.id.noLocationMsgLayout;
      LinearLayout noLocationMsgLayout = rootView.findViewById(id);
      if (noLocationMsgLayout == null) {
        break missingId;
      }

      id = R.id.noMoodMsgLayout;
      LinearLayout noMoodMsgLayout = rootView.findViewById(id);
      if (noMoodMsgLayout == null) {
        break missingId;
      }

      id = R.id.rvLocationList;
      RecyclerView rvLocationList = rootView.findViewById(id);
      if (rvLocationList == null) {
        break missingId;
      }

      id = R.id.rvMoodsList;
      RecyclerView rvMoodsList = rootView.findViewById(id);
      if (rvMoodsList == null) {
        break missingId;
      }

      id = R.id.textViewAway;
      TextView textViewAway = rootView.findViewById(id);
      if (textViewAway == null) {
        break missingId;
      }

      id = R.id.textViewHome;
      TextView textViewHome = rootView.findViewById(id);
      if (textViewHome == null) {
        break missingId;
      }

      id = R.id.tvDeSelect;
      TextView tvDeSelect = rootView.findViewById(id);
      if (tvDeSelect == null) {
        break missingId;
      }

      id = R.id.unLinkNestLayout;
      LinearLayout unLinkNestLayout = rootView.findViewById(id);
      if (unLinkNestLayout == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new ActivityNestDetailBinding((RelativeLayout) rootView, bottomBorder, detailLayout,
          divider1, imgLoginPasswordEyeView, linkNestAccount, locationListLayout, moodListLayout,
          noLocationMsgLayout, noMoodMsgLayout, rvLocationList, rvMoodsList, textViewAway,
          textViewHome, tvDeSelect, unLinkNestLayout);
    }
    // id holds the id of the lookup that failed. For example, if only tvDeSelect is absent, every
    // earlier lookup succeeded and the message names R.id.tvDeSelect in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
