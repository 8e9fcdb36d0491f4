/*
 * Binds the fragment_church_unit_organization layout, a ScrollView root with a single required
 * LinearLayout. inflate builds the tree and forwards its root to bind. bind finds the child by ID
 * and throws NullPointerException with the ID's resource name if it is absent.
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

public final class FragmentChurchUnitOrganizationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout churchUnitOrganizationLayout;

  private FragmentChurchUnitOrganizationBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout churchUnitOrganizationLayout) {
    this.rootView = rootView;
    this.churchUnitOrganizationLayout = churchUnitOrganizationLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChurchUnitOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChurchUnitOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here. addView below attaches instead, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_church_unit_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChurchUnitOrganizationBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only ID a break can report is churchUnitOrganizationLayout.
    missingId: {
      id = R.id.churchUnitOrganizationLayout;
      LinearLayout churchUnitOrganizationLayout = rootView.findViewById(id);
      if (churchUnitOrganizationLayout == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new FragmentChurchUnitOrganizationBinding((ScrollView) rootView,
          churchUnitOrganizationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
