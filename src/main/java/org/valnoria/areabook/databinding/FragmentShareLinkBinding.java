/*
 * Binds the three required views of the fragment_share_link layout to non-null fields under a
 * ScrollView root. The inflate overloads build the tree and pass its root to bind. bind looks up
 * each id in order and constructs the binding only if all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGEmptyState;

public final class FragmentShareLinkBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button chooseOtherContactTypeButton;

  @NonNull
  public final LinearLayout shareLinkContactInfoLayout;

  /**
   * GVSGEmptyState must match the class of the view with this id, because bind assigns the lookup
   * result to that type and a mismatch throws ClassCastException.
   */
  @NonNull
  public final GVSGEmptyState shareLinkContactMethodEmptyState;

  private FragmentShareLinkBinding(@NonNull ScrollView rootView,
      @NonNull Button chooseOtherContactTypeButton,
      @NonNull LinearLayout shareLinkContactInfoLayout,
      @NonNull GVSGEmptyState shareLinkContactMethodEmptyState) {
    this.rootView = rootView;
    this.chooseOtherContactTypeButton = chooseOtherContactTypeButton;
    this.shareLinkContactInfoLayout = shareLinkContactInfoLayout;
    this.shareLinkContactMethodEmptyState = shareLinkContactMethodEmptyState;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below through addView,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_share_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.chooseOtherContactTypeButton;
      Button chooseOtherContactTypeButton = rootView.findViewById(id);
      if (chooseOtherContactTypeButton == null) {
        break missingId;
      }

      id = R.id.shareLinkContactInfoLayout;
      LinearLayout shareLinkContactInfoLayout = rootView.findViewById(id);
      if (shareLinkContactInfoLayout == null) {
        break missingId;
      }

      // Last of the three lookups; if chooseOtherContactTypeButton is missing, the error names it
      // even when the other two are missing as well.
      id = R.id.shareLinkContactMethodEmptyState;
      GVSGEmptyState shareLinkContactMethodEmptyState = rootView.findViewById(id);
      if (shareLinkContactMethodEmptyState == null) {
        break missingId;
      }

      // rootView must be a ScrollView; otherwise this cast throws ClassCastException after all
      // three views were found.
      return new FragmentShareLinkBinding((ScrollView) rootView, chooseOtherContactTypeButton,
          shareLinkContactInfoLayout, shareLinkContactMethodEmptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
