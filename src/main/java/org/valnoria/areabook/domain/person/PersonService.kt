/*
 * Loads people, list rows and counts for the people screens, and saves edits to persons and their
 * households. savePerson reads the current person, household and household members first. It
 * derives change flags from that before-state, copies form values from MoreInfo and ContactInfo
 * onto the entities, and may borrow address, unit or online state from household members. It then
 * commits every write in one database transaction through runSaveTransaction and posts analytics
 * afterwards. Most writes go through syncActionService.saveEntityWithAction; a few call repository
 * save directly. The two updateHouseholdPersons overloads move persons between households,
 * adjusting privacy notice due dates and location data as they go.
 */
package org.valnoria.areabook.domain.person

import java.time.Instant
import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.people.ContactInfo
import org.valnoria.areabook.data.dto.people.EmailType
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.ListPersonSacramentLesson
import org.valnoria.areabook.data.dto.people.MoreInfo
import org.valnoria.areabook.data.dto.people.PersonReferralStatus
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.people.PhoneType
import org.valnoria.areabook.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.HouseholdGeoCodeStatus
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.PersonLastViewed
import org.valnoria.areabook.data.entities.PersonSocialMedia
import org.valnoria.areabook.data.repositories.HouseholdRepository
import org.valnoria.areabook.data.repositories.LanguageRepository
import org.valnoria.areabook.data.repositories.ListPersonRepository
import org.valnoria.areabook.data.repositories.PersonGroupRepository
import org.valnoria.areabook.data.repositories.PersonLastViewedRepository
import org.valnoria.areabook.data.repositories.PersonOfferItemRepository
import org.valnoria.areabook.data.repositories.PersonRepository
import org.valnoria.areabook.data.repositories.StoreCovenantPathRepository
import org.valnoria.areabook.domain.ChurchUnitService
import org.valnoria.areabook.domain.CountryService
import org.valnoria.areabook.domain.FindingSourceService
import org.valnoria.areabook.domain.GeoCodingService
import org.valnoria.areabook.domain.HouseholdService
import org.valnoria.areabook.domain.MoveService
import org.valnoria.areabook.domain.QuickNoteService
import org.valnoria.areabook.domain.ReferralTrainingPreferences
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.SocialMediaService
import org.valnoria.areabook.domain.SyncActionService
import org.valnoria.areabook.domain.analytics.person.AddPersonAnalyticEvent
import org.valnoria.areabook.domain.analytics.person.PreferredContactMethodChangedAnalyticEvent
import org.valnoria.areabook.domain.analytics.person.PrivacyLevelChangedAnalyticEvent
import org.valnoria.areabook.domain.analytics.person.ReturningMemberChangeAnalyticEvent
import org.valnoria.areabook.domain.analytics.person.ShowOnProgressRecordChangedAnalyticEvent
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyNotificationService
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.training.actionCompletedInTransaction
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.change
import org.valnoria.areabook.util.isDateWithinRecentConvertTimeFromPriesthoodDeptPerspective
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.util.trimToEmpty
import org.valnoria.areabook.view.menuaction.MenuActionItemType
import org.valnoria.areabook.view.util.willShowOnProgressRecord
import org.valnoria.areabook.data.entities.StoreCovenantPath

class PersonService
    /**
     * All collaborators arrive through injection, and the class keeps no mutable fields of its
     * own, so per-call state travels in locals and in PersonSaveItems.
     */
    @Inject
    constructor(
        private val syncActionService: SyncActionService,
        private val householdService: HouseholdService,
        private val householdRepository: HouseholdRepository,
        private val personRepository: PersonRepository,
        private val listPersonRepository: ListPersonRepository,
        private val personLastViewedRepository: PersonLastViewedRepository,
        private val languageRepository: LanguageRepository,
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
        private val personGroupRepository: PersonGroupRepository,
        private val storeCovenantPathRepository: StoreCovenantPathRepository,
        private val referralTrainingPreferences: ReferralTrainingPreferences,
        private val personOfferItemRepository: PersonOfferItemRepository,
    ) {
        // Order comes from the repository query; nothing is re-sorted here.
        suspend fun getAllListPersonRecentsOrderByRecents(): List<ListPerson> = listPersonRepository.findAllRecentsOrderByRecents()

        // Comparing with true makes any other result count as not trained, including null if the
        // preference returns a nullable value.
        fun isMemberReferralTrainingTrained() = referralTrainingPreferences.isMemberReferralTrainingTrained() == true

        fun setMemberReferralTrainingAsTrained() = referralTrainingPreferences.setMemberReferralTrainingTrained(true)

        suspend fun getPeopleByIds(personIds: List<String>) = personRepository.findByIds(personIds)

        suspend fun getPersonsByCmisIds(cmisIds: List<Long>) = personRepository.findByCmisIds(cmisIds)

        // Each id costs a person lookup plus a full household load, which also fills that person's
        // preferred language and finding source. Results go into a HashSet, so two ids from the
        // same household add members that are equal under Person equality only once. The returned
        // order is not the order of personIds. A missing id or a household without loaded people
        // throws through the non-null assertions.
        suspend fun getPersonsAndHouseholdPersonsWithIds(personIds: List<String>): List<Person> {
            val persons = HashSet<Person>()

            for (personId in personIds) {
                val household = getPersonHouseholdLoaded(personId)
                persons.addAll(household.loadedPeople!!)
            }

            return ArrayList(persons)
        }

        // The sort order is read from settingsService.selectedSortBy on every call, so results
        // follow the user's current sort choice; limit is passed through unchanged.
        suspend fun getPeopleSortedByStatus(
            searchPeopleParams: SearchPeopleParams,
            limit: Int? = null,
        ): List<ListPerson> =
            listPersonRepository.findAllOrderedByStatusAndName(
                searchPeopleParams,
                settingsService.selectedSortBy,
                limit,
            )

        suspend fun getAllPeopleInHouseholdOfPerson(
            searchPeopleParams: SearchPeopleParams,
            personId: String,
        ): List<ListPerson> = listPersonRepository.findAllPeopleInHouseholdOfPerson(searchPeopleParams, personId)

        suspend fun getAllUncontactedReferralsCount() = personRepository.findAllUncontactedReferralsCount()

        // The window runs from 14 days before today to 14 days after today, both converted to
        // epoch milliseconds, and it is recomputed on each call.
        suspend fun getAllUncontactedFollowupsCount(): Int {
            val fourteenDaysAgo = LocalDate.now().minusDays(14).toMilliseconds()
            val fourteenDaysInFuture = LocalDate.now().plusDays(14).toMilliseconds()
            return listPersonRepository.getAllUncontactedFollowupsCount(fourteenDaysAgo, fourteenDaysInFuture)
        }

        // Uses the same plus or minus 14 day window as getAllUncontactedFollowupsCount, so the
        // list and its count badge agree.
        suspend fun getUncontactedFollowupPersons(): List<ListPerson> {
            val fourteenDaysAgo = LocalDate.now().minusDays(14).toMilliseconds()
            val fourteenDaysInFuture = LocalDate.now().plusDays(14).toMilliseconds()
            return listPersonRepository.findUncontactedFollowupPersons(
                fourteenDaysAgo,
                fourteenDaysInFuture,
                settingsService.selectedSortBy,
            )
        }

        // Each returned row triggers its own offer item query, and loadedHasBoncomCampaignId
        // becomes true when at least one offer item has a non-null boncomCampaignId.
        suspend fun getAllUncontactedReferralsSortedByReceivedDateDesc(referralStatus: PersonReferralStatus): List<ListPerson> {
            val params = SearchPeopleParams()
            params.isExcludeFollowedOnly = true
            val resultList =
                listPersonRepository
                    .findUncontactedReferrals(
                        params,
                        settingsService.selectedSortBy,
                    ).map {
                        val offerItems = personOfferItemRepository.findPersonOfferItemsByPersonId(it.id)
                        it.loadedHasBoncomCampaignId = offerItems.any { offerItem -> offerItem.boncomCampaignId != null }
                        it
                    }
            // The repository sort is replaced by newest referralDate first; sortedByDescending is
            // stable, so rows with equal referral dates keep the repository order. Filtering by
            // referral status happens after the offer item lookups, so rows of other statuses are
            // still queried.
            return resultList.sortedByDescending { it.referralDate }.filter { it.getReferralStatus() == referralStatus }
        }

        // Cmis members and followed-only people are excluded before the repository selects unit
        // requests.
        suspend fun getAllUnsetUnitRequests(): List<ListPerson> {
            val persons =
                SearchPeopleParams().apply {
                    isExcludeCmisMembers = true
                    isExcludeFollowedOnly = true
                }
            return listPersonRepository.findUnsentUnitRequests(persons)
        }

        // Uses the same exclusions as getAllUnsetUnitRequests, so both lists cover the same
        // population.
        suspend fun getAllRejectedUnitRequests(): List<ListPerson> {
            val persons =
                SearchPeopleParams().apply {
                    isExcludeCmisMembers = true
                    isExcludeFollowedOnly = true
                }
            return listPersonRepository.findRejectedUnitRequests(persons)
        }

        // The sort setting is read at call time, as in the other list queries.
        suspend fun getSimilarListPersonsApplySearchPeopleParams(
            person: Person,
            searchPeopleParams: SearchPeopleParams,
        ): List<ListPerson> =
            listPersonRepository.findSimilarListPeople(person, searchPeopleParams, settingsService.selectedSortBy)

        suspend fun getPersonById(personId: String) = personRepository.findById(personId)

        // Throws if the person is missing or has no householdId. loadedIsInCmisHousehold and
        // loadedHousehold are filled on the returned instance only and are not saved.
        suspend fun getPersonWithHousehold(personId: String): Person {
            val person = personRepository.findById(personId)!!
            person.loadedIsInCmisHousehold = isCmisHousehold(person.householdId)
            person.loadedHousehold = householdService.findHouseholdById(person.householdId!!)
            return person
        }

        // Returns the person unchanged when there is no loaded household or the household has no
        // countryId; otherwise it attaches the household's country.
        private suspend fun getPersonWithHouseholdAndCountry(personId: String): Person {
            val person = getPersonWithHousehold(personId)
            val household = person.loadedHousehold ?: return person
            val countryId = household.countryId ?: return person
            household.loadedCountry = countryService.getCountryById(countryId)

            return person
        }

        suspend fun getPersonsByHouseholdId(householdId: String) = personRepository.findByHouseholdId(householdId)

        // Because && binds tighter than ||, this reads: feature on and online non-Cmis member, or
        // any Cmis person, or a recent convert candidate who is RECENT_CONVERT or, within the date
        // window, from the priesthood side. For example, a non-Cmis candidate with another status,
        // inside the window but with isFromPriesthood false, gives false.
        fun disableEditOfShowOnProgressRecord(
            isCmis: Boolean,
            isOnlineMember: Boolean,
            isRecentConvertCandidate: Boolean,
            personStatus: PersonStatus,
            firstMemberInTerritoryOrClassAddedDate: LocalDate?,
            isFromPriesthood: Boolean,
        ): Boolean =
            (Feature.COVENANT_PATH_PROGRESS_RECORD.isEnabled() && !isCmis && isOnlineMember) ||
                isCmis ||
                isRecentConvertCandidate &&
                (
                    personStatus == PersonStatus.RECENT_CONVERT ||
                        firstMemberInTerritoryOrClassAddedDate.isDateWithinRecentConvertTimeFromPriesthoodDeptPerspective() && isFromPriesthood
                )

        // Language and finding source are loaded onto the person instance held inside the
        // household, not the one read from personRepository, so callers see them through
        // household.loadedPeople.
        private suspend fun getPersonHouseholdLoaded(personId: String): Household {
            val person = personRepository.findById(personId)!!
            val household = householdService.findLoadedHousehold(person.householdId!!)
            val personWithHousehold = household.getLoadedPerson(personId)
            languageRepository.loadPreferredLanguage(personWithHousehold)
            findingSourceService.loadFindingSource(personWithHousehold)
            return household
        }

        // Both a null householdId and a null repository answer count as not a Cmis household.
        private suspend fun isCmisHousehold(householdId: String?) =
            if (householdId == null) {
                false
            } else {
                personRepository.isCmisHousehold(householdId) ?: false
            }

        // Holds values taken from MoreInfo that savePerson applies later inside the transaction.
        // For newFindingSource and newIsOnline, null means leave unchanged.
        private class PersonSaveItems {
            /**
             * Copied onto findingSourceId in runSaveTransaction only when non-null.
             */
            var newFindingSource: Long? = null
            /**
             * Only read when newIsOnline is false; the household's unitId is then set to this
             * value even if it is null.
             */
            var newUnitId: Long? = null
            /**
             * Null skips the online and unit update entirely; true or false is passed to
             * moveService.toggleOnline.
             */
            var newIsOnline: Boolean? = null
        }

        // A null personId creates a new person and a new household. Creating needs a non-null
        // contactInfo, and a non-null moreInfo unless a notice was already sent to social media,
        // because of the non-null assertions in needToSendPrivacyNotice. Updates accept either
        // argument as null and skip that part.
        suspend fun savePerson(
            personId: String?,
            contactInfo: ContactInfo?,
            moreInfo: MoreInfo?,
            quickNoteId: String? = null,
        ): Person {
            // Get items and remember the original values
            val isCreatingNewPerson = personId == null
            // Collects MoreInfo values that must wait for the transaction, where online state,
            // unit and finding source are applied.
            val personSaveItems = PersonSaveItems()
            val mainPerson = getMainPerson(personId)
            val mainHousehold = getMainHousehold(isCreatingNewPerson, mainPerson)
            var personSocialMediasToSave = listOf<PersonSocialMedia>()
            var personSocialMediasToDelete = listOf<PersonSocialMedia>()
            // Both originals are captured before any field is changed, because after the
            // transaction they are compared with the requested values to decide which analytics
            // and training events to post.
            val isShowOnProgressRecordOriginal = mainPerson.willShowOnProgressRecord
            val originalPreferredContactType = mainPerson.preferredContactType

            // Direction flags only apply to existing persons, comparing the stored status with the
            // status requested in moreInfo; a null moreInfo makes both false.
            val isMemberToInvestigator = !isCreatingNewPerson && mainPerson.isMember() && moreInfo?.status?.isInvestigator() == true
            val isInvestigatorToMember = !isCreatingNewPerson && mainPerson.isInvestigator() && moreInfo?.status?.isMember() == true

            val newChurchUnitId = moreInfo?.orgId

            // Country precedence is the chosen church unit's country, then the contact form's
            // country, then the household's current country. For example, a unit in country A with
            // the form set to country B gives A.
            val newChurchUnit = newChurchUnitId?.let { churchUnitService.getChurchUnitById(newChurchUnitId) }
            val newCountryId = newChurchUnit?.countryId ?: contactInfo?.countryId
            val mainHouseholdCountryId = newCountryId ?: mainHousehold.countryId

            // Writing the chosen country back into contactInfo keeps the form data consistent with
            // the country the household will get.
            contactInfo?.countryId = mainHouseholdCountryId

            // Null when there is no country or the country is not found; a null level never counts
            // as a privacy change.
            val newPrivacyLevel =
                mainHouseholdCountryId?.let {
                    countryService.getCountryById(it)?.privacyLevel
                }

            // Compared against loadedPrivacyLevel as it stood before this save; new persons never
            // count as changed.
            val isPrivacyLevelChanged = !isCreatingNewPerson && newPrivacyLevel != null && mainPerson.loadedPrivacyLevel != newPrivacyLevel

            if (isPrivacyLevelChanged) {
                Analytics.postEvent(PrivacyLevelChangedAnalyticEvent(mainPerson.loadedPrivacyLevel, newPrivacyLevel))
            }

            // A privacy notice is sent only for a new investigator in a
            // RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE country when no notice was already recorded as
            // sent to social media. The clear flag below requires the set flag to be false, so at
            // most one of the household due date actions runs.
            val needToSendPrivacyNotice =
                isCreatingNewPerson &&
                    !contactInfo!!.noticeSentToSocialMedia &&
                    moreInfo!!.status.isInvestigator() &&
                    newPrivacyLevel == PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE
            // If this is now an investigator record and the privacy level is the most restrictive level
            val needToSetPrivacyNoticeDueDate =
                (isMemberToInvestigator || (isPrivacyLevelChanged && mainPerson.isInvestigator())) &&
                    newPrivacyLevel == PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE

            // If this is now a member record and there is an outstanding privacy notice due date
            val needToClearOutPrivacyNoticeDueDate =
                !needToSetPrivacyNoticeDueDate && (
                    isInvestigatorToMember || (isPrivacyLevelChanged && mainPerson.privacyNoticeDueDate != null)
                )

            // Read before any edits. For an existing person the list includes that person, which
            // is why later steps filter on it.id != mainPerson.id. For a new person the list is
            // empty.
            val alreadyCreatedPersonsInMainHousehold = getOriginalPersonsInHousehold(mainPerson, isCreatingNewPerson)

            // Set data that is blocked by CMIS flag
            moreInfo?.let {
                // Runs before handleNoUnitIdAndNotOnlineIfAddingInvestigator, which reads the
                // newUnitId and newIsOnline this step fills.
                setMoreInfoOnPersonAndPersonSaveItems(moreInfo, mainPerson, personSaveItems, isCreatingNewPerson)

                // Keep the household unit when not the primary steward
                if (!mainPerson.isPrimarySteward()) {
                    // This overwrites the orgId that setMoreInfoOnPersonAndPersonSaveItems may
                    // have stored.
                    personSaveItems.newUnitId = mainHousehold.unitId
                }
            }

            // Runs before the contact address is handled, so
            // handleAddressLatLngAndGeocodeStatusForSave compares the form address with any
            // address just borrowed from a household member.
            updateMainHouseholdAddressIfNeeded(mainPerson, mainHousehold, alreadyCreatedPersonsInMainHousehold)

            // Needs the updated status and PersonSaveItems, and may set a borrowed unit or force
            // the household online.
            handleNoUnitIdAndNotOnlineIfAddingInvestigator(mainPerson, personSaveItems, mainHousehold, alreadyCreatedPersonsInMainHousehold)

            // Links the person to the household before either is saved; for a new person this is
            // the freshly built Household.
            mainPerson.householdId = mainHousehold.id

            // Set data
            contactInfo?.let {
                val newAddress = contactInfo.address
                // The persons passed in are the original household members, so an existing Cmis
                // member blocks any address or pin change from the form.
                handleAddressLatLngAndGeocodeStatusForSave(newAddress, contactInfo.droppedPinLatLong, mainHousehold, alreadyCreatedPersonsInMainHousehold)

                setContactInfoOnPerson(mainPerson, contactInfo)

                val allPersonSocialMediasFromFlow = contactInfo.personSocialMedias ?: emptyList()
                // Only entries with a non-blank profile name are kept and stamped with this
                // person's id. For example, of two incoming entries, one blank and one named, only
                // the named one is saved.
                personSocialMediasToSave = getAndPreparePersonSocialMedias(mainPerson, allPersonSocialMediasFromFlow)
                // A stored entry is deleted only when its id is absent from the full incoming
                // list. A blank entry that keeps an existing id is therefore neither saved nor
                // deleted.
                personSocialMediasToDelete = getPersonSocialMediasToDelete(mainPerson, allPersonSocialMediasFromFlow)

                // Edits the member objects in memory only; they are written in the transaction
                // when includeHouseholdForDoNotContact is true.
                handleDoNotContactForHousehold(contactInfo, alreadyCreatedPersonsInMainHousehold)
            }

            // False when there is no contactInfo, so member objects are not re-saved.
            val needToSavePersonsInHousehold = contactInfo?.includeHouseholdForDoNotContact ?: false
            mainHousehold.countryId = mainHouseholdCountryId

            // The social media id is passed on only when the form says a notice was sent, so a
            // stale id with the flag off is ignored.
            val noticeSentToSocialMediaId =
                if (contactInfo?.noticeSentToSocialMedia == true) {
                    contactInfo.noticeSentToSocialMediaId
                } else {
                    null
                }

            // Every database write of this save happens inside this call; analytics and training
            // events below run only after it returns.
            runSaveTransaction(
                needToSendPrivacyNotice,
                noticeSentToSocialMediaId,
                mainHousehold,
                mainPerson,
                personSaveItems,
                personSocialMediasToSave,
                personSocialMediasToDelete,
                needToSetPrivacyNoticeDueDate,
                needToClearOutPrivacyNoticeDueDate,
                quickNoteId,
                needToSavePersonsInHousehold,
                alreadyCreatedPersonsInMainHousehold,
            )

            // New persons return here, so the progress record and preferred contact events below
            // apply only to edits. Geocoding is started asynchronously and not awaited.
            if (isCreatingNewPerson) {
                Analytics.postEvent(AddPersonAnalyticEvent(personSaveItems.newIsOnline, mainPerson, mainHousehold))

                geoCodingService.tryGeoCodingHouseholdsAsync()
                return mainPerson
            }

            // Compares the original with the value requested in moreInfo, not the stored value,
            // which setMoreInfoOnPersonAndPersonSaveItems may have forced to false.
            moreInfo?.let { if (isShowOnProgressRecordOriginal != moreInfo.isShowOnProgressRecord) {
                Analytics.postEvent(ShowOnProgressRecordChangedAnalyticEvent(moreInfo.isShowOnProgressRecord))
                if (moreInfo.isShowOnProgressRecord) {
                    TrainingItemType.SHOW_ON_PROGRESS_RECORD.actionCompletedInTransaction()
                }
            }
            }

            // A change of preferred contact type posts analytics and completes the training item
            // in every case, whatever the new value.
            contactInfo?.let { if (originalPreferredContactType != contactInfo.preferredContactType) {
                Analytics.postEvent(PreferredContactMethodChangedAnalyticEvent(contactInfo.preferredContactType))
                TrainingItemType.UPDATE_PREFERRED_CONTACT_METHOD.actionCompletedInTransaction()
            }
            }

            // Runs for edits as well, so a household whose address changed to NEEDS_GEOCODE gets
            // queued.
            geoCodingService.tryGeoCodingHouseholdsAsync()
            return mainPerson
        }

        // Steps are ordered: household online state and unit, finding source, status
        // recalculation, household save, person save, then records that depend on the saved rows.
        // A failure inside runInTransaction is expected to abandon the whole group together.
        private suspend fun runSaveTransaction(
            needToSendPrivacyNotice: Boolean,
            noticeSentToSocialMediaId: Long?,
            mainHousehold: Household,
            mainPerson: Person,
            personSaveItems: PersonSaveItems,
            personSocialMedias: List<PersonSocialMedia>,
            personSocialMediasToDelete: List<PersonSocialMedia>,
            needToSetPrivacyNoticeDueDate: Boolean,
            needToClearOutPrivacyNoticeDueDate: Boolean,
            quickNoteId: String?,
            needToSavePersonsInHousehold: Boolean,
            originalPersonsInHousehold: List<Person>,
        ) {
            AreaBookDatabaseService.runInTransaction {
                // Must come before the household is saved so the online state and unit are
                // included in that save.
                handleOnlineAndLocalUnitForSave(personSaveItems.newIsOnline, personSaveItems.newUnitId, mainHousehold)

                // Set data
                personSaveItems.newFindingSource?.let {
                    // Applied before handleStatusForSave so status calculation sees the new
                    // finding source.
                    mainPerson.findingSourceId = personSaveItems.newFindingSource
                }

                // Status is recalculated from the updated fields, replacing the status copied from
                // moreInfo.
                handleStatusForSave(mainPerson)

                if (needToSendPrivacyNotice) {
                    // A new investigator needing a notice gets a due date 30 days from today.
                    mainPerson.privacyNoticeDueDate = LocalDate.now().plusDays(30)
                }

                // The household is saved before the person that refers to it.
                syncActionService.saveEntityWithAction(mainHousehold, householdRepository)
                syncActionService.saveEntityWithAction(mainPerson, personRepository)

                if (needToSavePersonsInHousehold) {
                    // The main person is skipped because it was saved just above; the member
                    // objects are those read before the edit, carrying only the do-not-contact
                    // change.
                    for (originalPerson in originalPersonsInHousehold.filter { it.id != mainPerson.id }) {
                        syncActionService.saveEntityWithAction(originalPerson, personRepository)
                    }
                }

                // Inserts the prepared entries and removes the dropped ones in the same
                // transaction as the person.
                socialMediaService.savePersonSocialMedias(personSocialMedias, personSocialMediasToDelete)

                // Re-reads the household's persons, including the person just saved, so a set or
                // clear here overrides any due date assigned above.
                handlePrivacyNoticeDueDate(mainHousehold.id, needToSetPrivacyNoticeDueDate, needToClearOutPrivacyNoticeDueDate)

                if (noticeSentToSocialMediaId != null) {
                    // Records which social media account the notice went through; this needs the
                    // saved person row.
                    dataPrivacyNotificationService.savePrivacyNoticeSentToSocialMedia(mainPerson, noticeSentToSocialMediaId)
                }

                if (needToSendPrivacyNotice) {
                    // Runs after the person is saved inside the transaction, using the person's
                    // current fields.
                    dataPrivacyNotificationService.sendPrivacyNotice(mainPerson)
                }

                if (quickNoteId != null) {
                    // Marks the quick note as used inside the same transaction as the person it
                    // produced.
                    quickNoteService.markQuickNoteAsUsed(quickNoteId)
                }
            }
        }

        // Applies to every person currently stored in the household, not only the one being
        // edited. Setting gives each person the date 30 days from today, and clearing sets it to
        // null. savePerson never passes both flags as true.
        private suspend fun handlePrivacyNoticeDueDate(
            householdId: String,
            needToSetPrivacyNoticeDueDate: Boolean,
            needToClearOutPrivacyNoticeDueDate: Boolean,
        ) {
            if (needToSetPrivacyNoticeDueDate) {
                getPersonsByHouseholdId(householdId).forEach { personInHousehold ->
                    personInHousehold.privacyNoticeDueDate = LocalDate.now().plusDays(30)
                    syncActionService.saveEntityWithAction(personInHousehold, personRepository)
                }
            }

            if (needToClearOutPrivacyNoticeDueDate) {
                getPersonsByHouseholdId(householdId).forEach { personInHousehold ->
                    personInHousehold.privacyNoticeDueDate = null
                    syncActionService.saveEntityWithAction(personInHousehold, personRepository)
                }
            }
        }

        // Empty for a new person, since no household exists yet; otherwise this is a fresh read of
        // the stored members.
        private suspend fun getOriginalPersonsInHousehold(
            mainPerson: Person,
            isCreatingNewPerson: Boolean,
        ): List<Person> = if (isCreatingNewPerson) {
            listOf()
        } else {
            personRepository.findByHouseholdId(mainPerson.householdId!!)
        }

        // A new Person is not saved here; it is only written in runSaveTransaction.
        private suspend fun getMainPerson(personId: String?): Person =
            if (personId == null) {
                Person()
            } else {
                getPersonWithHouseholdAndCountry(personId)
            }

        // A new Household is also attached as the person's loadedHousehold. For an existing
        // person, getPersonWithHouseholdAndCountry must have loaded it, or the assertion throws.
        private fun getMainHousehold(
            isCreatingNewPerson: Boolean,
            mainPerson: Person,
        ): Household =
            if (isCreatingNewPerson) {
                Household().also { mainPerson.loadedHousehold = it }
            } else {
                mainPerson.loadedHousehold!!
            }

        // Fields that any person may change are set first; demographic, status, finding source and
        // unit values are skipped for Cmis persons.
        private fun setMoreInfoOnPersonAndPersonSaveItems(
            moreInfo: MoreInfo,
            person: Person,
            personSaveItems: PersonSaveItems,
            isCreatingNewPerson: Boolean,
        ) {
            person.backgroundInformation = moreInfo.backgroundInfo?.trim()
            // All three must hold. For example, a MoreInfo marked returning with an investigator
            // status stores false.
            val newIsReturningMember =
                moreInfo.isReturningMember &&
                    moreInfo.status.isMember() &&
                    Feature.RETURNING_MEMBERS.isEnabled()
            // Posts only when the stored value actually flips.
            if (newIsReturningMember != person.isReturningMember) {
                Analytics.postEvent(ReturningMemberChangeAnalyticEvent(newIsReturningMember))
            }
            person.isReturningMember = newIsReturningMember
            person.preferredLanguageId = moreInfo.language
            person.missionCampaignId = moreInfo.campaignId
            person.foundByPersonId = moreInfo.foundByPersonId
            // This uses the raw form flag, so a returning flag on the form forces the progress
            // record off even when the stored returning value ends up false; a RECENT_CONVERT
            // status does the same.
            if (moreInfo.isReturningMember || moreInfo.status == PersonStatus.RECENT_CONVERT) {
                person.isShowOnProgressRecord = false
            } else {
                person.isShowOnProgressRecord = moreInfo.isShowOnProgressRecord
            }

            if (!person.isCmis()) {
                person.ageCategory = moreInfo.ageCategory
                person.gender = moreInfo.gender
                person.status = moreInfo.status
                personSaveItems.newFindingSource = moreInfo.findingSourceId
                // Unit and online choices from the form apply only to new persons or when the
                // person is known not to be in a Cmis household; a null loadedIsInCmisHousehold
                // does not qualify.
                if ((person.loadedIsInCmisHousehold == false) || isCreatingNewPerson) {
                    personSaveItems.newUnitId = moreInfo.orgId
                    personSaveItems.newIsOnline = moreInfo.isOnline
                }
            }
        }

        // Preferred email and phone are derived before the numbers and emails are stored; both
        // read contactInfo, so the order does not change the result.
        private fun setContactInfoOnPerson(
            person: Person,
            contactInfo: ContactInfo,
        ) {
            person.firstName = contactInfo.firstName?.trim()
            person.lastName = contactInfo.lastName?.trim()
            person.preferredContactType = contactInfo.preferredContactType
            // Do-not-contact stores today's date in milliseconds; unchecking clears it to null.
            person.doNotContactDate = if (contactInfo.isDoNotContact) LocalDate.now().toMilliseconds() else null

            setPreferredEmailAndPhoneOnPerson(person, contactInfo)
            setEmailsAndPhonesOnPerson(person, contactInfo)
        }

        // A textable flag is stored as false whenever its number is null or blank, whatever the
        // checkbox says, so a cleared number never stays textable.
        private fun setEmailsAndPhonesOnPerson(
            person: Person,
            contactInfo: ContactInfo,
        ) {
            person.phoneMobile = contactInfo.phoneNumberMobile?.trim()
            person.isPhoneMobileTextable =
                if (contactInfo.phoneNumberMobile.isNullOrBlank()) {
                    false
                } else {
                    contactInfo.phoneNumberMobileCanText
                }
            person.phoneHome = contactInfo.phoneNumberHome?.trim()
            person.isPhoneHomeTextable =
                if (contactInfo.phoneNumberHome.isNullOrBlank()) {
                    false
                } else {
                    contactInfo.phoneNumberHomeCanText
                }
            person.phoneWork = contactInfo.phoneNumberWork?.trim()
            person.isPhoneWorkTextable =
                if (contactInfo.phoneNumberWork.isNullOrBlank()) {
                    false
                } else {
                    contactInfo.phoneNumberWorkCanText
                }
            person.phoneOther = contactInfo.phoneNumberOther?.trim()
            person.isPhoneOtherTextable =
                if (contactInfo.phoneNumberOther.isNullOrBlank()) {
                    false
                } else {
                    contactInfo.phoneNumberOtherCanText
                }

            person.emailHome = contactInfo.emailHome?.trim()
            person.emailWork = contactInfo.emailWork?.trim()
            person.emailFamily = contactInfo.emailFamily?.trim()
            person.emailOther = contactInfo.emailOther?.trim()
        }

        // The user's choice stands unless exactly one number or email is filled in, in which case
        // that one is used. For example, only a mobile number filled in with HOME chosen yields
        // MOBILE. With two or more filled in, the user's choice is kept even if it names an empty
        // field.
        private fun setPreferredEmailAndPhoneOnPerson(
            person: Person,
            contactInfo: ContactInfo,
        ) {
            // Use user set preferred.
            // If there is only one, set it as preferred.
            val userPreferredEmail = contactInfo.preferredEmail
            val userPreferredPhone = contactInfo.preferredPhone

            var preferredPhone = userPreferredPhone
            val availablePhoneNumbers = mutableSetOf<PhoneType>()
            if (!contactInfo.phoneNumberHome.isNullOrBlank()) {
                availablePhoneNumbers.add(PhoneType.HOME)
            }
            if (!contactInfo.phoneNumberMobile.isNullOrBlank()) {
                availablePhoneNumbers.add(PhoneType.MOBILE)
            }
            if (!contactInfo.phoneNumberOther.isNullOrBlank()) {
                availablePhoneNumbers.add(PhoneType.OTHER)
            }
            if (!contactInfo.phoneNumberWork.isNullOrBlank()) {
                availablePhoneNumbers.add(PhoneType.WORK)
            }
            if (availablePhoneNumbers.size == 1) {
                preferredPhone = availablePhoneNumbers.first()
            }

            var preferredEmail = userPreferredEmail
            val availableEmails = mutableSetOf<EmailType>()
            if (!contactInfo.emailFamily.isNullOrBlank()) {
                availableEmails.add(EmailType.FAMILY)
            }
            if (!contactInfo.emailHome.isNullOrBlank()) {
                // The emailHome field maps to EmailType.PERSONAL.
                availableEmails.add(EmailType.PERSONAL)
            }
            if (!contactInfo.emailOther.isNullOrBlank()) {
                availableEmails.add(EmailType.OTHER)
            }
            if (!contactInfo.emailWork.isNullOrBlank()) {
                availableEmails.add(EmailType.WORK)
            }
            if (availableEmails.size == 1) {
                preferredEmail = availableEmails.first()
            }

            person.preferredEmail = preferredEmail
            person.preferredPhone = preferredPhone
        }

        // true only toggles online and leaves the unit alone; false toggles offline and sets the
        // unit, possibly to null; null does nothing.
        private suspend fun handleOnlineAndLocalUnitForSave(
            isOnline: Boolean?,
            unitId: Long?,
            mainHousehold: Household,
        ) {
            isOnline ?: return

            moveService.toggleOnline(mainHousehold, isOnline)

            if (!isOnline) {
                mainHousehold.unitId = unitId
            }
        }

        // Each new pair is created by savePerson in its own transaction and household, and its id
        // is appended to the caller's list, which this method changes. For example, with a
        // household of A, B and C, an edited person A and a list of B plus a new D: D joins, C
        // leaves, and A and B remain.
        suspend fun updateHouseholdPersons(
            peopleToSave: List<Pair<ContactInfo, MoreInfo>>,
            personIdsNowInHouseholdThatAreNotEditedPerson: MutableList<String>,
            personId: String?,
            householdId: String,
        ) {
            peopleToSave.forEach { contactInfoMoreInfoPair ->
                savePerson(null, contactInfoMoreInfoPair.first, contactInfoMoreInfoPair.second)
                    .let { person ->
                        personIdsNowInHouseholdThatAreNotEditedPerson.add(person.id)
                    }
            }

            // Membership is read after the new persons are created, so those new ids are not yet
            // in this household.
            val personsInHouseholdOfCurrentlyEditedResult = getPersonsByHouseholdId(householdId)
            val personIdsInHousehold = personsInHouseholdOfCurrentlyEditedResult.map { it.id }

            // The edited person is always treated as staying, even though the UI list excludes
            // them.
            val personIdsFromUI = personIdsNowInHouseholdThatAreNotEditedPerson + listOf(personId)

            // Persons named by the UI but stored elsewhere; these are the joiners.
            val personIdsNowInHousehold = personIdsNowInHouseholdThatAreNotEditedPerson.filter { it !in personIdsInHousehold }

            // Stored members that the UI no longer names; each gets a new household below.
            val personIdsThatNoLongerAreInHousehold = personIdsInHousehold.filter { it !in personIdsFromUI }

            val movedPersons = personsInHouseholdOfCurrentlyEditedResult.filter { it.id in personIdsThatNoLongerAreInHousehold }
            val remainingPersons = personsInHouseholdOfCurrentlyEditedResult.filterNot { it in movedPersons }

            val mainPerson = getPeopleByIds(personIdsNowInHousehold)
            val household = householdService.findHouseholdById(householdId)
            val mainHouseholdPrivacyLevel = household.countryId?.let { countryService.getCountryById(it)?.privacyLevel }

            // If any joiner is a Cmis person, no joiner is moved; likewise, any Cmis person among
            // the leavers stops all leavers from moving.
            val movedPersonsCmisStatus = movedPersons.any { it.isCmis() }
            val mainPersonCmisStatus = mainPerson.any { it.isCmis() }

            AreaBookDatabaseService.runInTransaction {
                // Persons joining the household take over its privacy notice rules and location
                if (!mainPersonCmisStatus) {
                    // Privacy and location are handled while the person still carries the old
                    // householdId, because updateHouseholdLocationFieldsIfNeeded reads that old
                    // household.
                    mainPerson.forEach { person ->
                        handlePrivacyNoticeDueForPersonAddedToHousehold(person, mainHouseholdPrivacyLevel)
                        updateHouseholdLocationFieldsIfNeeded(household, person)
                        person.householdId = householdId
                        syncActionService.saveEntityWithAction(person, personRepository)
                    }
                }

                // Persons leaving the household get a household of their own
                if (!movedPersonsCmisStatus) {
                    // Each leaver gets a blank household that is saved before the person pointing
                    // to it.
                    movedPersons.forEach { movedPerson ->
                        val newHousehold = Household()
                        syncActionService.saveEntityWithAction(newHousehold, householdRepository)
                        movedPerson.householdId = newHousehold.id
                        syncActionService.saveEntityWithAction(movedPerson, personRepository)
                    }
                }

                // Staying members are saved without field changes.
                remainingPersons.forEach { remainingPerson ->
                    syncActionService.saveEntityWithAction(remainingPerson, personRepository)
                }
            }
        }

        // Nothing changes when the two levels are equal. For example, a person joining a household
        // with RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE from a different level gets a date 30 days
        // out. A person with that level joining a household of another level gets null. Other
        // mismatches leave the date as it is.
        private suspend fun handlePrivacyNoticeDueForPersonAddedToHousehold(
            person: Person,
            existingHouseholdPrivacyLevel: PrivacyLevel?,
        ) {
            val movedPersonPrivacyLevel = dataPrivacyService.getPrivacyLevelForPerson(person.id)
            val needToSetDueDateAsThirtyDaysOut = movedPersonPrivacyLevel != existingHouseholdPrivacyLevel && existingHouseholdPrivacyLevel == PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE
            val needToSetDueDateAsNull = movedPersonPrivacyLevel != existingHouseholdPrivacyLevel && movedPersonPrivacyLevel == PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE
            if (needToSetDueDateAsThirtyDaysOut) {
                person.privacyNoticeDueDate = LocalDate.now().plusDays(30)
            } else if (needToSetDueDateAsNull) {
                person.privacyNoticeDueDate = null
            }
        }

        // Location is copied only into a household that has none, from a joiner's old household
        // that has some; address, geocode status and coordinates move together, and the target is
        // saved.
        private suspend fun updateHouseholdLocationFieldsIfNeeded(
            existingHousehold: Household,
            personToAdd: Person,
        ) {
            if (existingHousehold.hasLocationData) {
                return
            }

            val householdToAdd = householdService.findHouseholdById(personToAdd.householdId!!)
            if (householdToAdd.hasLocationData) {
                existingHousehold.address = householdToAdd.address
                existingHousehold.geoCodeStatus = householdToAdd.geoCodeStatus
                existingHousehold.lat = householdToAdd.lat
                existingHousehold.lng = householdToAdd.lng

                syncActionService.saveEntityWithAction(existingHousehold, householdRepository)
            }
        }

        // Stamps lastDataDate with the current time and saves through a sync action. The result is
        // always true; a missing person throws.
        suspend fun unThrottlePerson(personId: String): Boolean {
            val person = getPersonById(personId)!!

            person.lastDataDate = Instant.now().toEpochMilli()
            syncActionService.saveEntityWithAction(person, personRepository)

            return true
        }

        // Passes the search parameters through with no sort setting, unlike the ordered variant
        // below.
        suspend fun getListPeople(searchPeopleParams: SearchPeopleParams) = listPersonRepository.findListPeople(searchPeopleParams)

        suspend fun getListPeopleOrderedByPersonScoreAndName(searchPeopleParams: SearchPeopleParams) =
            listPersonRepository.findListPeopleOrderedByPersonScoreAndName(searchPeopleParams, settingsService.selectedSortBy)

        // Compares by id only. The labelled return@forEach ends just the current inner lambda
        // call, so the inner scan continues; the outcome is the same because only foundInArray is
        // used.
        private suspend fun getPersonSocialMediasToDelete(
            mainPerson: Person,
            personSocialMedias: List<PersonSocialMedia>,
        ): List<PersonSocialMedia> {
            val personSocialMediasToDelete = mutableListOf<PersonSocialMedia>()
            val currentPersonSocialMedias = socialMediaService.getAllPersonSocialMediasForPerson(mainPerson.id)
            currentPersonSocialMedias.forEach { currentPersonSocialMedia ->
                var foundInArray = false
                personSocialMedias.forEach { personSocialMedia ->
                    if (personSocialMedia.id == currentPersonSocialMedia.id) {
                        foundInArray = true
                        return@forEach
                    }
                }
                if (!foundInArray) {
                    personSocialMediasToDelete.add(currentPersonSocialMedia)
                }
            }
            return personSocialMediasToDelete
        }

        // The kept entries are the caller's own objects, changed in place to carry mainPerson.id.
        private fun getAndPreparePersonSocialMedias(
            mainPerson: Person,
            personSocialMedias: List<PersonSocialMedia>,
        ): List<PersonSocialMedia> {
            val preparedPersonSocialMedias =
                personSocialMedias.mapNotNull { personSocialMedia ->
                    if (!personSocialMedia.profileName.isNullOrBlank()) {
                        personSocialMedia.personId = mainPerson.id
                        personSocialMedia
                    } else {
                        null
                    }
                }
            return preparedPersonSocialMedias
        }

        // Borrows the unit of the first of the members' households that has one. Failing that, the
        // person's household is made online, and the debug log is written only when none of those
        // households is online either.
        private suspend fun handleNoUnitIdAndNotOnlineIfAddingInvestigator(
            mainPerson: Person,
            personSaveItems: PersonSaveItems,
            mainHousehold: Household,
            alreadyCreatedPersonsInMainHousehold: List<Person>,
        ) {
            if (!isHouseholdWithNoUnitAndLocalWithInvestigator(mainPerson, personSaveItems, mainHousehold, alreadyCreatedPersonsInMainHousehold)) {
                return
            }

            // Just set it to the unit or online value from another member in the household
            val alreadyCreatedHouseholds = householdService.findHouseholdsByIds(alreadyCreatedPersonsInMainHousehold.map { it.householdId!! })
            val memberHousehold = alreadyCreatedHouseholds.firstNotNullOfOrNull { it.unitId }

            if (memberHousehold != null) {
                personSaveItems.newUnitId = memberHousehold
            } else {
                if (!alreadyCreatedHouseholds.any { it.isOnline() }) {
                    Logs.d("We have a member without a unit and not online adding an investigator without a unit and not online.")
                }

                // If we can't find a unit, we will only make this person online
                personSaveItems.newIsOnline = true
            }
        }

        // Every original member, including the edited person, gets the same do-not-contact value
        // as the form.
        private fun handleDoNotContactForHousehold(
            contactInfo: ContactInfo,
            originalPersonsInHousehold: List<Person>,
        ) {
            if (contactInfo.includeHouseholdForDoNotContact) {
                for (personFromFlow in originalPersonsInHousehold) {
                    personFromFlow.doNotContactDate = if (contactInfo.isDoNotContact) LocalDate.now().toMilliseconds() else null
                }
            }
        }

        // True only for a non-Cmis member with no unit, set now or before, who stays offline, in a
        // household where another member is an investigator and no other member is a Cmis person.
        private fun isHouseholdWithNoUnitAndLocalWithInvestigator(
            mainPerson: Person,
            personSaveItems: PersonSaveItems,
            mainHousehold: Household,
            alreadyCreatedPersonsInMainHousehold: List<Person>,
        ): Boolean {
            // If we already knew there was a unit or we just set one
            val noUnit = !(personSaveItems.newUnitId != null || mainHousehold.unitId != null)

            // Offline means the form explicitly chose offline, or the form left it unset and the
            // household is currently offline.
            val notOnline = (personSaveItems.newIsOnline == null && !mainHousehold.isOnline()) || personSaveItems.newIsOnline == false

            if (!mainPerson.isMember() ||
                mainPerson.isCmis() ||
                !noUnit ||
                !notOnline
            ) {
                return false
            }

            // There are *other* investigators but no other cmis members
            return alreadyCreatedPersonsInMainHousehold.any { it.id != mainPerson.id && it.isInvestigator() } &&
                !alreadyCreatedPersonsInMainHousehold.any { it.id != mainPerson.id && it.isCmis() }
        }

        // Referral status is adjusted after the new status is set, so it sees the recalculated
        // value.
        private suspend fun handleStatusForSave(person: Person) {
            person.status = statusCalculationService.calculatePersonStatus(person)
            statusCalculationService.adjustReferralStatus(person)
        }

        // The first member household with a non-empty address is copied whole and ends the search.
        // Otherwise the first one with coordinates becomes the backup, used only if this household
        // has no coordinates. With no backup, backupHousehold is still mainHousehold, and the copy
        // below writes its own values back.
        private suspend fun updateMainHouseholdAddress(
            mainHousehold: Household,
            alreadyCreatedPersonsInMainHousehold: List<Person>,
        ) {
            var backupHousehold = mainHousehold
            val alreadyCreatedPersonHouseholds =
                householdService.findHouseholdsByIds(alreadyCreatedPersonsInMainHousehold.map { it.householdId!! })

            alreadyCreatedPersonHouseholds
                .forEach { alreadyCreatedPersonHousehold ->
                    if (!alreadyCreatedPersonHousehold.address.isNullOrEmpty()) {
                        mainHousehold.address = alreadyCreatedPersonHousehold.address
                        mainHousehold.lat = alreadyCreatedPersonHousehold.lat
                        mainHousehold.lng = alreadyCreatedPersonHousehold.lng
                        mainHousehold.geoCodeStatus = alreadyCreatedPersonHousehold.geoCodeStatus
                        return
                    }

                    // The identity check keeps only the first household with coordinates as the
                    // backup.
                    if (backupHousehold === mainHousehold && alreadyCreatedPersonHousehold.getLatLong() != null) {
                        backupHousehold = alreadyCreatedPersonHousehold
                    }
                }

            if (mainHousehold.getLatLong() == null) {
                mainHousehold.address = backupHousehold.address
                mainHousehold.lat = backupHousehold.lat
                mainHousehold.lng = backupHousehold.lng
                mainHousehold.geoCodeStatus = backupHousehold.geoCodeStatus
            }
        }

        // Skipped when any Cmis person is involved or the household already has a non-blank
        // address; otherwise updateMainHouseholdAddress borrows from other members.
        suspend fun updateMainHouseholdAddressIfNeeded(
            mainPerson: Person,
            mainHousehold: Household,
            alreadyCreatedPersonsInMainHousehold: List<Person>,
        ) {
            if (mainPerson.isCmis() ||
                alreadyCreatedPersonsInMainHousehold.any { it.isCmis() } ||
                !mainHousehold.address.isNullOrBlank()
            ) {
                return
            }

            // mainHousehold will be modified in the function
            updateMainHouseholdAddress(mainHousehold, alreadyCreatedPersonsInMainHousehold)
        }

        // A null address ends processing, so pin changes are ignored too. A new or moved pin
        // stores its coordinates as PIN_DROPPED. A removed pin, or a new address without any pin,
        // clears the coordinates for geocoding. For example, a changed address on a household with
        // a pin that is still in place keeps the coordinates and updates only the address.
        fun handleAddressLatLngAndGeocodeStatusForSave(
            newAddress: String?,
            droppedPinLatLong: LatLong?,
            household: Household,
            persons: List<Person>,
        ) {
            if (persons.any { it.isCmis() } ||
                newAddress == null
            ) {
                return
            }

            val isPinMoved =
                droppedPinLatLong != null &&
                    (
                        !household.isPinDropped() ||
                            (household.isPinDropped() && household.getLatLong() != droppedPinLatLong)
                    )
            val isPinRemoved = household.isPinDropped() && droppedPinLatLong == null
            // Compares the raw form value with the stored address.
            val isAddressChanged = household.address != newAddress

            // True when a pin existed before or one is being placed now; a changed address never
            // clears the coordinates of a pinned household.
            val isPinDropped = household.isPinDropped() || isPinMoved

            if (isPinMoved) {
                household.geoCodeStatus = HouseholdGeoCodeStatus.PIN_DROPPED
                household.lng = droppedPinLatLong!!.longitude
                household.lat = droppedPinLatLong.latitude
            } else if ((isAddressChanged && !isPinDropped) || isPinRemoved) {
                household.geoCodeStatus = HouseholdGeoCodeStatus.NEEDS_GEOCODE
                household.lat = null
                household.lng = null
            }

            if (isAddressChanged) {
                // Stored trimmed, and not rewritten when the value is equal.
                household.address = newAddress.trimToEmpty()
            }
        }

        // All three change calls run because the list is built before any() is checked, so each
        // date is updated even after an earlier one reports a change. Nothing is saved when none
        // changed.
        suspend fun saveBaptismDates(
            personId: String,
            scheduledBaptismDate: LocalDate?,
            baptismDate: LocalDate?,
            confirmationDate: LocalDate?,
        ) {
            val person = getPersonById(personId)!!
            // Taken out of the list so its result can decide whether status needs recalculating.
            val isConfirmationDateChanged = person::confirmationDate.change(confirmationDate)

            val isAnyChanged =
                listOf(
                    person.changeScheduledBaptismDate(scheduledBaptismDate),
                    person::baptismDate.change(baptismDate),
                    isConfirmationDateChanged,
                ).any { it }

            if (!isAnyChanged) {
                return
            }

            if (isConfirmationDateChanged) {
                // Only a confirmation date change triggers status recalculation.
                person.status = statusCalculationService.calculatePersonStatus(person)
            }

            AreaBookDatabaseService.runInTransaction {
                syncActionService.saveEntityWithAction(person, personRepository)
                // Marks the person's covenant path records unsynced in the same transaction as the
                // person save.
                storeCovenantPathRepository.markPersonAsUnSynced(person.id)
            }
        }

        suspend fun getNonCmisPersonsByPhoneNumber(phoneNumber: String): List<Person> = personRepository.findNonCmisPersonsByPhoneNumber(phoneNumber)

        // All three must hold, so turning the feature off hides the returning flag without
        // changing stored data.
        fun isReturningMember(person: Person): Boolean = Feature.RETURNING_MEMBERS.isEnabled() && person.isReturningMember && person.isMember()

        suspend fun getNotSentNoticesCount() = personRepository.getNotSentNoticesCount()

        suspend fun getPendingNoticesCount() = personRepository.getPendingNoticesCount()

        // The repository gets the menu sort type and the current sort setting.
        suspend fun getNotSentNoticesPersons(selectedSortType: MenuActionItemType): List<ListPersonSacramentLesson> {
            val searchPeopleParams =
                SearchPeopleParams().apply {
                    isNotSentNotice = true
                    isExcludeMembers = true
                    isExcludeFollowedOnly = true
                }
            return listPersonRepository.findNotSendNoticesPersons(selectedSortType, settingsService.selectedSortBy)
        }

        // Sort follows the current setting, as in the other list queries.
        suspend fun getPendingNoticesPersons(): List<ListPerson> =
            listPersonRepository.findPendingNoticesPersons(settingsService.selectedSortBy)

        // Upserts one last-viewed row per person, keyed by personId, with the current time;
        // createAreaBookDataIfNeeded runs inside the same transaction.
        suspend fun updateLastViewed(personId: String) {
            AreaBookDatabaseService.runInTransaction {
                val lastViewed =
                    personLastViewedRepository.findById(personId)
                        ?: PersonLastViewed().apply { id = personId }

                lastViewed.lastViewed = Instant.now().toEpochMilli()
                personLastViewedRepository.save(lastViewed)

                syncActionService.createAreaBookDataIfNeeded(lastViewed)
            }
        }

        // One lookup per group membership; missing persons are skipped, and the order follows the
        // group rows.
        suspend fun getPersonsForGroup(groupId: String): List<Person> {
            val persons = mutableListOf<Person>()
            val personGroups = personGroupRepository.findPersonGroups(groupId)
            personGroups.forEach { personGroup ->
                val person = getPersonById(personGroup.personId)
                if (person != null) {
                    persons.add(person)
                }
            }
            return persons
        }

        suspend fun getPersonsAvailableForReferralFeedbackCount() = personRepository.findPersonsAvailableForReferralFeedbackCount()

        suspend fun getUncontactedReferralsWithOffersCount() = personRepository.findUncontactedReferralsWithOffersCount()

        // Ids that match no person are simply absent from the update.
        suspend fun updateGoalLastUpdatedDate(personIds: List<String>) {
            val persons = getPeopleByIds(personIds)

            updateGoalLastUpdatedDateForPersons(persons)
        }

        // Every person gets the same timestamp and is saved with personRepository.save, not
        // through a sync action.
        suspend fun updateGoalLastUpdatedDateForPersons(persons: List<Person>) {
            val goalsLastUpdatedDate = Instant.now().toEpochMilli()
            persons.forEach { person ->
                person.goalsLastUpdatedDate = goalsLastUpdatedDate
                personRepository.save(person)
            }
        }

        // Does nothing when the person is not found.
        suspend fun setShowOnProgressRecordForPerson(
            personId: String,
            checked: Boolean,
        ) {
            personRepository.findById(personId)?.also { person ->
                AreaBookDatabaseService.runInTransaction {
                    person.isShowOnProgressRecord = checked
                    syncActionService.saveEntityWithAction(person, personRepository)
                }
            }
        }

        // Saves the given instance as it is, without opening a transaction here.
        suspend fun persistShowOnProgressRecord(person: Person, isChecked: Boolean) {
            person.isShowOnProgressRecord = isChecked
            syncActionService.saveEntityWithAction(person, personRepository)
        }

        // Builds a new covenant path record from the given scheduled date and the person's current
        // baptism and confirmation dates. Referral status is adjusted first, and the person is
        // then saved with personRepository.save.
        suspend fun persistBaptismDates(person: Person, scheduledBaptismDate: LocalDate) {
            statusCalculationService.adjustReferralStatus(person)

            val storeCovenantPath = StoreCovenantPath()
            storeCovenantPath.setPersonId(person.id)
            storeCovenantPath.scheduledBaptismDate = scheduledBaptismDate
            storeCovenantPath.baptismDate = person.baptismDate
            storeCovenantPath.confirmationDate = person.confirmationDate

            syncActionService.saveEntityWithAction(
                storeCovenantPath,
                storeCovenantPathRepository
            )

            personRepository.save(person)
        }

        // Picks the target household id. Adding Cmis members uses the household of the first Cmis
        // person in personsToAdd, and throws if there is none. Removing Cmis members creates and
        // saves a copy of the existing household. Otherwise householdId is used.
        suspend fun updateHouseholdPersons(
            isAddingCmisMembers: Boolean,
            personsToAdd: List<Person>,
            isRemovingCmisMembers: Boolean,
            existingHousehold: Household,
            householdId: String,
            personsToRemove: List<Person>,
            existingHouseholdPrivacyLevel: PrivacyLevel,
            personsStayingInHousehold: List<Person>
        ) {
            val newCmisHouseholdId = when {
                isAddingCmisMembers -> personsToAdd.first { it.isCmis() }.householdId
                isRemovingCmisMembers -> {
                    var newHousehold = householdService.copyHousehold(existingHousehold)
                    syncActionService.saveEntityWithAction(newHousehold, householdRepository)
                    newHousehold.id
                }
                else -> householdId
            }

            // Each non-Cmis person removed gets its own saved copy of the existing household;
            // removed Cmis persons keep their household id.
            personsToRemove.forEach { removedPerson: Person ->
                val personIsCmis = removedPerson.isCmis()
                if (!personIsCmis) {
                    val newHousehold = householdService.copyHousehold(existingHousehold)
                    syncActionService.saveEntityWithAction(newHousehold, householdRepository)
                    removedPerson.householdId = newHousehold.id
                    syncActionService.saveEntityWithAction(removedPerson, personRepository)
                }
            }

            // Privacy and location are handled before householdId is reassigned, since the
            // location step reads the person's old household.
            personsToAdd.forEach { addedPerson: Person ->
                handlePrivacyNoticeDueForPersonAddedToHousehold(addedPerson, existingHouseholdPrivacyLevel)
                updateHouseholdLocationFieldsIfNeeded(existingHousehold, addedPerson)

                addedPerson.householdId = newCmisHouseholdId
                syncActionService.saveEntityWithAction(addedPerson, personRepository)
            }

            // When Cmis members join or leave, the staying members also move to the target id. For
            // example, removing Cmis members moves everyone staying to the new copy while the Cmis
            // members keep the original household.
            if (isRemovingCmisMembers || isAddingCmisMembers) {
                personsStayingInHousehold.forEach { person ->
                    person.householdId = newCmisHouseholdId
                    syncActionService.saveEntityWithAction(person, personRepository)
                }
            }
        }
    }
