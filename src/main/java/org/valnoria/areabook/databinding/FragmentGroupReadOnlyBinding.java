/*
 * Binds the fragment_group_read_only layout: a ScrollView with four GVSGLabelValueItemView rows, a
 * LinearLayout and a PersonChipList. inflate creates the tree and delegates to bind. bind searches
 * the root for each of the six views by ID, in declaration order. Only when every search succeeds
 * does bind call the private constructor, so a returned binding never holds a null field. A failed
 * search raises a NullPointerException whose message names the missing view's resource.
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
import org.valnoria.areabook.view.custom.component.GVSGLabelValueItemView;
import org.valnoria.areabook.view.custom.component.PersonChipList;

@SuppressWarnings("all")
public final class FragmentGroupReadOnlyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GVSGLabelValueItemView groupCreatedDateLabelValueItemView;

  @NonNull
  public final GVSGLabelValueItemView groupNameLabelValueItemView;

  @NonNull
  public final GVSGLabelValueItemView groupOwnerLabelValueItemView;

  /**
   * This layout is found by its own ID from the root, independently of
   * groupReadOnlyPersonChipList. Both references stay valid however the layout nests the two
   * views.
   */
  @NonNull
  public final LinearLayout groupReadOnlyPeopleLayout;

  @NonNull
  public final PersonChipList groupReadOnlyPersonChipList;

  @NonNull
  public final GVSGLabelValueItemView groupUpdatedDateLabelValueItemView;

  private FragmentGroupReadOnlyBinding(@NonNull ScrollView rootView,
      @NonNull GVSGLabelValueItemView groupCreatedDateLabelValueItemView,
      @NonNull GVSGLabelValueItemView groupNameLabelValueItemView,
      @NonNull GVSGLabelValueItemView groupOwnerLabelValueItemView,
      @NonNull LinearLayout groupReadOnlyPeopleLayout,
      @NonNull PersonChipList groupReadOnlyPersonChipList,
      @NonNull GVSGLabelValueItemView groupUpdatedDateLabelValueItemView) {
    this.rootView = rootView;
    this.groupCreatedDateLabelValueItemView = groupCreatedDateLabelValueItemView;
    this.groupNameLabelValueItemView = groupNameLabelValueItemView;
    this.groupOwnerLabelValueItemView = groupOwnerLabelValueItemView;
    this.groupReadOnlyPeopleLayout = groupReadOnlyPeopleLayout;
    this.groupReadOnlyPersonChipList = groupReadOnlyPersonChipList;
    this.groupUpdatedDateLabelValueItemView = groupUpdatedDateLabelValueItemView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupReadOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupReadOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_read_only, parent, false);
    // Attachment happens only on request and calls addView on parent, so a true flag needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupReadOnlyBinding bind(@NonNull View rootView) {
    int id;
    // For example, if only groupUpdatedDateLabelValueItemView is missing, the first five lookups
    // succeed and id ends holding its ID. The thrown message names that view, and the views
    // resolved earlier are discarded.
    missingId: {
      id = R.id.groupCreatedDateLabelValueItemView;
      GVSGLabelValueItemView groupCreatedDateLabelValueItemView = rootView.findViewById(id);
      if (groupCreatedDateLabelValueItemView == null) {
        break missingId;
      }

      id = R.id.groupNameLabelValueItemView;
      GVSGLabelValueItemView groupNameLabelValueItemView = rootView.findViewById(id);
      if (groupNameLabelValueItemView == null) {
        break missingId;
      }

      id = R.id.groupOwnerLabelValueItemView;
      GVSGLabelValueItemView groupOwnerLabelValueItemView = rootView.findViewById(id);
      if (groupOwnerLabelValueItemView == null) {
        break missingId;
      }

      id = R.id.groupReadOnlyPeopleLayout;
      LinearLayout groupReadOnlyPeopleLayout = rootView.findViewById(id);
      if (groupReadOnlyPeopleLayout == null) {
        break missingId;
      }

      id = R.id.groupReadOnlyPersonChipList;
      PersonChipList groupReadOnlyPersonChipList = rootView.findViewById(id);
      if (groupReadOnlyPersonChipList == null) {
        break missingId;
      }

      id = R.id.groupUpdatedDateLabelValueItemView;
      GVSGLabelValueItemView groupUpdatedDateLabelValueItemView = rootView.findViewById(id);
      if (groupUpdatedDateLabelValueItemView == null) {
        break missingId;
      }

      // The root cast requires a ScrollView root. It runs only after all six children are found,
      // so a wrong root type surfaces as a ClassCastException instead of a missing-view error.
      return new FragmentGroupReadOnlyBinding((ScrollView) rootView, groupCreatedDateLabelValueItemView,
          groupNameLabelValueItemView, groupOwnerLabelValueItemView, groupReadOnlyPeopleLayout,
          groupReadOnlyPersonChipList, groupUpdatedDateLabelValueItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
