/*
 * Holds a synced goal with its name, status, type, update metadata and optional links to a finding
 * source and a teaching item; status and type pass through their own JSON converters and default
 * to NotStarted and People.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.valnoria.areabook.data.converters.GoalStatusJsonConverter
import org.valnoria.areabook.data.converters.GoalTypeJsonConverter
import org.valnoria.areabook.data.dto.goal.GoalStatus
import org.valnoria.areabook.data.dto.goal.GoalType

class Goal : org.valnoria.areabook.data.entities.BaseSyncEntity() {

    @Expose
    var name = ""

    @Expose
    @JsonAdapter(GoalStatusJsonConverter::class)
    var status: GoalStatus = GoalStatus.NotStarted

    /**
     * Read from and written to the JSON key goalTypeId.
     */
    @Expose
    @JsonAdapter(GoalTypeJsonConverter::class)
    @SerializedName("goalTypeId")
    var goalType: GoalType = GoalType.People

    @Expose
    var lastUpdated: Long? = null

    @Expose
    var modBy: String? = null

    @Expose
    var findingSourceId: Long? = null

    @Expose
    var teachingItemId: String? = null

    /**
     * True only for the Inactive and Completed statuses, while NotStarted and every other status
     * give false.
     */
    fun isInactiveOrCompleted() = when (status) {
        GoalStatus.Inactive, GoalStatus.Completed -> true
        else -> false
    }
}
