/*
 * Converts DeliveryMethod to and from its integer deliveryMethodId for Gson, writing the id as a
 * bare number and resolving it back through fromDeliveryMethodId.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.people.DeliveryMethod
import java.lang.reflect.Type

class DeliveryMethodJsonConverter : JsonSerializer<DeliveryMethod>, JsonDeserializer<DeliveryMethod> {

    override fun serialize(
        deliveryMethod: DeliveryMethod,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(deliveryMethod.deliveryMethodId)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DeliveryMethod? {
        // A null element passes null to fromDeliveryMethodId, and the nullable return type lets an
        // unmatched id come back as null.
        return DeliveryMethod.fromDeliveryMethodId(json?.asInt)
    }
}
