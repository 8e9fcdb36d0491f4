/*
 * Wraps the no-shadow child toolbar layout, whose root MaterialToolbar is the only view it
 * exposes. Both inflate overloads inflate the layout and pass its root to bind, which casts it and
 * stores the same object in rootView and childToolbar.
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

public final class ToolbarChildNoShadowBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar childToolbar;

  private ToolbarChildNoShadowBinding(@NonNull MaterialToolbar rootView,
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
  public static ToolbarChildNoShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChildNoShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only provides layout params; the later addView decides attachment,
    // keeping the toolbar as the view handed to bind.
    View root = inflater.inflate(R.layout.toolbar_child_no_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChildNoShadowBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and produce a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than MaterialToolbar fails here with ClassCastException.
    MaterialToolbar childToolbar = (MaterialToolbar) rootView;

    return new ToolbarChildNoShadowBinding((MaterialToolbar) rootView, childToolbar);
  }
}
