/*
 * Wraps the activity_notices layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind finds
 * each required child by ID, wraps three of them in their own binding types, and hands everything
 * to the private constructor. The root must be a DrawerLayout, and it also serves as
 * navigationDrawerLayout. All fields are final, so each object describes one inflated tree for its
 * whole life.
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

public final class ActivityNoticesBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns this same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavBinding bottomNav;

  @NonNull
  public final DrawerNavigationBinding drawerNavigation;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final DrawerLayout navigationDrawerLayout;

  @NonNull
  public final TabLayout noticesTabLayout;

  @NonNull
  public final ViewPager noticesViewPager;

  @NonNull
  public final ToolbarChildNoShadowBinding toolbarChild;

  private ActivityNoticesBinding(@NonNull DrawerLayout rootView, @NonNull BottomNavBinding bottomNav,
      @NonNull DrawerNavigationBinding drawerNavigation, @NonNull DrawerLayout navigationDrawerLayout,
      @NonNull TabLayout noticesTabLayout, @NonNull ViewPager noticesViewPager,
      @NonNull ToolbarChildNoShadowBinding toolbarChild) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.drawerNavigation = drawerNavigation;
    this.navigationDrawerLayout = navigationDrawerLayout;
    this.noticesTabLayout = noticesTabLayout;
    this.noticesViewPager = noticesViewPager;
    this.toolbarChild = toolbarChild;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy or set it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout parameters without
    // adding the view; the add happens below. If attachToParent is true, parent must not be null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // id is set before each lookup, so on break it holds the ID that was not found. Lookups run in
    // field order, so when bottomNav and the tab layout are both absent, only bottomNav is
    // reported.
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

      // No lookup here: a root of another type fails with ClassCastException instead of the
      // missing-view error.
      DrawerLayout navigationDrawerLayout = (DrawerLayout) rootView;

      id = R.id.noticesTabLayout;
      TabLayout noticesTabLayout = rootView.findViewById(id);
      if (noticesTabLayout == null) {
        break missingId;
      }

      id = R.id.noticesViewPager;
      ViewPager noticesViewPager = rootView.findViewById(id);
      if (noticesViewPager == null) {
        break missingId;
      }

      id = R.id.toolbarChild;
      View toolbarChild = rootView.findViewById(id);
      if (toolbarChild == null) {
        break missingId;
      }
      ToolbarChildNoShadowBinding bindingToolbarChild = ToolbarChildNoShadowBinding.bind(toolbarChild);

      return new ActivityNoticesBinding((DrawerLayout) rootView, bindingBottomNav,
          bindingDrawerNavigation, navigationDrawerLayout, noticesTabLayout, noticesViewPager,
          bindingToolbarChild);
    }
    // getResourceName gives the package:type/entry form, for example
    // org.valnoria.areabook:id/noticesTabLayout, which becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
