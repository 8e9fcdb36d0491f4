/*
 * Holds references to the keys of the PIN entry layout, all inside a RelativeLayout root: ten text
 * views named pinKey0 to pinKey9, an image view named pinKeyDelete and a text view named
 * pinKeyEmpty. inflate expands the layout, can add it to a parent, and passes the root to bind.
 * bind looks up the twelve children in a fixed order and throws a NullPointerException naming the
 * first missing ID. A binding therefore exists only when every key was found.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class PinEntryViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pinKey0;

  @NonNull
  public final TextView pinKey1;

  @NonNull
  public final TextView pinKey2;

  @NonNull
  public final TextView pinKey3;

  @NonNull
  public final TextView pinKey4;

  @NonNull
  public final TextView pinKey5;

  @NonNull
  public final TextView pinKey6;

  @NonNull
  public final TextView pinKey7;

  @NonNull
  public final TextView pinKey8;

  @NonNull
  public final TextView pinKey9;

  /**
   * The only key typed as an ImageView; the other eleven are TextViews.
   */
  @NonNull
  public final ImageView pinKeyDelete;

  @NonNull
  public final TextView pinKeyEmpty;

  /**
   * Private, so instances come only from bind, with all twelve keys non-null.
   */
  private PinEntryViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView pinKey0,
      @NonNull TextView pinKey1, @NonNull TextView pinKey2, @NonNull TextView pinKey3,
      @NonNull TextView pinKey4, @NonNull TextView pinKey5, @NonNull TextView pinKey6,
      @NonNull TextView pinKey7, @NonNull TextView pinKey8, @NonNull TextView pinKey9,
      @NonNull ImageView pinKeyDelete, @NonNull TextView pinKeyEmpty) {
    this.rootView = rootView;
    this.pinKey0 = pinKey0;
    this.pinKey1 = pinKey1;
    this.pinKey2 = pinKey2;
    this.pinKey3 = pinKey3;
    this.pinKey4 = pinKey4;
    this.pinKey5 = pinKey5;
    this.pinKey6 = pinKey6;
    this.pinKey7 = pinKey7;
    this.pinKey8 = pinKey8;
    this.pinKey9 = pinKey9;
    this.pinKeyDelete = pinKeyDelete;
    this.pinKeyEmpty = pinKeyEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching; parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.pin_entry_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinEntryViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Checks run from pinKey0 to pinKey9, then pinKeyDelete, then pinKeyEmpty. When several views
    // are missing, only the first in this order is reported; for example, a layout lacking both
    // pinKey5 and pinKeyDelete reports pinKey5.
    missingId: {
      id = R.id.pinKey0;
      TextView pinKey0 = rootView.findViewById(id);
      if (pinKey0 == null) {
        break missingId;
      }

      id = R.id.pinKey1;
      TextView pinKey1 = rootView.findViewById(id);
      if (pinKey1 == null) {
        break missingId;
      }

      id = R.id.pinKey2;
      TextView pinKey2 = rootView.findViewById(id);
      if (pinKey2 == null) {
        break missingId;
      }

      id = R.id.pinKey3;
      TextView pinKey3 = rootView.findViewById(id);
      if (pinKey3 == null) {
        break missingId;
      }

      id = R.id.pinKey4;
      TextView pinKey4 = rootView.findViewById(id);
      if (pinKey4 == null) {
        break missingId;
      }

      id = R.id.pinKey5;
      TextView pinKey5 = rootView.findViewById(id);
      if (pinKey5 == null) {
        break missingId;
      }

      id = R.id.pinKey6;
      TextView pinKey6 = rootView.findViewById(id);
      if (pinKey6 == null) {
        break missingId;
      }

      id = R.id.pinKey7;
      TextView pinKey7 = rootView.findViewById(id);
      if (pinKey7 == null) {
        break missingId;
      }

      id = R.id.pinKey8;
      TextView pinKey8 = rootView.findViewById(id);
      if (pinKey8 == null) {
        break missingId;
      }

      id = R.id.pinKey9;
      TextView pinKey9 = rootView.findViewById(id);
      if (pinKey9 == null) {
        break missingId;
      }

      id = R.id.pinKeyDelete;
      // findViewById takes its return type from the assignment, so a view of a type other than
      // ImageView under this ID fails with ClassCastException here.
      ImageView pinKeyDelete = rootView.findViewById(id);
      if (pinKeyDelete == null) {
        break missingId;
      }

      id = R.id.pinKeyEmpty;
      TextView pinKeyEmpty = rootView.findViewById(id);
      if (pinKeyEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new PinEntryViewBinding((RelativeLayout) rootView, pinKey0, pinKey1, pinKey2, pinKey3,
          pinKey4, pinKey5, pinKey6, pinKey7, pinKey8, pinKey9, pinKeyDelete, pinKeyEmpty);
    }
    // Builds the message from the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
