/*
 * Gives typed access to the views of the fragment_event_read_only layout. Its root is a ScrollView
 * holding label-value rows, list and section layouts, headers, a status view, a reschedule button
 * and a progress bar. Both inflate overloads inflate the layout and hand the new root to bind, and
 * callers may also call bind on a view they inflated themselves. bind looks up all 23 child ids
 * under that root and passes the results to the private constructor, which keeps them in final
 * fields. Once built, the object only hands back those references and does no work of its own.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader;
import org.valnoria.areabook.view.custom.component.GVSGLabelValueItemView;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;
import org.valnoria.areabook.view.events.EventReportStatus;

public final class FragmentEventReadOnlyBinding implements ViewBinding {
  /**
   * Holds the root as a ScrollView because bind casts the given view to that class; getRoot
   * returns this same object on every call.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GVSGLabelValueItemView eventAddressTextWithLabel;

  @NonNull
  public final GVSGLabelValueItemView eventAttemptedTextWithLabel;

  @NonNull
  public final GVSGLabelValueItemView eventContactTypeTextWithLabel;

  @NonNull
  public final GVSGLabelValueItemView eventDateTextWithLabel;

  @NonNull
  public final GVSGLabelValueItemView eventLessonPlanTextWithLabel;

  @NonNull
  public final GVSGLabelValueItemView eventLessonReportTextWithLabel;

  /**
   * The inner list layout and its enclosing section layout are found by separate ids and held as
   * separate fields; nothing in this class fills, shows or hides either one.
   */
  @NonNull
  public final LinearLayout eventMembersPresentListLayout;

  @NonNull
  public final LinearLayout eventMembersPresentSectionLayout;

  @NonNull
  public final GVSGLabelValueItemView eventModByTextWithLabel;

  @NonNull
  public final GVSGLabelValueItemView eventNotificationTextWithLabel;

  @NonNull
  public final GVSGLabelValueItemView eventNurturingMessageTextWithLabel;

  @NonNull
  public final LinearLayout eventPeopleListLayout;

  @NonNull
  public final LinearLayout eventPeopleSectionLayout;

  /**
   * The people-taught part is bound as three views: a list layout, a section header and the
   * section layout, each resolved from the root on its own.
   */
  @NonNull
  public final LinearLayout eventPeopleTaughtLayout;

  @NonNull
  public final GVSGSectionHeader eventPeopleTaughtSectionHeader;

  @NonNull
  public final LinearLayout eventPeopleTaughtSectionLayout;

  @NonNull
  public final GVSGInfoHeader eventPrivacyInfoHeader;

  /**
   * This is a project view class looked up like the platform widgets, so the layout must give this
   * id to a view of this class.
   */
  @NonNull
  public final EventReportStatus eventReportStatus;

  @NonNull
  public final Button eventRescheduleButton;

  @NonNull
  public final ProgressBar eventTeachingEventPeopleLoadingProgressBar;

  @NonNull
  public final GVSGLabelValueItemView eventTimeTextWithLabel;

  @NonNull
  public final GVSGLabelValueItemView eventTitleTextWithLabel;

  @NonNull
  public final GVSGLabelValueItemView eventTypeTextWithLabel;

  /**
   * The constructor is private, so every instance comes from bind, which has already rejected null
   * for each argument. The constructor itself stores the references without any checks.
   */
  private FragmentEventReadOnlyBinding(@NonNull ScrollView rootView,
      @NonNull GVSGLabelValueItemView eventAddressTextWithLabel,
      @NonNull GVSGLabelValueItemView eventAttemptedTextWithLabel,
      @NonNull GVSGLabelValueItemView eventContactTypeTextWithLabel,
      @NonNull GVSGLabelValueItemView eventDateTextWithLabel,
      @NonNull GVSGLabelValueItemView eventLessonPlanTextWithLabel,
      @NonNull GVSGLabelValueItemView eventLessonReportTextWithLabel,
      @NonNull LinearLayout eventMembersPresentListLayout,
      @NonNull LinearLayout eventMembersPresentSectionLayout,
      @NonNull GVSGLabelValueItemView eventModByTextWithLabel,
      @NonNull GVSGLabelValueItemView eventNotificationTextWithLabel,
      @NonNull GVSGLabelValueItemView eventNurturingMessageTextWithLabel,
      @NonNull LinearLayout eventPeopleListLayout, @NonNull LinearLayout eventPeopleSectionLayout,
      @NonNull LinearLayout eventPeopleTaughtLayout,
      @NonNull GVSGSectionHeader eventPeopleTaughtSectionHeader,
      @NonNull LinearLayout eventPeopleTaughtSectionLayout,
      @NonNull GVSGInfoHeader eventPrivacyInfoHeader, @NonNull EventReportStatus eventReportStatus,
      @NonNull Button eventRescheduleButton,
      @NonNull ProgressBar eventTeachingEventPeopleLoadingProgressBar,
      @NonNull GVSGLabelValueItemView eventTimeTextWithLabel,
      @NonNull GVSGLabelValueItemView eventTitleTextWithLabel,
      @NonNull GVSGLabelValueItemView eventTypeTextWithLabel) {
    this.rootView = rootView;
    this.eventAddressTextWithLabel = eventAddressTextWithLabel;
    this.eventAttemptedTextWithLabel = eventAttemptedTextWithLabel;
    this.eventContactTypeTextWithLabel = eventContactTypeTextWithLabel;
    this.eventDateTextWithLabel = eventDateTextWithLabel;
    this.eventLessonPlanTextWithLabel = eventLessonPlanTextWithLabel;
    this.eventLessonReportTextWithLabel = eventLessonReportTextWithLabel;
    this.eventMembersPresentListLayout = eventMembersPresentListLayout;
    this.eventMembersPresentSectionLayout = eventMembersPresentSectionLayout;
    this.eventModByTextWithLabel = eventModByTextWithLabel;
    this.eventNotificationTextWithLabel = eventNotificationTextWithLabel;
    this.eventNurturingMessageTextWithLabel = eventNurturingMessageTextWithLabel;
    this.eventPeopleListLayout = eventPeopleListLayout;
    this.eventPeopleSectionLayout = eventPeopleSectionLayout;
    this.eventPeopleTaughtLayout = eventPeopleTaughtLayout;
    this.eventPeopleTaughtSectionHeader = eventPeopleTaughtSectionHeader;
    this.eventPeopleTaughtSectionLayout = eventPeopleTaughtSectionLayout;
    this.eventPrivacyInfoHeader = eventPrivacyInfoHeader;
    this.eventReportStatus = eventReportStatus;
    this.eventRescheduleButton = eventRescheduleButton;
    this.eventTeachingEventPeopleLoadingProgressBar = eventTeachingEventPeopleLoadingProgressBar;
    this.eventTimeTextWithLabel = eventTimeTextWithLabel;
    this.eventTitleTextWithLabel = eventTitleTextWithLabel;
    this.eventTypeTextWithLabel = eventTypeTextWithLabel;
  }

  /**
   * This satisfies ViewBinding with a narrower return type, so callers get the ScrollView without
   * a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentEventReadOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventReadOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from the
    // layout's attributes. Attach is always false, so the call returns the inflated root itself
    // rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_event_read_only, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here. The
    // root is then added after inflation, as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This accepts any view whose subtree holds all 23 ids, not only one produced by inflate.
   * findViewById searches the root and its descendants and returns the first match, so each id
   * should occur once in that subtree.
   */
  @NonNull
  public static FragmentEventReadOnlyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if both eventDateTextWithLabel and eventTypeTextWithLabel were absent, the
    // break happens at the date lookup and the message names only the date view, because lookups
    // run top to bottom.
    missingId: {
      id = R.id.eventAddressTextWithLabel;
      // The found view is cast to the declared type on assignment. A view with this id but a
      // different class therefore ends in a ClassCastException, not a null and the missing-id
      // path.
      GVSGLabelValueItemView eventAddressTextWithLabel = rootView.findViewById(id);
      if (eventAddressTextWithLabel == null) {
        break missingId;
      }

      id = R.id.eventAttemptedTextWithLabel;
      GVSGLabelValueItemView eventAttemptedTextWithLabel = rootView.findViewById(id);
      if (eventAttemptedTextWithLabel == null) {
        break missingId;
      }

      id = R.id.eventContactTypeTextWithLabel;
      GVSGLabelValueItemView eventContactTypeTextWithLabel = rootView.findViewById(id);
      if (eventContactTypeTextWithLabel == null) {
        break missingId;
      }

      id = R.id.eventDateTextWithLabel;
      GVSGLabelValueItemView eventDateTextWithLabel = rootView.findViewById(id);
      if (eventDateTextWithLabel == null) {
        break missingId;
      }

      id = R.id.eventLessonPlanTextWithLabel;
      GVSGLabelValueItemView eventLessonPlanTextWithLabel = rootView.findViewById(id);
      if (eventLessonPlanTextWithLabel == null) {
        break missingId;
      }

      id = R.id.eventLessonReportTextWithLabel;
      GVSGLabelValueItemView eventLessonReportTextWithLabel = rootView.findViewById(id);
      if (eventLessonReportTextWithLabel == null) {
        break missingId;
      }

      id = R.id.eventMembersPresentListLayout;
      LinearLayout eventMembersPresentListLayout = rootView.findViewById(id);
      if (eventMembersPresentListLayout == null) {
        break missingId;
      }

      id = R.id.eventMembersPresentSectionLayout;
      LinearLayout eventMembersPresentSectionLayout = rootView.findViewById(id);
      if (eventMembersPresentSectionLayout == null) {
        break missingId;
      }

      id = R.id.eventModByTextWithLabel;
      GVSGLabelValueItemView eventModByTextWithLabel = rootView.findViewById(id);
      if (eventModByTextWithLabel == null) {
        break missingId;
      }

      id = R.id.eventNotificationTextWithLabel;
      GVSGLabelValueItemView eventNotificationTextWithLabel = rootView.findViewById(id);
      if (eventNotificationTextWithLabel == null) {
        break missingId;
      }

      id = R.id.eventNurturingMessageTextWithLabel;
      GVSGLabelValueItemView eventNurturingMessageTextWithLabel = rootView.findViewById(id);
      if (eventNurturingMessageTextWithLabel == null) {
        break missingId;
      }

      id = R.id.eventPeopleListLayout;
      LinearLayout eventPeopleListLayout = rootView.findViewById(id);
      if (eventPeopleListLayout == null) {
        break missingId;
      }

      id = R.id.eventPeopleSectionLayout;
      LinearLayout eventPeopleSectionLayout = rootView.findViewById(id);
      if (eventPeopleSectionLayout == null) {
        break missingId;
      }

      id = R.id.eventPeopleTaughtLayout;
      LinearLayout eventPeopleTaughtLayout = rootView.findViewById(id);
      if (eventPeopleTaughtLayout == null) {
        break missingId;
      }

      id = R.id.eventPeopleTaughtSectionHeader;
      GVSGSectionHeader eventPeopleTaughtSectionHeader = rootView.findViewById(id);
      if (eventPeopleTaughtSectionHeader == null) {
        break missingId;
      }

      id = R.id.eventPeopleTaughtSectionLayout;
      LinearLayout eventPeopleTaughtSectionLayout = rootView.findViewById(id);
      if (eventPeopleTaughtSectionLayout == null) {
        break missingId;
      }

      id = R.id.eventPrivacyInfoHeader;
      GVSGInfoHeader eventPrivacyInfoHeader = rootView.findViewById(id);
      if (eventPrivacyInfoHeader == null) {
        break missingId;
      }

      id = R.id.eventReportStatus;
      EventReportStatus eventReportStatus = rootView.findViewById(id);
      if (eventReportStatus == null) {
        break missingId;
      }

      id = R.id.eventRescheduleButton;
      Button eventRescheduleButton = rootView.findViewById(id);
      if (eventRescheduleButton == null) {
        break missingId;
      }

      // The progress bar is looked up last among the non-text widgets, but its position in this
      // sequence matters only for which id is reported when several are missing.
      id = R.id.eventTeachingEventPeopleLoadingProgressBar;
      ProgressBar eventTeachingEventPeopleLoadingProgressBar = rootView.findViewById(id);
      if (eventTeachingEventPeopleLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.eventTimeTextWithLabel;
      GVSGLabelValueItemView eventTimeTextWithLabel = rootView.findViewById(id);
      if (eventTimeTextWithLabel == null) {
        break missingId;
      }

      id = R.id.eventTitleTextWithLabel;
      GVSGLabelValueItemView eventTitleTextWithLabel = rootView.findViewById(id);
      if (eventTitleTextWithLabel == null) {
        break missingId;
      }

      id = R.id.eventTypeTextWithLabel;
      GVSGLabelValueItemView eventTypeTextWithLabel = rootView.findViewById(id);
      if (eventTypeTextWithLabel == null) {
        break missingId;
      }

      // This is reached only when all 23 lookups returned non-null. The cast also requires the
      // bound view itself to be a ScrollView, so another root class throws ClassCastException even
      // when every child was found.
      return new FragmentEventReadOnlyBinding((ScrollView) rootView, eventAddressTextWithLabel,
          eventAttemptedTextWithLabel, eventContactTypeTextWithLabel, eventDateTextWithLabel,
          eventLessonPlanTextWithLabel, eventLessonReportTextWithLabel,
          eventMembersPresentListLayout, eventMembersPresentSectionLayout, eventModByTextWithLabel,
          eventNotificationTextWithLabel, eventNurturingMessageTextWithLabel,
          eventPeopleListLayout, eventPeopleSectionLayout, eventPeopleTaughtLayout,
          eventPeopleTaughtSectionHeader, eventPeopleTaughtSectionLayout, eventPrivacyInfoHeader,
          eventReportStatus, eventRescheduleButton, eventTeachingEventPeopleLoadingProgressBar,
          eventTimeTextWithLabel, eventTitleTextWithLabel, eventTypeTextWithLabel);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // the id as declared. It throws Resources.NotFoundException if the id is not a defined
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any required view fail at bind time, instead of
    // producing a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
