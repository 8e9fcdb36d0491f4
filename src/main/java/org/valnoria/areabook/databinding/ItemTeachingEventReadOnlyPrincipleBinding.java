/*
 * Wraps the item_teaching_event_read_only_principle row. It shares the icon and name ids used by
 * ItemTeachingEventPrincipleBinding but has a LinearLayout root and no status views. The inflate
 * overloads load the layout and pass it to bind. bind requires the icon and then the name to be
 * found by id, and throws a NullPointerException naming the first missing one. Only the root, icon
 * and name references are kept.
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

public final class ItemTeachingEventReadOnlyPrincipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView teachingEventPrincipleIconImageView;

  @NonNull
  public final TextView teachingEventPrincipleNameTextView;

  private ItemTeachingEventReadOnlyPrincipleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView teachingEventPrincipleIconImageView,
      @NonNull TextView teachingEventPrincipleNameTextView) {
    this.rootView = rootView;
    this.teachingEventPrincipleIconImageView = teachingEventPrincipleIconImageView;
    this.teachingEventPrincipleNameTextView = teachingEventPrincipleNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeachingEventReadOnlyPrincipleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the row detached; the caller attaches it later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeachingEventReadOnlyPrincipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_teaching_event_read_only_principle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeachingEventReadOnlyPrincipleBinding bind(@NonNull View rootView) {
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

      // Cast to LinearLayout because this row's root differs from the FrameLayout root of the
      // other principle row; a root of the wrong type throws ClassCastException.
      return new ItemTeachingEventReadOnlyPrincipleBinding((LinearLayout) rootView,
          teachingEventPrincipleIconImageView, teachingEventPrincipleNameTextView);
    }
    // Reached only by a break, so id is the icon's or the name's id, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
