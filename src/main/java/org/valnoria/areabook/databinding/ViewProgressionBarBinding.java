/*
 * Binds the view_progression_bar layout to two child views; the layout's content is inflated
 * straight into a parent the caller supplies. There is no standalone inflate: the parent is
 * required and itself becomes the binding's root. bind then finds both children beneath it.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.valnoria.areabook.R;

public final class ViewProgressionBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View progressionBarCompletedView;

  @NonNull
  public final View progressionBarUncompletedView;

  private ViewProgressionBarBinding(@NonNull View rootView,
      @NonNull View progressionBarCompletedView, @NonNull View progressionBarUncompletedView) {
    this.rootView = rootView;
    this.progressionBarCompletedView = progressionBarCompletedView;
    this.progressionBarUncompletedView = progressionBarUncompletedView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressionBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent" when no container is given.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the inflated views become part of parent and
    // the return value is not needed.
    inflater.inflate(R.layout.view_progression_bar, parent);
    // Binding the parent makes getRoot() return the caller's container rather than a view created
    // here.
    return bind(parent);
  }

  @NonNull
  public static ViewProgressionBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressionBarCompletedView;
      View progressionBarCompletedView = rootView.findViewById(id);
      if (progressionBarCompletedView == null) {
        break missingId;
      }

      id = R.id.progressionBarUncompletedView;
      View progressionBarUncompletedView = rootView.findViewById(id);
      if (progressionBarUncompletedView == null) {
        break missingId;
      }

      return new ViewProgressionBarBinding(rootView, progressionBarCompletedView,
          progressionBarUncompletedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
