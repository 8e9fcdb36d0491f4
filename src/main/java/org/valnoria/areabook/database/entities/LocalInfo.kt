/*
 * Bundles local-information results into one immutable value: org lists, maps from org, area and
 * mission ids to bishops, ward mission leaders, missionaries and missions, plus optional update,
 * steward and mission-org entries.
 */
package org.valnoria.areabook.database.entities

data class LocalInfo(
        val orgs: List<LocalInfoOrg>,
        val orgIdsToBishops: Map<Long, Bishop>,
        val orgIdsToWardMissionLeaders: Map<Long, WardMissionLeader>,
        val updateInfo: LocalInfoPersonToDateUpdated?,
        val areas: List<LocalInfoArea>,
        val areaOrgs: List<LocalInfoAreaOrg>,
        val areaIdsToMissionaries: Map<Long, List<LocalInfoMissionary>>,
        val missionIdsToMission: Map<Long, LocalInfoMission>,
        val steward: LocalInfoSteward?,
        val missionOrg: LocalInfoOrg?
)
