/*
 * Binds the saved-filter list item, giving typed access to its delete and edit icons and its name
 * label under a LinearLayout root. Both inflate overloads produce a detached view, optionally add
 * it to the parent, and then pass it to bind. bind checks the three children in declaration order
 * and builds the binding only when all are present.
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

public final class ItemSavedFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView savedFilterDeleteImageView;

  @NonNull
  public final ImageView savedFilterEditImageView;

  @NonNull
  public final TextView savedFilterNameTextView;

  private ItemSavedFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView savedFilterDeleteImageView, @NonNull ImageView savedFilterEditImageView,
      @NonNull TextView savedFilterNameTextView) {
    this.rootView = rootView;
    this.savedFilterDeleteImageView = savedFilterDeleteImageView;
    this.savedFilterEditImageView = savedFilterEditImageView;
    this.savedFilterNameTextView = savedFilterNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a view with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the caller's flag is honoured below through addView
    // instead.
    View root = inflater.inflate(R.layout.item_saved_filter, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedFilterBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.savedFilterDeleteImageView;
      ImageView savedFilterDeleteImageView = rootView.findViewById(id);
      if (savedFilterDeleteImageView == null) {
        break missingId;
      }

      id = R.id.savedFilterEditImageView;
      ImageView savedFilterEditImageView = rootView.findViewById(id);
      if (savedFilterEditImageView == null) {
        break missingId;
      }

      id = R.id.savedFilterNameTextView;
      TextView savedFilterNameTextView = rootView.findViewById(id);
      if (savedFilterNameTextView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type can cause ClassCastException.
      return new ItemSavedFilterBinding((LinearLayout) rootView, savedFilterDeleteImageView,
          savedFilterEditImageView, savedFilterNameTextView);
    }
    // Example: if the delete and edit icons are present but the name label is not, id equals
    // R.id.savedFilterNameTextView, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
