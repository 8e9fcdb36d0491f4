/*
 * Holds the chosen tab plus optional church-unit and toggle filters for the church invitation
 * list, and reports whether any filter is active.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations.filter

import java.io.Serializable

import org.valnoria.areabook.core.data.dto.sacrament.ChurchInvitationListTab
import org.valnoria.areabook.database.entities.ChurchUnit

data class ChurchInvitationListFilterSettings(
    val tab: ChurchInvitationListTab,
    val selectedChurchUnits: List<ChurchUnit> = emptyList(),
    val filterToggles: List<ChurchInvitationListFilterType> = emptyList(),
): Serializable {


    /**
     * True only when both lists are empty; the tab is not checked, so settings on any tab can
     * count as default.
     */
    val isFiltersDefault
        get(): Boolean {
            if (selectedChurchUnits.isNotEmpty()) return false
            if (filterToggles.isNotEmpty()) return false
            return true
        }

}
