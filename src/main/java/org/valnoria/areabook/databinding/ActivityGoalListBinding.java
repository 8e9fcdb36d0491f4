/*
 * Binds the activity_goal_list layout, a DrawerLayout root with a floating add button, a bottom
 * navigation, a drawer navigation panel, a frame container and a toolbar. bind resolves these by
 * id in declaration order, starting with addGoalFab. It wraps included sub-layouts through their
 * binding classes and throws at the first missing id with that id's name. navigationDrawerLayout
 * is the root itself, and inflate only builds the tree before deferring to bind.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.valnoria.areabook.R;

public final class ActivityGoalListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A plain FloatingActionButton from the material library, stored directly rather than wrapped.
   */
  @NonNull
  public final FloatingActionButton addGoalFab;

  @NonNull
  public final BottomNavBinding bottomNav;

  @NonNull
  public final DrawerNavigationBinding drawerNavigation;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * This is the same object as the private root, assigned from the cast in bind.
   */
  @NonNull
  public final DrawerLayout navigationDrawerLayout;

  /**
   * Found by id toolbarChild but wrapped with ToolbarChildNoShadowBinding.
   */
  @NonNull
  public final ToolbarChildNoShadowBinding toolbarChild;

  private ActivityGoalListBinding(@NonNull DrawerLayout rootView,
      @NonNull FloatingActionButton addGoalFab, @NonNull BottomNavBinding bottomNav,
      @NonNull DrawerNavigationBinding drawerNavigation, @NonNull FrameLayout frameContainer,
      @NonNull DrawerLayout navigationDrawerLayout,
      @NonNull ToolbarChildNoShadowBinding toolbarChild) {
    this.rootView = rootView;
    this.addGoalFab = addGoalFab;
    this.bottomNav = bottomNav;
    this.drawerNavigation = drawerNavigation;
    this.frameContainer = frameContainer;
    this.navigationDrawerLayout = navigationDrawerLayout;
    this.toolbarChild = toolbarChild;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the DrawerLayout as the returned view bind works on; addView attaches it
    // afterwards when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.addGoalFab;
      // Checked first, so a layout missing the button fails before any nested binding is built.
      FloatingActionButton addGoalFab = rootView.findViewById(id);
      if (addGoalFab == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      View bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }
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

      // This reuses the root without a lookup, so id is not updated; a non-DrawerLayout root
      // throws ClassCastException here.
      DrawerLayout navigationDrawerLayout = (DrawerLayout) rootView;

      id = R.id.toolbarChild;
      View toolbarChild = rootView.findViewById(id);
      if (toolbarChild == null) {
        break missingId;
      }
      ToolbarChildNoShadowBinding binding_toolbarChild = ToolbarChildNoShadowBinding.bind(toolbarChild);

      return new ActivityGoalListBinding((DrawerLayout) rootView, addGoalFab, binding_bottomNav,
          binding_drawerNavigation, frameContainer, navigationDrawerLayout, binding_toolbarChild);
    }
    // Example: with addGoalFab present but bottomNav absent, id equals R.id.bottomNav and the
    // message names it; the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
