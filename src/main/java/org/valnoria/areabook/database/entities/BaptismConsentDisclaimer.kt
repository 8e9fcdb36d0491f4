/*
 * Serializable, Gson-mapped disclaimer text for one language id, with the consent type converted
 * to and from JSON by ConsentTypeJsonConverter.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable
import org.valnoria.areabook.core.data.converters.ConsentTypeJsonConverter
import org.valnoria.areabook.core.data.dto.ConsentType

class BaptismConsentDisclaimer : Serializable, AreaBookEntity {
    @Expose
    var languageId: Long = 0

    @Expose
    var text: String? = null

    /**
     * Starts as PARENT_AND_PRIVACY whenever no consent type is set.
     */
    @Expose
    @JsonAdapter(ConsentTypeJsonConverter::class)
    var consentType: ConsentType = ConsentType.PARENT_AND_PRIVACY
}
