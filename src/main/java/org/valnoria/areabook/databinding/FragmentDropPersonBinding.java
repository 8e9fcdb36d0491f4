/*
 * Binds the fragment_drop_person form, whose root is a ScrollView holding three switches, a note
 * field, two dropdowns and a date picker. inflate creates the tree from the layout and passes the
 * root to bind. bind resolves the seven ids in a fixed order and stops at the first absent one. It
 * then throws a NullPointerException carrying that id's resource name, so a returned binding has
 * all seven views set.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.DatePicker;
import org.valnoria.areabook.view.custom.component.GVSGDropdown;
import org.valnoria.areabook.view.custom.component.GVSGEditText;
import org.valnoria.areabook.view.custom.component.GVSGSwitch;

public final class FragmentDropPersonBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GVSGSwitch dropPersonDoNotContactSwitch;

  @NonNull
  public final GVSGSwitch dropPersonHouseholdSwitch;

  @NonNull
  public final GVSGEditText dropPersonNoteEditText;

  /**
   * Declared as GVSGDropdown despite the Spinner suffix in its name, so callers get the
   * GVSGDropdown API.
   */
  @NonNull
  public final GVSGDropdown dropPersonReasonSpinner;

  @NonNull
  public final DatePicker dropPersonReminderDatePicker;

  /**
   * A second dropdown, distinct from the reason dropdown; both resolve to the same class.
   */
  @NonNull
  public final GVSGDropdown dropPersonReminderNotificationSpinner;

  @NonNull
  public final GVSGSwitch dropPersonReminderSwitch;

  private FragmentDropPersonBinding(@NonNull ScrollView rootView,
      @NonNull GVSGSwitch dropPersonDoNotContactSwitch,
      @NonNull GVSGSwitch dropPersonHouseholdSwitch, @NonNull GVSGEditText dropPersonNoteEditText,
      @NonNull GVSGDropdown dropPersonReasonSpinner,
      @NonNull DatePicker dropPersonReminderDatePicker,
      @NonNull GVSGDropdown dropPersonReminderNotificationSpinner,
      @NonNull GVSGSwitch dropPersonReminderSwitch) {
    this.rootView = rootView;
    this.dropPersonDoNotContactSwitch = dropPersonDoNotContactSwitch;
    this.dropPersonHouseholdSwitch = dropPersonHouseholdSwitch;
    this.dropPersonNoteEditText = dropPersonNoteEditText;
    this.dropPersonReasonSpinner = dropPersonReasonSpinner;
    this.dropPersonReminderDatePicker = dropPersonReminderDatePicker;
    this.dropPersonReminderNotificationSpinner = dropPersonReminderNotificationSpinner;
    this.dropPersonReminderSwitch = dropPersonReminderSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDropPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDropPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. When attachToParent is true, the root
    // is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_drop_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDropPersonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The seven checks short-circuit in this order. With the reason dropdown and the date picker
      // both absent, the first three lookups succeed and id is left at
      // R.id.dropPersonReasonSpinner. The date picker is never looked up in that case.
      id = R.id.dropPersonDoNotContactSwitch;
      GVSGSwitch dropPersonDoNotContactSwitch = rootView.findViewById(id);
      if (dropPersonDoNotContactSwitch == null) {
        break missingId;
      }

      id = R.id.dropPersonHouseholdSwitch;
      GVSGSwitch dropPersonHouseholdSwitch = rootView.findViewById(id);
      if (dropPersonHouseholdSwitch == null) {
        break missingId;
      }

      id = R.id.dropPersonNoteEditText;
      GVSGEditText dropPersonNoteEditText = rootView.findViewById(id);
      if (dropPersonNoteEditText == null) {
        break missingId;
      }

      id = R.id.dropPersonReasonSpinner;
      GVSGDropdown dropPersonReasonSpinner = rootView.findViewById(id);
      if (dropPersonReasonSpinner == null) {
        break missingId;
      }

      id = R.id.dropPersonReminderDatePicker;
      DatePicker dropPersonReminderDatePicker = rootView.findViewById(id);
      if (dropPersonReminderDatePicker == null) {
        break missingId;
      }

      id = R.id.dropPersonReminderNotificationSpinner;
      GVSGDropdown dropPersonReminderNotificationSpinner = rootView.findViewById(id);
      if (dropPersonReminderNotificationSpinner == null) {
        break missingId;
      }

      // The last lookup; once it passes, every field for the constructor is known to be non-null.
      id = R.id.dropPersonReminderSwitch;
      GVSGSwitch dropPersonReminderSwitch = rootView.findViewById(id);
      if (dropPersonReminderSwitch == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView and throws ClassCastException otherwise.
      return new FragmentDropPersonBinding((ScrollView) rootView, dropPersonDoNotContactSwitch,
          dropPersonHouseholdSwitch, dropPersonNoteEditText, dropPersonReasonSpinner,
          dropPersonReminderDatePicker, dropPersonReminderNotificationSpinner,
          dropPersonReminderSwitch);
    }
    // The resource name replaces the bare integer so the message identifies which layout entry was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
