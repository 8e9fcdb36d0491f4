/*
 * Binds the checkbox layout, whose root is a LinearLayout holding a CheckBox and an item view.
 * inflate creates the layout as its own root, adds it to a parent only when attachToParent is
 * true, and then binds that root. bind finds both children by id and casts the root to
 * LinearLayout.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGItemView;

public final class ComponentGvsgCheckboxBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it, and getRoot returns this narrower
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox gvsgCheckboxCheckbox;

  @NonNull
  public final GVSGItemView gvsgCheckboxItemView;

  private ComponentGvsgCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox gvsgCheckboxCheckbox, @NonNull GVSGItemView gvsgCheckboxItemView) {
    this.rootView = rootView;
    this.gvsgCheckboxCheckbox = gvsgCheckboxCheckbox;
    this.gvsgCheckboxItemView = gvsgCheckboxItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentGvsgCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentGvsgCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params and the returned
    // view is the layout's own root.
    View root = inflater.inflate(R.layout.component_gvsg_checkbox, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binds the new root, so the lookups stay within this layout's views.
    return bind(root);
  }

  @NonNull
  public static ComponentGvsgCheckboxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The CheckBox is checked before the item view, so if both are missing, the exception names
    // R.id.gvsgCheckboxCheckbox.
    missingId: {
      id = R.id.gvsgCheckboxCheckbox;
      CheckBox gvsgCheckboxCheckbox = rootView.findViewById(id);
      if (gvsgCheckboxCheckbox == null) {
        break missingId;
      }

      id = R.id.gvsgCheckboxItemView;
      GVSGItemView gvsgCheckboxItemView = rootView.findViewById(id);
      if (gvsgCheckboxItemView == null) {
        break missingId;
      }

      // If bind is given a root that is not a LinearLayout, this cast throws ClassCastException
      // after both lookups have succeeded.
      return new ComponentGvsgCheckboxBinding((LinearLayout) rootView, gvsgCheckboxCheckbox,
          gvsgCheckboxItemView);
    }
    // Reached only after a break, and reports the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
