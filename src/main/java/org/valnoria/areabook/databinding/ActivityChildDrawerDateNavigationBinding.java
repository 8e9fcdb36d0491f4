/*
 * Binds the activity_child_drawer_date_navigation layout, a DrawerLayout root with a bottom
 * navigation, a drawer navigation panel, a toolbar and two separate FrameLayouts. bind resolves
 * each child by id in declaration order, turning included sub-layouts into their binding objects
 * and keeping the frame layouts directly. It throws at the first absent id with that id's resource
 * name. navigationDrawerLayout is the root itself, and inflate creates the tree before deferring
 * to bind.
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

public final class ActivityChildDrawerDateNavigationBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavBinding bottomNav;

  /**
   * A second FrameLayout, found under its own id and independent of frameContainer.
   */
  @NonNull
  public final FrameLayout dateNavigationFrameContainer;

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
   * Field and id are both named toolbarChild, but the view is wrapped with
   * ToolbarChildNoShadowBinding, so callers see that binding's fields.
   */
  @NonNull
  public final ToolbarChildNoShadowBinding toolbarChild;

  private ActivityChildDrawerDateNavigationBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavBinding bottomNav,
      @NonNull FrameLayout dateNavigationFrameContainer,
      @NonNull DrawerNavigationBinding drawerNavigation, @NonNull FrameLayout frameContainer,
      @NonNull DrawerLayout navigationDrawerLayout,
      @NonNull ToolbarChildNoShadowBinding toolbarChild) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.dateNavigationFrameContainer = dateNavigationFrameContainer;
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
  public static ActivityChildDrawerDateNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildDrawerDateNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the DrawerLayout root; addView attaches it only when
    // requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_child_drawer_date_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildDrawerDateNavigationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.bottomNav;
      View bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }
      BottomNavBinding binding_bottomNav = BottomNavBinding.bind(bottomNav);

      id = R.id.dateNavigationFrameContainer;
      // Checked before drawerNavigation, so if both are absent the message names
      // dateNavigationFrameContainer.
      FrameLayout dateNavigationFrameContainer = rootView.findViewById(id);
      if (dateNavigationFrameContainer == null) {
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

      // This reuses the root without a lookup, so id is unchanged. A non-DrawerLayout root fails
      // this cast with ClassCastException.
      DrawerLayout navigationDrawerLayout = (DrawerLayout) rootView;

      id = R.id.toolbarChild;
      View toolbarChild = rootView.findViewById(id);
      if (toolbarChild == null) {
        break missingId;
      }
      // The same id is handled by ToolbarChildBinding in the other child layouts; here the
      // no-shadow variant is used.
      ToolbarChildNoShadowBinding binding_toolbarChild = ToolbarChildNoShadowBinding.bind(toolbarChild);

      return new ActivityChildDrawerDateNavigationBinding((DrawerLayout) rootView, binding_bottomNav,
          dateNavigationFrameContainer, binding_drawerNavigation, frameContainer,
          navigationDrawerLayout, binding_toolbarChild);
    }
    // Example: with every view present except toolbarChild, id equals R.id.toolbarChild and the
    // message carries its package:id/name form; all the bindings built before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
