/*
 * Room entity recording that a person was reset, who created it, and when.
 */
package org.valnoria.areabook.database.entities

import androidx.room.Entity
import com.google.gson.annotations.Expose

@Entity
class PersonReset : BaseSyncEntity() {

    @Expose
    var personId: String = ""

    @Expose
    var createdBy: String? = null

    @Expose
    var resetDate: Long = 0
}
