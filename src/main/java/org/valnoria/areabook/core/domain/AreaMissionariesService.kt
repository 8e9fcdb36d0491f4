/*
 * Supplies the missionaries of the area ID kept in preferences, either as a list or as a flow. The
 * suspending call fills an in-memory list that both paths reuse afterwards.
 */
package org.valnoria.areabook.core.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.valnoria.areabook.core.data.dto.ProsAreaMissionaryInfo
import org.valnoria.areabook.core.preferences.Preferences

@Suppress("DeferredIsResult")
class AreaMissionariesService (
    private val missionService: MissionService,
    private val preferences: Preferences
) {
    /**
     * Only getAreaMissionaries fills this and only clearCache empties it. It does not record an
     * area ID, so after prosAreaId changes the old list is still returned until clearCache runs.
     */
    private var areaMissionaries: List<ProsAreaMissionaryInfo>? = null

    fun clearCache() {
        areaMissionaries = null
    }

    suspend fun getAreaMissionaries(): List<ProsAreaMissionaryInfo> {
        val curProsAreaId = preferences.prosAreaId ?: return emptyList()
        if (areaMissionaries != null) {
            return areaMissionaries!!
        }

        areaMissionaries =
            missionService.getMissionariesForAreaWithoutPhotos(curProsAreaId)

        return areaMissionaries!!
    }

    fun getAreaMissionariesFlow(): Flow<List<ProsAreaMissionaryInfo>> {
        val curAreaId = preferences.prosAreaId ?: return flowOf(emptyList())
        if (areaMissionaries != null) {
            return flowOf(areaMissionaries!!)
        }

        // This path reads the cache but never fills it.
        return missionService.getMissionariesForAreaWithoutPhotosFlow(curAreaId)
    }
}
