/*
 * Connects the activity_tasks layout to typed fields: a floating action button, a tab layout and a
 * view pager, with nested bindings for the bottom navigation, the drawer contents and a tasks
 * toolbar. inflate turns the layout into views and passes the root to bind. bind walks the
 * required IDs in a fixed order and throws as soon as one resolves to null. The DrawerLayout root
 * backs both rootView and navigationDrawerLayout, so the two are one object.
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

public final class ActivityTasksBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with its DrawerLayout type.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FloatingActionButton addTaskFab;

  @NonNull
  public final BottomNavBinding bottomNav;

  @NonNull
  public final DrawerNavigationBinding drawerNavigation;

  @NonNull
  public final DrawerLayout navigationDrawerLayout;

  @NonNull
  public final TabLayout tasksTabLayout;

  @NonNull
  public final ViewPager tasksViewPager;

  /**
   * Unlike the other drawer screens in this document, the toolbar here uses its own
   * ToolbarTasksBinding type.
   */
  @NonNull
  public final ToolbarTasksBinding toolbarTasks;

  private ActivityTasksBinding(@NonNull DrawerLayout rootView,
      @NonNull FloatingActionButton addTaskFab, @NonNull BottomNavBinding bottomNav,
      @NonNull DrawerNavigationBinding drawerNavigation,
      @NonNull DrawerLayout navigationDrawerLayout, @NonNull TabLayout tasksTabLayout,
      @NonNull ViewPager tasksViewPager, @NonNull ToolbarTasksBinding toolbarTasks) {
    this.rootView = rootView;
    this.addTaskFab = addTaskFab;
    this.bottomNav = bottomNav;
    this.drawerNavigation = drawerNavigation;
    this.navigationDrawerLayout = navigationDrawerLayout;
    this.tasksTabLayout = tasksTabLayout;
    this.tasksViewPager = tasksViewPager;
    this.toolbarTasks = toolbarTasks;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasksBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Each lookup assigns id first, so the exit path knows which view was absent. The fab is
    // checked first: with addTaskFab absent, no nested binding is built and the error names
    // addTaskFab.
    missingId: {
      id = R.id.addTaskFab;
      FloatingActionButton addTaskFab = rootView.findViewById(id);
      if (addTaskFab == null) {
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

      // Taken from the root by cast; a root of another type throws ClassCastException, not the
      // missing-view error.
      DrawerLayout navigationDrawerLayout = (DrawerLayout) rootView;

      id = R.id.tasksTabLayout;
      TabLayout tasksTabLayout = rootView.findViewById(id);
      if (tasksTabLayout == null) {
        break missingId;
      }

      id = R.id.tasksViewPager;
      ViewPager tasksViewPager = rootView.findViewById(id);
      if (tasksViewPager == null) {
        break missingId;
      }

      id = R.id.toolbarTasks;
      View toolbarTasks = rootView.findViewById(id);
      if (toolbarTasks == null) {
        break missingId;
      }
      // Reached only after all earlier lookups succeed, so the constructor below gets non-null
      // arguments.
      ToolbarTasksBinding bindingToolbarTasks = ToolbarTasksBinding.bind(toolbarTasks);

      return new ActivityTasksBinding((DrawerLayout) rootView, addTaskFab, bindingBottomNav,
          bindingDrawerNavigation, navigationDrawerLayout, tasksTabLayout, tasksViewPager,
          bindingToolbarTasks);
    }
    // getResourceName yields the package:id/entry form, for example
    // org.valnoria.areabook:id/tasksViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
