/*
 * Reads, deletes and counts ReferralInsightsPerson rows, either across the whole table or for one
 * area, district or zone. The find methods return full rows, and deleteByAreaIds clears several
 * areas in one statement. The count methods tally referrals by contact state. Every count uses
 * COUNT(DISTINCT(uuid)), so a uuid stored on several rows counts once, and rows with a null uuid
 * are not counted at all.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.valnoria.areabook.database.entities.ReferralInsightsPerson

@Dao
interface ReferralInsightsPersonDao : BaseAreaBookIdEntityDao<ReferralInsightsPerson> {

    @Transaction
    @Query("SELECT * FROM ReferralInsightsPerson WHERE areaId = :areaId")
    fun findByAreaId(areaId: Long): List<ReferralInsightsPerson>

    @Transaction
    @Query("SELECT * FROM ReferralInsightsPerson WHERE districtId = :districtId")
    fun findByDistrictId(districtId: Long): List<ReferralInsightsPerson>

    @Transaction
    @Query("SELECT * FROM ReferralInsightsPerson WHERE zoneId = :zoneId")
    fun findByZoneId(zoneId: Long): List<ReferralInsightsPerson>

    /**
     * Deletes every row whose areaId is in the list. Ids that match no row change nothing.
     */
    @Transaction
    @Query("DELETE FROM ReferralInsightsPerson WHERE areaId in (:areaIds)")
    fun deleteByAreaIds(areaIds: List<Long>)

    /**
     * Uncontacted means contactAttempted = 0. For example, the rows (uuid A, area 1) and (uuid A,
     * area 2), both unattempted, give 1 here. The per-area count gives 1 for area 1 and 1 for area
     * 2.
     */
    @Query("""SELECT COUNT(DISTINCT(uuid))
        FROM ReferralInsightsPerson WHERE contactAttempted = 0""")
    fun countUncontactedReferrals(): Int

    @Query("""SELECT COUNT(DISTINCT(uuid))
            FROM ReferralInsightsPerson WHERE areaId = :areaId AND contactAttempted = 0""")
    fun countUncontactedReferralsByAreaId(areaId: Long): Int

    @Query("""SELECT COUNT(DISTINCT(uuid))
            FROM ReferralInsightsPerson WHERE districtId = :districtId AND contactAttempted = 0""")
    fun countUncontactedReferralsByDistrictId(districtId: Long): Int

    @Query("""SELECT COUNT(DISTINCT(uuid))
            FROM ReferralInsightsPerson WHERE zoneId = :zoneId AND contactAttempted = 0""")
    fun countUncontactedReferralsByZoneId(zoneId: Long): Int

    /**
     * These counts and the uncontacted ones test contactAttempted against 1 and 0 only. A row
     * holding any other value, or null, falls into neither group.
     */
    @Query("""SELECT COUNT(DISTINCT(uuid))
        FROM ReferralInsightsPerson WHERE contactAttempted = 1""")
    fun countAttemptedContactReferrals(): Int

    @Query("""SELECT COUNT(DISTINCT(uuid))
            FROM ReferralInsightsPerson WHERE areaId = :areaId AND contactAttempted = 1""")
    fun countAttemptedContactReferralsByAreaId(areaId: Long): Int

    @Query("""SELECT COUNT(DISTINCT(uuid))
            FROM ReferralInsightsPerson WHERE districtId = :districtId AND contactAttempted = 1""")
    fun countAttemptedContactReferralsByDistrictId(districtId: Long): Int

    @Query("""SELECT COUNT(DISTINCT(uuid))
            FROM ReferralInsightsPerson WHERE zoneId = :zoneId AND contactAttempted = 1""")
    fun countAttemptedContactReferralsByZoneId(zoneId: Long): Int

    /**
     * Filters on the separate contacted column and ignores contactAttempted, so one row can be
     * counted here and also in either contactAttempted count.
     */
    @Query("""SELECT COUNT(DISTINCT(uuid))
        FROM ReferralInsightsPerson WHERE contacted = 1""")
    fun countContactedReferrals(): Int

    @Query("""SELECT COUNT(DISTINCT(uuid))
            FROM ReferralInsightsPerson WHERE areaId = :areaId AND contacted = 1""")
    fun countContactedReferralsByAreaId(areaId: Long): Int

    @Query("""SELECT COUNT(DISTINCT(uuid))
            FROM ReferralInsightsPerson WHERE districtId = :districtId AND contacted = 1""")
    fun countContactedReferralsByDistrictId(districtId: Long): Int

    @Query("""SELECT COUNT(DISTINCT(uuid))
            FROM ReferralInsightsPerson WHERE zoneId = :zoneId AND contacted = 1""")
    fun countContactedReferralsByZoneId(zoneId: Long): Int
}
