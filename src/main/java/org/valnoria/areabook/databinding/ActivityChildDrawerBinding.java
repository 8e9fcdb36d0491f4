/*
 * Binds the activity_child_drawer layout, a DrawerLayout root whose children include two bottom
 * navigation variants, a drawer navigation panel, a child toolbar and a frame container. bind
 * finds each child by id in the order the fields are declared. It wraps each included sub-layout
 * through that binding's bind, keeps the frame container as is, and stops at the first absent id
 * with an exception naming it. inflate produces the tree and defers to bind.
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

public final class ActivityChildDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavBinding bottomNav;

  @NonNull
  public final DrawerNavigationBinding drawerNavigation;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Required alongside bottomNav; a layout lacking either one makes bind throw.
   */
  @NonNull
  public final LeaderBottomNavBinding leaderBottomNav;

  /**
   * This is the same object as the private root, taken from the cast in bind.
   */
  @NonNull
  public final DrawerLayout navigationDrawerLayout;

  @NonNull
  public final ToolbarChildBinding toolbarChild;

  private ActivityChildDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavBinding bottomNav, @NonNull DrawerNavigationBinding drawerNavigation,
      @NonNull FrameLayout frameContainer, @NonNull LeaderBottomNavBinding leaderBottomNav,
      @NonNull DrawerLayout navigationDrawerLayout, @NonNull ToolbarChildBinding toolbarChild) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.drawerNavigation = drawerNavigation;
    this.frameContainer = frameContainer;
    this.leaderBottomNav = leaderBottomNav;
    this.navigationDrawerLayout = navigationDrawerLayout;
    this.toolbarChild = toolbarChild;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the DrawerLayout as the returned root for bind; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_child_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildDrawerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.bottomNav;
      View bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }
      // Built only after the null check; if a later lookup fails, this binding is dropped along
      // with the others.
      BottomNavBinding binding_bottomNav = BottomNavBinding.bind(bottomNav);

      id = R.id.drawerNavigation;
      View drawerNavigation = rootView.findViewById(id);
      if (drawerNavigation == null) {
        break missingId;
      }
      DrawerNavigationBinding binding_drawerNavigation = DrawerNavigationBinding.bind(drawerNavigation);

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
      LeaderBottomNavBinding binding_leaderBottomNav = LeaderBottomNavBinding.bind(leaderBottomNav);

      // There is no id lookup, so id keeps R.id.leaderBottomNav's value here. A root that is not a
      // DrawerLayout throws ClassCastException instead of the missing-view message.
      DrawerLayout navigationDrawerLayout = (DrawerLayout) rootView;

      id = R.id.toolbarChild;
      View toolbarChild = rootView.findViewById(id);
      if (toolbarChild == null) {
        break missingId;
      }
      ToolbarChildBinding binding_toolbarChild = ToolbarChildBinding.bind(toolbarChild);

      return new ActivityChildDrawerBinding((DrawerLayout) rootView, binding_bottomNav,
          binding_drawerNavigation, frameContainer, binding_leaderBottomNav,
          navigationDrawerLayout, binding_toolbarChild);
    }
    // Example: a layout that has bottomNav but lacks leaderBottomNav passes the first three checks
    // and reports the name of R.id.leaderBottomNav here. A second absent view, such as
    // toolbarChild, would go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
