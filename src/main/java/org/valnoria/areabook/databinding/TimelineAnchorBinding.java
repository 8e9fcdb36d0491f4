/*
 * Wraps the timeline anchor layout, whose whole content is a single ImageView root with no child
 * views to look up. inflate expands the layout, can add it to a parent, and passes the result to
 * bind. bind only checks the root for null and casts it.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.valnoria.areabook.R;

public final class TimelineAnchorBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private TimelineAnchorBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching; parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.timeline_anchor, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineAnchorBinding bind(@NonNull View rootView) {
    // The only check bind makes, since there are no child IDs to verify.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the root is not an ImageView.
    return new TimelineAnchorBinding((ImageView) rootView);
  }
}
