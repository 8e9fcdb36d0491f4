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

@Singleton
class PersonService @Inject constructor(
    private val syncActionService: SyncActionService,
    private val householdService: HouseholdService,
    private val listPersonRepository: ListPersonRepository,
    private val findingSourceService: FindingSourceService,
    private val moveService: MoveService,
    private val statusCalculationService: StatusCalculationService,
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
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
    private val calendarService: CalendarService,
    private val planningSuggestionService: PlanningSuggestionService,
    private val referralListService: ReferralListService,
) {

    class PersonSaveItems {
        var newFindingSource: Long? = null
        var newIsOnline: Boolean? = null
        var newUnitId: Long? = null
    }

    fun disableEditOfShowOnProgressRecord(person: Person) =
        disableEditOfShowOnProgressRecord(person.isCmis, person.status)

    suspend fun savePerson(
        personId: String?,
        householdId: String?,
        contactInfo: ContactInfo?,
        moreInfo: MoreInfo?,
        quickNoteId: String?,
    ): Person {
        val isNewPerson = personId == null
        val personSaveItems = PersonSaveItems()

        val mainPerson = getMainPerson(personId)
        val mainHousehold = getMainHousehold(isNewPerson, mainPerson, householdId)

        // Read before setMoreInfoOnPersonAndPersonSaveItems and setContactInfoOnPerson run, so the
        // comparisons after the save see the values the person was loaded with.
        val originalShowOnProgressRecord = mainPerson.willShowOnProgressRecord
        val originalPreferredContactType = mainPerson.preferredContactType
        // True only for an existing person stored as a member whose submitted status is an
        // investigator status.
        val wasMember =
            isNewPerson.not() && mainPerson.isMember == true && moreInfo?.status?.isInvestigator == true
        // True only for an existing person stored as an investigator whose submitted status is a
        // member status.
        val becameInvestigator =
            isNewPerson.not() && mainPerson.isInvestigator == true && moreInfo?.status?.isMember == true

        // Country precedence: the country of the unit chosen by orgId, then the one in
        // contactInfo, then the household's current one.
        val countryId = (moreInfo?.orgId?.let { churchUnitService.getChurchUnitById(it)?.countryId }
            ?: contactInfo?.countryId
            ?: mainHousehold.countryId)
        // Writing the resolved country back into contactInfo keeps the person's contact data in
        // step with the household country set below.
        contactInfo?.apply {
            this.countryId = countryId
        }
        // Null when no country resolves or the country is unknown.
        val privacyLevel = countryId?.let { countryService.getCountryById(it)?.privacyLevel }

        val privacyLevelChanged = when {
            // A new person never counts as a privacy level change, and neither does an unresolved
            // level.
            isNewPerson || privacyLevel == null -> false
            else -> mainPerson.loadedPrivacyLevel != privacyLevel
        }
        if (privacyLevelChanged) {
            Analytics.postEvent(PrivacyLevelChangedAnalyticEvent(mainPerson.loadedPrivacyLevel, privacyLevel))
        }

        val sendPrivacyLetter = when {
            // For a new person this dereferences contactInfo and moreInfo with !!, so both must be
            // non-null when personId is null. For an existing person the first operand
            // short-circuits and the letter is never sent.
            !isNewPerson || contactInfo!!.noticeSentToSocialMedia ||
                !moreInfo!!.status.isInvestigator ||
                privacyLevel != PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE -> false
            else -> true
        }

        // The trailing && applies to the whole when, so this is only true when the resolved level
        // is RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE.
        val becameMemberOrPrivacyLevelChangedOnInvestigatorWithKnownNumberOfFamilyMembers = when {
            wasMember -> true
            privacyLevelChanged && mainPerson.isInvestigator == true -> true
            else -> false
        } && privacyLevel == PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE

        val becameInvestigatorOrPrivacyLevelChangedOnPersonWithPrivacyNoticeDueDate = when {
            // Checked first so this flag and the one above are never both true.
            becameMemberOrPrivacyLevelChangedOnInvestigatorWithKnownNumberOfFamilyMembers ->
                false
            // either the status must change from investigator to member or the privacy level
            // must change on a person that has a privacy notice due date
            becameInvestigator -> true
            privacyLevelChanged && mainPerson.privacyNoticeDueDate != null -> true
            else -> false
        }

        // Captured before the household is changed, so the steps below can see the household as it
        // was.
        val originalPersonsInHousehold: List<Person> =
            getOriginalPersonsInHousehold(mainPerson, isNewPerson)

        // the teaching area was set to one other than the person's current area
        val teachingAreaChanged =
            moreInfo?.teachingAreaId != null && moreInfo.teachingAreaId != mainPerson.prosAreaId

        moreInfo?.run {
            setMoreInfoOnPersonAndPersonSaveItems(moreInfo, mainPerson, personSaveItems, isNewPerson)

            // newUnitId is set only when moreInfo is supplied and the person is not a primary
            // steward.
            if (mainPerson.isPrimarySteward != true) {
                personSaveItems.newUnitId = mainHousehold.unitId
            }
        }

        updateMainHouseholdAddressIfNeeded(mainPerson, mainHousehold, originalPersonsInHousehold)

        handleNoUnitIdAndNotOnlineIfAddingInvestigator(mainPerson, personSaveItems, mainHousehold, originalPersonsInHousehold)

        // Assigned after the address and unit handling, which receive mainHousehold directly.
        mainPerson.householdId = mainHousehold.id

        updateFirstTaughtDateIfNeeded(mainPerson)

        val (personSocialMediasToDelete, personSocialMedias) =
            contactInfo?.let {
                handleAddressLatLngAndGeocodeStatusForSave(contactInfo.address, contactInfo.droppedPinLatLong, mainHousehold, originalPersonsInHousehold)

                setContactInfoOnPerson(mainPerson, it)

                val personSocialMedias =
                    getAndPreparePersonSocialMedias(mainPerson, it.personSocialMedias.orEmpty())

                val personSocialMediasToDelete =
                    getPersonSocialMediasToDelete(mainPerson, it.personSocialMedias.orEmpty())

                handleDoNotContactForHousehold(it, originalPersonsInHousehold)

                personSocialMediasToDelete to personSocialMedias
            }
                ?: mutableListOf<PersonSocialMediaInfo>() to mutableListOf<PersonSocialMediaInfo>()

        val doNotContactForHousehold = contactInfo?.includeHouseholdForDoNotContact == true
        mainHousehold.countryId = countryId

        // Null unless the notice was sent through social media.
        val privacyLetterId = contactInfo.takeIf { it?.noticeSentToSocialMedia == true }
            ?.noticeSentToSocialMediaId

        val privacyNoticeHandDelivered = contactInfo?.noticeHandDelivered == true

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

        // A new person returns here, skipping the change analytics and cache updates below.
        // Geocoding runs without being awaited.
        if (isNewPerson) {
            // don't wait for this to finish before returning
            geoCodingService.tryGeoCodingHouseholdsAsync()

            return mainPerson
        }

        // post events

        if (moreInfo != null) {
            // Only reached for existing persons, so adding a person never posts this event.
            if (originalShowOnProgressRecord != moreInfo.isShowOnProgressRecord) {
                Analytics.postEvent(ShowOnProgressRecordChangedAnalyticEvent(moreInfo.isShowOnProgressRecord))

                if (moreInfo.isShowOnProgressRecord)
                    // The training action is recorded only when the flag is turned on, not when it
                    // is turned off.
                    actionCompletedInTransaction(TrainingItemType.SHOW_ON_PROGRESS_RECORD)
            }
        }

        if (contactInfo != null) {
            val preferredContactTypeChanged = originalPreferredContactType != contactInfo.preferredContactType
            if (preferredContactTypeChanged) {
                Analytics.postEvent(PreferredContactMethodChangedAnalyticEvent(contactInfo.preferredContactType))
                actionCompletedInTransaction(TrainingItemType.UPDATE_PREFERRED_CONTACT_METHOD)
            }
        }

        // Update caches
        handleCacheUpdates(mainPerson.id)

        geoCodingService.tryGeoCodingHouseholdsAsync()

        return mainPerson
    }

}
