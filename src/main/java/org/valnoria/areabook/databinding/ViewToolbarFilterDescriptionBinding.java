/*
 * Wraps a layout with a LinearLayout root that holds an edit image and a text view, so callers
 * reach both without searching the tree. The inflate overloads build the view tree and pass it to
 * bind. bind finds each child by id in turn, throws an exception naming the first missing one, and
 * otherwise constructs the binding.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ViewToolbarFilterDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toolbarFilterDescriptionEditImageView;

  @NonNull
  public final TextView toolbarFilterDescriptionTextView;

  private ViewToolbarFilterDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView toolbarFilterDescriptionEditImageView,
      @NonNull TextView toolbarFilterDescriptionTextView) {
    this.rootView = rootView;
    this.toolbarFilterDescriptionEditImageView = toolbarFilterDescriptionEditImageView;
    this.toolbarFilterDescriptionTextView = toolbarFilterDescriptionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarFilterDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarFilterDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the inflated root, not the parent, reaches
    // bind; addView then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_toolbar_filter_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarFilterDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.toolbarFilterDescriptionEditImageView;
      // The generic findViewById result is cast to ImageView on assignment, so a view with this id
      // but an unrelated type throws ClassCastException rather than being reported as missing.
      ImageView toolbarFilterDescriptionEditImageView = rootView.findViewById(id);
      if (toolbarFilterDescriptionEditImageView == null) {
        break missingId;
      }

      id = R.id.toolbarFilterDescriptionTextView;
      TextView toolbarFilterDescriptionTextView = rootView.findViewById(id);
      if (toolbarFilterDescriptionTextView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type shows up as
      // ClassCastException only when the children are otherwise complete.
      return new ViewToolbarFilterDescriptionBinding((LinearLayout) rootView,
          toolbarFilterDescriptionEditImageView, toolbarFilterDescriptionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
