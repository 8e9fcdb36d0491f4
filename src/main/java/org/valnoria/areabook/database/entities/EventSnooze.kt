/*
 * Sync entity storing a notification time for the event whose id is eventId.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

class EventSnooze() : BaseSyncEntity() {

    @Expose
    var eventId: String = ""

    @Expose
    var notificationDate: Long? = null
}
