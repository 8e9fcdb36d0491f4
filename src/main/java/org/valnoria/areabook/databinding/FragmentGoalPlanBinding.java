/*
 * Binds the fragment_goal_plan layout. Its ScrollView root holds seven required children: a
 * focusable LinearLayout, a next-step edit text, a date-and-time LinearLayout, a DatePicker, a
 * TimePicker, a due-date switch and a notification item view. The inflate overloads create the
 * view tree and pass it to bind. bind resolves each child by ID in a fixed order and builds the
 * binding only when all of them are found. The final fields point into that one tree, so each
 * inflation needs its own binding.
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
import org.valnoria.areabook.view.custom.TimePicker;
import org.valnoria.areabook.view.custom.component.GVSGEditText;
import org.valnoria.areabook.view.custom.component.GVSGLabelValueItemView;
import org.valnoria.areabook.view.custom.component.GVSGSwitch;

@SuppressWarnings("all")
public final class FragmentGoalPlanBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout focusableLayout;

  @NonNull
  public final GVSGEditText goalNextStepEditText;

  @NonNull
  public final LinearLayout goalPlanDateAndTimeLayout;

  @NonNull
  public final DatePicker goalPlanDatePicker;

  @NonNull
  public final GVSGSwitch goalPlanDueDateSwitch;

  @NonNull
  public final GVSGLabelValueItemView goalPlanNotificationItemView;

  @NonNull
  public final TimePicker goalPlanTimePicker;

  private FragmentGoalPlanBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout focusableLayout, @NonNull GVSGEditText goalNextStepEditText,
      @NonNull LinearLayout goalPlanDateAndTimeLayout, @NonNull DatePicker goalPlanDatePicker,
      @NonNull GVSGSwitch goalPlanDueDateSwitch,
      @NonNull GVSGLabelValueItemView goalPlanNotificationItemView,
      @NonNull TimePicker goalPlanTimePicker) {
    this.rootView = rootView;
    this.focusableLayout = focusableLayout;
    this.goalNextStepEditText = goalNextStepEditText;
    this.goalPlanDateAndTimeLayout = goalPlanDateAndTimeLayout;
    this.goalPlanDatePicker = goalPlanDatePicker;
    this.goalPlanDueDateSwitch = goalPlanDueDateSwitch;
    this.goalPlanNotificationItemView = goalPlanNotificationItemView;
    this.goalPlanTimePicker = goalPlanTimePicker;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment. The root therefore gets
    // no container layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_goal_plan, parent, false);
    // Attaching here rather than in the inflate call is only valid with a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so when a check breaks out, the throw
    // below reports exactly that view. For example, if goalPlanDatePicker is absent, the first
    // three lookups succeed and the message names goalPlanDatePicker's resource.
    missingId: {
      id = R.id.focusableLayout;
      LinearLayout focusableLayout = rootView.findViewById(id);
      if (focusableLayout == null) {
        break missingId;
      }

      id = R.id.goalNextStepEditText;
      GVSGEditText goalNextStepEditText = rootView.findViewById(id);
      if (goalNextStepEditText == null) {
        break missingId;
      }

      id = R.id.goalPlanDateAndTimeLayout;
      LinearLayout goalPlanDateAndTimeLayout = rootView.findViewById(id);
      if (goalPlanDateAndTimeLayout == null) {
        break missingId;
      }

      id = R.id.goalPlanDatePicker;
      DatePicker goalPlanDatePicker = rootView.findViewById(id);
      if (goalPlanDatePicker == null) {
        break missingId;
      }

      id = R.id.goalPlanDueDateSwitch;
      GVSGSwitch goalPlanDueDateSwitch = rootView.findViewById(id);
      if (goalPlanDueDateSwitch == null) {
        break missingId;
      }

      id = R.id.goalPlanNotificationItemView;
      GVSGLabelValueItemView goalPlanNotificationItemView = rootView.findViewById(id);
      if (goalPlanNotificationItemView == null) {
        break missingId;
      }

      id = R.id.goalPlanTimePicker;
      TimePicker goalPlanTimePicker = rootView.findViewById(id);
      if (goalPlanTimePicker == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView. Any other root type fails here with a
      // ClassCastException rather than the missing-view exception, and only after all seven
      // children were found.
      return new FragmentGoalPlanBinding((ScrollView) rootView, focusableLayout, goalNextStepEditText,
          goalPlanDateAndTimeLayout, goalPlanDatePicker, goalPlanDueDateSwitch,
          goalPlanNotificationItemView, goalPlanTimePicker);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which makes the
    // NullPointerException text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
