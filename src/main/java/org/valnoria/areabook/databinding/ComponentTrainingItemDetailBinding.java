/*
 * Binds a training-item detail layout whose top view is a LinearLayout holding two text views. The
 * inflate methods create the root detached, add it to a parent only when asked, and then call
 * bind. bind finds both text views, then casts its root to LinearLayout for the typed getRoot. A
 * missing text view gives a NullPointerException naming its ID.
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

public final class ComponentTrainingItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView trainingItemHow;

  @NonNull
  public final TextView trainingItemWhy;

  private ComponentTrainingItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView trainingItemHow, @NonNull TextView trainingItemWhy) {
    this.rootView = rootView;
    this.trainingItemHow = trainingItemHow;
    this.trainingItemWhy = trainingItemWhy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTrainingItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTrainingItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while the view stays detached. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.component_training_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTrainingItemDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.trainingItemHow;
      TextView trainingItemHow = rootView.findViewById(id);
      if (trainingItemHow == null) {
        break missingId;
      }

      id = R.id.trainingItemWhy;
      TextView trainingItemWhy = rootView.findViewById(id);
      if (trainingItemWhy == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout. Any other class throws a
      // ClassCastException here, after both text views were already found.
      return new ComponentTrainingItemDetailBinding((LinearLayout) rootView, trainingItemHow,
          trainingItemWhy);
    }
    // getResourceName turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
