/*
 * Room entity for a district keyed by a non-generated Long id, holding its name and a list of
 * ProsArea.
 */
package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose

@Entity
class District {

    @PrimaryKey(autoGenerate = false)
    @Expose
    var id: Long = 0

    @Expose
    var name: String = ""

    @Expose
    var prosAreas: List<ProsArea> = emptyList()

}
