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

/**
 * Exposes the pieces of the view_date_picker layout through a binding object: a LinearLayout root,
 * an image for clearing the chosen date, and a custom text field for the date. Both inflate
 * overloads inflate the layout and pass its root to bind. bind resolves the two children by id,
 * fails fast with the first missing id, and otherwise builds the binding whose fields stay fixed
 * afterwards.
 */
public final class ViewDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView datePickerClearSelectedDateImageView;

  @NonNull
  public final GVSGEditText datePickerDateEditText;

  /**
   * Holds the same object as the private root, filled by a cast in bind.
   */
  @NonNull
  public final LinearLayout datePickerLayout;

  private ViewDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView datePickerClearSelectedDateImageView,
      @NonNull GVSGEditText datePickerDateEditText, @NonNull LinearLayout datePickerLayout) {
    this.rootView = rootView;
    this.datePickerClearSelectedDateImageView = datePickerClearSelectedDateImageView;
    this.datePickerDateEditText = datePickerDateEditText;
    this.datePickerLayout = datePickerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the inflated root and not the parent;
    // attaching, when requested, happens in the next step through addView on a non-null parent.
    View root = inflater.inflate(R.layout.view_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDatePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.datePickerClearSelectedDateImageView;
      ImageView datePickerClearSelectedDateImageView = rootView.findViewById(id);
      if (datePickerClearSelectedDateImageView == null) {
        break missingId;
      }

      id = R.id.datePickerDateEditText;
      GVSGEditText datePickerDateEditText = rootView.findViewById(id);
      if (datePickerDateEditText == null) {
        break missingId;
      }

      // Cast rather than looked up. A root of another type throws ClassCastException after both
      // lookups have succeeded.
      LinearLayout datePickerLayout = (LinearLayout) rootView;

      return new ViewDatePickerBinding((LinearLayout) rootView,
          datePickerClearSelectedDateImageView, datePickerDateEditText, datePickerLayout);
    }
    // getResourceName turns the stored numeric id back into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
