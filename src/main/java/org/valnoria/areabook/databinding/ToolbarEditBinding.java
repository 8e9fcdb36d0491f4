/*
 * Wraps the edit toolbar layout, exposing its root MaterialToolbar as editToolbar. inflate
 * produces the tree and calls bind, which casts the root and stores it both as rootView and as
 * editToolbar.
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

public final class ToolbarEditBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar editToolbar;

  private ToolbarEditBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar editToolbar) {
    this.rootView = rootView;
    this.editToolbar = editToolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the toolbar itself; addView below attaches
    // it only when requested.
    View root = inflater.inflate(R.layout.toolbar_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarEditBinding bind(@NonNull View rootView) {
    // A null cast would succeed silently, so the null is rejected here before any field could be
    // left null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a MaterialToolbar.
    MaterialToolbar editToolbar = (MaterialToolbar) rootView;

    return new ToolbarEditBinding((MaterialToolbar) rootView, editToolbar);
  }
}
