/*
 * Gives typed access to the views of the item_custom_group layout: its LinearLayout root, a
 * TextView and a nested LinearLayout named dragIconLayout. inflate and bind follow one path:
 * inflate the layout, optionally attach it, then let bind resolve the children by ID. bind throws
 * NullPointerException naming the first child it could not find. customGroupItemLayout and
 * rootView refer to the same root view.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ItemCustomGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customGroupItemLayout;

  @NonNull
  public final TextView customGroupTextView;

  @NonNull
  public final LinearLayout dragIconLayout;

  private ItemCustomGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customGroupItemLayout, @NonNull TextView customGroupTextView,
      @NonNull LinearLayout dragIconLayout) {
    this.rootView = rootView;
    this.customGroupItemLayout = customGroupItemLayout;
    this.customGroupTextView = customGroupTextView;
    this.dragIconLayout = dragIconLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the root takes the parent's layout params. addView then
    // attaches it only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomGroupBinding bind(@NonNull View rootView) {
    // The root is cast up front, so a root of another type fails here before any child lookup.
    LinearLayout customGroupItemLayout = (LinearLayout) rootView;

    int id;
    // The two lookups run in order. A missing customGroupTextView is reported even when
    // dragIconLayout is also missing, since the block exits at the first null.
    missingId: {
      id = R.id.customGroupTextView;
      TextView customGroupTextView = rootView.findViewById(id);
      if (customGroupTextView == null) {
        break missingId;
      }

      id = R.id.dragIconLayout;
      LinearLayout dragIconLayout = rootView.findViewById(id);
      if (dragIconLayout == null) {
        break missingId;
      }

      return new ItemCustomGroupBinding((LinearLayout) rootView, customGroupItemLayout,
          customGroupTextView, dragIconLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
