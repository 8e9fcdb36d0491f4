/*
 * Room entity for an area, filled partly from JSON. Fields marked @Ignore travel in JSON but get
 * no table column.
 */
package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity
class ProsArea: AreaBookLongIdEntity, Serializable {

    @PrimaryKey(autoGenerate = false)
    @Expose override var id: Long = 0

    @Expose var address: String? = null
    @Expose var city: String? = null
    @Expose var state: String? = null
    @Expose var postalCode: String? = null
    @Expose var countryId: Long? = null
    /**
     * JSON key "areaBookEnabled"; the field starts as true, as does the next one.
     */
    @Expose @SerializedName("areaBookEnabled") var isAreaBookEnabled: Boolean = true
    @Expose @SerializedName("receiveReferralsEnabled") var isReceiveReferralsEnabled: Boolean = true

    var zoneId: Long = 0
    var districtId: Long = 0

    @Expose var name: String? = null
    var zone: String? = null
    var district: String? = null

    /**
     * Not columns in the ProsArea table, so values read from the database start null, or an empty
     * list for missionaries.
     */
    @Ignore @Expose var phoneNumbers: List<String>? = null
    @Ignore @Expose var email: String? = null
    @Ignore @Expose var missionaries: List<Missionary> = listOf()

}
