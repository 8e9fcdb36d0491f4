/*
 * Gives typed access to the fragment_offer_training layout: a LinearLayout root holding a
 * ProgressionBar, a TextView and a RecyclerView. bind resolves those three by id in that order. It
 * returns a binding that wraps all of them together with the root, or throws a
 * NullPointerException naming the first absent id. Both inflate overloads finish through bind, so
 * the same checks apply whether a caller inflates a new tree or binds one that already exists.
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

public final class FragmentOfferTrainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressionBar offerTrainingLessonsCompleteProgressionBar;

  @NonNull
  public final TextView offerTrainingLessonsCompleteTextView;

  @NonNull
  public final RecyclerView offerTrainingRecyclerView;

  private FragmentOfferTrainingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressionBar offerTrainingLessonsCompleteProgressionBar,
      @NonNull TextView offerTrainingLessonsCompleteTextView,
      @NonNull RecyclerView offerTrainingRecyclerView) {
    this.rootView = rootView;
    this.offerTrainingLessonsCompleteProgressionBar = offerTrainingLessonsCompleteProgressionBar;
    this.offerTrainingLessonsCompleteTextView = offerTrainingLessonsCompleteTextView;
    this.offerTrainingRecyclerView = offerTrainingRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to produce layout params here; the attach step is separate so bind
    // always gets the LinearLayout root.
    View root = inflater.inflate(R.layout.fragment_offer_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferTrainingBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // If the ProgressionBar and the RecyclerView are both absent, the ProgressionBar's id is the
      // one reported, because it is checked first.
      id = R.id.offerTrainingLessonsCompleteProgressionBar;
      ProgressionBar offerTrainingLessonsCompleteProgressionBar = rootView.findViewById(id);
      if (offerTrainingLessonsCompleteProgressionBar == null) {
        break missingId;
      }

      id = R.id.offerTrainingLessonsCompleteTextView;
      TextView offerTrainingLessonsCompleteTextView = rootView.findViewById(id);
      if (offerTrainingLessonsCompleteTextView == null) {
        break missingId;
      }

      id = R.id.offerTrainingRecyclerView;
      RecyclerView offerTrainingRecyclerView = rootView.findViewById(id);
      if (offerTrainingRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws a
      // ClassCastException after all three children were found.
      return new FragmentOfferTrainingBinding((LinearLayout) rootView,
          offerTrainingLessonsCompleteProgressionBar, offerTrainingLessonsCompleteTextView,
          offerTrainingRecyclerView);
    }
    // The message carries the full resource name, for example one ending in
    // ":id/offerTrainingRecyclerView" when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
