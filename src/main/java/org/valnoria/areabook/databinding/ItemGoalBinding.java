/*
 * Binds the expandable goal row, a LinearLayout root with eleven child views. These are a name
 * text and a last-updated text, edit, delete and chevron images, a person chip list, a plans
 * section and an expanded area. The two inflate overloads create the tree from R.layout.item_goal
 * and route it through bind, so every binding has passed the same lookups. bind checks the
 * children one at a time in field order and throws on the first missing ID, so a layout that lacks
 * several views reports only the first. Every field is final and non-null once construction
 * finishes.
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
import org.valnoria.areabook.view.custom.component.PersonChipList;

public final class ItemGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goalItemChevronImageView;

  @NonNull
  public final ImageView goalItemDeleteImageView;

  @NonNull
  public final ImageView goalItemEditImageView;

  @NonNull
  public final LinearLayout goalItemExpandedLayout;

  @NonNull
  public final TextView goalItemGoalNameTextView;

  @NonNull
  public final LinearLayout goalItemInfoLayout;

  @NonNull
  public final TextView goalItemLastUpdatedTextView;

  /**
   * PersonChipList comes from this app's own component package. findViewById returns it typed, so
   * the layout must declare this ID on a PersonChipList or a subclass, or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final PersonChipList goalItemPersonChipList;

  @NonNull
  public final LinearLayout goalItemPlansLayout;

  @NonNull
  public final TextView goalItemPlansLeftDividerTextView;

  @NonNull
  public final TextView goalItemPlansLeftTextView;

  private ItemGoalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView goalItemChevronImageView, @NonNull ImageView goalItemDeleteImageView,
      @NonNull ImageView goalItemEditImageView, @NonNull LinearLayout goalItemExpandedLayout,
      @NonNull TextView goalItemGoalNameTextView, @NonNull LinearLayout goalItemInfoLayout,
      @NonNull TextView goalItemLastUpdatedTextView, @NonNull PersonChipList goalItemPersonChipList,
      @NonNull LinearLayout goalItemPlansLayout,
      @NonNull TextView goalItemPlansLeftDividerTextView,
      @NonNull TextView goalItemPlansLeftTextView) {
    this.rootView = rootView;
    this.goalItemChevronImageView = goalItemChevronImageView;
    this.goalItemDeleteImageView = goalItemDeleteImageView;
    this.goalItemEditImageView = goalItemEditImageView;
    this.goalItemExpandedLayout = goalItemExpandedLayout;
    this.goalItemGoalNameTextView = goalItemGoalNameTextView;
    this.goalItemInfoLayout = goalItemInfoLayout;
    this.goalItemLastUpdatedTextView = goalItemLastUpdatedTextView;
    this.goalItemPersonChipList = goalItemPersonChipList;
    this.goalItemPlansLayout = goalItemPlansLayout;
    this.goalItemPlansLeftDividerTextView = goalItemPlansLeftDividerTextView;
    this.goalItemPlansLeftTextView = goalItemPlansLeftTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, which would return the parent if asked to
    // attach. Handling it with addView below means bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_goal, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws NullPointerException,
      // so callers asking to attach must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below, with id
    // still holding the ID it was searching for. For example, if only the delete image is absent,
    // id is R.id.goalItemDeleteImageView when the block exits.
    missingId: {
      id = R.id.goalItemChevronImageView;
      ImageView goalItemChevronImageView = rootView.findViewById(id);
      if (goalItemChevronImageView == null) {
        break missingId;
      }

      id = R.id.goalItemDeleteImageView;
      ImageView goalItemDeleteImageView = rootView.findViewById(id);
      if (goalItemDeleteImageView == null) {
        break missingId;
      }

      id = R.id.goalItemEditImageView;
      ImageView goalItemEditImageView = rootView.findViewById(id);
      if (goalItemEditImageView == null) {
        break missingId;
      }

      id = R.id.goalItemExpandedLayout;
      LinearLayout goalItemExpandedLayout = rootView.findViewById(id);
      if (goalItemExpandedLayout == null) {
        break missingId;
      }

      id = R.id.goalItemGoalNameTextView;
      TextView goalItemGoalNameTextView = rootView.findViewById(id);
      if (goalItemGoalNameTextView == null) {
        break missingId;
      }

      id = R.id.goalItemInfoLayout;
      LinearLayout goalItemInfoLayout = rootView.findViewById(id);
      if (goalItemInfoLayout == null) {
        break missingId;
      }

      id = R.id.goalItemLastUpdatedTextView;
      TextView goalItemLastUpdatedTextView = rootView.findViewById(id);
      if (goalItemLastUpdatedTextView == null) {
        break missingId;
      }

      id = R.id.goalItemPersonChipList;
      PersonChipList goalItemPersonChipList = rootView.findViewById(id);
      if (goalItemPersonChipList == null) {
        break missingId;
      }

      id = R.id.goalItemPlansLayout;
      LinearLayout goalItemPlansLayout = rootView.findViewById(id);
      if (goalItemPlansLayout == null) {
        break missingId;
      }

      id = R.id.goalItemPlansLeftDividerTextView;
      TextView goalItemPlansLeftDividerTextView = rootView.findViewById(id);
      if (goalItemPlansLeftDividerTextView == null) {
        break missingId;
      }

      id = R.id.goalItemPlansLeftTextView;
      TextView goalItemPlansLeftTextView = rootView.findViewById(id);
      if (goalItemPlansLeftTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root is cast to LinearLayout to match
      // the type getRoot returns.
      return new ItemGoalBinding((LinearLayout) rootView, goalItemChevronImageView,
          goalItemDeleteImageView, goalItemEditImageView, goalItemExpandedLayout,
          goalItemGoalNameTextView, goalItemInfoLayout, goalItemLastUpdatedTextView,
          goalItemPersonChipList, goalItemPlansLayout, goalItemPlansLeftDividerTextView,
          goalItemPlansLeftTextView);
    }
    // getResourceName yields the package:type/entry name of the missing ID, and that name is
    // joined into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
