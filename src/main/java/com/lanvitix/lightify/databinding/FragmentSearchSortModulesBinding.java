/*
 * Gives typed access to the search, filter and result views of the fragment_search_sort_modules
 * layout, whose root is a LinearLayout. The inflate overloads build that layout and pass its root
 * to bind. bind finds each required view by ID in a fixed order and throws a NullPointerException
 * naming the first one not found. One field, searchLayout, is never looked up; it is the root
 * itself, so it and getRoot always refer to the same view. The binding stores these final
 * references and holds no other state.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class FragmentSearchSortModulesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Space bottomSpace;

    @NonNull
    public final FrameLayout crossButtonLayout;

    /**
     * Declared as plain View, so the view with ID divider_view can be of any class, and the
     * assignment in bind cannot fail on its type.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final FrameLayout filterButtonLayout;

    @NonNull
    public final LinearLayout filterListLayout;

    @NonNull
    public final ImageView imgEnter;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final ImageView imgclose;

    @NonNull
    public final LinearLayout linearLayoutFilter;

    @NonNull
    public final LinearLayout linearLayoutSearch;

    @NonNull
    public final LinearLayout linearLayoutSearchResult;

    @NonNull
    public final RecyclerView rvSearchLayout;

    @NonNull
    public final EditText searchFilter;

    /**
     * Same object as rootView: bind fills it by casting the root instead of searching for an ID.
     */
    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final NestedScrollView searchNestedScrollView;

    @NonNull
    public final TextView tvSearchText;

    /**
     * Only bind calls this. Arguments are positional and several share a type, such as the three
     * ImageViews and the LinearLayouts, so their order must match the parameter list exactly.
     */
    private FragmentSearchSortModulesBinding(@NonNull LinearLayout rootView,
            @NonNull Space bottomSpace, @NonNull FrameLayout crossButtonLayout,
            @NonNull View dividerView, @NonNull FrameLayout filterButtonLayout,
            @NonNull LinearLayout filterListLayout, @NonNull ImageView imgEnter,
            @NonNull ImageView imgSearch, @NonNull ImageView imgclose,
            @NonNull LinearLayout linearLayoutFilter, @NonNull LinearLayout linearLayoutSearch,
            @NonNull LinearLayout linearLayoutSearchResult, @NonNull RecyclerView rvSearchLayout,
            @NonNull EditText searchFilter, @NonNull LinearLayout searchLayout,
            @NonNull NestedScrollView searchNestedScrollView, @NonNull TextView tvSearchText) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.crossButtonLayout = crossButtonLayout;
        this.dividerView = dividerView;
        this.filterButtonLayout = filterButtonLayout;
        this.filterListLayout = filterListLayout;
        this.imgEnter = imgEnter;
        this.imgSearch = imgSearch;
        this.imgclose = imgclose;
        this.linearLayoutFilter = linearLayoutFilter;
        this.linearLayoutSearch = linearLayoutSearch;
        this.linearLayoutSearchResult = linearLayoutSearchResult;
        this.rvSearchLayout = rvSearchLayout;
        this.searchFilter = searchFilter;
        this.searchLayout = searchLayout;
        this.searchNestedScrollView = searchNestedScrollView;
        this.tvSearchText = tvSearchText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchSortModulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchSortModulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching is requested, so the returned view is
        // this layout's root. addView then attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_search_sort_modules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchSortModulesBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block, skipping the return and landing on
        // the throw after it.
        missingId: {
            id = R.id.bottomSpace;
            Space bottomSpace = rootView.findViewById(id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.crossButtonLayout;
            FrameLayout crossButtonLayout = rootView.findViewById(id);
            if (crossButtonLayout == null) {
                break missingId;
            }

            // The layout ID divider_view is written with an underscore while the field is
            // dividerView; the lookup depends on the layout keeping this exact ID.
            id = R.id.divider_view;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.filterButtonLayout;
            FrameLayout filterButtonLayout = rootView.findViewById(id);
            if (filterButtonLayout == null) {
                break missingId;
            }

            id = R.id.filterListLayout;
            LinearLayout filterListLayout = rootView.findViewById(id);
            if (filterListLayout == null) {
                break missingId;
            }

            id = R.id.imgEnter;
            ImageView imgEnter = rootView.findViewById(id);
            if (imgEnter == null) {
                break missingId;
            }

            id = R.id.imgSearch;
            ImageView imgSearch = rootView.findViewById(id);
            if (imgSearch == null) {
                break missingId;
            }

            id = R.id.imgclose;
            ImageView imgclose = rootView.findViewById(id);
            if (imgclose == null) {
                break missingId;
            }

            id = R.id.linearLayoutFilter;
            LinearLayout linearLayoutFilter = rootView.findViewById(id);
            if (linearLayoutFilter == null) {
                break missingId;
            }

            id = R.id.linearLayoutSearch;
            LinearLayout linearLayoutSearch = rootView.findViewById(id);
            if (linearLayoutSearch == null) {
                break missingId;
            }

            id = R.id.linearLayoutSearchResult;
            LinearLayout linearLayoutSearchResult = rootView.findViewById(id);
            if (linearLayoutSearchResult == null) {
                break missingId;
            }

            id = R.id.rvSearchLayout;
            RecyclerView rvSearchLayout = rootView.findViewById(id);
            if (rvSearchLayout == null) {
                break missingId;
            }

            id = R.id.searchFilter;
            EditText searchFilter = rootView.findViewById(id);
            if (searchFilter == null) {
                break missingId;
            }

            // No lookup and no null check: the root is cast directly, so this step never breaks
            // out, and id keeps R.id.searchFilter until the next assignment. A root that is not a
            // LinearLayout throws ClassCastException here, before the remaining lookups run.
            LinearLayout searchLayout = (LinearLayout) rootView;

            // Checking resumes after the root cast. For example, with searchNestedScrollView and
            // tvSearchText both missing, id is R.id.searchNestedScrollView at the break and only
            // that one is named.
            id = R.id.searchNestedScrollView;
            NestedScrollView searchNestedScrollView = rootView.findViewById(id);
            if (searchNestedScrollView == null) {
                break missingId;
            }

            id = R.id.tvSearchText;
            TextView tvSearchText = rootView.findViewById(id);
            if (tvSearchText == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument; the earlier cast has
            // already succeeded by now, so this one cannot fail.
            return new FragmentSearchSortModulesBinding((LinearLayout) rootView, bottomSpace,
                    crossButtonLayout, dividerView, filterButtonLayout, filterListLayout, imgEnter,
                    imgSearch, imgclose, linearLayoutFilter, linearLayoutSearch,
                    linearLayoutSearchResult, rvSearchLayout, searchFilter, searchLayout,
                    searchNestedScrollView, tvSearchText);
        }
        // Resolves the ID left in id at the break to its resource name, so the thrown
        // NullPointerException names the view that is absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
