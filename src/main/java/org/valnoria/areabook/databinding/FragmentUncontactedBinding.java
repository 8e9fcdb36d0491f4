/*
 * Binds the uncontacted screen layout, a FrameLayout root holding a TabLayout and a ViewPager,
 * into typed fields. inflate creates the tree and calls bind, which requires both views to be
 * present under the root before building the binding.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.valnoria.areabook.R;

public final class FragmentUncontactedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout uncontactedTabLayout;

  @NonNull
  public final ViewPager uncontactedViewPager;

  private FragmentUncontactedBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout uncontactedTabLayout, @NonNull ViewPager uncontactedViewPager) {
    this.rootView = rootView;
    this.uncontactedTabLayout = uncontactedTabLayout;
    this.uncontactedViewPager = uncontactedViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUncontactedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which is valid only because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUncontactedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's root is returned; addView attaches it afterwards when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_uncontacted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUncontactedBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.uncontactedTabLayout;
      TabLayout uncontactedTabLayout = rootView.findViewById(id);
      if (uncontactedTabLayout == null) {
        break missingId;
      }

      // If the tab layout was missing, this lookup is skipped and the tab layout's ID is the one
      // reported.
      id = R.id.uncontactedViewPager;
      ViewPager uncontactedViewPager = rootView.findViewById(id);
      if (uncontactedViewPager == null) {
        break missingId;
      }

      return new FragmentUncontactedBinding((FrameLayout) rootView, uncontactedTabLayout,
          uncontactedViewPager);
    }
    // getResourceName turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
