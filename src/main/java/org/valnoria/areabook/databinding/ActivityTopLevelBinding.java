/*
 * Binds the top-level screen, a DrawerLayout holding a frame container, a main toolbar and the
 * shared bottom and drawer navigation, into typed fields. inflate creates the tree and passes it
 * to bind. bind resolves the children in a fixed order and either returns a complete binding or
 * throws for the first missing ID.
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

public final class ActivityTopLevelBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavBinding bottomNav;

  @NonNull
  public final DrawerNavigationBinding drawerNavigation;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Refers to the same object as rootView, obtained by casting rather than by lookup.
   */
  @NonNull
  public final DrawerLayout navigationDrawerLayout;

  @NonNull
  public final ToolbarMainBinding toolbarMain;

  private ActivityTopLevelBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavBinding bottomNav, @NonNull DrawerNavigationBinding drawerNavigation,
      @NonNull FrameLayout frameContainer, @NonNull DrawerLayout navigationDrawerLayout,
      @NonNull ToolbarMainBinding toolbarMain) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.drawerNavigation = drawerNavigation;
    this.frameContainer = frameContainer;
    this.navigationDrawerLayout = navigationDrawerLayout;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind receives the inflated root and not parent; attaching
    // happens afterwards through addView. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_top_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopLevelBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the ID that failed, and the code after the block reports that ID.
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
      DrawerNavigationBinding drawerNavigationBinding = DrawerNavigationBinding.bind(drawerNavigation);

      id = R.id.frameContainer;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      // This casts the root itself. A root that is not a DrawerLayout fails here with
      // ClassCastException before the toolbar is looked up, not with the missing-ID exception.
      DrawerLayout navigationDrawerLayout = (DrawerLayout) rootView;

      id = R.id.toolbarMain;
      View toolbarMain = rootView.findViewById(id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarMainBinding toolbarMainBinding = ToolbarMainBinding.bind(toolbarMain);

      return new ActivityTopLevelBinding((DrawerLayout) rootView, bottomNavBinding,
          drawerNavigationBinding, frameContainer, navigationDrawerLayout, toolbarMainBinding);
    }
    // Example: a layout without the toolbar arrives here with id equal to R.id.toolbarMain, so the
    // exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
