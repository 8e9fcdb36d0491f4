/*
 * Binds the training mode info layout, a LinearLayout root with a single button, and exposes that
 * button as a final field. inflate builds the tree and passes it to bind, which throws if the
 * button's ID is not found under the root.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class FragmentTrainingModeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button trainingModeButton;

  private FragmentTrainingModeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button trainingModeButton) {
    this.rootView = rootView;
    this.trainingModeButton = trainingModeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingModeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingModeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; addView attaches it when
    // requested and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_training_mode_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingModeInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.trainingModeButton;
      Button trainingModeButton = rootView.findViewById(id);
      if (trainingModeButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new FragmentTrainingModeInfoBinding((LinearLayout) rootView, trainingModeButton);
    }
    // With one lookup, the only ID that can be reported is the button's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
