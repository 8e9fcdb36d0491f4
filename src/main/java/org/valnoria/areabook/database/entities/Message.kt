/*
 * Gson-mapped message record keyed by a string id, with optional start and end times, a type
 * decoded by MessageTypeJsonConverter, and text.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.valnoria.areabook.core.data.converters.MessageTypeJsonConverter
import org.valnoria.areabook.core.data.dto.messages.MessageType

class Message : AreaBookStringIdEntity {
   @Expose
   override var id: String = ""

   @Expose
   var startDate : Long? = null

   @Expose
   var endDate : Long? = null

   @Expose
   @field:JsonAdapter(MessageTypeJsonConverter::class)
   var type: MessageType? = null

   @Expose
   @SerializedName("message")
   var note: String? = null
}
