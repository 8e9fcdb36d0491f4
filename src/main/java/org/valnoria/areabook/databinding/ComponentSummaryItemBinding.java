/*
 * Binds a summary-item layout, exposing a color bar view plus number and title text views. inflate
 * adds the layout's views into the caller's parent and binds against that parent, which becomes
 * getRoot. bind resolves the three IDs in order and throws a NullPointerException with the
 * resource name of the first one not found.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.valnoria.areabook.R;

public final class ComponentSummaryItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as a plain View, so a view of any class carrying this ID satisfies bind.
   */
  @NonNull
  public final View summaryItemColorBarView;

  @NonNull
  public final TextView summaryItemNumberTextView;

  @NonNull
  public final TextView summaryItemTitleTextView;

  private ComponentSummaryItemBinding(@NonNull View rootView,
      @NonNull View summaryItemColorBarView, @NonNull TextView summaryItemNumberTextView,
      @NonNull TextView summaryItemTitleTextView) {
    this.rootView = rootView;
    this.summaryItemColorBarView = summaryItemColorBarView;
    this.summaryItemNumberTextView = summaryItemNumberTextView;
    this.summaryItemTitleTextView = summaryItemTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at once, since the parent both receives the views and is the binding's
    // root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.component_summary_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentSummaryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the failure path knows which view was absent. If the color
    // bar is found but the number text view is not, the message names
    // R.id.summaryItemNumberTextView and the title is never looked up.
    missingId: {
      id = R.id.summaryItemColorBarView;
      View summaryItemColorBarView = rootView.findViewById(id);
      if (summaryItemColorBarView == null) {
        break missingId;
      }

      id = R.id.summaryItemNumberTextView;
      TextView summaryItemNumberTextView = rootView.findViewById(id);
      if (summaryItemNumberTextView == null) {
        break missingId;
      }

      id = R.id.summaryItemTitleTextView;
      TextView summaryItemTitleTextView = rootView.findViewById(id);
      if (summaryItemTitleTextView == null) {
        break missingId;
      }

      return new ComponentSummaryItemBinding(rootView, summaryItemColorBarView,
          summaryItemNumberTextView, summaryItemTitleTextView);
    }
    // getResourceName yields the "package:type/entry" form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
