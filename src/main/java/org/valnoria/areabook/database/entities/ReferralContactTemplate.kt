package org.valnoria.areabook.database.entities

import androidx.room.Entity
import com.google.gson.annotations.Expose
import org.valnoria.areabook.core.data.dto.referrals.ReferralContactTemplateType

/**
 * The message text suggested for contacting a referral, one per language and template type.
 */
@Entity(primaryKeys = ["languageId", "type"])
class ReferralContactTemplate : AreaBookEntity {
    @Expose var languageId: Long = 0
    @Expose var template: String = ""
    @Expose var type: ReferralContactTemplateType = ReferralContactTemplateType.Unknown
}
