/*
 * Holds one person's baptism-report row for Gson, with the date fields converted through
 * LocalDateStringJsonConverter and the form status through BaptismFormStatusJsonConverter. It also
 * derives a coarse PersonStatus from the two ordinance dates.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import org.valnoria.areabook.core.data.converters.BaptismFormStatusJsonConverter
import org.valnoria.areabook.core.data.converters.LocalDateStringJsonConverter
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.core.data.dto.people.PersonNameContainer
import org.valnoria.areabook.core.data.dto.people.PersonStatus

class BaptismReportPerson() : AreaBookStringIdEntity, PersonNameContainer {

    @Expose override var id: String = ""
    @Expose override var lastName: String? = null
    @Expose override var firstName: String? = null
    @Expose @JsonAdapter(LocalDateStringJsonConverter::class) var lastBaptismGoalDate: LocalDate? = null
    @Expose var numBaptismGoalDates: Int = 0
    @Expose @JsonAdapter(BaptismFormStatusJsonConverter::class) var baptismFormStatus: BaptismFormStatus? = null
    @Expose var baptismFormStatusComments: String? = null
    @Expose var districtName: String? = null
    @Expose var districtId: Long? = null
    @Expose var zoneName: String? = null
    @Expose var zoneId: Long? = null
    @Expose var prosAreaName: String? = null
    @Expose var prosAreaId: Long? = null
    /**
     * Gson reads and writes unitName and unitId under the keys orgName and orgId, so the JSON
     * names differ from the Kotlin names.
     */
    @Expose @SerializedName("orgName") var unitName: String? = null
    @Expose @SerializedName("orgId") var unitId: Long? = null
    /**
     * Read and written under the JSON key deleted, and false until set.
     */
    @Expose @SerializedName("deleted") var isDeleted = false
    @Expose var cmisId: Long? = null
    @Expose var cmisServicesMember: Boolean? = null
    @Expose @JsonAdapter(LocalDateStringJsonConverter::class) var baptismDate: LocalDate? = null
    @Expose @JsonAdapter(LocalDateStringJsonConverter::class) var confirmationDate: LocalDate? = null

    /**
     * Returns BEING_TAUGHT only when both baptismDate and confirmationDate are null. Either date
     * alone gives MEMBER, so a baptismDate with no confirmationDate still yields MEMBER.
     */
    fun getStatus(): PersonStatus = if (baptismDate == null && confirmationDate == null) {
        PersonStatus.BEING_TAUGHT
    } else {
        PersonStatus.MEMBER
    }

}
