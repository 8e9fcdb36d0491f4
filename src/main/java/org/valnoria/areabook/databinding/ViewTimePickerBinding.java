/*
 * Wraps the time-picker layout and exposes a clear-time image and a time edit text found beneath
 * its LinearLayout root, which is also exposed as timePickerLayout. The inflate overloads create
 * the view tree and hand it to bind. bind looks up both children, throws with the missing id
 * named, and otherwise builds the binding through the private constructor.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGEditText;

public final class ViewTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView timePickerClearTimeImageView;

  @NonNull
  public final LinearLayout timePickerLayout;

  @NonNull
  public final GVSGEditText timePickerTimeEditText;

  private ViewTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView timePickerClearTimeImageView, @NonNull LinearLayout timePickerLayout,
      @NonNull GVSGEditText timePickerTimeEditText) {
    this.rootView = rootView;
    this.timePickerClearTimeImageView = timePickerClearTimeImageView;
    this.timePickerLayout = timePickerLayout;
    this.timePickerTimeEditText = timePickerTimeEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams; attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.timePickerClearTimeImageView;
      ImageView timePickerClearTimeImageView = rootView.findViewById(id);
      if (timePickerClearTimeImageView == null) {
        break missingId;
      }

      // No lookup here, because the root itself is this layout, so id keeps its previous value.
      // timePickerLayout and getRoot therefore return the same object, and a root that is not a
      // LinearLayout fails at this cast with ClassCastException.
      LinearLayout timePickerLayout = (LinearLayout) rootView;

      id = R.id.timePickerTimeEditText;
      GVSGEditText timePickerTimeEditText = rootView.findViewById(id);
      if (timePickerTimeEditText == null) {
        break missingId;
      }

      return new ViewTimePickerBinding((LinearLayout) rootView, timePickerClearTimeImageView,
          timePickerLayout, timePickerTimeEditText);
    }
    // id names whichever lookup failed; for example, if the image is found but the edit text is
    // not, the message ends with id/timePickerTimeEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
