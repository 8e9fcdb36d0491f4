/*
 * Room converter between CampaignSubscriptionStatus and an Int, via toDbValue and fromStatusId;
 * both directions take and return non-null values.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.campaignsubscription.CampaignSubscriptionStatus

class CampaignSubscriptionStatusDbConverter {
    @TypeConverter
    fun campaignSubscriptionStatusToInt(model: CampaignSubscriptionStatus): Int {
        return model.toDbValue()
    }

    @TypeConverter
    fun fromCampaignSubscriptionStatusId(statusId: Int): CampaignSubscriptionStatus {
        return CampaignSubscriptionStatus.fromStatusId(statusId)
    }
}
