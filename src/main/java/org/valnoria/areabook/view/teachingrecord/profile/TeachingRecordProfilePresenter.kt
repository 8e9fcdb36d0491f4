/*
 * Drives the profile tab of a teaching record: it loads a person's related data, builds a display
 * model from it and binds each profile section to the view. loadTabData caches the person and
 * starts a load. The load fills the person's related data, builds a PersonInfoDisplay, then binds
 * contact, more-info, household, fellowship, group, calling and availability sections on the main
 * dispatcher. The click handlers post analytics events and hand navigation to the router. Phone,
 * text, email and social actions can set prompt flags, and onViewResumed reads and clears those
 * flags to show a record prompt when the user comes back. setView and setRouter must run before
 * any other call, because both lateinit fields are read throughout.
 */
package org.valnoria.areabook.view.teachingrecord.profile

import java.time.DayOfWeek

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.dto.DisplayablePersonSocialMedia
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.dto.people.PersonInfoDisplay
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.TeachingRecordInfo
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.CustomGroup
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.PersonAvailability
import org.valnoria.areabook.domain.FellowshipperService
import org.valnoria.areabook.domain.PersonAvailabilityService
import org.valnoria.areabook.domain.PersonDropService
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.analytics.groups.GroupTapAddToGroupFromPersonProfileAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapActionAnalyticEvent
import org.valnoria.areabook.domain.analytics.prompttorecord.PromptToRecordShownAnalyticEvent
import org.valnoria.areabook.domain.analytics.prompttorecord.PromptToRecordTappedYesAnalyticEvent
import org.valnoria.areabook.domain.analytics.referralfeedback.PromptToGiveReferralFeedbackShownAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordProfileEditAvailabilityAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordProfileEditContactInfoAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordProfileEditCreationDetailsAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordProfileEditPersonalAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordProfileEditRelationshipAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordProfilePrivacyNoticeStatusItemAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordProfileTapSocialProfileAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordTapAddressAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordTapEditBackgroundInfoTagsAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordTapEditHouseholdAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordTapLocalInfoProfileItemAnalyticEvent
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyNotificationService
import org.valnoria.areabook.domain.event.PersonEventService
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.group.GroupService
import org.valnoria.areabook.domain.lookups.CoreLookupsService
import org.valnoria.areabook.domain.map.MapAction
import org.valnoria.areabook.domain.map.MapLocationService
import org.valnoria.areabook.domain.person.CallingService
import org.valnoria.areabook.domain.person.PersonDataLoadService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.domain.training.actionCompleted
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.cancelAndRecreateJob
import org.valnoria.areabook.core.extensions.toLongString
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.isUrlLinkable
import org.valnoria.areabook.view.custom.component.AddressItemViewListener
import org.valnoria.areabook.view.custom.component.EmailItemViewListener
import org.valnoria.areabook.view.custom.component.GroupChipClickedListener
import org.valnoria.areabook.view.custom.component.PersonChipClickedListener
import org.valnoria.areabook.view.custom.component.PhoneItemViewListener
import org.valnoria.areabook.view.custom.component.SocialMediaViewListener
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.people.availability.PersonAvailabilityChipInfo
import org.valnoria.areabook.view.people.availability.displayName
import org.valnoria.areabook.view.people.person.moreinfo.MoreInfoSection
import org.valnoria.areabook.view.teachingrecord.TeachingRecordRouter
import org.valnoria.areabook.view.teachingrecord.TeachingRecordTabPresenter
import org.valnoria.areabook.view.teachingrecord.TeachingRecordTabView
import org.valnoria.areabook.view.util.displayName
import org.valnoria.areabook.view.util.LoadDataViewUtil
import org.valnoria.areabook.view.util.toListOfDisplayablePersonSocialMedias
import org.valnoria.areabook.view.util.fullName
import org.valnoria.areabook.view.util.toLocalizedAgeCategory
import org.valnoria.areabook.view.util.toLocalizedGender
import org.valnoria.areabook.view.util.toPersonTypeStringResourceId
import org.valnoria.areabook.view.util.getPrivacyNoticeStatusBannerString
import org.valnoria.areabook.view.util.privacyNoticeStatusIconColor
import org.valnoria.areabook.view.util.toResourceString

/**
 * The presenter is itself a coroutine scope, since it is passed as one to
 * loadDataWithLoadingIndicatorAfterDelay and calls launch directly. It also acts as the listener
 * for the contact, address, social, person-chip and group-chip items on the profile.
 */
class TeachingRecordProfilePresenter @Inject constructor(
    internal val fellowshipperService: FellowshipperService,
    personDropService: PersonDropService,
    private val loadDataViewUtil: LoadDataViewUtil,
    private val mapLocationService: MapLocationService,
    private val personDataLoadService: PersonDataLoadService,
    private val personService: PersonService,
    private val coreLookupsService: CoreLookupsService,
    internal val groupService: GroupService,
    private val callingService: CallingService,
    private val settingsService: SettingsService,
    val dataPrivacyNotificationService: DataPrivacyNotificationService,
    private val userService: UserService,
    private val personAvailabilityService: PersonAvailabilityService,
    internal val personEventService: PersonEventService,
) : TeachingRecordTabPresenter(personDropService, dataPrivacyNotificationService),
    PhoneItemViewListener,
    EmailItemViewListener,
    AddressItemViewListener,
    SocialMediaViewListener,
    PersonChipClickedListener,
    GroupChipClickedListener,
    PersonClickListener {

    /**
     * Set only in setRouter. Any navigation handler called before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var teachingRecordRouter: TeachingRecordRouter
    /**
     * Set only in setView, by casting the generic tab view. It is read by every bind call, so
     * setView must come before loadTabData.
     */
    private lateinit var teachingRecordProfileView: TeachingRecordProfileView

    /**
     * These four values are captured from the person in loadTabData and read later by the prompt
     * logic. personName is unwrapped with !! in onViewResumed.
     */
    var personName: String? = null
    var personOwnerStatus: PersonOwnerStatus? = null
    /**
     * Written by the contact handlers just before they leave the app. onPromptToRecordYesClicked
     * unwraps it with !!, so a contact action must have run first.
     */
    var promptToRecordContactType: ContactType? = null
    /**
     * This is a snapshot taken at load time. It is not refreshed when contact dates change after
     * loadTabData.
     */
    var uncontactedReferral: Boolean = false

    /**
     * Set by setShowPromptToRecordOnResumeIfOwnedUncontactedReferral, which sets at most one of
     * the two record flags. onViewResumed and onPromptToRecordNoClicked clear them again.
     */
    var showPromptToRecordSnackOnResume: Boolean = false
    var showPromptToRecordDialogOnResume: Boolean = false
    /**
     * Set only when the user answers yes to the record prompt under the conditions in
     * onPromptToRecordYesClicked. onViewResumed shows the feedback prompt and resets this flag.
     */
    var showPromptReferralFeedbackOnResume: Boolean = false

    /**
     * cachedPerson is used by handleCallings and by the prompt-flag logic. cachedHousehold
     * supplies the id for the household edit route and must be non-null there.
     */
    private var cachedPerson: Person? = null
    private var cachedHousehold: Household? = null

    /**
     * Filled during the load, before the display info is built. createLoadedPersonDisplayInfo
     * reads it back through the presenter, so the order of those two steps matters.
     */
    internal var foundByPerson: Person? = null

    /**
     * The superclass receives the router first. It is then kept here under its concrete type for
     * the profile-specific routes.
     */
    override fun setRouter(router: TeachingRecordRouter) {
        super.setRouter(router)
        this.teachingRecordRouter = router
    }

    /**
     * The fields are updated synchronously, before the load starts, so the prompt logic sees this
     * person even while loading. On success onComplete is invoked if given; on failure the error
     * handler logs and shows the error state.
     */
    override fun loadTabData(teachingRecordInfo: TeachingRecordInfo, onComplete: (() -> Unit)?) {
        val person = teachingRecordInfo.person
        personName = person.fullName
        personOwnerStatus = person.ownerStatus
        cachedPerson = person
        cachedHousehold = person.loadedHousehold
        uncontactedReferral = person.isUncontactedOrAttemptedContactReferral()
        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(
            teachingRecordProfileView,
            { loadPersonInfoAndFellowshipperInfoAndGroupInfoAndCallings(person) },
            { onComplete?.invoke() },
            { onLoadPersonDataError(it, person) },
            this
        )
    }

    /**
     * The view must be a TeachingRecordProfileView; any other TabView fails the cast with
     * ClassCastException.
     */
    override fun setView(view: TeachingRecordTabView) {
        super.setView(view)
        this.teachingRecordProfileView = view as TeachingRecordProfileView
    }

    /**
     * The snackbar takes priority over the dialog. Whichever one is shown, both record flags are
     * cleared so the prompt appears only once. The referral-feedback prompt is checked on its own
     * and can show in the same resume.
     */
    fun onViewResumed() {
        if (showPromptToRecordSnackOnResume) {
            showPromptToRecordSnackOnResume = false
            showPromptToRecordDialogOnResume = false
            Analytics.postEvent(PromptToRecordShownAnalyticEvent(EventType.ATTEMPT))
            // personName is non-null only after loadTabData has run.
            teachingRecordProfileView.showPromptToRecordSnackbar(personName!!)
        } else if (showPromptToRecordDialogOnResume) {
            showPromptToRecordSnackOnResume = false
            showPromptToRecordDialogOnResume = false
            Analytics.postEvent(PromptToRecordShownAnalyticEvent(EventType.ATTEMPT))
            teachingRecordProfileView.showPromptToRecordDialog(personName!!)
        }
        if (showPromptReferralFeedbackOnResume) {
            showPromptReferralFeedbackOnResume = false
            Analytics.postEvent(PromptToGiveReferralFeedbackShownAnalyticEvent(EventType.ATTEMPT))
            teachingRecordProfileView.showPromptToCollectReferralFeedback()
        }
    }

    /**
     * Each edit handler follows the same order: post analytics, call cancelAndRecreateJob, then
     * route with the current person id.
     */
    fun onEditContactClicked() {
        Analytics.postEvent(TeachingRecordProfileEditContactInfoAnalyticEvent())
        cancelAndRecreateJob()
        teachingRecordRouter.moveToEditContact(getPersonId())
    }

    fun onEditAvailabilitiesClicked() {
        Analytics.postEvent(TeachingRecordProfileEditAvailabilityAnalyticEvent())
        cancelAndRecreateJob()
        teachingRecordRouter.moveToEditAvailability(getPersonId())
    }

    fun onEditCreationDetailsClicked() {
        Analytics.postEvent(TeachingRecordProfileEditCreationDetailsAnalyticEvent())
        cancelAndRecreateJob()
        teachingRecordRouter.moveToEditMoreInfo(getPersonId(), MoreInfoSection.INITIAL_CONTACT)
    }

    fun onEditRelationshipClicked() {
        Analytics.postEvent(TeachingRecordProfileEditRelationshipAnalyticEvent())
        cancelAndRecreateJob()
        teachingRecordRouter.moveToEditMoreInfo(getPersonId(), MoreInfoSection.RELATIONSHIP)
    }

    fun onEditPersonalClicked() {
        Analytics.postEvent(TeachingRecordProfileEditPersonalAnalyticEvent())
        cancelAndRecreateJob()
        teachingRecordRouter.moveToEditMoreInfo(getPersonId(), MoreInfoSection.PERSONAL)
    }

    fun onEditHouseholdClicked() {
        Analytics.postEvent(TeachingRecordTapEditHouseholdAnalyticEvent())
        cancelAndRecreateJob()
        // Requires the household loaded in loadTabData; a null cachedHousehold throws here.
        teachingRecordRouter.moveToEditHousehold(getPersonId(), cachedHousehold!!.id)
    }

    /**
     * Unlike the other edit handlers, this one posts no analytics event.
     */
    fun onEditFellowshipperForClicked() {
        cancelAndRecreateJob()
        teachingRecordRouter.moveToEditFellowshipperFor(getPersonId())
    }

    /**
     * Before navigating, this also marks the view-assignment training item as completed.
     */
    fun onAssignmentClicked(household: Household) {
        Analytics.postEvent(TeachingRecordTapLocalInfoProfileItemAnalyticEvent(household.isOnline()))
        TrainingItemType.VIEW_ASSIGNMENT_INFO.actionCompleted(this)
        cancelAndRecreateJob()
        teachingRecordRouter.moveToLocalInfo(getPersonId())
    }

    /**
     * The listener type allows null, but a null household throws at the !! unwrap.
     */
    override fun onAddressClicked(household: Household?) {
        Analytics.postEvent(TeachingRecordTapAddressAnalyticEvent())
        tryLocatingHouseholdOnMap(household!!)
    }

    /**
     * When the service reports that neither the address nor the coordinates can be mapped, the tap
     * does nothing. Otherwise the service may show a map-provider alert, and the map route is
     * reached only through the locateHouseholdOnMap callback.
     */
    private fun tryLocatingHouseholdOnMap(household: Household) {
        val address = household.address
        if (!mapLocationService.isAbleToMapLocation(address, household.getLatLong())) {
            return
        }

        mapLocationService.alertMapProviderOrLocate(teachingRecordProfileView) {
            locateHouseholdOnMap()
        }
    }

    private fun locateHouseholdOnMap() {
        Analytics.postEvent(MapActionAnalyticEvent(MapAction.Locate))
        cancelAndRecreateJob()
        teachingRecordRouter.moveToMap(getPersonId())
    }

    /**
     * Group chip taps and the edit-groups button neither call cancelAndRecreateJob nor mark any
     * training item.
     */
    override fun onGroupChipClicked(customGroup: CustomGroup) {
        teachingRecordRouter.moveToGroup(customGroup.id)
    }

    fun editGroupsButtonClicked() {
        Analytics.postEvent(GroupTapAddToGroupFromPersonProfileAnalyticEvent())
        teachingRecordRouter.moveToEditGroups()
    }

    /**
     * A profile name that is a linkable URL is opened as a link, and the prompt flags are set
     * before opening. Otherwise the mobile media link is used: if it is null, the tap does
     * nothing; if the app cannot be opened, the error is shown and no prompt flags or contact type
     * are set.
     */
    override fun onSocialProfileClicked(personSocialMedia: DisplayablePersonSocialMedia) {
        Analytics.postEvent(TeachingRecordProfileTapSocialProfileAnalyticEvent())
        val profileName = personSocialMedia.profileName
        if (profileName != null && profileName.isUrlLinkable()) {
            setShowPromptToRecordOnResumeIfOwnedUncontactedReferral()
            promptToRecordContactType = ContactType.SOCIAL_MEDIA
            teachingRecordRouter.openUrl(profileName)
        } else {
            val openAppRequest = personSocialMedia.mobileMediaLink ?: return
            if (!teachingRecordRouter.openApp(openAppRequest)) {
                teachingRecordProfileView.showUnableToOpenAppError()
                return
            }

            setShowPromptToRecordOnResumeIfOwnedUncontactedReferral()
            promptToRecordContactType = ContactType.SOCIAL_MEDIA
        }
    }

    /**
     * Person chips and person rows both open that person's own teaching record.
     */
    override fun onPersonChipClicked(person: PersonFullNameAndStatusContainer) {
        cancelAndRecreateJob()
        teachingRecordRouter.moveToTeachingRecord(person)
    }

    override fun onPersonClick(viewItemPerson: ViewItemPerson) {
        cancelAndRecreateJob()
        teachingRecordRouter.moveToTeachingRecord(viewItemPerson)
    }

    /**
     * person.loadedHousehold must already be set when this runs, or !! throws before any loading
     * happens. The builder fills the person's loaded relations in place, which is why
     * loadedFoundByPerson and the other loaded fields can be read right after load().
     */
    private suspend fun loadPersonInfoAndFellowshipperInfoAndGroupInfoAndCallings(person: Person) {
        personDataLoadService.createPersonLoadBuilder(person)
            .withHousehold(person.loadedHousehold!!)
            .withHouseholdPeople()
            .withPreferredLanguage()
            .withFindingSource()
            .withPersonSocialMediasWithSocialMediaLoaded()
            .withPrivacyNoticedDeliveredToSocialMediaName()
            .withMissionary()
            .withUnit()
            .withFoundByPerson()
            .load()

        foundByPerson = person.loadedFoundByPerson
        val loadedPersonDisplayInfo = person.createLoadedPersonDisplayInfo()
        // All view binding runs on the main dispatcher in this order. Each handler fetches its own
        // extra data on Dispatchers.Default before it binds.
        withContext(Dispatchers.Main) {
            handlePersonInfoDisplay(loadedPersonDisplayInfo, person)
            handleFellowshipFor(fellowshipperService.getFellowshippersFor(person.id), person)
            handleGroups()
            handleCallings()
            handlePersonAvailabilities()
        }
    }

    /**
     * The two sortedBy calls are stable, so the list ends up ordered by day-of-week value, with ties kept
     * in time-of-day id order. groupBy then keeps the first-seen day order
     * and that element order within each day.
     */
    internal suspend fun handlePersonAvailabilities() {
        // For example, entries Tue(id 2), Mon(id 3) and Mon(id 1) become Mon to [1, 3] and Tue to
        // [2]. Monday has two entries, so it gets two chips, one for each entry's displayName, and
        // Tuesday gets one chip.
        val daysOfWeekAvailabilities: Map<DayOfWeek, List<PersonAvailability>> =
            withContext(Dispatchers.Default) {
                personAvailabilityService.getPersonAvailabilities(getPersonId())
            }
                .sortedBy { it.timeOfDay.availabilityTimeOfDayId }
                .sortedBy { it.dayOfWeek.value }
                .groupBy { it.dayOfWeek }

        // The event counts are bound before the availability chips, and they are bound even when
        // the person has no availabilities.
        val availabilityCounts = withContext(Dispatchers.Default) { personEventService.getHappenedEventCountsByWeekdayAndHourForPerson(getPersonId()) }
        teachingRecordProfileView.bindEventTimeCounts(availabilityCounts)

        val chipInfos: MutableList<PersonAvailabilityChipInfo> = mutableListOf()
        daysOfWeekAvailabilities.forEach { (dayOfWeek, availabilities) ->
            // A day with all three availabilities is shown as a single chip for the whole day
            if (availabilities.size == 3) {
                chipInfos.add(PersonAvailabilityChipInfo(dayOfWeek.toLongString()))
            } else {
                availabilities.forEach { chipInfos.add(PersonAvailabilityChipInfo(it.displayName)) }
            }
        }
        teachingRecordProfileView.bindPersonAvailabilityChipInfos(chipInfos)
    }

    /**
     * The groups section is hidden only when no groups exist at all. When groups exist, the layout
     * is shown and the person's groups are bound, even if that list is empty.
     */
    internal suspend fun handleGroups() {
        val allGroups = withContext(Dispatchers.Default) { groupService.getAllGroups() }
        if (allGroups.isEmpty()) {
            teachingRecordProfileView.hideGroupsLayout()
            return
        }

        teachingRecordProfileView.showGroupsLayout()
        val groupsForPerson = withContext(Dispatchers.Default) { groupService.getGroupsForPerson(getPersonId()) }
        teachingRecordProfileView.bindCustomGroups(groupsForPerson)
    }

    /**
     * Nothing is bound when no person is cached, the person has no cmisId, or member progress is
     * hidden. In those cases the callings layout is not shown, because only this method shows it.
     */
    internal suspend fun handleCallings() {
        val cmisId = cachedPerson?.cmisId ?: return
        val person = cachedPerson ?: return

        if (person.isHideMemberProgress) return

        val callings = withContext(Dispatchers.Default) {
            callingService.getCallingsForPerson(cmisId)
        }
        teachingRecordProfileView.showCallingsLayout()
        teachingRecordProfileView.bindCallings(callings)
    }

    /**
     * Contact info is bound first, then more info, then household.
     */
    internal fun handlePersonInfoDisplay(personInfo: PersonInfoDisplay, person: Person) {
        handleContactInfo(personInfo)
        handleMoreInfo(personInfo, person)
        handleHousehold(personInfo, person)
    }

    private fun handleContactInfo(personInfo: PersonInfoDisplay) {
        teachingRecordProfileView.bindContactInfo(personInfo)
        teachingRecordProfileView.showContactInfoEdit()
    }

    /**
     * When member progress is hidden, the availability, creation-details and additional-info
     * sections are hidden and none of the edit affordances below are shown. Background info tags
     * also need the person to be unthrottled. A missing tag list is bound as empty.
     */
    private fun handleMoreInfo(personInfo: PersonInfoDisplay, person: Person) {
        teachingRecordProfileView.bindMoreInfo(personInfo)

        if (person.isHideMemberProgress) {
            teachingRecordProfileView.hideAvailabilitySection()
            teachingRecordProfileView.hideCreationDetailsSection()
            teachingRecordProfileView.hideAdditionalInformationSection()
        }

        if (!person.isHideMemberProgress) {
            // Investigators always get the creation-details edit. Anyone else gets it only when
            // the mission campaign id is shown.
            if (person.isInvestigator()) {
                teachingRecordProfileView.showCreationDetailsEdit()
            } else if (shouldShowMissionCampaignId(personInfo)) {
                teachingRecordProfileView.showCreationDetailsEdit()
            }

            if (person.isPrimarySteward()) {
                teachingRecordProfileView.showReferringPersonEdit()
            }

            teachingRecordProfileView.showAssignmentEdit()
            teachingRecordProfileView.showPersonalEdit()
        }

        if (!person.isThrottled && !person.isHideMemberProgress) {
            teachingRecordProfileView.showBackgroundInfoTagsSection()
            teachingRecordProfileView.bindBackgroundInfoTags(
                person.loadedBackgroundInfoTags ?: emptyList()
            )
        } else {
            teachingRecordProfileView.hideBackgroundInfoTagsSection()
        }
    }

    /**
     * Household members are always bound. Only the primary steward gets the edit affordance.
     */
    private fun handleHousehold(personInfo: PersonInfoDisplay, person: Person) {
        teachingRecordProfileView.bindHousehold(personInfo.householdMembers)
        if (person.isPrimarySteward()) {
            teachingRecordProfileView.showHouseholdInfoEdit()
        }
    }

    /**
     * Non-members return without binding anything. For members, the list is sorted with the user's
     * selected sort setting before it is bound.
     */
    internal fun handleFellowshipFor(fellowshipForPeople: List<Person>, person: Person) {
        if (!person.isMember()) return

        val selectedSortBy = settingsService.selectedSortBy
        teachingRecordProfileView.bindFellowshipperFor(
            fellowshipForPeople.sortedWith(
                AlphabeticalPersonNameComparator(selectedSortBy)
            )
        )
    }

    /**
     * The person id is included in the log line, and the view switches to its loading-error state.
     */
    private fun onLoadPersonDataError(t: Throwable, person: Person) {
        Logs.e("problem loading person data in profile tab,  Person ${person.id}", t)
        teachingRecordProfileView.showLoadingError()
    }

    /**
     * Builds the display model from relations that the load builder has already filled. The age or
     * gender value is null when its category is NOT_RECORDED.
     */
    private suspend fun Person.createLoadedPersonDisplayInfo(): PersonInfoDisplay {
        val ageCategoryDisplay =
            if (ageCategory == PersonAgeCategory.NOT_RECORDED) null
            else ageCategory.toLocalizedAgeCategory(true)

        val genderDisplay =
            if (gender == PersonGender.NOT_RECORDED) null
            else gender.toLocalizedGender(true)

        // CMIS records are labeled with the church membership system string. All other records get
        // the missionary string.
        val memberTypeDisplay = if (isCmis()) {
            R.string.church_membership_system.toResourceString()
        } else {
            R.string.missionary.toResourceString()
        }

        var privacyNoticeStatusBannerText: String? = null
        var privacyNoticeStatusIconColorResId: Int? = null
        // Banner text and icon color are set only at this privacy level; at every other level both
        // stay null. The pending-sync check decides which banner string is used.
        if (loadedPrivacyLevel == PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE) {
            val pending = dataPrivacyNotificationService.isPrivacyNotificationPendingSync(id)
            privacyNoticeStatusBannerText = getPrivacyNoticeStatusBannerString(pending)
            privacyNoticeStatusIconColorResId =
                privacyNoticeStatus.privacyNoticeStatusIconColor
        }

        val householdDisplayInfo = loadedHousehold!!

        // Requires the social medias to be loaded. If they are null, the trailing !! throws.
        val personSocialMediasDisplay =
            loadedPersonSocialMediasWithSocialMediaLoaded?.toListOfDisplayablePersonSocialMedias()!!

        val country = loadedHousehold?.loadedCountry
        val countryNameDisplayInfo = country?.name

        val fellowshipPerson = loadedFollowPerson
        // A missing follow record gives false for both flags, because the comparison is with true.
        val fellowship = fellowshipPerson?.isFollow == true
        val familyFollowing = fellowshipPerson?.isByCompanion == true

        val primarySteward = isPrimarySteward()
        val stewardShipDisplay = createStewardShipDisplay(loadedHousehold!!, this)
        val sortedHouseholdMembers = getLoadedOtherHouseholdMembersSorted(settingsService.selectedSortBy)
        val findingSourceDisplay = createFindingSourceDisplay()

        val preferredLanguage = loadedPreferredLanguage?.langName
        val returningMember = personService.isReturningMember(this)
        // Debug data shows only for a support user who has not turned on the hide-debug-data
        // setting.
        val showDebugData = userService.isSupportUser && !settingsService.isHideDebugData
        // Private contact info is flagged only for CMIS records.
        val someContactInfoPrivate = this.isCmis() && this.isSomeContactInfoPrivate
        val personType = status.toPersonTypeStringResourceId()

        return PersonInfoDisplay(
            person = this,
            household = householdDisplayInfo,
            displayablePersonSocialMedia = personSocialMediasDisplay,
            countryName = countryNameDisplayInfo,
            isFollowing = fellowship,
            isByCompanion = familyFollowing,
            isPrimarySteward = primarySteward,
            genderDisplay = genderDisplay,
            ageDisplay = ageCategoryDisplay,
            stewardshipDisplay = stewardShipDisplay,
            householdMembers = sortedHouseholdMembers,
            findingSourceDisplay = findingSourceDisplay,
            prefLangDisplay = preferredLanguage,
            originDisplay = memberTypeDisplay,
            isReturningMember = returningMember,
            isShowDebugData = showDebugData,
            isSomeInfoPrivate = someContactInfoPrivate,
            typeDisplayResInt = personType,
            privacyNoticeStatusDisplayString = privacyNoticeStatusBannerText,
            privacyNoticeStatusIconColorResInt = privacyNoticeStatusIconColorResId,
            preferredContactMethodName = preferredContactType?.displayName,
            isDoNotContact = isDoNotContact,
            foundByPerson = this@TeachingRecordProfilePresenter.foundByPerson,
        )
    }

    /**
     * Members get no finding source. For anyone else a missing source falls back to the "none"
     * lookup, so the result is that lookup's name.
     */
    private suspend fun Person.createFindingSourceDisplay(): String? {
        if (this.isMember()) {
            return null
        }
        val findingSource = this.loadedFindingSource ?: coreLookupsService.getFindingSourceNone()
        return findingSource.name
    }

    /**
     * Followers get the "view" string. Otherwise an online household with a loaded missionary
     * shows "assigned to" with the first and last name, using empty strings for null names. Any
     * other household shows the church unit's orgName, which may be null.
     */
    fun createStewardShipDisplay(loadedHousehold: Household, person: Person): String? {
        return if (person.ownerStatus == PersonOwnerStatus.FOLLOWER) {
            R.string.view.toResourceString()
        } else {
            if (loadedHousehold.isOnline() && loadedHousehold.loadedMissionary != null) {
                loadedHousehold.loadedMissionary?.let {
                    R.string.assigned_to_firstname_lastname.toResourceString(
                        it.firstName.orEmpty(),
                        it.lastName.orEmpty()
                    )
                }
            } else {
                loadedHousehold.loadedChurchUnit?.orgName
            }
        }
    }

    /**
     * Rebinds only the relationship indicators from the person's current follow record, with no
     * reload. A missing record counts as not following.
     */
    fun onFollowPerson(person: Person) {
        val followPerson = person.loadedFollowPerson
        val fellowship = followPerson?.isFollow ?: false
        val familyFollowing = followPerson?.isByCompanion ?: false
        teachingRecordProfileView.updateFollowOnRelationship(
            isFollowing = fellowship,
            isByCompanion = familyFollowing,
            isPrimarySteward = person.isPrimarySteward(),
        )
    }

    /**
     * Both the follow and unfollow handlers recompute the same three values from the person passed
     * in, so the result depends only on that person's state.
     */
    fun onUnfollowPerson(person: Person) {
        val followPerson = person.loadedFollowPerson
        val fellowship = followPerson?.isFollow ?: false
        val familyFollowing = followPerson?.isByCompanion ?: false
        teachingRecordProfileView.updateFollowOnRelationship(
            isFollowing = fellowship,
            isByCompanion = familyFollowing,
            isPrimarySteward = person.isPrimarySteward(),
        )
    }

    /**
     * The feedback prompt is queued only if the user is synced into their own area, the person was
     * an uncontacted referral at load time and the owner status is PRIMARY. The contact type must
     * have been set by an earlier contact action.
     */
    fun onPromptToRecordYesClicked() {
        Analytics.postEvent(PromptToRecordTappedYesAnalyticEvent(EventType.ATTEMPT))
        if (userService.isUserSyncedIntoOwnArea && uncontactedReferral && personOwnerStatus == PersonOwnerStatus.PRIMARY) {
            showPromptReferralFeedbackOnResume = true
        }
        teachingRecordRouter.moveToAddContactAttempt(getPersonId(), promptToRecordContactType!!)
    }

    /**
     * Declining clears both record flags, so nothing is shown on the next resume.
     */
    fun onPromptToRecordNoClicked() {
        showPromptToRecordSnackOnResume = false
        showPromptToRecordDialogOnResume = false
    }

    /**
     * For a candidate with neither date set, the dialog is queued. With only an attempt date set,
     * the snackbar is queued. If a contact date exists, or the person is not a candidate or no
     * person is cached, both flags keep their previous values.
     */
    fun setShowPromptToRecordOnResumeIfOwnedUncontactedReferral() {
        // Check if this is an owned uncontacted referral, and show the prompt accordingly
        cachedPerson?.let { person ->
            if (person.isCandidateForReferralFeedback()) {
                if (person.referralContactAttemptDate == null && person.referralContactDate == null) {
                    showPromptToRecordSnackOnResume = false
                    showPromptToRecordDialogOnResume = true
                } else if (person.referralContactAttemptDate != null && person.referralContactDate == null) {
                    showPromptToRecordSnackOnResume = true
                    showPromptToRecordDialogOnResume = false
                }
            }
        }
    }

    fun onPrivacyNoticeStatusItemClicked() {
        Analytics.postEvent(TeachingRecordProfilePrivacyNoticeStatusItemAnalyticEvent())
        teachingRecordRouter.moveToPrivacyNotice(getPersonId())
    }

    fun onBackgroundInfoEditIconLayoutClicked() {
        Analytics.postEvent(TeachingRecordTapEditBackgroundInfoTagsAnalyticEvent())
        teachingRecordRouter.moveToEditBackgroundInfoTagsForPerson(getPersonId())
    }

    /**
     * Both the FULL_ABP privacy level and the enabled MISSION_CAMPAIGN_ID feature are required.
     */
    fun shouldShowMissionCampaignId(personInfo: PersonInfoDisplay): Boolean {
        return personInfo.privacyLevel == PrivacyLevel.FULL_ABP && Feature.MISSION_CAMPAIGN_ID.isEnabled()
    }

    /**
     * Navigates directly, without calling cancelAndRecreateJob.
     */
    fun onReferringPersonPersonHeaderClicked(person: PersonFullNameAndStatusContainer) {
        teachingRecordRouter.moveToTeachingRecord(person)
    }

    /**
     * The work runs in this presenter's scope after a 100 ms delay. The prompt flags and the
     * contact type are set before the dialer is opened, so they are ready when the view resumes.
     */
    override fun onPhoneCallClicked(number: String) {
        launch(Dispatchers.Main) {
            delay(100L)
            setShowPromptToRecordOnResumeIfOwnedUncontactedReferral()
            promptToRecordContactType = ContactType.PHONE
            teachingRecordRouter.callPhone(number)
        }
    }

    /**
     * This follows the same delayed order as the phone call, but records TEXT as the contact type.
     */
    override fun onPhoneTextClicked(number: String) {
        launch(Dispatchers.Main) {
            delay(100L)
            setShowPromptToRecordOnResumeIfOwnedUncontactedReferral()
            promptToRecordContactType = ContactType.TEXT
            teachingRecordRouter.textPhone(number)
        }
    }

    /**
     * This follows the same delayed order, records EMAIL as the contact type and then opens the
     * mail route.
     */
    override fun onEmailClicked(email: String) {
        launch(Dispatchers.Main) {
            delay(100L)
            setShowPromptToRecordOnResumeIfOwnedUncontactedReferral()
            promptToRecordContactType = ContactType.EMAIL
            teachingRecordRouter.sendEmail(email)
        }
    }
}
