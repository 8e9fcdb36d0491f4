/*
 * Inflates or binds R.layout.fragment_baptism_dates, whose root is a ScrollView, and keeps five
 * typed references found by ID under it. The two inflate overloads inflate without attaching,
 * optionally add the result to a parent, then pass it to bind. bind either returns a complete
 * binding or throws naming the first missing ID, so no field is ever null.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.DatePicker;
import org.valnoria.areabook.view.custom.component.TrainingBanner;

/**
 * Binding for fragment_baptism_dates: the training banner, a layout and three date pickers.
 * DatePicker here is org.valnoria.areabook.view.custom.DatePicker, not android.widget.DatePicker.
 */
public final class FragmentBaptismDatesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TrainingBanner baptismFormTrainingBanner;

  @NonNull
  public final LinearLayout baptismalInterviewQuestionLayout;

  /**
   * The three DatePicker fields have the same type and are told apart only by ID. bind fills each
   * from its own lookup, so the constructor's argument order must stay personBaptized,
   * personConfirmed, then personScheduledBaptism.
   */
  @NonNull
  public final DatePicker personBaptizedPicker;

  @NonNull
  public final DatePicker personConfirmedPicker;

  @NonNull
  public final DatePicker personScheduledBaptismPicker;

  private FragmentBaptismDatesBinding(@NonNull ScrollView rootView,
      @NonNull TrainingBanner baptismFormTrainingBanner,
      @NonNull LinearLayout baptismalInterviewQuestionLayout,
      @NonNull DatePicker personBaptizedPicker, @NonNull DatePicker personConfirmedPicker,
      @NonNull DatePicker personScheduledBaptismPicker) {
    this.rootView = rootView;
    this.baptismFormTrainingBanner = baptismFormTrainingBanner;
    this.baptismalInterviewQuestionLayout = baptismalInterviewQuestionLayout;
    this.personBaptizedPicker = personBaptizedPicker;
    this.personConfirmedPicker = personConfirmedPicker;
    this.personScheduledBaptismPicker = personScheduledBaptismPicker;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaptismDatesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the ScrollView's layout_width and layout_height are not converted to
    // LayoutParams until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaptismDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_baptism_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaptismDatesBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in field order, and id tracks the current one. For example, a missing
    // personConfirmedPicker exits with that ID after the first three are found and before
    // personScheduledBaptismPicker is tried.
    missingId: {
      id = R.id.baptismFormTrainingBanner;
      TrainingBanner baptismFormTrainingBanner = rootView.findViewById(id);
      if (baptismFormTrainingBanner == null) {
        break missingId;
      }

      id = R.id.baptismalInterviewQuestionLayout;
      LinearLayout baptismalInterviewQuestionLayout = rootView.findViewById(id);
      if (baptismalInterviewQuestionLayout == null) {
        break missingId;
      }

      id = R.id.personBaptizedPicker;
      DatePicker personBaptizedPicker = rootView.findViewById(id);
      if (personBaptizedPicker == null) {
        break missingId;
      }

      id = R.id.personConfirmedPicker;
      DatePicker personConfirmedPicker = rootView.findViewById(id);
      if (personConfirmedPicker == null) {
        break missingId;
      }

      id = R.id.personScheduledBaptismPicker;
      DatePicker personScheduledBaptismPicker = rootView.findViewById(id);
      if (personScheduledBaptismPicker == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds; a root that is not a ScrollView throws
      // ClassCastException here.
      return new FragmentBaptismDatesBinding((ScrollView) rootView, baptismFormTrainingBanner,
          baptismalInterviewQuestionLayout, personBaptizedPicker, personConfirmedPicker,
          personScheduledBaptismPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
