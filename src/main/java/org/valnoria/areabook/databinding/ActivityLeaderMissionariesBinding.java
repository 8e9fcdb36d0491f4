/*
 * Gives typed access to the activity_leader_missionaries view tree: bottomNav and leaderBottomNav
 * bindings, drawer navigation, a leader toolbar binding and a content frame, all under a
 * DrawerLayout root. Callers either go through inflate, which creates the tree, or call bind
 * directly on an existing root. bind searches for each required id in a fixed order and wraps
 * included layouts in their own bindings. It builds the instance only if every view is found;
 * otherwise it throws a NullPointerException naming the first absent id.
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

public final class ActivityLeaderMissionariesBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final BottomNavBinding bottomNav;

    @NonNull
    public final DrawerNavigationBinding drawerNavigation;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final LeaderBottomNavBinding leaderBottomNav;

    @NonNull
    public final DrawerLayout navigationDrawerLayout;

    @NonNull
    public final ToolbarLeaderMissionariesBinding toolbarLeaderMissionaries;

    /**
     * Private, so the only way in is bind, which ensures that none of these arguments is null.
     */
    private ActivityLeaderMissionariesBinding(@NonNull DrawerLayout rootView,
            @NonNull BottomNavBinding bottomNav, @NonNull DrawerNavigationBinding drawerNavigation,
            @NonNull FrameLayout frameContainer, @NonNull LeaderBottomNavBinding leaderBottomNav,
            @NonNull DrawerLayout navigationDrawerLayout,
            @NonNull ToolbarLeaderMissionariesBinding toolbarLeaderMissionaries) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.drawerNavigation = drawerNavigation;
        this.frameContainer = frameContainer;
        this.leaderBottomNav = leaderBottomNav;
        this.navigationDrawerLayout = navigationDrawerLayout;
        this.toolbarLeaderMissionaries = toolbarLeaderMissionaries;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLeaderMissionariesBinding inflate(@NonNull LayoutInflater inflater) {
        // A shortcut with no parent: the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLeaderMissionariesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false whatever attachToParent says, so inflate returns the
        // layout root rather than the parent.
        View view = inflater.inflate(R.layout.activity_leader_missionaries, parent, false);
        if (attachToParent) {
            // Attaches by hand, so a non-null parent is needed whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityLeaderMissionariesBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump straight to the error code below, with
        // id still set to the view that was missing.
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

            id = R.id.leaderBottomNav;
            View leaderBottomNav = rootView.findViewById(id);
            if (leaderBottomNav == null) {
                break missingId;
            }
            // The nested binding is made only once the included view is known to exist.
            LeaderBottomNavBinding bindingLeaderBottomNav = LeaderBottomNavBinding.bind(leaderBottomNav);

            // Reuses the root view instead of searching; the cast throws ClassCastException if the
            // root is not a DrawerLayout.
            DrawerLayout navigationDrawerLayout = (DrawerLayout) rootView;

            id = R.id.toolbarLeaderMissionaries;
            View toolbarLeaderMissionaries = rootView.findViewById(id);
            if (toolbarLeaderMissionaries == null) {
                break missingId;
            }
            ToolbarLeaderMissionariesBinding bindingToolbarLeaderMissionaries = ToolbarLeaderMissionariesBinding.bind(toolbarLeaderMissionaries);

            return new ActivityLeaderMissionariesBinding((DrawerLayout) rootView, bindingBottomNav,
                    bindingDrawerNavigation, frameContainer, bindingLeaderBottomNav, navigationDrawerLayout,
                    bindingToolbarLeaderMissionaries);
        }
        // Only a break gets here; getResourceName turns the numeric id into a readable name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
