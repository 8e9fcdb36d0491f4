/*
 * Binds a plan row made of a LinearLayout root with a checkbox, a date text, an info layout and a
 * next-step text. inflate builds the tree from R.layout.item_goal_list_plan and passes it to bind.
 * bind locates the four children by ID in that order and stops at the first absent one with a
 * NullPointerException naming it. The binding keeps the root for getRoot and exposes each child as
 * a final field.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ItemGoalListPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox goalListPlanItemCheckBox;

  @NonNull
  public final TextView goalListPlanItemDateTextView;

  @NonNull
  public final LinearLayout goalListPlanItemInfoLayout;

  @NonNull
  public final TextView goalListPlanItemNextStepTextView;

  private ItemGoalListPlanBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox goalListPlanItemCheckBox, @NonNull TextView goalListPlanItemDateTextView,
      @NonNull LinearLayout goalListPlanItemInfoLayout,
      @NonNull TextView goalListPlanItemNextStepTextView) {
    this.rootView = rootView;
    this.goalListPlanItemCheckBox = goalListPlanItemCheckBox;
    this.goalListPlanItemDateTextView = goalListPlanItemDateTextView;
    this.goalListPlanItemInfoLayout = goalListPlanItemInfoLayout;
    this.goalListPlanItemNextStepTextView = goalListPlanItemNextStepTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalListPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalListPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and returning the parent. Attaching, if
    // asked for, happens in the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_goal_list_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalListPlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id carries the ID being searched out of the block, so the error below can name it. A view
    // that exists but whose type differs from the field fails with ClassCastException instead of
    // this message.
    missingId: {
      id = R.id.goalListPlanItemCheckBox;
      CheckBox goalListPlanItemCheckBox = rootView.findViewById(id);
      if (goalListPlanItemCheckBox == null) {
        break missingId;
      }

      id = R.id.goalListPlanItemDateTextView;
      TextView goalListPlanItemDateTextView = rootView.findViewById(id);
      if (goalListPlanItemDateTextView == null) {
        break missingId;
      }

      id = R.id.goalListPlanItemInfoLayout;
      LinearLayout goalListPlanItemInfoLayout = rootView.findViewById(id);
      if (goalListPlanItemInfoLayout == null) {
        break missingId;
      }

      id = R.id.goalListPlanItemNextStepTextView;
      TextView goalListPlanItemNextStepTextView = rootView.findViewById(id);
      if (goalListPlanItemNextStepTextView == null) {
        break missingId;
      }

      return new ItemGoalListPlanBinding((LinearLayout) rootView, goalListPlanItemCheckBox,
          goalListPlanItemDateTextView, goalListPlanItemInfoLayout, goalListPlanItemNextStepTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
