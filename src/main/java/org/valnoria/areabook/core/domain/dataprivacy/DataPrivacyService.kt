/*
 * Builds a localized privacy-notice link and answers privacy-level questions about people, using
 * the DAO of whichever database the wrapper holds at call time. Both URL overloads end in the
 * string-code version. The one-shot level lookup takes the first value of the same flow that
 * observers collect, so both give the same answer.
 */
package org.valnoria.areabook.core.domain.dataprivacy

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.extensions.getChurchWebsiteIso3Code
import org.valnoria.areabook.database.dao.DataPrivacyDao
import org.valnoria.areabook.database.entities.Language

const val PRIVACY_NOTICE_GRACE_PERIOD_DAYS = 30L

@Reusable
class DataPrivacyService @Inject constructor(
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    /**
     * A null language, or a language whose iso3Code is null, reaches the other overload as null
     * and so gets the English fallback.
     */
    fun getPrivacyNoticeUrl(language: Language?): String = getPrivacyNoticeUrl(language?.iso3Code)

    fun getPrivacyNoticeUrl(iso3Code: String?): String {
        // Falls back to English when no language is given
        val churchWebsiteIso3Code = getChurchWebsiteIso3Code(iso3Code ?: "eng")
        return "https://www.churchofjesuschrist.org/legal/privacy-notice?lang=${churchWebsiteIso3Code}&country=go"
    }

    /**
     * Looked up on every access rather than kept in a field, so it always uses the wrapper's
     * current database.
     */
    private val dataPrivacyDao: DataPrivacyDao
        get() = areaBookDatabaseWrapper.database.dataPrivacyDao


    /**
     * Suspends until the DAO flow emits once and returns that value, which may be null.
     */
    suspend fun getPrivacyLevelForPerson(personId: String): PrivacyLevel? = getPrivacyLevelForPersonFlow(personId).first()

    fun getPrivacyLevelForPersonFlow(personId: String): Flow<PrivacyLevel?> {
        return dataPrivacyDao.findPrivacyLevelForPersonFlow(personId)
    }

    /**
     * True when at least one of the listed people has a level other than FULL_ABP. For example,
     * three IDs with one person at a different level give a count of 1, so the result is true.
     */
    suspend fun isAnyPersonNotFullAbpPrivacyLevel(personIds: List<String>): Boolean =
        dataPrivacyDao.countPeopleByPrivacyLevelOtherThan(personIds, PrivacyLevel.FULL_ABP) > 0

}
