/*
 * Turns the view tree of the activity_home layout into one object with typed references to its
 * toolbar, bottom navigation and drawer navigation (each wrapped in its own binding), its content
 * frame and its ExplodingFab. Both inflate overloads build the tree and pass it to bind. bind
 * finds every required child by id and throws a NullPointerException naming the first one it
 * cannot find. The root must be a DrawerLayout, and it is held twice: privately as the root and
 * publicly as navigationDrawerLayout.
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

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.ExplodingFab;

public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final BottomNavBinding bottomNav;

    @NonNull
    public final DrawerNavigationBinding drawerNavigation;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ExplodingFab homeExplodingFab;

    @NonNull
    public final DrawerLayout navigationDrawerLayout;

    @NonNull
    public final ToolbarMainBinding toolbarMain;

    /**
     * The constructor is private, so an instance exists only after bind has found every view
     * passed in here.
     */
    private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull BottomNavBinding bottomNav,
            @NonNull DrawerNavigationBinding drawerNavigation, @NonNull FrameLayout frameContainer,
            @NonNull ExplodingFab homeExplodingFab, @NonNull DrawerLayout navigationDrawerLayout,
            @NonNull ToolbarMainBinding toolbarMain) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.drawerNavigation = drawerNavigation;
        this.frameContainer = frameContainer;
        this.homeExplodingFab = homeExplodingFab;
        this.navigationDrawerLayout = navigationDrawerLayout;
        this.toolbarMain = toolbarMain;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent, if any, only supplies layout params.
        // The call then returns the layout root that bind expects, not the parent.
        View view = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it here.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so a break out of this block leaves it holding the id of
        // the first view not found.
        missingId: {
            id = R.id.bottomNav;
            View bottomNav = rootView.findViewById(id);
            if (bottomNav == null) {
                break missingId;
            }
            BottomNavBinding bindingBottomNav = BottomNavBinding.bind(bottomNav);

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

            id = R.id.homeExplodingFab;
            ExplodingFab homeExplodingFab = rootView.findViewById(id);
            if (homeExplodingFab == null) {
                break missingId;
            }

            // There is no lookup here: the drawer is the root itself, so any root that is not a
            // DrawerLayout throws ClassCastException.
            DrawerLayout navigationDrawerLayout = (DrawerLayout) rootView;

            id = R.id.toolbarMain;
            View toolbarMain = rootView.findViewById(id);
            if (toolbarMain == null) {
                break missingId;
            }
            ToolbarMainBinding bindingToolbarMain = ToolbarMainBinding.bind(toolbarMain);

            return new ActivityHomeBinding((DrawerLayout) rootView, bindingBottomNav,
                    bindingDrawerNavigation, frameContainer, homeExplodingFab, navigationDrawerLayout,
                    bindingToolbarMain);
        }
        // Turns the saved id into its full resource name, in the form package:id/entry, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
