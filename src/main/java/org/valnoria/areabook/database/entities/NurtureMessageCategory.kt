/*
 * Serializable nurture message category; because every parameter has a default, the class gets a
 * no-argument constructor.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import java.io.Serializable

data class NurtureMessageCategory(
   @Expose
   override var id: Long = 0L,

   @Expose
   var name: String = "",

   @Expose
   var sortOrder : Int = 0,
) : Serializable, AreaBookLongIdEntity
