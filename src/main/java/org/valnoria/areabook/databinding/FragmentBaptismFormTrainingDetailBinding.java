/*
 * Holds typed references to the views of the fragment_baptism_form_training_detail layout, whose
 * root is a ScrollView containing a title TextView, an ImageView and a body TextView. Callers can
 * call inflate, which builds the tree and hands its root to bind. They can also pass an already
 * inflated root straight to bind. bind looks each child up by ID once, so later code reads the
 * public final fields instead of searching the view tree again.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class FragmentBaptismFormTrainingDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView baptismFormTrainingDetailBodyTextView;

  @NonNull
  public final ImageView baptismFormTrainingDetailImageView;

  @NonNull
  public final TextView baptismFormTrainingDetailTitleTextView;

  private FragmentBaptismFormTrainingDetailBinding(@NonNull ScrollView rootView,
      @NonNull TextView baptismFormTrainingDetailBodyTextView,
      @NonNull ImageView baptismFormTrainingDetailImageView,
      @NonNull TextView baptismFormTrainingDetailTitleTextView) {
    this.rootView = rootView;
    this.baptismFormTrainingDetailBodyTextView = baptismFormTrainingDetailBodyTextView;
    this.baptismFormTrainingDetailImageView = baptismFormTrainingDetailImageView;
    this.baptismFormTrainingDetailTitleTextView = baptismFormTrainingDetailTitleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaptismFormTrainingDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root gets no container layout parameters
    // until a caller adds it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaptismFormTrainingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be built for it. Attaching is
    // always false here and is done by addView below instead, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_baptism_form_training_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaptismFormTrainingDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried. A break out of this block therefore reports the first
    // required view that was not found, checking body, then image, then title.
    missingId: {
      id = R.id.baptismFormTrainingDetailBodyTextView;
      TextView baptismFormTrainingDetailBodyTextView = rootView.findViewById(id);
      if (baptismFormTrainingDetailBodyTextView == null) {
        break missingId;
      }

      id = R.id.baptismFormTrainingDetailImageView;
      ImageView baptismFormTrainingDetailImageView = rootView.findViewById(id);
      if (baptismFormTrainingDetailImageView == null) {
        break missingId;
      }

      id = R.id.baptismFormTrainingDetailTitleTextView;
      TextView baptismFormTrainingDetailTitleTextView = rootView.findViewById(id);
      if (baptismFormTrainingDetailTitleTextView == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the view handed to bind is not a ScrollView. The
      // missing-ID check does not catch that case.
      return new FragmentBaptismFormTrainingDetailBinding((ScrollView) rootView,
          baptismFormTrainingDetailBodyTextView, baptismFormTrainingDetailImageView,
          baptismFormTrainingDetailTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
