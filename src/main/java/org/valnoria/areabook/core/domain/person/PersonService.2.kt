package org.valnoria.areabook.core.domain.person

import org.valnoria.areabook.core.data.dto.people.PersonSocialMediaInfo
import org.valnoria.areabook.core.data.dto.people.PersonStatus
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
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.calendar.CalendarService
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyNotificationService
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.core.domain.referrals.ReferralListService
import org.valnoria.areabook.core.domain.referrals.SendService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.database.dao.CommitmentDao
import org.valnoria.areabook.database.dao.HouseholdDao
import org.valnoria.areabook.database.dao.PersonDao
import org.valnoria.areabook.database.dao.PersonDropDao
import org.valnoria.areabook.database.dao.PersonEventDao
import org.valnoria.areabook.database.dao.SacramentInvitationDao
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.repositories.ListPersonRepository

// Looks up people and households, saves person data and prepares social media entries.
class PersonService(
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

    fun disableEditOfShowOnProgressRecord(cmisPerson: Boolean, personStatus: PersonStatus): Boolean {
        // Any member status returns true, whether or not the feature flag or cmisPerson is set.
        return (Feature.COVENANT_PATH_PROGRESS_RECORD.isEnabled() && cmisPerson && personStatus.isMember) || personStatus.isMember
    }

    suspend fun savePerson(person: Person) {
        // Saves through the sync action service, which records an action along with the entity.
        syncActionService.saveEntityWithAction(person, personDao)
    }

    private fun getAndPreparePersonSocialMedias(mainPerson: Person, personSocialMediasIn: List<PersonSocialMediaInfo>): List<PersonSocialMediaInfo> {
        // Entries with a null or blank profile name are dropped and never saved. Kept entries are
        // changed in place to point at the main person.
        return personSocialMediasIn
            .filter { !it.profileName.isNullOrBlank() }
            .onEach {
            it.personId = mainPerson.id
        }
    }

    private fun getCommitmentDao(): CommitmentDao {
        return areaBookDatabaseWrapper.getDatabase().commitmentDao
    }

    /**
     * These getters fetch from the wrapper on every access rather than caching a DAO.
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
                // This checks the id as passed in, so a person placed in a brand new household is
                // checked with null.
                this.loadedIsInCmisHousehold = isCmisHousehold(householdId)
            }
            household
        } else {
            // When editing, the person must already carry its loaded household, as loaded by
            // getPersonWithHouseholdAndCountry; otherwise this throws.
            mainPerson.loadedHousehold!!
        }
    }

    private suspend fun getMainPerson(personId: String?): Person {
        return if (personId == null) Person() else getPersonWithHouseholdAndCountry(personId)
    }

    private suspend fun getOriginalPersonsInHousehold(
        mainPerson: Person,
        isCreatingNewPerson: Boolean,
    ): List<Person> {
        // A new person has no saved housemates, so no lookup is made; when editing, householdId
        // must be set.
        return if (isCreatingNewPerson) emptyList() else personDao.findByHouseholdId(mainPerson.householdId!!)
    }

    private suspend fun getPersonHouseholdLoaded(personId: String): Household {
        val person = personDao.findById(Person::class.java, personId)
        // The person must exist and have a household id, or this throws.
        val household = householdService.findLoadedHousehold(person!!.householdId!!)
        // The person object inside the returned household is the one filled in below, so the
        // caller gets language and finding source through the household.
        val loadedPerson = household.getLoadedPerson(personId)
        areaBookDatabaseWrapper.getDatabase().languageDao.loadPreferredLanguage(loadedPerson)
        findingSourceService.loadFindingSource(loadedPerson)
        return household
    }

    private suspend fun getPersonSocialMediasToDelete(
        mainPerson: Person,
        personSocialMediaInfo: List<PersonSocialMediaInfo>
    ): List<PersonSocialMediaInfo> {
        // Any stored entry whose id is missing from the updated list is marked for deletion. For
        // example, stored ids a, b, c and updated ids b, d give a and c. An empty updated list
        // deletes every stored entry.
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

    class PersonSaveItems {
        var newFindingSource: Long? = null
        var newIsOnline: Boolean? = null
        var newUnitId: Long? = null
    }
}
