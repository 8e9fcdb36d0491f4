package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable
import org.valnoria.areabook.core.data.converters.PrivacyLevelJsonConverter
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel

@Entity
class Country : Serializable, AreaBookLongIdEntity {

    /**
     * With autoGenerate, an id of 0 tells Room to assign a new row id on insert.
     */
    @Expose
    @PrimaryKey(autoGenerate = true)
    override var id: Long = 0

    @Expose
    var name: String = ""

    @Expose
    var countryCode: String? = null

    @Expose
    var baptismConsentRequiredDate: Long? = null

    @Expose
    var sortOrder: Int = 0

    /**
     * Read and written through PrivacyLevelJsonConverter instead of Gson's default mapping.
     */
    @Expose
    @JsonAdapter(PrivacyLevelJsonConverter::class)
    var privacyLevel: PrivacyLevel? = null

}
