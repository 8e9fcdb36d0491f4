/*
 * Wraps the item_teaching_event_principle row: a FrameLayout root holding an icon, a name text
 * view, a status CardView and three further icon views. Both inflate overloads load the layout and
 * pass it to bind. bind checks the six children by id in the order icon, name, not-taught icon,
 * status card, taught icon, taught-revisit icon, and builds the binding only when all six are
 * present. The first absent id ends the lookup and its resource name is reported in a
 * NullPointerException; children after it are never looked up. The binding keeps references only,
 * and filling or showing the views is left to callers.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ItemTeachingEventPrincipleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView teachingEventPrincipleIconImageView;

  @NonNull
  public final TextView teachingEventPrincipleNameTextView;

  @NonNull
  public final ImageView teachingEventPrincipleNotTaughtIconImageView;

  /**
   * Looked up as a CardView; a view of a different type under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final CardView teachingEventPrincipleStatusCardView;

  @NonNull
  public final ImageView teachingEventPrincipleTaughtIconImageView;

  @NonNull
  public final ImageView teachingEventPrincipleTaughtRevisitIconImageView;

  private ItemTeachingEventPrincipleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView teachingEventPrincipleIconImageView,
      @NonNull TextView teachingEventPrincipleNameTextView,
      @NonNull ImageView teachingEventPrincipleNotTaughtIconImageView,
      @NonNull CardView teachingEventPrincipleStatusCardView,
      @NonNull ImageView teachingEventPrincipleTaughtIconImageView,
      @NonNull ImageView teachingEventPrincipleTaughtRevisitIconImageView) {
    this.rootView = rootView;
    this.teachingEventPrincipleIconImageView = teachingEventPrincipleIconImageView;
    this.teachingEventPrincipleNameTextView = teachingEventPrincipleNameTextView;
    this.teachingEventPrincipleNotTaughtIconImageView = teachingEventPrincipleNotTaughtIconImageView;
    this.teachingEventPrincipleStatusCardView = teachingEventPrincipleStatusCardView;
    this.teachingEventPrincipleTaughtIconImageView = teachingEventPrincipleTaughtIconImageView;
    this.teachingEventPrincipleTaughtRevisitIconImageView = teachingEventPrincipleTaughtRevisitIconImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeachingEventPrincipleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached row with no parent layout parameters, for a caller that adds it to
    // a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeachingEventPrincipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so it supplies layout parameters only. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_teaching_event_principle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeachingEventPrincipleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.teachingEventPrincipleIconImageView;
      ImageView teachingEventPrincipleIconImageView = rootView.findViewById(id);
      if (teachingEventPrincipleIconImageView == null) {
        break missingId;
      }

      id = R.id.teachingEventPrincipleNameTextView;
      TextView teachingEventPrincipleNameTextView = rootView.findViewById(id);
      if (teachingEventPrincipleNameTextView == null) {
        break missingId;
      }

      id = R.id.teachingEventPrincipleNotTaughtIconImageView;
      ImageView teachingEventPrincipleNotTaughtIconImageView = rootView.findViewById(id);
      if (teachingEventPrincipleNotTaughtIconImageView == null) {
        break missingId;
      }

      id = R.id.teachingEventPrincipleStatusCardView;
      // The assignment casts the found view to CardView, so the layout must declare this id on a
      // CardView.
      CardView teachingEventPrincipleStatusCardView = rootView.findViewById(id);
      if (teachingEventPrincipleStatusCardView == null) {
        break missingId;
      }

      id = R.id.teachingEventPrincipleTaughtIconImageView;
      ImageView teachingEventPrincipleTaughtIconImageView = rootView.findViewById(id);
      if (teachingEventPrincipleTaughtIconImageView == null) {
        break missingId;
      }

      id = R.id.teachingEventPrincipleTaughtRevisitIconImageView;
      ImageView teachingEventPrincipleTaughtRevisitIconImageView = rootView.findViewById(id);
      if (teachingEventPrincipleTaughtRevisitIconImageView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so unlike the LinearLayout rows in this package, this
      // layout's top view must be a FrameLayout.
      return new ItemTeachingEventPrincipleBinding((FrameLayout) rootView,
          teachingEventPrincipleIconImageView, teachingEventPrincipleNameTextView,
          teachingEventPrincipleNotTaughtIconImageView, teachingEventPrincipleStatusCardView,
          teachingEventPrincipleTaughtIconImageView, teachingEventPrincipleTaughtRevisitIconImageView);
    }
    // For example, with the name text view absent, the break comes right after id is set to
    // R.id.teachingEventPrincipleNameTextView, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
