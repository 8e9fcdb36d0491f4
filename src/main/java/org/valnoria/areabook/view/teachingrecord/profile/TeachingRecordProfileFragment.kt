package org.valnoria.areabook.view.teachingrecord.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.event.PersonEventWeekdayHourCount
import org.valnoria.areabook.data.dto.people.PersonContactInfoDisplay
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonInfoDisplay
import org.valnoria.areabook.data.entities.Calling
import org.valnoria.areabook.data.entities.CustomGroup
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.TagInfo
import org.valnoria.areabook.databinding.FragmentTeachingRecordProfileBinding
import org.valnoria.areabook.databinding.ViewTeachingRecordInfobannersBinding
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordTabSelectedAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.custom.component.GVSGPersonHeaderListener
import org.valnoria.areabook.view.custom.component.addEmailItemView
import org.valnoria.areabook.view.custom.component.addItemView
import org.valnoria.areabook.view.custom.component.addLabelItemView
import org.valnoria.areabook.view.custom.component.addPhoneItemView
import org.valnoria.areabook.view.people.availability.PersonAvailabilityChipInfo
import org.valnoria.areabook.view.people.item.PersonItemView
import org.valnoria.areabook.view.teachingrecord.TeachingRecordActivity
import org.valnoria.areabook.view.teachingrecord.TeachingRecordRouter
import org.valnoria.areabook.view.teachingrecord.TeachingRecordTabPresenter
import org.valnoria.areabook.view.teachingrecord.profile.eventtime.EventTimeView
import org.valnoria.areabook.view.util.GeneralLifecycleObserver
import org.valnoria.areabook.view.util.PersonViewUtil
import org.valnoria.areabook.view.util.clearLayout
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.isClickDisabled
import org.valnoria.areabook.view.util.isDynamicSectionEmpty
import org.valnoria.areabook.view.util.isVisible
import org.valnoria.areabook.view.util.isClickDisabled
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.showPromptToRecordContactAttempt
import org.valnoria.areabook.view.util.toPersonStatusColorResourceId
import org.valnoria.areabook.view.util.toResourceString
import org.valnoria.areabook.view.util.isPackageInstalled

@AndroidEntryPoint
class TeachingRecordProfileFragment : Hilt_TeachingRecordProfileFragment(), TeachingRecordProfileView {

    companion object {
        /**
         * personId is set directly on the new instance, so create the fragment through this
         * factory.
         */
        fun newInstance(personId: String) : TeachingRecordProfileFragment {
            return TeachingRecordProfileFragment().apply {
                this.personId = personId
            }
        }
    }

    @Inject
    lateinit var personViewUtil: PersonViewUtil

    @Inject
    lateinit var teachingRecordProfilePresenter: TeachingRecordProfilePresenter

    override val teachingRecordTabPresenter: TeachingRecordTabPresenter get() {
        return teachingRecordProfilePresenter
    }

    override val presenter: TeachingRecordProfilePresenter get() {
        return teachingRecordProfilePresenter
    }

    override val infoBannersBinding: ViewTeachingRecordInfobannersBinding get() {
        return binding.teachingRecordProfileInfoBanners
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTeachingRecordProfileBinding {
        return FragmentTeachingRecordProfileBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These headers disable their button after a tap until the fragment resumes, which blocks
        // double-opening an editor.
        binding.profileContactInfoHeader.setDisablesUntilResumeButtonTextClickedListener { teachingRecordProfilePresenter.onEditContactClicked() }
        binding.profileAvailabilityHeader.setDisablesUntilResumeButtonTextClickedListener { teachingRecordProfilePresenter.onEditAvailabilitiesClicked() }
        binding.profileCreationDetailsHeader.setDisablesUntilResumeButtonTextClickedListener { teachingRecordProfilePresenter.onEditCreationDetailsClicked() }
        // The referring-person header opens the same editor as the creation-details header.
        binding.profileReferringPersonSectionHeader.setDisablesUntilResumeButtonTextClickedListener { teachingRecordProfilePresenter.onEditCreationDetailsClicked() }
        binding.profileAssignmentHeader.setDisablesUntilResumeButtonTextClickedListener { teachingRecordProfilePresenter.onEditRelationshipClicked() }
        binding.profileAdditionalInformationHeader.setDisablesUntilResumeButtonTextClickedListener { teachingRecordProfilePresenter.onEditPersonalClicked() }

        binding.profileHouseholdHeader.setDisablesUntilResumeButtonTextClickedListener { teachingRecordProfilePresenter.onEditHouseholdClicked() }
        binding.profileFellowshipperForHeader.setDisablesUntilResumeButtonTextClickedListener { teachingRecordProfilePresenter.onEditFellowshipperForClicked() }
        binding.profileBackgroundInfoTagsSectionHeader.setSelfDisablingOnButtonTextClickedListener {
            teachingRecordProfilePresenter.onBackgroundInfoEditIconLayoutClicked()
        }

        // Clicking the referrer's header hands that person to the presenter.
        binding.profileReferringPersonPersonHeader.personHeaderListener = object : GVSGPersonHeaderListener {
            override fun onPersonHeaderClicked(person: PersonFullNameAndStatusContainer, type: String?) {
                presenter.onReferringPersonPersonHeaderClicked(person)
            }

            // Action clicks on the referrer header are deliberately ignored; only a click on the
            // header itself is routed.
            override fun onPersonHeaderActionClicked(person: PersonFullNameAndStatusContainer, type: String?) {
            }
        }

        // The presenter itself receives group chip clicks.
        binding.profileGroupChipList.groupChipClickedListener = teachingRecordProfilePresenter
        binding.profileGroupsSectionHeader.setDisablesUntilResumeButtonTextClickedListener { teachingRecordProfilePresenter.editGroupsButtonClicked() }

        val privacyNoticeStatusItemView = binding.profilePrivacyNoticeStatusItemView
        // Clicks stay disabled after the first one until the fragment resumes
        privacyNoticeStatusItemView.setOnClickListener {
            if (privacyNoticeStatusItemView.isClickDisabled) {
                return@setOnClickListener
            }
            privacyNoticeStatusItemView.isClickDisabled = true
            teachingRecordProfilePresenter.onPrivacyNoticeStatusItemClicked()
        }
        // This is the other half of the guard below: each resume clears the flag, so exactly one
        // click gets through per resume.
        GeneralLifecycleObserver.observeResume(this) {
            privacyNoticeStatusItemView.isClickDisabled = false
        }
    }

    override fun onResume() {
        super.onResume()

        // The background-info header uses a self-disabling listener rather than the until-resume
        // kind used by the other headers, so it has to be re-enabled here; without this call its
        // button stays dead after the first tap.
        binding.profileBackgroundInfoTagsSectionHeader.reEnableButtonTextViewClick()

        teachingRecordProfilePresenter.onViewResumed()
    }

    override fun onAlertDismissed(alertBuilder: AlertBuilder) {
        // Only PROMPT_TO_RECORD is handled here. A right-button press means yes, and any other
        // dismissal counts as no. All other alert types go to the superclass.
        if (alertBuilder.type == AlertType.PROMPT_TO_RECORD) {
            if (alertBuilder.isRightButtonPressed) {
                presenter.onPromptToRecordYesClicked()
            } else {
                presenter.onPromptToRecordNoClicked()
            }
        } else {
            super.onAlertDismissed(alertBuilder)
        }
    }

    override fun onATabSelected(isThisSelected: Boolean) {
        if (isThisSelected) {
            // The event is posted only when this tab becomes the selected one, not when it is
            // deselected.
            Analytics.postEvent(TeachingRecordTabSelectedAnalyticEvent("Profile"))
        }
    }

    override fun showPromptToRecordSnackbar(personName: String) {
        // The snackbar offers only the yes action, and nothing is shown when the view is already
        // gone.
        view?.showPromptToRecordContactAttempt(personName, presenter::onPromptToRecordYesClicked)
    }

    override fun showPromptToRecordDialog(personName: String) {
        showAlert(
            AlertBuilder(R.string.contact.toResourceString(), R.string.did_you_attempt_contact.toResourceString(personName))
                .leftButtonTextResourceId(R.string.no)
                .rightButtonTextResourceId(R.string.yes)
                .type(AlertType.PROMPT_TO_RECORD)
        )
    }

    /**
     * A null activity skips the call; an activity that isn't a TeachingRecordActivity throws
     * ClassCastException.
     */
    override fun showPromptToCollectReferralFeedback() {
        (activity as TeachingRecordActivity?)?.showPromptToCollectReferralFeedback()
    }

    override fun bindContactInfo(personInfo: PersonInfoDisplay) {
        // The cast assumes the presenter always passes a PersonContactInfoDisplay; any other
        // PersonInfoDisplay throws ClassCastException here.
        binding.profileContactInfo.bindPersonContactInfo(
            personInfo as PersonContactInfoDisplay,
            teachingRecordProfilePresenter,
            teachingRecordProfilePresenter,
            teachingRecordProfilePresenter,
            teachingRecordProfilePresenter
        )
        setPrivacySettingInfoVisibility(personInfo.isSomeInfoPrivate)
        setDoNotContactVisibility(personInfo.isDoNotContact)
    }

    override fun setPrivacySettingInfoVisibility(isSomeInfoPrivate: Boolean) {
        if (isSomeInfoPrivate) {
            binding.profilePrivacySettingInfoHeader.show()
        } else {
            binding.profilePrivacySettingInfoHeader.hide()
        }
    }

    override fun setDoNotContactVisibility(visible: Boolean) {
        if (visible) {
            binding.profileContactInfoDoNotContactTextView.show()
        } else {
            binding.profileContactInfoDoNotContactTextView.hide()
        }
    }

    override fun bindPersonAvailabilityChipInfos(infos: List<PersonAvailabilityChipInfo>) {
        // An empty list swaps the chip list for the empty text; a non-empty one does the reverse.
        if (infos.isNotEmpty()) {
            binding.profileAvailabilityEmptyTextView.hide()
            binding.profileAvailabilityPersonAvailabilityChipList.bindPersonAvailabilityChipInfos(infos)
            binding.profileAvailabilityPersonAvailabilityChipList.show()
        } else {
            binding.profileAvailabilityPersonAvailabilityChipList.hide()
            binding.profileAvailabilityEmptyTextView.show()
        }
    }

    override fun bindEventTimeCounts(eventTimeCounts: List<PersonEventWeekdayHourCount>) {
        // With no context (the fragment is detached) the whole bind is skipped and the section
        // keeps its previous state.
        context?.apply {
            if (eventTimeCounts.isEmpty()) {
                binding.profileAvailabilityCommonEventTimesLabelTextView.hide()
                binding.profileAvailabilityCommonEventTimesLayout.hide()
            } else {
                // The layout is cleared first so that binding again replaces rows instead of
                // appending to them.
                binding.profileAvailabilityCommonEventTimesLayout.removeAllViews()
                binding.profileAvailabilityCommonEventTimesLabelTextView.show()
                // At most the first three counts are shown, in the order given. For example, five
                // counts produce three EventTimeView rows.
                val itemCount = 3
                eventTimeCounts.take(itemCount).forEach {
                    binding.profileAvailabilityCommonEventTimesLayout.addView(EventTimeView(this, it))
                }
                binding.profileAvailabilityCommonEventTimesLayout.show()
            }
        }
    }

    override fun bindMoreInfo(personInfo: PersonInfoDisplay) {
        bindCreationDetails(personInfo)
        bindFoundByPerson(personInfo.foundByPerson)
        bindRelationship(personInfo)
        bindPersonal(personInfo)
    }

    override fun showBackgroundInfoTagsSection() {
        binding.profileBackgroundInfoTagsLayout.show()
    }

    override fun hideBackgroundInfoTagsSection() {
        binding.profileBackgroundInfoTagsLayout.hide()
    }

    override fun hideBackgroundInfoTagsEdit() {
        binding.profileBackgroundInfoTagsSectionHeader.hideButton()
    }

    override fun bindBackgroundInfoTags(backgroundInfoTags: List<TagInfo>) {
        binding.profileBackgroundInfoTagChipList.bindTags(backgroundInfoTags)

        // The tags layout is shown on every bind, and an empty list shows the empty item instead
        // of chips.
        binding.profileBackgroundInfoTagsLayout.show()

        if (backgroundInfoTags.isEmpty()) {
            binding.profileBackgroundInfoTagEmptyItemView.show()
            binding.profileBackgroundInfoTagChipList.hide()
        } else {
            binding.profileBackgroundInfoTagEmptyItemView.hide()
            binding.profileBackgroundInfoTagChipList.show()
        }
    }

    private fun bindPersonal(personInfo: PersonInfoDisplay) {
        // The section is rebuilt on every bind, so it is cleared first to keep repeated binds from
        // stacking duplicate items.
        binding.profileAdditionalInformationLayout.clearLayout(1, 0)

        // Background info appears here only at FULL_ABP privacy and only when the person has no
        // CMIS id.
        if (personInfo.privacyLevel == PrivacyLevel.FULL_ABP && personInfo.personCmisId == null) {
            binding.profileAdditionalInformationLayout.addLabelItemView(personInfo.backgroundInfo, R.string.background_info)
        }

        // Type, age, gender and preferred language rows are always added, whatever their values.
        binding.profileAdditionalInformationLayout.addLabelItemView(getString(personInfo.typeDisplayResInt), R.string.type)
        // The returning-member row is added without a label, and only for returning members.
        if (personInfo.isReturningMember) {
            binding.profileAdditionalInformationLayout.addItemView(R.string.returning_member.toResourceString())
        }
        binding.profileAdditionalInformationLayout.addLabelItemView(personInfo.ageDisplay, R.string.age)
        binding.profileAdditionalInformationLayout.addLabelItemView(personInfo.genderDisplay, R.string.gender)
        binding.profileAdditionalInformationLayout.addLabelItemView(personInfo.prefLangDisplay, R.string.preferred_language)

        // The debug-only rows use literal English labels rather than string resources.
        if (personInfo.isShowDebugData) {
            binding.profileAdditionalInformationLayout.addLabelItemView(personInfo.personId, "Person UUID")
            personInfo.personCmisId?.apply {
                binding.profileAdditionalInformationLayout.addLabelItemView(this.toString(), "CMIS ID")
            }
        }

        // The section hides itself when none of the additions above produced an item.
        if (!binding.profileAdditionalInformationLayout.isDynamicSectionEmpty()) {
            binding.profileAdditionalInformationLayout.show()
        } else {
            binding.profileAdditionalInformationLayout.hide()
        }
    }

    private fun bindRelationship(personInfo: PersonInfoDisplay) {
        if (personInfo.stewardshipDisplay != null) {
            binding.profileAssignmentItemView.setValue(personInfo.stewardshipDisplay)
            // The click passes the household captured at bind time to the presenter.
            binding.profileAssignmentItemView.setOnClickListener { teachingRecordProfilePresenter.onAssignmentClicked(personInfo.household) }
            binding.profileAssignmentItemView.show()
        } else {
            binding.profileAssignmentItemView.hide()
        }

        if (personInfo.willShowOnProgressRecord) {
            // The star is tinted with the person's status colour.
            binding.profileShowOnProgressRecordItemView.setPrimaryIconSrc(R.drawable.ic_lds_star_filled_24dp)
            binding.profileShowOnProgressRecordItemView.setPrimaryIconTint(toPersonStatusColorResourceId(personInfo.personStatus))
            binding.profileShowOnProgressRecordItemView.setValue(R.string.yes.toResourceString())
        } else {
            // Only the icon is cleared here; the tint set on the "yes" path stays on the view.
            binding.profileShowOnProgressRecordItemView.setPrimaryIconSrc(null)
            binding.profileShowOnProgressRecordItemView.setValue(R.string.no.toResourceString())
        }

        // This has to run after the assignment and progress-record views are set, because it reads
        // their visibility to decide whether the whole assignment section shows.
        updateFollowOnRelationship(personInfo.isFollowing, personInfo.isByCompanion, personInfo.isPrimarySteward)
    }

    override fun updateFollowOnRelationship(isFollowing: Boolean, isByCompanion: Boolean, isPrimarySteward: Boolean) {
        if (isFollowing) {
            binding.profileFollowingItemView.title = resources.getString(R.string.following)
            binding.profileFollowingItemView.show()
        } else if (isByCompanion && !isPrimarySteward) {
            binding.profileFollowingItemView.title = resources.getString(R.string.followed_by_companion)
            binding.profileFollowingItemView.show()
        } else {
            binding.profileFollowingItemView.hide()
        }

        // The assignment section is hidden only when all three of its items are hidden; any one
        // visible item keeps it shown.
        if (!binding.profileAssignmentItemView.isVisible() && !binding.profileShowOnProgressRecordItemView.isVisible() && !binding.profileFollowingItemView.isVisible()) {
            binding.profileAssignmentLayout.hide()
        } else {
            binding.profileAssignmentLayout.show()
        }
    }

    private fun bindCreationDetails(personInfo: PersonInfoDisplay) {
        if (personInfo.findingSourceDisplay != null) {
            binding.profileFindingSourceItemView.setValue(personInfo.findingSourceDisplay)
            // The item is hidden again when show() returns null.
            if (binding.profileFindingSourceItemView.show() == null) {
                binding.profileFindingSourceItemView.hide()
            }
        } else {
            binding.profileFindingSourceItemView.hide()
        }

        // Whether the campaign id appears is left entirely to the presenter.
        if (teachingRecordProfilePresenter.shouldShowMissionCampaignId(personInfo)) {
            binding.profileCampaignIdItemView.setValue(personInfo.missionCampaignId)
            binding.profileCampaignIdItemView.show()
        } else {
            binding.profileCampaignIdItemView.hide()
        }

        // A null serverCreateDate gives a null string, which hides the row.
        val createdDate: String? = personInfo.serverCreateDate?.formatDateMedium()
        if (createdDate != null) {
            binding.profileSystemCreateDateItemView.setValue(createdDate)
            if (binding.profileSystemCreateDateItemView.show() == null) {
                binding.profileSystemCreateDateItemView.hide()
            }
        } else {
            binding.profileSystemCreateDateItemView.hide()
        }

        // The privacy notice status shows only when all four hold: the person is an investigator,
        // this is the primary steward, privacy is RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE, and a
        // status string exists.
        if (!personInfo.personStatus.isInvestigator() || !personInfo.isPrimarySteward || personInfo.privacyLevel != PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE || personInfo.privacyNoticeStatusDisplayString == null) {
            binding.profilePrivacyNoticeStatusItemView.hide()
        } else {
            binding.profilePrivacyNoticeStatusItemView.setValue(personInfo.privacyNoticeStatusDisplayString)
            // The warning icon appears only when a colour is supplied. Without one, the icon is
            // cleared so a previous bind's icon doesn't linger.
            if (personInfo.privacyNoticeStatusIconColorResInt != null) {
                binding.profilePrivacyNoticeStatusItemView.setPrimaryIconSrc(R.drawable.ic_warning_error_not_filled_24dp)
                binding.profilePrivacyNoticeStatusItemView.setPrimaryIconTint(personInfo.privacyNoticeStatusIconColorResInt!!)
            } else {
                binding.profilePrivacyNoticeStatusItemView.setPrimaryIconSrc(null)
            }
            binding.profilePrivacyNoticeStatusItemView.show()
        }

        // Origin is assigned on every bind, with no visibility check, even when the value is null.
        binding.profileOriginItemView.setValue(personInfo.originDisplay)
    }

    private fun bindFoundByPerson(foundByPerson: Person?) {
        if (foundByPerson != null) {
            // Contact rows are cleared before they are re-added, so rebinding a referrer doesn't
            // duplicate the phone and email rows.
            binding.profileReferringPersonContactItemsLayout.removeAllViews()
            binding.profileReferringPersonLayout.show()
            binding.profileReferringPersonPersonHeader.bindPerson(foundByPerson)
            binding.profileReferringPersonPersonHeader.makeFullPersonHeaderClickable()
            // A null or blank phone gets no row; the same rule applies to the email below.
            if (!foundByPerson.phoneNumber.isNullOrBlank()) {
                binding.profileReferringPersonContactItemsLayout.addPhoneItemView(
                    foundByPerson.phoneNumber,
                    true,
                    R.string.phone,
                    teachingRecordProfilePresenter
                )
            }
            if (!foundByPerson.emailAddress.isNullOrBlank()) {
                binding.profileReferringPersonContactItemsLayout.addEmailItemView(
                    foundByPerson.emailAddress,
                    R.string.email,
                    teachingRecordProfilePresenter
                )
            }
        } else {
            binding.profileReferringPersonLayout.hide()
        }
    }

    override fun bindHousehold(householdPeople: List<Person>) {
        // As with the event times, nothing happens while detached. Inside apply, `this` is the
        // Context handed to each PersonItemView.
        context?.apply {
            if (householdPeople.isNotEmpty()) {
                binding.profileHouseholdEmptyTextView.hide()
                // Old rows are removed before the household is re-added, so each bind shows
                // exactly the given people.
                binding.profileHouseholdPersonListLayout.removeAllViews()
                householdPeople.forEach { person ->
                    PersonItemView(this, personViewUtil, false, null).apply {
                        this.bind(person, teachingRecordProfilePresenter)
                    }.let {
                        binding.profileHouseholdPersonListLayout.addView(it)
                    }
                }
                binding.profileHouseholdPersonListLayout.show()
            } else {
                binding.profileHouseholdPersonListLayout.hide()
                binding.profileHouseholdEmptyTextView.show()
            }
        }
    }

    override fun bindFellowshipperFor(fellowshipperFor: List<Person>) {
        // The fellowshipper section is shown on every bind; an empty list shows the empty text
        // instead of hiding the section.
        binding.profileFellowshipperForLayout.show()

        if (fellowshipperFor.isNotEmpty()) {
            binding.profileFellowshipperForEmptyTextView.hide()
            binding.profileFellowshipperForPersonChipList.bindPersonList(fellowshipperFor)
            // The click listener is set on every non-empty bind.
            binding.profileFellowshipperForPersonChipList.personChipClickedListener = teachingRecordProfilePresenter
            binding.profileFellowshipperForPersonChipList.show()
        } else {
            binding.profileFellowshipperForPersonChipList.hide()
            binding.profileFellowshipperForEmptyTextView.show()
        }
    }

    override fun bindCustomGroups(customGroups: List<CustomGroup>) {
        // An empty group list hides the chips and shows the no-groups text.
        if (customGroups.isEmpty()) {
            binding.profileGroupChipList.hide()
            binding.profileNoGroupsTextView.show()
        } else {
            binding.profileGroupChipList.bindGroups(customGroups)
            binding.profileGroupChipList.show()
            binding.profileNoGroupsTextView.hide()
        }
    }

    override fun showGroupsLayout() {
        binding.profileGroupsLayout.show()
    }

    override fun hideGroupsLayout() {
        binding.profileGroupsLayout.hide()
    }

    override fun showCallingsLayout() {
        binding.profileCallingsLayout.show()
    }

    override fun bindCallings(callings: List<Calling>) {
        // With no callings, the no-callings text replaces the chip list.
        if (callings.isEmpty()) {
            binding.profileCallingsChipList.hide()
            binding.profileNoCallingsTextView.show()
        } else {
            binding.profileNoCallingsTextView.hide()
            // Callings with a null positionName are dropped from the chips.
            binding.profileCallingsChipList.bindLabels(callings.mapNotNull { it.positionName })
            binding.profileCallingsChipList.show()
        }
    }

    override fun showContactInfoEdit() {
        binding.profileContactInfoHeader.setButtonText(getString(R.string.edit))
    }

    override fun showCreationDetailsEdit() {
        binding.profileCreationDetailsHeader.setButtonText(getString(R.string.edit))
    }

    override fun showReferringPersonEdit() {
        binding.profileReferringPersonSectionHeader.setButtonText(getString(R.string.edit))
    }

    override fun showAssignmentEdit() {
        binding.profileAssignmentHeader.setButtonText(getString(R.string.edit))
    }

    override fun showPersonalEdit() {
        binding.profileAdditionalInformationHeader.setButtonText(getString(R.string.edit))
    }

    override fun showHouseholdInfoEdit() {
        binding.profileHouseholdHeader.setButtonText(getString(R.string.edit))
    }

    /**
     * The check reports false while the fragment has no activity.
     */
    override fun isPackageInstalled(socialMediaLink: String): Boolean {
        return activity?.let { context ->
            context.isPackageInstalled(socialMediaLink)
        }  ?: false
    }

    override fun showLoadingData(info: Any?) {
        binding.profileLoadingProgressbar.show()
    }

    override fun hideLoadingData(info: Any?) {
        binding.profileLoadingProgressbar.hide()
    }

    /**
     * The view and router are set only while an activity is attached, and that activity must
     * implement TeachingRecordRouter or the cast throws.
     */
    override fun onSetViewAndRouterOnPresenter() {
        if (activity != null) {
            teachingRecordProfilePresenter.setView(this)
            teachingRecordProfilePresenter.setRouter(activity as TeachingRecordRouter)
        }
    }

    fun onFollow(person: Person) {
        teachingRecordProfilePresenter.onFollowPerson(person)
    }

    fun onUnfollow(person: Person) {
        teachingRecordProfilePresenter.onUnfollowPerson(person)
    }

    override fun hideAvailabilitySection() {
        binding.profileAvailabilityLayout.hide()
    }

    override fun hideCreationDetailsSection() {
        binding.profileCreationDetailsLayout.hide()
    }

    override fun hideAdditionalInformationSection() {
        binding.profileAdditionalInformationLayout.hide()
    }

    override fun showProfileOptedOutInfoHeader() {
        binding.profileOptedOutInfoHeader.show()
    }

}
