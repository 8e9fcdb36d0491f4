package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.people.PrivacyNoticeStatus
import java.lang.reflect.Type

/**
 * Maps PrivacyNoticeStatus to its numeric statusId. NOT_SENT is carried as JSON null in both
 * directions.
 */
class PrivacyNoticeStatusJsonConverter : JsonSerializer<PrivacyNoticeStatus>, JsonDeserializer<PrivacyNoticeStatus> {
    /**
     * Gson invokes this call-back method during deserialization when it encounters a field of the
     * specified type.
     *
     *
     * In the implementation of this call-back method, you should consider invoking
     * [JsonDeserializationContext.deserialize] method to create objects
     * for any non-trivial field of the returned object. However, you should never invoke it on the
     * whole object, since it would cause infinite recursion.
     *
     * @param json The Json data being deserialized
     * @param typeOfT The type of the Object to deserialize to
     * @return a deserialized object of the specified type typeOfT which is a subclass of [T]
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PrivacyNoticeStatus {
        // The null check only guards against a missing or JSON null element. The value is then read
        // as an int, so 3 and "3" both parse, and a non-numeric string throws
        // NumberFormatException.
        return if (json != null && !json.isJsonNull) {
            PrivacyNoticeStatus.fromStatusId(json.asInt)
        } else {
            // A missing element reads as NOT_SENT, which matches serialize writing NOT_SENT as
            // null.
            PrivacyNoticeStatus.NOT_SENT
        }
    }

    /**
     * Gson invokes this call-back method during serialization when it encounters a field of the
     * specified type.
     *
     *
     * In the implementation of this call-back method, you should consider invoking
     * [JsonSerializationContext.serialize] method to create JsonElements for any
     * non-trivial field of the `src` object. However, you should never invoke it on the
     * `src` object itself since that will cause infinite recursion.
     *
     * @param personStatus the object that needs to be converted to Json.
     * @param typeOfSrc the actual type (fully genericized version) of the source object.
     * @return a JsonElement corresponding to the specified object.
     */
    override fun serialize(
        personStatus: PrivacyNoticeStatus,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // NOT_SENT has no id on the wire. Changing this breaks the round trip with deserialize.
        return if (personStatus.isNotSent()) {
            JsonNull.INSTANCE
        } else {
            JsonPrimitive(personStatus.statusId)
        }
    }
}
