/*
 * Wraps the item_teaching_event_commitment layout, whose root is itself a TextView, so there are
 * no children to look up. The root and the name field refer to the same view.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ItemTeachingEventCommitmentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView teachingEventCommitmentNameTextView;

  private ItemTeachingEventCommitmentBinding(@NonNull TextView rootView,
      @NonNull TextView teachingEventCommitmentNameTextView) {
    this.rootView = rootView;
    this.teachingEventCommitmentNameTextView = teachingEventCommitmentNameTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeachingEventCommitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeachingEventCommitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching with addView requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_teaching_event_commitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeachingEventCommitmentBinding bind(@NonNull View rootView) {
    // The explicit check is needed because the annotation is not enforced at run time, and casting
    // null succeeds, so a null root would otherwise be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The name view is the root itself, so the layout's top-level view must be a TextView or this
    // cast throws ClassCastException.
    TextView teachingEventCommitmentNameTextView = (TextView) rootView;

    return new ItemTeachingEventCommitmentBinding((TextView) rootView,
        teachingEventCommitmentNameTextView);
  }
}
