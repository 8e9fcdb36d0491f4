/*
 * Loads areas with their missionaries and folds the flat join rows into one ProsAreaInfo per area.
 * The three DAO queries share one column list and differ in whether they join photos or filter by
 * id. Each repository method sends the rows of one area through
 * createAreaInfoFromAreaMissionaryList. That builder takes the area fields from the first row and
 * builds a sorted missionary list from all rows.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.ProsAreaInfo
import org.valnoria.areabook.data.dto.ProsAreaMissionaryInfo
import org.valnoria.areabook.data.dto.ProsAreaMissionaryInfoComparator
import org.valnoria.areabook.data.entities.ProsArea

/**
 * Has no FROM clause, so the selects below can append their photo column and joins; Room fills
 * AreaMissionary by column name, so these aliases must stay in step with its properties.
 */
private const val BASE_AREA_MISSIONARY_SELECT =
    """
    SELECT pa.id as areaId, pa.name, pa.isAreaBookEnabled, pa.isReceiveReferralsEnabled, pa.address, pa.city, pa.state, pa.postalCode, pa.countryId, pa.district, pa.zone, 
           m.id as missionaryId, m.firstName as missionaryFirstName, m.lastName as missionaryLastName, m.gender as missionaryGender, m.role as missionaryRole
"""

/**
 * The LEFT JOINs keep an area that has no missionary as one row whose missionary columns are null.
 */
private const val AREA_MISSIONARY_SELECT =
    """
    $BASE_AREA_MISSIONARY_SELECT,
    mp.thumbnail as missionaryPhoto
    FROM ProsArea pa
    LEFT JOIN Missionary m ON m.areaId = pa.id 
    LEFT JOIN MissionaryPhoto mp ON mp.cmisId = m.cmisId
"""

/**
 * A null photo column keeps the rows in the same shape as the photo query.
 */
private const val AREA_MISSIONARY_NO_PHOTOS_SELECT =
    """
    $BASE_AREA_MISSIONARY_SELECT,
    null as missionaryPhoto
    FROM ProsArea pa
    LEFT JOIN Missionary m ON m.areaId = pa.id 
"""

@Dao
interface ProsAreaDao: BaseAreaBookIdEntityDao<ProsArea> {
    @Query(AREA_MISSIONARY_SELECT)
    fun findAllAreasAndMissionaries(): List<AreaMissionary>

    @Query(AREA_MISSIONARY_NO_PHOTOS_SELECT)
    fun findAllAreasAndMissionariesWithoutPhotos(): List<AreaMissionary>

    @Query(AREA_MISSIONARY_SELECT + "    WHERE pa.id = :areaId ")
    fun findAreaByIdWithMissionaries(areaId: Long): List<AreaMissionary>
}

class ProsAreaRepository @Inject constructor()
    : BaseAreaBookIdEntityRepository<ProsArea>
        (ProsArea::class.java) {
    override fun getDao(): ProsAreaDao =
        AreaBookDatabaseService.database.prosAreaDao

    /**
     * Example: rows (1, A), (1, B), (2, none) give area 1 with A and B and area 2 with no
     * missionaries; groupBy keeps the order in which area ids first appear.
     */
    suspend fun findAllAreasAndMissionaries() = getDao().findAllAreasAndMissionaries()
        .groupBy { it.areaId }
        .map {
            createAreaInfoFromAreaMissionaryList(it.value)
        }

    suspend fun findAllAreasAndMissionariesWithoutPhotos() = getDao().findAllAreasAndMissionariesWithoutPhotos()
        .groupBy { it.areaId }
        .map {
            createAreaInfoFromAreaMissionaryList(it.value)
        }

    /**
     * An unknown id yields no rows, so first() in the builder throws NoSuchElementException.
     */
    suspend fun findAreaByIdWithMissionaries(areaId: Long) = getDao().findAreaByIdWithMissionaries(areaId).let {
        createAreaInfoFromAreaMissionaryList(it)
    }

    private fun createAreaInfoFromAreaMissionaryList(areaMissionaryList: List<AreaMissionary>) =
        areaMissionaryList.first().run {
            ProsAreaInfo().also {
                it.id = areaId
                it.name = name
                it.isAreaBookEnabled = isAreaBookEnabled
                it.isReceiveReferralsEnabled = isReceiveReferralsEnabled
                it.address = address
                it.city = city
                it.state = state
                it.postalCode = postalCode
                it.countryId = countryId
                it.zone = zone
                it.district = district
                // mapNotNull drops rows without a missionaryId, which is the lone row a
                // missionary-less area gets from the LEFT JOIN.
                it.loadedMissionaries = areaMissionaryList.mapNotNull { areaMissionary ->
                    areaMissionary.missionaryId?.let { missionaryId ->
                        ProsAreaMissionaryInfo(
                            id = missionaryId,
                            firstName = areaMissionary.missionaryFirstName,
                            lastName = areaMissionary.missionaryLastName,
                            gender = areaMissionary.missionaryGender,
                            role = areaMissionary.missionaryRole,
                            photo = areaMissionary.missionaryPhoto,
                        )
                    }
                }.sortedWith(ProsAreaMissionaryInfoComparator())
            }
        }
}
