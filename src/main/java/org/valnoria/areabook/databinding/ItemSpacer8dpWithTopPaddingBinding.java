/*
 * Wraps the item_spacer_8dp_with_top_padding layout. With no children to look up, bind only checks
 * that the root is non-null and keeps it as a plain View.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ItemSpacer8dpWithTopPaddingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemSpacer8dpWithTopPaddingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpacer8dpWithTopPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpacer8dpWithTopPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout parameters. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_spacer_8dp_with_top_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpacer8dpWithTopPaddingBinding bind(@NonNull View rootView) {
    // A null root fails here with the name "rootView", rather than being stored and returned later
    // by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSpacer8dpWithTopPaddingBinding(rootView);
  }
}
