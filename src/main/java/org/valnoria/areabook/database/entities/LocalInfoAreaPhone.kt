/*
 * Room entity storing one phone number per row for an area, so an area with three phones takes
 * three rows.
 */
package org.valnoria.areabook.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class LocalInfoAreaPhone : AreaBookLongIdEntity {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    override var id: Long = 0

    @ColumnInfo(name = "areaId")
    var areaId: Long? = null

    /**
     * The phoneNumber property is stored in the column named phone.
     */
    @ColumnInfo(name = "phone")
    var phoneNumber: String? = null

}
