/*
 * Wraps the views of the fragment_display_modules layout in one object with a typed final field
 * per view, so callers reach them without repeated lookups. Either inflate overload inflates the
 * layout and passes the root to bind, and bind can also be called directly on a view that was
 * already inflated. bind resolves each required ID in a fixed order and builds the binding. It
 * stops at the first missing ID and throws a NullPointerException naming it, so a binding that is
 * returned never holds a null view field.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentDisplayModulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLightsExpand;

  @NonNull
  public final ImageView ivBottomDetection;

  @NonNull
  public final LinearLayout layoutModulesLightSection;

  /**
   * Nested binding for the included no-results layout, built by calling that class's own bind on
   * the included root view.
   */
  @NonNull
  public final ModulesNoSearchResultLayoutBinding layoutNoSearchResult;

  @NonNull
  public final LinearLayout listItemLayout;

  /**
   * Same object as the root view, stored again under its layout-level name.
   */
  @NonNull
  public final RelativeLayout moduleFragmentLayout;

  @NonNull
  public final NestedScrollView modulesNestedScrollView;

  @NonNull
  public final RelativeLayout rlLights;

  @NonNull
  public final RecyclerView rvlistLights;

  @NonNull
  public final FrameLayout searchFragmentContainer;

  @NonNull
  public final TextView tvLights;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentDisplayModulesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLightsExpand, @NonNull ImageView ivBottomDetection,
      @NonNull LinearLayout layoutModulesLightSection,
      @NonNull ModulesNoSearchResultLayoutBinding layoutNoSearchResult,
      @NonNull LinearLayout listItemLayout, @NonNull RelativeLayout moduleFragmentLayout,
      @NonNull NestedScrollView modulesNestedScrollView, @NonNull RelativeLayout rlLights,
      @NonNull RecyclerView rvlistLights, @NonNull FrameLayout searchFragmentContainer,
      @NonNull TextView tvLights) {
    this.rootView = rootView;
    this.imgLightsExpand = imgLightsExpand;
    this.ivBottomDetection = ivBottomDetection;
    this.layoutModulesLightSection = layoutModulesLightSection;
    this.layoutNoSearchResult = layoutNoSearchResult;
    this.listItemLayout = listItemLayout;
    this.moduleFragmentLayout = moduleFragmentLayout;
    this.modulesNestedScrollView = modulesNestedScrollView;
    this.rlLights = rlLights;
    this.rvlistLights = rvlistLights;
    this.searchFragmentContainer = searchFragmentContainer;
    this.tvLights = tvLights;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static FragmentDisplayModulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayModulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout's own root,
    // not the parent. Attaching is done by hand below, so attachToParent true needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_display_modules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected IDs, but the root itself must be a
   * RelativeLayout.
   */
  @NonNull
  public static FragmentDisplayModulesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check writes its ID into id before searching. Breaking out of this block therefore
    // leaves id holding the first ID that was not found, which the code after the block turns into
    // the error message.
    missingId: {
      id = R.id.imgLightsExpand;
      // findViewById is generic, so a view with this ID that is not an ImageView throws
      // ClassCastException at the implicit cast instead of reaching the null check.
      ImageView imgLightsExpand = rootView.findViewById(id);
      if (imgLightsExpand == null) {
        break missingId;
      }

      id = R.id.iv_bottom_detection;
      ImageView ivBottomDetection = rootView.findViewById(id);
      if (ivBottomDetection == null) {
        break missingId;
      }

      id = R.id.layoutModulesLightSection;
      LinearLayout layoutModulesLightSection = rootView.findViewById(id);
      if (layoutModulesLightSection == null) {
        break missingId;
      }

      id = R.id.layoutNoSearchResult;
      View layoutNoSearchResult = rootView.findViewById(id);
      if (layoutNoSearchResult == null) {
        break missingId;
      }
      // The nested bind can throw if the included layout lacks its own required views, before the
      // remaining IDs here are checked.
      ModulesNoSearchResultLayoutBinding binding_layoutNoSearchResult = ModulesNoSearchResultLayoutBinding.bind(layoutNoSearchResult);

      id = R.id.listItemLayout;
      LinearLayout listItemLayout = rootView.findViewById(id);
      if (listItemLayout == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than looked up, so it can never be missing. A root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout moduleFragmentLayout = (RelativeLayout) rootView;

      id = R.id.modulesNestedScrollView;
      NestedScrollView modulesNestedScrollView = rootView.findViewById(id);
      if (modulesNestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_lights;
      RelativeLayout rlLights = rootView.findViewById(id);
      if (rlLights == null) {
        break missingId;
      }

      id = R.id.rvlistLights;
      RecyclerView rvlistLights = rootView.findViewById(id);
      if (rvlistLights == null) {
        break missingId;
      }

      id = R.id.search_fragment_container;
      FrameLayout searchFragmentContainer = rootView.findViewById(id);
      if (searchFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tvLights;
      TextView tvLights = rootView.findViewById(id);
      if (tvLights == null) {
        break missingId;
      }

      return new FragmentDisplayModulesBinding((RelativeLayout) rootView, imgLightsExpand,
          ivBottomDetection, layoutModulesLightSection, binding_layoutNoSearchResult,
          listItemLayout, moduleFragmentLayout, modulesNestedScrollView, rlLights, rvlistLights,
          searchFragmentContainer, tvLights);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so the message names the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
