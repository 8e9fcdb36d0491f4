package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.Index
import com.google.gson.annotations.Expose

/**
 * The number of sacrament invitations planned for one ISO week.
 */
@Entity(indices = [Index(value = ["isoYear", "isoWeek"], unique = true)])
class SacramentInvitationGoal : BaseSyncEntity() {
    @Expose var isoYear: Int? = null
    @Expose var isoWeek: Int? = null
    @Expose var goal: Long? = null
}
