/*
 * Bundles local organizational data into one immutable snapshot. It holds a list of orgs and
 * lookups from org id to bishop, ward mission leader and areas, from area id to missionaries, and
 * from mission id to mission. Update info, steward and mission org may each be null.
 */
package org.valnoria.areabook.data.dto

import org.valnoria.areabook.data.entities.Bishop
import org.valnoria.areabook.data.entities.LocalInfoMission
import org.valnoria.areabook.data.entities.LocalInfoMissionary
import org.valnoria.areabook.data.entities.LocalInfoPersonToDateUpdated
import org.valnoria.areabook.data.entities.LocalInfoSteward
import org.valnoria.areabook.data.entities.WardMissionLeader

data class LocalInfo(
    val orgs: List<LocalInfoOrg>,
    val orgIdsToBishops: Map<Long, Bishop>,
    val orgIdsToWardMissionLeaders: Map<Long, WardMissionLeader>,
    val updateInfo: LocalInfoPersonToDateUpdated?,
    val orgIdsToAreas: Map<Long, List<LocalInfoArea>>,
    val areaIdsToMissionaries: Map<Long, List<LocalInfoMissionary>>,
    val missionIdsToMission: Map<Long, LocalInfoMission>,
    val steward: LocalInfoSteward?,
    val missionOrg: LocalInfoOrg?
)
