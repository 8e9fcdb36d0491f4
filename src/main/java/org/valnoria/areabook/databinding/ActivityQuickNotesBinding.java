/*
 * Holds typed references into the activity_quick_notes layout: a floating action button, a tab
 * layout and a view pager, plus nested bindings for the bottom navigation, the drawer contents and
 * the toolbar. Both inflate overloads funnel into bind, which resolves IDs in a fixed order and
 * throws on the first that resolves to nothing. The root must be a DrawerLayout and is stored
 * twice, as rootView and as navigationDrawerLayout. Every field is final and non-null once the
 * constructor runs.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import org.valnoria.areabook.R;

public final class ActivityQuickNotesBinding implements ViewBinding {
  /**
   * Private, returned by getRoot; the same object as navigationDrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * First in bind's lookup order, so when it is absent, no nested binding is created before the
   * exception.
   */
  @NonNull
  public final FloatingActionButton addQuickNoteFab;

  @NonNull
  public final BottomNavBinding bottomNav;

  @NonNull
  public final DrawerNavigationBinding drawerNavigation;

  @NonNull
  public final DrawerLayout navigationDrawerLayout;

  @NonNull
  public final TabLayout quickNotesTabLayout;

  @NonNull
  public final ViewPager quickNotesViewPager;

  @NonNull
  public final ToolbarChildNoShadowBinding toolbarChild;

  private ActivityQuickNotesBinding(@NonNull DrawerLayout rootView,
      @NonNull FloatingActionButton addQuickNoteFab, @NonNull BottomNavBinding bottomNav,
      @NonNull DrawerNavigationBinding drawerNavigation,
      @NonNull DrawerLayout navigationDrawerLayout, @NonNull TabLayout quickNotesTabLayout,
      @NonNull ViewPager quickNotesViewPager, @NonNull ToolbarChildNoShadowBinding toolbarChild) {
    this.rootView = rootView;
    this.addQuickNoteFab = addQuickNoteFab;
    this.bottomNav = bottomNav;
    this.drawerNavigation = drawerNavigation;
    this.navigationDrawerLayout = navigationDrawerLayout;
    this.quickNotesTabLayout = quickNotesTabLayout;
    this.quickNotesViewPager = quickNotesViewPager;
    this.toolbarChild = toolbarChild;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the caller positions getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_quick_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickNotesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Seven fields are filled but only six IDs are searched; the drawer field reuses the root. id
    // tracks the current lookup so the error names the right view, for example quickNotesTabLayout
    // when that is the first absent one.
    missingId: {
      id = R.id.addQuickNoteFab;
      FloatingActionButton addQuickNoteFab = rootView.findViewById(id);
      if (addQuickNoteFab == null) {
        break missingId;
      }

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

      // Cast of the root, not a lookup; a root of another type fails with ClassCastException.
      DrawerLayout navigationDrawerLayout = (DrawerLayout) rootView;

      id = R.id.quickNotesTabLayout;
      TabLayout quickNotesTabLayout = rootView.findViewById(id);
      if (quickNotesTabLayout == null) {
        break missingId;
      }

      id = R.id.quickNotesViewPager;
      ViewPager quickNotesViewPager = rootView.findViewById(id);
      if (quickNotesViewPager == null) {
        break missingId;
      }

      id = R.id.toolbarChild;
      View toolbarChild = rootView.findViewById(id);
      if (toolbarChild == null) {
        break missingId;
      }
      // Last lookup. Past this point every required view was found, so the constructor always
      // receives non-null arguments.
      ToolbarChildNoShadowBinding bindingToolbarChild = ToolbarChildNoShadowBinding.bind(toolbarChild);

      return new ActivityQuickNotesBinding((DrawerLayout) rootView, addQuickNoteFab, bindingBottomNav,
          bindingDrawerNavigation, navigationDrawerLayout, quickNotesTabLayout, quickNotesViewPager,
          bindingToolbarChild);
    }
    // Builds the message from the full resource name, for example
    // org.valnoria.areabook:id/addQuickNoteFab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
