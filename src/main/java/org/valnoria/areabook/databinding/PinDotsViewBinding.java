/*
 * Holds references to four views, named pinDot1 through pinDot4, inside a LinearLayout root.
 * inflate expands the layout, can add it to a parent, and defers to bind. bind checks the four IDs
 * in order and throws a NullPointerException naming the first one it cannot find. The dots are
 * typed as plain View, so using methods of a specific widget takes a cast.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class PinDotsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, as are the other three dots.
   */
  @NonNull
  public final View pinDot1;

  @NonNull
  public final View pinDot2;

  @NonNull
  public final View pinDot3;

  @NonNull
  public final View pinDot4;

  private PinDotsViewBinding(@NonNull LinearLayout rootView, @NonNull View pinDot1,
      @NonNull View pinDot2, @NonNull View pinDot3, @NonNull View pinDot4) {
    this.rootView = rootView;
    this.pinDot1 = pinDot1;
    this.pinDot2 = pinDot2;
    this.pinDot3 = pinDot3;
    this.pinDot4 = pinDot4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinDotsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinDotsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching; parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.pin_dots_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinDotsViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in order from 1 to 4. If pinDot1 and pinDot2 are present but pinDot3 is not, id
    // holds R.id.pinDot3 and pinDot4 is never looked up.
    missingId: {
      id = R.id.pinDot1;
      View pinDot1 = rootView.findViewById(id);
      if (pinDot1 == null) {
        break missingId;
      }

      id = R.id.pinDot2;
      View pinDot2 = rootView.findViewById(id);
      if (pinDot2 == null) {
        break missingId;
      }

      id = R.id.pinDot3;
      View pinDot3 = rootView.findViewById(id);
      if (pinDot3 == null) {
        break missingId;
      }

      id = R.id.pinDot4;
      View pinDot4 = rootView.findViewById(id);
      if (pinDot4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PinDotsViewBinding((LinearLayout) rootView, pinDot1, pinDot2, pinDot3, pinDot4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
