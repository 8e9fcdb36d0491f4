/*
 * Binds the view_task_status layout, whose root is a LinearLayout, to a CheckBox and a TextView.
 * Callers inflate it, optionally attaching to a parent, or bind a tree that already exists. bind
 * returns only when both children are found, and otherwise throws naming the missing one.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ViewTaskStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox taskReadOnlyStatusCheckBox;

  @NonNull
  public final TextView taskReadOnlyStatusTextView;

  private ViewTaskStatusBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox taskReadOnlyStatusCheckBox, @NonNull TextView taskReadOnlyStatusTextView) {
    this.rootView = rootView;
    this.taskReadOnlyStatusCheckBox = taskReadOnlyStatusCheckBox;
    this.taskReadOnlyStatusTextView = taskReadOnlyStatusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_task_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups apply whether or not the root was attached, because attaching does not
    // change the tree under root.
    return bind(root);
  }

  @NonNull
  public static ViewTaskStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both children are absent the error names the check box, not the
      // text view.
      id = R.id.taskReadOnlyStatusCheckBox;
      CheckBox taskReadOnlyStatusCheckBox = rootView.findViewById(id);
      if (taskReadOnlyStatusCheckBox == null) {
        break missingId;
      }

      id = R.id.taskReadOnlyStatusTextView;
      TextView taskReadOnlyStatusTextView = rootView.findViewById(id);
      if (taskReadOnlyStatusTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind is given a root that is not a
      // LinearLayout.
      return new ViewTaskStatusBinding((LinearLayout) rootView, taskReadOnlyStatusCheckBox,
          taskReadOnlyStatusTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
