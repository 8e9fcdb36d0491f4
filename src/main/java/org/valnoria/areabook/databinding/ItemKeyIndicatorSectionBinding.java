/*
 * Binds a key indicator section row: a LinearLayout root with a name text and a result text. Both
 * inflate overloads build R.layout.item_key_indicator_section and go through bind. bind looks up
 * the name view and then the result view by ID, and throws NullPointerException with the resource
 * name of the first missing one.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ItemKeyIndicatorSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keyIndicatorNameTextView;

  @NonNull
  public final TextView keyIndicatorResultTextView;

  private ItemKeyIndicatorSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView keyIndicatorNameTextView, @NonNull TextView keyIndicatorResultTextView) {
    this.rootView = rootView;
    this.keyIndicatorNameTextView = keyIndicatorNameTextView;
    this.keyIndicatorResultTextView = keyIndicatorResultTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyIndicatorSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyIndicatorSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_key_indicator_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyIndicatorSectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // findViewById checks the root itself and every descendant, so the IDs may sit at any depth
    // under the row.
    missingId: {
      id = R.id.keyIndicatorNameTextView;
      TextView keyIndicatorNameTextView = rootView.findViewById(id);
      if (keyIndicatorNameTextView == null) {
        break missingId;
      }

      id = R.id.keyIndicatorResultTextView;
      TextView keyIndicatorResultTextView = rootView.findViewById(id);
      if (keyIndicatorResultTextView == null) {
        break missingId;
      }

      return new ItemKeyIndicatorSectionBinding((LinearLayout) rootView, keyIndicatorNameTextView,
          keyIndicatorResultTextView);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
