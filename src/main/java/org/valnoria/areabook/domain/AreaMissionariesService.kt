/*
 * Fetches the missionaries for the area id stored in preferences once, then serves that list from
 * memory until clearCache drops it.
 */
package org.valnoria.areabook.domain

import javax.inject.Inject
import javax.inject.Singleton

import org.valnoria.areabook.data.dto.ProsAreaMissionaryInfo
import org.valnoria.areabook.util.preferences.Preferences

@Singleton
class AreaMissionariesService @Inject constructor(
    private val missionService: MissionService,
    private val preferences: Preferences,
) {
    private var areaMissionaries: List<ProsAreaMissionaryInfo>? = null

    suspend fun getAreaMissionaries(): List<ProsAreaMissionaryInfo> {
        // Without a stored area id, returns an empty list and caches nothing.
        val prosAreaId = preferences.prosAreaId ?: return listOf()

        if (areaMissionaries == null) {
            areaMissionaries = missionService.getMissionariesForAreaWithoutPhotos(prosAreaId)
        }

        return areaMissionaries!!
    }

    /**
     * The next getAreaMissionaries call fetches again.
     */
    fun clearCache() {
        areaMissionaries = null
    }
}
