/*
 * A send reason that compares equal by id and description.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

import java.io.Serializable

data class SendReason(
    @Expose override var id: Long = 0,

    @Expose
    var description: String = "",
) : Serializable, AreaBookLongIdEntity
