/*
 * Binds the view_collapsible_header layout, a LinearLayout root holding a chevron image, to an
 * object that exposes both. inflate builds the tree and hands its root to bind. bind finds the
 * chevron by id and throws a NullPointerException naming the id if it is absent.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ViewCollapsibleHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collapsibleChevronImageView;

  /**
   * Holds the same object as the private root; bind casts the root rather than looking this view
   * up.
   */
  @NonNull
  public final LinearLayout collapsibleHeaderLayout;

  private ViewCollapsibleHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView collapsibleChevronImageView,
      @NonNull LinearLayout collapsibleHeaderLayout) {
    this.rootView = rootView;
    this.collapsibleChevronImageView = collapsibleChevronImageView;
    this.collapsibleHeaderLayout = collapsibleHeaderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollapsibleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the header detached with no parent layout params; the caller adds it wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollapsibleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives layout params that fit the parent,
    // while keeping the header as the returned view. addView then attaches it only on request.
    View root = inflater.inflate(R.layout.view_collapsible_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollapsibleHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.collapsibleChevronImageView;
      ImageView collapsibleChevronImageView = rootView.findViewById(id);
      if (collapsibleChevronImageView == null) {
        break missingId;
      }

      LinearLayout collapsibleHeaderLayout = (LinearLayout) rootView;

      return new ViewCollapsibleHeaderBinding((LinearLayout) rootView,
          collapsibleChevronImageView, collapsibleHeaderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
