package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

/**
 * Binds the view_goal_section layout by inflating it straight into a caller-supplied parent and
 * using that parent as the root. Its children, an icon image and a label, are then found under the
 * parent. Unlike the detached bindings, there is one inflate, it always attaches, and the root is
 * typed as a plain View.
 */
public final class ViewGoalSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView goalSectionIconImageView;

  @NonNull
  public final TextView goalSectionLabelTextView;

  private ViewGoalSectionBinding(@NonNull View rootView,
      @NonNull ImageView goalSectionIconImageView, @NonNull TextView goalSectionLabelTextView) {
    this.rootView = rootView;
    this.goalSectionIconImageView = goalSectionIconImageView;
    this.goalSectionLabelTextView = goalSectionLabelTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoalSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's contents to parent, so no separate addView
    // step is needed.
    inflater.inflate(R.layout.view_goal_section, parent);
    // Binds against the parent itself, so getRoot returns the parent, and the two lookups search
    // everything under it.
    return bind(parent);
  }

  @NonNull
  public static ViewGoalSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.goalSectionIconImageView;
      ImageView goalSectionIconImageView = rootView.findViewById(id);
      if (goalSectionIconImageView == null) {
        break missingId;
      }

      id = R.id.goalSectionLabelTextView;
      TextView goalSectionLabelTextView = rootView.findViewById(id);
      if (goalSectionLabelTextView == null) {
        break missingId;
      }

      return new ViewGoalSectionBinding(rootView, goalSectionIconImageView,
          goalSectionLabelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
