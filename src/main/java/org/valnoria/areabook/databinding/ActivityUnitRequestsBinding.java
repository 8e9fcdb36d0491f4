/*
 * Binds the unit requests screen, a DrawerLayout whose content is a tab layout paired with a view
 * pager under a child toolbar, plus the shared bottom and drawer navigation. The static inflate
 * methods build the tree and delegate to bind. bind checks each required view in order and throws
 * on the first one missing, so a returned instance has every field set.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.valnoria.areabook.R;

public final class ActivityUnitRequestsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavBinding bottomNav;

  @NonNull
  public final DrawerNavigationBinding drawerNavigation;

  /**
   * Refers to the same object as rootView, obtained in bind by a cast rather than a lookup.
   */
  @NonNull
  public final DrawerLayout navigationDrawerLayout;

  @NonNull
  public final ToolbarChildNoShadowBinding toolbarChild;

  @NonNull
  public final TabLayout unitRequestsTabLayout;

  @NonNull
  public final ViewPager unitRequestsViewPager;

  private ActivityUnitRequestsBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavBinding bottomNav, @NonNull DrawerNavigationBinding drawerNavigation,
      @NonNull DrawerLayout navigationDrawerLayout, @NonNull ToolbarChildNoShadowBinding toolbarChild,
      @NonNull TabLayout unitRequestsTabLayout, @NonNull ViewPager unitRequestsViewPager) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.drawerNavigation = drawerNavigation;
    this.navigationDrawerLayout = navigationDrawerLayout;
    this.toolbarChild = toolbarChild;
    this.unitRequestsTabLayout = unitRequestsTabLayout;
    this.unitRequestsViewPager = unitRequestsViewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root. Attaching is done by
    // addView afterwards, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unit_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitRequestsBinding bind(@NonNull View rootView) {
    int id;
    // A break from anywhere in this block skips the return and reaches the exception, with id
    // naming the lookup that failed.
    missingId: {
      id = R.id.bottomNav;
      View bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }
      BottomNavBinding bottomNavBinding = BottomNavBinding.bind(bottomNav);

      id = R.id.drawerNavigation;
      View drawerNavigation = rootView.findViewById(id);
      if (drawerNavigation == null) {
        break missingId;
      }
      // Nested bindings run their own checks as soon as they are built, so a failure inside the
      // drawer navigation is reported before the toolbar, tabs or pager are examined.
      DrawerNavigationBinding drawerNavigationBinding = DrawerNavigationBinding.bind(drawerNavigation);

      DrawerLayout navigationDrawerLayout = (DrawerLayout) rootView;

      id = R.id.toolbarChild;
      View toolbarChild = rootView.findViewById(id);
      if (toolbarChild == null) {
        break missingId;
      }
      // The toolbar binding is resolved before the tabs and pager are looked up, so any failure
      // inside it is reported ahead of theirs.
      ToolbarChildNoShadowBinding toolbarChildBinding = ToolbarChildNoShadowBinding.bind(toolbarChild);

      id = R.id.unitRequestsTabLayout;
      TabLayout unitRequestsTabLayout = rootView.findViewById(id);
      if (unitRequestsTabLayout == null) {
        break missingId;
      }

      id = R.id.unitRequestsViewPager;
      ViewPager unitRequestsViewPager = rootView.findViewById(id);
      if (unitRequestsViewPager == null) {
        break missingId;
      }

      return new ActivityUnitRequestsBinding((DrawerLayout) rootView, bottomNavBinding,
          drawerNavigationBinding, navigationDrawerLayout, toolbarChildBinding, unitRequestsTabLayout,
          unitRequestsViewPager);
    }
    // If, for example, the tab layout is absent, id is R.id.unitRequestsTabLayout here and the
    // message carries that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
