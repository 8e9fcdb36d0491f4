/*
 * Gson model of a user's account, name, mission and area details and role strings. It serves as a
 * PersonNameAndGenderContainer by exposing first and last as firstName and lastName. Role checks
 * are derived from the roles list.
 */
package org.valnoria.areabook.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.valnoria.areabook.data.converters.MissionaryLeaderPositionJsonConverter
import org.valnoria.areabook.data.converters.PersonGenderJsonConverter
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.dto.people.PersonNameAndGenderContainer

class UserDetails : PersonNameAndGenderContainer {

    @Expose
    var userName: String? = null

    @Expose
    @SerializedName("ldsAccountId")
    var churchAccountId: String? = null

    @Expose
    var first: String? = null

    @Expose
    var last: String? = null

    @Expose
    var churchArea: String? = null

    /**
     * Gender is parsed by a custom adapter instead of Gson's default enum handling.
     */
    @Expose
    @JsonAdapter(PersonGenderJsonConverter::class)
    override var gender: PersonGender? = null

    @Expose
    var missionId: Long? = null

    @Expose
    var missionaryId: Long? = null

    @Expose
    var prosAreaId: Long? = null

    @Expose
    var cmisId: Long? = null

    @Expose
    var prosAreaName: String? = null

    @Expose
    var missionName: String? = null

    /**
     * The JSON holds a position id, which the adapter turns into a MissionaryLeaderPosition.
     */
    @Expose
    @SerializedName("leaderPositionId")
    @JsonAdapter(MissionaryLeaderPositionJsonConverter::class)
    var leaderPosition: MissionaryLeaderPosition? = null

    @Expose
    var roles: List<String>? = null

    override val firstName: String?
        get() = first

    override val lastName: String?
        get() = last

    /**
     * False when roles is null; otherwise it needs an exact, case-sensitive match with the role
     * constant.
     */
    val isMissionPresidency: Boolean
        get() = roles != null && roles!!.contains(UserDetailsRoles.ROLE_MISSION_LEADERSHIP)

    val isMtcMissionary: Boolean
        get() = roles != null && roles!!.contains(UserDetailsRoles.ROLE_MTC_MISSIONARY)

}
