/*
 * Gives typed access to the views of the teaching record progress layout, so callers use fields
 * instead of repeated id lookups. Control runs from either inflate overload into bind and then the
 * private constructor. inflate builds the view tree from
 * R.layout.fragment_teaching_record_progress, bind finds each required view by id under the root,
 * and the constructor stores them in public final fields. Two entries wrap included sub-layouts as
 * their own binding objects, and the scroll view field is the root itself. A missing id makes bind
 * throw rather than return a partial object, so a constructed instance has every field set.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.LabeledProgressionBar;
import org.valnoria.areabook.view.custom.component.CommitmentSummaryView;
import org.valnoria.areabook.view.custom.component.GVSGBanner;
import org.valnoria.areabook.view.custom.component.GVSGEmptyItemView;
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;
import org.valnoria.areabook.view.custom.component.GVSGSwitch;
import org.valnoria.areabook.view.custom.component.PersonChipList;
import org.valnoria.areabook.view.custom.component.PersonProgressionBar;
import org.valnoria.areabook.view.custom.component.PrincipleSummaryView;
import org.valnoria.areabook.view.custom.component.SacramentAttendanceSummaryView;
import org.valnoria.areabook.view.custom.component.TagChipList;

/**
 * Implements ViewBinding, whose one method is getRoot. The private constructor leaves bind,
 * reached directly or through inflate, as the only way to get an instance.
 */
@SuppressWarnings("all")
public final class FragmentTeachingRecordProgressBinding implements ViewBinding {
  /**
   * Same object as teachingRecordScrollView, since bind passes the one root view for both; kept
   * private and exposed through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout newMemberConfirmationDateLayout;

  @NonNull
  public final ImageView newMemberPersonPersonProgressTempleImageView;

  @NonNull
  public final LabeledProgressionBar newMemberPrinciplesTaughtPercentLabeledProgressionBar;

  @NonNull
  public final LinearLayout newMembersCommitmentsContentLayout;

  @NonNull
  public final LinearLayout newMembersCommitmentsLayout;

  @NonNull
  public final GVSGSectionHeader newMembersCommitmentsSectionHeader;

  @NonNull
  public final LinearLayout newMembersPrinciplesLayout;

  @NonNull
  public final GVSGSectionHeader newMembersPrinciplesSectionHeader;

  @NonNull
  public final TextView personProgressConfirmationDateTextView;

  @NonNull
  public final CommitmentSummaryView progressCommitmentSummaryView;

  @NonNull
  public final LinearLayout progressCovenantPathLayout;

  @NonNull
  public final GVSGSectionHeader progressCovenantPathSectionHeader;

  @NonNull
  public final GVSGEmptyItemView progressFellowshippersEmptyTextView;

  @NonNull
  public final GVSGSectionHeader progressFellowshippersHeader;

  @NonNull
  public final LinearLayout progressFellowshippersLayout;

  @NonNull
  public final PersonChipList progressFellowshippersPersonChipList;

  @NonNull
  public final TagChipList progressHelpNeededTagChipList;

  @NonNull
  public final LinearLayout progressHelpNeededTagsLayout;

  @NonNull
  public final GVSGSectionHeader progressHelpNeededTagsSectionHeader;

  @NonNull
  public final GVSGSectionHeader progressMemberPresentHeader;

  @NonNull
  public final GVSGEmptyItemView progressMembersPresentEmptyTextView;

  @NonNull
  public final LinearLayout progressMembersPresentLayout;

  @NonNull
  public final PersonChipList progressMembersPresentPersonChipList;

  @NonNull
  public final GVSGEmptyItemView progressNoHelpNeededTagsEmptyItemView;

  @NonNull
  public final PersonProgressionBar progressPersonProgressionBar;

  @NonNull
  public final PrincipleSummaryView progressPrincipleSummaryView;

  @NonNull
  public final SacramentAttendanceSummaryView progressSacramentAttendanceView;

  @NonNull
  public final GVSGBanner progressShareGospelLibraryContentBanner;

  /**
   * Holds the binding built from the included view with id resourcesToShare, not that view itself;
   * the included layout's contents are reached through this object.
   */
  @NonNull
  public final LayoutResourcesToShareBinding resourcesToShare;

  /**
   * Like resourcesToShare, this is a nested binding built from the view with id
   * teachingRecordProgressInfoBanners rather than the view itself.
   */
  @NonNull
  public final ViewTeachingRecordInfobannersBinding teachingRecordProgressInfoBanners;

  @NonNull
  public final ProgressBar teachingRecordProgressLoadingProgressbar;

  @NonNull
  public final GVSGInfoHeader teachingRecordProgressShowOnProgressRecordInfoHeader;

  @NonNull
  public final GVSGSectionHeader teachingRecordProgressShowOnProgressRecordSectionHeader;

  @NonNull
  public final GVSGSwitch teachingRecordProgressShowOnProgressRecordSwitch;

  /**
   * Not found by id: bind fills it by casting the root, so it is never checked for absence and is
   * always the same instance getRoot returns.
   */
  @NonNull
  public final NestedScrollView teachingRecordScrollView;

  private FragmentTeachingRecordProgressBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout newMemberConfirmationDateLayout,
      @NonNull ImageView newMemberPersonPersonProgressTempleImageView,
      @NonNull LabeledProgressionBar newMemberPrinciplesTaughtPercentLabeledProgressionBar,
      @NonNull LinearLayout newMembersCommitmentsContentLayout,
      @NonNull LinearLayout newMembersCommitmentsLayout,
      @NonNull GVSGSectionHeader newMembersCommitmentsSectionHeader,
      @NonNull LinearLayout newMembersPrinciplesLayout,
      @NonNull GVSGSectionHeader newMembersPrinciplesSectionHeader,
      @NonNull TextView personProgressConfirmationDateTextView,
      @NonNull CommitmentSummaryView progressCommitmentSummaryView,
      @NonNull LinearLayout progressCovenantPathLayout,
      @NonNull GVSGSectionHeader progressCovenantPathSectionHeader,
      @NonNull GVSGEmptyItemView progressFellowshippersEmptyTextView,
      @NonNull GVSGSectionHeader progressFellowshippersHeader,
      @NonNull LinearLayout progressFellowshippersLayout,
      @NonNull PersonChipList progressFellowshippersPersonChipList,
      @NonNull TagChipList progressHelpNeededTagChipList,
      @NonNull LinearLayout progressHelpNeededTagsLayout,
      @NonNull GVSGSectionHeader progressHelpNeededTagsSectionHeader,
      @NonNull GVSGSectionHeader progressMemberPresentHeader,
      @NonNull GVSGEmptyItemView progressMembersPresentEmptyTextView,
      @NonNull LinearLayout progressMembersPresentLayout,
      @NonNull PersonChipList progressMembersPresentPersonChipList,
      @NonNull GVSGEmptyItemView progressNoHelpNeededTagsEmptyItemView,
      @NonNull PersonProgressionBar progressPersonProgressionBar,
      @NonNull PrincipleSummaryView progressPrincipleSummaryView,
      @NonNull SacramentAttendanceSummaryView progressSacramentAttendanceView,
      @NonNull GVSGBanner progressShareGospelLibraryContentBanner,
      @NonNull LayoutResourcesToShareBinding resourcesToShare,
      @NonNull ViewTeachingRecordInfobannersBinding teachingRecordProgressInfoBanners,
      @NonNull ProgressBar teachingRecordProgressLoadingProgressbar,
      @NonNull GVSGInfoHeader teachingRecordProgressShowOnProgressRecordInfoHeader,
      @NonNull GVSGSectionHeader teachingRecordProgressShowOnProgressRecordSectionHeader,
      @NonNull GVSGSwitch teachingRecordProgressShowOnProgressRecordSwitch,
      @NonNull NestedScrollView teachingRecordScrollView) {
    // Each field is final and set exactly once here, so after construction the binding keeps fixed
    // references and cannot be pointed at another view tree.
    this.rootView = rootView;
    this.newMemberConfirmationDateLayout = newMemberConfirmationDateLayout;
    this.newMemberPersonPersonProgressTempleImageView = newMemberPersonPersonProgressTempleImageView;
    this.newMemberPrinciplesTaughtPercentLabeledProgressionBar = newMemberPrinciplesTaughtPercentLabeledProgressionBar;
    this.newMembersCommitmentsContentLayout = newMembersCommitmentsContentLayout;
    this.newMembersCommitmentsLayout = newMembersCommitmentsLayout;
    this.newMembersCommitmentsSectionHeader = newMembersCommitmentsSectionHeader;
    this.newMembersPrinciplesLayout = newMembersPrinciplesLayout;
    this.newMembersPrinciplesSectionHeader = newMembersPrinciplesSectionHeader;
    this.personProgressConfirmationDateTextView = personProgressConfirmationDateTextView;
    this.progressCommitmentSummaryView = progressCommitmentSummaryView;
    this.progressCovenantPathLayout = progressCovenantPathLayout;
    this.progressCovenantPathSectionHeader = progressCovenantPathSectionHeader;
    this.progressFellowshippersEmptyTextView = progressFellowshippersEmptyTextView;
    this.progressFellowshippersHeader = progressFellowshippersHeader;
    this.progressFellowshippersLayout = progressFellowshippersLayout;
    this.progressFellowshippersPersonChipList = progressFellowshippersPersonChipList;
    this.progressHelpNeededTagChipList = progressHelpNeededTagChipList;
    this.progressHelpNeededTagsLayout = progressHelpNeededTagsLayout;
    this.progressHelpNeededTagsSectionHeader = progressHelpNeededTagsSectionHeader;
    this.progressMemberPresentHeader = progressMemberPresentHeader;
    this.progressMembersPresentEmptyTextView = progressMembersPresentEmptyTextView;
    this.progressMembersPresentLayout = progressMembersPresentLayout;
    this.progressMembersPresentPersonChipList = progressMembersPresentPersonChipList;
    this.progressNoHelpNeededTagsEmptyItemView = progressNoHelpNeededTagsEmptyItemView;
    this.progressPersonProgressionBar = progressPersonProgressionBar;
    this.progressPrincipleSummaryView = progressPrincipleSummaryView;
    this.progressSacramentAttendanceView = progressSacramentAttendanceView;
    this.progressShareGospelLibraryContentBanner = progressShareGospelLibraryContentBanner;
    this.resourcesToShare = resourcesToShare;
    this.teachingRecordProgressInfoBanners = teachingRecordProgressInfoBanners;
    this.teachingRecordProgressLoadingProgressbar = teachingRecordProgressLoadingProgressbar;
    this.teachingRecordProgressShowOnProgressRecordInfoHeader = teachingRecordProgressShowOnProgressRecordInfoHeader;
    this.teachingRecordProgressShowOnProgressRecordSectionHeader = teachingRecordProgressShowOnProgressRecordSectionHeader;
    this.teachingRecordProgressShowOnProgressRecordSwitch = teachingRecordProgressShowOnProgressRecordSwitch;
    this.teachingRecordScrollView = teachingRecordScrollView;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers get the scroll view API
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. The root gets no LayoutParams from a parent, so
   * its layout_ attributes in the XML go unused, and the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentTeachingRecordProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise addView is called on null and
   * throws NullPointerException.
   */
  @NonNull
  public static FragmentTeachingRecordProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies LayoutParams for
    // the root, and the call returns the layout root itself, which bind needs; with true the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_teaching_record_progress, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing view, the root stays
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order, then either returns a filled
   * binding or throws NullPointerException naming the first id not found. rootView must be a
   * NestedScrollView; a root of another class passes every lookup and then fails with
   * ClassCastException at the cast near the end.
   */
  @NonNull
  public static FragmentTeachingRecordProgressBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break and tells the error path
    // which lookup failed.
    int id;
    // A break leaves the block for the error code below, while success returns from inside it, so
    // the lines after the block run only when a view is missing. For example, if
    // progressCovenantPathLayout is absent, the first ten lookups succeed, id holds
    // R.id.progressCovenantPathLayout at the break, and the exception names that resource.
    missingId: {
      // Each id is stored before its lookup, so id already holds the failing value when a break
      // follows; with the assignment after findViewById, the message would name the previous id.
      id = R.id.newMemberConfirmationDateLayout;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // local's type here, so a view of another class under this id throws ClassCastException
      // instead of being reported as missing.
      LinearLayout newMemberConfirmationDateLayout = rootView.findViewById(id);
      if (newMemberConfirmationDateLayout == null) {
        break missingId;
      }

      id = R.id.newMemberPersonPersonProgressTempleImageView;
      ImageView newMemberPersonPersonProgressTempleImageView = rootView.findViewById(id);
      if (newMemberPersonPersonProgressTempleImageView == null) {
        break missingId;
      }

      // Custom view classes are matched like platform widgets: the lookup only uses the id, and
      // the type is checked by the cast on assignment.
      id = R.id.newMemberPrinciplesTaughtPercentLabeledProgressionBar;
      LabeledProgressionBar newMemberPrinciplesTaughtPercentLabeledProgressionBar = rootView.findViewById(id);
      if (newMemberPrinciplesTaughtPercentLabeledProgressionBar == null) {
        break missingId;
      }

      id = R.id.newMembersCommitmentsContentLayout;
      LinearLayout newMembersCommitmentsContentLayout = rootView.findViewById(id);
      if (newMembersCommitmentsContentLayout == null) {
        break missingId;
      }

      id = R.id.newMembersCommitmentsLayout;
      LinearLayout newMembersCommitmentsLayout = rootView.findViewById(id);
      if (newMembersCommitmentsLayout == null) {
        break missingId;
      }

      id = R.id.newMembersCommitmentsSectionHeader;
      GVSGSectionHeader newMembersCommitmentsSectionHeader = rootView.findViewById(id);
      if (newMembersCommitmentsSectionHeader == null) {
        break missingId;
      }

      id = R.id.newMembersPrinciplesLayout;
      LinearLayout newMembersPrinciplesLayout = rootView.findViewById(id);
      if (newMembersPrinciplesLayout == null) {
        break missingId;
      }

      id = R.id.newMembersPrinciplesSectionHeader;
      GVSGSectionHeader newMembersPrinciplesSectionHeader = rootView.findViewById(id);
      if (newMembersPrinciplesSectionHeader == null) {
        break missingId;
      }

      id = R.id.personProgressConfirmationDateTextView;
      TextView personProgressConfirmationDateTextView = rootView.findViewById(id);
      if (personProgressConfirmationDateTextView == null) {
        break missingId;
      }

      id = R.id.progressCommitmentSummaryView;
      CommitmentSummaryView progressCommitmentSummaryView = rootView.findViewById(id);
      if (progressCommitmentSummaryView == null) {
        break missingId;
      }

      id = R.id.progressCovenantPathLayout;
      LinearLayout progressCovenantPathLayout = rootView.findViewById(id);
      if (progressCovenantPathLayout == null) {
        break missingId;
      }

      id = R.id.progressCovenantPathSectionHeader;
      GVSGSectionHeader progressCovenantPathSectionHeader = rootView.findViewById(id);
      if (progressCovenantPathSectionHeader == null) {
        break missingId;
      }

      id = R.id.progressFellowshippersEmptyTextView;
      GVSGEmptyItemView progressFellowshippersEmptyTextView = rootView.findViewById(id);
      if (progressFellowshippersEmptyTextView == null) {
        break missingId;
      }

      id = R.id.progressFellowshippersHeader;
      GVSGSectionHeader progressFellowshippersHeader = rootView.findViewById(id);
      if (progressFellowshippersHeader == null) {
        break missingId;
      }

      id = R.id.progressFellowshippersLayout;
      LinearLayout progressFellowshippersLayout = rootView.findViewById(id);
      if (progressFellowshippersLayout == null) {
        break missingId;
      }

      id = R.id.progressFellowshippersPersonChipList;
      PersonChipList progressFellowshippersPersonChipList = rootView.findViewById(id);
      if (progressFellowshippersPersonChipList == null) {
        break missingId;
      }

      id = R.id.progressHelpNeededTagChipList;
      TagChipList progressHelpNeededTagChipList = rootView.findViewById(id);
      if (progressHelpNeededTagChipList == null) {
        break missingId;
      }

      id = R.id.progressHelpNeededTagsLayout;
      LinearLayout progressHelpNeededTagsLayout = rootView.findViewById(id);
      if (progressHelpNeededTagsLayout == null) {
        break missingId;
      }

      id = R.id.progressHelpNeededTagsSectionHeader;
      GVSGSectionHeader progressHelpNeededTagsSectionHeader = rootView.findViewById(id);
      if (progressHelpNeededTagsSectionHeader == null) {
        break missingId;
      }

      id = R.id.progressMemberPresentHeader;
      GVSGSectionHeader progressMemberPresentHeader = rootView.findViewById(id);
      if (progressMemberPresentHeader == null) {
        break missingId;
      }

      id = R.id.progressMembersPresentEmptyTextView;
      GVSGEmptyItemView progressMembersPresentEmptyTextView = rootView.findViewById(id);
      if (progressMembersPresentEmptyTextView == null) {
        break missingId;
      }

      id = R.id.progressMembersPresentLayout;
      LinearLayout progressMembersPresentLayout = rootView.findViewById(id);
      if (progressMembersPresentLayout == null) {
        break missingId;
      }

      id = R.id.progressMembersPresentPersonChipList;
      PersonChipList progressMembersPresentPersonChipList = rootView.findViewById(id);
      if (progressMembersPresentPersonChipList == null) {
        break missingId;
      }

      id = R.id.progressNoHelpNeededTagsEmptyItemView;
      GVSGEmptyItemView progressNoHelpNeededTagsEmptyItemView = rootView.findViewById(id);
      if (progressNoHelpNeededTagsEmptyItemView == null) {
        break missingId;
      }

      id = R.id.progressPersonProgressionBar;
      PersonProgressionBar progressPersonProgressionBar = rootView.findViewById(id);
      if (progressPersonProgressionBar == null) {
        break missingId;
      }

      id = R.id.progressPrincipleSummaryView;
      PrincipleSummaryView progressPrincipleSummaryView = rootView.findViewById(id);
      if (progressPrincipleSummaryView == null) {
        break missingId;
      }

      id = R.id.progressSacramentAttendanceView;
      SacramentAttendanceSummaryView progressSacramentAttendanceView = rootView.findViewById(id);
      if (progressSacramentAttendanceView == null) {
        break missingId;
      }

      id = R.id.progressShareGospelLibraryContentBanner;
      GVSGBanner progressShareGospelLibraryContentBanner = rootView.findViewById(id);
      if (progressShareGospelLibraryContentBanner == null) {
        break missingId;
      }

      // The included layout is fetched as a plain View, since only its presence is checked here;
      // typed access to its contents comes from the nested binding built next.
      id = R.id.resourcesToShare;
      View resourcesToShare = rootView.findViewById(id);
      if (resourcesToShare == null) {
        break missingId;
      }
      // Built right after the view is found and before the remaining lookups; only the nested
      // binding, not the view, is passed to the constructor.
      LayoutResourcesToShareBinding binding_resourcesToShare = LayoutResourcesToShareBinding.bind(resourcesToShare);

      id = R.id.teachingRecordProgressInfoBanners;
      View teachingRecordProgressInfoBanners = rootView.findViewById(id);
      if (teachingRecordProgressInfoBanners == null) {
        break missingId;
      }
      // Same pattern as resourcesToShare: the found view is wrapped at once and only the binding
      // is kept.
      ViewTeachingRecordInfobannersBinding binding_teachingRecordProgressInfoBanners = ViewTeachingRecordInfobannersBinding.bind(teachingRecordProgressInfoBanners);

      id = R.id.teachingRecordProgressLoadingProgressbar;
      ProgressBar teachingRecordProgressLoadingProgressbar = rootView.findViewById(id);
      if (teachingRecordProgressLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.teachingRecordProgressShowOnProgressRecordInfoHeader;
      GVSGInfoHeader teachingRecordProgressShowOnProgressRecordInfoHeader = rootView.findViewById(id);
      if (teachingRecordProgressShowOnProgressRecordInfoHeader == null) {
        break missingId;
      }

      id = R.id.teachingRecordProgressShowOnProgressRecordSectionHeader;
      GVSGSectionHeader teachingRecordProgressShowOnProgressRecordSectionHeader = rootView.findViewById(id);
      if (teachingRecordProgressShowOnProgressRecordSectionHeader == null) {
        break missingId;
      }

      id = R.id.teachingRecordProgressShowOnProgressRecordSwitch;
      GVSGSwitch teachingRecordProgressShowOnProgressRecordSwitch = rootView.findViewById(id);
      if (teachingRecordProgressShowOnProgressRecordSwitch == null) {
        break missingId;
      }

      // The root serves as this field by a cast, not a lookup, so it needs no null check of its
      // own.
      NestedScrollView teachingRecordScrollView = (NestedScrollView) rootView;

      // Arguments follow the constructor's parameter order exactly. Many share a type, such as
      // LinearLayout or GVSGSectionHeader, so swapping two would still compile but put views in
      // the wrong fields.
      return new FragmentTeachingRecordProgressBinding((NestedScrollView) rootView,
          newMemberConfirmationDateLayout, newMemberPersonPersonProgressTempleImageView,
          newMemberPrinciplesTaughtPercentLabeledProgressionBar, newMembersCommitmentsContentLayout,
          newMembersCommitmentsLayout, newMembersCommitmentsSectionHeader,
          newMembersPrinciplesLayout, newMembersPrinciplesSectionHeader,
          personProgressConfirmationDateTextView, progressCommitmentSummaryView,
          progressCovenantPathLayout, progressCovenantPathSectionHeader,
          progressFellowshippersEmptyTextView, progressFellowshippersHeader,
          progressFellowshippersLayout, progressFellowshippersPersonChipList,
          progressHelpNeededTagChipList, progressHelpNeededTagsLayout,
          progressHelpNeededTagsSectionHeader, progressMemberPresentHeader,
          progressMembersPresentEmptyTextView, progressMembersPresentLayout,
          progressMembersPresentPersonChipList, progressNoHelpNeededTagsEmptyItemView,
          progressPersonProgressionBar, progressPrincipleSummaryView,
          progressSacramentAttendanceView, progressShareGospelLibraryContentBanner,
          binding_resourcesToShare, binding_teachingRecordProgressInfoBanners,
          teachingRecordProgressLoadingProgressbar, teachingRecordProgressShowOnProgressRecordInfoHeader,
          teachingRecordProgressShowOnProgressRecordSectionHeader, teachingRecordProgressShowOnProgressRecordSwitch,
          teachingRecordScrollView);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so the message is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always ends here with a NullPointerException whose
    // message is "Missing required view with ID: " followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
