/*
 * Room type converters that store MissionaryRole as an integer id; reads go through
 * MissionaryRole.from and a null role is written as null.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.MissionaryRole

class MissionaryRoleDbConverter {

    @TypeConverter
    fun fromMissionaryRoleId(missionaryRoleId: Int?) = MissionaryRole.from(missionaryRoleId)

    @TypeConverter
    fun missionaryRoleToInt(model: MissionaryRole?) = model?.toDbValue()

}
