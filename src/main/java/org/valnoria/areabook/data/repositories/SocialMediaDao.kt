/*
 * Room queries returning SocialMedia lists; the status queries sort by label, while the
 * privacy-notice query ignores status and sorts by sortOrder.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.SocialMedia

@Dao
interface SocialMediaDao : BaseAreaBookIdEntityDao<SocialMedia> {

    /**
     * Keeps every status but REMOVED, so it may return more rows than the ACTIVE-only query.
     */
    @Query("SELECT * FROM SocialMedia WHERE status != 'REMOVED' ORDER BY label")
    fun findAllSocialMediasSorted(): List<SocialMedia>

    /**
     * isAllowedForPrivacyNotice is stored as an integer flag, and only 1 counts as allowed.
     */
    @Query("SELECT * FROM SocialMedia WHERE isAllowedForPrivacyNotice = 1 ORDER BY sortOrder")
    fun findAllSocialMediasAllowedForPrivacyNotice(): List<SocialMedia>

    @Query("SELECT * FROM SocialMedia WHERE status = 'ACTIVE' ORDER BY label")
    fun findAllActiveSorted(): List<SocialMedia>
}
