/*
 * Wraps the teaching record screen in one object with typed references to its views. The root is a
 * DrawerLayout, and the binding holds its tab layout, view pager, floating button and main layout,
 * plus nested bindings for the bottom navigation, drawer navigation and child toolbar. Callers
 * either call inflate, which builds the tree and hands it to bind, or pass an existing tree
 * straight to bind. bind looks up each required child by ID in a fixed order. It either returns a
 * binding with every field set or throws naming the first ID it could not find.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.ExplodingFab;

public final class ActivityTeachingRecordBinding implements ViewBinding {
  /**
   * The view returned by getRoot. bind casts the passed view to DrawerLayout, so a layout with any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavBinding bottomNav;

  @NonNull
  public final DrawerNavigationBinding drawerNavigation;

  /**
   * Refers to the same object as rootView; bind gets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final DrawerLayout navigationDrawerLayout;

  @NonNull
  public final ExplodingFab teachingRecordExplodingFab;

  @NonNull
  public final LinearLayout teachingRecordMainLayout;

  @NonNull
  public final TabLayout teachingRecordTabLayout;

  @NonNull
  public final ViewPager teachingRecordViewPager;

  @NonNull
  public final ToolbarChildNoShadowBinding toolbarChild;

  private ActivityTeachingRecordBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavBinding bottomNav, @NonNull DrawerNavigationBinding drawerNavigation,
      @NonNull DrawerLayout navigationDrawerLayout,
      @NonNull ExplodingFab teachingRecordExplodingFab,
      @NonNull LinearLayout teachingRecordMainLayout, @NonNull TabLayout teachingRecordTabLayout,
      @NonNull ViewPager teachingRecordViewPager, @NonNull ToolbarChildNoShadowBinding toolbarChild) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.drawerNavigation = drawerNavigation;
    this.navigationDrawerLayout = navigationDrawerLayout;
    this.teachingRecordExplodingFab = teachingRecordExplodingFab;
    this.teachingRecordMainLayout = teachingRecordMainLayout;
    this.teachingRecordTabLayout = teachingRecordTabLayout;
    this.teachingRecordViewPager = teachingRecordViewPager;
    this.toolbarChild = toolbarChild;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the result is the layout's own root and not the
    // parent, which is what bind needs. Attaching is done separately by addView, so passing true
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_teaching_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachingRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path below, with
    // id still holding the ID being searched when it failed.
    missingId: {
      id = R.id.bottomNav;
      View bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }
      // The nested binding is built at once, so a required view missing inside the bottom
      // navigation makes that bind throw before this method checks its remaining IDs.
      BottomNavBinding bottomNavBinding = BottomNavBinding.bind(bottomNav);

      id = R.id.drawerNavigation;
      View drawerNavigation = rootView.findViewById(id);
      if (drawerNavigation == null) {
        break missingId;
      }
      DrawerNavigationBinding drawerNavigationBinding = DrawerNavigationBinding.bind(drawerNavigation);

      DrawerLayout navigationDrawerLayout = (DrawerLayout) rootView;

      id = R.id.teachingRecordExplodingFab;
      // ExplodingFab is a custom view class, so a view at this ID of an incompatible type fails
      // with ClassCastException on assignment rather than returning null.
      ExplodingFab teachingRecordExplodingFab = rootView.findViewById(id);
      if (teachingRecordExplodingFab == null) {
        break missingId;
      }

      id = R.id.teachingRecordMainLayout;
      LinearLayout teachingRecordMainLayout = rootView.findViewById(id);
      if (teachingRecordMainLayout == null) {
        break missingId;
      }

      id = R.id.teachingRecordTabLayout;
      TabLayout teachingRecordTabLayout = rootView.findViewById(id);
      if (teachingRecordTabLayout == null) {
        break missingId;
      }

      id = R.id.teachingRecordViewPager;
      ViewPager teachingRecordViewPager = rootView.findViewById(id);
      if (teachingRecordViewPager == null) {
        break missingId;
      }

      id = R.id.toolbarChild;
      View toolbarChild = rootView.findViewById(id);
      if (toolbarChild == null) {
        break missingId;
      }
      ToolbarChildNoShadowBinding toolbarChildBinding = ToolbarChildNoShadowBinding.bind(toolbarChild);

      return new ActivityTeachingRecordBinding((DrawerLayout) rootView, bottomNavBinding,
          drawerNavigationBinding, navigationDrawerLayout, teachingRecordExplodingFab,
          teachingRecordMainLayout, teachingRecordTabLayout, teachingRecordViewPager,
          toolbarChildBinding);
    }
    // Turns the last assigned id into its resource name for the message. For example, if only the
    // view pager were absent, id would be R.id.teachingRecordViewPager and the message would name
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
