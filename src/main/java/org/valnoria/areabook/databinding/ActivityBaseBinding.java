/*
 * Wraps the activity_base layout, whose only bound view is its root FrameLayout, so getRoot and
 * frameContainer return the same object. inflate builds the tree unattached, optionally adds it to
 * the parent, and then calls bind, which does no id lookup at all.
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

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  private ActivityBaseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated FrameLayout, which bind needs; attaching is
    // done by addView when requested.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById: the container is the root itself, and this cast requires a
    // FrameLayout root.
    FrameLayout frameContainer = (FrameLayout) rootView;

    return new ActivityBaseBinding((FrameLayout) rootView, frameContainer);
  }
}
