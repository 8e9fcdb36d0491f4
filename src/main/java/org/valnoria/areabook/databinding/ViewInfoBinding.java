/*
 * Wraps the view_info layout, whose root is itself a single TextView, so the root and infoText
 * name the same object. Callers either inflate a fresh copy, optionally adding it to a parent, or
 * bind an existing root.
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

/**
 * A view binding for <code>view_info.xml</code>.
 */
public final class ViewInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, since bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final TextView infoText;

  private ViewInfoBinding(@NonNull TextView rootView, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView infoText = (TextView) rootView;

    return new ViewInfoBinding((TextView) rootView, infoText);
  }
}
