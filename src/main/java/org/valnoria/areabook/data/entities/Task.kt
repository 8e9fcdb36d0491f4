/*
 * Synced task with optional due and completion dates, a note and creator details, all exposed to
 * Gson.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose

class Task : BaseSyncEntity() {

    @Expose
    var prosAreaId: Long? = null

    @Expose
    var dueDate: Long? = null

    @Expose
    var completedDate: Long? = null

    @Expose
    var note: String? = null

    @Expose
    var cmisId: Long? = null

    @Expose
    var createDate: Long? = null

    @Expose
    var modBy: String? = null
}
