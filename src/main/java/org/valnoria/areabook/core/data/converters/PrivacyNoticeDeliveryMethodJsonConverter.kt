/*
 * Stores a PrivacyNoticeDeliveryMethod as its numeric methodId and writes JSON null for a missing
 * method. Reading first rejects a null element and then looks the int up with fromId.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.core.data.dto.people.PrivacyNoticeDeliveryMethod

class PrivacyNoticeDeliveryMethodJsonConverter: JsonSerializer<PrivacyNoticeDeliveryMethod>, JsonDeserializer<PrivacyNoticeDeliveryMethod?> {

    override fun serialize(
        privacyNoticeDeliveryMethod: PrivacyNoticeDeliveryMethod?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // A missing method is written explicitly as JSON null rather than being left out.
        return if (privacyNoticeDeliveryMethod == null) {
            JsonNull.INSTANCE
        } else {
            JsonPrimitive(privacyNoticeDeliveryMethod.methodId)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PrivacyNoticeDeliveryMethod? {
        // asString is used only to test for null. The value itself is then read with asInt, so "2"
        // and 2 both reach fromId as 2.
        return if (json == null || json.asString == null) {
            null
        } else {
            PrivacyNoticeDeliveryMethod.fromId(json.asInt)
        }
    }

}
