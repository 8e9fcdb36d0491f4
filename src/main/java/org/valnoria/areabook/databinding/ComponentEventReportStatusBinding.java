/*
 * Binds the report status layout, whose root is a LinearLayout holding three status icons and a
 * text view. Unlike the merge-style bindings, inflate creates the layout as its own root view,
 * adds it to a parent only when asked, and binds that new root. The one-argument inflate produces
 * a detached view. bind finds the four children by id and casts the root to LinearLayout before
 * building the binding.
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

public final class ComponentEventReportStatusBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the layout's root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eventReportStatusHappenedIconImageView;

  @NonNull
  public final ImageView eventReportStatusMissedIconImageView;

  @NonNull
  public final TextView eventReportStatusTextView;

  @NonNull
  public final ImageView eventReportStatusUnreportedIconImageView;

  private ComponentEventReportStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView eventReportStatusHappenedIconImageView,
      @NonNull ImageView eventReportStatusMissedIconImageView,
      @NonNull TextView eventReportStatusTextView,
      @NonNull ImageView eventReportStatusUnreportedIconImageView) {
    this.rootView = rootView;
    this.eventReportStatusHappenedIconImageView = eventReportStatusHappenedIconImageView;
    this.eventReportStatusMissedIconImageView = eventReportStatusMissedIconImageView;
    this.eventReportStatusTextView = eventReportStatusTextView;
    this.eventReportStatusUnreportedIconImageView = eventReportStatusUnreportedIconImageView;
  }

  /**
   * The covariant return type lets callers use the root as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEventReportStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params from a container and is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentEventReportStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while deferring the attach. The returned view is the layout's own root, not parent.
    View root = inflater.inflate(R.layout.component_event_report_status, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root rather than parent limits the lookups to this layout's own views.
    return bind(root);
  }

  @NonNull
  public static ComponentEventReportStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run in the order happened, missed, text, unreported. For example, if only the
    // text view is absent, both icon lookups succeed and id is R.id.eventReportStatusTextView when
    // the block is left.
    missingId: {
      id = R.id.eventReportStatusHappenedIconImageView;
      ImageView eventReportStatusHappenedIconImageView = rootView.findViewById(id);
      if (eventReportStatusHappenedIconImageView == null) {
        break missingId;
      }

      id = R.id.eventReportStatusMissedIconImageView;
      ImageView eventReportStatusMissedIconImageView = rootView.findViewById(id);
      if (eventReportStatusMissedIconImageView == null) {
        break missingId;
      }

      id = R.id.eventReportStatusTextView;
      TextView eventReportStatusTextView = rootView.findViewById(id);
      if (eventReportStatusTextView == null) {
        break missingId;
      }

      id = R.id.eventReportStatusUnreportedIconImageView;
      ImageView eventReportStatusUnreportedIconImageView = rootView.findViewById(id);
      if (eventReportStatusUnreportedIconImageView == null) {
        break missingId;
      }

      // When bind is called directly on a view that is not a LinearLayout, this cast throws
      // ClassCastException, even though all four lookups have already succeeded.
      return new ComponentEventReportStatusBinding((LinearLayout) rootView,
          eventReportStatusHappenedIconImageView, eventReportStatusMissedIconImageView,
          eventReportStatusTextView, eventReportStatusUnreportedIconImageView);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
