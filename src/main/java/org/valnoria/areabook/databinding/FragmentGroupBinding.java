/*
 * Binds the fragment_group layout: a ScrollView containing two dropdowns, an edit text, two info
 * headers and an EditablePersonChipList. Callers use inflate when they need a fresh view tree, or
 * bind when the tree already exists. Both paths end in bind, which checks all six children in
 * declaration order. It then returns a binding whose public final fields point at those children.
 * Any absent child stops the sequence and raises a NullPointerException naming that child's
 * resource.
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
import org.valnoria.areabook.view.custom.component.GVSGDropdown;
import org.valnoria.areabook.view.custom.component.GVSGEditText;
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader;

@SuppressWarnings("all")
public final class FragmentGroupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The name dropdown and the name edit text are both required alongside the two info headers.
   * bind rejects any layout where either input field is missing.
   */
  @NonNull
  public final GVSGDropdown groupNameDropdown;

  @NonNull
  public final GVSGEditText groupNameEditText;

  @NonNull
  public final GVSGInfoHeader groupNameWarningInfoHeader;

  @NonNull
  public final GVSGDropdown groupOwnerDropdown;

  @NonNull
  public final GVSGInfoHeader groupOwnerInfoHeader;

  @NonNull
  public final EditablePersonChipList groupPersonChipList;

  private FragmentGroupBinding(@NonNull ScrollView rootView,
      @NonNull GVSGDropdown groupNameDropdown, @NonNull GVSGEditText groupNameEditText,
      @NonNull GVSGInfoHeader groupNameWarningInfoHeader, @NonNull GVSGDropdown groupOwnerDropdown,
      @NonNull GVSGInfoHeader groupOwnerInfoHeader,
      @NonNull EditablePersonChipList groupPersonChipList) {
    this.rootView = rootView;
    this.groupNameDropdown = groupNameDropdown;
    this.groupNameEditText = groupNameEditText;
    this.groupNameWarningInfoHeader = groupNameWarningInfoHeader;
    this.groupOwnerDropdown = groupOwnerDropdown;
    this.groupOwnerInfoHeader = groupOwnerInfoHeader;
    this.groupPersonChipList = groupPersonChipList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each one overwrites id, so the reported ID is the first
    // missing one. For example, with both dropdowns absent, the break after groupNameDropdown
    // fires and groupOwnerDropdown is never searched.
    missingId: {
      id = R.id.groupNameDropdown;
      GVSGDropdown groupNameDropdown = rootView.findViewById(id);
      if (groupNameDropdown == null) {
        break missingId;
      }

      id = R.id.groupNameEditText;
      GVSGEditText groupNameEditText = rootView.findViewById(id);
      if (groupNameEditText == null) {
        break missingId;
      }

      id = R.id.groupNameWarningInfoHeader;
      GVSGInfoHeader groupNameWarningInfoHeader = rootView.findViewById(id);
      if (groupNameWarningInfoHeader == null) {
        break missingId;
      }

      id = R.id.groupOwnerDropdown;
      GVSGDropdown groupOwnerDropdown = rootView.findViewById(id);
      if (groupOwnerDropdown == null) {
        break missingId;
      }

      id = R.id.groupOwnerInfoHeader;
      GVSGInfoHeader groupOwnerInfoHeader = rootView.findViewById(id);
      if (groupOwnerInfoHeader == null) {
        break missingId;
      }

      id = R.id.groupPersonChipList;
      EditablePersonChipList groupPersonChipList = rootView.findViewById(id);
      if (groupPersonChipList == null) {
        break missingId;
      }

      // This point is reached only after all six checks pass, so none of the constructor arguments
      // is null here.
      return new FragmentGroupBinding((ScrollView) rootView, groupNameDropdown, groupNameEditText,
          groupNameWarningInfoHeader, groupOwnerDropdown, groupOwnerInfoHeader,
          groupPersonChipList);
    }
    // The labeled block is left only through one of its breaks, so id always holds an ID that was
    // actually searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
