/*
 * Coordinates the people list. It loads people for the current filter settings, sorts them, pushes
 * them to PeopleView, and sends user actions out through PeopleRouter. setView and setRouter must
 * both run before any callback, since they fill lateinit fields and also wire
 * ToolbarFilterViewUtil, to which most filter taps are delegated. A long press loads the whole
 * person asynchronously and fills a contact bottom sheet. The longPressed fields keep that person,
 * so hiding the sheet can open their teaching record, and a contact action can arm a prompt that
 * onViewStarted turns into a dialog or snackbar.
 */
package org.valnoria.areabook.view.people

import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.dto.DisplayablePersonSocialMedia
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterToggleType
import org.valnoria.areabook.data.dto.filter.StandardFilterType
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.SavedFilter
import org.valnoria.areabook.domain.SuggestionFactorService
import org.valnoria.areabook.domain.analytics.map.MapActionAnalyticEvent
import org.valnoria.areabook.domain.analytics.peoplelist.AddPersonFromPeopleListFabAnalyticEvent
import org.valnoria.areabook.domain.analytics.peoplelist.LongPressOnPeopleListAnalyticEvent
import org.valnoria.areabook.domain.analytics.peoplelist.OpenTeachingRecordFromPeopleListAnalyticEvent
import org.valnoria.areabook.domain.analytics.peoplelist.OpenTeachingRecordFromPeopleListBottomSheetAnalyticEvent
import org.valnoria.areabook.domain.analytics.peoplelist.PeopleListLongPressActionAnalyticEvent
import org.valnoria.areabook.domain.analytics.peoplelist.PeopleListQuickFilterSectionFilterTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.peoplelist.PeopleListQuickFilterToggleFilterTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.peoplelist.PeopleListQuickFiltersFilterIconTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.peoplelist.PeopleListSavedFilterSelected
import org.valnoria.areabook.domain.analytics.peoplelist.PeopleListTapEmailAnalyticEvent
import org.valnoria.areabook.domain.analytics.peoplelist.PeopleListTapFilterMenuIconAnalyticEvent
import org.valnoria.areabook.domain.analytics.peoplelist.PeopleListTapSearchAnalyticEvent
import org.valnoria.areabook.domain.analytics.peoplelist.PeopleListTapTextAnalyticEvent
import org.valnoria.areabook.domain.analytics.prompttorecord.PromptToRecordShownAnalyticEvent
import org.valnoria.areabook.domain.analytics.prompttorecord.PromptToRecordTappedYesAnalyticEvent
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.filter.FilterSettingsService
import org.valnoria.areabook.domain.map.MapAction
import org.valnoria.areabook.domain.map.MapLocationService
import org.valnoria.areabook.domain.onboarding.OnboardingService
import org.valnoria.areabook.domain.person.ListPersonSortService
import org.valnoria.areabook.domain.person.PersonDataLoadService
import org.valnoria.areabook.domain.training.actionCompleted
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.isUrlLinkable
import org.valnoria.areabook.view.communicationselection.CommunicationSelectionType
import org.valnoria.areabook.view.custom.component.AddressItemViewListener
import org.valnoria.areabook.view.custom.component.EmailItemViewListener
import org.valnoria.areabook.view.custom.component.PhoneItemViewListener
import org.valnoria.areabook.view.custom.component.SocialMediaViewListener
import org.valnoria.areabook.view.filter.quickfilters.QuickFilterSectionChipClickListener
import org.valnoria.areabook.view.filter.quickfilters.QuickFilterToggleChipClickListener
import org.valnoria.areabook.view.filter.quickfilters.QuickFiltersListener
import org.valnoria.areabook.view.filter.quickfilters.bottomsheet.QuickFilterBottomSheetDismissedListener
import org.valnoria.areabook.view.people.list.SmartSortFactorLoader
import org.valnoria.areabook.view.people.list.finder.FilterPeopleListFinder
import org.valnoria.areabook.view.people.list.toolbar.AddAreaFilterClickListener
import org.valnoria.areabook.view.people.list.toolbar.SavedFilterClickListener
import org.valnoria.areabook.view.people.list.toolbar.SavedFilterEditClickListener
import org.valnoria.areabook.view.people.list.toolbar.StandardFilterClickListener
import org.valnoria.areabook.view.people.list.toolbar.ToolbarFilterViewUtil
import org.valnoria.areabook.view.util.LoadDataViewUtil
import org.valnoria.areabook.view.util.fullName
import org.valnoria.areabook.view.util.toListOfDisplayablePersonSocialMedias
import org.valnoria.areabook.view.BasePresenter

private const val MAX_SMART_SORT_FACTORS_TO_SHOW = 4

class PeoplePresenter @Inject constructor(
    private val filterPeopleListFinder: FilterPeopleListFinder,
    private val onboardingService: OnboardingService,
    private val loadDataViewUtil: LoadDataViewUtil,
    private val personDataLoadService: PersonDataLoadService,
    private val mapLocationService: MapLocationService,
    private val suggestionFactorService: SuggestionFactorService,
    private val filterSettingsService: FilterSettingsService,
    private val toolbarFilterViewUtil: ToolbarFilterViewUtil,
    private val listPersonSortService: ListPersonSortService,
) : BasePresenter<PeopleView>(),
    PersonClickListener, PersonLongClickListener,
    PhoneItemViewListener, EmailItemViewListener, AddressItemViewListener, SocialMediaViewListener,
    SmartSortFactorLoader, QuickFilterToggleChipClickListener, QuickFilterSectionChipClickListener, QuickFiltersListener, QuickFilterBottomSheetDismissedListener,
    SavedFilterClickListener, StandardFilterClickListener, AddAreaFilterClickListener, SavedFilterEditClickListener
{
    // Set in setView and setRouter. Any callback that reaches these fields earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var peopleView: PeopleView
    private lateinit var peopleRouter: PeopleRouter

    // True only when the long-pressed person is a primary-owned referral that is uncontacted or
    // has an attempted contact. It is computed on each long press and cleared when the sheet
    // hides.
    var longPressedCandidateForPromptToRecord = false
    // These fields store the last long-pressed person's identity. bottomSheetBehaviorChanged uses
    // them to open the teaching record, and the prompt uses them to name and record the attempt.
    var longPressedPersonStatus: PersonStatus? = null
    var longPressedPersonIsThrottled: Boolean? = null
    var longPressedPersonIsHideMemberProgress: Boolean? = null
    var longPressedPersonId: String? = null
    var longPressedPersonName: String? = null
    // Set to true when the long-pressed person has no referralContactAttemptDate. onViewStarted
    // then shows the prompt as a dialog instead of a snackbar.
    var promptToRecordIsDialog = false
    // Stores the kind of contact the user just started, such as phone, text, email or social
    // media. A yes to the prompt records the attempt with this contact type.
    var promptToRecordContactType: ContactType? = null
    // Set by a tap on the sheet's name header, then read and reset when the sheet reports
    // STATE_HIDDEN.
    var navToPersonWhenBottomSheetHidden: Boolean = false
    // Set by the new-filter and add-area-filter actions. It is read once in onViewStarted, so only
    // the first load after returning scrolls to the top.
    var scrollToTopOnViewStarted = false
    // Armed by a contact action only for prompt candidates. It is reset when the prompt is shown,
    // when "no" is tapped, or when the sheet hides.
    var showPromptToRecordOnResume = false

    // Reset only in onViewResumed. Taps therefore stay blocked until this screen resumes after the
    // opened screen returns.
    private var isPersonTapDisabled = false // to prevent rapid taps on a person from leading to two TR screens opening
    // Ids of the last loaded people, in display order, passed on when the text or email menu items
    // open communication selection. It is empty after a load that found no one.
    var peopleIds: List<String> = listOf()

    // Throws NullPointerException if FilterSettingsService reports no selected standard filter.
    val selectedStandardFilterType: StandardFilterType
        get() = filterSettingsService.getSelectedStandardFilterType()!!
    private val peopleListSortType: PeopleListSortType
        get() = filterSettingsService.getCurrentPeopleListSortType()


    override fun setView(view: PeopleView) {
        peopleView = view
        // PeopleView extends ToolbarFilterContainer, so the same view also receives the toolbar
        // filter updates made by the helper.
        toolbarFilterViewUtil.toolbarFilterContainer = view
    }

    //region PersonClickListener
    fun onBottomSheetPersonViewClicked() {
        if (!isPersonTapDisabled) {
            isPersonTapDisabled = true
            Analytics.postEvent(OpenTeachingRecordFromPeopleListBottomSheetAnalyticEvent())
            peopleView.hideBottomSheet()
            navToPersonWhenBottomSheetHidden = true
        }
    }

    override fun onPersonClick(viewItemPerson: ViewItemPerson) {
        if (!isPersonTapDisabled) {
            isPersonTapDisabled = true
            Analytics.postEvent(OpenTeachingRecordFromPeopleListAnalyticEvent())
            // Example: with RecentConverts or ProgressRecord selected this is true, and the
            // teaching record opens on its progress tab; any other filter opens the default tab.
            val useRecentHeaderInTeachingRecord = (selectedStandardFilterType == StandardFilterType.RecentConverts
                || selectedStandardFilterType == StandardFilterType.ProgressRecord)

            peopleRouter.moveToTeachingRecord(viewItemPerson.id, viewItemPerson.status, viewItemPerson.isThrottled, viewItemPerson.isHideMemberProgress,
                useRecentHeaderInTeachingRecord)
        }
    }
    //endregion

    //region PersonLongClickListener
    override fun onPersonLongClick(viewItemPerson: ViewItemPerson) {
        Analytics.postEvent(LongPressOnPeopleListAnalyticEvent())
        // The person is loaded with household, social media and latest referral data. The social
        // media part is what the !! in showPersonContactInfoBottomSheet depends on.
        doAsync {
            personDataLoadService.createPersonLoadBuilder(viewItemPerson.id)
                .withHousehold()
                .withPersonSocialMediasWithSocialMediaLoaded()
                .withLatestPersonReferralWithPersonOfferItemsLoaded()
                .load()!!
        }.onSuccess { person ->
            showPersonContactInfoBottomSheet(person, viewItemPerson)
        }.onError {
            Logs.e("Error doing person long click", it)
            peopleView.showCompleteActionError()
        }

    }

    private fun showPersonContactInfoBottomSheet(person: Person, viewItemPerson: ViewItemPerson) {
        // Both conditions must hold. A primary-owned referral that has never been contacted
        // qualifies, while the same person with another owner status does not.
        longPressedCandidateForPromptToRecord = person.isUncontactedOrAttemptedContactReferral() && person.ownerStatus == PersonOwnerStatus.PRIMARY
        if (viewItemPerson.referralContactAttemptDate == null) promptToRecordIsDialog = true

        longPressedPersonId = viewItemPerson.id
        longPressedPersonStatus = viewItemPerson.status
        longPressedPersonIsThrottled = viewItemPerson.isThrottled
        longPressedPersonIsHideMemberProgress = viewItemPerson.isHideMemberProgress
        longPressedPersonName = viewItemPerson.personFullName
        var personSocialMedia: DisplayablePersonSocialMedia? = null
        // Only the first displayable social media entry is shown; if there is none, the sheet has
        // no social media row.
        val personSocialMedias = person.loadedPersonSocialMediasWithSocialMediaLoaded!!.toListOfDisplayablePersonSocialMedias()
        if (personSocialMedias.isNotEmpty()) {
            personSocialMedia = personSocialMedias[0]
        }
        peopleView.populateBottomSheetOverlay(
            viewItemPerson.fullName,
            person.phoneNumber,
            person.phoneNumberReceivesTexts || person.isCmis(),
            person.emailAddress,
            personSocialMedia,
            person.loadedHousehold,
            viewItemPerson
        )

        // The FAB stays hidden while the sheet is up, and bottomSheetBehaviorChanged shows it
        // again on STATE_HIDDEN.
        peopleView.hideFab()
        peopleView.showBottomSheet()
    }
    //endregion

    //region QuickFilters
    private fun onFilterChanged() {
        toolbarFilterViewUtil.handleFilterInfo()
        if (selectedStandardFilterType == StandardFilterType.SmartSort) TrainingItemType.USE_SMART_SORT_PEOPLE.actionCompleted(this)
        findPeople(true)
    }
    //endregion

    //region OptionItems
    fun onMenuNewFilterItemClicked() {
        Analytics.postEvent(PeopleListTapFilterMenuIconAnalyticEvent())
        // The new-filter screen returns to this one, and onViewStarted then reloads and scrolls to
        // the top once.
        scrollToTopOnViewStarted = true
        toolbarFilterViewUtil.onMenuNewFilterItemClicked()
    }

    fun onMenuSearchItemClicked() {
        Analytics.postEvent(PeopleListTapSearchAnalyticEvent())
        // Collapses the toolbar panel before the search screen opens, so it is closed when the
        // user comes back.
        peopleView.collapseToolbar()
        peopleRouter.moveToSearch()
    }

    fun onMenuTextItemClicked() {
        Analytics.postEvent(PeopleListTapTextAnalyticEvent())
        peopleRouter.moveToCommunicationSelection(CommunicationSelectionType.TEXT, peopleIds)
    }

    fun onMenuEmailItemClicked() {
        Analytics.postEvent(PeopleListTapEmailAnalyticEvent())
        peopleRouter.moveToCommunicationSelection(CommunicationSelectionType.EMAIL, peopleIds)
    }
    //endregion

    //region Routing
    fun setRouter(peopleRouter: PeopleRouter) {
        this.peopleRouter = peopleRouter
        toolbarFilterViewUtil.toolbarFilterRouter = peopleRouter
    }

    fun onViewCreated() {
        handleStandardFilters()
    }

    // Keeps the declaration order of StandardFilterType. Every value is included except SmartSort,
    // which appears only when Feature.SMART_SORT is enabled.
    private fun handleStandardFilters() {
        val filters = StandardFilterType.values().let { filterTypes ->
            buildList {
                filterTypes.forEach {
                    when (it) {
                        StandardFilterType.SmartSort -> if (Feature.SMART_SORT.isEnabled()) add(it)
                        else -> add(it)
                    }
                }
            }
        }

        peopleView.bindStandardFilters(filters)
    }

    fun onViewStarted() {
        // longPressedPersonName is non-null here: showPromptToRecordOnResume can only become true
        // after showPersonContactInfoBottomSheet has stored the name. The flag is reset first so
        // the prompt shows once.
        if (showPromptToRecordOnResume) {
            showPromptToRecordOnResume = false
            Analytics.postEvent(PromptToRecordShownAnalyticEvent(EventType.ATTEMPT))
            if (promptToRecordIsDialog) {
                peopleView.showPromptToRecordDialog(longPressedPersonName!!)
            } else {
                peopleView.showPromptToRecordSnackbar(longPressedPersonName!!)
            }
        }

        // The toolbar helper is refreshed before the reload, which then reads the current filter
        // settings.
        toolbarFilterViewUtil.onViewStarted(this)

        // The flag is copied and reset before loading, so a later start without a new filter
        // action does not scroll again.
        val scrollToTop = scrollToTopOnViewStarted
        scrollToTopOnViewStarted = false
        findPeople(scrollToTop)
    }

    fun onViewResumed() {
        isPersonTapDisabled = false
    }

    fun onSmartSortInfoMessageDismissClicked() {
        onboardingService.setHideSmartSortInfoMessage(true)
        peopleView.hideSmartSortInfoMessage()
    }

    fun onLongPressInfoMessageDismissClicked() {
        onboardingService.setHideLongPressInfoMessage(true)
        peopleView.hideLongPressInfoMessage()
    }
    //endregion

    //region FindPeople
    private fun findPeople(scrollToTop: Boolean) {
        // Loads through the shared helper, which handles the loading indicator. The results come
        // back to onFoundPeople, errors go to onErrorFindingPeople, and the job is tied to this
        // presenter.
        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(
            view = peopleView,
            loadBlock = { filterPeopleListFinder.findPeople(filterSettingsService.getCurrentFilterSettingsCopy()) },
            onLoaded = { onFoundPeople(it, scrollToTop) },
            errorBlock = { onErrorFindingPeople(it) },
            jobContainer = this
        )
    }

    private fun onFoundPeople(persons: List<ListPerson>, scrollToTop: Boolean) {
        // Runs on every load, even an empty one, so the info banners follow the current filter.
        handleTearSheets()
        if (persons.isEmpty()) {
            peopleIds = listOf()
            peopleView.showEmptyList()
        } else {
            // Sorted with the current sort type before binding. peopleIds follows the same order,
            // so text or email selection lists people as they appear on screen.
            val sortedPersonList = listPersonSortService.getSortedPersons(persons, peopleListSortType)
            peopleIds = sortedPersonList.map { it.id }
            peopleView.bindPersons(sortedPersonList)
            // Scrolling happens only when people were found and the caller asked for it; an empty
            // result never scrolls.
            if (scrollToTop) {
                peopleView.expandAppBarLayout()
                peopleView.scrollToTop()
            }
        }
    }

    private fun handleTearSheets() {
        // The SmartSort banner takes priority, and showing it marks the long-press banner as
        // hidden for good. Example: the first SmartSort load shows the SmartSort banner and sets
        // the long-press flag, so after switching to another filter both banners stay hidden until
        // the SmartSort banner is dismissed.
        if (selectedStandardFilterType == StandardFilterType.SmartSort && onboardingService.isHideSmartSortInfoMessage().not()) {
            peopleView.hideLongPressInfoMessage()
            peopleView.showSmartSortInfoMessage()
            onboardingService.setHideLongPressInfoMessage(true)
        } else if (onboardingService.isHideLongPressInfoMessage().not()) {
            peopleView.showLongPressInfoMessage()
            peopleView.hideSmartSortInfoMessage()
        } else {
            peopleView.hideLongPressInfoMessage()
            peopleView.hideSmartSortInfoMessage()
        }
    }

    private fun onErrorFindingPeople(e: Throwable) {
        Logs.e(
            "Problem finding people for the list",
            e
        )
        peopleView.showLoadingError()
    }
    //endregion

    //region Clicks
    fun onAddPersonFabClicked() {
        Analytics.postEvent(AddPersonFromPeopleListFabAnalyticEvent())
        peopleRouter.moveToAddPerson()
    }
    //endregion

    //region BottomSheet
    fun bottomSheetBehaviorChanged(newState: Int) {
        // Only STATE_HIDDEN is acted on. It clears any armed prompt, so the prompt appears on
        // return only if the sheet was still open when the user left.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            showPromptToRecordOnResume = false
            longPressedCandidateForPromptToRecord = false
            peopleView.hideBottomSheetOverlay()
            peopleView.showFab()
            val id = longPressedPersonId
            val status = longPressedPersonStatus
            val isThrottled = longPressedPersonIsThrottled
            val isHideMemberProgress = longPressedPersonIsHideMemberProgress
            // Navigation happens only when all four stored values are present and the name header
            // was tapped. Here the progress tab is chosen for RecentConverts only.
            if (id != null && status != null && isThrottled != null && isHideMemberProgress != null && navToPersonWhenBottomSheetHidden) {
                peopleRouter.moveToTeachingRecord(id, status, isThrottled, isHideMemberProgress, selectedStandardFilterType == StandardFilterType.RecentConverts)
            }
            // Reset on every hide, so dismissing the sheet any other way never navigates.
            navToPersonWhenBottomSheetHidden = false
        }
    }
    //endregion

    //region PhoneItemViewListener
    override fun onPhoneCallClicked(number: String) {
        // The analytics event, the prompt flag and the contact type are all set before the app is
        // left, so they are ready when onViewStarted runs on return.
        Analytics.postEvent(PeopleListLongPressActionAnalyticEvent("PHONE CALL"))
        setShowPromptToRecordOnResumeIfCandidateForPromptToRecord()
        promptToRecordContactType = ContactType.PHONE
        // The call starts after a 100 ms delay on the main dispatcher. Cancellation is logged at
        // debug level, and any other failure is logged as an error without opening the dialer.
        launch(Dispatchers.Main) {
            try {
                delay(100)
                peopleRouter.callPhone(number)
            } catch (e: CancellationException) {
                Logs.d("Job cancelled", e)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
    }

    // Same sequence as a phone call, but records ContactType.TEXT and opens the messaging app.
    override fun onPhoneTextClicked(number: String) {
        Analytics.postEvent(PeopleListLongPressActionAnalyticEvent("TEXT"))
        setShowPromptToRecordOnResumeIfCandidateForPromptToRecord()
        promptToRecordContactType = ContactType.TEXT

        launch(Dispatchers.Main) {
            try {
                delay(100)
                peopleRouter.textPhone(number)
            } catch (e: CancellationException) {
                Logs.d("Job cancelled", e)

            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
    }
    //endregion

    //region EmailItemViewListener
    override fun onEmailClicked(email: String) {
        Analytics.postEvent(PeopleListLongPressActionAnalyticEvent("EMAIL"))
        setShowPromptToRecordOnResumeIfCandidateForPromptToRecord()
        promptToRecordContactType = ContactType.EMAIL
        launch(Dispatchers.Main) {
            try {
                delay(100)
                peopleRouter.sendEmail(email)
            } catch (e: CancellationException) {
                Logs.d("Job cancelled", e)

            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
    }
    //endregion

    //region AddressItemViewListener
    override fun onAddressClicked(household: Household?) {
        Analytics.postEvent(PeopleListLongPressActionAnalyticEvent("ADDRESS"))
        // Needs a non-null household. The fragment adds the address row only when a household was
        // loaded.
        tryLocatingHouseholdOnMap(household!!)
    }
    //endregion

    //region SocialMediaViewListener
    override fun onSocialProfileClicked(personSocialMedia: DisplayablePersonSocialMedia) {
        // A linkable profile name opens as a URL and arms the prompt. Otherwise the mobile link
        // opens the app, and the prompt is armed only if it actually opened. With neither, nothing
        // happens.
        val profileName = personSocialMedia.profileName
        if (profileName != null && profileName.isUrlLinkable()) {
            setShowPromptToRecordOnResumeIfCandidateForPromptToRecord()
            promptToRecordContactType = ContactType.SOCIAL_MEDIA
            peopleRouter.openUrl(profileName)
        } else if (personSocialMedia.mobileMediaLink != null) {
            if (!peopleRouter.openApp(personSocialMedia.mobileMediaLink!!)) {
                peopleView.showUnableToOpenAppError()
            } else {
                setShowPromptToRecordOnResumeIfCandidateForPromptToRecord()
                promptToRecordContactType = ContactType.SOCIAL_MEDIA
            }
        }
    }
    //endregion

    private fun setShowPromptToRecordOnResumeIfCandidateForPromptToRecord() {
        if (longPressedCandidateForPromptToRecord) {
            showPromptToRecordOnResume = true
        }
    }

    // Reachable from the dialog's right button and from the snackbar action. It needs
    // promptToRecordContactType, which every contact action sets before the prompt can appear.
    fun onPromptToRecordYesClicked() {
        Analytics.postEvent(PromptToRecordTappedYesAnalyticEvent(EventType.ATTEMPT))
        val id = longPressedPersonId
        if (id != null) {
            peopleRouter.moveToAddContactAttempt(id, promptToRecordContactType!!)
        }
    }

    // A "no" only drops the armed prompt; the stored person data stays until the next long press.
    fun onPromptToRecordNoClicked() {
        showPromptToRecordOnResume = false
    }

    //region onAddressClicked
    private fun tryLocatingHouseholdOnMap(household: Household) {
        if (mapLocationService.isAbleToMapLocation(household.address, household.getLatLong())) {
            mapLocationService.alertMapProviderOrLocate(peopleView) { locateHouseholdOnMap(household) }
        }
    }

    private fun locateHouseholdOnMap(household: Household) {
        Analytics.postEvent(MapActionAnalyticEvent(MapAction.Locate))

        peopleRouter.openGoogleMaps(household.address, household.getLatLong())
    }
    //endregion

    //region SmartSortFactorLoader
    override fun populateSmartSortFactors(person: ListPerson, onLoaded: () -> Unit) {
        // Factors already loaded are reported at once without a reload. When the async load fails
        // the error is logged and onLoaded is never called, so the row is not refreshed.
        if (person.loadedSmartSortFactors != null) onLoaded.invoke()
        else doAsync {
            suggestionFactorService.populateFactors(person, 4)
        }.onSuccess {
            onLoaded.invoke()
        }.onError {
            Logs.e("Error loading smart sort factors on person", it)
        }

    }
    //endregion

    //Region Notifications
    fun showRecentConvertList() {
        // These three entry points select a fixed standard filter and then share onFilterChanged,
        // which reloads and scrolls to the top.
        filterSettingsService.selectStandardFilter(StandardFilterType.RecentConverts)
        onFilterChanged()
    }

    fun showRecentReferralsList() {
        filterSettingsService.selectStandardFilter(StandardFilterType.RecentReferrals)
        onFilterChanged()
    }

    fun showRecentReassignedList() {
        filterSettingsService.selectStandardFilter(StandardFilterType.RecentReassigned)
        onFilterChanged()
    }
    //endregion

    //region toolbar filter listeners
    override fun onSavedFilterClicked(savedFilter: SavedFilter) {
        Analytics.postEvent(PeopleListSavedFilterSelected())
        // The reload runs in the callback passed to the helper, not directly after this call.
        toolbarFilterViewUtil.onSavedFilterClicked(savedFilter, this) {
            onFilterChanged()
        }
    }

    override fun onSavedFilterEditClicked(savedFilter: SavedFilter) {
        toolbarFilterViewUtil.onSavedFilterEditClicked(savedFilter)
    }

    override fun onSavedFilterDeleteClicked(savedFilter: SavedFilter) {
        toolbarFilterViewUtil.onSavedFilterDeleteClicked(savedFilter)
    }

    fun onDeleteConfirmed() {
        toolbarFilterViewUtil.onSavedFilterDeleteConfirmed(this)
    }

    override fun onStandardFilterClicked(standardFilterType: StandardFilterType) {
        toolbarFilterViewUtil.onStandardFilterClicked(standardFilterType, this) {
            onFilterChanged()
        }
    }

    override fun onAddAreaFilterClicked() {
        // The add-area filter screen returns here, and onViewStarted then scrolls the reloaded
        // list to the top.
        scrollToTopOnViewStarted = true
        toolbarFilterViewUtil.onAddAreaFilterClicked(this)
    }

    override fun onQuickFiltersFilterIconClicked() {
        Analytics.postEvent(PeopleListQuickFiltersFilterIconTappedAnalyticEvent())
        toolbarFilterViewUtil.onQuickFiltersFilterIconClicked()
    }

    override fun onQuickFilterBottomSheetDismissed() {
        toolbarFilterViewUtil.onQuickFilterBottomSheetDismissed(this)
        // The list reloads and scrolls to the top after the helper has applied the sheet's
        // changes.
        findPeople(true)
    }

    override fun onQuickFilterToggleChipClicked(type: FilterToggleType) {
        Analytics.postEvent(PeopleListQuickFilterToggleFilterTappedAnalyticEvent(type))
        toolbarFilterViewUtil.onQuickFilterToggleChipClicked(type, this)
        findPeople(true)
    }

    // Unlike the toggle chip, this does not reload; the list reloads when the quick filter bottom
    // sheet is dismissed.
    override fun onQuickFilterSectionChipClicked(type: FilterSectionType) {
        Analytics.postEvent(PeopleListQuickFilterSectionFilterTappedAnalyticEvent(type))
        toolbarFilterViewUtil.onQuickFilterSectionChipClicked(type)
    }

    override fun onSavedFilterEditClicked() {
        toolbarFilterViewUtil.onSavedFilterEditClicked()
    }
    //endregion
}
