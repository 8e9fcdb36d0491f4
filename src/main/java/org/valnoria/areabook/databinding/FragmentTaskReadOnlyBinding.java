/*
 * Binds the read-only task layout, rooted at a ScrollView, to typed fields. inflate creates the
 * view tree from the layout resource and hands it to bind, which finds ten required children by id
 * in a fixed order and passes them to the private constructor. The last child is not stored as a
 * plain view. bind wraps it in its own ViewTaskStatusBinding, so callers reach the status views
 * through that nested binding, while the other fields are views ready to be filled in. getRoot
 * returns the ScrollView for use as the fragment's content.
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
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader;
import org.valnoria.areabook.view.custom.component.GVSGLabelValueItemView;
import org.valnoria.areabook.view.custom.component.PersonChipList;

public final class FragmentTaskReadOnlyBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind requires it to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GVSGLabelValueItemView taskReadOnlyDateTextWithLabel;

  /**
   * If the layout gives this id, or the people layout's id, a view that is not a LinearLayout, the
   * typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout taskReadOnlyDateTimeLayout;

  @NonNull
  public final GVSGLabelValueItemView taskReadOnlyDescriptionTextWithLabel;

  @NonNull
  public final GVSGLabelValueItemView taskReadOnlyModByTextWithLabel;

  @NonNull
  public final GVSGLabelValueItemView taskReadOnlyOwnerTextWithLabel;

  @NonNull
  public final LinearLayout taskReadOnlyPeopleLayout;

  @NonNull
  public final PersonChipList taskReadOnlyPersonChipList;

  @NonNull
  public final GVSGInfoHeader taskReadOnlyPrivacyInfoHeader;

  @NonNull
  public final GVSGLabelValueItemView taskReadOnlyTimeTextWithLabel;

  /**
   * A nested binding rather than a view, built by ViewTaskStatusBinding.bind from the view found
   * under R.id.taskStatus.
   */
  @NonNull
  public final ViewTaskStatusBinding taskStatus;

  /**
   * Private so that every instance comes from bind with all eleven references set.
   */
  private FragmentTaskReadOnlyBinding(@NonNull ScrollView rootView,
      @NonNull GVSGLabelValueItemView taskReadOnlyDateTextWithLabel,
      @NonNull LinearLayout taskReadOnlyDateTimeLayout,
      @NonNull GVSGLabelValueItemView taskReadOnlyDescriptionTextWithLabel,
      @NonNull GVSGLabelValueItemView taskReadOnlyModByTextWithLabel,
      @NonNull GVSGLabelValueItemView taskReadOnlyOwnerTextWithLabel,
      @NonNull LinearLayout taskReadOnlyPeopleLayout,
      @NonNull PersonChipList taskReadOnlyPersonChipList,
      @NonNull GVSGInfoHeader taskReadOnlyPrivacyInfoHeader,
      @NonNull GVSGLabelValueItemView taskReadOnlyTimeTextWithLabel,
      @NonNull ViewTaskStatusBinding taskStatus) {
    this.rootView = rootView;
    this.taskReadOnlyDateTextWithLabel = taskReadOnlyDateTextWithLabel;
    this.taskReadOnlyDateTimeLayout = taskReadOnlyDateTimeLayout;
    this.taskReadOnlyDescriptionTextWithLabel = taskReadOnlyDescriptionTextWithLabel;
    this.taskReadOnlyModByTextWithLabel = taskReadOnlyModByTextWithLabel;
    this.taskReadOnlyOwnerTextWithLabel = taskReadOnlyOwnerTextWithLabel;
    this.taskReadOnlyPeopleLayout = taskReadOnlyPeopleLayout;
    this.taskReadOnlyPersonChipList = taskReadOnlyPersonChipList;
    this.taskReadOnlyPrivacyInfoHeader = taskReadOnlyPrivacyInfoHeader;
    this.taskReadOnlyTimeTextWithLabel = taskReadOnlyTimeTextWithLabel;
    this.taskStatus = taskStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskReadOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskReadOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root and not the parent.
    // Attachment, when asked for, is done explicitly below, and bind always receives the
    // ScrollView.
    View root = inflater.inflate(R.layout.fragment_task_read_only, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskReadOnlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the same order as the fields are declared, and the first null ends the block.
    // If both the owner and the time views are missing, id ends as
    // R.id.taskReadOnlyOwnerTextWithLabel, because the owner lookup runs first.
    missingId: {
      id = R.id.taskReadOnlyDateTextWithLabel;
      GVSGLabelValueItemView taskReadOnlyDateTextWithLabel = rootView.findViewById(id);
      if (taskReadOnlyDateTextWithLabel == null) {
        break missingId;
      }

      id = R.id.taskReadOnlyDateTimeLayout;
      LinearLayout taskReadOnlyDateTimeLayout = rootView.findViewById(id);
      if (taskReadOnlyDateTimeLayout == null) {
        break missingId;
      }

      id = R.id.taskReadOnlyDescriptionTextWithLabel;
      GVSGLabelValueItemView taskReadOnlyDescriptionTextWithLabel = rootView.findViewById(id);
      if (taskReadOnlyDescriptionTextWithLabel == null) {
        break missingId;
      }

      id = R.id.taskReadOnlyModByTextWithLabel;
      GVSGLabelValueItemView taskReadOnlyModByTextWithLabel = rootView.findViewById(id);
      if (taskReadOnlyModByTextWithLabel == null) {
        break missingId;
      }

      id = R.id.taskReadOnlyOwnerTextWithLabel;
      GVSGLabelValueItemView taskReadOnlyOwnerTextWithLabel = rootView.findViewById(id);
      if (taskReadOnlyOwnerTextWithLabel == null) {
        break missingId;
      }

      id = R.id.taskReadOnlyPeopleLayout;
      LinearLayout taskReadOnlyPeopleLayout = rootView.findViewById(id);
      if (taskReadOnlyPeopleLayout == null) {
        break missingId;
      }

      id = R.id.taskReadOnlyPersonChipList;
      PersonChipList taskReadOnlyPersonChipList = rootView.findViewById(id);
      if (taskReadOnlyPersonChipList == null) {
        break missingId;
      }

      id = R.id.taskReadOnlyPrivacyInfoHeader;
      GVSGInfoHeader taskReadOnlyPrivacyInfoHeader = rootView.findViewById(id);
      if (taskReadOnlyPrivacyInfoHeader == null) {
        break missingId;
      }

      id = R.id.taskReadOnlyTimeTextWithLabel;
      GVSGLabelValueItemView taskReadOnlyTimeTextWithLabel = rootView.findViewById(id);
      if (taskReadOnlyTimeTextWithLabel == null) {
        break missingId;
      }

      id = R.id.taskStatus;
      // Found as a plain View because only ViewTaskStatusBinding needs its concrete type.
      View taskStatus = rootView.findViewById(id);
      if (taskStatus == null) {
        break missingId;
      }
      // Any check on the children inside the status view is left to ViewTaskStatusBinding.bind;
      // this method only ensures that the status view itself exists.
      ViewTaskStatusBinding binding_taskStatus = ViewTaskStatusBinding.bind(taskStatus);

      // Reached only after all ten lookups succeed; the root must be a ScrollView or the cast
      // throws ClassCastException.
      return new FragmentTaskReadOnlyBinding((ScrollView) rootView, taskReadOnlyDateTextWithLabel,
          taskReadOnlyDateTimeLayout, taskReadOnlyDescriptionTextWithLabel,
          taskReadOnlyModByTextWithLabel, taskReadOnlyOwnerTextWithLabel,
          taskReadOnlyPeopleLayout, taskReadOnlyPersonChipList, taskReadOnlyPrivacyInfoHeader,
          taskReadOnlyTimeTextWithLabel, binding_taskStatus);
    }
    // The numeric id is turned into its resource name so that the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
