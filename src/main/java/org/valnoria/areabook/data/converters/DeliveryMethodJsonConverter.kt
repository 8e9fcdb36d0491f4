/*
 * Gson adapter that writes a DeliveryMethod as a JSON number holding its deliveryMethodId and
 * reads it back with DeliveryMethod.fromDeliveryMethodId.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.data.dto.people.DeliveryMethod

class DeliveryMethodJsonConverter : JsonSerializer<DeliveryMethod>, JsonDeserializer<DeliveryMethod> {

    override fun serialize(deliveryMethod: DeliveryMethod, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(deliveryMethod.deliveryMethodId)
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): DeliveryMethod? {
        // The Room converter always passes a non-null Int, but here fromDeliveryMethodId gets a
        // null id whenever the element is null.
        return DeliveryMethod.fromDeliveryMethodId(json?.asInt)
    }

}
