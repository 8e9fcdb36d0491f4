/*
 * Holds typed references to the views of a list row with a LinearLayout root: a chevron image, an
 * inset divider, an inner layout and a value text. inflate creates the view tree without attaching
 * it, adds it to the parent if asked, and passes it to bind. bind looks up each of the four
 * children by ID in a fixed order and fails on the first one absent. The resulting object is
 * immutable and keeps the root for getRoot.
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

public final class ItemFindingSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView findingSourceItemChevronImageView;

  @NonNull
  public final View findingSourceItemDividerInsetView;

  @NonNull
  public final LinearLayout findingSourceItemLayout;

  @NonNull
  public final TextView findingSourceItemValueTextView;

  private ItemFindingSourceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView findingSourceItemChevronImageView,
      @NonNull View findingSourceItemDividerInsetView,
      @NonNull LinearLayout findingSourceItemLayout,
      @NonNull TextView findingSourceItemValueTextView) {
    this.rootView = rootView;
    this.findingSourceItemChevronImageView = findingSourceItemChevronImageView;
    this.findingSourceItemDividerInsetView = findingSourceItemDividerInsetView;
    this.findingSourceItemLayout = findingSourceItemLayout;
    this.findingSourceItemValueTextView = findingSourceItemValueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindingSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to produce
    // layout params from and are dropped, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindingSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_finding_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindingSourceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so an ID placed anywhere in the
      // tree is found. id is updated before each lookup so that the failure path can name the one
      // that was missing.
      id = R.id.findingSourceItemChevronImageView;
      ImageView findingSourceItemChevronImageView = rootView.findViewById(id);
      if (findingSourceItemChevronImageView == null) {
        break missingId;
      }

      id = R.id.findingSourceItemDividerInsetView;
      View findingSourceItemDividerInsetView = rootView.findViewById(id);
      if (findingSourceItemDividerInsetView == null) {
        break missingId;
      }

      id = R.id.findingSourceItemLayout;
      LinearLayout findingSourceItemLayout = rootView.findViewById(id);
      if (findingSourceItemLayout == null) {
        break missingId;
      }

      id = R.id.findingSourceItemValueTextView;
      TextView findingSourceItemValueTextView = rootView.findViewById(id);
      if (findingSourceItemValueTextView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the given root is some other view
      // type, even when all four children were found.
      return new ItemFindingSourceBinding((LinearLayout) rootView, findingSourceItemChevronImageView,
          findingSourceItemDividerInsetView, findingSourceItemLayout, findingSourceItemValueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
