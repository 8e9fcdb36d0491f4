/*
 * Wraps the item_empty layout, whose root is a single TextView. bind checks for null and casts the
 * root, so rootView and emptyItemLabelTextView are the same view.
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

public final class ItemEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView emptyItemLabelTextView;

  private ItemEmptyBinding(@NonNull TextView rootView, @NonNull TextView emptyItemLabelTextView) {
    this.rootView = rootView;
    this.emptyItemLabelTextView = emptyItemLabelTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens via addView when attachToParent is
    // true, requiring a non-null parent.
    View root = inflater.inflate(R.layout.item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyBinding bind(@NonNull View rootView) {
    // No child IDs exist to check, so the null root is the only case reported by message, using
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView emptyItemLabelTextView = (TextView) rootView;

    return new ItemEmptyBinding((TextView) rootView, emptyItemLabelTextView);
  }
}
