package org.valnoria.areabook.database.entities

import androidx.room.Entity
import com.google.gson.annotations.Expose

/**
 * Inherits Move's fields but is stored in its own "reassigns" table. reasonId may be null.
 */
@Entity(tableName = "reassigns")
class Reassign: Move() {

    @Expose
    var reasonId: Long? = null
}
