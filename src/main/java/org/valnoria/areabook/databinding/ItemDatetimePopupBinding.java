/*
 * Wraps the item_datetime_popup layout, whose root is itself a DateTimeView with no children
 * looked up. bind simply checks for null and casts, so rootView and itemDateTime always refer to
 * the same view. inflate follows the same attach-then-bind path as the other bindings.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.DateTimeView;

public final class ItemDatetimePopupBinding implements ViewBinding {
  @NonNull
  private final DateTimeView rootView;

  @NonNull
  public final DateTimeView itemDateTime;

  private ItemDatetimePopupBinding(@NonNull DateTimeView rootView,
      @NonNull DateTimeView itemDateTime) {
    this.rootView = rootView;
    this.itemDateTime = itemDateTime;
  }

  @Override
  @NonNull
  public DateTimeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatetimePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatetimePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the root when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_datetime_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatetimePopupBinding bind(@NonNull View rootView) {
    // With no child IDs to resolve, a null root is the only failure reported by message. It throws
    // with the parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a DateTimeView fails here with ClassCastException.
    DateTimeView itemDateTime = (DateTimeView) rootView;

    return new ItemDatetimePopupBinding((DateTimeView) rootView, itemDateTime);
  }
}
