/*
 * Synced note entity holding a title, a note body and a client timestamp, with equality and
 * hashing that also cover the superclass state.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

class AreaNote : BaseSyncEntity() {

    @Expose
    var note: String? = null

    @Expose
    var title: String? = null

    @Expose
    var clientDate: Long? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class check keeps equals symmetric with subclasses, and super.equals applies
        // BaseSyncEntity's own comparison before the note fields.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as AreaNote

        if (note != other.note) return false
        if (title != other.title) return false
        if (clientDate != other.clientDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Mixes the same fields as equals with the multiplier 31, counting null as 0, so equal
        // notes hash alike.
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (clientDate?.hashCode() ?: 0)
        return result
    }


}
