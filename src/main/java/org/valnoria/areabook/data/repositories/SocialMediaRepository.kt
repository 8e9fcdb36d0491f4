/*
 * Repository exposing the three SocialMedia list queries as suspend functions that call the
 * blocking DAO methods directly, using the DAO from the shared AreaBookDatabaseService database.
 */
package org.valnoria.areabook.data.repositories

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.SocialMedia
import javax.inject.Inject

class SocialMediaRepository @Inject constructor(
) :
    BaseAreaBookIdEntityRepository<SocialMedia>(SocialMedia::class.java) {


    override fun getDao() = AreaBookDatabaseService.database.socialMediaDao

    /**
     * Excludes only REMOVED rows; use findAllActiveSorted for ACTIVE ones alone.
     */
    suspend fun findAllSocialMediasSorted(): List<SocialMedia> {
        return getDao().findAllSocialMediasSorted()
    }

    suspend fun findAllSocialMediasAllowedForPrivacyNotice(): List<SocialMedia> {
        return getDao().findAllSocialMediasAllowedForPrivacyNotice()
    }

    suspend fun findAllActiveSorted(): List<SocialMedia> {
        return getDao().findAllActiveSorted()
    }
}
