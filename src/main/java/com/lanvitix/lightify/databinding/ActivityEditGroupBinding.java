/*
 * Binds the views of the activity_edit_group layout, whose root must be a RelativeLayout, to typed
 * fields. inflate inflates the layout and passes the root to bind. bind takes the root itself as
 * createGroupLayout, then finds the other eight views by ID in order, throwing a
 * NullPointerException that names the first ID it cannot find. A binding is built only when all
 * lookups succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.EnterNameLayout;

public final class ActivityEditGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills both from the root, so this field and getRoot() return one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout createGroupLayout;

  @NonNull
  public final ImageView ivGroupImage;

  @NonNull
  public final EnterNameLayout layoutEnterName;

  @NonNull
  public final LinearLayout linearLayoutGroupContents;

  @NonNull
  public final LinearLayout linearLayoutGroupName;

  @NonNull
  public final LinearLayout nameEditLayout;

  @NonNull
  public final RecyclerView rvGroupIconsList;

  @NonNull
  public final RecyclerView rvlightList;

  @NonNull
  public final TextView tvNodeListCount;

  /**
   * Private, with bind as the only caller. bind passes the root twice, once as rootView and once
   * as createGroupLayout.
   */
  private ActivityEditGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout createGroupLayout, @NonNull ImageView ivGroupImage,
      @NonNull EnterNameLayout layoutEnterName, @NonNull LinearLayout linearLayoutGroupContents,
      @NonNull LinearLayout linearLayoutGroupName, @NonNull LinearLayout nameEditLayout,
      @NonNull RecyclerView rvGroupIconsList, @NonNull RecyclerView rvlightList,
      @NonNull TextView tvNodeListCount) {
    this.rootView = rootView;
    this.createGroupLayout = createGroupLayout;
    this.ivGroupImage = ivGroupImage;
    this.layoutEnterName = layoutEnterName;
    this.linearLayoutGroupContents = linearLayoutGroupContents;
    this.linearLayoutGroupName = linearLayoutGroupName;
    this.nameEditLayout = nameEditLayout;
    this.rvGroupIconsList = rvGroupIconsList;
    this.rvlightList = rvlightList;
    this.tvNodeListCount = tvNodeListCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams, and attaching happens below so the returned root stays
    // the layout's own root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      // No lookup here: the root is cast directly, so id is not yet set. A root that is not a
      // RelativeLayout throws ClassCastException rather than reaching the missing-view error.
      RelativeLayout createGroupLayout = (RelativeLayout) rootView;

      id = R.id.ivGroupImage;
      ImageView ivGroupImage = rootView.findViewById(id);
      if (ivGroupImage == null) {
        break missingId;
      }

      id = R.id.layoutEnterName;
      // EnterNameLayout is the app's own view class, so a view of another class under this ID
      // throws ClassCastException on this assignment.
      EnterNameLayout layoutEnterName = rootView.findViewById(id);
      if (layoutEnterName == null) {
        break missingId;
      }

      id = R.id.linearLayoutGroupContents;
      LinearLayout linearLayoutGroupContents = rootView.findViewById(id);
      if (linearLayoutGroupContents == null) {
        break missingId;
      }

      id = R.id.linearLayoutGroupName;
      LinearLayout linearLayoutGroupName = rootView.findViewById(id);
      if (linearLayoutGroupName == null) {
        break missingId;
      }

      id = R.id.nameEditLayout;
      LinearLayout nameEditLayout = rootView.findViewById(id);
      if (nameEditLayout == null) {
        break missingId;
      }

      id = R.id.rvGroupIconsList;
      RecyclerView rvGroupIconsList = rootView.findViewById(id);
      if (rvGroupIconsList == null) {
        break missingId;
      }

      id = R.id.rvlightList;
      RecyclerView rvlightList = rootView.findViewById(id);
      if (rvlightList == null) {
        break missingId;
      }

      id = R.id.tvNodeListCount;
      TextView tvNodeListCount = rootView.findViewById(id);
      if (tvNodeListCount == null) {
        break missingId;
      }

      return new ActivityEditGroupBinding((RelativeLayout) rootView, createGroupLayout,
          ivGroupImage, layoutEnterName, linearLayoutGroupContents, linearLayoutGroupName,
          nameEditLayout, rvGroupIconsList, rvlightList, tvNodeListCount);
    }
    // For example, if rvlightList is absent, id holds R.id.rvlightList, tvNodeListCount is never
    // searched, and the message ends with the full resource name of rvlightList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
