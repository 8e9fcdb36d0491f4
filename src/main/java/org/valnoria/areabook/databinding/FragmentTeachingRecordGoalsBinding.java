/*
 * Binds the teaching record goals layout. Its only required view is the root FrameLayout, which
 * also serves as the tabs container, so bind needs no child lookup and both fields refer to the
 * same view.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class FragmentTeachingRecordGoalsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same view as rootView, not to a child of it.
   */
  @NonNull
  public final FrameLayout teachingRecordGoalListTabsContainer;

  private FragmentTeachingRecordGoalsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout teachingRecordGoalListTabsContainer) {
    this.rootView = rootView;
    this.teachingRecordGoalListTabsContainer = teachingRecordGoalListTabsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeachingRecordGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeachingRecordGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root, which it uses for both
    // fields.
    View root = inflater.inflate(R.layout.fragment_teaching_record_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeachingRecordGoalsBinding bind(@NonNull View rootView) {
    // A cast accepts null, so without this check a null root would yield a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout teachingRecordGoalListTabsContainer = (FrameLayout) rootView;

    return new FragmentTeachingRecordGoalsBinding((FrameLayout) rootView,
        teachingRecordGoalListTabsContainer);
  }
}
