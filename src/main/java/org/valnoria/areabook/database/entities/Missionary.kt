/*
 * Gson-mapped missionary record that is also a Serializable person container holding first name,
 * last name and gender, plus ids, area and email; type, role and gender are each read through
 * their own converter.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.valnoria.areabook.core.data.converters.MissionaryRoleJsonConverter
import org.valnoria.areabook.core.data.converters.MissionaryTypeJsonConverter
import org.valnoria.areabook.core.data.converters.PersonGenderJsonConverter
import org.valnoria.areabook.core.data.dto.MissionaryRole
import org.valnoria.areabook.core.data.dto.MissionaryType
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonNameAndGenderContainer

class Missionary : Serializable, PersonNameAndGenderContainer, AreaBookLongIdEntity {
   @Expose
   override var id: Long = 0L

   @Expose
   override var firstName: String? = null

   @Expose
   override var lastName: String? = null

   @Expose
   var cmisId: Long? = null

   @Expose
   var legacyId: Long? = null

   @Expose
   var areaId: Long? = null

   @Expose
   var email: String? = null

   @Expose
   @SerializedName("type")
   @field:JsonAdapter(MissionaryTypeJsonConverter::class)
   var missionaryType: MissionaryType? = null

   @Expose
   @SerializedName("roleId")
   @field:JsonAdapter(MissionaryRoleJsonConverter::class)
   var role: MissionaryRole? = null

   @Expose
   @field:JsonAdapter(PersonGenderJsonConverter::class)
   override var gender : PersonGender? = null
}
