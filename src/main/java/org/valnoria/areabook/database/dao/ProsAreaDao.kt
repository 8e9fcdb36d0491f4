/*
 * Reads ProsArea rows through Room, either directly or joined with their missionaries into
 * ProsAreaInfo objects. The joined queries return one flat AreaMissionary row per area and
 * missionary pair. The private extension at the bottom folds one area's rows back into a single
 * ProsAreaInfo with a sorted missionary list. Each join comes in two forms: one takes the
 * thumbnail from MissionaryPhoto, and one returns a null photo column. The Flow variants rebuild
 * their result with mapLatest on each emission.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.ProsAreaInfo
import org.valnoria.areabook.core.data.dto.ProsAreaMissionaryInfo
import org.valnoria.areabook.core.data.dto.ProsAreaMissionaryInfoComparator
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.mission.AreaMissionary
import org.valnoria.areabook.database.entities.ProsArea

/**
 * Table:       ProsArea
 */
@Dao
interface ProsAreaDao : BaseAreaBookIdEntityDao<ProsArea> {

    @Query("""
        SELECT *
        FROM ProsArea
    """)
    fun findAllFlow(): Flow<List<ProsArea>>

    @Query("""
        SELECT *
        FROM ProsArea
        WHERE id = :id
    """)
    fun findById(id: Long): ProsArea

    @Query("""
        SELECT *
        FROM ProsArea
        WHERE id = :id
    """)
    fun findByIdFlow(id: Long): Flow<ProsArea>

    @Query("""
        SELECT *
        FROM ProsArea
        WHERE organizationId = :orgId
    """)
    fun findByOrgId(orgId: Long): List<ProsArea>

    @Query("$AREA_MISSIONARY_SELECT WHERE pa.id = :areaId")
    fun findAreaMissionaryByIdFlow(areaId: Long): Flow<List<AreaMissionary>>

    @Query("$AREA_MISSIONARY_NO_PHOTOS_SELECT WHERE pa.id = :areaId")
    fun findAreaMissionaryById(areaId: Long): List<AreaMissionary>

    @Transaction
    suspend fun findAreaByIdWithMissionaries(areaId: Long): ProsAreaInfo? {
        // This returns null only when no row matches areaId. An area without missionaries still
        // yields one LEFT JOIN row with null missionary columns, so it becomes a ProsAreaInfo with
        // an empty missionary list.
        return findAreaMissionaryById(areaId).createAreaInfoFromAreaMissionaryList()
    }

    @Transaction
    fun findAreaByIdWithMissionariesFlow(areaId: Long): Flow<ProsAreaInfo?> {
        // mapLatest drops an unfinished conversion when a newer row list arrives, so only the
        // latest result is turned into ProsAreaInfo.
        return findAreaMissionaryByIdFlow(areaId).mapLatest { it.createAreaInfoFromAreaMissionaryList() }
    }

    @Query(AREA_MISSIONARY_SELECT)
    fun findAllAreaMissionariesFlow(): Flow<List<AreaMissionary>>

    @Query(AREA_MISSIONARY_NO_PHOTOS_SELECT)
    fun findAllAreaMissionariesWithoutPhotosFlow(): Flow<List<AreaMissionary>>

    /**
     * Rows are grouped by areaId in order of first appearance, and every group holds at least one
     * row. Example: rows (area 1, missionary 10), (area 1, missionary 11) and (area 2, no
     * missionary) give area 1 with two missionaries and area 2 with none.
     */
    @Transaction
    fun findAllAreasAndMissionariesFlow(): Flow<List<ProsAreaInfo>> =
        findAllAreaMissionariesFlow().mapLatest { areaMissionaryList ->
            areaMissionaryList.groupBy { it.areaId }.mapNotNull { (_, currAreaMissionaryList) ->
                currAreaMissionaryList.createAreaInfoFromAreaMissionaryList()
            }
        }

    /**
     * This uses the same grouping as the photo variant, but every missionaryPhoto is null because
     * its query selects a null literal.
     */
    @Transaction
    fun findAllAreasAndMissionariesWithoutPhotosFlow(): Flow<List<ProsAreaInfo>> =
        findAllAreaMissionariesWithoutPhotosFlow().mapLatest { areaMissionaryList ->
            areaMissionaryList.groupBy { it.areaId }.mapNotNull { (_, currAreaMissionaryList) ->
                currAreaMissionaryList.createAreaInfoFromAreaMissionaryList()
            }
        }

    @Query("""
        SELECT defaultPrivacyLevel
        FROM ProsArea
        WHERE id = :id
    """)
    fun findDefaultPrivacyLevel(id: Long): PrivacyLevel

    @Query("""
        SELECT assignedUnitsPrivacyLevel
        FROM ProsArea
        WHERE id = :id
    """)
    fun findAllAssignedUnitsPrivacyLevels(id: Long): List<@JvmSuppressWildcards PrivacyLevel>

    // Builds the area info from the first row and collects the rows that carry a missionary
    private fun List<AreaMissionary>.createAreaInfoFromAreaMissionaryList(): ProsAreaInfo? =
        this.firstOrNull()?.let { areaMissionary ->
            ProsAreaInfo(areaMissionary.areaId,
                areaMissionary.name,
                areaMissionary.isAreaBookEnabled,
                areaMissionary.isReceiveReferralsEnabled,
                areaMissionary.district,
                areaMissionary.zone,
                areaMissionary.areaEmail,
                areaMissionary.address,
                areaMissionary.city,
                areaMissionary.state,
                areaMissionary.postalCode,
                areaMissionary.countryId,
                loadedMissionaries = this.mapNotNull { missionary ->
                    if (missionary.missionaryId != null && missionary.missionaryCmisId != null) {
                        // The area fields are read from the first row, which relies on every row
                        // in the list sharing one area; both callers pass such lists. A row
                        // becomes an entry only when both missionaryId and missionaryCmisId are
                        // present. The rows with nulls come from an area that has no missionary,
                        // and this check is what makes the !! casts hold.
                        ProsAreaMissionaryInfo(
                            missionary.missionaryId!!,
                            missionary.missionaryLegacyId,
                            missionary.missionaryCmisId!!,
                            missionary.missionaryFirstName,
                            missionary.missionaryLastName,
                            missionary.missionaryGender,
                            missionary.email,
                            missionary.missionaryRole,
                            missionary.missionaryPhoto,
                        )
                    } else {
                        null
                    }
                }.sortedWith(ProsAreaMissionaryInfoComparator())
            )
        }

}

/**
 * The column aliases must match AreaMissionary property names so Room can map each row. The list
 * ends without a comma because each full query appends its own comma and photo column.
 */
private const val BASE_AREA_MISSIONARY_SELECT = """
    SELECT pa.id as areaId, pa.name, pa.isAreaBookEnabled, pa.isReceiveReferralsEnabled, pa.email as areaEmail, pa.address, pa.city, pa.state, pa.postalCode, pa.countryId, pa.district, pa.zone, 
           m.id as missionaryId, m.legacyId as missionaryLegacyId, m.cmisId as missionaryCmisId, m.firstName as missionaryFirstName, m.lastName as missionaryLastName, m.gender as missionaryGender, m.role as missionaryRole, m.email as email
"""

/**
 * The LEFT JOINs keep areas without missionaries and missionaries without a photo row, leaving
 * those columns null.
 */
private const val AREA_MISSIONARY_SELECT = """
    $BASE_AREA_MISSIONARY_SELECT,
    mp.thumbnail as missionaryPhoto
    FROM ProsArea pa
    LEFT JOIN Missionary m ON m.areaId = pa.id 
    LEFT JOIN MissionaryPhoto mp ON mp.missionaryId = m.id
"""

/**
 * Selecting null under the same alias keeps the column set identical, so both queries map onto
 * AreaMissionary.
 */
private const val AREA_MISSIONARY_NO_PHOTOS_SELECT = """
    $BASE_AREA_MISSIONARY_SELECT,
    null as missionaryPhoto
    FROM ProsArea pa
    LEFT JOIN Missionary m ON m.areaId = pa.id 
"""
