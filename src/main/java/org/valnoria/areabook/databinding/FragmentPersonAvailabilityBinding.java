/*
 * Binds the person-availability layout, whose root is a ScrollView holding one required
 * LinearLayout found by ID. inflate builds the tree and calls bind. bind throws a
 * NullPointerException naming the ID if that layout is absent, and a ClassCastException if the
 * root is not a ScrollView.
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

public final class FragmentPersonAvailabilityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Non-null whenever a binding exists, since bind checks the lookup before constructing.
   */
  @NonNull
  public final LinearLayout personAvailabilityItemsLayout;

  private FragmentPersonAvailabilityBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout personAvailabilityItemsLayout) {
    this.rootView = rootView;
    this.personAvailabilityItemsLayout = personAvailabilityItemsLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, only supplies layout parameters during inflation. The root is added to it
   * only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentPersonAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_person_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonAvailabilityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.personAvailabilityItemsLayout;
      LinearLayout personAvailabilityItemsLayout = rootView.findViewById(id);
      if (personAvailabilityItemsLayout == null) {
        break missingId;
      }

      return new FragmentPersonAvailabilityBinding((ScrollView) rootView,
          personAvailabilityItemsLayout);
    }
    // id can only be R.id.personAvailabilityItemsLayout here, since that is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
