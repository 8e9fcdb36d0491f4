/*
 * Wraps the child toolbar layout, whose only bound view is its root MaterialToolbar. inflate
 * builds the tree and hands the root to bind, which casts it and stores it both as rootView and as
 * childToolbar.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import org.valnoria.areabook.R;

public final class ToolbarChildBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar childToolbar;

  private ToolbarChildBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar childToolbar) {
    this.rootView = rootView;
    this.childToolbar = childToolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the view passed to bind is the
    // toolbar and not the parent.
    View root = inflater.inflate(R.layout.toolbar_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChildBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unchanged and yield a binding with null fields, so
    // this check fails early with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialToolbar childToolbar = (MaterialToolbar) rootView;

    return new ToolbarChildBinding((MaterialToolbar) rootView, childToolbar);
  }
}
