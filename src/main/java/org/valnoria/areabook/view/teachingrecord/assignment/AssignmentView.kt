/*
 * Display contract for the assignment screen. It binds mission, pros area, church unit, update and
 * steward data, sets up the spinners, and switches between the empty, error and loading states. As
 * a LifecycleOwner it also exposes a lifecycle.
 */
package org.valnoria.areabook.view.teachingrecord.assignment

import androidx.lifecycle.LifecycleOwner

import org.valnoria.areabook.data.dto.LocalInfoArea
import org.valnoria.areabook.data.dto.LocalInfoItems
import org.valnoria.areabook.data.dto.LocalInfoOrg
import org.valnoria.areabook.data.entities.Bishop
import org.valnoria.areabook.data.entities.LocalInfoMissionary
import org.valnoria.areabook.data.entities.LocalInfoPersonToDateUpdated
import org.valnoria.areabook.data.entities.LocalInfoSteward
import org.valnoria.areabook.data.entities.WardMissionLeader

interface AssignmentView : LifecycleOwner {

    val selectedProsAreaPosition: Int
    val selectedChurchUnitPosition: Int

    fun bindMissionInfo(mission: MissionInfo?)
    /**
     * Every argument may be null, so implementations must cope with a missing selection or missing
     * lists.
     */
    fun bindProsAreaInfo(
        selectedArea: LocalInfoArea?,
        areas: List<LocalInfoArea>?,
        missionaries: List<LocalInfoMissionary>?
    )
    /**
     * Only churchUnits is non-null; the leader and the bishop may be absent.
     */
    fun bindChurchUnitInfo(
        churchUnits: List<LocalInfoOrg>,
        wardMissionLeader: WardMissionLeader?,
        bishop: Bishop?
    )
    fun bindUpdateInfo(updateInfo: LocalInfoPersonToDateUpdated?)
    fun bindSteward(steward: LocalInfoSteward?)
    fun clearSpinnerPositions()

    fun initializeSpinners(
        orgItems: LocalInfoItems<LocalInfoOrg>,
        areaItems: LocalInfoItems<LocalInfoArea>
    )

    fun enterEmptyState()
    fun leaveEmptyState()
    /**
     * The return type is Any?, so callers get no typed result from this.
     */
    fun changeProsAreas(areas: List<LocalInfoArea>): Any?
    fun enableButton()
    fun showNotConnected()
    fun showLoadingError()
    fun showDownloadFailedError()
    fun showNoUnitInfo()
    fun showNoProsAreaInfo()
    fun hideAllAssignmentInfoLayouts()
    fun showLoadingProgressBar()
    fun hideLoadingProgressBar()
}
