/*
 * Room queries over TeachingItem rows of one type, which every method defaults to PRINCIPLE; the
 * two raw-query methods run SQL that PrincipleRepository builds.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.data.dto.PrincipleCountByTaughtLevel
import org.valnoria.areabook.data.dto.PrincipleInfo
import org.valnoria.areabook.data.dto.event.TeachingItemType

@Dao
interface PrincipleDao {

    @Query("SELECT COUNT(*) FROM TeachingItem WHERE isCore = 1 AND type = :principleType")
    fun countCorePrinciples(principleType: TeachingItemType = TeachingItemType.PRINCIPLE): Int

    /**
     * Backticks are needed because ORDER is an SQL keyword; ties on order fall back to a
     * case-insensitive name sort.
     */
    @Query("SELECT * FROM TeachingItem WHERE isCore = 1 AND type = :principleType ORDER BY `order`, name COLLATE NOCASE")
    fun findAllCorePrinciples(principleType: TeachingItemType = TeachingItemType.PRINCIPLE): List<PrincipleInfo>

    /**
     * Returns items of the type that are not core, are flagged isBaptismCutoff, or share a
     * parentId with any teaching item already linked to the event through PersonEventTeachingItem.
     */
    @Query("SELECT id, name FROM TeachingItem WHERE type = :principleType AND (isCore = 0 OR isBaptismCutoff OR parentId IN (SELECT parentId FROM TeachingItem tlPrinciples JOIN PersonEventTeachingItem tpPrinciples ON tpPrinciples.teachingItemId = tlPrinciples.id WHERE tpPrinciples.personEventId = :eventId)) ORDER BY `order`, name COLLATE NOCASE")
    fun findAllCustomPrinciplesForEvent(eventId: String, principleType: TeachingItemType = TeachingItemType.PRINCIPLE): List<IdName>

    @RawQuery
    fun findPrincipleInfos(query: SupportSQLiteQuery): List<PrincipleInfo>

    @RawQuery
    fun findPrincipleCountByTaughtLevels(query: SupportSQLiteQuery): List<PrincipleCountByTaughtLevel>

}
