package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.PersonChipList;

/**
 * Binds the view_goal_summary layout, a CardView root with a name and chevron row, a flex row of
 * finding method and people count, and a person chip list, into one object. inflate builds the
 * tree and passes its root to bind. bind casts the root first, then finds six children by id in a
 * fixed order. It throws with the first missing id, so every field of a returned binding refers to
 * a real view.
 */
public final class ViewGoalSummaryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView; bind fills both from the one root.
   */
  @NonNull
  public final CardView goalSummaryCardView;

  @NonNull
  public final ImageView goalSummaryChevronImageView;

  /**
   * A FlexboxLayout from the flexbox library, holding the finding method and people count views.
   */
  @NonNull
  public final FlexboxLayout goalSummaryFindingMethodAndNumPeopleLayout;

  @NonNull
  public final TextView goalSummaryFindingMethodTextView;

  @NonNull
  public final LinearLayout goalSummaryGoalNameAndChevronLayout;

  @NonNull
  public final TextView goalSummaryGoalNameTextView;

  @NonNull
  public final TextView goalSummaryNumPeopleTextView;

  /**
   * A custom component type, bound by id like the standard widgets.
   */
  @NonNull
  public final PersonChipList goalSummaryPersonChipList;

  private ViewGoalSummaryBinding(@NonNull CardView rootView, @NonNull CardView goalSummaryCardView,
      @NonNull ImageView goalSummaryChevronImageView,
      @NonNull FlexboxLayout goalSummaryFindingMethodAndNumPeopleLayout,
      @NonNull TextView goalSummaryFindingMethodTextView,
      @NonNull LinearLayout goalSummaryGoalNameAndChevronLayout,
      @NonNull TextView goalSummaryGoalNameTextView, @NonNull TextView goalSummaryNumPeopleTextView,
      @NonNull PersonChipList goalSummaryPersonChipList) {
    this.rootView = rootView;
    this.goalSummaryCardView = goalSummaryCardView;
    this.goalSummaryChevronImageView = goalSummaryChevronImageView;
    this.goalSummaryFindingMethodAndNumPeopleLayout = goalSummaryFindingMethodAndNumPeopleLayout;
    this.goalSummaryFindingMethodTextView = goalSummaryFindingMethodTextView;
    this.goalSummaryGoalNameAndChevronLayout = goalSummaryGoalNameAndChevronLayout;
    this.goalSummaryGoalNameTextView = goalSummaryGoalNameTextView;
    this.goalSummaryNumPeopleTextView = goalSummaryNumPeopleTextView;
    this.goalSummaryPersonChipList = goalSummaryPersonChipList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoalSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached card with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoalSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflated card, not the parent, comes back. The parent still
    // informs layout params, and addView attaches on request.
    View root = inflater.inflate(R.layout.view_goal_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoalSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // No id is stored for this step, since a cast cannot produce null and so never takes the
      // break.
      CardView goalSummaryCardView = (CardView) rootView;

      id = R.id.goalSummaryChevronImageView;
      ImageView goalSummaryChevronImageView = rootView.findViewById(id);
      if (goalSummaryChevronImageView == null) {
        break missingId;
      }

      // Only the container is checked here; the two text views inside it are looked up separately
      // below.
      id = R.id.goalSummaryFindingMethodAndNumPeopleLayout;
      FlexboxLayout goalSummaryFindingMethodAndNumPeopleLayout = rootView.findViewById(id);
      if (goalSummaryFindingMethodAndNumPeopleLayout == null) {
        break missingId;
      }

      id = R.id.goalSummaryFindingMethodTextView;
      TextView goalSummaryFindingMethodTextView = rootView.findViewById(id);
      if (goalSummaryFindingMethodTextView == null) {
        break missingId;
      }

      id = R.id.goalSummaryGoalNameAndChevronLayout;
      LinearLayout goalSummaryGoalNameAndChevronLayout = rootView.findViewById(id);
      if (goalSummaryGoalNameAndChevronLayout == null) {
        break missingId;
      }

      id = R.id.goalSummaryGoalNameTextView;
      TextView goalSummaryGoalNameTextView = rootView.findViewById(id);
      if (goalSummaryGoalNameTextView == null) {
        break missingId;
      }

      id = R.id.goalSummaryNumPeopleTextView;
      TextView goalSummaryNumPeopleTextView = rootView.findViewById(id);
      if (goalSummaryNumPeopleTextView == null) {
        break missingId;
      }

      // Last lookup. If only the chip list is missing, all five earlier checks pass and the
      // message names goalSummaryPersonChipList.
      id = R.id.goalSummaryPersonChipList;
      PersonChipList goalSummaryPersonChipList = rootView.findViewById(id);
      if (goalSummaryPersonChipList == null) {
        break missingId;
      }

      // The root is cast to CardView twice, once for each field that holds it; both refer to the
      // same object.
      return new ViewGoalSummaryBinding((CardView) rootView, goalSummaryCardView,
          goalSummaryChevronImageView, goalSummaryFindingMethodAndNumPeopleLayout,
          goalSummaryFindingMethodTextView, goalSummaryGoalNameAndChevronLayout,
          goalSummaryGoalNameTextView, goalSummaryNumPeopleTextView, goalSummaryPersonChipList);
    }
    // Converts the failing id into its resource name so the error points at the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
