package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.valnoria.areabook.data.converters.MissionaryRoleJsonConverter
import org.valnoria.areabook.data.converters.MissionaryTypeJsonConverter
import org.valnoria.areabook.data.converters.PersonGenderJsonConverter
import org.valnoria.areabook.data.dto.MissionaryRole
import org.valnoria.areabook.data.dto.MissionaryType
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.dto.people.PersonNameAndGenderContainer

/**
 * A missionary record read from JSON. It supplies the name and gender that
 * PersonNameAndGenderContainer asks for and adds ids, area and email. Its type, role and gender
 * are read through dedicated converters.
 */
class Missionary : Serializable, PersonNameAndGenderContainer, AreaBookIdEntity<Long> {
    @Expose
    override var id: Long = 0L

    @Expose
    override var firstName: String? = null

    @Expose
    override var lastName: String? = null

    /**
     * Unlike Bishop, the cmisId here is read from a JSON key of the same name.
     */
    @Expose
    var cmisId: Long? = null

    @Expose
    var legacyId: Long? = null

    @Expose
    var areaId: Long? = null

    @Expose
    var email: String? = null

    /**
     * Read from the JSON key type and turned into a MissionaryType by MissionaryTypeJsonConverter.
     * The adapter is placed on the backing field, which is where Gson looks for it.
     */
    @Expose
    @SerializedName("type")
    @field:JsonAdapter(MissionaryTypeJsonConverter::class)
    var missionaryType: MissionaryType? = null

    /**
     * Read from the JSON key roleId and turned into a MissionaryRole by
     * MissionaryRoleJsonConverter.
     */
    @Expose
    @SerializedName("roleId")
    @field:JsonAdapter(MissionaryRoleJsonConverter::class)
    var role: MissionaryRole? = null

    /**
     * Gender goes through PersonGenderJsonConverter, the same converter SentBy uses.
     */
    @Expose
    @field:JsonAdapter(PersonGenderJsonConverter::class)
    override var gender: PersonGender? = null
}
