/*
 * Binds the fragment_principles layout, giving callers its ScrollView root plus the empty-state
 * component and the linear layout beneath it. inflate builds the tree, and bind checks that both
 * children exist before it builds the holder, whose fields never change.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGEmptyState;

public final class FragmentPrinciplesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GVSGEmptyState principlesEmptyState;

  @NonNull
  public final LinearLayout principlesLayout;

  private FragmentPrinciplesBinding(@NonNull ScrollView rootView,
      @NonNull GVSGEmptyState principlesEmptyState, @NonNull LinearLayout principlesLayout) {
    this.rootView = rootView;
    this.principlesEmptyState = principlesEmptyState;
    this.principlesLayout = principlesLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrinciplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrinciplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent but returns
    // the inflated root, which is the view bind must receive. Attaching afterwards depends on
    // attachToParent and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_principles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrinciplesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a failed check breaks out with id naming that view. For
    // example, a layout lacking principlesLayout produces a message naming R.id.principlesLayout,
    // even though principlesEmptyState was found.
    missingId: {
      id = R.id.principlesEmptyState;
      GVSGEmptyState principlesEmptyState = rootView.findViewById(id);
      if (principlesEmptyState == null) {
        break missingId;
      }

      id = R.id.principlesLayout;
      LinearLayout principlesLayout = rootView.findViewById(id);
      if (principlesLayout == null) {
        break missingId;
      }

      return new FragmentPrinciplesBinding((ScrollView) rootView, principlesEmptyState,
          principlesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
