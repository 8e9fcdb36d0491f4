/*
 * Holds one Gson-parsed payload of unit data: families, callings, boundaries, unit details, ward
 * mission leader and bishop. Any field whose key is absent from the JSON stays null.
 */
package org.valnoria.areabook.database.entities

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.valnoria.areabook.core.data.dto.Boundaries

@Keep
class CmisData {

    @Expose
    var unitFamilies: List<Family>? = null

    @Expose
    var callings: List<Calling>? = null
    
    @Expose
    var unitBoundaries: Boundaries? = null
    
    @Expose
    var unitDetails: ChurchUnitDetail? = null
    
    /**
     * The JSON key "wml" fills this field, so renaming the property leaves the wire format
     * unchanged.
     */
    @SerializedName("wml")
    @Expose
    var wardMissionLeader: WardMissionLeader? = null

    @Expose
    var bishop: Bishop? = null

}
