/*
 * Binds the activity_child_drawer_with_exploding_fab layout, a DrawerLayout root holding a bottom
 * navigation, a drawer navigation panel, an ExplodingFab, a frame container and a child toolbar.
 * bind looks these up by id in declaration order. It wraps included sub-layouts in their own
 * binding classes and stores the fab and frame container as found. The first missing id ends bind
 * with an exception naming it. inflate creates the view tree and passes it to bind, and
 * navigationDrawerLayout is the root itself.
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

public final class ActivityChildDrawerWithExplodingFabBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavBinding bottomNav;

  @NonNull
  public final DrawerNavigationBinding drawerNavigation;

  /**
   * The fab view as found by id; it is typed as ExplodingFab, so the view under that id must be of
   * that class.
   */
  @NonNull
  public final ExplodingFab explodingFab;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * This is the same object as the private root, taken from the cast in bind.
   */
  @NonNull
  public final DrawerLayout navigationDrawerLayout;

  @NonNull
  public final ToolbarChildBinding toolbarChild;

  private ActivityChildDrawerWithExplodingFabBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavBinding bottomNav, @NonNull DrawerNavigationBinding drawerNavigation,
      @NonNull ExplodingFab explodingFab, @NonNull FrameLayout frameContainer,
      @NonNull DrawerLayout navigationDrawerLayout, @NonNull ToolbarChildBinding toolbarChild) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.drawerNavigation = drawerNavigation;
    this.explodingFab = explodingFab;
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
  public static ActivityChildDrawerWithExplodingFabBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildDrawerWithExplodingFabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the DrawerLayout root that bind casts; attaching happens
    // through addView and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_child_drawer_with_exploding_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildDrawerWithExplodingFabBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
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

      id = R.id.explodingFab;
      // The assignment to ExplodingFab relies on findViewById's generic return, so a view of
      // another class under this id fails with ClassCastException, not the missing-view message.
      ExplodingFab explodingFab = rootView.findViewById(id);
      if (explodingFab == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      // There is no lookup because the root is the drawer, so id still holds R.id.frameContainer's
      // value at this point.
      DrawerLayout navigationDrawerLayout = (DrawerLayout) rootView;

      id = R.id.toolbarChild;
      View toolbarChild = rootView.findViewById(id);
      if (toolbarChild == null) {
        break missingId;
      }
      // Wraps the included toolbar only after its null check has passed.
      ToolbarChildBinding binding_toolbarChild = ToolbarChildBinding.bind(toolbarChild);

      return new ActivityChildDrawerWithExplodingFabBinding((DrawerLayout) rootView,
          binding_bottomNav, binding_drawerNavigation, explodingFab, frameContainer,
          navigationDrawerLayout, binding_toolbarChild);
    }
    // Example: a tree lacking explodingFab stops after the drawerNavigation binding is built, and
    // the message names R.id.explodingFab; frameContainer and toolbarChild are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
