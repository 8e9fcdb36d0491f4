package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose

/**
 * An entity representing a completed training item's details
 */
class TrainingItemAction : BaseSyncEntity() {
    @Expose
    var trainingItemId: Long? = null

    @Expose
    var lastCompletedDate: Long? = null

    /**
     * Starts at zero and is non-null, unlike the nullable date fields.
     */
    @Expose
    var timesCompleted: Long = 0

    @Expose
    var cmisId: Long? = null
}
