/*
 * Gives typed access to the nine child views of the item_duplicate_person layout, whose root is a
 * ConstraintLayout. inflate creates the layout and hands the root to bind. bind then resolves the
 * address, age range, description, dropdown, dropdown image, email, name, phone and radio views in
 * that fixed order. The first ID not found stops the walk and is reported by name in a
 * NullPointerException. Only after all nine are found is the root cast and the binding built, so
 * every field of a returned instance is non-null.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

/**
 * Each public field is set once in the private constructor and never reassigned. A binding
 * therefore keeps pointing at the views of the one layout it was built from.
 */
public final class ItemDuplicatePersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView duplicatePersonAddress;

  @NonNull
  public final TextView duplicatePersonAgeRange;

  @NonNull
  public final LinearLayout duplicatePersonDescription;

  @NonNull
  public final LinearLayout duplicatePersonDropdown;

  @NonNull
  public final ImageView duplicatePersonDropdownImage;

  @NonNull
  public final TextView duplicatePersonEmail;

  @NonNull
  public final TextView duplicatePersonName;

  @NonNull
  public final TextView duplicatePersonPhone;

  @NonNull
  public final RadioButton duplicatePersonRadio;

  private ItemDuplicatePersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView duplicatePersonAddress, @NonNull TextView duplicatePersonAgeRange,
      @NonNull LinearLayout duplicatePersonDescription,
      @NonNull LinearLayout duplicatePersonDropdown,
      @NonNull ImageView duplicatePersonDropdownImage, @NonNull TextView duplicatePersonEmail,
      @NonNull TextView duplicatePersonName, @NonNull TextView duplicatePersonPhone,
      @NonNull RadioButton duplicatePersonRadio) {
    this.rootView = rootView;
    this.duplicatePersonAddress = duplicatePersonAddress;
    this.duplicatePersonAgeRange = duplicatePersonAgeRange;
    this.duplicatePersonDescription = duplicatePersonDescription;
    this.duplicatePersonDropdown = duplicatePersonDropdown;
    this.duplicatePersonDropdownImage = duplicatePersonDropdownImage;
    this.duplicatePersonEmail = duplicatePersonEmail;
    this.duplicatePersonName = duplicatePersonName;
    this.duplicatePersonPhone = duplicatePersonPhone;
    this.duplicatePersonRadio = duplicatePersonRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuplicatePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuplicatePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; addView below attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_duplicate_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuplicatePersonBinding bind(@NonNull View rootView) {
    // Lookups are sequential and stop early. If duplicatePersonEmail and duplicatePersonPhone are
    // both absent, the first five succeed, the sixth breaks, and id is R.id.duplicatePersonEmail,
    // so only the email view is named.
    int id;
    missingId: {
      id = R.id.duplicatePersonAddress;
      TextView duplicatePersonAddress = rootView.findViewById(id);
      if (duplicatePersonAddress == null) {
        break missingId;
      }

      id = R.id.duplicatePersonAgeRange;
      TextView duplicatePersonAgeRange = rootView.findViewById(id);
      if (duplicatePersonAgeRange == null) {
        break missingId;
      }

      id = R.id.duplicatePersonDescription;
      LinearLayout duplicatePersonDescription = rootView.findViewById(id);
      if (duplicatePersonDescription == null) {
        break missingId;
      }

      id = R.id.duplicatePersonDropdown;
      LinearLayout duplicatePersonDropdown = rootView.findViewById(id);
      if (duplicatePersonDropdown == null) {
        break missingId;
      }

      id = R.id.duplicatePersonDropdownImage;
      ImageView duplicatePersonDropdownImage = rootView.findViewById(id);
      if (duplicatePersonDropdownImage == null) {
        break missingId;
      }

      id = R.id.duplicatePersonEmail;
      TextView duplicatePersonEmail = rootView.findViewById(id);
      if (duplicatePersonEmail == null) {
        break missingId;
      }

      id = R.id.duplicatePersonName;
      TextView duplicatePersonName = rootView.findViewById(id);
      if (duplicatePersonName == null) {
        break missingId;
      }

      id = R.id.duplicatePersonPhone;
      TextView duplicatePersonPhone = rootView.findViewById(id);
      if (duplicatePersonPhone == null) {
        break missingId;
      }

      id = R.id.duplicatePersonRadio;
      RadioButton duplicatePersonRadio = rootView.findViewById(id);
      if (duplicatePersonRadio == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step, so a root of another type passes all nine ID
      // checks and then fails with ClassCastException.
      return new ItemDuplicatePersonBinding((ConstraintLayout) rootView, duplicatePersonAddress,
          duplicatePersonAgeRange, duplicatePersonDescription, duplicatePersonDropdown,
          duplicatePersonDropdownImage, duplicatePersonEmail, duplicatePersonName,
          duplicatePersonPhone, duplicatePersonRadio);
    }
    // getResourceName resolves the failing ID to its qualified name so the message identifies
    // which of the nine views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
