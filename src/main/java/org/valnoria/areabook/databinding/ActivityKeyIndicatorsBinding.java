/*
 * Binds the activity_key_indicators layout, whose children include a TabLayout and ViewPager pair,
 * a date navigation frame, and included toolbar, bottom navigation and drawer navigation layouts.
 * inflate produces the view tree and bind walks it, searching the root and its descendants for
 * each id in turn and stopping at the first one that is absent. Plain views are stored as found,
 * while included layouts are wrapped in their own bindings first. The DrawerLayout root serves
 * both as getRoot and as navigationDrawerLayout.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.valnoria.areabook.R;

public final class ActivityKeyIndicatorsBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final BottomNavBinding bottomNav;

    @NonNull
    public final FrameLayout dateNavigationFrameContainer;

    @NonNull
    public final DrawerNavigationBinding drawerNavigation;

    @NonNull
    public final TabLayout keyIndicatorsTabLayout;

    @NonNull
    public final ViewPager keyIndicatorsViewPager;

    @NonNull
    public final DrawerLayout navigationDrawerLayout;

    @NonNull
    public final ToolbarChildNoShadowBinding toolbarChild;

    /**
     * Fields are final and set only once, so a binding always points at the tree it was built
     * from.
     */
    private ActivityKeyIndicatorsBinding(@NonNull DrawerLayout rootView, @NonNull BottomNavBinding bottomNav,
            @NonNull FrameLayout dateNavigationFrameContainer,
            @NonNull DrawerNavigationBinding drawerNavigation,
            @NonNull TabLayout keyIndicatorsTabLayout, @NonNull ViewPager keyIndicatorsViewPager,
            @NonNull DrawerLayout navigationDrawerLayout,
            @NonNull ToolbarChildNoShadowBinding toolbarChild) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.dateNavigationFrameContainer = dateNavigationFrameContainer;
        this.drawerNavigation = drawerNavigation;
        this.keyIndicatorsTabLayout = keyIndicatorsTabLayout;
        this.keyIndicatorsViewPager = keyIndicatorsViewPager;
        this.navigationDrawerLayout = navigationDrawerLayout;
        this.toolbarChild = toolbarChild;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKeyIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKeyIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params here. Attaching, if asked for, happens on the next
        // line, so the root view itself reaches bind.
        View view = inflater.inflate(R.layout.activity_key_indicators, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityKeyIndicatorsBinding bind(@NonNull View rootView) {
        // Holds the id being searched for; it must be updated before each findViewById so that the
        // error after the block names the right view.
        int id;
        missingId: {
            id = R.id.bottomNav;
            View bottomNav = rootView.findViewById(id);
            if (bottomNav == null) {
                break missingId;
            }
            BottomNavBinding bindingBottomNav = BottomNavBinding.bind(bottomNav);

            id = R.id.dateNavigationFrameContainer;
            // findViewById is generic, so the result is cast to FrameLayout on assignment. A view
            // with this id but of another type would throw ClassCastException instead of breaking
            // out.
            FrameLayout dateNavigationFrameContainer = rootView.findViewById(id);
            if (dateNavigationFrameContainer == null) {
                break missingId;
            }

            id = R.id.drawerNavigation;
            View drawerNavigation = rootView.findViewById(id);
            if (drawerNavigation == null) {
                break missingId;
            }
            DrawerNavigationBinding bindingDrawerNavigation = DrawerNavigationBinding.bind(drawerNavigation);

            id = R.id.keyIndicatorsTabLayout;
            TabLayout keyIndicatorsTabLayout = rootView.findViewById(id);
            if (keyIndicatorsTabLayout == null) {
                break missingId;
            }

            // For example, if the tab layout is found but the pager is not, id is left as
            // R.id.keyIndicatorsViewPager and the message ends with its name.
            id = R.id.keyIndicatorsViewPager;
            ViewPager keyIndicatorsViewPager = rootView.findViewById(id);
            if (keyIndicatorsViewPager == null) {
                break missingId;
            }

            // This is a cast of the root, not a lookup, so it cannot break out; a root that is not
            // a DrawerLayout throws here.
            DrawerLayout navigationDrawerLayout = (DrawerLayout) rootView;

            id = R.id.toolbarChild;
            View toolbarChild = rootView.findViewById(id);
            if (toolbarChild == null) {
                break missingId;
            }
            ToolbarChildNoShadowBinding bindingToolbarChild = ToolbarChildNoShadowBinding.bind(toolbarChild);

            return new ActivityKeyIndicatorsBinding((DrawerLayout) rootView, bindingBottomNav,
                    dateNavigationFrameContainer, bindingDrawerNavigation, keyIndicatorsTabLayout,
                    keyIndicatorsViewPager, navigationDrawerLayout, bindingToolbarChild);
        }
        // Builds the message from the resource name of the last id tried, which is the missing
        // one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
