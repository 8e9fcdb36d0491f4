/*
 * Gson adapter that writes a PrivacyNoticeDeliveryMethod as its integer methodId and reads it back
 * with PrivacyNoticeDeliveryMethod.fromId. Unlike converters that always build a JsonPrimitive,
 * this one handles a null method on both sides.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.data.dto.people.PrivacyNoticeDeliveryMethod

class PrivacyNoticeDeliveryMethodJsonConverter : JsonSerializer<PrivacyNoticeDeliveryMethod?>, JsonDeserializer<PrivacyNoticeDeliveryMethod?> {

    override fun serialize(
        privacyNoticeDeliveryMethod: PrivacyNoticeDeliveryMethod?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null method is written as JSON null explicitly, because a JsonPrimitive cannot hold a
        // null value.
        return if (privacyNoticeDeliveryMethod != null)
            JsonPrimitive(privacyNoticeDeliveryMethod.methodId)
        else
            JsonNull.INSTANCE
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PrivacyNoticeDeliveryMethod? {
        // A numeric element's asString is its text, so null is returned only when the element
        // itself is missing. Otherwise the number goes to fromId.
        return if (json?.asString == null)
            null
        else
            PrivacyNoticeDeliveryMethod.fromId(json.asInt)
    }
}
