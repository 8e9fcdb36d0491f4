/*
 * Holds a user's profile as read from JSON by Gson, with each constructor field marked @Expose.
 * Two fields take their values from JSON keys with other names, and gender and leader position go
 * through custom adapters that turn raw values into enums. Computed getters derive role flags from
 * roles, mentor status from mtcMentorMissions, and area-mission data from callings and
 * leaderPosition.
 */
package org.valnoria.areabook.core.domain.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.valnoria.areabook.core.data.converters.MissionaryLeaderPositionJsonConverter
import org.valnoria.areabook.core.data.converters.PersonGenderJsonConverter
import org.valnoria.areabook.core.data.dto.MissionaryLeaderPosition
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonNameAndGenderContainer
import org.valnoria.areabook.database.entities.Calling

class UserDetails(
    @Expose
    var cmisId: Long?,
    @Expose
    var first: String?,
    @Expose
    var last: String?,
    @Expose
    @JsonAdapter(value = PersonGenderJsonConverter::class)
    override var gender: PersonGender?,
    @Expose
    var userName: String?,
    @Expose
    @SerializedName(value = "ldsAccountId")
    var churchAccountId: String?,
    @Expose
    var missionId: Long?,
    @Expose
    var missionName: String?,
    @Expose
    var missionaryId: Long?,
    @Expose
    var prosAreaName: String?,
    @Expose
    var prosAreaId: Long?,
    @Expose
    var churchArea: String?,
    @Expose
    @SerializedName(value = "leaderPositionId")
    @JsonAdapter(value = MissionaryLeaderPositionJsonConverter::class)
    var leaderPosition: MissionaryLeaderPosition?,
    @Expose
    var roles: List<String>?,
    @Expose
    var isAreaMissionSpecialist: Boolean,
    @Expose
    var mtcMentorMissions: String?,
    @Expose
    var callings: List<Calling>?,
) : PersonNameAndGenderContainer {
    /**
     * first and last satisfy PersonNameAndGenderContainer through these read-only views, so
     * changing first or last changes firstName and lastName too.
     */
    override val firstName: String?
        get() = this.first
    override val lastName: String?
        get() = this.last

    // Unit of the first calling that belongs to an area mission presidency
    val areaMissionId: Long?
        get() = this.callings
            ?.find { calling -> MissionaryLeaderPosition.isAreaMissionPresidency(MissionaryLeaderPosition.from(calling.positionId)) }
            ?.unitId

    /**
     * True only when roles is non-null and holds this exact string, so a null roles list gives
     * false instead of throwing.
     */
    val isMissionLeadership: Boolean
        get() = roles?.contains("ROLE_MISSION_LEADERSHIP") == true

    val isMtcMissionary: Boolean
        get() = roles?.contains("ROLE_MTC_MISSIONARY") == true

    /**
     * Null, empty and whitespace-only values all mean not a mentor, and this check ignores roles
     * entirely.
     */
    val isMtcMentor: Boolean
        get() = !mtcMentorMissions.isNullOrBlank()

    /**
     * Reads leaderPosition, while areaMissionId searches callings, so the two can disagree.
     */
    val isAreaMissionPresidency: Boolean
        get() = MissionaryLeaderPosition.isAreaMissionPresidency(leaderPosition)
}
