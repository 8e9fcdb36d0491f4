/*
 * Reads SocialMedia rows in four ways: the active ones by name, the ones that are active and
 * allowed for privacy notices, a single row by id, and a Flow of all rows.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.SocialMedia

@Dao
interface SocialMediaDao : BaseAreaBookIdEntityDao<SocialMedia> {
    @Query("SELECT * FROM SocialMedia WHERE active = 1 ORDER BY name")
    fun findAllActiveSorted(): List<SocialMedia>

    /**
     * This includes inactive rows and has no ORDER BY, so the emitted order is not set.
     */
    @Query("SELECT * FROM SocialMedia")
    fun findAllSocialMediasSortedFlow(): Flow<List<SocialMedia>>

    @Query("SELECT * FROM SocialMedia WHERE isAllowedForPrivacyNotice = 1 AND active = 1")
    fun findAllSocialMediasAllowedForPrivacyNotice(): List<SocialMedia>

    /**
     * Returns null when no row has the id.
     */
    @Query("SELECT * FROM SocialMedia WHERE id = :id")
    fun findById(id: Long): SocialMedia?

}
