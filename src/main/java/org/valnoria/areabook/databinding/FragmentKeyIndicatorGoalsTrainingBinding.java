/*
 * Binds the key-indicator goals training layout, a ScrollView root holding one required TextView,
 * either by inflating R.layout.fragment_key_indicator_goals_training or by wrapping an existing
 * tree through bind.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class FragmentKeyIndicatorGoalsTrainingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView keyIndicatorGoalsTrainingBodyTextView;

  private FragmentKeyIndicatorGoalsTrainingBinding(@NonNull ScrollView rootView,
      @NonNull TextView keyIndicatorGoalsTrainingBodyTextView) {
    this.rootView = rootView;
    this.keyIndicatorGoalsTrainingBodyTextView = keyIndicatorGoalsTrainingBodyTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyIndicatorGoalsTrainingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyIndicatorGoalsTrainingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; the manual
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_key_indicator_goals_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyIndicatorGoalsTrainingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // This is the only required view; if it is absent, the thrown message names this ID.
      id = R.id.keyIndicatorGoalsTrainingBodyTextView;
      TextView keyIndicatorGoalsTrainingBodyTextView = rootView.findViewById(id);
      if (keyIndicatorGoalsTrainingBodyTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, for example when bind
      // is given a tree inflated from another layout.
      return new FragmentKeyIndicatorGoalsTrainingBinding((ScrollView) rootView,
          keyIndicatorGoalsTrainingBodyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
