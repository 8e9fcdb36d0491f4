/*
 * Holds typed references to the twenty child views of the home action items layout, ten TextView
 * badges each paired with a LinearLayout, plus the layout's root LinearLayout. Both inflate
 * overloads build the tree from R.layout.layout_home_action_items and pass it to bind. bind can
 * also be called directly on a tree inflated some other way. bind looks up every id once, in a
 * fixed order, and either constructs the binding or throws naming the first id it could not find,
 * so a binding that bind returns never holds a null view.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

/**
 * The action items layout for the home screen.
 */
@SuppressWarnings("all")
public final class LayoutHomeActionItemsBinding implements ViewBinding {
  /**
   * The view that bind was called with; getRoot returns this same object, not a child of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Badge and layout fields come in ten pairs, one per action item. All are final and set once by
   * the constructor, so the references never change after bind returns, though the views they
   * point to can still be changed.
   */
  @NonNull
  public final TextView homeFollowUpActionItemBadgeTextView;

  @NonNull
  public final LinearLayout homeFollowUpActionItemLayout;

  @NonNull
  public final TextView homeGoalsActionItemBadgeTextView;

  @NonNull
  public final LinearLayout homeGoalsActionItemLayout;

  @NonNull
  public final TextView homeNoticesActionItemBadgeTextView;

  @NonNull
  public final LinearLayout homeNoticesActionItemLayout;

  @NonNull
  public final TextView homeNurtureActionItemBadgeTextView;

  @NonNull
  public final LinearLayout homeNurtureActionItemLayout;

  @NonNull
  public final TextView homeQuickNoteActionItemBadgeTextView;

  @NonNull
  public final LinearLayout homeQuickNoteActionItemLayout;

  @NonNull
  public final TextView homeTasksActionItemBadgeTextView;

  /**
   * Unlike its siblings, this name has no Action part, and bind looks it up by
   * R.id.homeTasksItemLayout to match.
   */
  @NonNull
  public final LinearLayout homeTasksItemLayout;

  @NonNull
  public final TextView homeTrainingActionItemBadgeTextView;

  @NonNull
  public final LinearLayout homeTrainingActionItemLayout;

  @NonNull
  public final TextView homeUncontactedActionItemBadgeTextView;

  @NonNull
  public final LinearLayout homeUncontactedActionItemLayout;

  @NonNull
  public final TextView homeUnitRequestsActionItemBadgeTextView;

  @NonNull
  public final LinearLayout homeUnitRequestsActionItemLayout;

  @NonNull
  public final TextView homeUnreportedActionItemBadgeTextView;

  @NonNull
  public final LinearLayout homeUnreportedActionItemLayout;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   * Many neighbouring parameters share a type, so two swapped arguments would still compile; the
   * order must match the call at the end of bind.
   */
  private LayoutHomeActionItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeFollowUpActionItemBadgeTextView,
      @NonNull LinearLayout homeFollowUpActionItemLayout,
      @NonNull TextView homeGoalsActionItemBadgeTextView,
      @NonNull LinearLayout homeGoalsActionItemLayout,
      @NonNull TextView homeNoticesActionItemBadgeTextView,
      @NonNull LinearLayout homeNoticesActionItemLayout,
      @NonNull TextView homeNurtureActionItemBadgeTextView,
      @NonNull LinearLayout homeNurtureActionItemLayout,
      @NonNull TextView homeQuickNoteActionItemBadgeTextView,
      @NonNull LinearLayout homeQuickNoteActionItemLayout,
      @NonNull TextView homeTasksActionItemBadgeTextView,
      @NonNull LinearLayout homeTasksItemLayout,
      @NonNull TextView homeTrainingActionItemBadgeTextView,
      @NonNull LinearLayout homeTrainingActionItemLayout,
      @NonNull TextView homeUncontactedActionItemBadgeTextView,
      @NonNull LinearLayout homeUncontactedActionItemLayout,
      @NonNull TextView homeUnitRequestsActionItemBadgeTextView,
      @NonNull LinearLayout homeUnitRequestsActionItemLayout,
      @NonNull TextView homeUnreportedActionItemBadgeTextView,
      @NonNull LinearLayout homeUnreportedActionItemLayout) {
    this.rootView = rootView;
    this.homeFollowUpActionItemBadgeTextView = homeFollowUpActionItemBadgeTextView;
    this.homeFollowUpActionItemLayout = homeFollowUpActionItemLayout;
    this.homeGoalsActionItemBadgeTextView = homeGoalsActionItemBadgeTextView;
    this.homeGoalsActionItemLayout = homeGoalsActionItemLayout;
    this.homeNoticesActionItemBadgeTextView = homeNoticesActionItemBadgeTextView;
    this.homeNoticesActionItemLayout = homeNoticesActionItemLayout;
    this.homeNurtureActionItemBadgeTextView = homeNurtureActionItemBadgeTextView;
    this.homeNurtureActionItemLayout = homeNurtureActionItemLayout;
    this.homeQuickNoteActionItemBadgeTextView = homeQuickNoteActionItemBadgeTextView;
    this.homeQuickNoteActionItemLayout = homeQuickNoteActionItemLayout;
    this.homeTasksActionItemBadgeTextView = homeTasksActionItemBadgeTextView;
    this.homeTasksItemLayout = homeTasksItemLayout;
    this.homeTrainingActionItemBadgeTextView = homeTrainingActionItemBadgeTextView;
    this.homeTrainingActionItemLayout = homeTrainingActionItemLayout;
    this.homeUncontactedActionItemBadgeTextView = homeUncontactedActionItemBadgeTextView;
    this.homeUncontactedActionItemLayout = homeUncontactedActionItemLayout;
    this.homeUnitRequestsActionItemBadgeTextView = homeUnitRequestsActionItemBadgeTextView;
    this.homeUnitRequestsActionItemLayout = homeUnitRequestsActionItemLayout;
    this.homeUnreportedActionItemBadgeTextView = homeUnreportedActionItemBadgeTextView;
    this.homeUnreportedActionItemLayout = homeUnreportedActionItemLayout;
  }

  /**
   * Returns the view bind received; whether it has a parent depends on how it was inflated or
   * passed in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater has no container from which to build LayoutParams for the
   * root's layout attributes, and the root is left detached for the caller to add.
   */
  @NonNull
  public static LayoutHomeActionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeActionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which bind needs; a non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.layout_home_action_items, parent, false);
    // Attachment is done by hand; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutHomeActionItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup breaks to the one error path after this block; only the return inside
    // the block produces a binding.
    missingId: {
      // id is reassigned before each lookup so that, at any break, it names the view just searched
      // for.
      id = R.id.homeFollowUpActionItemBadgeTextView;
      // findViewById searches rootView and its descendants and returns null when nothing matches.
      // Its result is generic, so a view of another type under this id throws ClassCastException
      // at this assignment instead of reaching the null check.
      TextView homeFollowUpActionItemBadgeTextView = rootView.findViewById(id);
      if (homeFollowUpActionItemBadgeTextView == null) {
        break missingId;
      }

      // Each item's layout is checked right after its badge, and the items go in alphabetical
      // order of their names, from FollowUp to Unreported.
      id = R.id.homeFollowUpActionItemLayout;
      LinearLayout homeFollowUpActionItemLayout = rootView.findViewById(id);
      if (homeFollowUpActionItemLayout == null) {
        break missingId;
      }

      id = R.id.homeGoalsActionItemBadgeTextView;
      TextView homeGoalsActionItemBadgeTextView = rootView.findViewById(id);
      if (homeGoalsActionItemBadgeTextView == null) {
        break missingId;
      }

      id = R.id.homeGoalsActionItemLayout;
      LinearLayout homeGoalsActionItemLayout = rootView.findViewById(id);
      if (homeGoalsActionItemLayout == null) {
        break missingId;
      }

      id = R.id.homeNoticesActionItemBadgeTextView;
      TextView homeNoticesActionItemBadgeTextView = rootView.findViewById(id);
      if (homeNoticesActionItemBadgeTextView == null) {
        break missingId;
      }

      id = R.id.homeNoticesActionItemLayout;
      LinearLayout homeNoticesActionItemLayout = rootView.findViewById(id);
      if (homeNoticesActionItemLayout == null) {
        break missingId;
      }

      id = R.id.homeNurtureActionItemBadgeTextView;
      TextView homeNurtureActionItemBadgeTextView = rootView.findViewById(id);
      if (homeNurtureActionItemBadgeTextView == null) {
        break missingId;
      }

      id = R.id.homeNurtureActionItemLayout;
      LinearLayout homeNurtureActionItemLayout = rootView.findViewById(id);
      if (homeNurtureActionItemLayout == null) {
        break missingId;
      }

      id = R.id.homeQuickNoteActionItemBadgeTextView;
      TextView homeQuickNoteActionItemBadgeTextView = rootView.findViewById(id);
      if (homeQuickNoteActionItemBadgeTextView == null) {
        break missingId;
      }

      id = R.id.homeQuickNoteActionItemLayout;
      LinearLayout homeQuickNoteActionItemLayout = rootView.findViewById(id);
      if (homeQuickNoteActionItemLayout == null) {
        break missingId;
      }

      id = R.id.homeTasksActionItemBadgeTextView;
      TextView homeTasksActionItemBadgeTextView = rootView.findViewById(id);
      if (homeTasksActionItemBadgeTextView == null) {
        break missingId;
      }

      id = R.id.homeTasksItemLayout;
      LinearLayout homeTasksItemLayout = rootView.findViewById(id);
      if (homeTasksItemLayout == null) {
        break missingId;
      }

      id = R.id.homeTrainingActionItemBadgeTextView;
      TextView homeTrainingActionItemBadgeTextView = rootView.findViewById(id);
      if (homeTrainingActionItemBadgeTextView == null) {
        break missingId;
      }

      id = R.id.homeTrainingActionItemLayout;
      LinearLayout homeTrainingActionItemLayout = rootView.findViewById(id);
      if (homeTrainingActionItemLayout == null) {
        break missingId;
      }

      id = R.id.homeUncontactedActionItemBadgeTextView;
      TextView homeUncontactedActionItemBadgeTextView = rootView.findViewById(id);
      if (homeUncontactedActionItemBadgeTextView == null) {
        break missingId;
      }

      id = R.id.homeUncontactedActionItemLayout;
      LinearLayout homeUncontactedActionItemLayout = rootView.findViewById(id);
      if (homeUncontactedActionItemLayout == null) {
        break missingId;
      }

      id = R.id.homeUnitRequestsActionItemBadgeTextView;
      TextView homeUnitRequestsActionItemBadgeTextView = rootView.findViewById(id);
      if (homeUnitRequestsActionItemBadgeTextView == null) {
        break missingId;
      }

      id = R.id.homeUnitRequestsActionItemLayout;
      LinearLayout homeUnitRequestsActionItemLayout = rootView.findViewById(id);
      if (homeUnitRequestsActionItemLayout == null) {
        break missingId;
      }

      id = R.id.homeUnreportedActionItemBadgeTextView;
      TextView homeUnreportedActionItemBadgeTextView = rootView.findViewById(id);
      if (homeUnreportedActionItemBadgeTextView == null) {
        break missingId;
      }

      id = R.id.homeUnreportedActionItemLayout;
      LinearLayout homeUnreportedActionItemLayout = rootView.findViewById(id);
      if (homeUnreportedActionItemLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all twenty lookups pass, so a root of another
      // type throws ClassCastException here rather than the missing-view error.
      return new LayoutHomeActionItemsBinding((LinearLayout) rootView,
          homeFollowUpActionItemBadgeTextView, homeFollowUpActionItemLayout,
          homeGoalsActionItemBadgeTextView, homeGoalsActionItemLayout,
          homeNoticesActionItemBadgeTextView, homeNoticesActionItemLayout,
          homeNurtureActionItemBadgeTextView, homeNurtureActionItemLayout,
          homeQuickNoteActionItemBadgeTextView, homeQuickNoteActionItemLayout,
          homeTasksActionItemBadgeTextView, homeTasksItemLayout,
          homeTrainingActionItemBadgeTextView, homeTrainingActionItemLayout,
          homeUncontactedActionItemBadgeTextView, homeUncontactedActionItemLayout,
          homeUnitRequestsActionItemBadgeTextView, homeUnitRequestsActionItemLayout,
          homeUnreportedActionItemBadgeTextView, homeUnreportedActionItemLayout);
    }
    // id still holds the lookup that failed. getResourceName turns it into a "package:type/name"
    // string, e.g. "org.valnoria.areabook:id/homeGoalsActionItemLayout".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if homeNoticesActionItemLayout and homeUnreportedActionItemLayout are both
    // absent, the checks stop at the first, so only its name appears in the message. Binding again
    // after that view is present would then report the second.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
