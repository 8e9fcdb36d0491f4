/*
 * Represents a local unit activity that is both mapped by Gson and Serializable. Its audiences
 * arrive as one string and are parsed into typed values only when read.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable
import org.valnoria.areabook.core.data.converters.LocalUnitActivityStatusJsonConverter
import org.valnoria.areabook.core.data.dto.event.LocalUnitActivityAudienceType
import org.valnoria.areabook.core.data.dto.event.LocalUnitActivityStatus

class LocalUnitActivity: AreaBookEntity, Serializable {
    
    @Expose
    var unitNumber: Long = 0
    
    @Expose
    var name: String? = null
    
    @Expose
    var description: String? = null
    
    @Expose
    var venueName: String? = null
    
    @Expose
    var address: String? = null
    
    @Expose
    var startTime: Long? = null
    
    @Expose
    var endTime: Long? = null
    
    @Expose
    var audiences: String? = null

    /**
     * Parses again on every access, so it always matches the current audiences; a null audiences
     * is parsed as an empty string.
     */
    val audienceList: List<LocalUnitActivityAudienceType>
        get() {
            return LocalUnitActivityAudienceType.fromAudienceString(audiences ?: "")
        }
    
    @Expose
    var id: String = ""
    
    /**
     * Gson maps status through LocalUnitActivityStatusJsonConverter; a new instance starts as
     * Scheduled.
     */
    @Expose
    @field:JsonAdapter(LocalUnitActivityStatusJsonConverter::class)
    var status: LocalUnitActivityStatus = LocalUnitActivityStatus.Scheduled
    
}
