package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable
import org.valnoria.areabook.data.converters.PrivacyLevelJsonConverter
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel

class Country : Serializable, AreaBookIdEntity {
    @Expose
    private var id: Long = 0

    @Expose
    var countryCode: String? = null

    @Expose
    @JsonAdapter(PrivacyLevelJsonConverter::class)
    var privacyLevel: PrivacyLevel? = null
    
    @Expose
    var sortOrder: Int = 0

    @Expose
    var name: String = ""
    /**
     * Accepts any Number from the generic interface and narrows it to Long; a non-Number argument
     * throws ClassCastException.
     */
    override fun setId(id: Any) {
        setId((id as Number).toLong())
    }

    override fun getId(): Long {
        return id
    }

    fun setId(id: Long) {
        this.id = id
    }
}
