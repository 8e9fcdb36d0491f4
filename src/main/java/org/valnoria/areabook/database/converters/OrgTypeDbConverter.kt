package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.OrgType

class OrgTypeDbConverter {

    /**
     * A null column reads as null; any other unknown text reads as OTHER.
     */
    @TypeConverter
    fun fromOrgTypeString(data: String?): OrgType? = OrgType.fromString(data)


    @TypeConverter
    fun orgTypeToString(model: OrgType?): String? = model?.name


}
