/*
 * Maps mission records to person-mission links: toPersonMissions gives one link per mission, each
 * carrying the given personId and that mission's id, and an empty list gives an empty list.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose

fun List<LocalInfoMission>.toPersonMissions(personId : String) : List<LocalInfoPersonMission> {
    return map {
        LocalInfoPersonMission().apply {
            this.personId = personId;
            this.missionId = it.missionId
        }
    }
}

class LocalInfoMission : AreaBookEntity {
    @Expose var missionId: Long? = null
    @Expose var name: String? = null
    @Expose var phone: String? = null
}
