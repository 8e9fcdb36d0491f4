/*
 * Gathers typed references to the sixteen children that the activity_map layout is searched for.
 * These are the map content and bottom sheet frames, the tear sheet text and layout, a progress
 * bar, quick filter and toolbar filter views, an app bar, and included layouts for the toolbar,
 * navigation, boundary buttons and map type buttons. inflate creates the tree, and bind resolves
 * each child by id in a fixed order, wrapping the five included layouts in their own binding
 * classes. The first id not found stops binding with a NullPointerException naming it, so a
 * returned binding has every field set. The root is a DrawerLayout and also fills
 * navigationDrawerLayout.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.filter.quickfilters.QuickFiltersView;
import org.valnoria.areabook.view.people.list.toolbar.ToolbarFilterDescriptionView;
import org.valnoria.areabook.view.people.list.toolbar.ToolbarFiltersExpand;

public final class ActivityMapBinding implements ViewBinding {
    /**
     * The same object as navigationDrawerLayout; it is kept private and exposed through getRoot.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final BottomNavBinding bottomNav;

    /**
     * An included layout, stored as its own binding rather than as a View; its children are
     * reached through this field.
     */
    @NonNull
    public final LayoutMapDefineBoundaryButtonsBinding defineBoundaryButtons;

    @NonNull
    public final DrawerNavigationBinding drawerNavigation;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final FrameLayout mapBottomSheetFrameLayout;

    @NonNull
    public final AppBarLayout mapDefaultAppBarLayout;

    @NonNull
    public final TextView mapDismissTearSheetTextView;

    @NonNull
    public final FrameLayout mapMainContent;

    @NonNull
    public final ProgressBar mapProgressBar;

    @NonNull
    public final QuickFiltersView mapQuickFiltersView;

    @NonNull
    public final LinearLayout mapTearSheetLayout;

    @NonNull
    public final TextView mapTearSheetTextView;

    @NonNull
    public final ToolbarFilterDescriptionView mapToolbarFilterDescriptionView;

    @NonNull
    public final ToolbarFiltersExpand mapToolbarFiltersExpand;

    /**
     * Another included layout, held as its nested binding rather than as the raw view.
     */
    @NonNull
    public final LayoutMapTypeButtonsBinding mapTypeButtons;

    @NonNull
    public final DrawerLayout navigationDrawerLayout;

    @NonNull
    public final ToolbarMapBinding toolbarMap;

    /**
     * Parameters follow the field order. The constructor is private, so only bind, after all
     * lookups succeed, can call it.
     */
    private ActivityMapBinding(@NonNull DrawerLayout rootView, @NonNull BottomNavBinding bottomNav,
            @NonNull LayoutMapDefineBoundaryButtonsBinding defineBoundaryButtons,
            @NonNull DrawerNavigationBinding drawerNavigation, @NonNull FrameLayout frameContainer,
            @NonNull FrameLayout mapBottomSheetFrameLayout,
            @NonNull AppBarLayout mapDefaultAppBarLayout,
            @NonNull TextView mapDismissTearSheetTextView, @NonNull FrameLayout mapMainContent,
            @NonNull ProgressBar mapProgressBar, @NonNull QuickFiltersView mapQuickFiltersView,
            @NonNull LinearLayout mapTearSheetLayout, @NonNull TextView mapTearSheetTextView,
            @NonNull ToolbarFilterDescriptionView mapToolbarFilterDescriptionView,
            @NonNull ToolbarFiltersExpand mapToolbarFiltersExpand,
            @NonNull LayoutMapTypeButtonsBinding mapTypeButtons,
            @NonNull DrawerLayout navigationDrawerLayout, @NonNull ToolbarMapBinding toolbarMap) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.defineBoundaryButtons = defineBoundaryButtons;
        this.drawerNavigation = drawerNavigation;
        this.frameContainer = frameContainer;
        this.mapBottomSheetFrameLayout = mapBottomSheetFrameLayout;
        this.mapDefaultAppBarLayout = mapDefaultAppBarLayout;
        this.mapDismissTearSheetTextView = mapDismissTearSheetTextView;
        this.mapMainContent = mapMainContent;
        this.mapProgressBar = mapProgressBar;
        this.mapQuickFiltersView = mapQuickFiltersView;
        this.mapTearSheetLayout = mapTearSheetLayout;
        this.mapTearSheetTextView = mapTearSheetTextView;
        this.mapToolbarFilterDescriptionView = mapToolbarFilterDescriptionView;
        this.mapToolbarFiltersExpand = mapToolbarFiltersExpand;
        this.mapTypeButtons = mapTypeButtons;
        this.navigationDrawerLayout = navigationDrawerLayout;
        this.toolbarMap = toolbarMap;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither given layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the parent only sets layout params and the call returns
        // the DrawerLayout root that bind needs. With true, it would return the parent.
        View view = inflater.inflate(R.layout.activity_map, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityMapBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id, then searches, then breaks out on null, so id names the view
        // currently being sought. Binding stops at the first gap, and later ids are never checked.
        missingId: {
            id = R.id.bottomNav;
            View bottomNav = rootView.findViewById(id);
            if (bottomNav == null) {
                break missingId;
            }
            BottomNavBinding bindingBottomNav = BottomNavBinding.bind(bottomNav);

            id = R.id.defineBoundaryButtons;
            View defineBoundaryButtons = rootView.findViewById(id);
            if (defineBoundaryButtons == null) {
                break missingId;
            }
            // Each included layout is wrapped right after its null check, so
            // LayoutMapDefineBoundaryButtonsBinding.bind receives only a view that was found.
            LayoutMapDefineBoundaryButtonsBinding bindingDefineBoundaryButtons = LayoutMapDefineBoundaryButtonsBinding.bind(defineBoundaryButtons);

            id = R.id.drawerNavigation;
            View drawerNavigation = rootView.findViewById(id);
            if (drawerNavigation == null) {
                break missingId;
            }
            DrawerNavigationBinding bindingDrawerNavigation = DrawerNavigationBinding.bind(drawerNavigation);

            id = R.id.frameContainer;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.mapBottomSheetFrameLayout;
            FrameLayout mapBottomSheetFrameLayout = rootView.findViewById(id);
            if (mapBottomSheetFrameLayout == null) {
                break missingId;
            }

            id = R.id.mapDefaultAppBarLayout;
            // Assignment casts the found view to AppBarLayout, so an id attached to a different
            // view class throws ClassCastException rather than reaching the break.
            AppBarLayout mapDefaultAppBarLayout = rootView.findViewById(id);
            if (mapDefaultAppBarLayout == null) {
                break missingId;
            }

            id = R.id.mapDismissTearSheetTextView;
            TextView mapDismissTearSheetTextView = rootView.findViewById(id);
            if (mapDismissTearSheetTextView == null) {
                break missingId;
            }

            id = R.id.mapMainContent;
            FrameLayout mapMainContent = rootView.findViewById(id);
            if (mapMainContent == null) {
                break missingId;
            }

            // Worked case: if the first eight lookups succeed and no view has this id, id stays
            // R.id.mapProgressBar and the thrown message ends in id/mapProgressBar.
            id = R.id.mapProgressBar;
            ProgressBar mapProgressBar = rootView.findViewById(id);
            if (mapProgressBar == null) {
                break missingId;
            }

            id = R.id.mapQuickFiltersView;
            QuickFiltersView mapQuickFiltersView = rootView.findViewById(id);
            if (mapQuickFiltersView == null) {
                break missingId;
            }

            // If both this view and toolbarMap were absent, only this one would be named, because
            // it is searched first.
            id = R.id.mapTearSheetLayout;
            LinearLayout mapTearSheetLayout = rootView.findViewById(id);
            if (mapTearSheetLayout == null) {
                break missingId;
            }

            id = R.id.mapTearSheetTextView;
            TextView mapTearSheetTextView = rootView.findViewById(id);
            if (mapTearSheetTextView == null) {
                break missingId;
            }

            id = R.id.mapToolbarFilterDescriptionView;
            ToolbarFilterDescriptionView mapToolbarFilterDescriptionView = rootView.findViewById(id);
            if (mapToolbarFilterDescriptionView == null) {
                break missingId;
            }

            id = R.id.mapToolbarFiltersExpand;
            ToolbarFiltersExpand mapToolbarFiltersExpand = rootView.findViewById(id);
            if (mapToolbarFiltersExpand == null) {
                break missingId;
            }

            id = R.id.mapTypeButtons;
            View mapTypeButtons = rootView.findViewById(id);
            if (mapTypeButtons == null) {
                break missingId;
            }
            LayoutMapTypeButtonsBinding bindingMapTypeButtons = LayoutMapTypeButtonsBinding.bind(mapTypeButtons);

            // The drawer field is the root, cast rather than looked up, so this step cannot break
            // out; a root of another type throws ClassCastException.
            DrawerLayout navigationDrawerLayout = (DrawerLayout) rootView;

            id = R.id.toolbarMap;
            View toolbarMap = rootView.findViewById(id);
            if (toolbarMap == null) {
                break missingId;
            }
            ToolbarMapBinding bindingToolbarMap = ToolbarMapBinding.bind(toolbarMap);

            // Arguments must match the constructor's parameter order. Several share a type (three
            // FrameLayouts, two TextViews and two DrawerLayouts), so swapping two of them would
            // still compile but would assign the wrong views to those fields.
            return new ActivityMapBinding((DrawerLayout) rootView, bindingBottomNav,
                    bindingDefineBoundaryButtons, bindingDrawerNavigation, frameContainer,
                    mapBottomSheetFrameLayout, mapDefaultAppBarLayout, mapDismissTearSheetTextView,
                    mapMainContent, mapProgressBar, mapQuickFiltersView, mapTearSheetLayout,
                    mapTearSheetTextView, mapToolbarFilterDescriptionView, mapToolbarFiltersExpand,
                    bindingMapTypeButtons, navigationDrawerLayout, bindingToolbarMap);
        }
        // Reached only through a break; getResourceName expands the numeric id into its
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
