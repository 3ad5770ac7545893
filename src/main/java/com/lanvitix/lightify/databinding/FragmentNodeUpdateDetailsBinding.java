/*
 * Holds typed references to the views of the fragment_node_update_details layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree from that resource and pass it to
 * bind. bind looks up sixteen views by id in a fixed order and hands them, with the root, to the
 * private constructor. When any of the sixteen is missing, bind throws instead, so no binding
 * exists with a null field. The fields are public and final and are set once in the constructor.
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
import com.lanvitix.lightify.ui.customviews.AutoResizeTextView;

public final class FragmentNodeUpdateDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, a RelativeLayout; bind casts its argument to this type after all lookups
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView deviceUpdateDetailsNestedScrollView;

  @NonNull
  public final ImageView imgNodeNotUpdateExpand;

  @NonNull
  public final ImageView imgNodeUpdateExpand;

  @NonNull
  public final ImageView ivModelIcon;

  @NonNull
  public final LinearLayout layoutNodeNotUpdatedSection;

  @NonNull
  public final LinearLayout layoutNodeUpdatedSection;

  @NonNull
  public final RelativeLayout layoutNotUpdateNodeSectionHeader;

  @NonNull
  public final RelativeLayout layoutUpdateNodeSectionHeader;

  @NonNull
  public final RecyclerView rvNodeNotUpdatedList;

  @NonNull
  public final RecyclerView rvNodeUpdatedList;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvDeviceUpdateInstruction1;

  @NonNull
  public final TextView tvModelName;

  /**
   * Declared as the app's AutoResizeTextView, so the view with id tvNewVersionSubHeading must be
   * of that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AutoResizeTextView tvNewVersionSubHeading;

  @NonNull
  public final TextView tvNodeNotUpdatedHeader;

  @NonNull
  public final TextView tvNodeUpdatedHeader;

  /**
   * Private, so instances come only from bind, which checks each argument for null before calling
   * here.
   */
  private FragmentNodeUpdateDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView deviceUpdateDetailsNestedScrollView,
      @NonNull ImageView imgNodeNotUpdateExpand, @NonNull ImageView imgNodeUpdateExpand,
      @NonNull ImageView ivModelIcon, @NonNull LinearLayout layoutNodeNotUpdatedSection,
      @NonNull LinearLayout layoutNodeUpdatedSection,
      @NonNull RelativeLayout layoutNotUpdateNodeSectionHeader,
      @NonNull RelativeLayout layoutUpdateNodeSectionHeader,
      @NonNull RecyclerView rvNodeNotUpdatedList, @NonNull RecyclerView rvNodeUpdatedList,
      @NonNull TextView tvCurrentVersion, @NonNull TextView tvDeviceUpdateInstruction1,
      @NonNull TextView tvModelName, @NonNull AutoResizeTextView tvNewVersionSubHeading,
      @NonNull TextView tvNodeNotUpdatedHeader, @NonNull TextView tvNodeUpdatedHeader) {
    this.rootView = rootView;
    this.deviceUpdateDetailsNestedScrollView = deviceUpdateDetailsNestedScrollView;
    this.imgNodeNotUpdateExpand = imgNodeNotUpdateExpand;
    this.imgNodeUpdateExpand = imgNodeUpdateExpand;
    this.ivModelIcon = ivModelIcon;
    this.layoutNodeNotUpdatedSection = layoutNodeNotUpdatedSection;
    this.layoutNodeUpdatedSection = layoutNodeUpdatedSection;
    this.layoutNotUpdateNodeSectionHeader = layoutNotUpdateNodeSectionHeader;
    this.layoutUpdateNodeSectionHeader = layoutUpdateNodeSectionHeader;
    this.rvNodeNotUpdatedList = rvNodeNotUpdatedList;
    this.rvNodeUpdatedList = rvNodeUpdatedList;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvDeviceUpdateInstruction1 = tvDeviceUpdateInstruction1;
    this.tvModelName = tvModelName;
    this.tvNewVersionSubHeading = tvNewVersionSubHeading;
    this.tvNodeNotUpdatedHeader = tvNodeNotUpdatedHeader;
    this.tvNodeUpdatedHeader = tvNodeUpdatedHeader;
  }

  /**
   * Returns the same root instance that was passed to the constructor; the RelativeLayout return
   * type saves callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: the root is created detached and without layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentNodeUpdateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNodeUpdateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent supplies layout parameters without the view being added.
    // Passing true would make the inflater return the parent, so false ensures bind receives the
    // layout root. Attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_node_update_details, parent, false);
    // When attachToParent is true, a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is searched with findViewById, which can match rootView itself or any descendant;
   * each lookup returns the first view found with that id.
   */
  @NonNull
  public static FragmentNodeUpdateDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Leaving this block by break skips the constructor call, and id still holds the last id
    // tried, which is the one that came back null. For example, with layoutNodeUpdatedSection
    // absent, five lookups succeed and the sixth sets id to R.id.layoutNodeUpdatedSection and
    // breaks. The ten later views are never looked up.
    missingId: {
      id = R.id.deviceUpdateDetailsNestedScrollView;
      // A view found under an id but of a different class than the local variable's type causes a
      // ClassCastException at the assignment, not the missing-view exception.
      NestedScrollView deviceUpdateDetailsNestedScrollView = rootView.findViewById(id);
      if (deviceUpdateDetailsNestedScrollView == null) {
        break missingId;
      }

      id = R.id.imgNodeNotUpdateExpand;
      ImageView imgNodeNotUpdateExpand = rootView.findViewById(id);
      if (imgNodeNotUpdateExpand == null) {
        break missingId;
      }

      id = R.id.imgNodeUpdateExpand;
      ImageView imgNodeUpdateExpand = rootView.findViewById(id);
      if (imgNodeUpdateExpand == null) {
        break missingId;
      }

      id = R.id.ivModelIcon;
      ImageView ivModelIcon = rootView.findViewById(id);
      if (ivModelIcon == null) {
        break missingId;
      }

      id = R.id.layoutNodeNotUpdatedSection;
      LinearLayout layoutNodeNotUpdatedSection = rootView.findViewById(id);
      if (layoutNodeNotUpdatedSection == null) {
        break missingId;
      }

      id = R.id.layoutNodeUpdatedSection;
      LinearLayout layoutNodeUpdatedSection = rootView.findViewById(id);
      if (layoutNodeUpdatedSection == null) {
        break missingId;
      }

      id = R.id.layoutNotUpdateNodeSectionHeader;
      RelativeLayout layoutNotUpdateNodeSectionHeader = rootView.findViewById(id);
      if (layoutNotUpdateNodeSectionHeader == null) {
        break missingId;
      }

      id = R.id.layoutUpdateNodeSectionHeader;
      RelativeLayout layoutUpdateNodeSectionHeader = rootView.findViewById(id);
      if (layoutUpdateNodeSectionHeader == null) {
        break missingId;
      }

      id = R.id.rvNodeNotUpdatedList;
      RecyclerView rvNodeNotUpdatedList = rootView.findViewById(id);
      if (rvNodeNotUpdatedList == null) {
        break missingId;
      }

      id = R.id.rvNodeUpdatedList;
      RecyclerView rvNodeUpdatedList = rootView.findViewById(id);
      if (rvNodeUpdatedList == null) {
        break missingId;
      }

      id = R.id.tvCurrentVersion;
      TextView tvCurrentVersion = rootView.findViewById(id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tvDeviceUpdateInstruction1;
      TextView tvDeviceUpdateInstruction1 = rootView.findViewById(id);
      if (tvDeviceUpdateInstruction1 == null) {
        break missingId;
      }

      id = R.id.tvModelName;
      TextView tvModelName = rootView.findViewById(id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tvNewVersionSubHeading;
      AutoResizeTextView tvNewVersionSubHeading = rootView.findViewById(id);
      if (tvNewVersionSubHeading == null) {
        break missingId;
      }

      id = R.id.tvNodeNotUpdatedHeader;
      TextView tvNodeNotUpdatedHeader = rootView.findViewById(id);
      if (tvNodeNotUpdatedHeader == null) {
        break missingId;
      }

      // Last of the sixteen lookups; only when it succeeds does execution reach the constructor
      // call.
      id = R.id.tvNodeUpdatedHeader;
      TextView tvNodeUpdatedHeader = rootView.findViewById(id);
      if (tvNodeUpdatedHeader == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root is another type, even
      // though every lookup succeeded.
      return new FragmentNodeUpdateDetailsBinding((RelativeLayout) rootView,
          deviceUpdateDetailsNestedScrollView, imgNodeNotUpdateExpand, imgNodeUpdateExpand,
          ivModelIcon, layoutNodeNotUpdatedSection, layoutNodeUpdatedSection,
          layoutNotUpdateNodeSectionHeader, layoutUpdateNodeSectionHeader, rvNodeNotUpdatedList,
          rvNodeUpdatedList, tvCurrentVersion, tvDeviceUpdateInstruction1, tvModelName,
          tvNewVersionSubHeading, tvNodeNotUpdatedHeader, tvNodeUpdatedHeader);
    }
    // Builds the message from the id's full resource name, of the form package:id/entry. Only the
    // first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
