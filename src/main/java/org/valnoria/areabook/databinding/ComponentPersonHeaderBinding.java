/*
 * Gives typed access to the five child views of the component_person_header layout, whose top view
 * must be a LinearLayout. Both inflate overloads end in bind, which looks up each id in a fixed
 * order and constructs the holder only when all five are present. The first missing id is turned
 * into its resource name and thrown in a NullPointerException, so a binding handed to a caller
 * never has a null field.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ComponentPersonHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView personHeaderActionButtonTextView;

  @NonNull
  public final ImageView personHeaderActionIconImageView;

  @NonNull
  public final TextView personHeaderAgeTextView;

  @NonNull
  public final TextView personHeaderNameTextView;

  @NonNull
  public final ImageView personHeaderStatusIconImageView;

  private ComponentPersonHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView personHeaderActionButtonTextView,
      @NonNull ImageView personHeaderActionIconImageView, @NonNull TextView personHeaderAgeTextView,
      @NonNull TextView personHeaderNameTextView,
      @NonNull ImageView personHeaderStatusIconImageView) {
    this.rootView = rootView;
    this.personHeaderActionButtonTextView = personHeaderActionButtonTextView;
    this.personHeaderActionIconImageView = personHeaderActionIconImageView;
    this.personHeaderAgeTextView = personHeaderAgeTextView;
    this.personHeaderNameTextView = personHeaderNameTextView;
    this.personHeaderStatusIconImageView = personHeaderStatusIconImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPersonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent LayoutParams are applied and the view stays detached
    // until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPersonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only lends LayoutParams and attaching is left to
    // the branch below, so root is the layout's own top view.
    View root = inflater.inflate(R.layout.component_person_header, parent, false);
    // Requires a non-null parent whenever attachToParent is true; addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPersonHeaderBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message.
    int id;
    // Any break jumps past the constructor to the throw, with id holding the id of the failed
    // lookup.
    missingId: {
      id = R.id.personHeaderActionButtonTextView;
      TextView personHeaderActionButtonTextView = rootView.findViewById(id);
      if (personHeaderActionButtonTextView == null) {
        break missingId;
      }

      id = R.id.personHeaderActionIconImageView;
      ImageView personHeaderActionIconImageView = rootView.findViewById(id);
      if (personHeaderActionIconImageView == null) {
        break missingId;
      }

      id = R.id.personHeaderAgeTextView;
      TextView personHeaderAgeTextView = rootView.findViewById(id);
      if (personHeaderAgeTextView == null) {
        break missingId;
      }

      id = R.id.personHeaderNameTextView;
      TextView personHeaderNameTextView = rootView.findViewById(id);
      if (personHeaderNameTextView == null) {
        break missingId;
      }

      id = R.id.personHeaderStatusIconImageView;
      ImageView personHeaderStatusIconImageView = rootView.findViewById(id);
      if (personHeaderStatusIconImageView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ComponentPersonHeaderBinding((LinearLayout) rootView,
          personHeaderActionButtonTextView, personHeaderActionIconImageView,
          personHeaderAgeTextView, personHeaderNameTextView, personHeaderStatusIconImageView);
    }
    // Example: if personHeaderNameTextView is missing, the three lookups before it succeed, the
    // fourth breaks, and the message names R.id.personHeaderNameTextView; the status icon is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
