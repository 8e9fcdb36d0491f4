/*
 * Binds a type selector row: a LinearLayout root with a type icon image and a value text. inflate
 * creates R.layout.item_gvsg_type_selector, attaches it only when asked, and passes it to bind.
 * bind finds the two children by ID, icon first, and throws on the first one missing. The result
 * holds the root and both children in final fields.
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

public final class ItemGvsgTypeSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gvsgTypeSelectorTypeIconImageView;

  @NonNull
  public final TextView gvsgTypeSelectorValueTextView;

  private ItemGvsgTypeSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gvsgTypeSelectorTypeIconImageView,
      @NonNull TextView gvsgTypeSelectorValueTextView) {
    this.rootView = rootView;
    this.gvsgTypeSelectorTypeIconImageView = gvsgTypeSelectorTypeIconImageView;
    this.gvsgTypeSelectorValueTextView = gvsgTypeSelectorValueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGvsgTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGvsgTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not delegated to the inflater, so the inflater returns the selector root rather
    // than the parent. An attachToParent of true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_gvsg_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGvsgTypeSelectorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If both views are absent, only the icon is reported, since the block exits at the first
    // failed lookup.
    missingId: {
      id = R.id.gvsgTypeSelectorTypeIconImageView;
      ImageView gvsgTypeSelectorTypeIconImageView = rootView.findViewById(id);
      if (gvsgTypeSelectorTypeIconImageView == null) {
        break missingId;
      }

      id = R.id.gvsgTypeSelectorValueTextView;
      TextView gvsgTypeSelectorValueTextView = rootView.findViewById(id);
      if (gvsgTypeSelectorValueTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemGvsgTypeSelectorBinding((LinearLayout) rootView,
          gvsgTypeSelectorTypeIconImageView, gvsgTypeSelectorValueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
