/*
 * Serializable nurture message type, tied to a category by categoryId, with a sort order and an
 * optional deactivation time.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import java.io.Serializable

data class NurtureMessageType(
   @Expose
   override var id: Long = 0L,

   @Expose
   var description: String = "",

   @Expose
   var sortOrder : Int = 0,

   @Expose
   var categoryId : Long = 0L,

   @Expose
   var deactiveDate : Long? = null,
) : Serializable, AreaBookLongIdEntity
