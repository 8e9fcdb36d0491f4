/*
 * Wraps the fragment_nurture_training layout, which this binding exposes only through its
 * ScrollView root; there are no child lookups. Inflation hands the new root straight to bind,
 * which rejects null and casts the view.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class FragmentNurtureTrainingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentNurtureTrainingBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNurtureTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNurtureTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nurture_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNurtureTrainingBinding bind(@NonNull View rootView) {
    // No child lookups exist here to fail on a null root, and casting null succeeds in Java.
    // Without this check bind would return a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentNurtureTrainingBinding((ScrollView) rootView);
  }
}
