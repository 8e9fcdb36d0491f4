/*
 * Maps the activity_principles layout onto typed fields: a tab layout and a view pager, plus child
 * bindings for the bottom navigation, the drawer contents and the toolbar. inflate creates the
 * view tree and defers to bind, the only path that reaches the private constructor. bind looks up
 * each ID in turn and stops at the first absent one. The DrawerLayout root fills both rootView and
 * navigationDrawerLayout.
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

public final class ActivityPrinciplesBinding implements ViewBinding {
  /**
   * Read through getRoot. It is the same object as navigationDrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavBinding bottomNav;

  @NonNull
  public final DrawerNavigationBinding drawerNavigation;

  /**
   * Filled from the root by a cast, not from a child lookup.
   */
  @NonNull
  public final DrawerLayout navigationDrawerLayout;

  @NonNull
  public final TabLayout principlesTabLayout;

  @NonNull
  public final ViewPager principlesViewPager;

  @NonNull
  public final ToolbarChildNoShadowBinding toolbarChild;

  private ActivityPrinciplesBinding(@NonNull DrawerLayout rootView, @NonNull BottomNavBinding bottomNav,
      @NonNull DrawerNavigationBinding drawerNavigation, @NonNull DrawerLayout navigationDrawerLayout,
      @NonNull TabLayout principlesTabLayout, @NonNull ViewPager principlesViewPager,
      @NonNull ToolbarChildNoShadowBinding toolbarChild) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.drawerNavigation = drawerNavigation;
    this.navigationDrawerLayout = navigationDrawerLayout;
    this.principlesTabLayout = principlesTabLayout;
    this.principlesViewPager = principlesViewPager;
    this.toolbarChild = toolbarChild;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrinciplesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached. Callers must place getRoot() in a hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrinciplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still supplies layout parameters.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_principles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrinciplesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // The labeled block gives one exit for every failed lookup. id always holds the last ID tried,
    // which is the absent one.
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

      // A non-DrawerLayout root throws ClassCastException here, before any later view is checked.
      DrawerLayout navigationDrawerLayout = (DrawerLayout) rootView;

      id = R.id.principlesTabLayout;
      TabLayout principlesTabLayout = rootView.findViewById(id);
      if (principlesTabLayout == null) {
        break missingId;
      }

      id = R.id.principlesViewPager;
      ViewPager principlesViewPager = rootView.findViewById(id);
      if (principlesViewPager == null) {
        break missingId;
      }

      id = R.id.toolbarChild;
      View toolbarChild = rootView.findViewById(id);
      if (toolbarChild == null) {
        break missingId;
      }
      // The toolbar is the last lookup. A null here exits with id equal to R.id.toolbarChild.
      ToolbarChildNoShadowBinding bindingToolbarChild = ToolbarChildNoShadowBinding.bind(toolbarChild);

      return new ActivityPrinciplesBinding((DrawerLayout) rootView, bindingBottomNav,
          bindingDrawerNavigation, navigationDrawerLayout, principlesTabLayout, principlesViewPager,
          bindingToolbarChild);
    }
    // The resource name has the package:id/entry form, for example
    // org.valnoria.areabook:id/principlesViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
