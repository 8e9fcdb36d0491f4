/*
 * Binds the SeekBar and five ImageViews of the component_person_progression layout, which is
 * inflated straight into a parent the caller supplies. inflate attaches the layout's views to
 * parent and then binds parent itself, so getRoot returns that parent and every lookup searches
 * its descendants. bind checks the six ids in a fixed order and builds the holder only when all
 * are found; otherwise it throws a NullPointerException naming the first id that is absent.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ComponentPersonProgressionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView progressionBaptismImageView;

  @NonNull
  public final ImageView progressionEndImageView;

  @NonNull
  public final ImageView progressionProfileImageView;

  @NonNull
  public final SeekBar progressionSeekBar;

  @NonNull
  public final ImageView progressionStartImageView;

  @NonNull
  public final ImageView progressionTempleImageView;

  private ComponentPersonProgressionBinding(@NonNull View rootView,
      @NonNull ImageView progressionBaptismImageView, @NonNull ImageView progressionEndImageView,
      @NonNull ImageView progressionProfileImageView, @NonNull SeekBar progressionSeekBar,
      @NonNull ImageView progressionStartImageView, @NonNull ImageView progressionTempleImageView) {
    this.rootView = rootView;
    this.progressionBaptismImageView = progressionBaptismImageView;
    this.progressionEndImageView = progressionEndImageView;
    this.progressionProfileImageView = progressionProfileImageView;
    this.progressionSeekBar = progressionSeekBar;
    this.progressionStartImageView = progressionStartImageView;
    this.progressionTempleImageView = progressionTempleImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPersonProgressionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the attaching inflate and bind both treat parent as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes this inflate overload attach the inflated views to parent, so the
    // returned view is not needed.
    inflater.inflate(R.layout.component_person_progression, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentPersonProgressionBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message.
    int id;
    // Each break leaves id at the failed lookup's value and skips to the throw below.
    missingId: {
      id = R.id.progressionBaptismImageView;
      ImageView progressionBaptismImageView = rootView.findViewById(id);
      if (progressionBaptismImageView == null) {
        break missingId;
      }

      id = R.id.progressionEndImageView;
      ImageView progressionEndImageView = rootView.findViewById(id);
      if (progressionEndImageView == null) {
        break missingId;
      }

      id = R.id.progressionProfileImageView;
      ImageView progressionProfileImageView = rootView.findViewById(id);
      if (progressionProfileImageView == null) {
        break missingId;
      }

      // A view with this id but a class other than SeekBar throws ClassCastException at the
      // assignment instead of reaching the null check.
      id = R.id.progressionSeekBar;
      SeekBar progressionSeekBar = rootView.findViewById(id);
      if (progressionSeekBar == null) {
        break missingId;
      }

      id = R.id.progressionStartImageView;
      ImageView progressionStartImageView = rootView.findViewById(id);
      if (progressionStartImageView == null) {
        break missingId;
      }

      id = R.id.progressionTempleImageView;
      ImageView progressionTempleImageView = rootView.findViewById(id);
      if (progressionTempleImageView == null) {
        break missingId;
      }

      // The root is kept as a plain View, so no cast is needed when constructing.
      return new ComponentPersonProgressionBinding(rootView, progressionBaptismImageView,
          progressionEndImageView, progressionProfileImageView, progressionSeekBar,
          progressionStartImageView, progressionTempleImageView);
    }
    // Example: if progressionStartImageView is missing, the four lookups before it succeed, the
    // fifth breaks, and the message names R.id.progressionStartImageView;
    // progressionTempleImageView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
