/*
 * Binds the fragment_edit_person_list layout, a ScrollView root holding one
 * EditablePersonChipList. inflate builds the tree and calls bind. bind throws a
 * NullPointerException naming the chip list's id if that view is absent.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.EditablePersonChipList;

public final class FragmentEditPersonListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditablePersonChipList editPersonListPersonChipList;

  private FragmentEditPersonListBinding(@NonNull ScrollView rootView,
      @NonNull EditablePersonChipList editPersonListPersonChipList) {
    this.rootView = rootView;
    this.editPersonListPersonChipList = editPersonListPersonChipList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout's own root; addView below attaches it
    // when requested.
    View root = inflater.inflate(R.layout.fragment_edit_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPersonListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The only required lookup, so a failure here always reports
      // R.id.editPersonListPersonChipList.
      id = R.id.editPersonListPersonChipList;
      EditablePersonChipList editPersonListPersonChipList = rootView.findViewById(id);
      if (editPersonListPersonChipList == null) {
        break missingId;
      }

      // The root must be a ScrollView, or the cast throws ClassCastException.
      return new FragmentEditPersonListBinding((ScrollView) rootView, editPersonListPersonChipList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
