/*
 * Binds the unreported screen layout, a FrameLayout root with a TabLayout and a ViewPager, into
 * typed fields. inflate builds the tree and passes its root to bind, which finds both views by ID
 * and builds the binding only when both exist.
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

public final class FragmentUnreportedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout unreportedTabLayout;

  @NonNull
  public final ViewPager unreportedViewPager;

  private FragmentUnreportedBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout unreportedTabLayout, @NonNull ViewPager unreportedViewPager) {
    this.rootView = rootView;
    this.unreportedTabLayout = unreportedTabLayout;
    this.unreportedViewPager = unreportedViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnreportedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, which works only because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnreportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; addView attaches it afterwards only on
    // request, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_unreported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnreportedBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.unreportedTabLayout;
      TabLayout unreportedTabLayout = rootView.findViewById(id);
      if (unreportedTabLayout == null) {
        break missingId;
      }

      id = R.id.unreportedViewPager;
      ViewPager unreportedViewPager = rootView.findViewById(id);
      if (unreportedViewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a different root type throws
      // ClassCastException.
      return new FragmentUnreportedBinding((FrameLayout) rootView, unreportedTabLayout,
          unreportedViewPager);
    }
    // Reached only via a break, so id is the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
