/*
 * Records the filter selection for area, district, zone and missionary, each as an id with its
 * label; null means nothing is chosen at that level.
 */
package org.valnoria.areabook.core.data.dto.mission

import java.io.Serializable

data class MissionFilterInfo (
    var selectedAreaId: Long? = null,
    var selectedArea: String? = null,
    val selectedDistrictId: Long? = null,
    val selectedDistrict: String? = null,
    val selectedZoneId: Long? = null,
    val selectedZone: String? = null,
    val selectedMissionaryId: Long? = null,
    val selectedMissionary: String? = null,
) : Serializable
