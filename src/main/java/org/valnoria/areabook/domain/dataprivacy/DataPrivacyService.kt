/*
 * Passes privacy-level questions about people through to DataPrivacyRepository and returns its
 * answers as the service's results.
 */
package org.valnoria.areabook.domain.dataprivacy

import javax.inject.Inject
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.repositories.DataPrivacyRepository

const val PRIVACY_NOTICE_GRACE_PERIOD_DAYS = 30L

class DataPrivacyService @Inject constructor(
    private val dataPrivacyRepository: DataPrivacyRepository
) {

    suspend fun getPrivacyLevelForPerson(personId: String): PrivacyLevel? {
        return dataPrivacyRepository.findPrivacyLevelForPerson(personId)
    }

    /**
     * Returns true if the repository counts at least one of the given people whose privacy level
     * is not FULL_ABP.
     */
    suspend fun isAnyPersonNotFullAbpPrivacyLevel(personIds: List<String>): Boolean {
        return dataPrivacyRepository.countPeopleByPrivacyLevelOtherThan(personIds, PrivacyLevel.FULL_ABP) > 0
    }
}
