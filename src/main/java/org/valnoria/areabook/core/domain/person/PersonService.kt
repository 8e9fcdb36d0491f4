/*
 * Reads and edits people and their households in the local database, and exposes many person
 * queries as one-shot suspend calls or as Flows from the DAOs and ListPersonRepository. The main
 * path, savePerson, first loads the person and household. From the stored values it works out
 * country, privacy level and status-change flags, then copies the edited contact and more-info
 * fields onto the in-memory objects and collects household-level changes in a PersonSaveItems.
 * runSaveTransaction then writes household, person, housemates, social media, privacy-notice
 * records, quick note and area reassignment in one transaction. Analytics events and cache
 * refreshes follow for edited people only.
 */
package org.valnoria.areabook.core.domain.person

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.people.ContactInfo
import org.valnoria.areabook.core.data.dto.people.MoreInfo
import org.valnoria.areabook.core.data.dto.people.PersonSocialMediaInfo
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.domain.CountryService
import org.valnoria.areabook.core.domain.FindingSourceService
import org.valnoria.areabook.core.domain.GeoCodingService
import org.valnoria.areabook.core.domain.HouseholdService
import org.valnoria.areabook.core.domain.LanguageService
import org.valnoria.areabook.core.domain.MoveService
import org.valnoria.areabook.core.domain.PlanningSuggestionService
import org.valnoria.areabook.core.domain.QuickNoteService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.SocialMediaService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.person.PreferredContactMethodChangedAnalyticEvent
import org.valnoria.areabook.core.domain.analytics.person.PrivacyLevelChangedAnalyticEvent
import org.valnoria.areabook.core.domain.analytics.person.ShowOnProgressRecordChangedAnalyticEvent
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.calendar.CalendarService
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyNotificationService
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.core.domain.referrals.ReferralListService
import org.valnoria.areabook.core.domain.referrals.SendService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.training.actionCompletedInTransaction
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.repositories.ListPersonRepository
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.database.dao.CommitmentDao
import org.valnoria.areabook.database.dao.HouseholdDao
import org.valnoria.areabook.database.dao.PersonDao
import org.valnoria.areabook.database.dao.PersonDropDao
import org.valnoria.areabook.database.dao.PersonEventDao
import org.valnoria.areabook.database.dao.SacramentInvitationDao
import org.valnoria.areabook.database.entities.Household
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.processScope
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import org.valnoria.areabook.core.extensions.change
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.people.EmailType
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonRecentType
import org.valnoria.areabook.core.data.dto.people.PhoneType
import org.valnoria.areabook.core.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.person.filter.setChecked
import org.valnoria.areabook.core.data.dto.privacynotice.PrivacyNoticeSortType
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.valnoria.areabook.core.extensions.getNextOrSameSunday
import org.valnoria.areabook.core.extensions.getStartOfMissionaryWeek
import org.valnoria.areabook.core.data.dto.HouseholdGeoCodeStatus
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.extensions.trimToNull
import org.valnoria.areabook.database.entities.ReferralView
import org.valnoria.areabook.database.entities.Family
import org.valnoria.areabook.database.entities.PersonLastViewed

// Looks up people and households, saves person data and prepares social media entries.

@Singleton
class PersonService @Inject constructor(
    internal val syncActionService: SyncActionService,
    internal val householdService: HouseholdService,
    internal val listPersonRepository: ListPersonRepository,
    private val findingSourceService: FindingSourceService,
    private val moveService: MoveService,
    internal val statusCalculationService: StatusCalculationService,
    private val geoCodingService: GeoCodingService,
    private val socialMediaService: SocialMediaService,
    private val countryService: CountryService,
    private val churchUnitService: ChurchUnitService,
    private val dataPrivacyNotificationService: DataPrivacyNotificationService,
    private val quickNoteService: QuickNoteService,
    private val dataPrivacyService: DataPrivacyService,
    private val settingsService: SettingsService,
    private val apiService: ApiService,
    private val sendService: SendService,
    private val preferences: Preferences,
    private val languageService: LanguageService,
    internal val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
    private val calendarService: CalendarService,
    private val planningSuggestionService: PlanningSuggestionService,
    private val referralListService: ReferralListService,
) {

    /**
     * Holds household- and person-level changes found while mapping the form data, applied later
     * inside runSaveTransaction; a null field means the stored value is left as it is.
     */
    class PersonSaveItems {
        /**
         * Copied to findingSourceId only when non-null, so a form without a finding source never
         * clears an existing one.
         */
        var newFindingSource: Long? = null
        /**
         * Null makes handleOnlineAndLocalUnitForSave return at once, so the household's online
         * state and unit are both left alone.
         */
        var newIsOnline: Boolean? = null
        /**
         * Read together with newIsOnline: a unit id set while newIsOnline stays null is not
         * applied to the household.
         */
        var newUnitId: Long? = null
    }

    /**
     * Overload that reads the CMIS flag and status off the person and applies the same rule as the
     * two-argument form.
     */
    fun disableEditOfShowOnProgressRecord(person: Person) =
        disableEditOfShowOnProgressRecord(person.isCmis(), person.status)

    /**
     * Saves a new person (null personId) or edits a stored one, and returns the same Person
     * instance that was written. For an edit, contactInfo or moreInfo may be null, and then those
     * fields stay untouched. A new person needs both, since both are dereferenced with !! while
     * deciding the privacy letter. Steps that read original values run before any field is
     * overwritten, because the setters below change the very object they read.
     */
    suspend fun savePerson(
        personId: String?,
        householdId: String?,
        contactInfo: ContactInfo?,
        moreInfo: MoreInfo?,
        quickNoteId: String?,
    ): Person {
        val isNewPerson = personId == null
        val personSaveItems = PersonSaveItems()

        // Order matters. For an edit, getMainPerson loads the household onto the person and
        // getMainHousehold reads it back from loadedHousehold. For a new person, getMainHousehold
        // sets householdId, which getOriginalPersonsInHousehold needs later.
        val mainPerson = getMainPerson(personId)
        val mainHousehold = getMainHousehold(isNewPerson, mainPerson, householdId)

        // Captured before setMoreInfoOnPersonAndPersonSaveItems and setContactInfoOnPerson
        // overwrite the person, so the analytics checks after the save compare against the stored
        // values.
        val originalShowOnProgressRecord = mainPerson.willShowOnProgressRecord
        val originalPreferredContactType = mainPerson.preferredContactType
        // True only when editing a stored member whose submitted status is an investigator status.
        // Example: a stored member saved with an investigator status gives true, while a new
        // person always gives false.
        val wasMember =
            isNewPerson.not() && mainPerson.isMember == true && moreInfo?.status?.isInvestigator == true
        // Mirror case: a stored investigator whose submitted status is a member status. Used below
        // to clear privacy notice due dates.
        val becameInvestigator =
            isNewPerson.not() && mainPerson.isInvestigator == true && moreInfo?.status?.isMember == true

        // The church unit chosen in moreInfo takes precedence, then the form's country, then the
        // household's country. Example: orgId 12 whose unit has countryId 5 wins over a form
        // countryId 7; with no orgId the 7 is used; with neither, the household's existing country
        // stays. The result is written back onto contactInfo so later code sees the same value.
        val countryId = (moreInfo?.orgId?.let { churchUnitService.getChurchUnitById(it)?.countryId }
            ?: contactInfo?.countryId
            ?: mainHousehold.countryId)
        contactInfo?.apply {
            this.countryId = countryId
        }
        // Null when no country was found or the country row is missing; a null level counts as
        // unchanged below.
        val privacyLevel = countryId?.let { countryService.getCountryById(it)?.privacyLevel }

        // Only edits with a known new level can count as changed, compared against the level
        // loaded with the person, so new people never post a change event.
        val privacyLevelChanged = when {
            isNewPerson || privacyLevel == null -> false
            else -> mainPerson.loadedPrivacyLevel != privacyLevel
        }
        if (privacyLevelChanged) {
            Analytics.postEvent(PrivacyLevelChangedAnalyticEvent(mainPerson.loadedPrivacyLevel, privacyLevel))
        }

        // A letter goes only to a new investigator whose notice was not already sent to social
        // media, in a country at RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE. Example: new person,
        // investigator status, restricted country and noticeSentToSocialMedia false gives true.
        // Any edit gives false before contactInfo or moreInfo is read.
        val sendPrivacyLetter = when {
            !isNewPerson || contactInfo!!.noticeSentToSocialMedia ||
                !moreInfo!!.status.isInvestigator ||
                privacyLevel != PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE -> false
            else -> true
        }

        // Passed to runSaveTransaction as needToSetPrivacyNoticeDueDate. Needs the
        // restricted-with-notice level plus either the member-to-investigator case above or a
        // changed level on a stored investigator. The whole when is joined with the level check,
        // so a level change to any other level gives false.
        val becameMemberOrPrivacyLevelChangedOnInvestigatorWithKnownNumberOfFamilyMembers = when {
            wasMember -> true
            privacyLevelChanged && mainPerson.isInvestigator == true -> true
            else -> false
        } && privacyLevel == PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE

        // Passed as needToClearOutPrivacyNoticeDueDate. The first branch makes it false whenever
        // the set flag is true, so the household's due dates are never set and cleared in the same
        // save.
        val becameInvestigatorOrPrivacyLevelChangedOnPersonWithPrivacyNoticeDueDate = when {
            becameMemberOrPrivacyLevelChangedOnInvestigatorWithKnownNumberOfFamilyMembers ->
                false
            // either the status must change from investigator to member or the privacy level
            // must change on a person that has a privacy notice due date
            becameInvestigator -> true
            privacyLevelChanged && mainPerson.privacyNoticeDueDate != null -> true
            else -> false
        }

        // Loaded before anything is written, so the list holds the stored housemates; when
        // editing, the main person's stored row is in it too.
        val originalPersonsInHousehold: List<Person> =
            getOriginalPersonsInHousehold(mainPerson, isNewPerson)

        // the teaching area was set to one other than the person's current area
        val teachingAreaChanged =
            moreInfo?.teachingAreaId != null && moreInfo.teachingAreaId != mainPerson.prosAreaId

        // Skipped entirely when moreInfo is null, leaving status, unit, finding source and
        // teaching area as stored.
        moreInfo?.run {
            setMoreInfoOnPersonAndPersonSaveItems(moreInfo, mainPerson, personSaveItems, isNewPerson)

            // Runs after setMoreInfoOnPersonAndPersonSaveItems, so for anyone who is not the
            // primary steward the household's unit replaces moreInfo.orgId. Example: a non-steward
            // with orgId 12 in a household with unitId 30 ends with newUnitId 30.
            if (mainPerson.isPrimarySteward != true) {
                personSaveItems.newUnitId = mainHousehold.unitId
            }
        }

        // Runs before the submitted address is applied below, so a blank household address is
        // first filled from a housemate's household and then compared with the submitted address.
        updateMainHouseholdAddressIfNeeded(mainPerson, mainHousehold, originalPersonsInHousehold)

        // Reads the newUnitId and newIsOnline chosen above, and fills them in only when the
        // household would otherwise end with neither a unit nor online.
        handleNoUnitIdAndNotOnlineIfAddingInvestigator(mainPerson, personSaveItems, mainHousehold, originalPersonsInHousehold)

        // For an edit this reassigns the same id; for a new person it ties the person to the new
        // or found household before saving.
        mainPerson.householdId = mainHousehold.id

        // Works on the taught dates as they stand on the person at this point.
        updateFirstTaughtDateIfNeeded(mainPerson)

        // With no contactInfo both lists are empty, so savePersonSocialMedias gets nothing to save
        // or delete and the stored entries stay.
        val (personSocialMediasToDelete, personSocialMedias) =
            contactInfo?.let {
                handleAddressLatLngAndGeocodeStatusForSave(contactInfo.address, contactInfo.droppedPinLatLong, mainHousehold, originalPersonsInHousehold)

                setContactInfoOnPerson(mainPerson, it)

                // Entries with a blank profile name are dropped from the save list. The delete
                // list below is built from the unfiltered input, so a blank entry that keeps a
                // stored id is neither saved again nor deleted.
                val personSocialMedias =
                    getAndPreparePersonSocialMedias(mainPerson, it.personSocialMedias.orEmpty())

                val personSocialMediasToDelete =
                    getPersonSocialMediasToDelete(mainPerson, it.personSocialMedias.orEmpty())

                // Changes only the in-memory housemates; they reach the database because
                // doNotContactForHousehold below is passed as needToSavePersonsInHousehold.
                handleDoNotContactForHousehold(it, originalPersonsInHousehold)

                personSocialMediasToDelete to personSocialMedias
            }
                ?: mutableListOf<PersonSocialMediaInfo>() to mutableListOf<PersonSocialMediaInfo>()

        val doNotContactForHousehold = contactInfo?.includeHouseholdForDoNotContact == true
        // The household's own country is the last fallback above, so this changes the value only
        // when the unit or the form supplied a country.
        mainHousehold.countryId = countryId

        // Null unless the notice was sent to social media; the id is passed on so the delivery can
        // be recorded against that entry.
        val privacyLetterId = contactInfo.takeIf { it?.noticeSentToSocialMedia == true }
            ?.noticeSentToSocialMediaId

        val privacyNoticeHandDelivered = contactInfo?.noticeHandDelivered == true

        // The member/level flag becomes needToSetPrivacyNoticeDueDate and the investigator/level
        // flag becomes needToClearOutPrivacyNoticeDueDate. doNotContactForHousehold becomes
        // needToSavePersonsInHousehold.
        runSaveTransaction(
            sendPrivacyLetter,
            privacyNoticeHandDelivered,
            privacyLetterId,
            mainHousehold,
            mainPerson,
            personSaveItems,
            personSocialMedias,
            personSocialMediasToDelete,
            becameMemberOrPrivacyLevelChangedOnInvestigatorWithKnownNumberOfFamilyMembers,
            becameInvestigatorOrPrivacyLevelChangedOnPersonWithPrivacyNoticeDueDate,
            quickNoteId,
            doNotContactForHousehold,
            originalPersonsInHousehold,
            teachingAreaChanged
        )

        // New people return here, so no analytics events, training actions or cache updates are
        // posted for them. Both paths start geocoding without waiting for it.
        if (isNewPerson) {
            // don't wait for this to finish before returning
            geoCodingService.tryGeoCodingHouseholdsAsync()

            return mainPerson
        }

        // post events

        if (moreInfo != null) {
            // Compares the stored willShowOnProgressRecord with the submitted flag. A switch to
            // true also completes the matching training item; a switch to false only posts the
            // event.
            if (originalShowOnProgressRecord != moreInfo.isShowOnProgressRecord) {
                Analytics.postEvent(ShowOnProgressRecordChangedAnalyticEvent(moreInfo.isShowOnProgressRecord))

                if (moreInfo.isShowOnProgressRecord)
                    TrainingItemType.SHOW_ON_PROGRESS_RECORD.actionCompletedInTransaction()
            }
        }

        if (contactInfo != null) {
            // Compared against the preferred type captured before setContactInfoOnPerson, so an
            // unchanged choice posts nothing.
            val preferredContactTypeChanged = originalPreferredContactType != contactInfo.preferredContactType
            if (preferredContactTypeChanged) {
                Analytics.postEvent(PreferredContactMethodChangedAnalyticEvent(contactInfo.preferredContactType))
                TrainingItemType.UPDATE_PREFERRED_CONTACT_METHOD.actionCompletedInTransaction()
            }
        }

        // Update caches
        handleCacheUpdates(mainPerson.id)

        geoCodingService.tryGeoCodingHouseholdsAsync()

        return mainPerson
    }

    /**
     * True for every member status. The feature-flag and CMIS clause also requires isMember, so
     * neither the flag nor CMIS can make the result true for a non-member.
     */
    fun disableEditOfShowOnProgressRecord(cmisPerson: Boolean, personStatus: PersonStatus): Boolean {
        return (Feature.COVENANT_PATH_PROGRESS_RECORD.isEnabled() && cmisPerson && personStatus.isMember) || personStatus.isMember
    }

    /**
     * Writes the person through syncActionService with no status, privacy or household handling.
     */
    suspend fun savePerson(person: Person) {
        syncActionService.saveEntityWithAction(person, personDao)
    }

    /**
     * Drops entries with a null or blank profileName. It sets personId on the kept entries
     * themselves, so the objects passed in are the ones later saved.
     */
    private fun getAndPreparePersonSocialMedias(mainPerson: Person, personSocialMediasIn: List<PersonSocialMediaInfo>): List<PersonSocialMediaInfo> {
        return personSocialMediasIn
            .filter { !it.profileName.isNullOrBlank() }
            .onEach {
            it.personId = mainPerson.id
        }
    }

    /**
     * Fetched from the wrapper on each call, like the DAO properties below, so no DAO reference is
     * kept in this service.
     */
    private fun getCommitmentDao(): CommitmentDao {
        return areaBookDatabaseWrapper.getDatabase().commitmentDao
    }

    /**
     * Custom getter, evaluated on every access rather than stored in a field.
     */
    internal val personDao: PersonDao
        get() = areaBookDatabaseWrapper.getDatabase().personDao

    private val householdDao: HouseholdDao
        get() = areaBookDatabaseWrapper.getDatabase().householdDao

    private val personEventDao: PersonEventDao
        get() = areaBookDatabaseWrapper.getDatabase().personEventDao

    private val personDropDao: PersonDropDao
        get() = areaBookDatabaseWrapper.getDatabase().personDropDao

    private val sacramentInvitationDao: SacramentInvitationDao
        get() = areaBookDatabaseWrapper.getDatabase().sacramentInvitationDao

    /**
     * A new person gets a fresh Household when householdId is null, or else the stored household,
     * which must exist because of the !!. The person is then pointed at it and its CMIS-household
     * flag is loaded. An edit reuses the household that getMainPerson loaded.
     */
    private suspend fun getMainHousehold(
        isCreatingNewPerson: Boolean,
        mainPerson: Person,
        householdId: String?,
    ): Household {
        return if (isCreatingNewPerson) {
            val household =
                if (householdId == null) Household() else householdDao.findById(Household::class.java, householdId)!!
            mainPerson.apply {
                this.householdId = household.id
                this.loadedHousehold = household
                this.loadedIsInCmisHousehold = isCmisHousehold(householdId)
            }
            household
        } else {
            mainPerson.loadedHousehold!!
        }
    }

    /**
     * New people start as a blank Person. Edits load person, household and country together, which
     * getMainHousehold relies on.
     */
    private suspend fun getMainPerson(personId: String?): Person {
        return if (personId == null) Person() else getPersonWithHouseholdAndCountry(personId)
    }

    /**
     * Returns stored rows only, so a new person who is not yet saved is never in the list.
     */
    private suspend fun getOriginalPersonsInHousehold(
        mainPerson: Person,
        isCreatingNewPerson: Boolean,
    ): List<Person> {
        // A new person placed in an existing household has saved housemates, so the lookup is made
        // for new and edited people alike; householdId must be set.
        return personDao.findByHouseholdId(mainPerson.householdId!!)
    }

    /**
     * Throws when the person row or its householdId is missing. Returns the household with its
     * people loaded; the requested person's entry in it also gets its preferred language and
     * finding source loaded.
     */
    private suspend fun getPersonHouseholdLoaded(personId: String): Household {
        val person = personDao.findById(Person::class.java, personId)
        val household = householdService.findLoadedHousehold(person!!.householdId!!)
        val loadedPerson = household.getLoadedPerson(personId)
        with(areaBookDatabaseWrapper.getDatabase().languageDao) { loadedPerson.loadPreferredLanguage() }
        findingSourceService.loadFindingSource(loadedPerson)
        return household
    }

    /**
     * Each stored entry whose id is absent from the submitted list is deleted. Example: stored ids
     * a, b, c and submitted ids b, d give a and c to delete; d only counts as a save.
     */
    private suspend fun getPersonSocialMediasToDelete(
        mainPerson: Person,
        personSocialMediaInfo: List<PersonSocialMediaInfo>
    ): List<PersonSocialMediaInfo> {
        val currentPersonSocialMediaInfo = socialMediaService.getAllPersonSocialMediasForPerson(mainPerson.id)

        val personSocialMediasToDelete = arrayListOf<PersonSocialMediaInfo>()
        currentPersonSocialMediaInfo.forEach { personSocialMediaInfoCurrent ->

            val isInUpdatedList = personSocialMediaInfo.any { personSocialMediaInfoNew -> personSocialMediaInfoNew.id == personSocialMediaInfoCurrent.id }
            if (!isInUpdatedList) {
                personSocialMediasToDelete.add(personSocialMediaInfoCurrent)
            }

        }
        return personSocialMediasToDelete
    }

    /**
     * Both refreshes apply only when this person is affected. Planning suggestions are rebuilt
     * only if the person is currently suggested, launched in processScope on the IO dispatcher
     * without waiting. The referral cache is invalidated only if it is already filled and contains
     * the person.
     */
    private suspend fun handleCacheUpdates(personId: String?) {
        if (isEnabled(Feature.PLANNING_SUGGESTION)) {
            val currentSuggestedPersonIds = calendarService.getCurrentSuggestedPersonIds()

            if (currentSuggestedPersonIds.orEmpty().toSet().contains(personId)) {
                processScope.launch(Dispatchers.IO) {
                    planningSuggestionService.updateSuggestedPeople()
                }
            }
        }

        if (!referralListService.referralListPersonsCached) return

        // Takes one snapshot of the cached flow with first() rather than collecting it.
        if (referralListService.cachedReferralListPersonsFlow.first().map { it.id }
                .toSet().contains(personId)
        ) {
            referralListService.invalidateCaches()
        }
    }

    /**
     * Due dates are handled first. Then at most one delivery action runs, in the order hand
     * delivery, social media, sending a new notice. Example: a hand-delivered notice is recorded
     * even when needToSendPrivacyNotice is true, and no notice is sent.
     */
    private suspend fun handleDataPrivacyInSaveTransaction(
        mainHousehold: Household,
        needToSetPrivacyNoticeDueDate: Boolean,
        needToClearOutPrivacyNoticeDueDate: Boolean,
        isPrivacyNoticeHandDelivered: Boolean,
        mainPerson: Person,
        noticeSentToSocialMediaId: Long?,
        needToSendPrivacyNotice: Boolean,
    ) {
        handlePrivacyNoticeDueDate(
            mainHousehold.id,
            needToSetPrivacyNoticeDueDate,
            needToClearOutPrivacyNoticeDueDate
        )

        if (isPrivacyNoticeHandDelivered) {
            dataPrivacyNotificationService.recordDeliveryOfDataPrivacyNoticeToAddress(mainPerson)
        } else if (noticeSentToSocialMediaId != null) {
            dataPrivacyNotificationService.recordDeliveryOfDataPrivacyNoticeToSocialMedia(
                mainPerson,
                noticeSentToSocialMediaId
            )
        } else if (needToSendPrivacyNotice) {
            dataPrivacyNotificationService.sendPrivacyNotice(mainPerson)
        }
    }

    /**
     * With the household option on, every stored housemate, the main person's stored copy
     * included, gets today's date in milliseconds or null to match the main person. With the
     * option off, housemates are left alone.
     */
    private fun handleDoNotContactForHousehold(
        contactInfo: ContactInfo,
        originalPersonsInHousehold: List<Person>,
    ) {
        if (contactInfo.includeHouseholdForDoNotContact) {
            for (person in originalPersonsInHousehold) {
                person.doNotContactDate =
                    if (contactInfo.isDoNotContact) LocalDate.now().toMilliseconds() else null
            }
        }
    }

    /**
     * Fills in unit or online for the case found by isHouseholdWithNoUnitAndLocalWithInvestigator.
     * The first non-null unitId among the listed people's households wins. Failing that, online is
     * chosen, both when some household is online and when nothing is known.
     */
    private suspend fun handleNoUnitIdAndNotOnlineIfAddingInvestigator(
        mainPerson: Person,
        personSaveItems: PersonSaveItems,
        mainHousehold: Household,
        alreadyCreatedPersonsInMainHousehold: List<Person>
    ) {
        if (!isHouseholdWithNoUnitAndLocalWithInvestigator(mainPerson, personSaveItems, mainHousehold, alreadyCreatedPersonsInMainHousehold)) return

        val householdIds =
            alreadyCreatedPersonsInMainHousehold.map { it.householdId!! }
        val householdsInSameHousehold = householdService.findHouseholdsByIds(householdIds)
        val unitIdWithMemberWithUnitId =
            householdsInSameHousehold.firstNotNullOfOrNull { it.unitId }

        if (unitIdWithMemberWithUnitId != null) {
            // Household with member with unitId exists. Set newUnitId to same unitId.
            personSaveItems.newUnitId = unitIdWithMemberWithUnitId
            return
        } else if (householdsInSameHousehold.any { it.isOnline }) {
            // Household with member that is online exists. Set isOnline to true.
            personSaveItems.newIsOnline = true
            return
        } else {
            // Could not find information for automatically handling, so just default to online
            Logs.d("We have a member without a unit and not online adding an investigator without a unit and not online.")
            personSaveItems.newIsOnline = true
        }
    }

    /**
     * A null isOnline leaves the household untouched even if unitId is set. Otherwise moveService
     * toggles the online state with the unit. When going local, a differing unitId is also stored
     * and flagged with unitIdChanged. Runs inside the save transaction before the household is
     * written.
     */
    private suspend fun handleOnlineAndLocalUnitForSave(
        isOnline: Boolean?,
        unitId: Long?,
        household: Household
    ) {
        if (isOnline == null) return

        moveService.toggleOnline(household, isOnline, unitId)

        if (!isOnline && household.unitId != unitId) {
            household.unitId = unitId
            household.unitIdChanged = true
        }
    }

    /**
     * Acts on the stored people of the household and saves each one through syncActionService.
     * Setting gives a date 30 days from today; clearing sets null. Both flags true would end with
     * null because clearing runs second, but savePerson never passes both.
     */
    private suspend fun handlePrivacyNoticeDueDate(
        householdId: String,
        needToSetPrivacyNoticeDueDate: Boolean,
        needToClearOutPrivacyNoticeDueDate: Boolean,
    ) {
        if (needToSetPrivacyNoticeDueDate) {
            getPersonsByHouseholdId(householdId).forEach { person ->
                person.privacyNoticeDueDate = LocalDate.now().plusDays(30)
                syncActionService.saveEntityWithAction(person, personDao)
            }
        }

        if (needToClearOutPrivacyNoticeDueDate) {
            getPersonsByHouseholdId(householdId).forEach { person ->
                person.privacyNoticeDueDate = null
                syncActionService.saveEntityWithAction(person, personDao)
            }
        }
    }

    /**
     * Only changes the person object; nothing is saved here, and matching levels leave the due
     * date alone. Joining a household at RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE starts a 30-day due
     * date. A person whose own level is RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE joining a household
     * at another level has it cleared.
     */
    internal suspend fun handlePrivacyNoticeDueForPersonAddedToHousehold(person: Person, existingHouseholdPrivacyLevel: PrivacyLevel) {
        val personPrivacyLevel = dataPrivacyService.getPrivacyLevelForPerson(person.id)

        if (personPrivacyLevel != existingHouseholdPrivacyLevel) {
            when {
                existingHouseholdPrivacyLevel == RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE -> {
                    person.privacyNoticeDueDate = LocalDate.now().plusDays(30)
                }

                personPrivacyLevel == RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE -> {
                    person.privacyNoticeDueDate = null
                }
            }
        }
    }

    /**
     * Runs after all field changes, so the status written comes from calculatePersonStatus rather
     * than the submitted value, and referral status is adjusted afterwards.
     */
    private suspend fun handleStatusForSave(person: Person) {
        val personStatus = statusCalculationService.calculatePersonStatus(person)
        person.status = personStatus
        statusCalculationService.adjustReferralStatus(person)
    }

    /**
     * A null householdId gives false without a query.
     */
    private suspend fun isCmisHousehold(householdId: String?): Boolean {
        return householdId?.let { personDao.isCmisHousehold(it) } ?: false
    }

    /**
     * True when a non-CMIS member is saved into a household that has no unit and is not online,
     * and the other people in that household include an investigator but no CMIS record.
     */
    private fun isHouseholdWithNoUnitAndLocalWithInvestigator(
        mainPerson: Person,
        personSaveItems: PersonSaveItems,
        mainHousehold: Household,
        alreadyCreatedPersonsInMainHousehold: List<Person>,
    ): Boolean {
        // Either a new unit id or the household's unit id means there is a unit.
        val isShowUnit = personSaveItems.newUnitId != null || mainHousehold.unitId != null
        // True when the household will end up not online: either the save sets online to false, or
        // it leaves online unchanged and the household is currently not online.
        val isOnline =
            (personSaveItems.newIsOnline == null && mainHousehold.isOnline == false) || (personSaveItems.newIsOnline == false)
        // Requires a non-CMIS member with no unit from either source whose household ends up not
        // online.
        val isShowReferAsMember = mainPerson.isMember && !mainPerson.isCmis() && !isShowUnit && isOnline
        // The main person is excluded from the housemates, so a household holding only the main
        // person returns false. Example: housemates investigator X and non-CMIS member Y give
        // true; adding any CMIS housemate gives false.
        if (isShowReferAsMember && alreadyCreatedPersonsInMainHousehold
                .filter { it.id != mainPerson.id }.isNotEmpty()
        ) {
            val isAtLeastInvestigatorExists = alreadyCreatedPersonsInMainHousehold
                .filter { it.id != mainPerson.id }.any { it.isInvestigator }
            val isCmisExists = alreadyCreatedPersonsInMainHousehold
                .filter { it.id != mainPerson.id }.any { it.isCmis() }

            return isAtLeastInvestigatorExists && !isCmisExists
        }

        return false
    }

    /**
     * Throws when householdId is null; the country stays null when the household or its countryId
     * is missing.
     */
    private suspend fun loadHouseholdOnPerson(person: Person) {
        person.loadedIsInCmisHousehold = isCmisHousehold(person.householdId)
        person.loadedHousehold = householdService.findHouseholdById(person.householdId!!)
        person.loadedHousehold?.loadedCountry = person.loadedHousehold?.countryId?.let { countryService.getCountryById(it) }
    }

    /**
     * All writes below share one transaction. Household online and unit changes, the finding
     * source and the status calculation happen before the saves, so the rows written already
     * include them. Privacy records come after the person is saved; quick note marking and area
     * reassignment come last.
     */
    private suspend fun runSaveTransaction(
        needToSendPrivacyNotice: Boolean,
        isPrivacyNoticeHandDelivered: Boolean,
        noticeSentToSocialMediaId: Long?,
        mainHousehold: Household,
        mainPerson: Person,
        personSaveItems: PersonSaveItems,
        personSocialMedias: List<PersonSocialMediaInfo>,
        personSocialMediasToDelete: List<PersonSocialMediaInfo>,
        needToSetPrivacyNoticeDueDate: Boolean,
        needToClearOutPrivacyNoticeDueDate: Boolean,
        quickNoteId: String?,
        needToSavePersonsInHousehold: Boolean,
        originalPersonsInHousehold: List<Person>,
        prosAreaIdChanged: Boolean,
    ) {
        areaBookDatabaseWrapper.runInTransaction {
            handleOnlineAndLocalUnitForSave(personSaveItems.newIsOnline, personSaveItems.newUnitId, mainHousehold)

            if (personSaveItems.newFindingSource != null) {
                mainPerson.findingSourceId = personSaveItems.newFindingSource
            }
            handleStatusForSave(mainPerson)

            // Gives a new person who is getting a letter a due date 30 days from today before the
            // row is first written.
            if (needToSendPrivacyNotice) {
                mainPerson.privacyNoticeDueDate = LocalDate.now().plusDays(30)
            }

            syncActionService.saveEntityWithAction(mainHousehold, householdDao)
            syncActionService.saveEntityWithAction(mainPerson, personDao)

            // The main person was already saved above, so only the other household members are saved here
            if (needToSavePersonsInHousehold) {
                // Housemates are written only when the do-not-contact option covered the
                // household, which is the only path in savePerson that changes them.
                originalPersonsInHousehold.filter { it.id != mainPerson.id }.forEach { person ->
                    syncActionService.saveEntityWithAction(person, personDao)
                }
            }

            socialMediaService.savePersonSocialMedias(personSocialMedias, personSocialMediasToDelete)

            handleDataPrivacyInSaveTransaction(
                mainHousehold,
                needToSetPrivacyNoticeDueDate,
                needToClearOutPrivacyNoticeDueDate,
                isPrivacyNoticeHandDelivered,
                mainPerson,
                noticeSentToSocialMediaId,
                needToSendPrivacyNotice
            )

            if (quickNoteId != null) {
                quickNoteService.markQuickNoteAsUsed(quickNoteId)
            }

            if (prosAreaIdChanged) {
                // The !! holds here: prosAreaIdChanged is true only when moreInfo.teachingAreaId
                // is non-null, and setMoreInfoOnPersonAndPersonSaveItems copies that value to
                // prosAreaId.
                sendService.reassignHouseholdToAreaWithSameUnit(mainHousehold.id, mainPerson.prosAreaId!!)
            }
        }
    }

    /**
     * Names and numbers are trimmed, and do not contact gets today's date in milliseconds or null.
     * Preferred email and phone are chosen from the form before the numbers are stored.
     */
    private fun setContactInfoOnPerson(person: Person, contactInfo: ContactInfo) {
        person.firstName = contactInfo.firstName?.trim()
        person.lastName = contactInfo.lastName?.trim()
        person.preferredContactType = contactInfo.preferredContactType
        person.doNotContactDate = if (contactInfo.isDoNotContact) LocalDate.now().toMilliseconds() else null
        setPreferredEmailAndPhoneOnPerson(person, contactInfo)
        setEmailsAndPhonesOnPerson(person, contactInfo)
    }

    // Text and WhatsApp flags are only kept for phone numbers that are filled in
    private fun setEmailsAndPhonesOnPerson(person: Person, contactInfo: ContactInfo) {
        person.phoneMobile = contactInfo.phoneNumberMobile?.trim()
        // The check uses the untrimmed value, so a whitespace-only number is stored as an empty
        // string with its text and WhatsApp flags false.
        person.isPhoneMobileTextable =
            if (!contactInfo.phoneNumberMobile.isNullOrBlank()) contactInfo.phoneNumberMobileCanText else false
        person.phoneMobileHasWhatsApp =
            if (!contactInfo.phoneNumberMobile.isNullOrBlank()) contactInfo.phoneNumberMobileHasWhatsApp else false

        person.phoneHome = contactInfo.phoneNumberHome?.trim()
        person.isPhoneHomeTextable =
            if (!contactInfo.phoneNumberHome.isNullOrBlank()) contactInfo.phoneNumberHomeCanText else false
        person.phoneHomeHasWhatsApp =
            if (!contactInfo.phoneNumberHome.isNullOrBlank()) contactInfo.phoneNumberHomeHasWhatsApp else false

        person.phoneWork = contactInfo.phoneNumberWork?.trim()
        person.isPhoneWorkTextable =
            if (!contactInfo.phoneNumberWork.isNullOrBlank()) contactInfo.phoneNumberWorkCanText else false
        person.phoneWorkHasWhatsApp =
            if (!contactInfo.phoneNumberWork.isNullOrBlank()) contactInfo.phoneNumberWorkHasWhatsApp else false

        person.phoneOther = contactInfo.phoneNumberOther?.trim()
        person.isPhoneOtherTextable =
            if (!contactInfo.phoneNumberOther.isNullOrBlank()) contactInfo.phoneNumberOtherCanText else false
        person.phoneOtherHasWhatsApp =
            if (!contactInfo.phoneNumberOther.isNullOrBlank()) contactInfo.phoneNumberOtherHasWhatsApp else false

        // Emails are trimmed but not blank-checked, so a whitespace-only email is stored as an
        // empty string.
        person.emailHome = contactInfo.emailHome?.trim()
        person.emailWork = contactInfo.emailWork?.trim()
        person.emailFamily = contactInfo.emailFamily?.trim()
        person.emailOther = contactInfo.emailOther?.trim()
    }

    /**
     * Copies the editable form fields. CMIS records keep age, gender, status and unit, and their
     * finding source changes only when they are a non-member of record. Unit and online choices
     * are recorded only for a new person or one outside a CMIS household.
     */
    private fun setMoreInfoOnPersonAndPersonSaveItems(
        moreInfo: MoreInfo,
        person: Person,
        personSaveItems: PersonSaveItems,
        isCreatingNewPerson: Boolean
    ) {
        person.backgroundInformation = moreInfo.backgroundInfo?.trim()
        person.preferredLanguageId = moreInfo.language
        person.missionCampaignId = moreInfo.campaignId
        person.foundByPersonId = moreInfo.foundByPersonId

        // Returning members and recent converts are always saved with isShowOnProgressRecord
        // false, whatever the form says.
        if (moreInfo.status != PersonStatus.RETURNING_MEMBER && moreInfo.status != PersonStatus.RECENT_CONVERT) {
            person.isShowOnProgressRecord = moreInfo.isShowOnProgressRecord
        } else {
            person.isShowOnProgressRecord = false
        }

        if (!person.isCmis() || person.isNonMemberOfRecord()) {
            personSaveItems.newFindingSource = moreInfo.findingSourceId
        }

        // Records that come from membership keep their own age, gender, status and unit
        if (!person.isCmis()) {
            person.ageCategory = moreInfo.ageCategory
            person.gender = moreInfo.gender
            person.status = moreInfo.status
            if (person.loadedIsInCmisHousehold == false || isCreatingNewPerson) {
                personSaveItems.newUnitId = moreInfo.orgId
                personSaveItems.newIsOnline = moreInfo.isOnline
            }
        }

        // A null teaching area keeps the stored prosAreaId.
        if (moreInfo.teachingAreaId != null) {
            person.prosAreaId = moreInfo.teachingAreaId
        }
    }

    // A contact method becomes the preferred one when it is the only one the contact info has.
    private fun setPreferredEmailAndPhoneOnPerson(person: Person, contactInfo: ContactInfo) {
        // Starts from the form's choices, which stay only when zero or two or more kinds are
        // filled. Example: with only a mobile number filled, MOBILE becomes preferred even if HOME
        // was chosen; with home and work filled, the chosen value stays.
        var newPreferredEmail = contactInfo.preferredEmail
        var newPreferredPhone = contactInfo.preferredPhone

        val phoneTypes = mutableSetOf<PhoneType>()
        if (!contactInfo.phoneNumberHome.isNullOrBlank()) phoneTypes.add(PhoneType.HOME)
        if (!contactInfo.phoneNumberMobile.isNullOrBlank()) phoneTypes.add(PhoneType.MOBILE)
        if (!contactInfo.phoneNumberOther.isNullOrBlank()) phoneTypes.add(PhoneType.OTHER)
        if (!contactInfo.phoneNumberWork.isNullOrBlank()) phoneTypes.add(PhoneType.WORK)

        if (phoneTypes.count() == 1) {
            newPreferredPhone = phoneTypes.first()
        }

        val emailTypes = mutableSetOf<EmailType>()
        if (!contactInfo.emailFamily.isNullOrBlank()) emailTypes.add(EmailType.FAMILY)
        // emailHome maps to EmailType.PERSONAL.
        if (!contactInfo.emailHome.isNullOrBlank()) emailTypes.add(EmailType.PERSONAL)
        if (!contactInfo.emailOther.isNullOrBlank()) emailTypes.add(EmailType.OTHER)
        if (!contactInfo.emailWork.isNullOrBlank()) emailTypes.add(EmailType.WORK)

        if (emailTypes.count() == 1) {
            newPreferredEmail = emailTypes.first()
        }

        person.preferredEmail = newPreferredEmail
        person.preferredPhone = newPreferredPhone
    }

    /**
     * Only fills a missing first taught date for someone already taught; if the event lookup finds
     * nothing the field stays null.
     */
    private suspend fun updateFirstTaughtDateIfNeeded(person: Person) {
        person.lastTaughtDate?.let {
            if (person.firstTaughtDate == null) {
                personEventDao
                    .findFirstTaughtDateForPerson(
                        person.id
                    )?.let { firstTaughtDate ->
                        person.firstTaughtDate = firstTaughtDate
                    }
            }
        }
    }

    /**
     * Copies the location fields of the household of [personToAdd] onto [existingHousehold]
     * when [existingHousehold] has no location data of its own.
     */
    suspend fun updateHouseholdLocationFieldsIfNeeded(
        existingHousehold: Household,
        personToAdd: Person
    ) {
        // A household that already has location data is never overwritten.
        if (existingHousehold.hasLocationData) return

        // Requires personToAdd.householdId to be non-null. Address, status and coordinates are
        // copied as a group, and saved only when the other household has location data.
        householdService
            .findHouseholdById(personToAdd.householdId!!)
            ?.let { foundHousehold ->
                if (foundHousehold.hasLocationData) {
                    existingHousehold.address = foundHousehold.address
                    existingHousehold.geoCodeStatus = foundHousehold.geoCodeStatus
                    existingHousehold.lat = foundHousehold.lat
                    existingHousehold.lng = foundHousehold.lng

                    syncActionService.saveEntityWithAction(existingHousehold, householdDao)
                }
            }
    }

    // Takes the first address found; without one, falls back to the first household that has coordinates.
    private suspend fun updateMainHouseholdAddress(mainHousehold: Household, householdPeople: List<Person>) {
        // Every housemate's householdId must be non-null.
        val associatedHouseIds = householdPeople.map { it.householdId!! }
        var bestMapMarkerHousehold = mainHousehold
        householdService
            .findHouseholdsByIds(associatedHouseIds)
            .forEach { foundHousehold ->
                if (!foundHousehold.address.isNullOrEmpty()) {
                    mainHousehold.address = foundHousehold.address
                    mainHousehold.lat = foundHousehold.lat
                    mainHousehold.lng = foundHousehold.lng
                    mainHousehold.geoCodeStatus = foundHousehold.geoCodeStatus
                    // This return leaves updateMainHouseholdAddress itself, not just the forEach
                    // lambda, so the coordinate fallback below is skipped once an address is
                    // found.
                    return
                } else if (bestMapMarkerHousehold === mainHousehold && foundHousehold.latLong != null) {
                    bestMapMarkerHousehold = foundHousehold
                }
            }
        // Applies only when the main household still has no coordinates. When no housemate
        // household had coordinates, the fallback is mainHousehold itself and the copy changes
        // nothing.
        if (mainHousehold.latLong == null) {
            mainHousehold.address = bestMapMarkerHousehold.address
            mainHousehold.lat = bestMapMarkerHousehold.lat
            mainHousehold.lng = bestMapMarkerHousehold.lng
            mainHousehold.geoCodeStatus = bestMapMarkerHousehold.geoCodeStatus
        }
    }

    suspend fun getListPeople(searchPeopleParams: SearchPeopleParams): List<ListPerson> =
        listPersonRepository
            .findListPeople(
                searchPeopleParams,
            )

    fun getPeopleByIdsFlow(personIds: List<String>): Flow<List<Person>> =
        personDao.findByIdsFlow(personIds)

    fun getPeopleByCmisIdsFlow(cmisIds: List<Long>): Flow<List<Person>> =
        personDao
            .findByCmisIdsFlow(
                cmisIds,
            )

    suspend fun getPersonByCmisId(cmisId: Long) =
        personDao.findByCmisId(cmisId)

    fun getPersonByCmisIdFlow(cmisId: Long) =
        personDao.findByCmisIdFlow(cmisId)

    suspend fun getPersonIdsByHouseholdId(householdId: String): List<String> =
        personDao.findPersonIdsByHouseholdId(householdId)

    fun getOtherPeopleInHouseholdFlow(personId: String) =
        personDao
            .findOtherPeopleInHouseholdFlow(
                personId,
            )

    fun getListPersonsFlow(searchPeopleParams: SearchPeopleParams) =
        listPersonRepository.findListPersonsFlow(searchPeopleParams)

    suspend fun getNonCmisPersonsByPhoneNumber(phoneNumber: String): List<Person> =
        personDao
            .findNonCmisPersonsByPhoneNumber(
                phoneNumber,
            )

    /**
     * Sort order comes from the selected sort setting read at call time.
     */
    suspend fun getPeopleSortedByStatus(
        searchPeopleParams: SearchPeopleParams,
        limit: Int?
    ): List<ListPerson> =
        listPersonRepository
            .findAllOrderedByStatusAndName(
                searchPeopleParams,
                settingsService.selectedSortBy,
                limit,
            )

    /**
     * The sort setting is read once when the Flow is built, so a later change of setting needs a
     * new Flow.
     */
    fun getPeopleSortedByStatusFlow(
        searchPeopleParams: SearchPeopleParams,
        limit: Int?
    ): Flow<List<ListPerson>> =
        listPersonRepository
            .findAllOrderedByStatusAndNameFlow(
                searchPeopleParams,
                settingsService.selectedSortBy,
                limit,
            )

    fun getNotSentNoticesPersonsFlow(selectedSortType: PrivacyNoticeSortType) =
        listPersonRepository
            .findNotSentNoticesPersonsFlow(
                selectedSortType,
                settingsService.selectedSortBy
            )

    fun getPendingNoticesPersonsFlow() =
        listPersonRepository
            .findPendingNoticesPersonsFlow(
                settingsService.selectedSortBy
            )

    fun getPendingNoticesCountFlow() =
        personDao
            .countPendingNoticesPersonsFlow()

    fun getNotSentNoticesCountFlow() =
        personDao
            .countNotSentNoticesPersonsFlow()

    suspend fun getPersonById(personId: String) =
        personDao.findById(Person::class.java, personId)

    suspend fun getPersonWithHousehold(personId: String): Person =
        personDao.findById(Person::class.java, personId)!!
            .also { person -> loadHouseholdOnPerson(person) }

    /**
     * filterNotNull skips emissions where the row is missing, so after a delete the flow stays
     * silent instead of emitting null.
     */
    fun getPersonByIdFlow(personId: String): Flow<Person> =
        personDao.findByIdFlow(personId).filterNotNull()

    fun getPeopleByHouseHoldIdFlow(householdId: String): Flow<List<Person>> =
        personDao.findByHouseholdIdFlow(householdId)

    suspend fun getAllPeopleInHousehold(
        searchPeopleParams: SearchPeopleParams,
        householdId: String,
    ): List<ListPerson> =
        listPersonRepository
            .findAllPeopleInHousehold(
                searchPeopleParams,
                householdId,
            )

    /**
     * Emits null while the person row is missing.
     */
    fun getPersonConfirmationDateFlow(personId: String): Flow<LocalDate?> =
        personDao
            .findByIdFlow(
                personId,
            )
            .mapLatest { person ->
                person?.confirmationDate
            }

    /**
     * Only people with a member status in the given units are included.
     */
    fun getAllMemberPersonsByUnitIdsFlow(unitIds: List<Long>): Flow<List<Person>> =
        personDao.findMemberPeopleByUnitIdsFlow(
            unitIds,
            PersonStatus.memberStatuses,
        )

    /**
     * The first row for each id is kept, in the repository's order.
     */
    fun getAllListPersonRecentsOrderByRecentsFlow(recentType: PersonRecentType): Flow<List<ListPerson>> =
        listPersonRepository.findAllRecentsOrderByRecentsFlow(
            recentType,
        )
            .mapLatest { recents -> recents.distinctBy { it.id } }

    /**
     * The window runs from 14 days before today to 14 days after, as milliseconds of those dates.
     * It is computed once when the flow is built.
     */
    fun getAllUncontactedFollowupsCountFlow(): Flow<Int> =
        listPersonRepository
            .getAllUncontactedFollowupsCountFlow(
                LocalDate.now()
                    .minusDays(14).toMilliseconds(),
                LocalDate.now()
                    .plusDays(14).toMilliseconds()
            )

    /**
     * With no teaching area in preferences the count is a constant 0.
     */
    fun getPeopleCountForGroupFlow(predefinedGroupId: Long): Flow<Int> =
        preferences
            .prosAreaId
            ?.let { prosAreaId ->
                personDao.countPeopleForGroup(predefinedGroupId, prosAreaId)
            }
            ?: flowOf(0)

    fun getPeopleCountForStatusFlow(status: PersonStatus): Flow<Int> =
        preferences
            .prosAreaId?.let { prosAreaId ->
                personDao.countPeopleForStatus(status, prosAreaId)
            }
            ?: flowOf(0)

    fun getOtherPeopleBeingTaughtCountFlow(): Flow<Int> =
        preferences
            .prosAreaId?.let { prosAreaId ->
                personDao.countOtherPeopleBeingTaught(prosAreaId)
            }
            ?: flowOf(0)

    suspend fun getPersonIdsForReferralsWithChurchActivityFindingSource(): List<String> =
        personDao.findPersonIdsForReferralsWithChurchActivityFindingSource()

    /**
     * Throws when the person is missing. A household without countryId returns the person without
     * a loaded country.
     */
    suspend fun getPersonWithHouseholdAndCountry(personId: String): Person {
        val person = getPersonWithHousehold(personId)

        val countryId = person.loadedHousehold?.countryId ?: return person
        person.loadedHousehold?.loadedCountry = countryService.getCountryById(countryId)
        return person
    }

    /**
     * For an online household the level comes from the household's country. Otherwise the church
     * unit's country is used, falling back to the household's country when that country has no
     * level. Without a church unit or its countryId, the person is emitted with no level set. A
     * missing household emits the person as is.
     */
    fun getPersonWithHouseholdAndCountryAndUnitAndPrivacyLevelFlow(
        personId: String,
    ): Flow<Person?> {
        return getPersonWithHouseholdFlow(personId).mapLatest { person ->
            if (person == null) return@mapLatest null

            val household = person.loadedHousehold

            if (household == null) {
                return@mapLatest person
            } else {
                countryService.loadCountry(household)
                churchUnitService.loadChurchUnit(household)

                if (household.isOnline) {
                    household.loadedPrivacyLevel = household.loadedCountry?.privacyLevel
                } else {
                    // Use the privacy level of the church unit's country
                    household.loadedChurchUnit?.countryId?.let { countryId ->
                        household.loadedPrivacyLevel = countryService.getCountryById(countryId)?.privacyLevel ?:

                                // Otherwise fall back to the household's loaded country
                                household.loadedCountry?.privacyLevel
                    } ?: return@mapLatest person
                }
            }

            person
        }.flowOn(Dispatchers.IO)
    }

    /**
     * flatMapLatest cancels an unfinished household load when a newer row arrives, and loading
     * runs on the IO dispatcher. A null row is emitted as null.
     */
    fun getPersonWithHouseholdByCmisIdFlow(cmisId: Long) =
        personDao.findByCmisIdFlow(cmisId)
            .flatMapLatest { person ->
                flow {
                    if (person != null) {
                        person.loadedHousehold = getPersonHouseholdLoaded(person.id)
                    }
                    emit(person)
                }
            }
            .flowOn(Dispatchers.IO)

    /**
     * Same loading as the CMIS id variant, built on getPersonByIdFlow, so a deleted person emits
     * nothing.
     */
    fun getPersonWithHouseholdFlow(personId: String) =
        getPersonByIdFlow(personId)
            .flatMapLatest { person ->
                flow {
                    if (person != null) {
                        person.loadedHousehold = getPersonHouseholdLoaded(person.id)
                    }
                    emit(person)
                }
            }
            .flowOn(Dispatchers.IO)

    /**
     * Each id pulls in its whole household, and the set drops repeats by Person equality. So two
     * ids from one household add its people once only when those Person objects compare equal.
     * Order is not kept, and a missing person or missing household people throws.
     */
    suspend fun getPersonsAndHouseholdPersonsWithIds(personIds: List<String>): List<Person> {
        return hashSetOf<Person>().apply {
            personIds.forEach {
                val household = getPersonHouseholdLoaded(it)
                addAll(household.loadedPeople!!)
            }
        }.let { ArrayList(it) }
    }

    /**
     * Only the given ids are re-queried, so the rows come from the repository with the last
     * sacrament attendance and last happened event dates shown and the next event date hidden. An
     * empty input emits one empty list instead of querying with no ids.
     */
    private fun listPersonsWithAttendanceFlow(people: List<ListPerson>): Flow<List<ListPerson>> =
        if (people.isEmpty()) {
            flowOf(listOf())
        } else {
            val filterSettings = PersonFilterSettings().apply {
                PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.LastSacramentAttendanceDate, true)
                PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.LastHappenedEventDate, true)
                PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.NextEventDate, false)
            }
            listPersonRepository.findListPersonsFlow(
                SearchPeopleParams(personIds = people.map { it.id }.toArrayList(), filterSettings = filterSettings)
            )
        }

    /**
     * With exclusion off, returns new people created in the range, with attendance data. With it
     * on, any emission from those people, this week's sacrament commitments or the coming Sunday's
     * invitations re-runs a filter. The filter removes dropped investigators unless they were
     * invited, attended sacrament or got a commitment after their drop.
     */
    fun getPersonsByCreatedDateWithinRangeFlow(
        createdAtTimeStampStart: Long,
        createdAtTimeStampEnd: Long,
        excludeDroppedPersonsSinceLastInvite: Boolean = false,
    ): Flow<List<ListPerson>> {
        return if (excludeDroppedPersonsSinceLastInvite) {
            combine(
                listPersonRepository.findNewPeopleByCreatedDateWithinRangeFlow(createdAtTimeStampStart, createdAtTimeStampEnd)
                    .flatMapLatest { people -> listPersonsWithAttendanceFlow(people) },
                getCommitmentDao().findAttendSacramentCommitmentFollowupsFlow(LocalDate.now().getStartOfMissionaryWeek().toMilliseconds()),
                sacramentInvitationDao.findByDateFlow(LocalDate.now().getNextOrSameSunday()),
            ) { persons, commitments, invitations ->

                persons.filter { person ->
                    val droppedDate =
                        if (person.status.isDroppedInvestigator) {
                            // One DAO query per dropped person, run each time any of the three
                            // flows emits.
                            personDropDao.findLatestPersonDropByPersonId(person.id)?.dropDate
                        } else null

                    // Entries with a null invitationDate rank as 0, so any dated invitation beats
                    // them.
                    val invitationDate =
                        invitations
                            ?.filter{ it.personId == person.id }
                            ?.maxByOrNull { it.invitationDate ?: 0L }
                    val followupDate =
                        commitments
                            .filter { it.personId == person.id }
                            .maxByOrNull { it.invitedDate ?: 0L }

                    when {
                        // Example: drop date 1000 and an invitation at 1200 keeps the person. An
                        // invitation at 900, no later attendance and a followup invited at 1100
                        // also keeps them; with no dated followup they are removed.
                        droppedDate == null -> true
                        invitationDate?.invitationDate != null
                                && droppedDate < invitationDate.invitationDate!! -> true
                        person.lastSacramentAttendanceDate
                                ?.toMilliseconds()?.let { droppedDate < it } == true -> true
                        followupDate?.invitedDate == null -> false
                        else -> droppedDate < followupDate.invitedDate!!
                    }
                }
            }.flowOn(Dispatchers.IO)
        }
        else {
            listPersonRepository.findNewPeopleByCreatedDateWithinRangeFlow(createdAtTimeStampStart, createdAtTimeStampEnd)
                .flatMapLatest { people -> listPersonsWithAttendanceFlow(people) }
        }
    }

    suspend fun getPersonsByHouseholdId(householdId: String): List<Person> =
        personDao.findByHouseholdId(householdId)

    /**
     * One lookup per group membership; memberships whose person row is missing are skipped.
     */
    suspend fun getPersonsForGroup(groupId: String): List<Person> {
        val persons = mutableListOf<Person>()
        areaBookDatabaseWrapper.database.personGroupDao.findPersonGroups(groupId).forEach {
            val person = getPersonById(it.personId)
            if (person != null) {
                persons.add(person)
            }
        }
        return persons
    }

    fun getPersonsForGroupFlow(groupId: String): Flow<List<Person>> =
        personDao.findByGroupIdFlow(groupId)

    fun getPersonsForTaskFlow(taskId: String): Flow<List<Person>> =
        personDao.findByTaskIdFlow(taskId)

    fun getRecentlyAttendedSacramentPeopleCountFlow(): Flow<Int> =
        preferences.prosAreaId?.let {
            personDao.countRecentlyAttendedSacramentPeople(it)
        } ?: flowOf(0)

    suspend fun getSimilarListPersonsApplySearchPeopleParams(person: Person, searchPeopleParams: SearchPeopleParams): List<ListPerson> =
        listPersonRepository.findSimilarListPeople(person, searchPeopleParams, settingsService.selectedSortBy)

    fun getUncontactedFollowupPersonsFlow(): Flow<List<ListPerson>> =
        listPersonRepository.findUncontactedFollowupPersonsFlow(
            minFollowupDate = LocalDate.now().minusDays(14).toMilliseconds(),
            maxFollowupDate = LocalDate.now().plusDays(14).toMilliseconds(),
            sortBy = settingsService.selectedSortBy
        )

    fun getUnreadReferralsCountFlow(): Flow<Int> =
        personDao.countUnreadReferralsFlow()

    fun getWithBaptismalDatePeopleCountFlow(): Flow<Int> =
        preferences.prosAreaId?.let {
            personDao.countWithBaptismalDatePeople(it)
        } ?: flowOf(0)

    /**
     * The person's preferred language wins; otherwise the language of the church unit of the
     * person's household is used, and null is passed when neither exists. Throws when householdId
     * is null.
     */
    suspend fun getWrittenLanguageId(person: Person) =
        languageService.getWrittenLanguageId(
            person.preferredLanguageId
                ?: householdService.findHouseholdById(person.householdId!!)?.unitId
                    ?.let { churchUnitService.getChurchUnitById(it)?.languageId }
        )

    /**
     * Skips households with any CMIS person. Example: no pin and address "A" changed to "B" gives
     * NEEDS_GEOCODE, cleared coordinates and address "B". A pinned household whose pin stays while
     * its address changes keeps its coordinates and stores only the address. A removed pin gives
     * NEEDS_GEOCODE and cleared coordinates even if the address is the same.
     */
    fun handleAddressLatLngAndGeocodeStatusForSave(newAddress: String?, droppedPinLatLong: LatLong?, household: Household, persons: List<Person>) {
        if (persons.any { it.isCmis() }) {
            return
        }

        // A pin counts as new when none was dropped before, or when a dropped pin moved to
        // different coordinates.
        val droppedNewPin = droppedPinLatLong != null && (!household.isPinDropped || (household.isPinDropped && household.latLong != droppedPinLatLong))
        val clearedPin = household.isPinDropped && droppedPinLatLong == null
        val addressHasNotChanged = household.address.trimToNull() == newAddress.trimToNull()
        val pinDroppedChanged = household.isPinDropped || droppedNewPin

        // If a new pin has been dropped or the pin has been moved, overwrite the lat/long
        if (droppedNewPin) {
            household.geoCodeStatus = HouseholdGeoCodeStatus.PIN_DROPPED
            household.lng = droppedPinLatLong!!.longitude
            household.lat = droppedPinLatLong.latitude
        }

        // If the address has changed without a dropped pin, or the dropped pin has been cleared,
        // then set the geocode status of the household to NEEDS_GEOCODE.
        if (!addressHasNotChanged && !pinDroppedChanged || clearedPin) {
            // Reached when the address changed with no pin involved, or when the pin was cleared,
            // since && binds tighter than || in the condition.
            household.geoCodeStatus = HouseholdGeoCodeStatus.NEEDS_GEOCODE
            // clear out current lat/lng data
            household.lat = null
            household.lng = null
        }

        // The stored address is replaced only when it differs after trimToNull on both sides.
        if (!addressHasNotChanged) {
            household.address = newAddress.trimToNull()
        }
    }

    /**
     * Runs once per referral: people without a referral date or already viewed return at once. The
     * ReferralView row and the person's referralViewedDate share one timestamp and one
     * transaction, and the referral cache is invalidated after the transaction.
     */
    suspend fun handleReferralViewed(person: Person) {
        if (person.referralDate == null || person.referralViewedDate != null) {
            return
        }
        val now = Instant.now().toEpochMilli()
        areaBookDatabaseWrapper.runInTransaction {
            ReferralView().apply {
                id = person.id
                viewedDate = now
                areaBookDatabaseWrapper.database.referralViewDao.let {
                    syncActionService.saveEntityWithAction(this, it)
                }
            }
            person.apply {
                referralViewedDate = now
                personDao.let {
                    syncActionService.saveEntityWithAction(person, it)
                }
            }
        }

        referralListService.invalidateCaches()
    }

    fun isShowPrinciplesBeforeResetFlow(personId: String): Flow<Boolean> {
        return personDao.isShowPrinciplesBeforeResetFlow(personId)
    }

    /**
     * Overwrites local household and person fields with a fresh membership fetch. unitIdChanged is
     * flagged only when the unit differs. Rows are written with the DAO's update rather than
     * saveEntityWithAction. A null fetch result changes nothing.
     */
    suspend fun refreshMembershipData(cmisId: Long, householdId: String) {
        val family: Family? = apiService.getIndividualCmisDataRefresh(cmisId)
        val household: Household? = family?.household
        val people: List<Person>? = family?.people

        if (household != null) {
            val existingHousehold: Household? = householdService.findHouseholdById(householdId)
            if (existingHousehold != null) {
                existingHousehold.address = household.address
                existingHousehold.lat = household.lat
                existingHousehold.lng = household.lng
                if (existingHousehold.unitId != household.unitId) {
                    existingHousehold.unitId = household.unitId
                    existingHousehold.unitIdChanged = true
                }
                existingHousehold.geoCodeStatus = household.geoCodeStatus
                existingHousehold.countryId = household.countryId

                householdDao?.update(existingHousehold)
            }
        }

        // Only query local people when the refresh returned a people list
        val cmisIds = people?.mapNotNull { it.cmisId }
        // Takes one snapshot of the Flow; a null people list means no query and nothing updated.
        val existingPeople = cmisIds?.let { personDao.findByCmisIdsFlow(it).first() } ?: listOf()

        // Local people are matched to fetched ones by cmisId; local rows with no match keep their
        // values.
        existingPeople.forEach { existingPerson ->
            val person: Person? = people?.find { it.cmisId == existingPerson.cmisId }
            if (person != null) {
                existingPerson.apply {
                    firstName = person.firstName
                    lastName = person.lastName
                    cmisServicesMember = person.cmisServicesMember
                    membershipCreationDate = person.membershipCreationDate
                    memberPhotoPrivacyLevel = person.memberPhotoPrivacyLevel

                    phoneMobile = person.phoneMobile
                    isPhoneMobileTextable = person.isPhoneMobileTextable
                    phoneHome = person.phoneHome
                    isPhoneHomeTextable = person.isPhoneHomeTextable
                    emailHome = person.emailHome
                    emailFamily = person.emailFamily
                    ageCategory = person.ageCategory
                    gender = person.gender
                    // Baptism, confirmation and convert fields are left alone for non-members of
                    // record.
                    if (!isNonMemberOfRecord()) {
                        baptismDate = person.baptismDate
                        confirmationDate = person.confirmationDate
                        isConvert = person.isConvert
                    }
                }
                personDao?.update(existingPerson)
            }
        }
    }

    /**
     * Throws if the person is missing. Nothing is written when none of the three dates changed.
     */
    suspend fun saveBaptismDates(
        personId: String,
        scheduledBaptismDate: LocalDate?,
        baptismDate: LocalDate?,
        confirmationDate: LocalDate?
    ) {
        val person: Person = getPersonById(personId)!!

        val isConfirmationDateChanged = person::confirmationDate.change(confirmationDate)
        // listOf evaluates every element before any() runs, so all three change calls execute even
        // when an earlier one already reports a change; joining them with || instead would skip
        // the later ones.
        val isAnyChanged = listOf(
            person.changeScheduledBaptismDate(scheduledBaptismDate),
            person::baptismDate.change(baptismDate),
            isConfirmationDateChanged
        ).any { it }
        if (!isAnyChanged) {
            return
        }

        // Status depends on the confirmation date, so it is recalculated only when that date
        // changed, before the transaction block runs.
        if (isConfirmationDateChanged) {
            person.status = statusCalculationService.calculatePersonStatus(person)
        }

        areaBookDatabaseWrapper.runInTransaction(SaveBaptismDatesBlock(this, person, scheduledBaptismDate))
    }

    /**
     * Does nothing when the person is missing.
     */
    suspend fun setShowOnProgressRecordForPerson(personId: String, checked: Boolean) {
        val person: Person = personDao.findById(Person::class.java, personId) ?: return

        areaBookDatabaseWrapper.runInTransaction(SetShowOnProgressRecordForPersonBlock(person, checked, this))
    }

    /**
     * Collects distinct Person ids with pending sync actions and loads one snapshot of them. Any
     * taught person missing firstTaughtDate gets it filled and is saved with personDao.save, not
     * through a new sync action. A person whose lookup finds no date is still saved unchanged.
     */
    suspend fun updateFirstTaughtDateForPendingSyncActions() {
        syncActionService.getAllSyncActions().filter { it.syncActionEntityClass == Person::class.java }.mapNotNull { it.entityId }.distinct().let { entityIds ->
            getPeopleByIdsFlow(entityIds).first()
        }.forEach { person ->
            if (person.lastTaughtDate != null && person.firstTaughtDate == null) {
                updateFirstTaughtDateIfNeeded(person)
                personDao.save(person)
            }
        }
    }

    suspend fun updateHouseholdPersons(
        householdPersonIds: List<String>,
        personId: String,
        householdId: String
    ) {
        val personsInHousehold = getPersonsByHouseholdId(householdId)
        val personIdsInHousehold = personsInHousehold.map { it.id }
        // Ids listed as staying but not currently in this household. Example: current members A,
        // B, C, edited person A, list [B, D]. D is incoming, C is removed, and A and B are kept.
        // The edited person is added to the keep set so that it is never treated as removed, even
        // though the caller's list excludes it.
        val personIdsWithEditedPerson = householdPersonIds + listOf(personId)
        // Only ids not already in the household are loaded; ids with no row are absent from the
        // result.
        val personsToAdd = getPeopleByIdsFlow(householdPersonIds.minus(personIdsInHousehold.toSet())).first()
        val personsToRemove = personsInHousehold.filter { it.id !in personIdsWithEditedPerson }
        // Keeps the people present both before and after, the edited person included.
        val personsStayingInHousehold = personsInHousehold.minus(personsToRemove.toSet())

        // Throws when the household is missing.
        val existingHousehold = householdService.findHouseholdById(householdId)!!
        // The edited person's level stands for the household, with FULL_ABP when none is found.
        val existingHouseholdPrivacyLevel = dataPrivacyService.getPrivacyLevelForPerson(personId) ?: PrivacyLevel.FULL_ABP

        // The block receives the computed lists and CMIS flags and runs inside one transaction.
        areaBookDatabaseWrapper.runInTransaction(
            UpdateHouseholdPersonsBlock(
                isAddingCmisMembers = personsToAdd.any { it.isCmis() },
                personsToAdd = personsToAdd,
                isRemovingCmisMembers = personsToRemove.any { it.isCmis() },
                service = this,
                existingHousehold = existingHousehold,
                householdId = householdId,
                personsToRemove = personsToRemove,
                existingHouseholdPrivacyLevel = existingHouseholdPrivacyLevel,
                personsStayingInHousehold = personsStayingInHousehold,
            )
        )
    }

    /**
     * Creates the row on first view, sets lastViewed to now and saves it, all in one transaction;
     * createAreaBookDataIfNeeded runs after the save.
     */
    suspend fun updateLastViewed(personId: String) {
        areaBookDatabaseWrapper.runInTransaction {
            val personLastViewedDao = areaBookDatabaseWrapper.database.personLastViewedDao

            val personLastViewed = personLastViewedDao.findById(personId) ?: PersonLastViewed().also {
                it.id = personId
            }

            val now: Long = Instant.now().toEpochMilli()
            personLastViewed.lastViewed = now

            areaBookDatabaseWrapper.database.personLastViewedDao.save(personLastViewed)
            syncActionService.createAreaBookDataIfNeeded(personLastViewed)
        }
    }

    /**
     * Only blank addresses of households with no CMIS person are filled from housemates.
     */
    suspend fun updateMainHouseholdAddressIfNeeded(mainPerson: Person, mainHousehold: Household, alreadyCreatedPersonsInMainHousehold: List<Person>) {
        // don't modify cmis addresses
        if (mainPerson.isCmis()) return
        if (alreadyCreatedPersonsInMainHousehold.any { it.isCmis() }) return
        if (!mainHousehold.address.isNullOrBlank()) return

        updateMainHouseholdAddress(mainHousehold, alreadyCreatedPersonsInMainHousehold)
    }

    /**
     * No-op for a missing person; the save goes straight to personDao, not through
     * syncActionService.
     */
    suspend fun updateMembersParticipatingInLessons(personId: String, membersParticipatingInLessons: Boolean) {
        val person = getPersonById(personId) ?: return
        person.membersParticipatingInLessons = membersParticipatingInLessons
        personDao.save(person)
    }

    /**
     * Same pattern: a missing person is a no-op and the save goes straight to personDao.
     */
    suspend fun updateNextEventDate(personId: String, nextEventDate: Long) {
        val person = getPersonById(personId) ?: return
        person.nextEventDate = nextEventDate
        personDao.save(person)
    }

}
