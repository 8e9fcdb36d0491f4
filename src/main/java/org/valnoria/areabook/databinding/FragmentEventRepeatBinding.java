/*
 * Gives typed access to the views of the fragment_event_repeat layout. Its ScrollView root holds a
 * type spinner, a text field, a days section and a radio group with three buttons. Both inflate
 * overloads inflate the layout and call bind, and bind also works on a view inflated elsewhere.
 * bind resolves nine child ids and passes them to the private constructor, which keeps them in
 * public final fields for callers to read.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGRadioButton;
import org.valnoria.areabook.view.custom.component.GVSGRadioGroup;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;

public final class FragmentEventRepeatBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GVSGSectionHeader eventRepeatDaysHeader;

  @NonNull
  public final LinearLayout eventRepeatDaysLayout;

  @NonNull
  public final LinearLayout eventRepeatDaysSectionLayout;

  /**
   * The field is a TextInputEditText from Material Components. Whatever is typed here reaches
   * callers as text; this class does no parsing or range checks on it.
   */
  @NonNull
  public final TextInputEditText eventRepeatIntervalEditText;

  /**
   * The group and each of its three buttons are bound as separate fields. Every lookup starts from
   * the root, so the buttons are found wherever they sit beneath it.
   */
  @NonNull
  public final GVSGRadioGroup eventRepeatMonthOptionsRadioGroup;

  @NonNull
  public final GVSGRadioButton eventRepeatMonthlyOnDayRadioButton;

  @NonNull
  public final GVSGRadioButton eventRepeatMonthlyOnLastWeekdayRadioButton;

  @NonNull
  public final GVSGRadioButton eventRepeatMonthlyOnWeekdayRadioButton;

  @NonNull
  public final Spinner eventRepeatTypeSpinner;

  /**
   * The constructor is private so that instances come only from bind, after all nine views were
   * found.
   */
  private FragmentEventRepeatBinding(@NonNull ScrollView rootView,
      @NonNull GVSGSectionHeader eventRepeatDaysHeader,
      @NonNull LinearLayout eventRepeatDaysLayout,
      @NonNull LinearLayout eventRepeatDaysSectionLayout,
      @NonNull TextInputEditText eventRepeatIntervalEditText,
      @NonNull GVSGRadioGroup eventRepeatMonthOptionsRadioGroup,
      @NonNull GVSGRadioButton eventRepeatMonthlyOnDayRadioButton,
      @NonNull GVSGRadioButton eventRepeatMonthlyOnLastWeekdayRadioButton,
      @NonNull GVSGRadioButton eventRepeatMonthlyOnWeekdayRadioButton,
      @NonNull Spinner eventRepeatTypeSpinner) {
    this.rootView = rootView;
    this.eventRepeatDaysHeader = eventRepeatDaysHeader;
    this.eventRepeatDaysLayout = eventRepeatDaysLayout;
    this.eventRepeatDaysSectionLayout = eventRepeatDaysSectionLayout;
    this.eventRepeatIntervalEditText = eventRepeatIntervalEditText;
    this.eventRepeatMonthOptionsRadioGroup = eventRepeatMonthOptionsRadioGroup;
    this.eventRepeatMonthlyOnDayRadioButton = eventRepeatMonthlyOnDayRadioButton;
    this.eventRepeatMonthlyOnLastWeekdayRadioButton = eventRepeatMonthlyOnLastWeekdayRadioButton;
    this.eventRepeatMonthlyOnWeekdayRadioButton = eventRepeatMonthlyOnWeekdayRadioButton;
    this.eventRepeatTypeSpinner = eventRepeatTypeSpinner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attach is false, so the call returns the
    // inflated root itself, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_event_repeat, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventRepeatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if only eventRepeatTypeSpinner is absent, the eight earlier lookups succeed and
    // the break leaves id equal to R.id.eventRepeatTypeSpinner, which the message then names.
    missingId: {
      id = R.id.eventRepeatDaysHeader;
      GVSGSectionHeader eventRepeatDaysHeader = rootView.findViewById(id);
      if (eventRepeatDaysHeader == null) {
        break missingId;
      }

      id = R.id.eventRepeatDaysLayout;
      LinearLayout eventRepeatDaysLayout = rootView.findViewById(id);
      if (eventRepeatDaysLayout == null) {
        break missingId;
      }

      id = R.id.eventRepeatDaysSectionLayout;
      LinearLayout eventRepeatDaysSectionLayout = rootView.findViewById(id);
      if (eventRepeatDaysSectionLayout == null) {
        break missingId;
      }

      id = R.id.eventRepeatIntervalEditText;
      TextInputEditText eventRepeatIntervalEditText = rootView.findViewById(id);
      if (eventRepeatIntervalEditText == null) {
        break missingId;
      }

      id = R.id.eventRepeatMonthOptionsRadioGroup;
      GVSGRadioGroup eventRepeatMonthOptionsRadioGroup = rootView.findViewById(id);
      if (eventRepeatMonthOptionsRadioGroup == null) {
        break missingId;
      }

      id = R.id.eventRepeatMonthlyOnDayRadioButton;
      GVSGRadioButton eventRepeatMonthlyOnDayRadioButton = rootView.findViewById(id);
      if (eventRepeatMonthlyOnDayRadioButton == null) {
        break missingId;
      }

      id = R.id.eventRepeatMonthlyOnLastWeekdayRadioButton;
      GVSGRadioButton eventRepeatMonthlyOnLastWeekdayRadioButton = rootView.findViewById(id);
      if (eventRepeatMonthlyOnLastWeekdayRadioButton == null) {
        break missingId;
      }

      id = R.id.eventRepeatMonthlyOnWeekdayRadioButton;
      GVSGRadioButton eventRepeatMonthlyOnWeekdayRadioButton = rootView.findViewById(id);
      if (eventRepeatMonthlyOnWeekdayRadioButton == null) {
        break missingId;
      }

      id = R.id.eventRepeatTypeSpinner;
      Spinner eventRepeatTypeSpinner = rootView.findViewById(id);
      if (eventRepeatTypeSpinner == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; otherwise it throws ClassCastException even
      // though all nine children were found.
      return new FragmentEventRepeatBinding((ScrollView) rootView, eventRepeatDaysHeader,
          eventRepeatDaysLayout, eventRepeatDaysSectionLayout, eventRepeatIntervalEditText,
          eventRepeatMonthOptionsRadioGroup, eventRepeatMonthlyOnDayRadioButton,
          eventRepeatMonthlyOnLastWeekdayRadioButton, eventRepeatMonthlyOnWeekdayRadioButton,
          eventRepeatTypeSpinner);
    }
    // The int id is turned into its package:type/entry resource name for the message; an undefined
    // id makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
