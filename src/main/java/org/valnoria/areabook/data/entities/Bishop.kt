/*
 * A bishop's name, organisation and title ids, email and phone, as read from JSON through exposed
 * fields.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Bishop : AreaBookEntity {
    /**
     * The JSON key bishopId is read into cmisId.
     */
    @Expose @SerializedName("bishopId") var cmisId: Long? = null
    @Expose var name: String? = null
    /**
     * The id of the organisation this bishop belongs to.
     */
    @Expose var orgId: Long? = null
    @Expose var titleId: Long? = null
    @Expose var email: String? = null
    @Expose var phone: String? = null
}
