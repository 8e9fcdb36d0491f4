/*
 * Binds the layout fragment_person_plan_note, whose root is a ScrollView, to fields for its eight
 * required child views, including date and time pickers, two radio buttons and their group. Either
 * inflate overload builds the tree and passes it to bind. bind looks up each view by id in a fixed
 * order and either calls the private constructor or throws a NullPointerException naming the first
 * id it could not find.
 */
package org.valnoria.areabook.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.DatePicker;
import org.valnoria.areabook.view.custom.TimePicker;
import org.valnoria.areabook.view.custom.component.GVSGEditText;
import org.valnoria.areabook.view.custom.component.GVSGSwitch;

/**
 * One final field per required child view, each set only through bind, so none is null on a built
 * instance.
 */
@SuppressWarnings("unused")
public final class FragmentPersonPlanNoteBinding implements ViewBinding {
  /**
   * Typed ScrollView because bind casts its argument to ScrollView; getRoot returns this same
   * reference.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout focusableLayout;

  @NonNull
  public final DatePicker personPlanNoteDatePicker;

  @NonNull
  public final GVSGEditText personPlanNoteEditText;

  @NonNull
  public final RadioButton personPlanNoteGoalRadioButton;

  @NonNull
  public final RadioButton personPlanNoteNoteRadioButton;

  @NonNull
  public final GVSGSwitch personPlanNoteSetDateSwitch;

  @NonNull
  public final TimePicker personPlanNoteTimePicker;

  @NonNull
  public final RadioGroup personPlanNoteTypeRadioGroup;

  /**
   * Private, so bind is the only caller; the two RadioButton parameters are next to each other,
   * and swapping them in bind would still compile.
   */
  private FragmentPersonPlanNoteBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout focusableLayout, @NonNull DatePicker personPlanNoteDatePicker,
      @NonNull GVSGEditText personPlanNoteEditText,
      @NonNull RadioButton personPlanNoteGoalRadioButton,
      @NonNull RadioButton personPlanNoteNoteRadioButton,
      @NonNull GVSGSwitch personPlanNoteSetDateSwitch,
      @NonNull TimePicker personPlanNoteTimePicker, @NonNull RadioGroup personPlanNoteTypeRadioGroup) {
    this.rootView = rootView;
    this.focusableLayout = focusableLayout;
    this.personPlanNoteDatePicker = personPlanNoteDatePicker;
    this.personPlanNoteEditText = personPlanNoteEditText;
    this.personPlanNoteGoalRadioButton = personPlanNoteGoalRadioButton;
    this.personPlanNoteNoteRadioButton = personPlanNoteNoteRadioButton;
    this.personPlanNoteSetDateSwitch = personPlanNoteSetDateSwitch;
    this.personPlanNoteTimePicker = personPlanNoteTimePicker;
    this.personPlanNoteTypeRadioGroup = personPlanNoteTypeRadioGroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonPlanNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonPlanNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets layout params fitting it, but never lets the
    // inflater attach it; attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_person_plan_note, parent, false);
    // A null parent with attachToParent set to true fails here, at the addView call on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static FragmentPersonPlanNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the throw below; a run in which every lookup
    // succeeds returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.focusableLayout;
      LinearLayout focusableLayout = rootView.findViewById(id);
      if (focusableLayout == null) {
        break missingId;
      }

      id = R.id.personPlanNoteDatePicker;
      DatePicker personPlanNoteDatePicker = rootView.findViewById(id);
      if (personPlanNoteDatePicker == null) {
        break missingId;
      }

      id = R.id.personPlanNoteEditText;
      GVSGEditText personPlanNoteEditText = rootView.findViewById(id);
      if (personPlanNoteEditText == null) {
        break missingId;
      }

      // The goal and note radio buttons are looked up separately from
      // personPlanNoteTypeRadioGroup, so each must carry its own id in the layout even if it sits
      // inside the group.
      id = R.id.personPlanNoteGoalRadioButton;
      RadioButton personPlanNoteGoalRadioButton = rootView.findViewById(id);
      if (personPlanNoteGoalRadioButton == null) {
        break missingId;
      }

      id = R.id.personPlanNoteNoteRadioButton;
      RadioButton personPlanNoteNoteRadioButton = rootView.findViewById(id);
      if (personPlanNoteNoteRadioButton == null) {
        break missingId;
      }

      id = R.id.personPlanNoteSetDateSwitch;
      GVSGSwitch personPlanNoteSetDateSwitch = rootView.findViewById(id);
      if (personPlanNoteSetDateSwitch == null) {
        break missingId;
      }

      id = R.id.personPlanNoteTimePicker;
      TimePicker personPlanNoteTimePicker = rootView.findViewById(id);
      if (personPlanNoteTimePicker == null) {
        break missingId;
      }

      id = R.id.personPlanNoteTypeRadioGroup;
      RadioGroup personPlanNoteTypeRadioGroup = rootView.findViewById(id);
      if (personPlanNoteTypeRadioGroup == null) {
        break missingId;
      }

      // Built only after all eight lookups have succeeded; this ScrollView cast throws
      // ClassCastException if rootView is some other type.
      return new FragmentPersonPlanNoteBinding((ScrollView) rootView, focusableLayout,
          personPlanNoteDatePicker, personPlanNoteEditText, personPlanNoteGoalRadioButton,
          personPlanNoteNoteRadioButton, personPlanNoteSetDateSwitch, personPlanNoteTimePicker,
          personPlanNoteTypeRadioGroup);
    }
    // id still holds the value set just before the failed lookup, so the resource name in the
    // message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
