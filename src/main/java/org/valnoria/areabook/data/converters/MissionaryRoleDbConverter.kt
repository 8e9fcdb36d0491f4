package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.data.dto.MissionaryRole

/**
 * Room converter that stores MissionaryRole as the Int from toDbValue.
 */
class MissionaryRoleDbConverter {

    @TypeConverter
    fun missionaryRoleToInt(model : MissionaryRole?) : Int? {
        return model?.toDbValue()
    }

    /**
     * The return type is non-null, so MissionaryRole.from must map even a null column to a role.
     */
    @TypeConverter
    fun fromMissionaryRoleId(missionaryRoleId: Int?): MissionaryRole {
        return MissionaryRole.from(missionaryRoleId)
    }
}
