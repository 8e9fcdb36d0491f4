/*
 * Binds the fragment_progress_record_training layout, whose only required child is a body text
 * view under a ScrollView root. inflate creates the tree, and bind checks for that child before
 * building the holder.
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

public final class FragmentProgressRecordTrainingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView progressRecordTrainingBodyTextView;

  private FragmentProgressRecordTrainingBinding(@NonNull ScrollView rootView,
      @NonNull TextView progressRecordTrainingBodyTextView) {
    this.rootView = rootView;
    this.progressRecordTrainingBodyTextView = progressRecordTrainingBodyTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressRecordTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressRecordTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root instead of parent because attaching is disabled; attaching by hand
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_progress_record_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressRecordTrainingBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labeled block has a single exit path: a missing body text view breaks
    // out, and the throw below names R.id.progressRecordTrainingBodyTextView.
    missingId: {
      id = R.id.progressRecordTrainingBodyTextView;
      TextView progressRecordTrainingBodyTextView = rootView.findViewById(id);
      if (progressRecordTrainingBodyTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the tree handed to bind has a root other than a
      // ScrollView.
      return new FragmentProgressRecordTrainingBinding((ScrollView) rootView,
          progressRecordTrainingBodyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
