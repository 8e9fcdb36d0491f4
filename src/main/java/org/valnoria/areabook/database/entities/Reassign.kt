package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.Index
import com.google.gson.annotations.Expose

/**
 * Inherits Move's fields but is stored in its own "Reassign" table, one row per household.
 * reasonId may be null.
 */
@Entity(indices = [Index(value = ["householdId"], unique = true)])
class Reassign: Move() {

    @Expose
    var reasonId: Long? = null
}
