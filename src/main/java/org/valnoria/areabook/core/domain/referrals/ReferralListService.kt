/*
 * Builds and caches the referral list and a narrower suggested-referral list. Referrals come from
 * the repository, each person is given offer, ad-vendor and member-referral flags, and the result
 * is stored in the shared cache. The suggested list is derived from the cached referral list by
 * further filtering. Both cached flows load on demand when their cache slot is null, so
 * invalidateCaches forces a reload while initCache fills the slots eagerly.
 * personShowsOnReferralList is a separate check on a single person and referral.
 */
package org.valnoria.areabook.core.domain.referrals

import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonReferralStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.ad.AdService
import org.valnoria.areabook.core.domain.offer.OfferService
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.database.dao.PersonDao
import org.valnoria.areabook.database.dao.PersonEventDao
import org.valnoria.areabook.database.dao.PersonOfferItemDao
import org.valnoria.areabook.database.dao.PersonReferralDao
import org.valnoria.areabook.database.entities.ENGLISH_CLASS_OFFER_ITEM_ID
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonReferral
import org.valnoria.areabook.database.repositories.ListPersonRepository

/**
 * Holds no list state of its own: the lists live in referralListCache, and the DAOs are read from
 * the database wrapper on every use.
 */
class ReferralListService(
    private val listPersonRepository: ListPersonRepository,
    private val offerService: OfferService,
    private val adService: AdService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
    private val referralListCache: ReferralListCache,
) {

    /**
     * Whether the referral list is cached now: a save that finds it empty has no cached copy to invalidate.
     */
    val referralListPersonsCached: Boolean get() = referralListCache.cachedReferralList.value != null

    /**
     * Emits the cached referral list. When the slot is null, it loads the list once through
     * getReferralListPersonsFlow and writes it back so later collectors reuse it. transformLatest
     * drops a load still in progress if the slot changes meanwhile.
     */
    val cachedReferralListPersonsFlow: Flow<List<ListPerson>> =
        referralListCache.cachedReferralList.transformLatest { referralListPersons ->
            if (referralListPersons == null) {
                val referralListPersons = getReferralListPersonsFlow().first()
                referralListCache.cachedReferralList.value = referralListPersons
                emitAll(flowOf(referralListPersons))
            } else {
                emitAll(flowOf(referralListPersons))
            }
        }
            .flowOn(Dispatchers.IO)

    /**
     * Uses the same load-on-null pattern for the suggested list. Its loader reads
     * cachedReferralListPersonsFlow, so an empty referral cache is filled on the way.
     */
    val cachedSuggestedReferralListPersonsFlow: Flow<List<ListPerson>> =
        referralListCache.cachedSuggestedReferralList.transformLatest { suggestedReferralListPersons ->
            if (suggestedReferralListPersons == null) {
                val suggestedReferralListPersons = getSuggestedReferralsListPersons()
                referralListCache.cachedSuggestedReferralList.value = suggestedReferralListPersons
                emitAll(flowOf(suggestedReferralListPersons))
            } else {
                emitAll(flowOf(suggestedReferralListPersons))
            }
        }
            .flowOn(Dispatchers.IO)

    /**
     * Counts referral attempt events from the referral date up to now, both in epoch millis.
     * Returns null when the person has no referral date, and the suggestion filters treat null
     * like no attempts.
     */
    private suspend fun getNumberOfContactAttempts(listPerson: ListPerson): Int? {
        val referralDate = listPerson.referralDate
                ?: return null

        val referralRangeStartDate = Instant.now().toEpochMilli()
        return getPersonEventDao().countReferralAttemptsBetweenRangeOfDates(
            personId = listPerson.id,
            startDate = referralDate,
            endDate = referralRangeStartDate,
        )
    }

    private fun getPersonDao(): PersonDao = areaBookDatabaseWrapper.database.personDao
    private fun getPersonEventDao(): PersonEventDao = areaBookDatabaseWrapper.database.personEventDao
    private fun getPersonOfferItemDao(): PersonOfferItemDao = areaBookDatabaseWrapper.database.personOfferItemDao
    private fun getPersonReferralDao(): PersonReferralDao = areaBookDatabaseWrapper.database.personReferralDao

    /**
     * Narrows the first cached referral list in steps. It drops contacted referrals, keeps people
     * with at most one attempt, keeps those whose last event is before today or absent, and keeps
     * those with no upcoming event. The filters build new lists but share the ListPerson objects,
     * so loaded counts and next-event dates are written onto the people held in the referral
     * cache.
     */
    internal suspend fun getSuggestedReferralsListPersons(): List<ListPerson> {
        return cachedReferralListPersonsFlow.mapLatest { referralListPersons ->
            referralListPersons
                .filter { it.referralStatus != PersonReferralStatus.CONTACTED }
                .apply {
                    this.forEach { listPerson ->
                        if (listPerson.referralStatus == PersonReferralStatus.ATTEMPTED) {
                            listPerson.loadedReferralNumberOfContactAttempts = getNumberOfContactAttempts(listPerson)
                        }
                    }
                }
                .filter { listPerson ->
                    val numberOfContactAttempts = listPerson.loadedReferralNumberOfContactAttempts
                    // Only ATTEMPTED people were just counted; everyone else keeps their existing
                    // value, which passes as long as it is null.
                    numberOfContactAttempts == null || numberOfContactAttempts <= 1
                }
                .filter { listPerson ->
                    listPerson.lastEventDate?.toLocalDate()?.isBefore(LocalDate.now()) != false
                }
                .apply {
                    // Looks up the next event only for people without one, so a stored -1 is not
                    // looked up again, and the next filter keeps only -1.
                    this.forEach { listPerson ->
                        if (listPerson.nextEventDate == null) {
                            // -1 marks a person without an upcoming event
                            listPerson.nextEventDate = getPersonEventDao().findNextEventDate(listPerson.id, Instant.now().toEpochMilli()) ?: -1L
                            getPersonDao().save(getPersonDao().findById(Person::class.java, listPerson.id)!!)
                        }
                    }
                }
                .filter { listPerson ->
                    listPerson.nextEventDate == -1L
                }
                .let { list ->
                    if (list.size > 8) {
                        // Applies only when more than 8 people are left, and then keeps just those
                        // with no recorded attempts. For example, 10 people with counts 0, 0, 1
                        // and seven nulls shrink to 9. With 8 or fewer people, someone with one
                        // attempt stays.
                        list.filter { listPerson ->
                            val numberOfContactAttempts = listPerson.loadedReferralNumberOfContactAttempts
                            numberOfContactAttempts == null || numberOfContactAttempts == 0
                        }
                    } else {
                        list
                    }
                }
                .sortedByDescending { listPerson ->
                    listPerson.referralDate
                }
        }.first()
    }

    /**
     * Reads one snapshot of the person's offer items. The first item with a campaign id sets the
     * ad vendor. Each flag is then OR-ed across the items, starting from its earlier value, with
     * null counting as false. The loop stops once all three flags are true, and with no items the
     * flags stay unchanged.
     */
    private suspend fun loadOfferBasedReferralInferences(listPerson: ListPerson, memberDrivenInitiativeOfferIds: List<Long>) {
        getPersonOfferItemDao().findPersonOfferItemsByPersonIdFlow(listPerson.id).first().let { personOfferItems ->
            personOfferItems.firstOrNull { it.boncomCampaignId != null }?.boncomCampaignId?.let { adCampaignId ->
                listPerson.loadedAdVendor = adService.getAdVendor(adCampaignId)
            }

            personOfferItems.forEach { personOfferItem ->

                listPerson.loadedHasMediaField = (listPerson.loadedHasMediaField == true || personOfferItem.hasMediaField)

                listPerson.loadedHasEnglishClassOffer = (listPerson.loadedHasEnglishClassOffer == true || (personOfferItem.offerItemId == ENGLISH_CLASS_OFFER_ITEM_ID))

                listPerson.loadedHasMemberDrivenInitiativeOffer = (listPerson.loadedHasMemberDrivenInitiativeOffer == true || (memberDrivenInitiativeOfferIds.contains(personOfferItem.offerItemId)))

                if (listPerson.loadedHasMediaField == true && listPerson.loadedHasEnglishClassOffer == true && listPerson.loadedHasMemberDrivenInitiativeOffer == true) {
                    return
                }
            }
        }
    }

    private suspend fun loadReferralFromMemberSystem(listPerson: ListPerson) {
        if (listPerson.foundByPersonId == null)
            return
        // Runs when the finder's status is unknown or a member; a non-member finder leaves the
        // flag as it was.
        if (listPerson.foundByPersonStatus?.isMember != false) {
            getPersonReferralDao().countMemberPersonReferrals(listPerson.id)
                .let { memberPersonReferrals ->
                    listPerson.loadedReferralFromMemberSystem = memberPersonReferrals > 0
                }
        }
    }

    /**
     * For each list the repository emits, fetches the member-driven initiative offer ids once,
     * enriches every person in turn on the IO dispatcher, and re-emits the same list. mapLatest
     * abandons the enrichment when a newer list arrives.
     */
    fun getReferralListPersonsFlow(): Flow<List<ListPerson>> {
        return listPersonRepository.findReferralsToContactFlow(
            SearchPeopleParams()
        )
            .mapLatest { persons ->
                val memberDrivenInitiativeOfferIds = offerService.getMemberDrivenInitiativeOfferIds()
                persons.forEach { listPerson ->
                    loadOfferBasedReferralInferences(listPerson, memberDrivenInitiativeOfferIds)
                    loadReferralFromMemberSystem(listPerson)
                }
                persons
            }
            .flowOn(Dispatchers.IO)
    }

    /**
     * The referral list is filled before the suggested list, because the suggested list reads the
     * cached referral list and would otherwise load it a second time.
     */
    suspend fun initCache() {
        referralListCache.cachedReferralList.value = getReferralListPersonsFlow().first()
        if (Feature.PLANNING_SUGGESTION.isEnabled()) {
            referralListCache.cachedSuggestedReferralList.value = getSuggestedReferralsListPersons()
        }
    }

    /**
     * Collectors of the cached flows see null and reload their lists.
     */
    fun invalidateCaches() {
        referralListCache.cachedReferralList.value = null
        referralListCache.cachedSuggestedReferralList.value = null
    }

    /**
     * True only for a primary-owned, non-member, not-cancelled person with a created referral and
     * no do-not-contact date. A contacted referral is also excluded if the person was taught on or
     * after the referral's creation, or is a dropped investigator. For example, a set contactDate
     * with createdDate 100 and lastTaughtDate 150 gives false. The createdDate null check also
     * lets the later terms use personReferral as non-null.
     */
    fun personShowsOnReferralList(person: Person, personReferral: PersonReferral?): Boolean {
        return if (
            (personReferral?.createdDate != null)
                    && person.doNotContactDate == null
                    && person.status != PersonStatus.CANCELLED_REFERRAL
                    && !person.status.isMember
                    && !(
                    personReferral.contactDate != null
                            && person.lastTaughtDate != null
                            && person.lastTaughtDate!! >= personReferral.createdDate!!)
                    && !(
                    personReferral.contactDate != null
                            && person.status.isDroppedInvestigator)
                            && person.ownerStatus == PersonOwnerStatus.PRIMARY
        ) true else false
    }
}
