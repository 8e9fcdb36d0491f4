/*
 * Binds the fragment_church_unit layout: a FrameLayout root with two LinearLayouts and a loading
 * ProgressBar. inflate creates the view tree without attaching it through the inflater, then
 * passes the root to bind. bind fetches each child by ID and either returns a fully populated
 * binding or throws, naming the first absent view.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class FragmentChurchUnitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout churchUnitDetailLayout;

  @NonNull
  public final ProgressBar churchUnitLoadingProgressbar;

  @NonNull
  public final LinearLayout churchUnitOrganizationsLayout;

  private FragmentChurchUnitBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout churchUnitDetailLayout,
      @NonNull ProgressBar churchUnitLoadingProgressbar,
      @NonNull LinearLayout churchUnitOrganizationsLayout) {
    this.rootView = rootView;
    this.churchUnitDetailLayout = churchUnitDetailLayout;
    this.churchUnitLoadingProgressbar = churchUnitLoadingProgressbar;
    this.churchUnitOrganizationsLayout = churchUnitOrganizationsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChurchUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChurchUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root receive layout parameters suited to parent without
    // being added. The addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_church_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChurchUnitBinding bind(@NonNull View rootView) {
    int id;
    // The search order is detail layout, progress bar, then organizations layout, and a break
    // stops at the first null. Example: if the progress bar ID is missing, id still holds
    // R.id.churchUnitLoadingProgressbar when the error is built.
    missingId: {
      id = R.id.churchUnitDetailLayout;
      LinearLayout churchUnitDetailLayout = rootView.findViewById(id);
      if (churchUnitDetailLayout == null) {
        break missingId;
      }

      id = R.id.churchUnitLoadingProgressbar;
      ProgressBar churchUnitLoadingProgressbar = rootView.findViewById(id);
      if (churchUnitLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.churchUnitOrganizationsLayout;
      LinearLayout churchUnitOrganizationsLayout = rootView.findViewById(id);
      if (churchUnitOrganizationsLayout == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast fails with ClassCastException if
      // the root is not a FrameLayout.
      return new FragmentChurchUnitBinding((FrameLayout) rootView, churchUnitDetailLayout,
          churchUnitLoadingProgressbar, churchUnitOrganizationsLayout);
    }
    // Converts the failed integer ID to its resource name so the exception text identifies which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
