/*
 * Holds references into the commitments screen layout, whose root is a ScrollView containing a
 * GVSGEmptyState view and a LinearLayout of sections. inflate creates the tree and passes it to
 * bind, and bind looks up both children by ID, failing with a NullPointerException that names the
 * first ID it cannot find.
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

public final class FragmentCommitmentsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GVSGEmptyState commitmentsEmptyState;

  @NonNull
  public final LinearLayout commitmentsSectionsLayout;

  private FragmentCommitmentsBinding(@NonNull ScrollView rootView,
      @NonNull GVSGEmptyState commitmentsEmptyState,
      @NonNull LinearLayout commitmentsSectionsLayout) {
    this.rootView = rootView;
    this.commitmentsEmptyState = commitmentsEmptyState;
    this.commitmentsSectionsLayout = commitmentsSectionsLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommitmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommitmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; because attachToRoot is false, the view is
    // added to parent afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_commitments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommitmentsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order with the empty state first, so if both views are absent the
    // message names commitmentsEmptyState.
    missingId: {
      id = R.id.commitmentsEmptyState;
      GVSGEmptyState commitmentsEmptyState = rootView.findViewById(id);
      if (commitmentsEmptyState == null) {
        break missingId;
      }

      id = R.id.commitmentsSectionsLayout;
      LinearLayout commitmentsSectionsLayout = rootView.findViewById(id);
      if (commitmentsSectionsLayout == null) {
        break missingId;
      }

      return new FragmentCommitmentsBinding((ScrollView) rootView, commitmentsEmptyState,
          commitmentsSectionsLayout);
    }
    // getResourceName turns the integer ID back into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
