/*
 * Inflates or binds R.layout.fragment_baptism_form_training, rooted at a LinearLayout, and holds
 * typed references to a ProgressionBar, a TextView and a RecyclerView under it. Every creation
 * path goes through bind, which finds the three by ID in order and builds the binding only when
 * all are present. Otherwise it throws with the missing ID's resource name.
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
import org.valnoria.areabook.view.custom.ProgressionBar;

public final class FragmentBaptismFormTrainingBinding implements ViewBinding {
  /**
   * This is the same object bind received, already cast to LinearLayout, so getRoot needs no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressionBar baptismFormTrainingLessonsCompleteProgressionBar;

  @NonNull
  public final TextView baptismFormTrainingLessonsCompleteTextView;

  @NonNull
  public final RecyclerView baptismFormTrainingRecyclerView;

  private FragmentBaptismFormTrainingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressionBar baptismFormTrainingLessonsCompleteProgressionBar,
      @NonNull TextView baptismFormTrainingLessonsCompleteTextView,
      @NonNull RecyclerView baptismFormTrainingRecyclerView) {
    this.rootView = rootView;
    this.baptismFormTrainingLessonsCompleteProgressionBar = baptismFormTrainingLessonsCompleteProgressionBar;
    this.baptismFormTrainingLessonsCompleteTextView = baptismFormTrainingLessonsCompleteTextView;
    this.baptismFormTrainingRecyclerView = baptismFormTrainingRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaptismFormTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the result sits in no view hierarchy until the
    // caller adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaptismFormTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the LinearLayout itself. With true it would
    // return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_baptism_form_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaptismFormTrainingBinding bind(@NonNull View rootView) {
    int id;
    // If the ProgressionBar is missing, the block exits at once with its ID and the TextView and
    // RecyclerView lookups never run. The error always names only the first missing view.
    missingId: {
      id = R.id.baptismFormTrainingLessonsCompleteProgressionBar;
      ProgressionBar baptismFormTrainingLessonsCompleteProgressionBar = rootView.findViewById(id);
      if (baptismFormTrainingLessonsCompleteProgressionBar == null) {
        break missingId;
      }

      id = R.id.baptismFormTrainingLessonsCompleteTextView;
      TextView baptismFormTrainingLessonsCompleteTextView = rootView.findViewById(id);
      if (baptismFormTrainingLessonsCompleteTextView == null) {
        break missingId;
      }

      id = R.id.baptismFormTrainingRecyclerView;
      RecyclerView baptismFormTrainingRecyclerView = rootView.findViewById(id);
      if (baptismFormTrainingRecyclerView == null) {
        break missingId;
      }

      return new FragmentBaptismFormTrainingBinding((LinearLayout) rootView,
          baptismFormTrainingLessonsCompleteProgressionBar,
          baptismFormTrainingLessonsCompleteTextView, baptismFormTrainingRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
