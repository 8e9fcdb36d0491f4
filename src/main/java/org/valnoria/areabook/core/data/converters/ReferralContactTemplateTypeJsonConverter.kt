package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.referrals.ReferralContactTemplateType
import java.lang.reflect.Type

/**
 * Maps ReferralContactTemplateType to and from its typeString text rather than a number.
 */
class ReferralContactTemplateTypeJsonConverter : JsonSerializer<ReferralContactTemplateType>, JsonDeserializer<ReferralContactTemplateType> {
    /**
     * Gson invokes this call-back method during deserialization when it encounters a field of the
     * specified type.
     *
     * In the implementation of this call-back method, you should consider invoking
     * [JsonDeserializationContext.deserialize] method to create objects
     * for any non-trivial field of the returned object. However, you should never invoke it on the
     * whole object, since it would cause infinite recursion.
     *
     * @param json The Json data being deserialized
     * @param typeOfT The type of the Object to deserialize to
     * @return a deserialized object of the specified type typeOfT which is a subclass of `T`
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ReferralContactTemplateType {
        // A missing element passes null to from instead of throwing here, so from decides what
        // absent input becomes.
        return ReferralContactTemplateType.from(json?.asString)
    }

    /**
     * Gson invokes this call-back method during serialization when it encounters a field of the
     * specified type.
     *
     * In the implementation of this call-back method, you should consider invoking
     * [JsonSerializationContext.serialize] method to create JsonElements for any
     * non-trivial field of the `src` object. However, you should never invoke it on the
     * `src` object itself since that will cause infinite recursion.
     *
     * @param consentType the object that needs to be converted to Json.
     * @param typeOfSrc the actual type (fully genericized version) of the source object.
     * @return a JsonElement corresponding to the specified object.
     */
    override fun serialize(consentType: ReferralContactTemplateType, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        // This writes typeString, the same text that deserialize hands to from. The two must stay
        // in step for a value to survive a round trip.
        return JsonPrimitive(consentType.typeString)
    }
}
