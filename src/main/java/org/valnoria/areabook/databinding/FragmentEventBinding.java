/*
 * Wraps the view tree inflated from R.layout.fragment_event in one object with a typed, final
 * reference to each view that the event layout must contain. Each inflate overload inflates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind looks up every
 * required id in a fixed order and calls the private constructor only once all lookups succeed. A
 * missing view stops bind with an exception that names the first absent id. So any binding that
 * exists holds a non-null reference in every field, and callers can read them without null checks.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.DatePicker;
import org.valnoria.areabook.view.custom.NonFocusingScrollView;
import org.valnoria.areabook.view.custom.TimePicker;
import org.valnoria.areabook.view.custom.component.GVSGAddButton;
import org.valnoria.areabook.view.custom.component.GVSGDropdown;
import org.valnoria.areabook.view.custom.component.GVSGEditText;
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader;
import org.valnoria.areabook.view.custom.component.GVSGLabelValueItemView;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;
import org.valnoria.areabook.view.custom.component.GVSGSwitch;
import org.valnoria.areabook.view.events.EventReportStatus;

/**
 * Implements ViewBinding, so code that works with bindings in general reaches the layout root
 * through getRoot, while code that knows this type reads the public fields directly.
 */
public final class FragmentEventBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its static type is NonFocusingScrollView because
   * bind casts the root to that class, so the root of fragment_event must be that class or a
   * subclass.
   */
  @NonNull
  private final NonFocusingScrollView rootView;

  /**
   * The public fields are declared in alphabetical order of their ids, the same order used by the
   * constructor parameters and by bind's lookups. Keep that order when adding a view, so the long
   * positional constructor call in bind stays easy to check.
   */
  @NonNull
  public final GVSGEditText eventAddressEditText;

  @NonNull
  public final LinearLayout eventAttemptedLayout;

  @NonNull
  public final RadioButton eventAttemptedNoRadioButton;

  @NonNull
  public final RadioGroup eventAttemptedRadioGroup;

  @NonNull
  public final RadioButton eventAttemptedYesRadioButton;

  @NonNull
  public final GVSGSwitch eventBackupSwitch;

  @NonNull
  public final TextView eventConflictingEventWarningTextView;

  @NonNull
  public final GVSGDropdown eventContactTypeDropdown;

  @NonNull
  public final DatePicker eventDatePicker;

  @NonNull
  public final DatePicker eventEndRepeatDatePicker;

  @NonNull
  public final TimePicker eventEndTimePicker;

  @NonNull
  public final LinearLayout eventLayout;

  @NonNull
  public final GVSGEditText eventLessonPlanEditText;

  @NonNull
  public final GVSGEditText eventLessonReportEditText;

  @NonNull
  public final GVSGAddButton eventMembersAddButton;

  @NonNull
  public final LinearLayout eventMembersListLayout;

  @NonNull
  public final GVSGSectionHeader eventMembersSectionHeader;

  @NonNull
  public final LinearLayout eventMembersSectionLayout;

  @NonNull
  public final GVSGLabelValueItemView eventNotificationLabelValueItemView;

  @NonNull
  public final LinearLayout eventPeopleListLayout;

  @NonNull
  public final GVSGAddButton eventPeopleListPeopleAddButton;

  @NonNull
  public final GVSGSectionHeader eventPeopleSectionHeader;

  @NonNull
  public final LinearLayout eventPeopleTaughtLayout;

  @NonNull
  public final GVSGInfoHeader eventPrivacyInfoHeader;

  @NonNull
  public final ImageView eventQuickNoteCopyImageView;

  @NonNull
  public final TextInputEditText eventQuickNoteEditText;

  @NonNull
  public final LinearLayout eventQuickNoteTextInputLayout;

  @NonNull
  public final GVSGLabelValueItemView eventRepeatLabelValueItemView;

  /**
   * EventReportStatus is looked up like every other view here, so it must be a View subclass;
   * findViewById is declared with a type bound that requires this.
   */
  @NonNull
  public final EventReportStatus eventReportStatus;

  @NonNull
  public final ProgressBar eventSaveProgressBar;

  @NonNull
  public final GVSGSwitch eventSetDateSwitch;

  @NonNull
  public final TimePicker eventStartTimePicker;

  @NonNull
  public final ProgressBar eventTeachingEventPeopleLoadingProgressBar;

  @NonNull
  public final LinearLayout eventTimePickersLayout;

  @NonNull
  public final GVSGEditText eventTitleEditText;

  @NonNull
  public final GVSGDropdown eventTypeDropdown;

  @NonNull
  public final LinearLayout focusableLayout;

  private FragmentEventBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull GVSGEditText eventAddressEditText, @NonNull LinearLayout eventAttemptedLayout,
      @NonNull RadioButton eventAttemptedNoRadioButton,
      @NonNull RadioGroup eventAttemptedRadioGroup,
      @NonNull RadioButton eventAttemptedYesRadioButton, @NonNull GVSGSwitch eventBackupSwitch,
      @NonNull TextView eventConflictingEventWarningTextView,
      @NonNull GVSGDropdown eventContactTypeDropdown, @NonNull DatePicker eventDatePicker,
      @NonNull DatePicker eventEndRepeatDatePicker, @NonNull TimePicker eventEndTimePicker,
      @NonNull LinearLayout eventLayout, @NonNull GVSGEditText eventLessonPlanEditText,
      @NonNull GVSGEditText eventLessonReportEditText, @NonNull GVSGAddButton eventMembersAddButton,
      @NonNull LinearLayout eventMembersListLayout,
      @NonNull GVSGSectionHeader eventMembersSectionHeader,
      @NonNull LinearLayout eventMembersSectionLayout,
      @NonNull GVSGLabelValueItemView eventNotificationLabelValueItemView,
      @NonNull LinearLayout eventPeopleListLayout,
      @NonNull GVSGAddButton eventPeopleListPeopleAddButton,
      @NonNull GVSGSectionHeader eventPeopleSectionHeader,
      @NonNull LinearLayout eventPeopleTaughtLayout, @NonNull GVSGInfoHeader eventPrivacyInfoHeader,
      @NonNull ImageView eventQuickNoteCopyImageView,
      @NonNull TextInputEditText eventQuickNoteEditText,
      @NonNull LinearLayout eventQuickNoteTextInputLayout,
      @NonNull GVSGLabelValueItemView eventRepeatLabelValueItemView,
      @NonNull EventReportStatus eventReportStatus, @NonNull ProgressBar eventSaveProgressBar,
      @NonNull GVSGSwitch eventSetDateSwitch, @NonNull TimePicker eventStartTimePicker,
      @NonNull ProgressBar eventTeachingEventPeopleLoadingProgressBar,
      @NonNull LinearLayout eventTimePickersLayout, @NonNull GVSGEditText eventTitleEditText,
      @NonNull GVSGDropdown eventTypeDropdown, @NonNull LinearLayout focusableLayout) {
    // Plain field copies. Because the parameters are positional, two swapped arguments of the same
    // type in bind, such as two LinearLayouts, would compile but wire the wrong views to the
    // fields.
    this.rootView = rootView;
    this.eventAddressEditText = eventAddressEditText;
    this.eventAttemptedLayout = eventAttemptedLayout;
    this.eventAttemptedNoRadioButton = eventAttemptedNoRadioButton;
    this.eventAttemptedRadioGroup = eventAttemptedRadioGroup;
    this.eventAttemptedYesRadioButton = eventAttemptedYesRadioButton;
    this.eventBackupSwitch = eventBackupSwitch;
    this.eventConflictingEventWarningTextView = eventConflictingEventWarningTextView;
    this.eventContactTypeDropdown = eventContactTypeDropdown;
    this.eventDatePicker = eventDatePicker;
    this.eventEndRepeatDatePicker = eventEndRepeatDatePicker;
    this.eventEndTimePicker = eventEndTimePicker;
    this.eventLayout = eventLayout;
    this.eventLessonPlanEditText = eventLessonPlanEditText;
    this.eventLessonReportEditText = eventLessonReportEditText;
    this.eventMembersAddButton = eventMembersAddButton;
    this.eventMembersListLayout = eventMembersListLayout;
    this.eventMembersSectionHeader = eventMembersSectionHeader;
    this.eventMembersSectionLayout = eventMembersSectionLayout;
    this.eventNotificationLabelValueItemView = eventNotificationLabelValueItemView;
    this.eventPeopleListLayout = eventPeopleListLayout;
    this.eventPeopleListPeopleAddButton = eventPeopleListPeopleAddButton;
    this.eventPeopleSectionHeader = eventPeopleSectionHeader;
    this.eventPeopleTaughtLayout = eventPeopleTaughtLayout;
    this.eventPrivacyInfoHeader = eventPrivacyInfoHeader;
    this.eventQuickNoteCopyImageView = eventQuickNoteCopyImageView;
    this.eventQuickNoteEditText = eventQuickNoteEditText;
    this.eventQuickNoteTextInputLayout = eventQuickNoteTextInputLayout;
    this.eventRepeatLabelValueItemView = eventRepeatLabelValueItemView;
    this.eventReportStatus = eventReportStatus;
    this.eventSaveProgressBar = eventSaveProgressBar;
    this.eventSetDateSwitch = eventSetDateSwitch;
    this.eventStartTimePicker = eventStartTimePicker;
    this.eventTeachingEventPeopleLoadingProgressBar = eventTeachingEventPeopleLoadingProgressBar;
    this.eventTimePickersLayout = eventTimePickersLayout;
    this.eventTitleEditText = eventTitleEditText;
    this.eventTypeDropdown = eventTypeDropdown;
    this.focusableLayout = focusableLayout;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, which Java allows for overrides.
   * Callers holding this class get the scroll view type without a cast.
   */
  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the attributes on the XML root that depend on a parent are not
   * turned into LayoutParams. The caller places the returned root in the hierarchy itself.
   */
  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. When it
   * is false, parent may be null and serves only to build LayoutParams for the root.
   */
  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when the caller wants to attach. LayoutInflater.inflate
    // returns the parent instead of the new view when it attaches, and bind needs the layout root
    // itself. The root is added by hand below instead.
    View root = inflater.inflate(R.layout.fragment_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a required id fails the same way whether
    // it was just inflated or passed in by the caller.
    return bind(root);
  }

  /**
   * Accepts any view, but the result is only valid when rootView is the root of this layout or a
   * compatible tree. All lookups search rootView and its descendants, and the final cast needs
   * rootView to be a NonFocusingScrollView.
   */
  @NonNull
  public static FragmentEventBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id whose lookup returned
    // null; the code after the block uses it to build the message.
    int id;
    // Each failed check leaves this labeled block through break and jumps to the throw below it.
    // The block never finishes normally, because its last statement is the return, so reaching the
    // code after it always means a view was missing.
    missingId: {
      id = R.id.eventAddressEditText;
      // findViewById is generic, so the cast to the local's type happens at this assignment. A
      // view with the right id but the wrong class throws ClassCastException here; it is not
      // treated as missing.
      GVSGEditText eventAddressEditText = rootView.findViewById(id);
      if (eventAddressEditText == null) {
        break missingId;
      }

      id = R.id.eventAttemptedLayout;
      LinearLayout eventAttemptedLayout = rootView.findViewById(id);
      if (eventAttemptedLayout == null) {
        break missingId;
      }

      id = R.id.eventAttemptedNoRadioButton;
      RadioButton eventAttemptedNoRadioButton = rootView.findViewById(id);
      if (eventAttemptedNoRadioButton == null) {
        break missingId;
      }

      id = R.id.eventAttemptedRadioGroup;
      RadioGroup eventAttemptedRadioGroup = rootView.findViewById(id);
      if (eventAttemptedRadioGroup == null) {
        break missingId;
      }

      id = R.id.eventAttemptedYesRadioButton;
      RadioButton eventAttemptedYesRadioButton = rootView.findViewById(id);
      if (eventAttemptedYesRadioButton == null) {
        break missingId;
      }

      id = R.id.eventBackupSwitch;
      GVSGSwitch eventBackupSwitch = rootView.findViewById(id);
      if (eventBackupSwitch == null) {
        break missingId;
      }

      id = R.id.eventConflictingEventWarningTextView;
      TextView eventConflictingEventWarningTextView = rootView.findViewById(id);
      if (eventConflictingEventWarningTextView == null) {
        break missingId;
      }

      id = R.id.eventContactTypeDropdown;
      GVSGDropdown eventContactTypeDropdown = rootView.findViewById(id);
      if (eventContactTypeDropdown == null) {
        break missingId;
      }

      // Example: if only eventDatePicker is absent, the eight lookups above succeed, this one
      // returns null, and the break skips the remaining lookups with id still set to
      // R.id.eventDatePicker.
      id = R.id.eventDatePicker;
      DatePicker eventDatePicker = rootView.findViewById(id);
      if (eventDatePicker == null) {
        break missingId;
      }

      id = R.id.eventEndRepeatDatePicker;
      DatePicker eventEndRepeatDatePicker = rootView.findViewById(id);
      if (eventEndRepeatDatePicker == null) {
        break missingId;
      }

      id = R.id.eventEndTimePicker;
      TimePicker eventEndTimePicker = rootView.findViewById(id);
      if (eventEndTimePicker == null) {
        break missingId;
      }

      // The lookups only check that each id exists somewhere under rootView. They do not check how
      // the views nest, so a layout that moves a view into another container still binds.
      id = R.id.eventLayout;
      LinearLayout eventLayout = rootView.findViewById(id);
      if (eventLayout == null) {
        break missingId;
      }

      id = R.id.eventLessonPlanEditText;
      GVSGEditText eventLessonPlanEditText = rootView.findViewById(id);
      if (eventLessonPlanEditText == null) {
        break missingId;
      }

      id = R.id.eventLessonReportEditText;
      GVSGEditText eventLessonReportEditText = rootView.findViewById(id);
      if (eventLessonReportEditText == null) {
        break missingId;
      }

      id = R.id.eventMembersAddButton;
      GVSGAddButton eventMembersAddButton = rootView.findViewById(id);
      if (eventMembersAddButton == null) {
        break missingId;
      }

      id = R.id.eventMembersListLayout;
      LinearLayout eventMembersListLayout = rootView.findViewById(id);
      if (eventMembersListLayout == null) {
        break missingId;
      }

      id = R.id.eventMembersSectionHeader;
      GVSGSectionHeader eventMembersSectionHeader = rootView.findViewById(id);
      if (eventMembersSectionHeader == null) {
        break missingId;
      }

      id = R.id.eventMembersSectionLayout;
      LinearLayout eventMembersSectionLayout = rootView.findViewById(id);
      if (eventMembersSectionLayout == null) {
        break missingId;
      }

      id = R.id.eventNotificationLabelValueItemView;
      GVSGLabelValueItemView eventNotificationLabelValueItemView = rootView.findViewById(id);
      if (eventNotificationLabelValueItemView == null) {
        break missingId;
      }

      // When several views are missing, only the first in this alphabetical sequence is reported.
      // For example, with both eventPeopleListLayout and focusableLayout absent, the message names
      // eventPeopleListLayout, and focusableLayout shows up only after that one is restored.
      id = R.id.eventPeopleListLayout;
      LinearLayout eventPeopleListLayout = rootView.findViewById(id);
      if (eventPeopleListLayout == null) {
        break missingId;
      }

      id = R.id.eventPeopleListPeopleAddButton;
      GVSGAddButton eventPeopleListPeopleAddButton = rootView.findViewById(id);
      if (eventPeopleListPeopleAddButton == null) {
        break missingId;
      }

      id = R.id.eventPeopleSectionHeader;
      GVSGSectionHeader eventPeopleSectionHeader = rootView.findViewById(id);
      if (eventPeopleSectionHeader == null) {
        break missingId;
      }

      id = R.id.eventPeopleTaughtLayout;
      LinearLayout eventPeopleTaughtLayout = rootView.findViewById(id);
      if (eventPeopleTaughtLayout == null) {
        break missingId;
      }

      id = R.id.eventPrivacyInfoHeader;
      GVSGInfoHeader eventPrivacyInfoHeader = rootView.findViewById(id);
      if (eventPrivacyInfoHeader == null) {
        break missingId;
      }

      id = R.id.eventQuickNoteCopyImageView;
      ImageView eventQuickNoteCopyImageView = rootView.findViewById(id);
      if (eventQuickNoteCopyImageView == null) {
        break missingId;
      }

      id = R.id.eventQuickNoteEditText;
      TextInputEditText eventQuickNoteEditText = rootView.findViewById(id);
      if (eventQuickNoteEditText == null) {
        break missingId;
      }

      id = R.id.eventQuickNoteTextInputLayout;
      LinearLayout eventQuickNoteTextInputLayout = rootView.findViewById(id);
      if (eventQuickNoteTextInputLayout == null) {
        break missingId;
      }

      id = R.id.eventRepeatLabelValueItemView;
      GVSGLabelValueItemView eventRepeatLabelValueItemView = rootView.findViewById(id);
      if (eventRepeatLabelValueItemView == null) {
        break missingId;
      }

      // Same pattern as the others: set id, look it up, break on null. A new required view needs
      // all three steps, or a missing view would be passed to the constructor as null.
      id = R.id.eventReportStatus;
      EventReportStatus eventReportStatus = rootView.findViewById(id);
      if (eventReportStatus == null) {
        break missingId;
      }

      id = R.id.eventSaveProgressBar;
      ProgressBar eventSaveProgressBar = rootView.findViewById(id);
      if (eventSaveProgressBar == null) {
        break missingId;
      }

      id = R.id.eventSetDateSwitch;
      GVSGSwitch eventSetDateSwitch = rootView.findViewById(id);
      if (eventSetDateSwitch == null) {
        break missingId;
      }

      id = R.id.eventStartTimePicker;
      TimePicker eventStartTimePicker = rootView.findViewById(id);
      if (eventStartTimePicker == null) {
        break missingId;
      }

      id = R.id.eventTeachingEventPeopleLoadingProgressBar;
      ProgressBar eventTeachingEventPeopleLoadingProgressBar = rootView.findViewById(id);
      if (eventTeachingEventPeopleLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.eventTimePickersLayout;
      LinearLayout eventTimePickersLayout = rootView.findViewById(id);
      if (eventTimePickersLayout == null) {
        break missingId;
      }

      id = R.id.eventTitleEditText;
      GVSGEditText eventTitleEditText = rootView.findViewById(id);
      if (eventTitleEditText == null) {
        break missingId;
      }

      id = R.id.eventTypeDropdown;
      GVSGDropdown eventTypeDropdown = rootView.findViewById(id);
      if (eventTypeDropdown == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every local is assigned and non-null, which lets the
      // constructor call below take them all.
      id = R.id.focusableLayout;
      LinearLayout focusableLayout = rootView.findViewById(id);
      if (focusableLayout == null) {
        break missingId;
      }

      // The cast runs only after every child lookup has passed. So a layout with all ids present
      // but a different root class fails here with ClassCastException, not with the missing-id
      // exception.
      return new FragmentEventBinding((NonFocusingScrollView) rootView, eventAddressEditText,
          eventAttemptedLayout, eventAttemptedNoRadioButton, eventAttemptedRadioGroup,
          eventAttemptedYesRadioButton, eventBackupSwitch, eventConflictingEventWarningTextView,
          eventContactTypeDropdown, eventDatePicker, eventEndRepeatDatePicker, eventEndTimePicker,
          eventLayout, eventLessonPlanEditText, eventLessonReportEditText, eventMembersAddButton,
          eventMembersListLayout, eventMembersSectionHeader, eventMembersSectionLayout,
          eventNotificationLabelValueItemView, eventPeopleListLayout, eventPeopleListPeopleAddButton,
          eventPeopleSectionHeader, eventPeopleTaughtLayout, eventPrivacyInfoHeader,
          eventQuickNoteCopyImageView, eventQuickNoteEditText, eventQuickNoteTextInputLayout,
          eventRepeatLabelValueItemView, eventReportStatus, eventSaveProgressBar,
          eventSetDateSwitch, eventStartTimePicker, eventTeachingEventPeopleLoadingProgressBar,
          eventTimePickersLayout, eventTitleEditText, eventTypeDropdown, focusableLayout);
    }
    // getResourceName returns the package:type/entry form, for example
    // "org.valnoria.areabook:id/eventTitleEditText". The message then shows the layout id that is
    // missing, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, matching the @NonNull contract of the fields it would
    // otherwise leave null. Failing here, at bind time, moves the error away from a later, less
    // specific null dereference in the calling code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
