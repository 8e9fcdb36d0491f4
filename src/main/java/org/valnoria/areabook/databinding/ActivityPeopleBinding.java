/*
 * Gives typed access to the views of the activity_people layout: two FrameLayouts, a
 * ToolbarFiltersExpand view from this app's people list package, and three child bindings for the
 * bottom navigation, the drawer and the toolbar. Creation always runs through bind, which checks
 * every required ID in a fixed order. It either returns a fully filled object or throws on the
 * first ID it cannot find. The root is cast to DrawerLayout and also stored as
 * navigationDrawerLayout, so both fields point at one view.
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
import org.valnoria.areabook.view.people.list.toolbar.ToolbarFiltersExpand;

public final class ActivityPeopleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which is typed as DrawerLayout so callers get the drawer type
   * without casting.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavBinding bottomNav;

  @NonNull
  public final DrawerNavigationBinding drawerNavigation;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final DrawerLayout navigationDrawerLayout;

  @NonNull
  public final FrameLayout peopleContentLayout;

  /**
   * Declared as this app's own view class, so bind assigns the lookup result to that type
   * directly. A view with this ID but of another class fails with ClassCastException at the
   * assignment.
   */
  @NonNull
  public final ToolbarFiltersExpand peopleToolbarFiltersExpand;

  @NonNull
  public final ToolbarPeopleBinding toolbarPeople;

  private ActivityPeopleBinding(@NonNull DrawerLayout rootView, @NonNull BottomNavBinding bottomNav,
      @NonNull DrawerNavigationBinding drawerNavigation, @NonNull FrameLayout frameContainer,
      @NonNull DrawerLayout navigationDrawerLayout, @NonNull FrameLayout peopleContentLayout,
      @NonNull ToolbarFiltersExpand peopleToolbarFiltersExpand,
      @NonNull ToolbarPeopleBinding toolbarPeople) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.drawerNavigation = drawerNavigation;
    this.frameContainer = frameContainer;
    this.navigationDrawerLayout = navigationDrawerLayout;
    this.peopleContentLayout = peopleContentLayout;
    this.peopleToolbarFiltersExpand = peopleToolbarFiltersExpand;
    this.toolbarPeople = toolbarPeople;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand below rather than by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Each lookup sets id first, so the exit path reports the first absent view. For example, if
    // frameContainer is absent, the two navigation bindings are built, and then the block exits
    // naming frameContainer.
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

      id = R.id.frameContainer;
      // findViewById returns a generic type, so the cast to FrameLayout happens implicitly at this
      // assignment.
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      // The root stands in for this field with no lookup. Since a search by ID includes the root
      // itself, it never has to be found among its children.
      DrawerLayout navigationDrawerLayout = (DrawerLayout) rootView;

      id = R.id.peopleContentLayout;
      FrameLayout peopleContentLayout = rootView.findViewById(id);
      if (peopleContentLayout == null) {
        break missingId;
      }

      id = R.id.peopleToolbarFiltersExpand;
      ToolbarFiltersExpand peopleToolbarFiltersExpand = rootView.findViewById(id);
      if (peopleToolbarFiltersExpand == null) {
        break missingId;
      }

      id = R.id.toolbarPeople;
      View toolbarPeople = rootView.findViewById(id);
      if (toolbarPeople == null) {
        break missingId;
      }
      // The toolbar binding is built last. Reaching the constructor below means all six lookups
      // succeeded.
      ToolbarPeopleBinding bindingToolbarPeople = ToolbarPeopleBinding.bind(toolbarPeople);

      return new ActivityPeopleBinding((DrawerLayout) rootView, bindingBottomNav,
          bindingDrawerNavigation, frameContainer, navigationDrawerLayout, peopleContentLayout,
          peopleToolbarFiltersExpand, bindingToolbarPeople);
    }
    // The message ends with the full resource name, for example
    // org.valnoria.areabook:id/peopleContentLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
