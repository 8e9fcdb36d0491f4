/*
 * Wraps the fragment_goal_list_tabs layout, whose root must be a LinearLayout containing a
 * TabLayout and a ViewPager, so callers can reach those views without repeated lookups. Both
 * inflate overloads build the view tree and then call bind. Callers that already have a root view
 * call bind directly. bind resolves each required child once and fails fast if one is absent.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.valnoria.areabook.R;

@SuppressWarnings("all")
public final class FragmentGoalListTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout goalListTabsTabLayout;

  @NonNull
  public final ViewPager goalListTabsViewPager;

  private FragmentGoalListTabsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout goalListTabsTabLayout, @NonNull ViewPager goalListTabsViewPager) {
    this.rootView = rootView;
    this.goalListTabsTabLayout = goalListTabsTabLayout;
    this.goalListTabsViewPager = goalListTabsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalListTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalListTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the inflater build layout params from parent without
    // adding the view. The add happens below only when requested, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goal_list_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalListTabsBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor call and lands on the throw, with id
    // still holding the failed lookup. The message therefore names the first missing view in
    // lookup order.
    missingId: {
      id = R.id.goalListTabsTabLayout;
      TabLayout goalListTabsTabLayout = rootView.findViewById(id);
      if (goalListTabsTabLayout == null) {
        break missingId;
      }

      id = R.id.goalListTabsViewPager;
      ViewPager goalListTabsViewPager = rootView.findViewById(id);
      if (goalListTabsViewPager == null) {
        break missingId;
      }

      return new FragmentGoalListTabsBinding((LinearLayout) rootView, goalListTabsTabLayout,
          goalListTabsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
