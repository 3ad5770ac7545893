/*
 * Holds typed references to the views of the section-row layout R.layout.module_section_item_view,
 * so callers do not repeat id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required view under that root and throws if one is absent.
 * Otherwise it returns an instance whose references never change, and getRoot gives back the top
 * LinearLayout.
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

public final class ModuleSectionItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSectionExpand;

  /**
   * bind sets this from the root view itself, not from an id lookup, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutModulesLightSection;

  @NonNull
  public final RecyclerView rvSectionItemList;

  @NonNull
  public final RelativeLayout sectionRowLayout;

  @NonNull
  public final TextView tvSectionName;

  private ModuleSectionItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSectionExpand, @NonNull LinearLayout layoutModulesLightSection,
      @NonNull RecyclerView rvSectionItemList, @NonNull RelativeLayout sectionRowLayout,
      @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.imgSectionExpand = imgSectionExpand;
    this.layoutModulesLightSection = layoutModulesLightSection;
    this.rvSectionItemList = rvSectionItemList;
    this.sectionRowLayout = sectionRowLayout;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSectionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row comes back detached and without a container to
    // resolve its layout parameters against; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSectionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so this call returns the layout's own root rather than the
    // parent, which is what bind needs; attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.module_section_item_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSectionItemViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.imgSectionExpand;
      ImageView imgSectionExpand = rootView.findViewById(id);
      if (imgSectionExpand == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a LinearLayout fails
      // with ClassCastException even when later views are also missing.
      LinearLayout layoutModulesLightSection = (LinearLayout) rootView;

      id = R.id.rvSectionItemList;
      RecyclerView rvSectionItemList = rootView.findViewById(id);
      if (rvSectionItemList == null) {
        break missingId;
      }

      id = R.id.sectionRowLayout;
      RelativeLayout sectionRowLayout = rootView.findViewById(id);
      if (sectionRowLayout == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView tvSectionName = rootView.findViewById(id);
      if (tvSectionName == null) {
        break missingId;
      }

      return new ModuleSectionItemViewBinding((LinearLayout) rootView, imgSectionExpand,
          layoutModulesLightSection, rvSectionItemList, sectionRowLayout, tvSectionName);
    }
    // id still holds the last id tried, which is the one that came back null; for example, with
    // tvSectionName absent, the message ends with that id's resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
