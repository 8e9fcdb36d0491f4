/*
 * Wraps the title-only toolbar layout, whose root MaterialToolbar is the only view exposed, as
 * titleOnlyToolbar. inflate builds the tree and passes its root to bind, which casts it and stores
 * the same object in rootView and titleOnlyToolbar.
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

public final class ToolbarTitleOnlyBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar titleOnlyToolbar;

  private ToolbarTitleOnlyBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar titleOnlyToolbar) {
    this.rootView = rootView;
    this.titleOnlyToolbar = titleOnlyToolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; addView below does the attaching, so
    // bind receives the toolbar.
    View root = inflater.inflate(R.layout.toolbar_title_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleOnlyBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unchanged and leave both fields null, so it is rejected with
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a MaterialToolbar.
    MaterialToolbar titleOnlyToolbar = (MaterialToolbar) rootView;

    return new ToolbarTitleOnlyBinding((MaterialToolbar) rootView, titleOnlyToolbar);
  }
}
