/*
 * Room queries over memberPhoto keyed by cmisId: one-shot and live lookups, and two set
 * comparisons against person. One finds people who still lack a photo; the other finds photos
 * whose cmisId matches no person, and those ids can be passed to the bulk delete.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.MemberPhoto

@Dao
interface MemberPhotoDao : BaseAreaBookIdEntityDao<MemberPhoto> {
    /**
     * If several photos share a cmisId, Room returns the first row the query yields, or null when
     * there is none.
     */
    @Query(FIND_BY_CMIS_ID)
    fun findByCmisId(cmisId: Long): MemberPhoto?

    @Query(FIND_BY_CMIS_ID_FLOW)
    fun findByCmisIdFlow(cmisId: Long): Flow<MemberPhoto?>

    @Query(FIND_BY_CMIS_IDS_FLOW)
    fun findByCmisIdsFlow(cmisIds: List<Long>): Flow<List<MemberPhoto>>

    @Query(FIND_CMIS_IDS_FOR_WHOM_NO_PHOTO_EXISTS)
    fun findCmisIdsForWhomNoPhotoExists(): List<Long?>?

    @Query(FIND_CMIS_IDS_OF_PHOTOS_MATCHING_NO_PERSON)
    fun findCmisIdsOfPhotosMatchingNoPerson(): List<Long?>?

    @Query(DELETE_BY_CMIS_IDS)
    fun deleteByCmisIds(cmisIds: List<Long?>?)
}

const val FIND_BY_CMIS_ID = """
    SELECT * FROM memberPhoto WHERE cmisId = :cmisId
"""

/**
 * Same SQL as FIND_BY_CMIS_ID; only the Flow return type makes Room re-run it whenever memberPhoto
 * changes.
 */
const val FIND_BY_CMIS_ID_FLOW = """
    SELECT * FROM memberPhoto WHERE cmisId = :cmisId
"""

/**
 * Each id in the list becomes one bound placeholder inside IN, and the result omits ids with no
 * photo.
 */
const val FIND_BY_CMIS_IDS_FLOW = """
    SELECT * FROM memberPhoto WHERE cmisId IN (:cmisIds)
"""

// Find cmisIds assigned to people that haven't got a photo at all yet
const val FIND_CMIS_IDS_FOR_WHOM_NO_PHOTO_EXISTS = """
    SELECT DISTINCT cmisId FROM person
        WHERE cmisId IS NOT NULL
        AND cmisId NOT IN (
            SELECT cmisId FROM memberPhoto
        )
"""

// Find memberPhoto cmisIds that do not correspond to any people cmisIds
const val FIND_CMIS_IDS_OF_PHOTOS_MATCHING_NO_PERSON = """
    SELECT cmisId FROM memberPhoto
        WHERE cmisId NOT IN (
            SELECT cmisId FROM person WHERE cmisId IS NOT NULL
        )
"""
/**
 * Deletes every photo whose cmisId is in the list, so it accepts the list that
 * findCmisIdsOfPhotosMatchingNoPerson returns.
 */
const val DELETE_BY_CMIS_IDS = """
    DELETE FROM memberPhoto WHERE cmisId IN (:cmisIds)
"""
