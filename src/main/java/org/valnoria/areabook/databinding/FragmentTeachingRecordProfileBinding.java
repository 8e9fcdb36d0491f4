/*
 * Wraps the fragment_teaching_record_profile layout in a typed holder, so callers reach its views
 * through final fields instead of repeated findViewById calls. Callers either use an inflate
 * method, which builds the view tree from the layout and hands it to bind, or call bind directly
 * on a tree that already exists. bind looks up 49 children by ID, wraps the included banners view
 * in its own binding, casts the root to NestedScrollView and passes everything to the private
 * constructor. The only state is the set of final view references, fixed once at construction.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGEmptyItemView;
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader;
import org.valnoria.areabook.view.custom.component.GVSGItemView;
import org.valnoria.areabook.view.custom.component.GVSGLabelValueItemView;
import org.valnoria.areabook.view.custom.component.GVSGPersonHeader;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;
import org.valnoria.areabook.view.custom.component.GroupChipList;
import org.valnoria.areabook.view.custom.component.PersonChipList;
import org.valnoria.areabook.view.custom.component.ReadOnlyChipList;
import org.valnoria.areabook.view.custom.component.TagChipList;
import org.valnoria.areabook.view.people.availability.PersonAvailabilityChipList;
import org.valnoria.areabook.view.people.person.contactinfo.PersonReadOnlyContactInfo;

/**
 * Implements ViewBinding, whose contract is just getRoot. An instance can only be obtained through
 * inflate or bind, because the constructor is private. A binding holds strong references to every
 * view it exposes, so any object that keeps a binding alive also keeps that whole view tree in
 * memory.
 */
public final class FragmentTeachingRecordProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the very same object as
   * teachingRecordScrollView, because bind passes the one cast root for both parameters.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field is final and set once in the constructor from a successful lookup in bind,
   * so none is null while the binding exists. The fields point at the live views in the tree, so
   * changes made through them appear on screen directly.
   */
  @NonNull
  public final GVSGSectionHeader profileAdditionalInformationHeader;

  @NonNull
  public final LinearLayout profileAdditionalInformationLayout;

  @NonNull
  public final GVSGSectionHeader profileAssignmentHeader;

  @NonNull
  public final GVSGLabelValueItemView profileAssignmentItemView;

  @NonNull
  public final LinearLayout profileAssignmentLayout;

  @NonNull
  public final TextView profileAvailabilityCommonEventTimesLabelTextView;

  @NonNull
  public final LinearLayout profileAvailabilityCommonEventTimesLayout;

  @NonNull
  public final GVSGEmptyItemView profileAvailabilityEmptyTextView;

  @NonNull
  public final GVSGSectionHeader profileAvailabilityHeader;

  @NonNull
  public final LinearLayout profileAvailabilityLayout;

  @NonNull
  public final PersonAvailabilityChipList profileAvailabilityPersonAvailabilityChipList;

  @NonNull
  public final TagChipList profileBackgroundInfoTagChipList;

  @NonNull
  public final GVSGEmptyItemView profileBackgroundInfoTagEmptyItemView;

  @NonNull
  public final LinearLayout profileBackgroundInfoTagsLayout;

  @NonNull
  public final GVSGSectionHeader profileBackgroundInfoTagsSectionHeader;

  @NonNull
  public final ReadOnlyChipList profileCallingsChipList;

  @NonNull
  public final LinearLayout profileCallingsLayout;

  @NonNull
  public final GVSGLabelValueItemView profileCampaignIdItemView;

  @NonNull
  public final PersonReadOnlyContactInfo profileContactInfo;

  @NonNull
  public final TextView profileContactInfoDoNotContactTextView;

  @NonNull
  public final GVSGSectionHeader profileContactInfoHeader;

  @NonNull
  public final GVSGSectionHeader profileCreationDetailsHeader;

  @NonNull
  public final LinearLayout profileCreationDetailsLayout;

  @NonNull
  public final GVSGEmptyItemView profileFellowshipperForEmptyTextView;

  @NonNull
  public final GVSGSectionHeader profileFellowshipperForHeader;

  @NonNull
  public final LinearLayout profileFellowshipperForLayout;

  @NonNull
  public final PersonChipList profileFellowshipperForPersonChipList;

  @NonNull
  public final GVSGLabelValueItemView profileFindingSourceItemView;

  /**
   * Declared as GVSGItemView rather than the label/value type used by neighbouring rows. The view
   * with this ID in the layout must therefore be a GVSGItemView or a subclass for bind's cast to
   * succeed.
   */
  @NonNull
  public final GVSGItemView profileFollowingItemView;

  @NonNull
  public final GroupChipList profileGroupChipList;

  @NonNull
  public final LinearLayout profileGroupsLayout;

  @NonNull
  public final GVSGSectionHeader profileGroupsSectionHeader;

  @NonNull
  public final GVSGEmptyItemView profileHouseholdEmptyTextView;

  @NonNull
  public final GVSGSectionHeader profileHouseholdHeader;

  @NonNull
  public final LinearLayout profileHouseholdPersonListLayout;

  @NonNull
  public final ProgressBar profileLoadingProgressbar;

  @NonNull
  public final GVSGEmptyItemView profileNoCallingsTextView;

  @NonNull
  public final GVSGEmptyItemView profileNoGroupsTextView;

  @NonNull
  public final GVSGInfoHeader profileOptedOutInfoHeader;

  @NonNull
  public final GVSGLabelValueItemView profileOriginItemView;

  @NonNull
  public final GVSGLabelValueItemView profilePrivacyNoticeStatusItemView;

  @NonNull
  public final GVSGInfoHeader profilePrivacySettingInfoHeader;

  @NonNull
  public final LinearLayout profileReferringPersonContactItemsLayout;

  @NonNull
  public final LinearLayout profileReferringPersonLayout;

  @NonNull
  public final GVSGPersonHeader profileReferringPersonPersonHeader;

  @NonNull
  public final GVSGSectionHeader profileReferringPersonSectionHeader;

  @NonNull
  public final GVSGLabelValueItemView profileShowOnProgressRecordItemView;

  @NonNull
  public final GVSGLabelValueItemView profileSystemCreateDateItemView;

  /**
   * Holds a nested binding object rather than a View. It is built by passing the view found under
   * teachingRecordProfileInfoBanners to that type's own bind method, and the included layout's
   * views are reached through its fields.
   */
  @NonNull
  public final ViewTeachingRecordInfobannersBinding teachingRecordProfileInfoBanners;

  /**
   * Refers to the same object as rootView. The layout's root is itself the scroll view, so bind
   * makes no lookup for it.
   */
  @NonNull
  public final NestedScrollView teachingRecordScrollView;

  /**
   * Only assigns and checks nothing; it relies on bind to have found and typed every view first.
   * Many parameters share a type, such as the ten GVSGSectionHeader ones, so the compiler would
   * not catch two swapped arguments. The call in bind therefore has to keep exactly this parameter
   * order.
   */
  private FragmentTeachingRecordProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull GVSGSectionHeader profileAdditionalInformationHeader,
      @NonNull LinearLayout profileAdditionalInformationLayout,
      @NonNull GVSGSectionHeader profileAssignmentHeader,
      @NonNull GVSGLabelValueItemView profileAssignmentItemView,
      @NonNull LinearLayout profileAssignmentLayout,
      @NonNull TextView profileAvailabilityCommonEventTimesLabelTextView,
      @NonNull LinearLayout profileAvailabilityCommonEventTimesLayout,
      @NonNull GVSGEmptyItemView profileAvailabilityEmptyTextView,
      @NonNull GVSGSectionHeader profileAvailabilityHeader,
      @NonNull LinearLayout profileAvailabilityLayout,
      @NonNull PersonAvailabilityChipList profileAvailabilityPersonAvailabilityChipList,
      @NonNull TagChipList profileBackgroundInfoTagChipList,
      @NonNull GVSGEmptyItemView profileBackgroundInfoTagEmptyItemView,
      @NonNull LinearLayout profileBackgroundInfoTagsLayout,
      @NonNull GVSGSectionHeader profileBackgroundInfoTagsSectionHeader,
      @NonNull ReadOnlyChipList profileCallingsChipList,
      @NonNull LinearLayout profileCallingsLayout,
      @NonNull GVSGLabelValueItemView profileCampaignIdItemView,
      @NonNull PersonReadOnlyContactInfo profileContactInfo,
      @NonNull TextView profileContactInfoDoNotContactTextView,
      @NonNull GVSGSectionHeader profileContactInfoHeader,
      @NonNull GVSGSectionHeader profileCreationDetailsHeader,
      @NonNull LinearLayout profileCreationDetailsLayout,
      @NonNull GVSGEmptyItemView profileFellowshipperForEmptyTextView,
      @NonNull GVSGSectionHeader profileFellowshipperForHeader,
      @NonNull LinearLayout profileFellowshipperForLayout,
      @NonNull PersonChipList profileFellowshipperForPersonChipList,
      @NonNull GVSGLabelValueItemView profileFindingSourceItemView,
      @NonNull GVSGItemView profileFollowingItemView, @NonNull GroupChipList profileGroupChipList,
      @NonNull LinearLayout profileGroupsLayout,
      @NonNull GVSGSectionHeader profileGroupsSectionHeader,
      @NonNull GVSGEmptyItemView profileHouseholdEmptyTextView,
      @NonNull GVSGSectionHeader profileHouseholdHeader,
      @NonNull LinearLayout profileHouseholdPersonListLayout,
      @NonNull ProgressBar profileLoadingProgressbar,
      @NonNull GVSGEmptyItemView profileNoCallingsTextView,
      @NonNull GVSGEmptyItemView profileNoGroupsTextView,
      @NonNull GVSGInfoHeader profileOptedOutInfoHeader,
      @NonNull GVSGLabelValueItemView profileOriginItemView,
      @NonNull GVSGLabelValueItemView profilePrivacyNoticeStatusItemView,
      @NonNull GVSGInfoHeader profilePrivacySettingInfoHeader,
      @NonNull LinearLayout profileReferringPersonContactItemsLayout,
      @NonNull LinearLayout profileReferringPersonLayout,
      @NonNull GVSGPersonHeader profileReferringPersonPersonHeader,
      @NonNull GVSGSectionHeader profileReferringPersonSectionHeader,
      @NonNull GVSGLabelValueItemView profileShowOnProgressRecordItemView,
      @NonNull GVSGLabelValueItemView profileSystemCreateDateItemView,
      @NonNull ViewTeachingRecordInfobannersBinding teachingRecordProfileInfoBanners,
      @NonNull NestedScrollView teachingRecordScrollView) {
    this.rootView = rootView;
    this.profileAdditionalInformationHeader = profileAdditionalInformationHeader;
    this.profileAdditionalInformationLayout = profileAdditionalInformationLayout;
    this.profileAssignmentHeader = profileAssignmentHeader;
    this.profileAssignmentItemView = profileAssignmentItemView;
    this.profileAssignmentLayout = profileAssignmentLayout;
    this.profileAvailabilityCommonEventTimesLabelTextView = profileAvailabilityCommonEventTimesLabelTextView;
    this.profileAvailabilityCommonEventTimesLayout = profileAvailabilityCommonEventTimesLayout;
    this.profileAvailabilityEmptyTextView = profileAvailabilityEmptyTextView;
    this.profileAvailabilityHeader = profileAvailabilityHeader;
    this.profileAvailabilityLayout = profileAvailabilityLayout;
    this.profileAvailabilityPersonAvailabilityChipList = profileAvailabilityPersonAvailabilityChipList;
    this.profileBackgroundInfoTagChipList = profileBackgroundInfoTagChipList;
    this.profileBackgroundInfoTagEmptyItemView = profileBackgroundInfoTagEmptyItemView;
    this.profileBackgroundInfoTagsLayout = profileBackgroundInfoTagsLayout;
    this.profileBackgroundInfoTagsSectionHeader = profileBackgroundInfoTagsSectionHeader;
    this.profileCallingsChipList = profileCallingsChipList;
    this.profileCallingsLayout = profileCallingsLayout;
    this.profileCampaignIdItemView = profileCampaignIdItemView;
    this.profileContactInfo = profileContactInfo;
    this.profileContactInfoDoNotContactTextView = profileContactInfoDoNotContactTextView;
    this.profileContactInfoHeader = profileContactInfoHeader;
    this.profileCreationDetailsHeader = profileCreationDetailsHeader;
    this.profileCreationDetailsLayout = profileCreationDetailsLayout;
    this.profileFellowshipperForEmptyTextView = profileFellowshipperForEmptyTextView;
    this.profileFellowshipperForHeader = profileFellowshipperForHeader;
    this.profileFellowshipperForLayout = profileFellowshipperForLayout;
    this.profileFellowshipperForPersonChipList = profileFellowshipperForPersonChipList;
    this.profileFindingSourceItemView = profileFindingSourceItemView;
    this.profileFollowingItemView = profileFollowingItemView;
    this.profileGroupChipList = profileGroupChipList;
    this.profileGroupsLayout = profileGroupsLayout;
    this.profileGroupsSectionHeader = profileGroupsSectionHeader;
    this.profileHouseholdEmptyTextView = profileHouseholdEmptyTextView;
    this.profileHouseholdHeader = profileHouseholdHeader;
    this.profileHouseholdPersonListLayout = profileHouseholdPersonListLayout;
    this.profileLoadingProgressbar = profileLoadingProgressbar;
    this.profileNoCallingsTextView = profileNoCallingsTextView;
    this.profileNoGroupsTextView = profileNoGroupsTextView;
    this.profileOptedOutInfoHeader = profileOptedOutInfoHeader;
    this.profileOriginItemView = profileOriginItemView;
    this.profilePrivacyNoticeStatusItemView = profilePrivacyNoticeStatusItemView;
    this.profilePrivacySettingInfoHeader = profilePrivacySettingInfoHeader;
    this.profileReferringPersonContactItemsLayout = profileReferringPersonContactItemsLayout;
    this.profileReferringPersonLayout = profileReferringPersonLayout;
    this.profileReferringPersonPersonHeader = profileReferringPersonPersonHeader;
    this.profileReferringPersonSectionHeader = profileReferringPersonSectionHeader;
    this.profileShowOnProgressRecordItemView = profileShowOnProgressRecordItemView;
    this.profileSystemCreateDateItemView = profileSystemCreateDateItemView;
    // Stores the nested binding. No separate field here keeps the included layout's root view.
    this.teachingRecordProfileInfoBanners = teachingRecordProfileInfoBanners;
    this.teachingRecordScrollView = teachingRecordScrollView;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, which Java allows for an override.
   * Callers get the scroll view's methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new tree is attached nowhere. The root's layout_ attributes
   * also have no parent to build LayoutParams from. The caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentTeachingRecordProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates, so both entry points share the one inflate-then-bind path.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and attachToParent
   * true, the addView call below throws NullPointerException.
   */
  @NonNull
  public static FragmentTeachingRecordProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams suited to that parent. attachToRoot is
    // always false, so inflate returns the layout's own root and not the parent, and any attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_teaching_record_profile, parent, false);
    // Attaching only after inflation keeps root pointing at the new tree, which bind needs. For
    // example, with attachToParent true the root is added as the parent's last child, and bind
    // still receives the scroll view itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment. If a child is missing it still throws, even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Creates no views of its own; it only searches the given tree. It works on a tree from the
   * inflate methods above or on one inflated elsewhere from the same layout. It either returns a
   * complete binding or throws: NullPointerException naming the first missing ID, or
   * ClassCastException if a found view or the root has the wrong type.
   */
  @NonNull
  public static FragmentTeachingRecordProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID kept for the error message.
    int id;
    // A labeled block: break missingId jumps past the return at the end of the block straight to
    // the error code. Success leaves only through that return, so the code after the block runs
    // only when a view is missing.
    missingId: {
      id = R.id.profileAdditionalInformationHeader;
      // findViewById checks rootView itself and all its descendants. Its generic result is cast to
      // the declared type at this assignment, so a view with this ID but another class throws
      // ClassCastException here instead of giving null. If two views share an ID, only one of them
      // is returned and bound.
      GVSGSectionHeader profileAdditionalInformationHeader = rootView.findViewById(id);
      if (profileAdditionalInformationHeader == null) {
        break missingId;
      }

      id = R.id.profileAdditionalInformationLayout;
      LinearLayout profileAdditionalInformationLayout = rootView.findViewById(id);
      if (profileAdditionalInformationLayout == null) {
        break missingId;
      }

      id = R.id.profileAssignmentHeader;
      GVSGSectionHeader profileAssignmentHeader = rootView.findViewById(id);
      if (profileAssignmentHeader == null) {
        break missingId;
      }

      id = R.id.profileAssignmentItemView;
      GVSGLabelValueItemView profileAssignmentItemView = rootView.findViewById(id);
      if (profileAssignmentItemView == null) {
        break missingId;
      }

      id = R.id.profileAssignmentLayout;
      LinearLayout profileAssignmentLayout = rootView.findViewById(id);
      if (profileAssignmentLayout == null) {
        break missingId;
      }

      id = R.id.profileAvailabilityCommonEventTimesLabelTextView;
      TextView profileAvailabilityCommonEventTimesLabelTextView = rootView.findViewById(id);
      if (profileAvailabilityCommonEventTimesLabelTextView == null) {
        break missingId;
      }

      id = R.id.profileAvailabilityCommonEventTimesLayout;
      LinearLayout profileAvailabilityCommonEventTimesLayout = rootView.findViewById(id);
      if (profileAvailabilityCommonEventTimesLayout == null) {
        break missingId;
      }

      id = R.id.profileAvailabilityEmptyTextView;
      GVSGEmptyItemView profileAvailabilityEmptyTextView = rootView.findViewById(id);
      if (profileAvailabilityEmptyTextView == null) {
        break missingId;
      }

      id = R.id.profileAvailabilityHeader;
      GVSGSectionHeader profileAvailabilityHeader = rootView.findViewById(id);
      if (profileAvailabilityHeader == null) {
        break missingId;
      }

      id = R.id.profileAvailabilityLayout;
      LinearLayout profileAvailabilityLayout = rootView.findViewById(id);
      if (profileAvailabilityLayout == null) {
        break missingId;
      }

      id = R.id.profileAvailabilityPersonAvailabilityChipList;
      PersonAvailabilityChipList profileAvailabilityPersonAvailabilityChipList = rootView.findViewById(id);
      if (profileAvailabilityPersonAvailabilityChipList == null) {
        break missingId;
      }

      id = R.id.profileBackgroundInfoTagChipList;
      TagChipList profileBackgroundInfoTagChipList = rootView.findViewById(id);
      if (profileBackgroundInfoTagChipList == null) {
        break missingId;
      }

      id = R.id.profileBackgroundInfoTagEmptyItemView;
      GVSGEmptyItemView profileBackgroundInfoTagEmptyItemView = rootView.findViewById(id);
      if (profileBackgroundInfoTagEmptyItemView == null) {
        break missingId;
      }

      id = R.id.profileBackgroundInfoTagsLayout;
      LinearLayout profileBackgroundInfoTagsLayout = rootView.findViewById(id);
      if (profileBackgroundInfoTagsLayout == null) {
        break missingId;
      }

      id = R.id.profileBackgroundInfoTagsSectionHeader;
      GVSGSectionHeader profileBackgroundInfoTagsSectionHeader = rootView.findViewById(id);
      if (profileBackgroundInfoTagsSectionHeader == null) {
        break missingId;
      }

      id = R.id.profileCallingsChipList;
      ReadOnlyChipList profileCallingsChipList = rootView.findViewById(id);
      if (profileCallingsChipList == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID name, so the error names the alphabetically first
      // missing view. For example, if both profileCallingsLayout and profileGroupsLayout were
      // absent, this check breaks first, the message names profileCallingsLayout, and the later
      // check never runs.
      id = R.id.profileCallingsLayout;
      LinearLayout profileCallingsLayout = rootView.findViewById(id);
      if (profileCallingsLayout == null) {
        break missingId;
      }

      id = R.id.profileCampaignIdItemView;
      GVSGLabelValueItemView profileCampaignIdItemView = rootView.findViewById(id);
      if (profileCampaignIdItemView == null) {
        break missingId;
      }

      id = R.id.profileContactInfo;
      PersonReadOnlyContactInfo profileContactInfo = rootView.findViewById(id);
      if (profileContactInfo == null) {
        break missingId;
      }

      id = R.id.profileContactInfoDoNotContactTextView;
      TextView profileContactInfoDoNotContactTextView = rootView.findViewById(id);
      if (profileContactInfoDoNotContactTextView == null) {
        break missingId;
      }

      id = R.id.profileContactInfoHeader;
      GVSGSectionHeader profileContactInfoHeader = rootView.findViewById(id);
      if (profileContactInfoHeader == null) {
        break missingId;
      }

      id = R.id.profileCreationDetailsHeader;
      GVSGSectionHeader profileCreationDetailsHeader = rootView.findViewById(id);
      if (profileCreationDetailsHeader == null) {
        break missingId;
      }

      id = R.id.profileCreationDetailsLayout;
      LinearLayout profileCreationDetailsLayout = rootView.findViewById(id);
      if (profileCreationDetailsLayout == null) {
        break missingId;
      }

      id = R.id.profileFellowshipperForEmptyTextView;
      GVSGEmptyItemView profileFellowshipperForEmptyTextView = rootView.findViewById(id);
      if (profileFellowshipperForEmptyTextView == null) {
        break missingId;
      }

      id = R.id.profileFellowshipperForHeader;
      GVSGSectionHeader profileFellowshipperForHeader = rootView.findViewById(id);
      if (profileFellowshipperForHeader == null) {
        break missingId;
      }

      id = R.id.profileFellowshipperForLayout;
      LinearLayout profileFellowshipperForLayout = rootView.findViewById(id);
      if (profileFellowshipperForLayout == null) {
        break missingId;
      }

      id = R.id.profileFellowshipperForPersonChipList;
      PersonChipList profileFellowshipperForPersonChipList = rootView.findViewById(id);
      if (profileFellowshipperForPersonChipList == null) {
        break missingId;
      }

      id = R.id.profileFindingSourceItemView;
      GVSGLabelValueItemView profileFindingSourceItemView = rootView.findViewById(id);
      if (profileFindingSourceItemView == null) {
        break missingId;
      }

      // Same pattern as the other lookups, but the cast here targets GVSGItemView. A label/value
      // item view placed under this ID would pass only if it subclasses GVSGItemView.
      id = R.id.profileFollowingItemView;
      GVSGItemView profileFollowingItemView = rootView.findViewById(id);
      if (profileFollowingItemView == null) {
        break missingId;
      }

      id = R.id.profileGroupChipList;
      GroupChipList profileGroupChipList = rootView.findViewById(id);
      if (profileGroupChipList == null) {
        break missingId;
      }

      id = R.id.profileGroupsLayout;
      LinearLayout profileGroupsLayout = rootView.findViewById(id);
      if (profileGroupsLayout == null) {
        break missingId;
      }

      id = R.id.profileGroupsSectionHeader;
      GVSGSectionHeader profileGroupsSectionHeader = rootView.findViewById(id);
      if (profileGroupsSectionHeader == null) {
        break missingId;
      }

      id = R.id.profileHouseholdEmptyTextView;
      GVSGEmptyItemView profileHouseholdEmptyTextView = rootView.findViewById(id);
      if (profileHouseholdEmptyTextView == null) {
        break missingId;
      }

      id = R.id.profileHouseholdHeader;
      GVSGSectionHeader profileHouseholdHeader = rootView.findViewById(id);
      if (profileHouseholdHeader == null) {
        break missingId;
      }

      id = R.id.profileHouseholdPersonListLayout;
      LinearLayout profileHouseholdPersonListLayout = rootView.findViewById(id);
      if (profileHouseholdPersonListLayout == null) {
        break missingId;
      }

      id = R.id.profileLoadingProgressbar;
      ProgressBar profileLoadingProgressbar = rootView.findViewById(id);
      if (profileLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.profileNoCallingsTextView;
      GVSGEmptyItemView profileNoCallingsTextView = rootView.findViewById(id);
      if (profileNoCallingsTextView == null) {
        break missingId;
      }

      id = R.id.profileNoGroupsTextView;
      GVSGEmptyItemView profileNoGroupsTextView = rootView.findViewById(id);
      if (profileNoGroupsTextView == null) {
        break missingId;
      }

      id = R.id.profileOptedOutInfoHeader;
      GVSGInfoHeader profileOptedOutInfoHeader = rootView.findViewById(id);
      if (profileOptedOutInfoHeader == null) {
        break missingId;
      }

      id = R.id.profileOriginItemView;
      GVSGLabelValueItemView profileOriginItemView = rootView.findViewById(id);
      if (profileOriginItemView == null) {
        break missingId;
      }

      id = R.id.profilePrivacyNoticeStatusItemView;
      GVSGLabelValueItemView profilePrivacyNoticeStatusItemView = rootView.findViewById(id);
      if (profilePrivacyNoticeStatusItemView == null) {
        break missingId;
      }

      id = R.id.profilePrivacySettingInfoHeader;
      GVSGInfoHeader profilePrivacySettingInfoHeader = rootView.findViewById(id);
      if (profilePrivacySettingInfoHeader == null) {
        break missingId;
      }

      id = R.id.profileReferringPersonContactItemsLayout;
      LinearLayout profileReferringPersonContactItemsLayout = rootView.findViewById(id);
      if (profileReferringPersonContactItemsLayout == null) {
        break missingId;
      }

      id = R.id.profileReferringPersonLayout;
      LinearLayout profileReferringPersonLayout = rootView.findViewById(id);
      if (profileReferringPersonLayout == null) {
        break missingId;
      }

      id = R.id.profileReferringPersonPersonHeader;
      GVSGPersonHeader profileReferringPersonPersonHeader = rootView.findViewById(id);
      if (profileReferringPersonPersonHeader == null) {
        break missingId;
      }

      id = R.id.profileReferringPersonSectionHeader;
      GVSGSectionHeader profileReferringPersonSectionHeader = rootView.findViewById(id);
      if (profileReferringPersonSectionHeader == null) {
        break missingId;
      }

      id = R.id.profileShowOnProgressRecordItemView;
      GVSGLabelValueItemView profileShowOnProgressRecordItemView = rootView.findViewById(id);
      if (profileShowOnProgressRecordItemView == null) {
        break missingId;
      }

      id = R.id.profileSystemCreateDateItemView;
      GVSGLabelValueItemView profileSystemCreateDateItemView = rootView.findViewById(id);
      if (profileSystemCreateDateItemView == null) {
        break missingId;
      }

      // The banners view is fetched as a plain View because it is not stored directly. Only the
      // binding built from it on the next line reaches the constructor.
      id = R.id.teachingRecordProfileInfoBanners;
      View teachingRecordProfileInfoBanners = rootView.findViewById(id);
      if (teachingRecordProfileInfoBanners == null) {
        break missingId;
      }
      // Any exception thrown by the included layout's bind propagates out of this method
      // unchanged, because nothing here catches it. By this point all 49 lookups above have
      // already succeeded.
      ViewTeachingRecordInfobannersBinding binding_teachingRecordProfileInfoBanners = ViewTeachingRecordInfobannersBinding.bind(teachingRecordProfileInfoBanners);

      // No lookup is needed because the root itself is the scroll view. The cast throws
      // ClassCastException if the tree passed in has a different root type, and this can only
      // happen after every child lookup above has passed.
      NestedScrollView teachingRecordScrollView = (NestedScrollView) rootView;

      // Arguments follow the constructor's parameter order exactly. The root is cast a second time
      // for the rootView parameter, giving the same object as teachingRecordScrollView.
      return new FragmentTeachingRecordProfileBinding((NestedScrollView) rootView,
          profileAdditionalInformationHeader, profileAdditionalInformationLayout,
          profileAssignmentHeader, profileAssignmentItemView, profileAssignmentLayout,
          profileAvailabilityCommonEventTimesLabelTextView,
          profileAvailabilityCommonEventTimesLayout, profileAvailabilityEmptyTextView,
          profileAvailabilityHeader, profileAvailabilityLayout,
          profileAvailabilityPersonAvailabilityChipList, profileBackgroundInfoTagChipList,
          profileBackgroundInfoTagEmptyItemView, profileBackgroundInfoTagsLayout,
          profileBackgroundInfoTagsSectionHeader, profileCallingsChipList, profileCallingsLayout,
          profileCampaignIdItemView, profileContactInfo, profileContactInfoDoNotContactTextView,
          profileContactInfoHeader, profileCreationDetailsHeader, profileCreationDetailsLayout,
          profileFellowshipperForEmptyTextView, profileFellowshipperForHeader,
          profileFellowshipperForLayout, profileFellowshipperForPersonChipList,
          profileFindingSourceItemView, profileFollowingItemView, profileGroupChipList,
          profileGroupsLayout, profileGroupsSectionHeader, profileHouseholdEmptyTextView,
          profileHouseholdHeader, profileHouseholdPersonListLayout, profileLoadingProgressbar,
          profileNoCallingsTextView, profileNoGroupsTextView, profileOptedOutInfoHeader,
          profileOriginItemView, profilePrivacyNoticeStatusItemView,
          profilePrivacySettingInfoHeader, profileReferringPersonContactItemsLayout,
          profileReferringPersonLayout, profileReferringPersonPersonHeader,
          profileReferringPersonSectionHeader, profileShowOnProgressRecordItemView,
          profileSystemCreateDateItemView, binding_teachingRecordProfileInfoBanners,
          teachingRecordScrollView);
    }
    // Reached only through break missingId, when id still holds the ID whose lookup failed.
    // getResourceName turns the integer into its package:type/entry name, for example one ending
    // in id/profileGroupsLayout, so the message is readable. It throws Resources.NotFoundException
    // instead if the ID is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time with its name, not later when a field
    // would be dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
