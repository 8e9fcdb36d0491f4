/*
 * Holds the selected church units and audience types that filter the activities list, both empty
 * by default; Serializable allows Java serialization of the whole selection.
 */
package org.valnoria.areabook.feature.churchactivities.list

import java.io.Serializable
import org.valnoria.areabook.core.data.dto.event.LocalUnitActivityAudienceType
import org.valnoria.areabook.database.entities.ChurchUnit

data class ChurchActivitiesListFilterSettings(
    val selectedChurchUnits: List<ChurchUnit> = emptyList(),
    val selectedAudienceTypes: List<LocalUnitActivityAudienceType> = emptyList(),
) : Serializable {

    /**
     * True only when both lists are empty; one selection in either list makes it false.
     */
    fun isFiltersDefault(): Boolean {
        if (selectedChurchUnits.isNotEmpty()) return false
        if (selectedAudienceTypes.isNotEmpty()) return false
        return true
    }
}
