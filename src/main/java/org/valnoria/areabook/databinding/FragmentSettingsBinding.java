/*
 * Binds the views of the fragment_settings layout to typed, non-null public fields, so callers can
 * use them without doing their own lookups. Both inflate overloads build the view tree from the
 * layout and pass its root to bind, which can also be called directly on a tree inflated
 * elsewhere. bind looks up every required id in a fixed order and calls the private constructor
 * only after all of them are found, so an instance exists only when every view is present. A
 * missing id ends in a NullPointerException that names it, and the root must be a ScrollView,
 * which getRoot hands back.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGItemView;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;
import org.valnoria.areabook.view.custom.component.GVSGSwitch;

/**
 * Holds only references into one view tree and keeps no other state, so bindings made from two
 * separate inflations do not affect each other.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its ScrollView type means bind needs the top
   * view of the tree to be a ScrollView and fails with ClassCastException otherwise.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every view field is final and set once by the constructor. Each field's declared class must
   * match the class of the view that carries that id, because bind assigns the findViewById result
   * to a variable of this type and a mismatch throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout devSettingsLayout;

  @NonNull
  public final GVSGItemView settingsAboutItemView;

  @NonNull
  public final GVSGItemView settingsCalendarEndTimeItemView;

  @NonNull
  public final GVSGItemView settingsCalendarStartTimeItemView;

  @NonNull
  public final GVSGItemView settingsCallerIdCheckDigitsItemView;

  /**
   * Unlike its neighbours, this field is a GVSGSwitch, so the view with id settingsCallerIdSwitch
   * must be of that class or a subclass for bind to succeed.
   */
  @NonNull
  public final GVSGSwitch settingsCallerIdSwitch;

  @NonNull
  public final GVSGItemView settingsChangePinItemView;

  @NonNull
  public final GVSGItemView settingsDefaultContactTypeItemView;

  @NonNull
  public final GVSGItemView settingsDefaultNotificationTimeItemView;

  @NonNull
  public final GVSGItemView settingsDefaultPreferredLanguageItemView;

  @NonNull
  public final GVSGItemView settingsDevCancelAlarmsItemView;

  @NonNull
  public final GVSGItemView settingsDevFeaturesItemView;

  @NonNull
  public final GVSGSwitch settingsDevHideDebugDataSwitch;

  @NonNull
  public final GVSGSwitch settingsDevHideOnboardingSwitch;

  @NonNull
  public final GVSGItemView settingsHowToVideosItemView;

  @NonNull
  public final GVSGItemView settingsManageNotificationsItemView;

  @NonNull
  public final GVSGItemView settingsPeopleSortByItemView;

  @NonNull
  public final GVSGItemView settingsReassignLocalItemView;

  @NonNull
  public final GVSGItemView settingsReassignOnlineItemView;

  @NonNull
  public final GVSGItemView settingsReleaseNotesItemView;

  @NonNull
  public final GVSGItemView settingsReportProblemItemView;

  @NonNull
  public final GVSGItemView settingsResetOnboardingItemView;

  @NonNull
  public final GVSGItemView settingsResetTrainingItemsItemView;

  @NonNull
  public final GVSGItemView settingsSignOutItemView;

  @NonNull
  public final GVSGItemView settingsSuggestFeatureItemView;

  @NonNull
  public final GVSGSectionHeader settingsSupportInfoHeader;

  @NonNull
  public final LinearLayout settingsSupportInfoLayout;

  @NonNull
  public final TextView settingsSupportInfoTextView;

  @NonNull
  public final GVSGItemView settingsThemeItemView;

  /**
   * Private, so only bind creates instances, which keeps every field non-null. The arguments are
   * positional and most share the type GVSGItemView, so reordering this list or the call in bind
   * still compiles but wires views to the wrong fields; both lists must be changed together.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout devSettingsLayout, @NonNull GVSGItemView settingsAboutItemView,
      @NonNull GVSGItemView settingsCalendarEndTimeItemView,
      @NonNull GVSGItemView settingsCalendarStartTimeItemView,
      @NonNull GVSGItemView settingsCallerIdCheckDigitsItemView,
      @NonNull GVSGSwitch settingsCallerIdSwitch, @NonNull GVSGItemView settingsChangePinItemView,
      @NonNull GVSGItemView settingsDefaultContactTypeItemView,
      @NonNull GVSGItemView settingsDefaultNotificationTimeItemView,
      @NonNull GVSGItemView settingsDefaultPreferredLanguageItemView,
      @NonNull GVSGItemView settingsDevCancelAlarmsItemView,
      @NonNull GVSGItemView settingsDevFeaturesItemView,
      @NonNull GVSGSwitch settingsDevHideDebugDataSwitch,
      @NonNull GVSGSwitch settingsDevHideOnboardingSwitch,
      @NonNull GVSGItemView settingsHowToVideosItemView,
      @NonNull GVSGItemView settingsManageNotificationsItemView,
      @NonNull GVSGItemView settingsPeopleSortByItemView,
      @NonNull GVSGItemView settingsReassignLocalItemView,
      @NonNull GVSGItemView settingsReassignOnlineItemView,
      @NonNull GVSGItemView settingsReleaseNotesItemView,
      @NonNull GVSGItemView settingsReportProblemItemView,
      @NonNull GVSGItemView settingsResetOnboardingItemView,
      @NonNull GVSGItemView settingsResetTrainingItemsItemView,
      @NonNull GVSGItemView settingsSignOutItemView,
      @NonNull GVSGItemView settingsSuggestFeatureItemView,
      @NonNull GVSGSectionHeader settingsSupportInfoHeader,
      @NonNull LinearLayout settingsSupportInfoLayout, @NonNull TextView settingsSupportInfoTextView,
      @NonNull GVSGItemView settingsThemeItemView) {
    this.rootView = rootView;
    this.devSettingsLayout = devSettingsLayout;
    this.settingsAboutItemView = settingsAboutItemView;
    this.settingsCalendarEndTimeItemView = settingsCalendarEndTimeItemView;
    this.settingsCalendarStartTimeItemView = settingsCalendarStartTimeItemView;
    this.settingsCallerIdCheckDigitsItemView = settingsCallerIdCheckDigitsItemView;
    this.settingsCallerIdSwitch = settingsCallerIdSwitch;
    this.settingsChangePinItemView = settingsChangePinItemView;
    this.settingsDefaultContactTypeItemView = settingsDefaultContactTypeItemView;
    this.settingsDefaultNotificationTimeItemView = settingsDefaultNotificationTimeItemView;
    this.settingsDefaultPreferredLanguageItemView = settingsDefaultPreferredLanguageItemView;
    this.settingsDevCancelAlarmsItemView = settingsDevCancelAlarmsItemView;
    this.settingsDevFeaturesItemView = settingsDevFeaturesItemView;
    this.settingsDevHideDebugDataSwitch = settingsDevHideDebugDataSwitch;
    this.settingsDevHideOnboardingSwitch = settingsDevHideOnboardingSwitch;
    this.settingsHowToVideosItemView = settingsHowToVideosItemView;
    this.settingsManageNotificationsItemView = settingsManageNotificationsItemView;
    this.settingsPeopleSortByItemView = settingsPeopleSortByItemView;
    this.settingsReassignLocalItemView = settingsReassignLocalItemView;
    this.settingsReassignOnlineItemView = settingsReassignOnlineItemView;
    this.settingsReleaseNotesItemView = settingsReleaseNotesItemView;
    this.settingsReportProblemItemView = settingsReportProblemItemView;
    this.settingsResetOnboardingItemView = settingsResetOnboardingItemView;
    this.settingsResetTrainingItemsItemView = settingsResetTrainingItemsItemView;
    this.settingsSignOutItemView = settingsSignOutItemView;
    this.settingsSuggestFeatureItemView = settingsSuggestFeatureItemView;
    this.settingsSupportInfoHeader = settingsSupportInfoHeader;
    this.settingsSupportInfoLayout = settingsSupportInfoLayout;
    this.settingsSupportInfoTextView = settingsSupportInfoTextView;
    this.settingsThemeItemView = settingsThemeItemView;
  }

  /**
   * Narrows the ViewBinding return type from View to ScrollView, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater cannot create layout parameters for the root and the root's
   * layout_ attributes are dropped; whoever later adds the root to a container supplies those
   * parameters or gets the defaults.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With a parent present, the inflater
    // still uses it to build matching layout parameters, and it returns the inflated root itself
    // rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Attaching is done by hand after inflation; calling with attachToParent true and a null
    // parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation and only searches the given tree, so it also works on a root produced some
   * other way, provided the tree holds every required id.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block lets each failed lookup jump to the error code below with a single break,
    // instead of repeating the throw after every check.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed;
      // moving an assignment after its lookup would report the previous id instead.
      id = R.id.devSettingsLayout;
      // findViewById checks rootView itself and then its descendants and returns the first match,
      // so if the layout repeats an id, only that first view is bound.
      LinearLayout devSettingsLayout = rootView.findViewById(id);
      if (devSettingsLayout == null) {
        break missingId;
      }

      id = R.id.settingsAboutItemView;
      GVSGItemView settingsAboutItemView = rootView.findViewById(id);
      if (settingsAboutItemView == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name, and only the first missing one is reported.
      // For example, if both settingsCalendarEndTimeItemView and settingsThemeItemView are absent,
      // the message names the calendar view, and the theme view fails only once that is fixed.
      id = R.id.settingsCalendarEndTimeItemView;
      GVSGItemView settingsCalendarEndTimeItemView = rootView.findViewById(id);
      if (settingsCalendarEndTimeItemView == null) {
        break missingId;
      }

      id = R.id.settingsCalendarStartTimeItemView;
      GVSGItemView settingsCalendarStartTimeItemView = rootView.findViewById(id);
      if (settingsCalendarStartTimeItemView == null) {
        break missingId;
      }

      id = R.id.settingsCallerIdCheckDigitsItemView;
      GVSGItemView settingsCallerIdCheckDigitsItemView = rootView.findViewById(id);
      if (settingsCallerIdCheckDigitsItemView == null) {
        break missingId;
      }

      id = R.id.settingsCallerIdSwitch;
      GVSGSwitch settingsCallerIdSwitch = rootView.findViewById(id);
      if (settingsCallerIdSwitch == null) {
        break missingId;
      }

      id = R.id.settingsChangePinItemView;
      GVSGItemView settingsChangePinItemView = rootView.findViewById(id);
      if (settingsChangePinItemView == null) {
        break missingId;
      }

      id = R.id.settingsDefaultContactTypeItemView;
      GVSGItemView settingsDefaultContactTypeItemView = rootView.findViewById(id);
      if (settingsDefaultContactTypeItemView == null) {
        break missingId;
      }

      id = R.id.settingsDefaultNotificationTimeItemView;
      GVSGItemView settingsDefaultNotificationTimeItemView = rootView.findViewById(id);
      if (settingsDefaultNotificationTimeItemView == null) {
        break missingId;
      }

      id = R.id.settingsDefaultPreferredLanguageItemView;
      GVSGItemView settingsDefaultPreferredLanguageItemView = rootView.findViewById(id);
      if (settingsDefaultPreferredLanguageItemView == null) {
        break missingId;
      }

      id = R.id.settingsDevCancelAlarmsItemView;
      GVSGItemView settingsDevCancelAlarmsItemView = rootView.findViewById(id);
      if (settingsDevCancelAlarmsItemView == null) {
        break missingId;
      }

      id = R.id.settingsDevFeaturesItemView;
      GVSGItemView settingsDevFeaturesItemView = rootView.findViewById(id);
      if (settingsDevFeaturesItemView == null) {
        break missingId;
      }

      id = R.id.settingsDevHideDebugDataSwitch;
      GVSGSwitch settingsDevHideDebugDataSwitch = rootView.findViewById(id);
      if (settingsDevHideDebugDataSwitch == null) {
        break missingId;
      }

      id = R.id.settingsDevHideOnboardingSwitch;
      GVSGSwitch settingsDevHideOnboardingSwitch = rootView.findViewById(id);
      if (settingsDevHideOnboardingSwitch == null) {
        break missingId;
      }

      id = R.id.settingsHowToVideosItemView;
      GVSGItemView settingsHowToVideosItemView = rootView.findViewById(id);
      if (settingsHowToVideosItemView == null) {
        break missingId;
      }

      id = R.id.settingsManageNotificationsItemView;
      GVSGItemView settingsManageNotificationsItemView = rootView.findViewById(id);
      if (settingsManageNotificationsItemView == null) {
        break missingId;
      }

      id = R.id.settingsPeopleSortByItemView;
      GVSGItemView settingsPeopleSortByItemView = rootView.findViewById(id);
      if (settingsPeopleSortByItemView == null) {
        break missingId;
      }

      id = R.id.settingsReassignLocalItemView;
      GVSGItemView settingsReassignLocalItemView = rootView.findViewById(id);
      if (settingsReassignLocalItemView == null) {
        break missingId;
      }

      id = R.id.settingsReassignOnlineItemView;
      GVSGItemView settingsReassignOnlineItemView = rootView.findViewById(id);
      if (settingsReassignOnlineItemView == null) {
        break missingId;
      }

      id = R.id.settingsReleaseNotesItemView;
      GVSGItemView settingsReleaseNotesItemView = rootView.findViewById(id);
      if (settingsReleaseNotesItemView == null) {
        break missingId;
      }

      id = R.id.settingsReportProblemItemView;
      GVSGItemView settingsReportProblemItemView = rootView.findViewById(id);
      if (settingsReportProblemItemView == null) {
        break missingId;
      }

      id = R.id.settingsResetOnboardingItemView;
      GVSGItemView settingsResetOnboardingItemView = rootView.findViewById(id);
      if (settingsResetOnboardingItemView == null) {
        break missingId;
      }

      id = R.id.settingsResetTrainingItemsItemView;
      GVSGItemView settingsResetTrainingItemsItemView = rootView.findViewById(id);
      if (settingsResetTrainingItemsItemView == null) {
        break missingId;
      }

      id = R.id.settingsSignOutItemView;
      GVSGItemView settingsSignOutItemView = rootView.findViewById(id);
      if (settingsSignOutItemView == null) {
        break missingId;
      }

      id = R.id.settingsSuggestFeatureItemView;
      GVSGItemView settingsSuggestFeatureItemView = rootView.findViewById(id);
      if (settingsSuggestFeatureItemView == null) {
        break missingId;
      }

      // The last lookups mix classes (GVSGSectionHeader, LinearLayout, TextView), and each is
      // checked against its id only when bind reaches it.
      id = R.id.settingsSupportInfoHeader;
      GVSGSectionHeader settingsSupportInfoHeader = rootView.findViewById(id);
      if (settingsSupportInfoHeader == null) {
        break missingId;
      }

      id = R.id.settingsSupportInfoLayout;
      LinearLayout settingsSupportInfoLayout = rootView.findViewById(id);
      if (settingsSupportInfoLayout == null) {
        break missingId;
      }

      id = R.id.settingsSupportInfoTextView;
      TextView settingsSupportInfoTextView = rootView.findViewById(id);
      if (settingsSupportInfoTextView == null) {
        break missingId;
      }

      id = R.id.settingsThemeItemView;
      GVSGItemView settingsThemeItemView = rootView.findViewById(id);
      if (settingsThemeItemView == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a tree lacking an id reports
      // the missing id before a wrong root class can show up as a ClassCastException.
      return new FragmentSettingsBinding((ScrollView) rootView, devSettingsLayout,
          settingsAboutItemView, settingsCalendarEndTimeItemView, settingsCalendarStartTimeItemView,
          settingsCallerIdCheckDigitsItemView, settingsCallerIdSwitch, settingsChangePinItemView,
          settingsDefaultContactTypeItemView, settingsDefaultNotificationTimeItemView,
          settingsDefaultPreferredLanguageItemView, settingsDevCancelAlarmsItemView,
          settingsDevFeaturesItemView, settingsDevHideDebugDataSwitch,
          settingsDevHideOnboardingSwitch, settingsHowToVideosItemView,
          settingsManageNotificationsItemView, settingsPeopleSortByItemView,
          settingsReassignLocalItemView, settingsReassignOnlineItemView,
          settingsReleaseNotesItemView, settingsReportProblemItemView,
          settingsResetOnboardingItemView, settingsResetTrainingItemsItemView,
          settingsSignOutItemView, settingsSuggestFeatureItemView, settingsSupportInfoHeader,
          settingsSupportInfoLayout, settingsSupportInfoTextView, settingsThemeItemView);
    }
    // getResourceName returns the full name in the form package:type/entry, so a missing
    // settingsAboutItemView, with devSettingsLayout present, yields a message ending in
    // ":id/settingsAboutItemView".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time with the id named, rather than as a null later when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
