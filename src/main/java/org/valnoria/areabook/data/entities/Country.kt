/*
 * Holds one country record with its numeric id, code, display name, sort position and privacy
 * level, all marked with @Expose for Gson, and the privacy level is read and written through its
 * own converter.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable
import org.valnoria.areabook.data.converters.PrivacyLevelJsonConverter
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel

class Country : Serializable, AreaBookIdEntity<Long> {
    @Expose
    override var id: Long = 0

    @Expose
    var countryCode: String? = null

    @Expose
    @JsonAdapter(PrivacyLevelJsonConverter::class)
    var privacyLevel: PrivacyLevel? = null
    
    @Expose
    var sortOrder: Int = 0

    @Expose
    var name: String = ""
}
