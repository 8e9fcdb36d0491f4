/*
 * Links a nurture template type to an offer item; the JSON key "deleted" sets isDeleted, which is
 * false by default.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NurtureMessageTemplateOffer : Serializable, AreaBookEntity {
   @Expose
   var nurtureTemplateTypeId: Long = 0

   @Expose
   var offerItemId: Long = 0

   @Expose
   @SerializedName("deleted")
   var isDeleted: Boolean = false
}
