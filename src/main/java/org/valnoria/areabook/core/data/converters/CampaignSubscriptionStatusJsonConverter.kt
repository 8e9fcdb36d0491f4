/*
 * Converts CampaignSubscriptionStatus to and from its integer status id for Gson, writing statusId
 * on output and looking the id up on input.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.campaignsubscription.CampaignSubscriptionStatus
import java.lang.reflect.Type

class CampaignSubscriptionStatusJsonConverter : JsonSerializer<CampaignSubscriptionStatus>, JsonDeserializer<CampaignSubscriptionStatus?> {
    override fun serialize(subscriptionStatus: CampaignSubscriptionStatus, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(subscriptionStatus.statusId)
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CampaignSubscriptionStatus? {
        // A null element defaults to SUBSCRIBED rather than null; otherwise the element is read as
        // an int and resolved by fromStatusId, so a JSON 2 becomes fromStatusId(2).
        val statusId = if (json != null && json.asString != null)
            CampaignSubscriptionStatus.fromStatusId(json.asInt)
        else
            CampaignSubscriptionStatus.SUBSCRIBED
        return statusId
    }
}
