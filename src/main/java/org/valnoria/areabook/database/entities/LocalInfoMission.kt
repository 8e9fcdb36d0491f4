/*
 * Room entity for a mission, keyed by missionId, whose @Expose fields Gson can read or write; an
 * extension turns a list of missions into person-mission links.
 */
package org.valnoria.areabook.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose

@Entity
class LocalInfoMission : AreaBookEntity {

    /**
     * missionId is the primary key, so each mission id has at most one row.
     */
    @PrimaryKey
    @Expose
    @ColumnInfo(name = "missionId")
    var missionId: Long? = null

    @Expose
    @ColumnInfo(name = "name")
    var name: String? = null

    @Expose
    @ColumnInfo(name = "phone")
    var phone: String? = null

}

/**
 * Makes one LocalInfoPersonMission per mission carrying the given personId and that missionId;
 * name and phone are not copied.
 */
fun List<LocalInfoMission>.toPersonMissions(personId: String): List<LocalInfoPersonMission> =
        map {
            LocalInfoPersonMission().also { personMission ->
                personMission.personId = personId
                personMission.missionId = it.missionId
            }
        }
