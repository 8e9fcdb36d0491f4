/*
 * Holds one task record whose @Expose fields go through Gson, plus one flag that lives only in
 * memory. equals and hashCode both build on the base entity's result and then cover every field
 * declared here, so the two must be edited together to stay consistent.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

class Task : BaseSyncEntity() {
    @Expose var note: String? = null
    @Expose var dueDate: Long? = null
    @Expose var completedDate: Long? = null

    @Expose var createDate: Long? = null
    @Expose var modBy: String? = null
    @Expose var cmisId: Long? = null

    @Expose var prosAreaId: Long? = null

    @Expose var repeatingId: String? = null

    // Not serialized; only set locally.
    var loadedIsEndOfSeries: Boolean? = null

    /**
     * Requires the exact same runtime class, so an instance of any subclass never equals a Task.
     * It checks the base comparison before the fields. The local end-of-series flag also counts,
     * so two copies that differ only in that flag are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as Task

        if (note != other.note) return false
        if (dueDate != other.dueDate) return false
        if (completedDate != other.completedDate) return false
        if (createDate != other.createDate) return false
        if (modBy != other.modBy) return false
        if (cmisId != other.cmisId) return false
        if (prosAreaId != other.prosAreaId) return false
        if (repeatingId != other.repeatingId) return false
        if (loadedIsEndOfSeries != other.loadedIsEndOfSeries) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field into the base hash as result = 31 * result + fieldHash, with a null
        // field adding 0. Keep this list matched to the fields compared in equals.
        var result = super.hashCode()
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (dueDate?.hashCode() ?: 0)
        result = 31 * result + (completedDate?.hashCode() ?: 0)
        result = 31 * result + (createDate?.hashCode() ?: 0)
        result = 31 * result + (modBy?.hashCode() ?: 0)
        result = 31 * result + (cmisId?.hashCode() ?: 0)
        result = 31 * result + (prosAreaId?.hashCode() ?: 0)
        result = 31 * result + (repeatingId?.hashCode() ?: 0)
        result = 31 * result + (loadedIsEndOfSeries?.hashCode() ?: 0)
        return result
    }
}
