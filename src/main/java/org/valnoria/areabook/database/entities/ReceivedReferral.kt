/*
 * Room entity keyed by a string id, with a referral type read from JSON.
 */
package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import org.valnoria.areabook.core.data.dto.ReceivedReferralType

@Entity
class ReceivedReferral: AreaBookStringIdEntity {

    @PrimaryKey
    override var id: String = ""
    /**
     * Starts as NEW_REFERRAL, the value kept unless one is loaded.
     */
    @Expose var type: ReceivedReferralType = ReceivedReferralType.NEW_REFERRAL

}
