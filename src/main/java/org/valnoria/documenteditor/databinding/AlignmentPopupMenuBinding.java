/*
 * Gives typed, non-null access to the views of the alignment popup layout. Either inflate overload
 * builds the view tree and hands it to bind, which finds the four alignment image views by ID,
 * casts the root to LinearLayout and stores everything in final fields. After that, the binding
 * only hands out references and keeps no other state.
 */
package org.valnoria.documenteditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.documenteditor.R;

public final class AlignmentPopupMenuBinding implements ViewBinding {
  /**
   * This is the same object as popupLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alignCenterMenuImageView;

  @NonNull
  public final ImageView alignFullMenuImageView;

  @NonNull
  public final ImageView alignLeftMenuImageView;

  @NonNull
  public final ImageView alignRightMenuImageView;

  @NonNull
  public final LinearLayout popupLayout;

  /**
   * This is private, so bind is the only way to build an instance, and each field is checked
   * before it is set.
   */
  private AlignmentPopupMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alignCenterMenuImageView, @NonNull ImageView alignFullMenuImageView,
      @NonNull ImageView alignLeftMenuImageView, @NonNull ImageView alignRightMenuImageView,
      @NonNull LinearLayout popupLayout) {
    this.rootView = rootView;
    this.alignCenterMenuImageView = alignCenterMenuImageView;
    this.alignFullMenuImageView = alignFullMenuImageView;
    this.alignLeftMenuImageView = alignLeftMenuImageView;
    this.alignRightMenuImageView = alignRightMenuImageView;
    this.popupLayout = popupLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlignmentPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the view is added with
   * parent.addView.
   */
  @NonNull
  public static AlignmentPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is passed but attachToRoot is false, so the inflater can build layout params from
    // that parent without adding the view. Adding the view is done separately below.
    View root = inflater.inflate(R.layout.alignment_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlignmentPopupMenuBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID that was not found,
    // so the code after the block can name it.
    missingId: {
      id = R.id.alignCenterMenuImageView;
      ImageView alignCenterMenuImageView = rootView.findViewById(id);
      if (alignCenterMenuImageView == null) {
        break missingId;
      }

      id = R.id.alignFullMenuImageView;
      ImageView alignFullMenuImageView = rootView.findViewById(id);
      if (alignFullMenuImageView == null) {
        break missingId;
      }

      id = R.id.alignLeftMenuImageView;
      ImageView alignLeftMenuImageView = rootView.findViewById(id);
      if (alignLeftMenuImageView == null) {
        break missingId;
      }

      id = R.id.alignRightMenuImageView;
      ImageView alignRightMenuImageView = rootView.findViewById(id);
      if (alignRightMenuImageView == null) {
        break missingId;
      }

      // The root itself is the popup container, so it needs no lookup. A root that is not a
      // LinearLayout throws ClassCastException here, and only after all four children were found.
      LinearLayout popupLayout = (LinearLayout) rootView;

      return new AlignmentPopupMenuBinding((LinearLayout) rootView, alignCenterMenuImageView,
          alignFullMenuImageView, alignLeftMenuImageView, alignRightMenuImageView, popupLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
