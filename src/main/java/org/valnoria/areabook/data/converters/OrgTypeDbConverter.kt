/*
 * Room type converters that store an OrgType by its name text and read it back through
 * OrgType.fromString. A null OrgType is stored as a null column.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.data.entities.OrgType

class OrgTypeDbConverter {

    @TypeConverter
    fun orgTypeToString(model : OrgType?) : String? {
        // The column holds name, so fromString must accept those exact names.
        return model?.name
    }

    @TypeConverter
    fun fromOrgTypeString(data: String?): OrgType? {
        return OrgType.fromString(data)
    }
}
