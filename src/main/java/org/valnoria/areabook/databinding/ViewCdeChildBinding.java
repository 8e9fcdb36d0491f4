/*
 * Binds the view_cde_child layout to one object whose public final fields hold its views: a clear
 * label, a date picker, three custom text fields, a gender dropdown, a switch, an inner layout,
 * and a yes/no radio group with its caption. The inflate overloads build the view tree from the
 * layout and pass its root to bind. bind looks up each child by id and throws if any is absent, so
 * a binding exists only once every field is filled. Callers then reach the views through the
 * fields and the whole tree through getRoot.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.DatePicker;
import org.valnoria.areabook.view.custom.component.GVSGDropdown;
import org.valnoria.areabook.view.custom.component.GVSGEditText;
import org.valnoria.areabook.view.custom.component.GVSGSwitch;

/**
 * Immutable holder: every field is set once in the private constructor, and each instance comes
 * from bind, either directly or through inflate.
 */
public final class ViewCdeChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cdeChildClearButton;

  @NonNull
  public final DatePicker cdeChildDOBDatePicker;

  @NonNull
  public final GVSGEditText cdeChildFirstNameEditText;

  @NonNull
  public final GVSGDropdown cdeChildGenderDropdown;

  @NonNull
  public final GVSGEditText cdeChildLastNameEditText;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it is always the object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout cdeChildLayout;

  @NonNull
  public final GVSGEditText cdeChildMRNEditText;

  @NonNull
  public final GVSGSwitch cdeChildMRNSwitch;

  @NonNull
  public final LinearLayout cdeChildNamesAndDOBLayout;

  @NonNull
  public final RadioButton cdeChildNoRadioButton;

  @NonNull
  public final RadioGroup cdeChildRadioGroup;

  @NonNull
  public final TextView cdeChildRadioGroupTextView;

  @NonNull
  public final RadioButton cdeChildYesRadioButton;

  private ViewCdeChildBinding(@NonNull LinearLayout rootView, @NonNull TextView cdeChildClearButton,
      @NonNull DatePicker cdeChildDOBDatePicker, @NonNull GVSGEditText cdeChildFirstNameEditText,
      @NonNull GVSGDropdown cdeChildGenderDropdown, @NonNull GVSGEditText cdeChildLastNameEditText,
      @NonNull LinearLayout cdeChildLayout, @NonNull GVSGEditText cdeChildMRNEditText,
      @NonNull GVSGSwitch cdeChildMRNSwitch, @NonNull LinearLayout cdeChildNamesAndDOBLayout,
      @NonNull RadioButton cdeChildNoRadioButton, @NonNull RadioGroup cdeChildRadioGroup,
      @NonNull TextView cdeChildRadioGroupTextView, @NonNull RadioButton cdeChildYesRadioButton) {
    this.rootView = rootView;
    this.cdeChildClearButton = cdeChildClearButton;
    this.cdeChildDOBDatePicker = cdeChildDOBDatePicker;
    this.cdeChildFirstNameEditText = cdeChildFirstNameEditText;
    this.cdeChildGenderDropdown = cdeChildGenderDropdown;
    this.cdeChildLastNameEditText = cdeChildLastNameEditText;
    this.cdeChildLayout = cdeChildLayout;
    this.cdeChildMRNEditText = cdeChildMRNEditText;
    this.cdeChildMRNSwitch = cdeChildMRNSwitch;
    this.cdeChildNamesAndDOBLayout = cdeChildNamesAndDOBLayout;
    this.cdeChildNoRadioButton = cdeChildNoRadioButton;
    this.cdeChildRadioGroup = cdeChildRadioGroup;
    this.cdeChildRadioGroupTextView = cdeChildRadioGroupTextView;
    this.cdeChildYesRadioButton = cdeChildYesRadioButton;
  }

  /**
   * Returns the root given to bind. When the tree was inflated detached, this is the view a caller
   * must add to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCdeChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent;
    // whoever adds it later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCdeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false, so the inflater can build layout params
    // that match the parent type without adding the view. The returned view is then the inflated
    // root rather than the parent, and attaching is done separately by addView when asked.
    View root = inflater.inflate(R.layout.view_cde_child, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCdeChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.cdeChildClearButton;
      TextView cdeChildClearButton = rootView.findViewById(id);
      if (cdeChildClearButton == null) {
        break missingId;
      }

      id = R.id.cdeChildDOBDatePicker;
      DatePicker cdeChildDOBDatePicker = rootView.findViewById(id);
      if (cdeChildDOBDatePicker == null) {
        break missingId;
      }

      id = R.id.cdeChildFirstNameEditText;
      GVSGEditText cdeChildFirstNameEditText = rootView.findViewById(id);
      if (cdeChildFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.cdeChildGenderDropdown;
      GVSGDropdown cdeChildGenderDropdown = rootView.findViewById(id);
      if (cdeChildGenderDropdown == null) {
        break missingId;
      }

      id = R.id.cdeChildLastNameEditText;
      GVSGEditText cdeChildLastNameEditText = rootView.findViewById(id);
      if (cdeChildLastNameEditText == null) {
        break missingId;
      }

      // The root itself stands for cdeChildLayout, so no lookup or id update happens here. A root
      // that is not a LinearLayout fails with ClassCastException instead of the missing-view
      // message.
      LinearLayout cdeChildLayout = (LinearLayout) rootView;

      id = R.id.cdeChildMRNEditText;
      GVSGEditText cdeChildMRNEditText = rootView.findViewById(id);
      if (cdeChildMRNEditText == null) {
        break missingId;
      }

      id = R.id.cdeChildMRNSwitch;
      GVSGSwitch cdeChildMRNSwitch = rootView.findViewById(id);
      if (cdeChildMRNSwitch == null) {
        break missingId;
      }

      id = R.id.cdeChildNamesAndDOBLayout;
      LinearLayout cdeChildNamesAndDOBLayout = rootView.findViewById(id);
      if (cdeChildNamesAndDOBLayout == null) {
        break missingId;
      }

      id = R.id.cdeChildNoRadioButton;
      RadioButton cdeChildNoRadioButton = rootView.findViewById(id);
      if (cdeChildNoRadioButton == null) {
        break missingId;
      }

      id = R.id.cdeChildRadioGroup;
      RadioGroup cdeChildRadioGroup = rootView.findViewById(id);
      if (cdeChildRadioGroup == null) {
        break missingId;
      }

      id = R.id.cdeChildRadioGroupTextView;
      TextView cdeChildRadioGroupTextView = rootView.findViewById(id);
      if (cdeChildRadioGroupTextView == null) {
        break missingId;
      }

      id = R.id.cdeChildYesRadioButton;
      RadioButton cdeChildYesRadioButton = rootView.findViewById(id);
      if (cdeChildYesRadioButton == null) {
        break missingId;
      }

      // Reaching this return means all twelve looked-up children were found; the root is cast
      // again to fill the private root field.
      return new ViewCdeChildBinding((LinearLayout) rootView, cdeChildClearButton,
          cdeChildDOBDatePicker, cdeChildFirstNameEditText, cdeChildGenderDropdown,
          cdeChildLastNameEditText, cdeChildLayout, cdeChildMRNEditText, cdeChildMRNSwitch,
          cdeChildNamesAndDOBLayout, cdeChildNoRadioButton, cdeChildRadioGroup,
          cdeChildRadioGroupTextView, cdeChildYesRadioButton);
    }
    // Turns the stored id into its resource name in package:type/entry form. For example, a layout
    // without the MRN switch passes the six earlier checks, leaves id at R.id.cdeChildMRNSwitch,
    // and the message ends with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers never see null in a @NonNull
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
