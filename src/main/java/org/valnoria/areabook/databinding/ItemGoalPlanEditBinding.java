/*
 * Binds the editable plan row: a LinearLayout root holding a checkbox, date and next-step texts,
 * an info layout, and separate edit and delete images. Callers either inflate
 * R.layout.item_goal_plan_edit, optionally attaching it to a parent, or bind an existing view, and
 * both paths end in bind. bind looks up the six children by ID in declaration order and throws a
 * NullPointerException carrying the resource name of the first one missing. The private
 * constructor only stores the checked references, so every field is non-null.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ItemGoalPlanEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox goalPlanEditItemCheckBox;

  @NonNull
  public final TextView goalPlanEditItemDateTextView;

  @NonNull
  public final ImageView goalPlanEditItemDeleteImageView;

  @NonNull
  public final ImageView goalPlanEditItemEditImageView;

  @NonNull
  public final LinearLayout goalPlanEditItemInfoLayout;

  @NonNull
  public final TextView goalPlanEditItemNextStepTextView;

  private ItemGoalPlanEditBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox goalPlanEditItemCheckBox, @NonNull TextView goalPlanEditItemDateTextView,
      @NonNull ImageView goalPlanEditItemDeleteImageView,
      @NonNull ImageView goalPlanEditItemEditImageView,
      @NonNull LinearLayout goalPlanEditItemInfoLayout,
      @NonNull TextView goalPlanEditItemNextStepTextView) {
    this.rootView = rootView;
    this.goalPlanEditItemCheckBox = goalPlanEditItemCheckBox;
    this.goalPlanEditItemDateTextView = goalPlanEditItemDateTextView;
    this.goalPlanEditItemDeleteImageView = goalPlanEditItemDeleteImageView;
    this.goalPlanEditItemEditImageView = goalPlanEditItemEditImageView;
    this.goalPlanEditItemInfoLayout = goalPlanEditItemInfoLayout;
    this.goalPlanEditItemNextStepTextView = goalPlanEditItemNextStepTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalPlanEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goal_plan_edit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. The view is added here, after inflating without attach, so that
      // bind still receives the row root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalPlanEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup sets id first, and a break leaves the block with that ID. For example, when only
    // the edit image is absent, id is R.id.goalPlanEditItemEditImageView and the checkbox, date
    // and delete lookups have already succeeded.
    missingId: {
      id = R.id.goalPlanEditItemCheckBox;
      CheckBox goalPlanEditItemCheckBox = rootView.findViewById(id);
      if (goalPlanEditItemCheckBox == null) {
        break missingId;
      }

      id = R.id.goalPlanEditItemDateTextView;
      TextView goalPlanEditItemDateTextView = rootView.findViewById(id);
      if (goalPlanEditItemDateTextView == null) {
        break missingId;
      }

      id = R.id.goalPlanEditItemDeleteImageView;
      ImageView goalPlanEditItemDeleteImageView = rootView.findViewById(id);
      if (goalPlanEditItemDeleteImageView == null) {
        break missingId;
      }

      id = R.id.goalPlanEditItemEditImageView;
      ImageView goalPlanEditItemEditImageView = rootView.findViewById(id);
      if (goalPlanEditItemEditImageView == null) {
        break missingId;
      }

      id = R.id.goalPlanEditItemInfoLayout;
      LinearLayout goalPlanEditItemInfoLayout = rootView.findViewById(id);
      if (goalPlanEditItemInfoLayout == null) {
        break missingId;
      }

      id = R.id.goalPlanEditItemNextStepTextView;
      TextView goalPlanEditItemNextStepTextView = rootView.findViewById(id);
      if (goalPlanEditItemNextStepTextView == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. The LinearLayout cast fails with
      // ClassCastException if the root passed to bind is another view type.
      return new ItemGoalPlanEditBinding((LinearLayout) rootView, goalPlanEditItemCheckBox,
          goalPlanEditItemDateTextView, goalPlanEditItemDeleteImageView,
          goalPlanEditItemEditImageView, goalPlanEditItemInfoLayout, goalPlanEditItemNextStepTextView);
    }
    // Looking up the name needs the root's Resources. The ID itself is always one of the R.id
    // values set in the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
