/*
 * Reads person referrals from the referral repository and, for the two single-referral lookups,
 * fills loadedPersonOfferItems with a second query on the referral's id. The list lookup returns
 * the repository's sorted result as is, with no offer items loaded.
 */
package org.valnoria.areabook.domain

import javax.inject.Inject
import org.valnoria.areabook.data.entities.PersonReferral
import org.valnoria.areabook.data.repositories.PersonOfferItemRepository
import org.valnoria.areabook.data.repositories.PersonReferralRepository

class PersonReferralService @Inject constructor(
    private val personReferralRepository: PersonReferralRepository,
    private val personOfferItemRepository: PersonOfferItemRepository
) {

    suspend fun getLatestPersonReferralWithPersonOfferItemsLoadedByPersonId(personId: String): PersonReferral? {
        // When the person has no referral this returns null and the offer-item query never runs.
        return personReferralRepository.findLatestPersonReferralByPersonId(personId)?.apply {
            loadedPersonOfferItems = personOfferItemRepository.findPersonOfferItemsByPersonReferralId(id)
        }
    }

    suspend fun getPersonReferralWithPersonOfferItemsLoadedById(personReferralId: String): PersonReferral? {
        return personReferralRepository.findById(personReferralId)?.apply {
            loadedPersonOfferItems = personOfferItemRepository.findPersonOfferItemsByPersonReferralId(id)
        }
    }

    suspend fun getAllPersonReferralsForPersonIdSorted(personId: String): List<PersonReferral?> {
        return personReferralRepository.findPersonReferralsByPersonIdSortedByLatest(personId)
    }
}
