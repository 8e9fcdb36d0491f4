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

/**
 * Binds the view_goal_type_choice layout, a LinearLayout root with an icon image and a label, to a
 * binding object. The inflate overloads create the tree and pass its root to bind. bind locates
 * the icon and then the label by id, and throws a NullPointerException naming the first one it
 * cannot find.
 */
public final class ViewGoalTypeChoiceBinding implements ViewBinding {
  /**
   * Reached only through getRoot; no public field holds the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goalTypeChoiceIconImageView;

  @NonNull
  public final TextView goalTypeChoiceLabelTextView;

  private ViewGoalTypeChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView goalTypeChoiceIconImageView,
      @NonNull TextView goalTypeChoiceLabelTextView) {
    this.rootView = rootView;
    this.goalTypeChoiceIconImageView = goalTypeChoiceIconImageView;
    this.goalTypeChoiceLabelTextView = goalTypeChoiceLabelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoalTypeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the choice view unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoalTypeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attach false, the inflated choice view is what
    // bind receives, and addView attaches it when requested.
    View root = inflater.inflate(R.layout.view_goal_type_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoalTypeChoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.goalTypeChoiceIconImageView;
      ImageView goalTypeChoiceIconImageView = rootView.findViewById(id);
      if (goalTypeChoiceIconImageView == null) {
        break missingId;
      }

      id = R.id.goalTypeChoiceLabelTextView;
      TextView goalTypeChoiceLabelTextView = rootView.findViewById(id);
      if (goalTypeChoiceLabelTextView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ViewGoalTypeChoiceBinding((LinearLayout) rootView, goalTypeChoiceIconImageView,
          goalTypeChoiceLabelTextView);
    }
    // The stored id holds either the icon id or the label id, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
