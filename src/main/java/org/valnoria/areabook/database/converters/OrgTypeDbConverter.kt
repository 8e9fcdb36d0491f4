package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.OrgType

class OrgTypeDbConverter {

    /**
     * Declared non-null, so a null column still reads as some OrgType.
     */
    @TypeConverter
    fun fromOrgTypeString(data: String?): OrgType = OrgType.fromString(data)


    @TypeConverter
    fun orgTypeToString(model: OrgType?): String? = model?.name


}
