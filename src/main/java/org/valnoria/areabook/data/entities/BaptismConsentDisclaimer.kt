/*
 * Holds a consent disclaimer text for one language and consent type, serializable and exposed to
 * Gson.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable
import java.util.UUID
import org.valnoria.areabook.data.converters.ConsentTypeJsonConverter
import org.valnoria.areabook.data.dto.ConsentType

class BaptismConsentDisclaimer: Serializable, AreaBookIdEntity<String> {

    @Expose
    var languageId: Long = 0

    /**
     * Starts as a random UUID; the setter throws IllegalArgumentException for empty or
     * whitespace-only values.
     */
    override var id: String = UUID.randomUUID().toString()
        set(value) {
            require(value.isNotBlank()) { "id cannot be null" }

            field = value
        }

    /**
     * consentType is converted through ConsentTypeJsonConverter instead of Gson's default enum
     * handling.
     */
    @Expose
    @JsonAdapter(ConsentTypeJsonConverter::class)
    var consentType: ConsentType = ConsentType.CONSENT

    @Expose
    var text: String? = null

}
