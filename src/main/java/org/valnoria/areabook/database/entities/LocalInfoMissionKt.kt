@file:JvmName("LocalInfoMissionKt")

package org.valnoria.areabook.database.entities

/**
 * Links each mission to personId; an empty list yields no links.
 */
fun List<LocalInfoMission>.toPersonMissions(personId: String): List<LocalInfoPersonMission> =
        map {
            LocalInfoPersonMission().also { personMission ->
                personMission.personId = personId
                personMission.missionId = it.missionId
            }
        }
