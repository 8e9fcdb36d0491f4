/*
 * Reads person referrals, their offer items and lesson topics through DAOs taken from the database
 * wrapper. Most lookups come as a plain fetch plus a loaded variant that passes the result through
 * addLoadedData. That step attaches the referral's offer items and a member-driven-initiative flag
 * built from ids supplied by OfferService. Template-offer checks reduce to a count query compared
 * against zero.
 */
package org.valnoria.areabook.core.domain.referrals

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.offer.OfferService
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonReferral

class PersonReferralService(private val offerService: OfferService, private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper) {

    /**
     * Each list the DAO emits becomes its first element, or null when the list is empty; this is
     * the latest referral only because the query sorts newest first.
     */
    fun getLatestPersonReferralFlow(personId: String) = personReferralDao.findPersonReferralsByPersonIdSortedByLatestFlow(personId).mapLatest { it.getOrNull(0) }

    /**
     * A missing referral is returned as null without extra queries, since addLoadedData returns
     * early on null.
     */
    suspend fun getLatestPersonReferralWithPersonOfferItemsLoadedByPersonId(personId: String): PersonReferral? {
        val personReferral = getLatestPersonReferral(personId)
        addLoadedData(personReferral)
        return personReferral
    }

    suspend fun getLatestPersonReferral(personId: String) =
        personReferralDao.findLatestPersonReferralByPersonId(personId)

    suspend fun getPersonReferralWithPersonOfferItemsLoadedById(personReferralId: String): PersonReferral? {
        val personReferral = getPersonReferral(personReferralId)
        addLoadedData(personReferral)
        return personReferral
    }

    suspend fun getPersonReferral(personReferralId: String) =
        personReferralDao.findById(PersonReferral::class.java, personReferralId)

    /**
     * Runs one offer-item query per referral and sets only loadedPersonOfferItems; unlike
     * addLoadedData, it leaves the member-driven-initiative flag untouched.
     */
    suspend fun getAllPersonReferralsWithLoadedOfferItemsForPersonIdSorted(personId: String): List<PersonReferral> {
        val referrals = personReferralDao.findPersonReferralsByPersonIdSortedByLatest(personId)
        referrals.forEach {
            it.loadedPersonOfferItems = personOfferItemDao.findPersonOfferItemsByPersonReferralId(it.id)
        }

        return referrals
    }

    /**
     * Gives false without querying unless the person is INTERESTED and has no doNotContactDate; a
     * null preferred language is passed to the count as 0.
     */
    suspend fun hasTemplateOffersByPerson(person: Person) = if (person.status == PersonStatus.INTERESTED && person.doNotContactDate == null) {
        personOfferItemDao.countPersonTemplateOffersByPersonIdAndLanguageId(person.id, person.preferredLanguageId ?: 0) > 0
    } else false

    suspend fun hasTemplateOffersByPersonIdAndLanguageId(personId: String, languageId: Long?) = personOfferItemDao.countPersonTemplateOffersByPersonIdAndLanguageId(personId, languageId ?: 0) > 0

    suspend fun getAllMediaOffersOnPersonOfferItems(personId: String) = personOfferItemDao.findAllMediaOffersByPersonId(personId)

    fun getDefaultLessonTopicFlow() = lessonTopicDao.findDefaultLessonTopicFlow()

    fun getLessonTopicByIdFlow(topicId: String) = lessonTopicDao.findLessonTopicByIdFlow(topicId)

    /**
     * Suspends until the flow's first emission and returns it as a one-time snapshot.
     */
    suspend fun getPersonOfferItemsByPersonId(personId: String) = personOfferItemDao.findPersonOfferItemsByPersonIdFlow(personId).first()

    /**
     * Checks if a feedback prompt should be shown for the given referral
     */
    fun showReferralFeedback(
        person: Person,
        personReferrals: List<PersonReferral>
    ): Boolean {
        return false
    }

    /**
     * Checks if a feedback prompt should be shown for the most recent referral
     */
    suspend fun showReferralFeedback(
        person: Person
    ): Boolean {
        return false
    }

    /**
     * The initiative offer ids are fetched before the items; the flag becomes true if any item's
     * offerItemId is among them, so an empty item list gives false.
     */
    private suspend fun addLoadedData(referral: PersonReferral?) {
        if (referral == null) return

        val memberDrivenInitiativesOfferIds = offerService.getMemberDrivenInitiativeOfferIds()

        val loadedPersonOfferItems = personOfferItemDao.findPersonOfferItemsByPersonReferralId(referral.id)
        referral.loadedPersonOfferItems = loadedPersonOfferItems
        referral.loadedHasMemberDrivenInitiativeOfferItem =
            referral.loadedPersonOfferItems!!.any { offerItem ->
                offerItem.offerItemId in memberDrivenInitiativesOfferIds
            }
    }

    /**
     * These getters re-read the wrapper's database on every access instead of holding a DAO
     * reference.
     */
    private val lessonTopicDao get() = areaBookDatabaseWrapper.database.lessonTopicDao
    private val personReferralDao get() = areaBookDatabaseWrapper.database.personReferralDao
    private val personOfferItemDao get() = areaBookDatabaseWrapper.database.personOfferItemDao

}
