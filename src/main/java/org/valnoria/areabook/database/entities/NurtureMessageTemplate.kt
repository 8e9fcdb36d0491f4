/*
 * Gson-mapped nurture message template for one type and language, with an optional email subject,
 * sender and recipient gender filters, and an optional deactivation time.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable
import org.valnoria.areabook.core.data.converters.MessageGenderTypeJsonConverter
import org.valnoria.areabook.core.data.dto.nurture.MessageGenderType

class NurtureMessageTemplate : Serializable, AreaBookLongIdEntity {
   @Expose
   override var id: Long = 0

   @Expose
   var typeId: Long = 0

   @Expose
   var languageId: Long = 0
   @Expose
   var template: String = ""

   @Expose
   var emailSubject: String? = null

   @Expose
   @field:JsonAdapter(MessageGenderTypeJsonConverter::class)
   var fromGender : MessageGenderType = MessageGenderType.All

   @Expose
   @field:JsonAdapter(MessageGenderTypeJsonConverter::class)
   var toGender : MessageGenderType = fromGender

   @Expose
   var deactiveDate : Long? = null

}
