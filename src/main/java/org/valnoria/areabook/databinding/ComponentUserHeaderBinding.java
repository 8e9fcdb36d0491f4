/*
 * Binds the user header layout, whose root is a `LinearLayout` holding a subtitle text view and a
 * missionaries `RecyclerView`. Both `inflate` overloads build a new root from the layout,
 * optionally add it to a parent, and pass that root to `bind`. `bind` finds the two child views by
 * ID and throws, naming the first one not found, if either is missing.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ComponentUserHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userHeaderSubtitleTextView;

  @NonNull
  public final RecyclerView userMissionariesRecyclerView;

  private ComponentUserHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userHeaderSubtitleTextView,
      @NonNull RecyclerView userMissionariesRecyclerView) {
    this.rootView = rootView;
    this.userHeaderSubtitleTextView = userHeaderSubtitleTextView;
    this.userMissionariesRecyclerView = userMissionariesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` with `false` lets the inflater build layout params suited to `parent`
    // without attaching the view yet; attaching is left to the `addView` below.
    View root = inflater.inflate(R.layout.component_user_header, parent, false);
    if (attachToParent) {
      // When `attachToParent` is true, `parent` must be non-null; a null parent here throws
      // `NullPointerException`.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentUserHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.userHeaderSubtitleTextView;
      TextView userHeaderSubtitleTextView = rootView.findViewById(id);
      if (userHeaderSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.userMissionariesRecyclerView;
      RecyclerView userMissionariesRecyclerView = rootView.findViewById(id);
      if (userMissionariesRecyclerView == null) {
        break missingId;
      }

      // The root must be a `LinearLayout`; a root of any other class throws `ClassCastException`
      // here, after both child lookups have succeeded.
      return new ComponentUserHeaderBinding((LinearLayout) rootView, userHeaderSubtitleTextView,
          userMissionariesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
