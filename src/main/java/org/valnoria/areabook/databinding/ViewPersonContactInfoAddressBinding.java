/*
 * Binds the view_person_contact_info_address layout to typed fields: an address text input, two
 * image views, an inner layout, and the root itself. inflate builds the tree and calls bind. bind
 * looks up four children by id and reuses the root for the fifth field. The first child that
 * cannot be found stops binding with a NullPointerException naming its id.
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

import com.google.android.material.textfield.TextInputEditText;

import org.valnoria.areabook.R;

public final class ViewPersonContactInfoAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gvsgTypeSelectorEditTextLayout;

  @NonNull
  public final TextInputEditText personAddressEditText;

  /**
   * The same object as rootView, not a separate child, because bind assigns the root to both
   * fields.
   */
  @NonNull
  public final LinearLayout personAddressLayout;

  @NonNull
  public final ImageView personAddressMapIconImageView;

  @NonNull
  public final ImageView personAddressRemoveImageView;

  private ViewPersonContactInfoAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gvsgTypeSelectorEditTextLayout,
      @NonNull TextInputEditText personAddressEditText, @NonNull LinearLayout personAddressLayout,
      @NonNull ImageView personAddressMapIconImageView,
      @NonNull ImageView personAddressRemoveImageView) {
    this.rootView = rootView;
    this.gvsgTypeSelectorEditTextLayout = gvsgTypeSelectorEditTextLayout;
    this.personAddressEditText = personAddressEditText;
    this.personAddressLayout = personAddressLayout;
    this.personAddressMapIconImageView = personAddressMapIconImageView;
    this.personAddressRemoveImageView = personAddressRemoveImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonContactInfoAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonContactInfoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_person_contact_info_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonContactInfoAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gvsgTypeSelectorEditTextLayout;
      LinearLayout gvsgTypeSelectorEditTextLayout = rootView.findViewById(id);
      if (gvsgTypeSelectorEditTextLayout == null) {
        break missingId;
      }

      id = R.id.personAddressEditText;
      TextInputEditText personAddressEditText = rootView.findViewById(id);
      if (personAddressEditText == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root. id keeps its previous value here, and
      // the next lookup sets it before any break can occur.
      LinearLayout personAddressLayout = (LinearLayout) rootView;

      id = R.id.personAddressMapIconImageView;
      ImageView personAddressMapIconImageView = rootView.findViewById(id);
      if (personAddressMapIconImageView == null) {
        break missingId;
      }

      id = R.id.personAddressRemoveImageView;
      ImageView personAddressRemoveImageView = rootView.findViewById(id);
      if (personAddressRemoveImageView == null) {
        break missingId;
      }

      // Passes rootView twice, as the private root and as personAddressLayout, so getRoot() and
      // that field return the same view.
      return new ViewPersonContactInfoAddressBinding((LinearLayout) rootView,
          gvsgTypeSelectorEditTextLayout, personAddressEditText, personAddressLayout,
          personAddressMapIconImageView, personAddressRemoveImageView);
    }
    // For example, with the edit text missing, the first lookup passes and the second breaks. The
    // message then names personAddressEditText's resource, not the layout looked up before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
