package org.valnoria.areabook.database.entities

import androidx.room.Entity
import com.google.gson.annotations.Expose

/**
 * When a referral (id = the person's id) was first viewed.
 */
@Entity
class ReferralView : BaseSyncEntity() {
    @Expose var viewedDate: Long? = null
}
