/*
 * Binds the fragment_edit_person_household_list layout: two GVSGAddButton views and a LinearLayout
 * inside a ScrollView root. inflate produces the tree and calls bind. bind checks the three ids in
 * order. The first absent id is reported through a NullPointerException carrying its resource
 * name.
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
import org.valnoria.areabook.view.custom.component.GVSGAddButton;

public final class FragmentEditPersonHouseholdListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GVSGAddButton editPersonHouseholdNewPersonAddButton;

  /**
   * A separate button from the one above, though both share the GVSGAddButton type.
   */
  @NonNull
  public final GVSGAddButton editPersonHouseholdPeopleAddButton;

  /**
   * The LinearLayout under this id; it is exposed as a field so callers need not look it up
   * themselves.
   */
  @NonNull
  public final LinearLayout editPersonHouseholdPeopleListLayout;

  private FragmentEditPersonHouseholdListBinding(@NonNull ScrollView rootView,
      @NonNull GVSGAddButton editPersonHouseholdNewPersonAddButton,
      @NonNull GVSGAddButton editPersonHouseholdPeopleAddButton,
      @NonNull LinearLayout editPersonHouseholdPeopleListLayout) {
    this.rootView = rootView;
    this.editPersonHouseholdNewPersonAddButton = editPersonHouseholdNewPersonAddButton;
    this.editPersonHouseholdPeopleAddButton = editPersonHouseholdPeopleAddButton;
    this.editPersonHouseholdPeopleListLayout = editPersonHouseholdPeopleListLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPersonHouseholdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPersonHouseholdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below so bind runs on the
    // inflated root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_edit_person_household_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPersonHouseholdListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are resolved top to bottom and the first null leaves the block. If only the list
      // layout is missing, both buttons are found and id is left at
      // R.id.editPersonHouseholdPeopleListLayout.
      id = R.id.editPersonHouseholdNewPersonAddButton;
      GVSGAddButton editPersonHouseholdNewPersonAddButton = rootView.findViewById(id);
      if (editPersonHouseholdNewPersonAddButton == null) {
        break missingId;
      }

      id = R.id.editPersonHouseholdPeopleAddButton;
      GVSGAddButton editPersonHouseholdPeopleAddButton = rootView.findViewById(id);
      if (editPersonHouseholdPeopleAddButton == null) {
        break missingId;
      }

      id = R.id.editPersonHouseholdPeopleListLayout;
      LinearLayout editPersonHouseholdPeopleListLayout = rootView.findViewById(id);
      if (editPersonHouseholdPeopleListLayout == null) {
        break missingId;
      }

      // The root is cast to ScrollView, which throws ClassCastException for any other view type.
      return new FragmentEditPersonHouseholdListBinding((ScrollView) rootView,
          editPersonHouseholdNewPersonAddButton, editPersonHouseholdPeopleAddButton,
          editPersonHouseholdPeopleListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
