/*
 * Gives typed access to the create-group screen layout. The root RelativeLayout is exposed both
 * through getRoot() and through createGroupLayout. bind casts the root first, then finds eight
 * children by id in a fixed order: the group image, a name-entry view, three linear layouts, two
 * recycler lists and a count text. The first absent child ends binding with a NullPointerException
 * naming its resource. A returned binding therefore has every field non-null.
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

public final class ActivityCreateGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout createGroupLayout;

  @NonNull
  public final ImageView ivGroupImage;

  /**
   * Typed as the app's EnterNameLayout, so the view under layoutEnterNameCreate must be that
   * class; any other class throws ClassCastException when assigned in bind.
   */
  @NonNull
  public final EnterNameLayout layoutEnterNameCreate;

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
   * Private, so instances exist only after bind has checked all nine child arguments.
   */
  private ActivityCreateGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout createGroupLayout, @NonNull ImageView ivGroupImage,
      @NonNull EnterNameLayout layoutEnterNameCreate,
      @NonNull LinearLayout linearLayoutGroupContents,
      @NonNull LinearLayout linearLayoutGroupName, @NonNull LinearLayout nameEditLayout,
      @NonNull RecyclerView rvGroupIconsList, @NonNull RecyclerView rvlightList,
      @NonNull TextView tvNodeListCount) {
    this.rootView = rootView;
    this.createGroupLayout = createGroupLayout;
    this.ivGroupImage = ivGroupImage;
    this.layoutEnterNameCreate = layoutEnterNameCreate;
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
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is done separately so that bind gets
    // the create-group root and not the parent.
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked; createGroupLayout and getRoot() are the same
      // object.
      RelativeLayout createGroupLayout = (RelativeLayout) rootView;

      id = R.id.ivGroupImage;
      ImageView ivGroupImage = rootView.findViewById(id);
      if (ivGroupImage == null) {
        break missingId;
      }

      // findViewById returns its generic type, so a view of the wrong class under this id throws
      // ClassCastException rather than returning null and reaching the missing-view message.
      id = R.id.layoutEnterNameCreate;
      EnterNameLayout layoutEnterNameCreate = rootView.findViewById(id);
      if (layoutEnterNameCreate == null) {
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

      // The field and id are spelled rvlightList with a lowercase l; the lookup must keep that
      // spelling to match the layout.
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

      return new ActivityCreateGroupBinding((RelativeLayout) rootView, createGroupLayout,
          ivGroupImage, layoutEnterNameCreate, linearLayoutGroupContents, linearLayoutGroupName,
          nameEditLayout, rvGroupIconsList, rvlightList, tvNodeListCount);
    }
    // Reached only through a break, so id is the last one assigned. Example: if rvGroupIconsList
    // is absent, the five lookups before it succeed, id equals R.id.rvGroupIconsList, and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
