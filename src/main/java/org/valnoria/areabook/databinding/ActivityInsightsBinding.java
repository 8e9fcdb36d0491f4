/*
 * Collects typed references into the activity_insights view tree: two bottom navigation bars
 * (bottomNav and leaderBottomNav), drawer navigation, a leader toolbar and a content frame.
 * inflate builds the tree from the layout and hands its root to bind. bind checks each required
 * child in a fixed order and wraps included layouts in their own binding classes. A missing child
 * ends the search with a NullPointerException carrying its resource name, so no instance is built
 * with a null field.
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

public final class ActivityInsightsBinding implements ViewBinding {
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
     * Reached only from bind, after every argument has been found; rootView and
     * navigationDrawerLayout are the same DrawerLayout.
     */
    private ActivityInsightsBinding(@NonNull DrawerLayout rootView,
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
    public static ActivityInsightsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): there is no parent, so the root gets no layout
        // params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInsightsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it supply layout params while the call still
        // returns the layout root, not the parent.
        View view = inflater.inflate(R.layout.activity_insights, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityInsightsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottomNav;
            View bottomNav = rootView.findViewById(id);
            if (bottomNav == null) {
                break missingId;
            }
            // Wrapping happens only after the null check, so the nested bind calls never receive
            // null.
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
            LeaderBottomNavBinding bindingLeaderBottomNav = LeaderBottomNavBinding.bind(leaderBottomNav);

            // The root view doubles as this field, so the cast needs the layout root to be a
            // DrawerLayout.
            DrawerLayout navigationDrawerLayout = (DrawerLayout) rootView;

            id = R.id.toolbarLeaderMissionaries;
            View toolbarLeaderMissionaries = rootView.findViewById(id);
            if (toolbarLeaderMissionaries == null) {
                break missingId;
            }
            ToolbarLeaderMissionariesBinding bindingToolbarLeaderMissionaries = ToolbarLeaderMissionariesBinding.bind(toolbarLeaderMissionaries);

            return new ActivityInsightsBinding((DrawerLayout) rootView, bindingBottomNav,
                    bindingDrawerNavigation, frameContainer, bindingLeaderBottomNav, navigationDrawerLayout,
                    bindingToolbarLeaderMissionaries);
        }
        // Reached only by a break, and id then names the first absent view in search order. For
        // example, if the first three lookups succeed and leaderBottomNav is not found, the
        // message names leaderBottomNav.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
