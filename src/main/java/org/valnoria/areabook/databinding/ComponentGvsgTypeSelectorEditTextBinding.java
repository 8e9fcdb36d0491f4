/*
 * Binds the views of the component_gvsg_type_selector_edit_text layout to typed fields, so callers
 * can reach its fourteen child views without doing their own lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up each child by id in a fixed order
 * and builds the binding only when all fourteen are found. A missing child ends in a
 * NullPointerException naming that id's resource; a root that is not a LinearLayout fails the cast
 * when the binding is built. Every field is final and set once in the private constructor.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import org.valnoria.areabook.R;

public final class ComponentGvsgTypeSelectorEditTextBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts the view it
   * receives to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields from here on point to views inside the tree under rootView. Each one passes
   * a null check in bind before the constructor runs, so none is null in a built binding.
   */
  @NonNull
  public final CheckBox gvsgTypeSelectorEditTextCheckbox;

  @NonNull
  public final LinearLayout gvsgTypeSelectorEditTextCheckboxLayout;

  @NonNull
  public final TextInputEditText gvsgTypeSelectorEditTextEditText;

  @NonNull
  public final TextView gvsgTypeSelectorEditTextLabelTextView;

  @NonNull
  public final LinearLayout gvsgTypeSelectorEditTextLayout;

  @NonNull
  public final RadioButton gvsgTypeSelectorEditTextRadioButton;

  @NonNull
  public final LinearLayout gvsgTypeSelectorEditTextRadioButtonLayout;

  @NonNull
  public final TextView gvsgTypeSelectorEditTextRadioButtonTextView;

  @NonNull
  public final ImageView gvsgTypeSelectorEditTextRemoveImageView;

  @NonNull
  public final Spinner gvsgTypeSelectorEditTextSpinner;

  @NonNull
  public final TextView gvsgTypeSelectorEditTextTextView;

  @NonNull
  public final ImageView gvsgTypeSelectorEditTextTypeIconImageView;

  @NonNull
  public final LinearLayout gvsgTypeSelectorEditTextTypeSelectorLayout;

  @NonNull
  public final TextView gvsgTypeSelectorEditTextValidationWarningTextView;

  /**
   * Private, so bind is the only path to an instance, and bind passes only views it has already
   * found.
   */
  private ComponentGvsgTypeSelectorEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox gvsgTypeSelectorEditTextCheckbox,
      @NonNull LinearLayout gvsgTypeSelectorEditTextCheckboxLayout,
      @NonNull TextInputEditText gvsgTypeSelectorEditTextEditText,
      @NonNull TextView gvsgTypeSelectorEditTextLabelTextView,
      @NonNull LinearLayout gvsgTypeSelectorEditTextLayout,
      @NonNull RadioButton gvsgTypeSelectorEditTextRadioButton,
      @NonNull LinearLayout gvsgTypeSelectorEditTextRadioButtonLayout,
      @NonNull TextView gvsgTypeSelectorEditTextRadioButtonTextView,
      @NonNull ImageView gvsgTypeSelectorEditTextRemoveImageView,
      @NonNull Spinner gvsgTypeSelectorEditTextSpinner,
      @NonNull TextView gvsgTypeSelectorEditTextTextView,
      @NonNull ImageView gvsgTypeSelectorEditTextTypeIconImageView,
      @NonNull LinearLayout gvsgTypeSelectorEditTextTypeSelectorLayout,
      @NonNull TextView gvsgTypeSelectorEditTextValidationWarningTextView) {
    this.rootView = rootView;
    this.gvsgTypeSelectorEditTextCheckbox = gvsgTypeSelectorEditTextCheckbox;
    this.gvsgTypeSelectorEditTextCheckboxLayout = gvsgTypeSelectorEditTextCheckboxLayout;
    this.gvsgTypeSelectorEditTextEditText = gvsgTypeSelectorEditTextEditText;
    this.gvsgTypeSelectorEditTextLabelTextView = gvsgTypeSelectorEditTextLabelTextView;
    this.gvsgTypeSelectorEditTextLayout = gvsgTypeSelectorEditTextLayout;
    this.gvsgTypeSelectorEditTextRadioButton = gvsgTypeSelectorEditTextRadioButton;
    this.gvsgTypeSelectorEditTextRadioButtonLayout = gvsgTypeSelectorEditTextRadioButtonLayout;
    this.gvsgTypeSelectorEditTextRadioButtonTextView = gvsgTypeSelectorEditTextRadioButtonTextView;
    this.gvsgTypeSelectorEditTextRemoveImageView = gvsgTypeSelectorEditTextRemoveImageView;
    this.gvsgTypeSelectorEditTextSpinner = gvsgTypeSelectorEditTextSpinner;
    this.gvsgTypeSelectorEditTextTextView = gvsgTypeSelectorEditTextTextView;
    this.gvsgTypeSelectorEditTextTypeIconImageView = gvsgTypeSelectorEditTextTypeIconImageView;
    this.gvsgTypeSelectorEditTextTypeSelectorLayout = gvsgTypeSelectorEditTextTypeSelectorLayout;
    this.gvsgTypeSelectorEditTextValidationWarningTextView = gvsgTypeSelectorEditTextValidationWarningTextView;
  }

  /**
   * Returns the very object bind received as its root, narrowed to LinearLayout for callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root stands alone until a
   * caller adds it to some view group.
   */
  @NonNull
  public static ComponentGvsgTypeSelectorEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so parent only supplies layout
   * parameters for the root. Attaching is done separately with addView when attachToParent is
   * true. Passing true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ComponentGvsgTypeSelectorEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_gvsg_type_selector_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new root, not the parent, so lookups cover only this layout's views even
    // when the root was added to a parent that already has other children.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all fourteen ids, since findViewById searches the view
   * and its descendants; the view itself must also be a LinearLayout. For example, if the
   * checkbox, checkbox layout and edit text are found but the label text view is not, id is left
   * at gvsgTypeSelectorEditTextLabelTextView and the exception names that resource.
   */
  @NonNull
  public static ComponentGvsgTypeSelectorEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its findViewById, and that is what lets the code after the block
    // report the right name. Moving an assignment after its lookup would make the message name the
    // previous view instead.
    missingId: {
      id = R.id.gvsgTypeSelectorEditTextCheckbox;
      CheckBox gvsgTypeSelectorEditTextCheckbox = rootView.findViewById(id);
      if (gvsgTypeSelectorEditTextCheckbox == null) {
        break missingId;
      }

      id = R.id.gvsgTypeSelectorEditTextCheckboxLayout;
      LinearLayout gvsgTypeSelectorEditTextCheckboxLayout = rootView.findViewById(id);
      if (gvsgTypeSelectorEditTextCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.gvsgTypeSelectorEditTextEditText;
      TextInputEditText gvsgTypeSelectorEditTextEditText = rootView.findViewById(id);
      if (gvsgTypeSelectorEditTextEditText == null) {
        break missingId;
      }

      id = R.id.gvsgTypeSelectorEditTextLabelTextView;
      TextView gvsgTypeSelectorEditTextLabelTextView = rootView.findViewById(id);
      if (gvsgTypeSelectorEditTextLabelTextView == null) {
        break missingId;
      }

      id = R.id.gvsgTypeSelectorEditTextLayout;
      LinearLayout gvsgTypeSelectorEditTextLayout = rootView.findViewById(id);
      if (gvsgTypeSelectorEditTextLayout == null) {
        break missingId;
      }

      id = R.id.gvsgTypeSelectorEditTextRadioButton;
      RadioButton gvsgTypeSelectorEditTextRadioButton = rootView.findViewById(id);
      if (gvsgTypeSelectorEditTextRadioButton == null) {
        break missingId;
      }

      id = R.id.gvsgTypeSelectorEditTextRadioButtonLayout;
      LinearLayout gvsgTypeSelectorEditTextRadioButtonLayout = rootView.findViewById(id);
      if (gvsgTypeSelectorEditTextRadioButtonLayout == null) {
        break missingId;
      }

      id = R.id.gvsgTypeSelectorEditTextRadioButtonTextView;
      TextView gvsgTypeSelectorEditTextRadioButtonTextView = rootView.findViewById(id);
      if (gvsgTypeSelectorEditTextRadioButtonTextView == null) {
        break missingId;
      }

      id = R.id.gvsgTypeSelectorEditTextRemoveImageView;
      ImageView gvsgTypeSelectorEditTextRemoveImageView = rootView.findViewById(id);
      if (gvsgTypeSelectorEditTextRemoveImageView == null) {
        break missingId;
      }

      id = R.id.gvsgTypeSelectorEditTextSpinner;
      Spinner gvsgTypeSelectorEditTextSpinner = rootView.findViewById(id);
      if (gvsgTypeSelectorEditTextSpinner == null) {
        break missingId;
      }

      id = R.id.gvsgTypeSelectorEditTextTextView;
      TextView gvsgTypeSelectorEditTextTextView = rootView.findViewById(id);
      if (gvsgTypeSelectorEditTextTextView == null) {
        break missingId;
      }

      id = R.id.gvsgTypeSelectorEditTextTypeIconImageView;
      ImageView gvsgTypeSelectorEditTextTypeIconImageView = rootView.findViewById(id);
      if (gvsgTypeSelectorEditTextTypeIconImageView == null) {
        break missingId;
      }

      id = R.id.gvsgTypeSelectorEditTextTypeSelectorLayout;
      LinearLayout gvsgTypeSelectorEditTextTypeSelectorLayout = rootView.findViewById(id);
      if (gvsgTypeSelectorEditTextTypeSelectorLayout == null) {
        break missingId;
      }

      id = R.id.gvsgTypeSelectorEditTextValidationWarningTextView;
      TextView gvsgTypeSelectorEditTextValidationWarningTextView = rootView.findViewById(id);
      if (gvsgTypeSelectorEditTextValidationWarningTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The LinearLayout cast here throws
      // ClassCastException for any other root type, after every lookup has already run.
      return new ComponentGvsgTypeSelectorEditTextBinding((LinearLayout) rootView,
          gvsgTypeSelectorEditTextCheckbox, gvsgTypeSelectorEditTextCheckboxLayout,
          gvsgTypeSelectorEditTextEditText, gvsgTypeSelectorEditTextLabelTextView,
          gvsgTypeSelectorEditTextLayout, gvsgTypeSelectorEditTextRadioButton,
          gvsgTypeSelectorEditTextRadioButtonLayout, gvsgTypeSelectorEditTextRadioButtonTextView,
          gvsgTypeSelectorEditTextRemoveImageView, gvsgTypeSelectorEditTextSpinner,
          gvsgTypeSelectorEditTextTextView, gvsgTypeSelectorEditTextTypeIconImageView,
          gvsgTypeSelectorEditTextTypeSelectorLayout, gvsgTypeSelectorEditTextValidationWarningTextView);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/name
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate overloads declare nothing; the
    // message is a fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
