/*
 * Binds the activity_calendar layout: a DrawerLayout root holding a bottom navigation, a drawer
 * navigation panel, a toolbar, a frame container and an ExplodingFab. bind looks up each child by
 * id in a fixed order and stops at the first one absent. Included sub-layouts are wrapped by their
 * own binding classes, while plain widgets are stored directly. navigationDrawerLayout and the
 * private root are the same DrawerLayout instance, cast from rootView. inflate only creates the
 * tree and defers to bind, so both entry points check views the same way.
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

public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the binding of the included bottom navigation, not the view itself; its inner views are
   * reached through that object.
   */
  @NonNull
  public final BottomNavBinding bottomNav;

  @NonNull
  public final ExplodingFab calendarExplodingFab;

  @NonNull
  public final DrawerNavigationBinding drawerNavigation;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * This is the same object as the private root, set from the cast in bind rather than from an id
   * lookup.
   */
  @NonNull
  public final DrawerLayout navigationDrawerLayout;

  /**
   * Holds the binding object built from the view with id toolbarCalendar.
   */
  @NonNull
  public final ToolbarCalendarBinding toolbarCalendar;

  private ActivityCalendarBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavBinding bottomNav, @NonNull ExplodingFab calendarExplodingFab,
      @NonNull DrawerNavigationBinding drawerNavigation, @NonNull FrameLayout frameContainer,
      @NonNull DrawerLayout navigationDrawerLayout,
      @NonNull ToolbarCalendarBinding toolbarCalendar) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.calendarExplodingFab = calendarExplodingFab;
    this.drawerNavigation = drawerNavigation;
    this.frameContainer = frameContainer;
    this.navigationDrawerLayout = navigationDrawerLayout;
    this.toolbarCalendar = toolbarCalendar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the DrawerLayout root that bind casts; addView attaches it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.bottomNav;
      View bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view.
      BottomNavBinding binding_bottomNav = BottomNavBinding.bind(bottomNav);

      id = R.id.calendarExplodingFab;
      ExplodingFab calendarExplodingFab = rootView.findViewById(id);
      if (calendarExplodingFab == null) {
        break missingId;
      }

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

      // There is no lookup here because the root is the drawer, so id is not updated. A root that
      // is not a DrawerLayout fails with ClassCastException, not the missing-view message.
      DrawerLayout navigationDrawerLayout = (DrawerLayout) rootView;

      id = R.id.toolbarCalendar;
      View toolbarCalendar = rootView.findViewById(id);
      if (toolbarCalendar == null) {
        break missingId;
      }
      ToolbarCalendarBinding binding_toolbarCalendar = ToolbarCalendarBinding.bind(toolbarCalendar);

      return new ActivityCalendarBinding((DrawerLayout) rootView, binding_bottomNav,
          calendarExplodingFab, binding_drawerNavigation, frameContainer, navigationDrawerLayout,
          binding_toolbarCalendar);
    }
    // Example: if every view but toolbarCalendar exists, id equals R.id.toolbarCalendar here and
    // the message names it. The bindings already built for bottomNav and drawerNavigation are
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
